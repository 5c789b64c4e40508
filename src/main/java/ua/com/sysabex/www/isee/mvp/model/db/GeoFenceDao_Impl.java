/*
 * Stores and reads GeoFence rows through Room. The constructor builds a reusable insert adapter
 * and a shared delete-all statement, and the write methods run these inside a transaction. The two
 * load methods return LiveData whose query reruns whenever the invalidation tracker reports a
 * change to the GeoFence table. Each row maps to a GeoFence through its no-argument constructor
 * and setters, one column at a time, and every method works against the single RoomDatabase given
 * to the constructor.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ua.com.sysabex.www.isee.mvp.model.entity.GeoFence.GeoFence;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoFenceDao_Impl implements GeoFenceDao {
  // Source of every transaction, statement, cursor and invalidation tracker used below.
  private final RoomDatabase __db;

  // Built once and reused by every insertGeoFences call, so the insert statement is not rebuilt
  // for each batch.
  private final EntityInsertionAdapter<GeoFence> __insertionAdapterOfGeoFence;

  // One delete-all statement shared by dropTable calls; each acquire must be paired with a release
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public GeoFenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoFence = new EntityInsertionAdapter<GeoFence>(__db) {
      @Override
      public String createQuery() {
        // Placeholders bind in the order ID, objectID, lat, lon, radius. OR ABORT makes a key
        // conflict throw, and insertGeoFences then rolls back the whole list instead of skipping
        // that row.
        return "INSERT OR ABORT INTO `GeoFence` (`ID`,`objectID`,`lat`,`lon`,`radius`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoFence value) {
        // Indexes start at 1 and must follow the column order in createQuery; lat and lon are
        // bound as doubles, the others as integers.
        stmt.bindLong(1, value.getID());
        stmt.bindLong(2, value.getObjectID());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        stmt.bindLong(5, value.getRadius());
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table defined, so later inserts still work.
        final String _query = "DELETE FROM GeoFence";
        return _query;
      }
    };
  }

  @Override
  public void insertGeoFences(final List<GeoFence> contoursList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if the third of five rows throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeoFence.insert(contoursList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so a failed
    // delete still returns the statement for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // Number of rows deleted, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GeoFence>> loadAllGeoFences() {
    final String _sql = "SELECT * FROM GeoFence";
    // Acquired once when the LiveData is built, not on each rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // When the LiveData is observed, the callable runs on Room's query executor, and it runs again
    // after any write to GeoFence; false means it runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GeoFence"}, false, new Callable<List<GeoFence>>() {
      @Override
      public List<GeoFence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the result lacks that column, so a schema mismatch fails here
          // instead of reading wrong values.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<GeoFence> _result = new ArrayList<GeoFence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeoFence _item;
            _item = new GeoFence();
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _item.setID(_tmpID);
            final int _tmpObjectID;
            _tmpObjectID = _cursor.getInt(_cursorIndexOfObjectID);
            _item.setObjectID(_tmpObjectID);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final int _tmpRadius;
            _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
            _item.setRadius(_tmpRadius);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, including when mapping throws, so each rerun opens a fresh
          // cursor.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, so it stays bound
      // for every LiveData rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GeoFence> loadGeoFence(final long objectID) {
    final String _sql = "SELECT * FROM GeoFence WHERE objectID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // objectID is bound once here, and every rerun queries with this same value.
    _statement.bindLong(_argIndex, objectID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GeoFence"}, false, new Callable<GeoFence>() {
      @Override
      public GeoFence call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final GeoFence _result;
          // Only the first matching row is mapped; when none matches, the LiveData emits null.
          if (_cursor.moveToFirst()) {
            _result = new GeoFence();
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _result.setID(_tmpID);
            final int _tmpObjectID;
            _tmpObjectID = _cursor.getInt(_cursorIndexOfObjectID);
            _result.setObjectID(_tmpObjectID);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _result.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _result.setLon(_tmpLon);
            final int _tmpRadius;
            _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
            _result.setRadius(_tmpRadius);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
