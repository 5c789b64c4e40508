/*
 * Saves and reads ServiceContract rows in the Room database in three ways: a batched
 * insert-or-replace, a delete of every row, and two lazy reads wrapped in RxJava Maybe. Writes run
 * on the caller's thread, each in its own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads bind their SQL when the method
 * is called, but open a cursor only when the Maybe is subscribed, and copy each column by name
 * onto a new ServiceContract. The constructor builds the insertion adapter and the shared delete
 * statement once, and every later call on this instance uses them.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;

public final class ServiceContractsDao_Impl implements ServiceContractsDao {
  /**
   * Database that owns every statement here; writes open transactions on it and reads query
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE and binds each ServiceContract into it for every
   * insertContracts call.
   */
  private final EntityInsertionAdapter<ServiceContract> __insertionAdapterOfServiceContract;

  /**
   * Holds the DELETE statement; acquiring and releasing it around each use lets later dropTable
   * calls reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public ServiceContractsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceContract = new EntityInsertionAdapter<ServiceContract>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a stored row that has the same key. Because insertContracts wraps
        // the whole list in one transaction, a failure keeps no row of that batch.
        return "INSERT OR REPLACE INTO `ServiceContract` (`contractID`,`serviceID`,`serviceName`,`price`,`period`,`duration`,`deviceID`,`deviceNum`,`serviceStatus`,`finishDate`,`type`,`balance`,`liqpaytitle`,`currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceContract value) {
        // Parameter positions 1 to 14 follow the column order listed in createQuery, so changing
        // one side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getContractID());
        stmt.bindLong(2, value.getServiceID());
        // Each string field maps null to SQL NULL explicitly, while the numeric fields are bound
        // with bindLong and have no null branch.
        if (value.getServiceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServiceName());
        }
        stmt.bindLong(4, value.getPrice());
        stmt.bindLong(5, value.getPeriod());
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getDeviceID());
        if (value.getDeviceNum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceNum());
        }
        stmt.bindLong(9, value.getServiceStatus());
        if (value.getFinishDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFinishDate());
        }
        stmt.bindLong(11, value.getType());
        stmt.bindLong(12, value.getBalance());
        if (value.getLiqpaytitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLiqpaytitle());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrency());
        }
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServiceContract";
        return _query;
      }
    };
  }

  @Override
  public void insertContracts(List<ServiceContract> contracts) {
    // Throws if the calling thread is inside a suspending transaction, before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same compiled INSERT once per list element in order; an empty list runs no insert
      // but still opens and commits an empty transaction.
      __insertionAdapterOfServiceContract.insert(contracts);
      // Reached only if every insert returned; when it is skipped, endTransaction rolls the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 5 when five contracts were stored or 0 for
      // an empty table; the table itself stays in place.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public Maybe<List<ServiceContract>> loadAllContracts() {
    // The query is acquired here but runs only on subscription, and each subscription runs it
    // again, so a later subscriber sees the current rows.
    final String _sql = "SELECT * FROM ServiceContract";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ServiceContract>>() {
      @Override
      public List<ServiceContract> call() throws Exception {
        // Runs on whichever scheduler the subscriber uses, and this read opens no transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column throws before any row is read.
          final int _cursorIndexOfContractID = CursorUtil.getColumnIndexOrThrow(_cursor, "contractID");
          final int _cursorIndexOfServiceID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceID");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
          final int _cursorIndexOfDeviceNum = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNum");
          final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfLiqpaytitle = CursorUtil.getColumnIndexOrThrow(_cursor, "liqpaytitle");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          // The list is sized from the cursor's row count; an empty table gives an empty list,
          // which the Maybe emits as a value instead of completing empty.
          final List<ServiceContract> _result = new ArrayList<ServiceContract>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceContract _item;
            _item = new ServiceContract();
            // contractID and deviceID are read as long and the other numeric columns as int; text
            // columns come back null where the row holds NULL.
            _item.setContractID(_cursor.getLong(_cursorIndexOfContractID));
            _item.setServiceID(_cursor.getInt(_cursorIndexOfServiceID));
            _item.setServiceName(_cursor.getString(_cursorIndexOfServiceName));
            _item.setPrice(_cursor.getInt(_cursorIndexOfPrice));
            _item.setPeriod(_cursor.getInt(_cursorIndexOfPeriod));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setDeviceID(_cursor.getLong(_cursorIndexOfDeviceID));
            _item.setDeviceNum(_cursor.getString(_cursorIndexOfDeviceNum));
            _item.setServiceStatus(_cursor.getInt(_cursorIndexOfServiceStatus));
            _item.setFinishDate(_cursor.getString(_cursorIndexOfFinishDate));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setBalance(_cursor.getInt(_cursorIndexOfBalance));
            _item.setLiqpaytitle(_cursor.getString(_cursorIndexOfLiqpaytitle));
            _item.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or a setter throws.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this Callable is garbage-collected, because the Maybe
      // may be subscribed again at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ServiceContract> loadContractForId(long contrId) {
    // The parentheses around the placeholder are plain SQL grouping and do not change the match.
    final String _sql = "SELECT * FROM ServiceContract  WHERE contractID =(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Maybe is built; for example, loadContractForId(42) matches
    // only rows whose contractID is 42, on every subscription.
    _statement.bindLong(_argIndex, contrId);
    return Maybe.fromCallable(new Callable<ServiceContract>() {
      @Override
      public ServiceContract call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContractID = CursorUtil.getColumnIndexOrThrow(_cursor, "contractID");
          final int _cursorIndexOfServiceID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceID");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
          final int _cursorIndexOfDeviceNum = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNum");
          final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfLiqpaytitle = CursorUtil.getColumnIndexOrThrow(_cursor, "liqpaytitle");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final ServiceContract _result;
          // Only the first matching row is mapped, and any further rows with the same contractID
          // are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ServiceContract();
            _result.setContractID(_cursor.getLong(_cursorIndexOfContractID));
            _result.setServiceID(_cursor.getInt(_cursorIndexOfServiceID));
            _result.setServiceName(_cursor.getString(_cursorIndexOfServiceName));
            _result.setPrice(_cursor.getInt(_cursorIndexOfPrice));
            _result.setPeriod(_cursor.getInt(_cursorIndexOfPeriod));
            _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _result.setDeviceID(_cursor.getLong(_cursorIndexOfDeviceID));
            _result.setDeviceNum(_cursor.getString(_cursorIndexOfDeviceNum));
            _result.setServiceStatus(_cursor.getInt(_cursorIndexOfServiceStatus));
            _result.setFinishDate(_cursor.getString(_cursorIndexOfFinishDate));
            _result.setType(_cursor.getInt(_cursorIndexOfType));
            _result.setBalance(_cursor.getInt(_cursorIndexOfBalance));
            _result.setLiqpaytitle(_cursor.getString(_cursorIndexOfLiqpaytitle));
            _result.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
          } else {
            // A null from the Callable makes Maybe.fromCallable complete without a value, so an
            // unknown id ends as an empty Maybe, not an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the single-argument query the same way as in loadAllContracts, once nothing can
      // subscribe again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
