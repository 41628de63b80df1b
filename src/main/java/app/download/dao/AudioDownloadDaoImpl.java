/*
 * Maps AudioDownload objects to and from rows of audio_download_table with Room. Writes go through
 * insert2, which runs a replacing insert inside a transaction through Room's coroutine support and
 * resumes the caller's continuation when done. The two lookups block: each borrows a pooled query,
 * binds the phone value (and url), reads the cursor column by column into new AudioDownload
 * objects, and closes the cursor and returns the query in a finally block. The adapters built in
 * the constructor hold the SQL and the field-to-parameter binding, so the column order in the SQL
 * and the bind indexes must change together.
 */
package app.download.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.ringtone.data.entry.AudioDownload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioDownloadDaoImpl implements AudioDownloadDao {
  // Database that every adapter and query here runs against; given once in the constructor and
  // shared by all methods.
  public final RoomDatabase __db;

  // Compiled replace-insert for one entity; the underlying statement is reused between calls, so
  // bind must set all 14 parameters every time.
  public final EntityInsertionAdapter<AudioDownload> __insertionAdapterOfAudioDownload;

  // Deletes the row whose audiourl equals the entity's audiourl, so audiourl is the only field of
  // the passed entity that matters for deletion.
  public final EntityDeletionOrUpdateAdapter<AudioDownload> __deletionAdapterOfAudioDownload;

  public AudioDownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioDownload = new EntityInsertionAdapter<AudioDownload>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions follow the column list: audiourl is 1 and phone is 14. With OR
        // REPLACE, a row clashing on the table's primary key or a unique constraint is removed and
        // the new row written, so writing the same record again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `audio_download_table` (`audiourl`,`aword`,`charge`,`duration`,`id`,`imgurl`,`listencount`,`mp3sz`,`singer`,`title`,`downloadPath`,`drawableRes`,`time`,`phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioDownload value) {
        // Each nullable String field binds SQL NULL when null, because Android's bindString
        // rejects a null value.
        if (value.getAudiourl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudiourl());
        }
        if (value.getAword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAword());
        }
        if (value.getCharge() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCharge());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDuration());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getImgurl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgurl());
        }
        if (value.getListencount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getListencount());
        }
        if (value.getMp3sz() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMp3sz());
        }
        if (value.getSinger() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSinger());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getDownloadPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownloadPath());
        }
        // drawableRes and time are primitives, so they are bound as longs with no null branch; the
        // int drawableRes widens to long without loss.
        stmt.bindLong(12, value.getDrawableRes());
        stmt.bindLong(13, value.getTime());
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
      }
    };
    this.__deletionAdapterOfAudioDownload = new EntityDeletionOrUpdateAdapter<AudioDownload>(__db) {
      @Override
      public String createQuery() {
        // Only audiourl is bound, at parameter 1; a null audiourl binds NULL and, since NULL =
        // NULL is not true in SQL, matches no row.
        return "DELETE FROM `audio_download_table` WHERE `audiourl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioDownload value) {
        if (value.getAudiourl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudiourl());
        }
      }
    };
  }

  @Override
  public Object insert2(AudioDownload audioBean, final Continuation<? super Unit> continuation) {
    // The true flag marks the block as a transaction for Room's coroutine dispatch; the returned
    // Object is either the result or Kotlin's suspension marker, as for any suspend function
    // called from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, setTransactionSuccessful, end sequence makes the insert atomic: if insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAudioDownload.insert(audioBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so it runs on both paths and the transaction is never
          // left open on this connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<AudioDownload> getAllByPhone(String openId) {
    final String _sql = "SELECT * FROM audio_download_table WHERE phone = ?  ORDER BY time DESC";
    // Borrows a pooled query object sized for one argument; it has to be released after use, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null openId binds NULL; phone = NULL is never true in SQL, so the result is then an empty
    // list, not the rows whose phone is null.
    if (openId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openId);
    }
    // This method blocks, so Room checks it is not being called from inside a suspending
    // transaction and throws if it is.
    __db.assertNotSuspendingTransaction();
    // The false flag asks Room not to copy the cursor into memory first, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws, so
      // the table must keep all fourteen names used here.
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
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
      final int _cursorIndexOfDrawableRes = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableRes");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // Capacity equals the row count, e.g. 3 matching rows give a list of capacity 3 holding them
      // newest time first; no rows give an empty list, never null.
      final List<AudioDownload> _result = new ArrayList<AudioDownload>(_cursor.getCount());
      // Each string column goes through an isNull check so SQL NULL becomes Java null rather than
      // depending on what getString returns for a null cell.
      while (_cursor.moveToNext()) {
        final AudioDownload _item;
        final String _tmpAudiourl;
        if (_cursor.isNull(_cursorIndexOfAudiourl)) {
          _tmpAudiourl = null;
        } else {
          _tmpAudiourl = _cursor.getString(_cursorIndexOfAudiourl);
        }
        final String _tmpAword;
        if (_cursor.isNull(_cursorIndexOfAword)) {
          _tmpAword = null;
        } else {
          _tmpAword = _cursor.getString(_cursorIndexOfAword);
        }
        final String _tmpCharge;
        if (_cursor.isNull(_cursorIndexOfCharge)) {
          _tmpCharge = null;
        } else {
          _tmpCharge = _cursor.getString(_cursorIndexOfCharge);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpImgurl;
        if (_cursor.isNull(_cursorIndexOfImgurl)) {
          _tmpImgurl = null;
        } else {
          _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        }
        final String _tmpListencount;
        if (_cursor.isNull(_cursorIndexOfListencount)) {
          _tmpListencount = null;
        } else {
          _tmpListencount = _cursor.getString(_cursorIndexOfListencount);
        }
        final String _tmpMp3sz;
        if (_cursor.isNull(_cursorIndexOfMp3sz)) {
          _tmpMp3sz = null;
        } else {
          _tmpMp3sz = _cursor.getString(_cursorIndexOfMp3sz);
        }
        final String _tmpSinger;
        if (_cursor.isNull(_cursorIndexOfSinger)) {
          _tmpSinger = null;
        } else {
          _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        // The int and long columns have no null check and are read straight into primitives.
        final int _tmpDrawableRes;
        _tmpDrawableRes = _cursor.getInt(_cursorIndexOfDrawableRes);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        // Arguments are positional, so this order must match the AudioDownload constructor's
        // parameter order; the column lookups above are by name and do not depend on the order
        // SELECT * returns.
        _item = new AudioDownload(_tmpAudiourl,_tmpAword,_tmpCharge,_tmpDuration,_tmpId,_tmpImgurl,_tmpListencount,_tmpMp3sz,_tmpSinger,_tmpTitle,_tmpDownloadPath,_tmpDrawableRes,_tmpTime,_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally means a throw while reading
      // rows still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AudioDownload getByPhoneAndUrl(String openId, String url) {
    // No ORDER BY here: when several rows share the phone and url, which one comes back depends on
    // SQLite's scan order.
    final String _sql = "SELECT * FROM audio_download_table WHERE phone = ? and audiourl=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (openId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openId);
    }
    // Parameter 1 is the phone value and 2 the url, matching the placeholder order; a null for
    // either matches no row.
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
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
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
      final int _cursorIndexOfDrawableRes = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableRes");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final AudioDownload _result;
      // Only the first row is read; the cursor is never advanced past it.
      if(_cursor.moveToFirst()) {
        final String _tmpAudiourl;
        if (_cursor.isNull(_cursorIndexOfAudiourl)) {
          _tmpAudiourl = null;
        } else {
          _tmpAudiourl = _cursor.getString(_cursorIndexOfAudiourl);
        }
        final String _tmpAword;
        if (_cursor.isNull(_cursorIndexOfAword)) {
          _tmpAword = null;
        } else {
          _tmpAword = _cursor.getString(_cursorIndexOfAword);
        }
        final String _tmpCharge;
        if (_cursor.isNull(_cursorIndexOfCharge)) {
          _tmpCharge = null;
        } else {
          _tmpCharge = _cursor.getString(_cursorIndexOfCharge);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpImgurl;
        if (_cursor.isNull(_cursorIndexOfImgurl)) {
          _tmpImgurl = null;
        } else {
          _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        }
        final String _tmpListencount;
        if (_cursor.isNull(_cursorIndexOfListencount)) {
          _tmpListencount = null;
        } else {
          _tmpListencount = _cursor.getString(_cursorIndexOfListencount);
        }
        final String _tmpMp3sz;
        if (_cursor.isNull(_cursorIndexOfMp3sz)) {
          _tmpMp3sz = null;
        } else {
          _tmpMp3sz = _cursor.getString(_cursorIndexOfMp3sz);
        }
        final String _tmpSinger;
        if (_cursor.isNull(_cursorIndexOfSinger)) {
          _tmpSinger = null;
        } else {
          _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        final int _tmpDrawableRes;
        _tmpDrawableRes = _cursor.getInt(_cursorIndexOfDrawableRes);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result = new AudioDownload(_tmpAudiourl,_tmpAword,_tmpCharge,_tmpDuration,_tmpId,_tmpImgurl,_tmpListencount,_tmpMp3sz,_tmpSinger,_tmpTitle,_tmpDownloadPath,_tmpDrawableRes,_tmpTime,_tmpPhone);
      } else {
        // Null when no row matches, including when either argument was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks this for the type converters the DAO needs; the empty list means every field maps to
  // a built-in SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
