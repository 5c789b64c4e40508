/*
 * Serves the signed-in user's data from memory, filling each field lazily on first read. The older
 * UserProfile is built from SharedPreferences keys, and the newer User is loaded from the UserDao.
 * Setters replace the cached value directly and write back to neither store, so a set value lasts
 * only as long as this instance.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import android.content.SharedPreferences;

import ua.com.sysabex.www.isee.mvp.model.db.UserDao;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;

public class GetUserImpl implements IGetUser{
    //Deprecated
    private UserProfile userProfile;
    //New
    private User user;

    private SharedPreferences sharedPreferences;
    private UserDao userDao;

    public GetUserImpl(SharedPreferences sharedPreferences, UserDao userDao) {
        this.sharedPreferences = sharedPreferences;
        this.userDao = userDao;
    }

    @Override
    @Deprecated
    public UserProfile getUserProfile() {
        // A null cached profile triggers a rebuild, so calling setUserProfile(null) sends the next
        // read back to SharedPreferences.
        return userProfile != null
                ? userProfile
                : (userProfile = getUserProfileFromSP());
    }


    @Override
    @Deprecated
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public User getUser() {
        // If loadUser returns null, nothing is cached and the next call queries the DAO again.
        return user != null
                ? user
                : (user = userDao.loadUser());
    }

    private UserProfile getUserProfileFromSP() {
        // Missing keys fall back to 0 for the ID and an empty string for each text field, so a
        // profile object is returned even when nothing was stored.
        return new UserProfile(
                sharedPreferences.getLong("ID", 0),
                sharedPreferences.getString("Login", ""),
                sharedPreferences.getString("FName", ""),
                sharedPreferences.getString("SName", ""),
                sharedPreferences.getString("Email", ""),
                sharedPreferences.getString("Country", ""),
                sharedPreferences.getString("City", ""),
                sharedPreferences.getString("Address", ""),
                sharedPreferences.getString("BirthDate", "")
        );
    }
}
