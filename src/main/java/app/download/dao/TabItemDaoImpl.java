package app.download.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.ringtone.data.entry.TabItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for tab_table. The column list, bind indexes 1..9 and the constructor argument order
 * must all stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TabItemDaoImpl implements TabItemDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TabItem> __insertionAdapterOfTabItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteModule1Tabs;

  public TabItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabItem = new EntityInsertionAdapter<TabItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tab_table` (`desc`,`detimg`,`id`,`intro`,`name`,`simg`,`targetid`,`type`,`module`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabItem value) {
        bindText(stmt, 1, value.getDesc());
        bindText(stmt, 2, value.getDetimg());
        bindText(stmt, 3, value.getId());
        bindText(stmt, 4, value.getIntro());
        bindText(stmt, 5, value.getName());
        bindText(stmt, 6, value.getSimg());
        bindText(stmt, 7, value.getTargetid());
        bindText(stmt, 8, value.getType());
        stmt.bindLong(9, value.getModule());
      }
    };
    this.__preparedStmtOfDeleteModule1Tabs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tab_table WHERE module = 1";
        return _query;
      }
    };
  }

  // Server JSON may leave a field null, so NULL is bound in place of bindString.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insert3(final List<TabItem> tabs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTabItem.insert(tabs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteModule1Tabs(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteModule1Tabs.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteModule1Tabs.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<TabItem>> observeModule1Tabs() {
    return observeModule("SELECT * FROM tab_table WHERE module = 1");
  }

  @Override
  public Flow<List<TabItem>> observeModule2Tabs() {
    return observeModule("SELECT * FROM tab_table WHERE module = 2");
  }

  // The Flow re-runs the query on Room's executor each time tab_table is invalidated.
  private Flow<List<TabItem>> observeModule(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tab_table"}, new Callable<List<TabItem>>() {
      @Override
      public List<TabItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDetimg = CursorUtil.getColumnIndexOrThrow(_cursor, "detimg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSimg = CursorUtil.getColumnIndexOrThrow(_cursor, "simg");
          final int _cursorIndexOfTargetid = CursorUtil.getColumnIndexOrThrow(_cursor, "targetid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
          final List<TabItem> _result = new ArrayList<TabItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TabItem _item = new TabItem(_cursor.getString(_cursorIndexOfDesc),
                _cursor.getString(_cursorIndexOfDetimg), _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfIntro), _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfSimg), _cursor.getString(_cursorIndexOfTargetid),
                _cursor.getString(_cursorIndexOfType), _cursor.getInt(_cursorIndexOfModule));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
