/*
 * Implements the car-info cache DAO over a RoomDatabase. Inserts bind 23 columns per car and turn
 * the position list into one text value through PositionsConverter. Deleting one car matches only
 * its objectID, and clearing the table uses one reusable statement. Loading wraps a full-table
 * query in a Maybe that, only when subscribed, reads every car and converts the stored positions
 * text back into a list. Each write runs in its own transaction, so a failure leaves the table as
 * it was.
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

import ua.com.sysabex.www.isee.mvp.model.db.converters.PositionsConverter;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.CarInfo;

@SuppressWarnings("unchecked")
public final class CarInfosDao_Impl implements CarInfosDao {
  /**
   * The database that every adapter and query of this DAO runs against; all three statements below
   * are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once and rebound for each car in an inserted list.
   */
  private final EntityInsertionAdapter<CarInfo> __insertionAdapterOfCarInfo;

  /**
   * Handles single-car deletes keyed on objectID.
   */
  private final EntityDeletionOrUpdateAdapter<CarInfo> __deletionAdapterOfCarInfo;

  /**
   * Reusable statement that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public CarInfosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarInfo = new EntityInsertionAdapter<CarInfo>(__db) {
      @Override
      public String createQuery() {
        // The query lists twenty-three columns with twenty-three placeholders, and bind fills them
        // in this exact order. Adding a column means updating both the list and every later index
        // in bind.
        return "INSERT OR ABORT INTO `CarInfo` (`objectID`,`ownerType`,`name`,`brand`,`model`,`year`,`colour`,`vin`,`number`,`description`,`pID`,`cID`,`pNum`,`cNum`,`guard`,`alarm`,`ignition`,`power`,`acc`,`delay`,`cstatus`,`engineStatus`,`positions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarInfo value) {
        stmt.bindLong(1, value.getObjectID());
        stmt.bindLong(2, value.getOwnerType());
        // Each nullable text field from name to description is bound as SQL NULL when absent,
        // since bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand());
        }
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getYear());
        }
        if (value.getColour() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColour());
        }
        if (value.getVin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVin());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNumber());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        // Positions 11 to 22 are numeric and are bound directly, with no null check.
        stmt.bindLong(11, value.getPID());
        stmt.bindLong(12, value.getCID());
        stmt.bindLong(13, value.getPNum());
        stmt.bindLong(14, value.getCNum());
        stmt.bindLong(15, value.getGuard());
        stmt.bindLong(16, value.getAlarm());
        stmt.bindLong(17, value.getIgnition());
        // power is the only real-valued column and is bound as a double.
        stmt.bindDouble(18, value.getPower());
        stmt.bindLong(19, value.getAcc());
        stmt.bindLong(20, value.getDelay());
        stmt.bindLong(21, value.getCstatus());
        stmt.bindLong(22, value.getEngineStatus());
        final String _tmp;
        // The positions list is stored as a single text column. Whatever string PositionsConverter
        // returns is written, and a null result is stored as SQL NULL.
        _tmp = PositionsConverter.fromArrayList(value.getPositions());
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCarInfo = new EntityDeletionOrUpdateAdapter<CarInfo>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on objectID alone, so the other field values in the passed CarInfo do
        // not affect which row is removed.
        return "DELETE FROM `CarInfo` WHERE `objectID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarInfo value) {
        // Only the key is bound; it fills the single placeholder.
        stmt.bindLong(1, value.getObjectID());
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CarInfo";
        return _query;
      }
    };
  }

  @Override
  public void insertCars(List<CarInfo> carInfos) {
    __db.assertNotSuspendingTransaction();
    // The whole list inserts in one transaction. If the fourth of ten cars violates a constraint,
    // ABORT raises, setTransactionSuccessful is skipped, and the three earlier inserts roll back
    // too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarInfo.insert(carInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCarFromCache(CarInfo carInfo) {
    __db.assertNotSuspendingTransaction();
    // _total counts the affected rows, so the method returns 1 when a car with that objectID
    // existed and 0 when none did.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCarInfo.handle(carInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // endTransaction runs in finally and commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement returns for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of cars removed, for example 5 for five cached cars or 0 for an
      // empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public Maybe<List<CarInfo>> loadAllCars() {
    final String _sql = "SELECT * FROM CarInfo";
    // No arguments are bound, so the query object is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read until subscription. Each subscription reruns the query on the subscriber's
    // thread, and an empty table gives a success with an empty list rather than an empty
    // completion.
    return Maybe.fromCallable(new Callable<List<CarInfo>>() {
      @Override
      public List<CarInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query, so a schema lacking any of the
          // 23 columns fails before any rows are mapped.
          final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
          final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPID = CursorUtil.getColumnIndexOrThrow(_cursor, "pID");
          final int _cursorIndexOfCID = CursorUtil.getColumnIndexOrThrow(_cursor, "cID");
          final int _cursorIndexOfPNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pNum");
          final int _cursorIndexOfCNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cNum");
          final int _cursorIndexOfGuard = CursorUtil.getColumnIndexOrThrow(_cursor, "guard");
          final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
          final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfCstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cstatus");
          final int _cursorIndexOfEngineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "engineStatus");
          final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
          // Presized to the row count so the list does not grow during the loop.
          final List<CarInfo> _result = new ArrayList<CarInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarInfo _item;
            // Each row builds a fresh CarInfo through its setters, reading the columns in the same
            // order they were bound on insert.
            _item = new CarInfo();
            final long _tmpObjectID;
            _tmpObjectID = _cursor.getLong(_cursorIndexOfObjectID);
            _item.setObjectID(_tmpObjectID);
            final long _tmpOwnerType;
            _tmpOwnerType = _cursor.getLong(_cursorIndexOfOwnerType);
            _item.setOwnerType(_tmpOwnerType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            _item.setBrand(_tmpBrand);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            _item.setModel(_tmpModel);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final String _tmpColour;
            _tmpColour = _cursor.getString(_cursorIndexOfColour);
            _item.setColour(_tmpColour);
            final String _tmpVin;
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
            _item.setVin(_tmpVin);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final long _tmpPID;
            _tmpPID = _cursor.getLong(_cursorIndexOfPID);
            _item.setPID(_tmpPID);
            final long _tmpCID;
            _tmpCID = _cursor.getLong(_cursorIndexOfCID);
            _item.setCID(_tmpCID);
            final long _tmpPNum;
            _tmpPNum = _cursor.getLong(_cursorIndexOfPNum);
            _item.setPNum(_tmpPNum);
            final long _tmpCNum;
            _tmpCNum = _cursor.getLong(_cursorIndexOfCNum);
            _item.setCNum(_tmpCNum);
            final long _tmpGuard;
            _tmpGuard = _cursor.getLong(_cursorIndexOfGuard);
            _item.setGuard(_tmpGuard);
            final long _tmpAlarm;
            _tmpAlarm = _cursor.getLong(_cursorIndexOfAlarm);
            _item.setAlarm(_tmpAlarm);
            final long _tmpIgnition;
            _tmpIgnition = _cursor.getLong(_cursorIndexOfIgnition);
            _item.setIgnition(_tmpIgnition);
            final double _tmpPower;
            // power is read back with getDouble to match how it was written.
            _tmpPower = _cursor.getDouble(_cursorIndexOfPower);
            _item.setPower(_tmpPower);
            final long _tmpAcc;
            _tmpAcc = _cursor.getLong(_cursorIndexOfAcc);
            _item.setAcc(_tmpAcc);
            final long _tmpDelay;
            _tmpDelay = _cursor.getLong(_cursorIndexOfDelay);
            _item.setDelay(_tmpDelay);
            final long _tmpCstatus;
            _tmpCstatus = _cursor.getLong(_cursorIndexOfCstatus);
            _item.setCstatus(_tmpCstatus);
            final long _tmpEngineStatus;
            _tmpEngineStatus = _cursor.getLong(_cursorIndexOfEngineStatus);
            _item.setEngineStatus(_tmpEngineStatus);
            final List<ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull.Position> _tmpPositions;
            final String _tmp;
            // The stored positions text, which is null for SQL NULL, is turned back into a list by
            // PositionsConverter, the counterpart of the conversion on insert.
            _tmp = _cursor.getString(_cursorIndexOfPositions);
            _tmpPositions = PositionsConverter.fromString(_tmp);
            _item.setPositions(_tmpPositions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a row fails to map.
          _cursor.close();
        }
      }

      // The pooled query object goes back to Room only when this callable is collected, so it
      // stays usable across repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
