/*
 * Room access for sharing responses: an insert that aborts on conflict, an update that replaces on
 * conflict, clearing the table, and a lookup by object id.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharingResponse;

@Dao
public interface CarSharingDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertSharings(SharingResponse sr);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateSharings(SharingResponse sr);

    @Query("DELETE FROM sharingResponse")
    int dropTable();

    /**
     * Rows are sorted by viewed and then by dateCreated, both descending, and only the first is
     * returned. With no match the Maybe completes empty.
     */
    @Query("SELECT * FROM sharingResponse WHERE objectId = :objectId ORDER BY viewed DESC, dateCreated DESC")
    Maybe<SharingResponse> getSharingsForObjectId(long objectId);
}
