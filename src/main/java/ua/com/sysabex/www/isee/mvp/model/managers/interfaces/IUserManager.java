/*
 * Declares user operations: getting, saving and updating the profile, deleting it as an Observable
 * of String, reading settings as a Maybe, and initialize from Initializeable. Each deprecated
 * UserProfile member except the settings read has a User-based counterpart.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;
import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.UserSettings;

public interface IUserManager extends Initializeable {
    @Deprecated
    UserProfile getUserProfile();

    User getUser();

    @Deprecated
    Observable<Byte> updateUserProfile(UserProfile user);

    Observable<Byte> updateUserProfile(User user);

    Observable<String> deleteUserProfile();

    @Deprecated
    Maybe<List<UserSettings>> getUserSettings();

    @Deprecated
    void saveUser(UserProfile userProfile);

    void saveUser(User user);
}
