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

import com.tallalix.ringtone.data.entry.VideoDownload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for video_download_table. The column list, bind indexes 1..16 and the constructor
 * argument order must all stay in step. The plain methods run on the caller's thread; insert4
 * runs on Room's executor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDownloadDaoImpl implements VideoDownloadDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VideoDownload> __insertionAdapterOfVideoDownload;

  public final SharedSQLiteStatement __preparedStmtOfDeleteVideoDownload;

  public VideoDownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoDownload = new EntityInsertionAdapter<VideoDownload>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `video_download_table` (`url`,`charge`,`duration`,`height`,`id`,`nm`,`price`,`pvurl`,`seton`,`size`,`tp`,`width`,`downloadPath`,`time`,`phone`,`isDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDownload value) {
        bindText(stmt, 1, value.getUrl());
        bindText(stmt, 2, value.getCharge());
        bindText(stmt, 3, value.getDuration());
        bindText(stmt, 4, value.getHeight());
        bindText(stmt, 5, value.getId());
        bindText(stmt, 6, value.getNm());
        bindText(stmt, 7, value.getPrice());
        bindText(stmt, 8, value.getPvurl());
        bindText(stmt, 9, value.getSeton());
        bindText(stmt, 10, value.getSize());
        bindText(stmt, 11, value.getTp());
        bindText(stmt, 12, value.getWidth());
        bindText(stmt, 13, value.getDownloadPath());
        stmt.bindLong(14, value.getTime());
        bindText(stmt, 15, value.getPhone());
        stmt.bindLong(16, value.isDelete());
      }
    };
    this.__preparedStmtOfDeleteVideoDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_download_table SET isDelete = 1 WHERE url = ?";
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
  public Object insert4(final VideoDownload videoDownload,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoDownload.insert(videoDownload);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteVideoDownload(final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoDownload.acquire();
    bindText(_stmt, 1, url);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideoDownload.release(_stmt);
    }
  }

  @Override
  public VideoDownload getByPhoneAndUrl(final String openId, final String url) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM video_download_table WHERE phone = ? and url = ? and isDelete = 0", 2);
    bindArg(_statement, 1, openId);
    bindArg(_statement, 2, url);
    final List<VideoDownload> _list = query(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public VideoDownload getVideoDownload(final String url) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM video_download_table WHERE url = ?", 1);
    bindArg(_statement, 1, url);
    final List<VideoDownload> _list = query(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<VideoDownload> getByPhone(final String openId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM video_download_table WHERE phone = ? ORDER BY time DESC", 1);
    bindArg(_statement, 1, openId);
    return query(_statement);
  }

  @Override
  public List<VideoDownload> getUndeletedByPhone(final String openId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM video_download_table WHERE phone = ? and isDelete = 0 ORDER BY time DESC", 1);
    bindArg(_statement, 1, openId);
    return query(_statement);
  }

  @Override
  public LiveData<List<VideoDownload>> observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM video_download_table ORDER BY time DESC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"video_download_table"}, false, new Callable<List<VideoDownload>>() {
      @Override
      public List<VideoDownload> call() throws Exception {
        return readAll(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  private static void bindArg(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Runs a one-shot query and releases the pooled statement.
  private List<VideoDownload> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return readAll(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  private static List<VideoDownload> readAll(Cursor _cursor) {
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNm = CursorUtil.getColumnIndexOrThrow(_cursor, "nm");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPvurl = CursorUtil.getColumnIndexOrThrow(_cursor, "pvurl");
      final int _cursorIndexOfSeton = CursorUtil.getColumnIndexOrThrow(_cursor, "seton");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final List<VideoDownload> _result = new ArrayList<VideoDownload>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new VideoDownload(_cursor.getString(_cursorIndexOfUrl),
            _cursor.getString(_cursorIndexOfCharge), _cursor.getString(_cursorIndexOfDuration),
            _cursor.getString(_cursorIndexOfHeight), _cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfNm), _cursor.getString(_cursorIndexOfPrice),
            _cursor.getString(_cursorIndexOfPvurl), _cursor.getString(_cursorIndexOfSeton),
            _cursor.getString(_cursorIndexOfSize), _cursor.getString(_cursorIndexOfTp),
            _cursor.getString(_cursorIndexOfWidth), _cursor.getString(_cursorIndexOfDownloadPath),
            _cursor.getLong(_cursorIndexOfTime), _cursor.getString(_cursorIndexOfPhone),
            _cursor.getInt(_cursorIndexOfIsDelete)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
