/*
 * Declares storage for User rows: a single insert that aborts on a key clash, a delete of every
 * row that returns the count, and a blocking read of one User.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertUser(User user);

    @Query("DELETE FROM User")
    int dropTable();

    @Query("SELECT * FROM User")
    User loadUser();
}
