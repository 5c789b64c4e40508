/*
 * Room access for the Advice table: a batch insert that aborts on a constraint conflict, a delete
 * of all rows that returns how many were removed, and a lazy load of every row.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet.Advice;

@Dao
public interface AdvicesDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAdvices(List<Advice> advices);

    @Query("DELETE FROM Advice")
    int dropTable();

    @Query("SELECT * FROM Advice")
    Maybe<List<Advice>> loadAllAdvices();
}
