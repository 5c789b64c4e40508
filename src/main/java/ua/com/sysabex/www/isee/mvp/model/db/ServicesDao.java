/*
 * Declares storage for ServiceInfo rows: a list insert that aborts when a key is already stored, a
 * delete of every row that returns the count, and a Maybe read of all rows.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet.ServiceInfo;

@Dao
public interface ServicesDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertServices(List<ServiceInfo> serviceInfoList);

    @Query("DELETE FROM ServiceInfo")
    int dropTable();

    @Query("SELECT * FROM ServiceInfo")
    Maybe<List<ServiceInfo>> loadAllServices();
}
