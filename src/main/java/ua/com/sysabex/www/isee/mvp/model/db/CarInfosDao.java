/*
 * Room access for the cached CarInfo table, marked deprecated: a batch insert that aborts on a
 * constraint conflict, deletion of one car matched by its key, removal of all rows, and a lazy
 * load of every car.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;

@Dao
@Deprecated
public interface CarInfosDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertCars(List<CarInfo> carInfos);

    @Delete
    int deleteCarFromCache(CarInfo carInfo);

    @Query("DELETE FROM CarInfo")
    int dropTable();

    @Query("SELECT * FROM CarInfo")
    Maybe<List<CarInfo>> loadAllCars();
}
