/*
 * Implements DeviceInfoDao with Room for the DeviceShort table, which has six columns from iD to
 * btName. The constructor prepares an insert adapter, an update adapter keyed by iD and a
 * delete-all statement. Each write method wraps one of these in its own transaction on the calling
 * thread. getBeaconForObjectId runs its query synchronously and maps at most one row back through
 * the six-argument DeviceShort constructor.
 */
package ua.com.sysabex.www.isee.mvp.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;

public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceShort> __insertionAdapterOfDeviceShort;

  private final EntityDeletionOrUpdateAdapter<DeviceShort> __updateAdapterOfDeviceShort;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public DeviceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceShort = new EntityInsertionAdapter<DeviceShort>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a row that breaks a table constraint throws and aborts the
        // statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `DeviceShort` (`iD`,`deviceType`,`deviceNumber`,`deviceModelInternal`,`btMac`,`btName`) VALUES (?,?,?,?,?,?)";
      }

      // Binds the six fields in column order. Each nullable string gets a null check because
      // bindString rejects null, while iD and deviceType are bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceShort value) {
        stmt.bindLong(1, value.getID());
        stmt.bindLong(2, value.getDeviceType());
        if (value.getDeviceNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceNumber());
        }
        if (value.getDeviceModelInternal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceModelInternal());
        }
        if (value.getBtMac() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBtMac());
        }
        if (value.getBtName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBtName());
        }
      }
    };
    this.__updateAdapterOfDeviceShort = new EntityDeletionOrUpdateAdapter<DeviceShort>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DeviceShort` SET `iD` = ?,`deviceType` = ?,`deviceNumber` = ?,`deviceModelInternal` = ?,`btMac` = ?,`btName` = ? WHERE `iD` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceShort value) {
        stmt.bindLong(1, value.getID());
        stmt.bindLong(2, value.getDeviceType());
        if (value.getDeviceNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceNumber());
        }
        if (value.getDeviceModelInternal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceModelInternal());
        }
        if (value.getBtMac() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBtMac());
        }
        if (value.getBtName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBtName());
        }
        // Slot 7 repeats iD as the WHERE key, so the row is found by the entity's own iD, and a
        // device with no stored row changes nothing.
        stmt.bindLong(7, value.getID());
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeviceShort";
        return _query;
      }
    };
  }

  @Override
  public void insertDevices(final List<DeviceShort> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction: if the third of five devices fails, the
      // first two are rolled back as well and the exception propagates.
      __insertionAdapterOfDeviceShort.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDevice(final DeviceShort deviceShort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceShort.insert(deviceShort);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDeviceInfo(final DeviceShort deviceShort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one entity, and the transaction is committed only if it
      // returns without throwing.
      __updateAdapterOfDeviceShort.handle(deviceShort);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
    // Removes every row but keeps the table. The returned count is the number of rows deleted, and
    // the shared statement is released after endTransaction even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public DeviceShort getBeaconForObjectId(final long receivedObjectId) {
    final String _sql = "SELECT * FROM DeviceShort WHERE DeviceType = 1 AND iD = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, receivedObjectId);
    // The query runs at once on the caller's thread, after a check that no suspending transaction
    // is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfDeviceModelInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelInternal");
      final int _cursorIndexOfBtMac = CursorUtil.getColumnIndexOrThrow(_cursor, "btMac");
      final int _cursorIndexOfBtName = CursorUtil.getColumnIndexOrThrow(_cursor, "btName");
      final DeviceShort _result;
      // If no row matches both DeviceType 1 and the given id, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        final String _tmpDeviceNumber;
        _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        final String _tmpDeviceModelInternal;
        _tmpDeviceModelInternal = _cursor.getString(_cursorIndexOfDeviceModelInternal);
        final String _tmpBtMac;
        _tmpBtMac = _cursor.getString(_cursorIndexOfBtMac);
        final String _tmpBtName;
        _tmpBtName = _cursor.getString(_cursorIndexOfBtName);
        _result = new DeviceShort(_tmpID,_tmpDeviceType,_tmpDeviceNumber,_tmpDeviceModelInternal,_tmpBtMac,_tmpBtName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, so they are given back even
      // if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
