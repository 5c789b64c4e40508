/*
 * Declares reading and saving the current user, with deprecated UserProfile variants kept beside
 * the User-based getter and saver.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;

public interface IUserInfo {
    @Deprecated
    UserProfile getUserProfile();

    User getUser();

    @Deprecated
    void saveUser(UserProfile userProfile);

    void saveUser(User user);
}
