/*
 * Stores and reads SharingResponse rows in a Room database. Each row holds an objectId and a res
 * value, which SharedAccountsConverter turns into a string on write and back into a list on read.
 * Writes run synchronously, each inside its own transaction. getSharingsForObjectId returns a
 * Maybe that runs its query only when subscribed. The insert, update and delete-all statements are
 * prepared once in the constructor and reused through the shared database handle.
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

import java.util.concurrent.Callable;

import ua.com.sysabex.www.isee.mvp.model.db.converters.SharedAccountsConverter;
import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharingResponse;

public final class CarSharingDao_Impl implements CarSharingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SharingResponse> __insertionAdapterOfSharingResponse;

  private final EntityDeletionOrUpdateAdapter<SharingResponse> __updateAdapterOfSharingResponse;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public CarSharingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds objectId to slot 1 and the converted res string to slot 2. Because the statement is
    // INSERT OR ABORT, a constraint conflict throws instead of overwriting the existing row.
    this.__insertionAdapterOfSharingResponse = new EntityInsertionAdapter<SharingResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SharingResponse` (`objectId`,`res`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SharingResponse value) {
        stmt.bindLong(1, value.getObjectId());
        final String _tmp = SharedAccountsConverter.fromArrayList(value.getRes());
        // A null result from the converter is written as SQL NULL, since bindString cannot take
        // null.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfSharingResponse = new EntityDeletionOrUpdateAdapter<SharingResponse>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SharingResponse` SET `objectId` = ?,`res` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SharingResponse value) {
        stmt.bindLong(1, value.getObjectId());
        final String _tmp = SharedAccountsConverter.fromArrayList(value.getRes());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // objectId is bound twice: slot 1 rewrites the key to the same value, and slot 3 picks the
        // row to change. An entity whose objectId has no stored row therefore updates nothing.
        stmt.bindLong(3, value.getObjectId());
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SharingResponse";
        return _query;
      }
    };
  }

  @Override
  public void insertSharings(final SharingResponse response) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSharingResponse.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSharings(final SharingResponse response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSharingResponse.handle(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row but keeps the table. The result is the number of rows removed, e.g. 3 when
    // three responses were stored. The shared statement is released in finally even if the delete
    // fails.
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
  public Maybe<SharingResponse> getSharingsForObjectId(final long ObjectID) {
    final String _sql = "SELECT * FROM SharingResponse WHERE objectId =(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ObjectID);
    // Nothing runs until subscription, and each subscribe reruns the query. A null return makes
    // the Maybe complete without a value, so a missing objectId shows up as an empty Maybe rather
    // than an error.
    return Maybe.fromCallable(new Callable<SharingResponse>() {
      @Override
      public SharingResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
          final SharingResponse _result;
          // Only the first matching row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new SharingResponse();
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            _result.setObjectId(_tmpObjectId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRes);
            _result.setRes(SharedAccountsConverter.fromString(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is garbage-collected, so repeated
      // subscriptions can keep using it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
