/*
 * Declares saving a user: the deprecated path takes a UserProfile for SP, the current one a User
 * for Bd.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;

public interface ISaveUser {
    @Deprecated
    void saveUserToSP(UserProfile userProfile);

    void saveUserToBd(User user);

}
