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

import com.tallalix.ringtone.data.entry.RingtoneForSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for ringtone_for_setting. The column list, bind indexes 1..12 and the constructor
 * argument order must all stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RingtoneForSettingDaoImpl implements RingtoneForSettingDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RingtoneForSetting> __insertionAdapterOfRingtoneForSetting;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RingtoneForSettingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRingtoneForSetting = new EntityInsertionAdapter<RingtoneForSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ringtone_for_setting` (`audiourl`,`aword`,`charge`,`duration`,`id`,`imgurl`,`listencount`,`mp3sz`,`singer`,`title`,`drawableRes`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RingtoneForSetting value) {
        bindText(stmt, 1, value.getAudiourl());
        bindText(stmt, 2, value.getAword());
        bindText(stmt, 3, value.getCharge());
        bindText(stmt, 4, value.getDuration());
        bindText(stmt, 5, value.getId());
        bindText(stmt, 6, value.getImgurl());
        bindText(stmt, 7, value.getListencount());
        bindText(stmt, 8, value.getMp3sz());
        bindText(stmt, 9, value.getSinger());
        bindText(stmt, 10, value.getTitle());
        stmt.bindLong(11, value.getDrawableRes());
        stmt.bindLong(12, value.getTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ringtone_for_setting";
        return _query;
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insertAll(final List<RingtoneForSetting> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRingtoneForSetting.insert(list);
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
  public List<RingtoneForSetting> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ringtone_for_setting", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudiourl = CursorUtil.getColumnIndexOrThrow(_cursor, "audiourl");
      final int _cursorIndexOfAword = CursorUtil.getColumnIndexOrThrow(_cursor, "aword");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
      final int _cursorIndexOfListencount = CursorUtil.getColumnIndexOrThrow(_cursor, "listencount");
      final int _cursorIndexOfMp3sz = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3sz");
      final int _cursorIndexOfSinger = CursorUtil.getColumnIndexOrThrow(_cursor, "singer");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDrawableRes = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableRes");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<RingtoneForSetting> _result = new ArrayList<RingtoneForSetting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new RingtoneForSetting(_cursor.getString(_cursorIndexOfAudiourl),
            _cursor.getString(_cursorIndexOfAword), _cursor.getString(_cursorIndexOfCharge),
            _cursor.getString(_cursorIndexOfDuration), _cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfImgurl), _cursor.getString(_cursorIndexOfListencount),
            _cursor.getString(_cursorIndexOfMp3sz), _cursor.getString(_cursorIndexOfSinger),
            _cursor.getString(_cursorIndexOfTitle), _cursor.getInt(_cursorIndexOfDrawableRes),
            _cursor.getLong(_cursorIndexOfTime)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getAllCursor() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ringtone_for_setting", 0);
    // The caller closes the cursor; the statement is released once it has run.
    final Cursor _tmpResult = __db.query(_statement);
    _statement.release();
    return _tmpResult;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
