/*
 * Implements the advice DAO over a RoomDatabase. Inserts bind five columns through a prepared
 * adapter, deletion runs one reusable statement, and loading wraps the query in a Maybe that reads
 * rows only when subscribed. Each write runs in its own transaction, so a failure leaves the table
 * unchanged.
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

import ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet.Advice;

@SuppressWarnings("unchecked")
public final class AdvicesDao_Impl implements AdvicesDao {
  private final RoomDatabase __db;

  /**
   * Compiles the insert once per DAO and rebinds it for each entity in a batch.
   */
  private final EntityInsertionAdapter<Advice> __insertionAdapterOfAdvice;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public AdvicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvice = new EntityInsertionAdapter<Advice>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order that bind fills placeholders 1 to 5.
        return "INSERT OR ABORT INTO `Advice` (`iD`,`type`,`date`,`text`,`link`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Advice value) {
        stmt.bindLong(1, value.getID());
        stmt.bindLong(2, value.getType());
        // Nullable text fields are bound as SQL NULL explicitly, because bindString does not
        // accept a null value.
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLink());
        }
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Advice";
        return _query;
      }
    };
  }

  @Override
  public void insertAdvices(List<Advice> advices) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. setTransactionSuccessful is reached only after every
    // row inserts, so an ABORT conflict on the third of five advices also rolls back the first
    // two.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvice.insert(advices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int dropTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it
    // returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, for example 12 for a table holding 12 advices, or 0
      // when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Advice>> loadAllAdvices() {
    final String _sql = "SELECT * FROM Advice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription, on the subscriber's thread, so the caller picks the
    // scheduler. An empty table yields a success with an empty list, not an empty completion.
    return Maybe.fromCallable(new Callable<List<Advice>>() {
      @Override
      public List<Advice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // before any row is read.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "iD");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final List<Advice> _result = new ArrayList<Advice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Advice _item;
            _item = new Advice();
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _item.setID(_tmpID);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query object is released only when this callable is collected, so repeated
      // subscriptions can keep using it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
