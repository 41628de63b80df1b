/*
 * Stores and reads search history entries, a content text plus a time, in search_history_table
 * with Room. Inserts and both deletes are suspending: each runs inside a transaction through
 * Room's coroutine support, the deletes using a compiled statement held in a field that is
 * borrowed before the work and handed back after it. getAllLive instead returns LiveData that
 * Room's invalidation tracker re-queries whenever the table changes while the LiveData has active
 * observers.
 */
package app.download.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.ringtone.data.entry.HistoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

  // Shared compiled DELETE statements: acquire hands one out, and it must be released after
  // execution so later calls can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByContent;

  public SearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row clashing on the table's primary key or a unique constraint is
        // replaced by the new one instead of causing an error.
        return "INSERT OR REPLACE INTO `search_history_table` (`content`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryItem value) {
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        // time is a primitive long bound with no null branch; it is the value getAllLive sorts on.
        stmt.bindLong(2, value.getTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from search_history_table where content = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<HistoryItem> HistoryItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction: if any row fails, none of the list is kept; an
          // empty list commits nothing.
          __insertionAdapterOfHistoryItem.insert(HistoryItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction and released in the finally after
        // endTransaction, so a failing delete still returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByContent(final String item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContent.acquire();
        int _argIndex = 1;
        // A null item binds NULL, and content = NULL matches nothing, so no row is deleted in that
        // case.
        if (item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, item);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByContent.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<HistoryItem>> getAllLive() {
    final String _sql = "SELECT * FROM search_history_table  ORDER BY time DESC limit 10 ";
    // Zero arguments; this query object lives as long as the LiveData instead of being released
    // after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means each re-run is not wrapped in a transaction; the callable runs again
    // each time the tracked table is invalidated while observed, and its result holds at most the
    // 10 newest entries by time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"search_history_table"}, false, new Callable<List<HistoryItem>>() {
      @Override
      public List<HistoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryItem _item;
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item = new HistoryItem(_tmpContent,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays ready for the next refresh.
          _cursor.close();
        }
      }

      // The pooled query is released when this callable is garbage-collected, since the LiveData
      // may run it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Empty: the two columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
