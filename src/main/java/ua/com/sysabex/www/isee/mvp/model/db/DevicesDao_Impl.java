/*
 * Keeps Device records in the SQLite table `Device` through Room. The constructor builds four
 * statements: one insert adapter, one delete-by-key adapter, one update-by-key adapter and one
 * shared delete-all statement. Each write method runs its statement inside its own transaction.
 * The two read methods copy every column of a row back into a new Device through its setters. The
 * `ds` and `subDevices` text columns go through SettingsConverter and DevicesConverter in both
 * directions, so a change to either converter affects rows written and read here alike.
 * loadAllDevices waits until its Maybe is subscribed before it queries, whereas getDevice queries
 * at once on the caller's thread.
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

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ua.com.sysabex.www.isee.mvp.model.db.converters.DevicesConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.SettingsConverter;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;

@SuppressWarnings("unchecked")
public final class DevicesDao_Impl implements DevicesDao {
  /**
   * Database that every adapter and query in this class is bound to; the transactions opened here
   * run on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  private final EntityDeletionOrUpdateAdapter<Device> __deletionAdapterOfDevice;

  private final EntityDeletionOrUpdateAdapter<Device> __updateAdapterOfDevice;

  /**
   * Single reusable DELETE-all statement, acquired and released around each dropTable call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  /**
   * One converter instance serves the insert, update and read paths, so the `ds` text written and
   * read stays in the same format.
   */
  private final SettingsConverter __settingsConverter = new SettingsConverter();

  private final DevicesConverter __devicesConverter = new DevicesConverter();

  public DevicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE, as the DAO declares: a row with a key already stored replaces it.
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Device` (`iD`,`deviceType`,`deviceNumber`,`firmware`,`deviceModel`,`deviceModelExternal`,`deviceModelInternal`,`status`,`objectID`,`objectName`,`batteryPower`,`contractID`,`contractFinish`,`lastPosition`,`nextPosition`,`ds`,`subDevices`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1–17 follow the column order in the INSERT text. Primitive fields are always
      // bound, and a null String is stored as SQL NULL. For example, a Device with null firmware
      // gets NULL at placeholder 4, while a status of 0 is still bound as 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        stmt.bindLong(1, value.getID());
        stmt.bindLong(2, value.getDeviceType());
        stmt.bindLong(3, value.getDeviceNumber());
        if (value.getFirmware() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirmware());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceModel());
        }
        if (value.getDeviceModelExternal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceModelExternal());
        }
        if (value.getDeviceModelInternal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceModelInternal());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getObjectID());
        if (value.getObjectName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObjectName());
        }
        stmt.bindDouble(11, value.getBatteryPower());
        stmt.bindLong(12, value.getContractID());
        if (value.getContractFinish() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContractFinish());
        }
        if (value.getLastPosition() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastPosition());
        }
        if (value.getNextPosition() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNextPosition());
        }
        // The `ds` list is stored as one text column; if the converter returns null, the column is
        // NULL rather than an empty string.
        final String _tmp;
        _tmp = __settingsConverter.listToString(value.getDs());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __devicesConverter.listToString(value.getSubDevices());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
      }
    };
    // Deletion matches on `iD` alone, so every other field of the Device passed in is ignored.
    this.__deletionAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Device` WHERE `iD` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        stmt.bindLong(1, value.getID());
      }
    };
    // UPDATE OR ABORT binds the same 17 columns as the insert, plus the key again for the WHERE
    // clause.
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Device` SET `iD` = ?,`deviceType` = ?,`deviceNumber` = ?,`firmware` = ?,`deviceModel` = ?,`deviceModelExternal` = ?,`deviceModelInternal` = ?,`status` = ?,`objectID` = ?,`objectName` = ?,`batteryPower` = ?,`contractID` = ?,`contractFinish` = ?,`lastPosition` = ?,`nextPosition` = ?,`ds` = ?,`subDevices` = ? WHERE `iD` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        stmt.bindLong(1, value.getID());
        stmt.bindLong(2, value.getDeviceType());
        stmt.bindLong(3, value.getDeviceNumber());
        if (value.getFirmware() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirmware());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceModel());
        }
        if (value.getDeviceModelExternal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceModelExternal());
        }
        if (value.getDeviceModelInternal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceModelInternal());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getObjectID());
        if (value.getObjectName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObjectName());
        }
        stmt.bindDouble(11, value.getBatteryPower());
        stmt.bindLong(12, value.getContractID());
        if (value.getContractFinish() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContractFinish());
        }
        if (value.getLastPosition() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastPosition());
        }
        if (value.getNextPosition() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNextPosition());
        }
        final String _tmp;
        _tmp = __settingsConverter.listToString(value.getDs());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __devicesConverter.listToString(value.getSubDevices());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        // The WHERE key comes from the same getID() as placeholder 1, so an update can never move
        // a row to a different `iD`. A Device whose `iD` is not stored changes nothing.
        stmt.bindLong(18, value.getID());
      }
    };
    // Deletes every row but leaves the table and its schema in place.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Device";
        return _query;
      }
    };
  }

  /**
   * All devices are written in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the whole batch. An empty list commits nothing.
   */
  @Override
  public void insertDevices(final List<Device> device) {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the key delete removed, which is 0 when no row has the Device's `iD`.
   */
  @Override
  public int deleteDeviceFromCache(final Device device) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle() returns the affected-row count; _total adds it to 0 so the count can be returned.
      _total +=__deletionAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Any row count from the update is discarded, so callers cannot tell whether a row matched.
   */
  @Override
  public void upDateDevice(final Device device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released only after endTransaction, so it
   * returns to the pool whether the delete succeeds or throws. The result is the number of rows
   * deleted; a table of 3 devices returns 3.
   */
  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * The query statement is acquired when the Maybe is built. The SELECT itself runs on each
   * subscription, because Maybe.fromCallable calls call() every time. An empty table gives an
   * empty list, which is a value, so the Maybe succeeds instead of completing empty.
   */
  @Override
  public Maybe<List<Device>> loadAllDevices() {
    final String _sql = "SELECT * FROM Device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Device>>() {
      @Override
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name and throw if a column is absent; the row
          // loop then reads by index only.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfDeviceModelExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelExternal");
          final int _cursorIndexOfDeviceModelInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelInternal");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
          final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "objectName");
          final int _cursorIndexOfBatteryPower = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryPower");
          final int _cursorIndexOfContractID = CursorUtil.getColumnIndexOrThrow(_cursor, "contractID");
          final int _cursorIndexOfContractFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "contractFinish");
          final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
          final int _cursorIndexOfNextPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPosition");
          final int _cursorIndexOfDs = CursorUtil.getColumnIndexOrThrow(_cursor, "ds");
          final int _cursorIndexOfSubDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevices");
          // Sizing the list to the cursor's row count avoids regrowing it while rows are added.
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _item.setID(_tmpID);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _item.setDeviceType(_tmpDeviceType);
            final long _tmpDeviceNumber;
            _tmpDeviceNumber = _cursor.getLong(_cursorIndexOfDeviceNumber);
            _item.setDeviceNumber(_tmpDeviceNumber);
            final String _tmpFirmware;
            _tmpFirmware = _cursor.getString(_cursorIndexOfFirmware);
            _item.setFirmware(_tmpFirmware);
            final String _tmpDeviceModel;
            _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            _item.setDeviceModel(_tmpDeviceModel);
            final String _tmpDeviceModelExternal;
            _tmpDeviceModelExternal = _cursor.getString(_cursorIndexOfDeviceModelExternal);
            _item.setDeviceModelExternal(_tmpDeviceModelExternal);
            final String _tmpDeviceModelInternal;
            _tmpDeviceModelInternal = _cursor.getString(_cursorIndexOfDeviceModelInternal);
            _item.setDeviceModelInternal(_tmpDeviceModelInternal);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpObjectID;
            _tmpObjectID = _cursor.getLong(_cursorIndexOfObjectID);
            _item.setObjectID(_tmpObjectID);
            final String _tmpObjectName;
            _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
            _item.setObjectName(_tmpObjectName);
            final float _tmpBatteryPower;
            // The value is written with bindDouble but read here with getFloat, so the stored
            // number narrows back to the Device's float.
            _tmpBatteryPower = _cursor.getFloat(_cursorIndexOfBatteryPower);
            _item.setBatteryPower(_tmpBatteryPower);
            final int _tmpContractID;
            _tmpContractID = _cursor.getInt(_cursorIndexOfContractID);
            _item.setContractID(_tmpContractID);
            final String _tmpContractFinish;
            _tmpContractFinish = _cursor.getString(_cursorIndexOfContractFinish);
            _item.setContractFinish(_tmpContractFinish);
            final String _tmpLastPosition;
            _tmpLastPosition = _cursor.getString(_cursorIndexOfLastPosition);
            _item.setLastPosition(_tmpLastPosition);
            final String _tmpNextPosition;
            _tmpNextPosition = _cursor.getString(_cursorIndexOfNextPosition);
            _item.setNextPosition(_tmpNextPosition);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDs);
            // Text from the `ds` column, possibly null, is turned back into a list by the same
            // converter used on write.
            _item.setDs(__settingsConverter.stringToList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubDevices);
            final List<Device> _tmpSubDevices;
            // `subDevices` holds nested Device objects as text; DevicesConverter rebuilds them
            // here.
            _tmpSubDevices = __devicesConverter.stringToList(_tmp_1);
            _item.setSubDevices(_tmpSubDevices);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, so every
      // subscription to the same Maybe reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread. It matches rows whose DeviceType is 1 and whose
   * ObjectID equals the argument; SQLite compares column names without regard to case, so these
   * match `deviceType` and `objectID`. Only the first row is mapped. For example, objectID 42 with
   * two type-1 devices returns just the one the cursor yields first. With no match, the method
   * returns null.
   */
  @Override
  public Device getDevice(final long objectID) {
    final String _sql = "SELECT * FROM Device WHERE DeviceType = 1 AND ObjectID = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceModelExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelExternal");
      final int _cursorIndexOfDeviceModelInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelInternal");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
      final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "objectName");
      final int _cursorIndexOfBatteryPower = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryPower");
      final int _cursorIndexOfContractID = CursorUtil.getColumnIndexOrThrow(_cursor, "contractID");
      final int _cursorIndexOfContractFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "contractFinish");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
      final int _cursorIndexOfNextPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPosition");
      final int _cursorIndexOfDs = CursorUtil.getColumnIndexOrThrow(_cursor, "ds");
      final int _cursorIndexOfSubDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevices");
      final Device _result;
      // moveToFirst is false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new Device();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _result.setID(_tmpID);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final long _tmpDeviceNumber;
        _tmpDeviceNumber = _cursor.getLong(_cursorIndexOfDeviceNumber);
        _result.setDeviceNumber(_tmpDeviceNumber);
        final String _tmpFirmware;
        _tmpFirmware = _cursor.getString(_cursorIndexOfFirmware);
        _result.setFirmware(_tmpFirmware);
        final String _tmpDeviceModel;
        _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        _result.setDeviceModel(_tmpDeviceModel);
        final String _tmpDeviceModelExternal;
        _tmpDeviceModelExternal = _cursor.getString(_cursorIndexOfDeviceModelExternal);
        _result.setDeviceModelExternal(_tmpDeviceModelExternal);
        final String _tmpDeviceModelInternal;
        _tmpDeviceModelInternal = _cursor.getString(_cursorIndexOfDeviceModelInternal);
        _result.setDeviceModelInternal(_tmpDeviceModelInternal);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpObjectID;
        _tmpObjectID = _cursor.getLong(_cursorIndexOfObjectID);
        _result.setObjectID(_tmpObjectID);
        final String _tmpObjectName;
        _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        _result.setObjectName(_tmpObjectName);
        final float _tmpBatteryPower;
        _tmpBatteryPower = _cursor.getFloat(_cursorIndexOfBatteryPower);
        _result.setBatteryPower(_tmpBatteryPower);
        final int _tmpContractID;
        _tmpContractID = _cursor.getInt(_cursorIndexOfContractID);
        _result.setContractID(_tmpContractID);
        final String _tmpContractFinish;
        _tmpContractFinish = _cursor.getString(_cursorIndexOfContractFinish);
        _result.setContractFinish(_tmpContractFinish);
        final String _tmpLastPosition;
        _tmpLastPosition = _cursor.getString(_cursorIndexOfLastPosition);
        _result.setLastPosition(_tmpLastPosition);
        final String _tmpNextPosition;
        _tmpNextPosition = _cursor.getString(_cursorIndexOfNextPosition);
        _result.setNextPosition(_tmpNextPosition);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDs);
        _result.setDs(__settingsConverter.stringToList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSubDevices);
        final List<Device> _tmpSubDevices;
        _tmpSubDevices = __devicesConverter.stringToList(_tmp_1);
        _result.setSubDevices(_tmpSubDevices);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike loadAllDevices, this query releases its statement as soon as the single read
      // finishes.
      _statement.release();
    }
  }
}
