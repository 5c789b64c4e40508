/*
 * Saves and reads ServiceInfo rows in the Room database: a batched insert that aborts when a key
 * is already stored, a delete of every row, and a lazy read of all rows as an RxJava Maybe. Writes
 * run on the caller's thread, each in its own transaction. The read opens its cursor only when
 * subscribed and copies columns by name onto new ServiceInfo objects.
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

import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet.ServiceInfo;

public final class ServicesDao_Impl implements ServicesDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR ABORT, so unlike the contract table, a row whose key is already
   * stored is never overwritten.
   */
  private final EntityInsertionAdapter<ServiceInfo> __insertionAdapterOfServiceInfo;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceInfo = new EntityInsertionAdapter<ServiceInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ServiceInfo` (`contractID`,`serviceID`,`serviceName`,`price`,`period`,`duration`,`deviceID`,`deviceNum`,`serviceStatus`,`finishDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceInfo value) {
        // Ten parameters in the same order as the column list in createQuery; only the three
        // string fields can be bound as NULL.
        stmt.bindLong(1, value.getContractID());
        stmt.bindLong(2, value.getServiceID());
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
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServiceInfo";
        return _query;
      }
    };
  }

  @Override
  public void insertServices(List<ServiceInfo> serviceInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a key clash, OR ABORT throws out of insert, so setTransactionSuccessful is skipped and
      // endTransaction rolls back the earlier rows too; a list of four whose last element clashes
      // stores none of them.
      __insertionAdapterOfServiceInfo.insert(serviceInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and returned in finally, whether or not
    // the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // Count of rows removed, for example 0 on a table that is already empty; the table itself is
      // kept.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public Maybe<List<ServiceInfo>> loadAllServices() {
    // Each subscription runs this SELECT again with the query acquired here, which is held until
    // finalize.
    final String _sql = "SELECT * FROM ServiceInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ServiceInfo>>() {
      @Override
      public List<ServiceInfo> call() throws Exception {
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
          // An empty table gives an empty list, which is emitted as a value rather than as an
          // empty completion.
          final List<ServiceInfo> _result = new ArrayList<ServiceInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceInfo _item;
            _item = new ServiceInfo();
            // Every numeric column here, contractID and deviceID included, is read with getInt.
            _item.setContractID(_cursor.getInt(_cursorIndexOfContractID));
            _item.setServiceID(_cursor.getInt(_cursorIndexOfServiceID));
            _item.setServiceName(_cursor.getString(_cursorIndexOfServiceName));
            _item.setPrice(_cursor.getInt(_cursorIndexOfPrice));
            _item.setPeriod(_cursor.getInt(_cursorIndexOfPeriod));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setDeviceID(_cursor.getInt(_cursorIndexOfDeviceID));
            _item.setDeviceNum(_cursor.getString(_cursorIndexOfDeviceNum));
            _item.setServiceStatus(_cursor.getInt(_cursorIndexOfServiceStatus));
            _item.setFinishDate(_cursor.getString(_cursorIndexOfFinishDate));
            _result.add(_item);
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
