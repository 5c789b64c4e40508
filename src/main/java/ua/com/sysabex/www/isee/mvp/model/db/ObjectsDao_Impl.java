/*
 * Maps IseeObject entities to the IseeObject table through Room. The constructor builds insert,
 * delete and update adapters plus a delete-all statement, each reused across calls, and every
 * write method runs inside one transaction on the shared RoomDatabase. The os and devices lists
 * are stored as text columns: the two converters turn them into strings when binding and back into
 * lists when reading. The read methods return a Maybe whose callable queries and maps rows only on
 * subscription, rebuilding each IseeObject through its 14-argument constructor.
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

import ua.com.sysabex.www.isee.mvp.model.db.converters.DevicesShortConverter;
import ua.com.sysabex.www.isee.mvp.model.db.converters.SettingsConverter;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DeviceShort;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ObjectsDao_Impl implements ObjectsDao {
  // Shared by all the adapters and queries below; every transaction and cursor comes from it.
  private final RoomDatabase __db;

  // Turns the os list into the text stored in the os column and back again; one instance serves
  // both binding and reading.
  private final SettingsConverter __settingsConverter = new SettingsConverter();;

  // Turns the devices list into the text in the devices column and back, used the same way as the
  // settings converter.
  private final DevicesShortConverter __devicesShortConverter = new DevicesShortConverter();;

  // Reused by every insertObjects call.
  private final EntityInsertionAdapter<IseeObject> __insertionAdapterOfIseeObject;

  // Deletes by iD alone; no other field of the passed object is compared.
  private final EntityDeletionOrUpdateAdapter<IseeObject> __deletionAdapterOfIseeObject;

  // Rewrites every column of the row whose iD equals the object's own iD.
  private final EntityDeletionOrUpdateAdapter<IseeObject> __updateAdapterOfIseeObject;

  // Shared delete-all statement; dropTable releases it after each acquire so that later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public ObjectsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIseeObject = new EntityInsertionAdapter<IseeObject>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders in column order. OR ABORT makes an iD conflict throw, and
        // insertObjects then rolls back the whole list.
        return "INSERT OR ABORT INTO `IseeObject` (`iD`,`ownerType`,`objectType`,`interfaceType`,`name`,`brand`,`model`,`year`,`colour`,`vin`,`number`,`description`,`os`,`devices`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IseeObject value) {
        // iD is bound directly with no null branch; each later nullable field is checked and
        // written as SQL NULL when absent.
        stmt.bindLong(1, value.getID());
        if (value.getOwnerType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOwnerType());
        }
        if (value.getObjectType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObjectType());
        }
        if (value.getInterfaceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getInterfaceType());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand());
        }
        if (value.getModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModel());
        }
        if (value.getYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYear());
        }
        if (value.getColour() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColour());
        }
        if (value.getVin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVin());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNumber());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        // The os list is stored as converter text, and a null result from the converter is stored
        // as NULL.
        final String _tmp;
        _tmp = __settingsConverter.listToString(value.getOs());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1;
        // The devices list is handled the same way, in the last column.
        _tmp_1 = __devicesShortConverter.listToString(value.getDevices());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfIseeObject = new EntityDeletionOrUpdateAdapter<IseeObject>(__db) {
      @Override
      public String createQuery() {
        // iD is the only column compared, so at most the row with that iD is removed.
        return "DELETE FROM `IseeObject` WHERE `iD` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IseeObject value) {
        stmt.bindLong(1, value.getID());
      }
    };
    this.__updateAdapterOfIseeObject = new EntityDeletionOrUpdateAdapter<IseeObject>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: the first 14 carry the new values and the last selects the row.
        // Both iD slots carry the same value, so the key never changes, and an iD with no matching
        // row updates nothing without raising an error.
        return "UPDATE OR ABORT `IseeObject` SET `iD` = ?,`ownerType` = ?,`objectType` = ?,`interfaceType` = ?,`name` = ?,`brand` = ?,`model` = ?,`year` = ?,`colour` = ?,`vin` = ?,`number` = ?,`description` = ?,`os` = ?,`devices` = ? WHERE `iD` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IseeObject value) {
        // Indexes 1 to 14 are bound exactly as in the insert adapter.
        stmt.bindLong(1, value.getID());
        if (value.getOwnerType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOwnerType());
        }
        if (value.getObjectType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObjectType());
        }
        if (value.getInterfaceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getInterfaceType());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand());
        }
        if (value.getModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModel());
        }
        if (value.getYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYear());
        }
        if (value.getColour() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColour());
        }
        if (value.getVin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVin());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNumber());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        final String _tmp;
        _tmp = __settingsConverter.listToString(value.getOs());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __devicesShortConverter.listToString(value.getDevices());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        // Index 15 fills the WHERE clause: if getID returns 7, the row with iD 7 is rewritten and
        // keeps iD 7.
        stmt.bindLong(15, value.getID());
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table but keeps its definition.
        final String _query = "DELETE FROM IseeObject";
        return _query;
      }
    };
  }

  @Override
  public void insertObjects(final List<IseeObject> objects) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the list: if the second of three objects has a duplicate iD,
    // endTransaction also rolls back the first, and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIseeObject.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteObjectFromCache(final IseeObject o) {
    // Sums the rows removed by handle: the count of rows whose iD matched, 0 when none did.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfIseeObject.handle(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void upDateObject(final IseeObject iseeObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a caller cannot tell here whether any
      // row matched.
      __updateAdapterOfIseeObject.handle(iseeObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so a
    // failing delete still returns the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // Number of rows deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public Maybe<List<IseeObject>> loadAllObjects() {
    final String _sql = "SELECT * FROM IseeObject";
    // Acquired once when the Maybe is built, not for each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried until subscription; each subscriber runs its own query on the subscribing
    // thread.
    return Maybe.fromCallable(new Callable<List<IseeObject>>() {
      @Override
      public List<IseeObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing, so a renamed column fails here instead of
          // reading the wrong data.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
          final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfInterfaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "devices");
          // Sized by the row count. An empty table gives an empty list, so the Maybe emits that
          // list instead of completing empty.
          final List<IseeObject> _result = new ArrayList<IseeObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IseeObject _item;
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final Integer _tmpOwnerType;
            // isNull is checked first so that a NULL ownerType stays null instead of being read
            // through getInt.
            if (_cursor.isNull(_cursorIndexOfOwnerType)) {
              _tmpOwnerType = null;
            } else {
              _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
            }
            final String _tmpObjectType;
            _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            final Integer _tmpInterfaceType;
            if (_cursor.isNull(_cursorIndexOfInterfaceType)) {
              _tmpInterfaceType = null;
            } else {
              _tmpInterfaceType = _cursor.getInt(_cursorIndexOfInterfaceType);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpColour;
            _tmpColour = _cursor.getString(_cursorIndexOfColour);
            final String _tmpVin;
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<Setting> _tmpOs;
            final String _tmp;
            // The stored text goes back through the same converter that wrote it in bind, so both
            // directions must agree on the format.
            _tmp = _cursor.getString(_cursorIndexOfOs);
            _tmpOs = __settingsConverter.stringToList(_tmp);
            final List<DeviceShort> _tmpDevices;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDevices);
            _tmpDevices = __devicesShortConverter.stringToList(_tmp_1);
            // Arguments must follow the constructor's parameter order, which here matches the
            // insert's column order.
            _item = new IseeObject(_tmpID,_tmpOwnerType,_tmpObjectType,_tmpInterfaceType,_tmpName,_tmpBrand,_tmpModel,_tmpYear,_tmpColour,_tmpVin,_tmpNumber,_tmpDescription,_tmpOs,_tmpDevices);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a converter or a column lookup throws.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, so it stays valid
      // for every resubscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<IseeObject> getObjectById(final int id) {
    final String _sql = "SELECT * FROM IseeObject WHERE iD =(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound once here, and every subscription queries with this value.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<IseeObject>() {
      @Override
      public IseeObject call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
          final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfInterfaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "devices");
          final IseeObject _result;
          // Only the first row is read. With no match _result is null, and Maybe.fromCallable
          // turns a null result into an empty completion, not an error.
          if (_cursor.moveToFirst()) {
            final int _tmpID;
            // The mapping is the same as in loadAllObjects, applied to a single row.
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final Integer _tmpOwnerType;
            if (_cursor.isNull(_cursorIndexOfOwnerType)) {
              _tmpOwnerType = null;
            } else {
              _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
            }
            final String _tmpObjectType;
            _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            final Integer _tmpInterfaceType;
            if (_cursor.isNull(_cursorIndexOfInterfaceType)) {
              _tmpInterfaceType = null;
            } else {
              _tmpInterfaceType = _cursor.getInt(_cursorIndexOfInterfaceType);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpColour;
            _tmpColour = _cursor.getString(_cursorIndexOfColour);
            final String _tmpVin;
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<Setting> _tmpOs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOs);
            _tmpOs = __settingsConverter.stringToList(_tmp);
            final List<DeviceShort> _tmpDevices;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDevices);
            _tmpDevices = __devicesShortConverter.stringToList(_tmp_1);
            _result = new IseeObject(_tmpID,_tmpOwnerType,_tmpObjectType,_tmpInterfaceType,_tmpName,_tmpBrand,_tmpModel,_tmpYear,_tmpColour,_tmpVin,_tmpNumber,_tmpDescription,_tmpOs,_tmpDevices);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed whether the mapping succeeds or throws.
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
