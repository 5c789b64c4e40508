/*
 * Declares storage for UserSettings rows: a single insert that aborts on a key clash, a delete of
 * every row that returns how many were removed, and a Maybe read of all rows.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.UserSettings;

@Dao
public interface UserSettingsDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertSettings(UserSettings userSettings);

    @Query("DELETE FROM UserSettings")
    int dropTable();

    @Query("SELECT * FROM UserSettings")
    Maybe<List<UserSettings>> loadSettings();
}
