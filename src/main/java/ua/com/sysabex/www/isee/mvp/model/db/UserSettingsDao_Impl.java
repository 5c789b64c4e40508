/*
 * Stores, deletes and reads UserSettings rows through a RoomDatabase, flattening the nested
 * PhoneSettings into five nullable text columns next to maxObjects. The constructor builds the
 * insert adapter and the shared delete statement once, and every later call reuses them.
 * insertSettings and dropTable each run in their own transaction and block the calling thread.
 * loadSettings only prepares the query and returns a Maybe whose callable reads the rows and
 * rebuilds each entity on subscription.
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

import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.PhoneSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.UserSettings;

@SuppressWarnings("unchecked")
public final class UserSettingsDao_Impl implements UserSettingsDao {
  /**
   * Owns the connection and the transactions; every method here goes through it.
   */
  private final RoomDatabase db;

  /**
   * Compiles the INSERT once and binds one entity's fields to it on each insert.
   */
  private final EntityInsertionAdapter<UserSettings> insertionAdapterOfUserSettings;

  /**
   * One compiled DELETE shared across calls; it must be acquired before use and released
   * afterwards so that later calls can take it again.
   */
  private final SharedSQLiteStatement preparedStmtOfDropTable;

  public UserSettingsDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfUserSettings = new EntityInsertionAdapter<UserSettings>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing a row; this column order fixes the bind indexes 1 to 6 used in bind.
        return "INSERT OR ABORT INTO `UserSettings` (`maxObjects`,`commonPhone`,`smsPhone1`,`smsPhone2`,`callPhone1`,`callPhone2`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettings value) {
        stmt.bindLong(1, value.getMaxObjects());
        final PhoneSettings tmpPhoneSettings = value.getPhoneSettings();
        // A null PhoneSettings is written as NULL in all five phone columns; a PhoneSettings whose
        // five phones are all null is written the same way, so it reads back as null.
        if (tmpPhoneSettings != null) {
          // Each phone goes through bindNull when it is null and through bindString otherwise, so
          // bindString only ever receives a non-null value.
          if (tmpPhoneSettings.getCommonPhone() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, tmpPhoneSettings.getCommonPhone());
          }
          if (tmpPhoneSettings.getSmsPhone1() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, tmpPhoneSettings.getSmsPhone1());
          }
          if (tmpPhoneSettings.getSmsPhone2() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, tmpPhoneSettings.getSmsPhone2());
          }
          if (tmpPhoneSettings.getCallPhone1() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, tmpPhoneSettings.getCallPhone1());
          }
          if (tmpPhoneSettings.getCallPhone2() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, tmpPhoneSettings.getCallPhone2());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.preparedStmtOfDropTable = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserSettings";
        return _query;
      }
    };
  }

  @Override
  public void insertSettings(UserSettings settings) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfUserSettings.insert(settings);
      // Marks the insert for commit; if insert throws, this line is skipped and endTransaction
      // rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes every row but keeps the table, and returns the count of rows removed: for example, 3
   * when three settings rows existed and 0 on an empty table.
   */
  @Override
  public int dropTable() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDropTable.acquire();
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Runs in finally so the shared statement is handed back even when the delete or the commit
      // throws.
      preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public Maybe<List<UserSettings>> loadSettings() {
    final String _sql = "SELECT * FROM UserSettings";
    // The SQL has no placeholders, so the query takes 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried until subscription, and each subscription reruns the query; the callable
    // always returns a list, so the Maybe emits a value, possibly an empty list, and never
    // completes empty.
    return Maybe.fromCallable(new Callable<List<UserSettings>>() {
      @Override
      public List<UserSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws before
          // any row is read.
          final int _cursorIndexOfMaxObjects = CursorUtil.getColumnIndexOrThrow(_cursor, "maxObjects");
          final int _cursorIndexOfCommonPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "commonPhone");
          final int _cursorIndexOfSmsPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "smsPhone1");
          final int _cursorIndexOfSmsPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "smsPhone2");
          final int _cursorIndexOfCallPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "callPhone1");
          final int _cursorIndexOfCallPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "callPhone2");
          final List<UserSettings> _result = new ArrayList<UserSettings>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhoneSettings _tmpPhoneSettings;
            // PhoneSettings is built when at least one phone column is non-null. For example, a
            // row with only smsPhone1 set gives a PhoneSettings holding that number and four
            // nulls, while an all-NULL row gives null, which mirrors the insert side.
            if (! (_cursor.isNull(_cursorIndexOfCommonPhone) && _cursor.isNull(_cursorIndexOfSmsPhone1) && _cursor.isNull(_cursorIndexOfSmsPhone2) && _cursor.isNull(_cursorIndexOfCallPhone1) && _cursor.isNull(_cursorIndexOfCallPhone2))) {
              final String _tmpCommonPhone;
              if (_cursor.isNull(_cursorIndexOfCommonPhone)) {
                _tmpCommonPhone = null;
              } else {
                _tmpCommonPhone = _cursor.getString(_cursorIndexOfCommonPhone);
              }
              final String _tmpSmsPhone1;
              if (_cursor.isNull(_cursorIndexOfSmsPhone1)) {
                _tmpSmsPhone1 = null;
              } else {
                _tmpSmsPhone1 = _cursor.getString(_cursorIndexOfSmsPhone1);
              }
              final String _tmpSmsPhone2;
              if (_cursor.isNull(_cursorIndexOfSmsPhone2)) {
                _tmpSmsPhone2 = null;
              } else {
                _tmpSmsPhone2 = _cursor.getString(_cursorIndexOfSmsPhone2);
              }
              final String _tmpCallPhone1;
              if (_cursor.isNull(_cursorIndexOfCallPhone1)) {
                _tmpCallPhone1 = null;
              } else {
                _tmpCallPhone1 = _cursor.getString(_cursorIndexOfCallPhone1);
              }
              final String _tmpCallPhone2;
              if (_cursor.isNull(_cursorIndexOfCallPhone2)) {
                _tmpCallPhone2 = null;
              } else {
                _tmpCallPhone2 = _cursor.getString(_cursorIndexOfCallPhone2);
              }
              _tmpPhoneSettings = new PhoneSettings(_tmpCommonPhone,_tmpSmsPhone1,_tmpSmsPhone2,_tmpCallPhone1,_tmpCallPhone2);
            }  else  {
              _tmpPhoneSettings = null;
            }
            final UserSettings _item;
            _item = new UserSettings();
            final int _tmpMaxObjects;
            _tmpMaxObjects = _cursor.getInt(_cursorIndexOfMaxObjects);
            _item.setMaxObjects(_tmpMaxObjects);
            _item.setPhoneSettings(_tmpPhoneSettings);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage-collected, not after each call,
        // so the same Maybe can be subscribed again while its statement is still live.
        _statement.release();
      }
    });
  }
}
