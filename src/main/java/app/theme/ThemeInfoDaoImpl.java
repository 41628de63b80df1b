/*
 * Reads and writes the `theme_info` table through Room on behalf of `ThemeInfoDao`. The
 * constructor builds three reusable statements bound to `__db`: an INSERT OR REPLACE covering all
 * 29 columns, a per-entity delete keyed on `themePackage`, and a shared delete-by-package
 * statement. Every write method asserts it is not inside a suspending transaction, then wraps its
 * work in a transaction that only commits if no exception escapes. `getThemePackages` queries once
 * and returns at once. `getAllLiveData` re-runs its query each time Room's invalidation tracker
 * reports that `theme_info` changed.
 */
package app.theme;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.mapper.ThemeInfoEntity;

public final class ThemeInfoDaoImpl implements ThemeInfoDao {
  /**
   * The single database every adapter and query is bound to; all transactions in this class begin
   * and end on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities; the REPLACE conflict clause means a new row that collides with an
   * existing row on any primary key or unique constraint removes the old row instead of failing.
   */
  public final EntityInsertionAdapter<ThemeInfoEntity> __insertionAdapterOfThemeInfoEntity;

  /**
   * Deletes by `themePackage` rather than by `id`, so deleting one entity removes every row that
   * shares its package value.
   */
  public final EntityDeletionOrUpdateAdapter<ThemeInfoEntity> __deletionAdapterOfThemeInfoEntity;

