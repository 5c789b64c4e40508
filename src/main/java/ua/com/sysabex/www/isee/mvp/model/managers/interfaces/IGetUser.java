/*
 * Declares a setter and getter for both the deprecated UserProfile and the User; UserInfoImpl
 * reads from this interface.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;

public interface IGetUser {

    @Deprecated
    void setUserProfile(UserProfile userProfile);

    @Deprecated
    UserProfile getUserProfile();

    void setUser(User userProfile);

    User getUser();
}
