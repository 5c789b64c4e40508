/*
 * Declares Room operations on ObjectSettings: an insert that replaces conflicting rows, an update
 * by key, a delete of all rows, and a lookup by objectID.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectSettings;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
@Deprecated
public interface ObjectSettingsDao {

    @Insert(onConflict = REPLACE)
    void insertSettings(ObjectSettings s);

    @Update
    void updateSettings(ObjectSettings s);

    @Query("DELETE FROM ObjectSettings")
    int dropTable();

    /**
     * When no row matches, the Maybe completes empty instead of emitting.
     */
    @Query("SELECT * FROM ObjectSettings WHERE objectID =(:id)")
    Maybe<ObjectSettings> getSettingsForObjectId(long id);

}
