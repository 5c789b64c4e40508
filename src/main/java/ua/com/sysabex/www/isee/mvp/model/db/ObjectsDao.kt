/*
 * Room data-access interface for the objects table: reads come back as RxJava Maybe, and inserts,
 * updates and deletes run on the calling thread.
 */
package ua.com.sysabex.www.isee.mvp.model.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Maybe
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject

@Dao
interface ObjectsDao {
    /**
     * Empties the table without dropping it and returns how many rows were removed.
     */
    @Query("DELETE FROM objects")
    fun dropTable(): Int

    /**
     * Completes with no value when no row has this id.
     */
    @Query("SELECT * FROM objects WHERE id = :id LIMIT 1")
    fun getObjectById(id: Int): Maybe<IseeObject>

    @Query("SELECT * FROM objects ")
    fun loadAllObjects(): Maybe<List<IseeObject>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertObjects(iseeObjects: List<IseeObject>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun upDateObject(iseeObject: IseeObject)

    @Delete
    fun deleteObjectFromCache(iseeObject: IseeObject): Int
}