  /**
   * A single compiled statement reused across calls to `deleteByPackageName`; each caller must
   * acquire it and release it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

  public ThemeInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeInfoEntity = new EntityInsertionAdapter<ThemeInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 29 placeholders line up by position: column n here is filled by
        // bind index n below, so adding or reordering a column means changing both places
        // together.
        return "INSERT OR REPLACE INTO `theme_info` (`adChecks`,`createdAt`,`downs`,`id`,`banner`,`image`,`name`,`operType`,`price`,`release`,`size`,`status`,`themeAuthor`,`themeFileName`,`themeFilePath`,`themeFileVersion`,`themePackage`,`themeTag`,`themeVerCode`,`type`,`updatedAt`,`useType`,`uses`,`viewImage`,`views`,`discount`,`devId`,`thumb`,`insertTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeInfoEntity value) {
        stmt.bindLong(1, value.getAdChecks());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        stmt.bindLong(3, value.getDowns());
        stmt.bindLong(4, value.getId());
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getOperType());
        // `price` and `size` are stored as doubles; `discount`, at index 26, is also bound as a
        // double but is read back with `getFloat` in `getAllLiveData`.
        stmt.bindDouble(9, value.getPrice());
        stmt.bindLong(10, value.getRelease());
        stmt.bindDouble(11, value.getSize());
        stmt.bindLong(12, value.getStatus());
        if (value.getThemeAuthor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThemeAuthor());
        }
        if (value.getThemeFileName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThemeFileName());
        }
        if (value.getThemeFilePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThemeFilePath());
        }
        if (value.getThemeFileVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThemeFileVersion());
        }
        if (value.getThemePackage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getThemePackage());
        }
        if (value.getThemeTag() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getThemeTag());
        }
        stmt.bindLong(19, value.getThemeVerCode());
        stmt.bindLong(20, value.getType());
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdatedAt());
        }
        stmt.bindLong(22, value.getUseType());
        stmt.bindLong(23, value.getUses());
        if (value.getViewImage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getViewImage());
        }
        stmt.bindLong(25, value.getViews());
        stmt.bindDouble(26, value.getDiscount());
        stmt.bindLong(27, value.getDevId());
        if (value.getThumb() == null) {
          stmt.bindNull(28);
        } else {
          // The thumbnail bytes are stored as a BLOB and read back with `getBlob`, so they are
          // never converted to text.
          stmt.bindBlob(28, value.getThumb());
        }
        if (value.getInsertTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInsertTime());
        }
      }
    };
    this.__deletionAdapterOfThemeInfoEntity = new EntityDeletionOrUpdateAdapter<ThemeInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // A null package is bound as NULL, and `themePackage = NULL` is never true in SQL, so such
        // an entity deletes no rows.
        return "DELETE FROM `theme_info` WHERE `themePackage` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeInfoEntity value) {
        if (value.getThemePackage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThemePackage());
        }
      }
    };
    this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is the same SQL as the entity deletion adapter, but it takes the package string
        // directly and does not need an entity.
        final String _query = "DELETE FROM theme_info WHERE themePackage = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ThemeInfoEntity> list) {
    // Room's guard against running this blocking call while a coroutine-based transaction is open
    // on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted inside one transaction; if any insert throws,
      // `setTransactionSuccessful` is skipped and `endTransaction` rolls back the whole list.
      __insertionAdapterOfThemeInfoEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ThemeInfoEntity themeInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written, which is committed only after the return
      // value has been captured.
      final long _result = __insertionAdapterOfThemeInfoEntity.insertAndReturnId(themeInfoEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<ThemeInfoEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the package-keyed delete once per entity in the list, all within one transaction; the
      // per-row counts it produces are not returned to the caller.
      __deletionAdapterOfThemeInfoEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByPackageName(final String pkg) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is checked out before the transaction starts and handed back in the
    // finally block after `endTransaction`, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
    // The query has a single placeholder, so only index 1 is bound.
    int _argIndex = 1;
    if (pkg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pkg);
    }
    __db.beginTransaction();
    try {
      // The result is the number of rows removed; it is 0 when no row has that package or when
      // `pkg` is null.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPackageName.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ThemeInfoEntity>> getAllLiveData() {
    // `insertTime` is stored as text, so the descending order follows string comparison, and rows
    // with a NULL `insertTime` come last.
    final String _sql = "SELECT * FROM theme_info ORDER BY insertTime desc";
    // The query is taken from Room's pool once and reused on every re-run of the callable below;
    // it goes back to the pool only in `finalize`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this callable whenever `theme_info` is invalidated while the LiveData has
    // active observers; `false` means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"theme_info"}, false, new Callable<List<ThemeInfoEntity>>() {
      @Override
      public List<ThemeInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the column order returned by
          // `SELECT *` does not matter; a missing column throws instead of reading the wrong
          // field.
          final int _cursorIndexOfAdChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "adChecks");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDowns = CursorUtil.getColumnIndexOrThrow(_cursor, "downs");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOperType = CursorUtil.getColumnIndexOrThrow(_cursor, "operType");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "release");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfThemeAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeAuthor");
          final int _cursorIndexOfThemeFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeFileName");
          final int _cursorIndexOfThemeFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "themeFilePath");
          final int _cursorIndexOfThemeFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "themeFileVersion");
          final int _cursorIndexOfThemePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "themePackage");
          final int _cursorIndexOfThemeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "themeTag");
          final int _cursorIndexOfThemeVerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "themeVerCode");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
          final int _cursorIndexOfUses = CursorUtil.getColumnIndexOrThrow(_cursor, "uses");
          final int _cursorIndexOfViewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "viewImage");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          // The list is pre-sized from the cursor's row count, so it does not grow while rows are
          // added.
          final List<ThemeInfoEntity> _result = new ArrayList<ThemeInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThemeInfoEntity _item;
            final int _tmpAdChecks;
            _tmpAdChecks = _cursor.getInt(_cursorIndexOfAdChecks);
            final String _tmpCreatedAt;
            // Each nullable column is checked with `isNull` before reading, so a stored NULL
            // becomes a Java null rather than an empty value.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final int _tmpDowns;
            _tmpDowns = _cursor.getInt(_cursorIndexOfDowns);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOperType;
            _tmpOperType = _cursor.getInt(_cursorIndexOfOperType);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpRelease;
            _tmpRelease = _cursor.getInt(_cursorIndexOfRelease);
            final double _tmpSize;
            _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpThemeAuthor;
            if (_cursor.isNull(_cursorIndexOfThemeAuthor)) {
              _tmpThemeAuthor = null;
            } else {
              _tmpThemeAuthor = _cursor.getString(_cursorIndexOfThemeAuthor);
            }
            final String _tmpThemeFileName;
            if (_cursor.isNull(_cursorIndexOfThemeFileName)) {
              _tmpThemeFileName = null;
            } else {
              _tmpThemeFileName = _cursor.getString(_cursorIndexOfThemeFileName);
            }
            final String _tmpThemeFilePath;
            if (_cursor.isNull(_cursorIndexOfThemeFilePath)) {
              _tmpThemeFilePath = null;
            } else {
              _tmpThemeFilePath = _cursor.getString(_cursorIndexOfThemeFilePath);
            }
            final String _tmpThemeFileVersion;
            if (_cursor.isNull(_cursorIndexOfThemeFileVersion)) {
              _tmpThemeFileVersion = null;
            } else {
              _tmpThemeFileVersion = _cursor.getString(_cursorIndexOfThemeFileVersion);
            }
            final String _tmpThemePackage;
            if (_cursor.isNull(_cursorIndexOfThemePackage)) {
              _tmpThemePackage = null;
            } else {
              _tmpThemePackage = _cursor.getString(_cursorIndexOfThemePackage);
            }
            final String _tmpThemeTag;
            if (_cursor.isNull(_cursorIndexOfThemeTag)) {
              _tmpThemeTag = null;
            } else {
              _tmpThemeTag = _cursor.getString(_cursorIndexOfThemeTag);
            }
            final int _tmpThemeVerCode;
            _tmpThemeVerCode = _cursor.getInt(_cursorIndexOfThemeVerCode);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpUseType;
            _tmpUseType = _cursor.getInt(_cursorIndexOfUseType);
            final int _tmpUses;
            _tmpUses = _cursor.getInt(_cursorIndexOfUses);
            final String _tmpViewImage;
            if (_cursor.isNull(_cursorIndexOfViewImage)) {
              _tmpViewImage = null;
            } else {
              _tmpViewImage = _cursor.getString(_cursorIndexOfViewImage);
            }
            final int _tmpViews;
            _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            final float _tmpDiscount;
            // `discount` is read as a float even though it was bound as a double, so values are
            // narrowed to float precision on the way back.
            _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
            final int _tmpDevId;
            _tmpDevId = _cursor.getInt(_cursorIndexOfDevId);
            final byte[] _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getBlob(_cursorIndexOfThumb);
            }
            final String _tmpInsertTime;
            if (_cursor.isNull(_cursorIndexOfInsertTime)) {
              _tmpInsertTime = null;
            } else {
              _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
            }
            // Constructor arguments follow the same order as the column list in the insert
            // statement; a new field must be added in the same position in both places.
            _item = new ThemeInfoEntity(_tmpAdChecks,_tmpCreatedAt,_tmpDowns,_tmpId,_tmpBanner,_tmpImage,_tmpName,_tmpOperType,_tmpPrice,_tmpRelease,_tmpSize,_tmpStatus,_tmpThemeAuthor,_tmpThemeFileName,_tmpThemeFilePath,_tmpThemeFileVersion,_tmpThemePackage,_tmpThemeTag,_tmpThemeVerCode,_tmpType,_tmpUpdatedAt,_tmpUseType,_tmpUses,_tmpViewImage,_tmpViews,_tmpDiscount,_tmpDevId,_tmpThumb,_tmpInsertTime);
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

  @Override
  public List<String> getThemePackages() {
    // Returns one entry per row, so duplicates and nulls are kept; with no ORDER BY, the order is
    // whatever SQLite produces.
    final String _sql = "SELECT themePackage FROM theme_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects one column, so index 0 is always `themePackage`.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no type converters, because every field maps directly to an SQLite integer,
   * real, text or blob type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
