/*
 * Declares Room access to the Device table: bulk insert, a Maybe of all rows, delete-all,
 * single-row delete and update, and a lookup by iD.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;

@Dao
public interface DevicesDao {

    /**
     * With REPLACE, a device whose key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(List<Device> deviceList);

    @Query("SELECT * FROM `Device`")
    Maybe<List<Device>> loadAllDevices();

    @Query("DELETE FROM `Device`")
    public abstract int dropTable();

    @Delete
    public abstract int deleteDeviceFromCache(Device device);

    @Update
    public abstract void upDateDevice(Device device);

    @Query("SELECT * FROM `Device` WHERE `iD` =(:receivedObjectId)")
    public abstract Device getDevice(long receivedObjectId);
}
