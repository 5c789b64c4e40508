/*
 * Persists the current user in two stores: the user entity goes to a database table, and the
 * profile fields go to SharedPreferences. Both writes run on the caller's thread.
 */
package ua.com.sysabex.www.isee.mvp.model.managers;

import android.content.SharedPreferences;

import ua.com.sysabex.www.isee.mvp.model.db.UserDao;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.mvp.model.entity.UserGet2.UserProfile;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISaveUser;

public class SaveUserImpl implements ISaveUser {
    private SharedPreferences sharedPreferences;
    private UserDao userDao;

    public SaveUserImpl(SharedPreferences sharedPreferences, UserDao userDao) {
        this.sharedPreferences = sharedPreferences;
        this.userDao = userDao;
    }

    @Override
    public void saveUserToBd(User user) {
        // dropTable is called before insertUser so the stored row is replaced, not added beside
        // earlier users.
        userDao.dropTable();
        userDao.insertUser(user);
    }

    @Override
    public void saveUserToSP(UserProfile user) {
        // Every profile field is written under a fixed key; readers elsewhere must use the same
        // key strings.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("ID", user.getID());
        editor.putString("Login", user.getLogin());
        editor.putString("FName", user.getFName());
        editor.putString("SName", user.getSName());
        editor.putString("Email", user.getEmail());
        editor.putString("Country", user.getCountry());
        editor.putString("City", user.getCity());
        editor.putString("Address", user.getAddress());
        editor.putString("BirthDate", user.getBirthDate());
        // apply commits the edit in memory at once and writes to disk in the background without
        // reporting failure.
        editor.apply();
    }
}
