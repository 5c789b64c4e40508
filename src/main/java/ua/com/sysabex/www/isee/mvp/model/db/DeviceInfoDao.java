/*
 * Declares the Room operations on the DeviceShort table: inserts, an update keyed by iD, a delete
 * of all rows, and a lookup by id.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;

@Dao
public interface DeviceInfoDao {

    @Insert
    void insertDevices(List<DeviceShort> devices);

    @Insert
    void insertDevice(DeviceShort deviceShort);

    @Update
    void updateDeviceInfo(DeviceShort deviceShort);

    @Query("DELETE FROM DeviceShort")
    public abstract int dropTable();

    /**
     * Only rows with DeviceType 1 match, so a device of any other type with that id yields null.
     */
    @Query("SELECT * FROM DeviceShort WHERE DeviceType = 1 AND iD = (:receivedObjectId)")
    public abstract DeviceShort getBeaconForObjectId(long receivedObjectId);

}
