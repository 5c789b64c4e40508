package ua.com.sysabex.www.isee.mvp.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface ServiceContractsDao {

    @Query("DELETE FROM ServiceContract")
    int dropTable();

    @Query("SELECT * FROM ServiceContract")
    Maybe<List<ServiceContract>> loadAllContracts();

    /**
     * contractID is the table's key, so at most one contract matches. With no match, the Maybe
     * completes empty.
     */
    @Query("SELECT * FROM ServiceContract WHERE contractID = :id LIMIT 1")
    Maybe<ServiceContract> loadContractForId(long id);

    @Insert(onConflict = REPLACE)
    void insertContracts(List<ServiceContract> list);
}
