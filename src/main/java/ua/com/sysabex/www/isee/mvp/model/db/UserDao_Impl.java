/*
 * Saves and reads User rows in the Room database and turns the settings list into one text column
 * and back through SettingsConverter. insertUser and dropTable each run in their own transaction.
 * loadUser queries at once on the calling thread and returns the first row or null. The same
 * converter instance handles both binding and reading, so both sides of the settings column go
 * through one object.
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

import ua.com.sysabex.www.isee.mvp.model.db.converters.SettingsConverter;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  /**
   * One converter works in both directions: listToString when binding and stringToList when
   * reading.
   */
  private final SettingsConverter __settingsConverter = new SettingsConverter();

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `User` (`iD`,`login`,`fName`,`sName`,`email`,`country`,`city`,`address`,`birthDate`,`settings`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Parameters 1 to 10 follow the column order in createQuery; every field except iD can be
        // bound as NULL.
        stmt.bindLong(1, value.getID());
        if (value.getLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogin());
        }
        if (value.getFName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFName());
        }
        if (value.getSName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBirthDate());
        }
        final String _tmp;
        // The settings list is turned into a string before binding, and a null result from the
        // converter stores SQL NULL instead of text.
        _tmp = __settingsConverter.listToString(value.getSettings());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserting a key that is already stored aborts; setTransactionSuccessful is then skipped,
      // so the transaction ends without committing.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and returned in finally, even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // Number of User rows deleted, for example 1 if one user was stored and 0 if none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public User loadUser() {
    // Unlike the Maybe reads in the other DAOs, this runs at once and blocks the caller until the
    // row is mapped.
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "fName");
      final int _cursorIndexOfSName = CursorUtil.getColumnIndexOrThrow(_cursor, "sName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final User _result;
      // Only the first row is mapped; with no stored user the method returns null, and callers
      // must handle that.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.setID(_cursor.getInt(_cursorIndexOfID));
        _result.setLogin(_cursor.getString(_cursorIndexOfLogin));
        _result.setFName(_cursor.getString(_cursorIndexOfFName));
        _result.setSName(_cursor.getString(_cursorIndexOfSName));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _result.setBirthDate(_cursor.getString(_cursorIndexOfBirthDate));
        final String _tmp;
        // The settings text is read as stored and handed to the converter, so a NULL column
        // reaches stringToList as null.
        _tmp = _cursor.getString(_cursorIndexOfSettings);
        _result.setSettings(__settingsConverter.stringToList(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released right after its single run, because nothing can use it again.
      _statement.release();
    }
  }
}
