/*
 * Stores, reads, changes and removes update-check records in the SQLite table checkUpdates through
 * Room, copying each row to and from a SystemApplicationCheckUpdatesBean one column at a time. The
 * constructor builds one insert adapter, one update adapter and four reusable statements over the
 * shared RoomDatabase. The public methods then bind their arguments into these, or into pooled
 * one-off queries for reads. Each write runs in its own transaction, which commits only when the
 * statement returns without an exception, and each statement or cursor a method acquires is handed
 * back in a finally block. Rows are matched by package and version, by download URL, or by keyId.
 */
package app.checkupdate.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.freemelite.checkupdate.http.bean.SystemApplicationCheckUpdatesBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set in the constructor; per-call values live only in the bound
 * statements, which each method releases before it returns.
 */
public final class CheckUpdatesDaoImpl implements CheckUpdateDao {
    /**
     * Database handle that every method uses for transactions, queries and statement compilation.
     */
    public final RoomDatabase __db;
    /**
     * Writes whole beans with INSERT OR REPLACE; insert is the only method that uses it.
     */
    public final EntityInsertionAdapter<SystemApplicationCheckUpdatesBean> __insertionAdapterOfCheckUpdates;
    /**
     * Used only by update, and it runs only the UPDATE statement built in the constructor.
     */
    public final EntityDeletionOrUpdateAdapter<SystemApplicationCheckUpdatesBean> __deletionOrUpdateAdapterOfCheckUpdates;
    /**
     * Statement that empties the whole table.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Delete keyed on package and version, used by deleteByPackageAndVersion.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByPackage;

    /**
     * Update that sets localPath for the rows with a given download URL, used by updateLocalPath.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

    /**
     * Update that sets the handled flag for a package and version, used by updateHandled.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateHandled;

    /**
     * Builds the adapters and statements around the given database; each one supplies its SQL
     * through createQuery, and the per-call values are bound later.
     */
    public CheckUpdatesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCheckUpdates = new EntityInsertionAdapter<SystemApplicationCheckUpdatesBean>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes placeholders 1 to 16 in bind below, so adding or
                // reordering a column means changing both together. With OR REPLACE, a new row
                // that clashes with an existing row on a unique key makes SQLite delete the old
                // row and insert this one, instead of failing. nullif(?, 0) stores a keyId of 0 as
                // NULL rather than 0.
                return "INSERT OR REPLACE INTO `checkUpdates` (`keyId`,`id`,`module`,`dstPackage`,`dstDownloadUrl`,`apkVersion`,`dstVersionMin`,`dstVersionMax`,`dstDownloadType`,`dstNoExistDown`,`installedValue`,`installedType`,`dstFileMd5`,`localPath`,`createTime`,`handled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SystemApplicationCheckUpdatesBean value) {
                // Numeric fields are bound with bindLong; int getters widen to long without loss.
                stmt.bindLong(1, value.getKeyId());
                stmt.bindLong(2, value.getId());
                // Each nullable String is checked first and bound as SQL NULL, because bindString
                // does not take null.
                if (value.getModule() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getModule());
                }
                if (value.getDstPackage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDstPackage());
                }
                if (value.getDstDownloadUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDstDownloadUrl());
                }
                stmt.bindLong(6, value.getApkVersion());
                stmt.bindLong(7, value.getDstVersionMin());
                stmt.bindLong(8, value.getDstVersionMax());
                stmt.bindLong(9, value.getDstDownloadType());
                stmt.bindLong(10, value.getDstNoExistDown());
                if (value.getInstalledValue() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getInstalledValue());
                }
                stmt.bindLong(12, value.getInstalledType());
                if (value.getDstFileMd5() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDstFileMd5());
                }
                if (value.getLocalPath() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLocalPath());
                }
                stmt.bindLong(15, value.getCreateTime());
                // The boolean is stored as 1 or 0; the readers below turn any nonzero value back
                // into true.
                stmt.bindLong(16, value.isHandled() ? 1 : 0);
            }
        };
        this.__deletionOrUpdateAdapterOfCheckUpdates = new EntityDeletionOrUpdateAdapter<SystemApplicationCheckUpdatesBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement's change.
                // keyId is both set and matched in WHERE, so a row keeps its key, and a bean whose
                // keyId matches no row changes nothing.
                return "UPDATE OR ABORT `checkUpdates` SET `keyId` = ?,`id` = ?,`module` = ?,`dstPackage` = ?,`dstDownloadUrl` = ?,`apkVersion` = ?,`dstVersionMin` = ?,`dstVersionMax` = ?,`dstDownloadType` = ?,`dstNoExistDown` = ?,`installedValue` = ?,`installedType` = ?,`dstFileMd5` = ?,`localPath` = ?,`createTime` = ?,`handled` = ? WHERE `keyId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SystemApplicationCheckUpdatesBean value) {
                // Placeholders 1 to 16 follow the SET order above, which is the same order the
                // insert binder uses.
                stmt.bindLong(1, value.getKeyId());
                stmt.bindLong(2, value.getId());
                if (value.getModule() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getModule());
                }
                if (value.getDstPackage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDstPackage());
                }
                if (value.getDstDownloadUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDstDownloadUrl());
                }
                stmt.bindLong(6, value.getApkVersion());
                stmt.bindLong(7, value.getDstVersionMin());
                stmt.bindLong(8, value.getDstVersionMax());
                stmt.bindLong(9, value.getDstDownloadType());
                stmt.bindLong(10, value.getDstNoExistDown());
                if (value.getInstalledValue() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getInstalledValue());
                }
                stmt.bindLong(12, value.getInstalledType());
                if (value.getDstFileMd5() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDstFileMd5());
                }
                if (value.getLocalPath() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLocalPath());
                }
                stmt.bindLong(15, value.getCreateTime());
                stmt.bindLong(16, value.isHandled() ? 1 : 0);
                // The 17th placeholder is the WHERE keyId, taken from the same bean, so the row is
                // found by the bean's own key.
                stmt.bindLong(17, value.getKeyId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this removes every row.
                String _query = "delete from checkUpdates";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByPackage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both keys must match. A NULL package never satisfies dstPackage=?, because NULL
                // compared with = is never true in SQL.
                String _query = "delete from checkUpdates where dstPackage=? and apkVersion=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row that shares this download URL gets the new path, not just the first
                // one.
                String _query = "UPDATE checkUpdates SET localPath= ? WHERE dstDownloadUrl = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateHandled = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The handled placeholder comes before the package and version placeholders, and
                // updateHandled binds them in that order: 1, 2, 3.
                String _query = "UPDATE checkUpdates SET handled= ? WHERE dstPackage=? and apkVersion=?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list, because the columns here are bound only as longs and Strings and need
     * no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts the whole list in one transaction, so if any bean fails, none of them stay. An empty
     * list commits with no change.
     */
    @Override
    public void insert(final List<SystemApplicationCheckUpdatesBean> checkUpdatesBean) {
        // Room's guard against this blocking call running inside a suspending transaction; it
        // throws instead of going on.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each bean goes through the INSERT OR REPLACE statement, so a bean that clashes with
            // an existing row replaces that row rather than aborting the batch.
            __insertionAdapterOfCheckUpdates.insert(checkUpdatesBean);
            // Reached only if every insert returned. Marking success here is what makes
            // endTransaction commit instead of roll back.
            __db.setTransactionSuccessful();
        } finally {
            // In finally, so an exception still ends the transaction, which undoes any rows
            // already inserted in this call.
            __db.endTransaction();
        }
    }

    /**
     * Rewrites all columns of the row whose keyId equals the bean's keyId, inside its own
     * transaction.
     */
    @Override
    public void update(final SystemApplicationCheckUpdatesBean checkUpdatesBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this one bean; the count of changed rows is not passed
            // back to the caller.
            __deletionOrUpdateAdapterOfCheckUpdates.handle(checkUpdatesBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Reads every row with no ORDER BY, so the list follows whatever order SQLite returns. An
     * empty table gives an empty list, never null.
     */
    @Override
    public List<SystemApplicationCheckUpdatesBean> getAll() {
        final String _sql = "select * from checkUpdates";
        // Pooled query with zero arguments. It must be released in finally so the pool can reuse
        // it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop, so the column order of
            // select * does not matter, and a missing column throws before any row is read.
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfDstPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "dstPackage");
            final int _cursorIndexOfDstDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dstDownloadUrl");
            final int _cursorIndexOfApkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "apkVersion");
            final int _cursorIndexOfDstVersionMin = CursorUtil.getColumnIndexOrThrow(_cursor, "dstVersionMin");
            final int _cursorIndexOfDstVersionMax = CursorUtil.getColumnIndexOrThrow(_cursor, "dstVersionMax");
            final int _cursorIndexOfDstDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "dstDownloadType");
            final int _cursorIndexOfDstNoExistDown = CursorUtil.getColumnIndexOrThrow(_cursor, "dstNoExistDown");
            final int _cursorIndexOfInstalledValue = CursorUtil.getColumnIndexOrThrow(_cursor, "installedValue");
            final int _cursorIndexOfInstalledType = CursorUtil.getColumnIndexOrThrow(_cursor, "installedType");
            final int _cursorIndexOfDstFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "dstFileMd5");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfHandled = CursorUtil.getColumnIndexOrThrow(_cursor, "handled");
            // The list is sized to the cursor's row count, so adding the rows does not grow it
            // again.
            final List<SystemApplicationCheckUpdatesBean> _result = new ArrayList<SystemApplicationCheckUpdatesBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SystemApplicationCheckUpdatesBean _item;
                _item = new SystemApplicationCheckUpdatesBean();
                final int _tmpKeyId;
                _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
                _item.setKeyId(_tmpKeyId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpModule;
                // A NULL column becomes a null field, and the String read is skipped for it.
                if (_cursor.isNull(_cursorIndexOfModule)) {
                    _tmpModule = null;
                } else {
                    _tmpModule = _cursor.getString(_cursorIndexOfModule);
                }
                _item.setModule(_tmpModule);
                final String _tmpDstPackage;
                if (_cursor.isNull(_cursorIndexOfDstPackage)) {
                    _tmpDstPackage = null;
                } else {
                    _tmpDstPackage = _cursor.getString(_cursorIndexOfDstPackage);
                }
                _item.setDstPackage(_tmpDstPackage);
                final String _tmpDstDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDstDownloadUrl)) {
                    _tmpDstDownloadUrl = null;
                } else {
                    _tmpDstDownloadUrl = _cursor.getString(_cursorIndexOfDstDownloadUrl);
                }
                _item.setDstDownloadUrl(_tmpDstDownloadUrl);
                final int _tmpApkVersion;
                _tmpApkVersion = _cursor.getInt(_cursorIndexOfApkVersion);
                _item.setApkVersion(_tmpApkVersion);
                final int _tmpDstVersionMin;
                _tmpDstVersionMin = _cursor.getInt(_cursorIndexOfDstVersionMin);
                _item.setDstVersionMin(_tmpDstVersionMin);
                final long _tmpDstVersionMax;
                _tmpDstVersionMax = _cursor.getLong(_cursorIndexOfDstVersionMax);
                _item.setDstVersionMax(_tmpDstVersionMax);
                final int _tmpDstDownloadType;
                _tmpDstDownloadType = _cursor.getInt(_cursorIndexOfDstDownloadType);
                _item.setDstDownloadType(_tmpDstDownloadType);
                final int _tmpDstNoExistDown;
                _tmpDstNoExistDown = _cursor.getInt(_cursorIndexOfDstNoExistDown);
                _item.setDstNoExistDown(_tmpDstNoExistDown);
                final String _tmpInstalledValue;
                if (_cursor.isNull(_cursorIndexOfInstalledValue)) {
                    _tmpInstalledValue = null;
                } else {
                    _tmpInstalledValue = _cursor.getString(_cursorIndexOfInstalledValue);
                }
                _item.setInstalledValue(_tmpInstalledValue);
                final int _tmpInstalledType;
                _tmpInstalledType = _cursor.getInt(_cursorIndexOfInstalledType);
                _item.setInstalledType(_tmpInstalledType);
                final String _tmpDstFileMd5;
                if (_cursor.isNull(_cursorIndexOfDstFileMd5)) {
                    _tmpDstFileMd5 = null;
                } else {
                    _tmpDstFileMd5 = _cursor.getString(_cursorIndexOfDstFileMd5);
                }
                _item.setDstFileMd5(_tmpDstFileMd5);
                final String _tmpLocalPath;
                if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                    _tmpLocalPath = null;
                } else {
                    _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                }
                _item.setLocalPath(_tmpLocalPath);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final boolean _tmpHandled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHandled);
                // Any nonzero stored value maps to true: 1 gives true, 0 gives false.
                _tmpHandled = _tmp != 0;
                _item.setHandled(_tmpHandled);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup or
            // setter throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row that matches both package and version, or null if none does. When
     * several rows match, only the first is built. A null package is bound as SQL NULL, which
     * equality never matches, so that call always returns null.
     */
    @Override
    public SystemApplicationCheckUpdatesBean findByPackageAndVersion(String dstPackage,
                                                                     int apkVersion) {
        final String _sql = "select * from checkUpdates where dstPackage=? and apkVersion=?";
        // Two placeholders: the package first, then the version.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (dstPackage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dstPackage);
        }
        _argIndex = 2;
        // The int version is bound as a long; for example, 12 is compared as the integer 12.
        _statement.bindLong(_argIndex, apkVersion);
        __db.assertNotSuspendingTransaction();
        // The query runs outside any transaction begun here, since it only reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfDstPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "dstPackage");
            final int _cursorIndexOfDstDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dstDownloadUrl");
            final int _cursorIndexOfApkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "apkVersion");
            final int _cursorIndexOfDstVersionMin = CursorUtil.getColumnIndexOrThrow(_cursor, "dstVersionMin");
            final int _cursorIndexOfDstVersionMax = CursorUtil.getColumnIndexOrThrow(_cursor, "dstVersionMax");
            final int _cursorIndexOfDstDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "dstDownloadType");
            final int _cursorIndexOfDstNoExistDown = CursorUtil.getColumnIndexOrThrow(_cursor, "dstNoExistDown");
            final int _cursorIndexOfInstalledValue = CursorUtil.getColumnIndexOrThrow(_cursor, "installedValue");
            final int _cursorIndexOfInstalledType = CursorUtil.getColumnIndexOrThrow(_cursor, "installedType");
            final int _cursorIndexOfDstFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "dstFileMd5");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfHandled = CursorUtil.getColumnIndexOrThrow(_cursor, "handled");
            final SystemApplicationCheckUpdatesBean _result;
            // moveToFirst is false on an empty result, which leads to the null return below. Only
            // the first row of a larger result is read.
            if (_cursor.moveToFirst()) {
                _result = new SystemApplicationCheckUpdatesBean();
                final int _tmpKeyId;
                _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
                _result.setKeyId(_tmpKeyId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpModule;
                if (_cursor.isNull(_cursorIndexOfModule)) {
                    _tmpModule = null;
                } else {
                    _tmpModule = _cursor.getString(_cursorIndexOfModule);
                }
                _result.setModule(_tmpModule);
                final String _tmpDstPackage;
                if (_cursor.isNull(_cursorIndexOfDstPackage)) {
                    _tmpDstPackage = null;
                } else {
                    _tmpDstPackage = _cursor.getString(_cursorIndexOfDstPackage);
                }
                _result.setDstPackage(_tmpDstPackage);
                final String _tmpDstDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDstDownloadUrl)) {
                    _tmpDstDownloadUrl = null;
                } else {
                    _tmpDstDownloadUrl = _cursor.getString(_cursorIndexOfDstDownloadUrl);
                }
                _result.setDstDownloadUrl(_tmpDstDownloadUrl);
                final int _tmpApkVersion;
                _tmpApkVersion = _cursor.getInt(_cursorIndexOfApkVersion);
                _result.setApkVersion(_tmpApkVersion);
                final int _tmpDstVersionMin;
                _tmpDstVersionMin = _cursor.getInt(_cursorIndexOfDstVersionMin);
                _result.setDstVersionMin(_tmpDstVersionMin);
                final long _tmpDstVersionMax;
                _tmpDstVersionMax = _cursor.getLong(_cursorIndexOfDstVersionMax);
                _result.setDstVersionMax(_tmpDstVersionMax);
                final int _tmpDstDownloadType;
                _tmpDstDownloadType = _cursor.getInt(_cursorIndexOfDstDownloadType);
                _result.setDstDownloadType(_tmpDstDownloadType);
                final int _tmpDstNoExistDown;
                _tmpDstNoExistDown = _cursor.getInt(_cursorIndexOfDstNoExistDown);
                _result.setDstNoExistDown(_tmpDstNoExistDown);
                final String _tmpInstalledValue;
                if (_cursor.isNull(_cursorIndexOfInstalledValue)) {
                    _tmpInstalledValue = null;
                } else {
                    _tmpInstalledValue = _cursor.getString(_cursorIndexOfInstalledValue);
                }
                _result.setInstalledValue(_tmpInstalledValue);
                final int _tmpInstalledType;
                _tmpInstalledType = _cursor.getInt(_cursorIndexOfInstalledType);
                _result.setInstalledType(_tmpInstalledType);
                final String _tmpDstFileMd5;
                if (_cursor.isNull(_cursorIndexOfDstFileMd5)) {
                    _tmpDstFileMd5 = null;
                } else {
                    _tmpDstFileMd5 = _cursor.getString(_cursorIndexOfDstFileMd5);
                }
                _result.setDstFileMd5(_tmpDstFileMd5);
                final String _tmpLocalPath;
                if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                    _tmpLocalPath = null;
                } else {
                    _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                }
                _result.setLocalPath(_tmpLocalPath);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final boolean _tmpHandled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHandled);
                _tmpHandled = _tmp != 0;
                _result.setHandled(_tmpHandled);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row with exactly this download URL, or null if there is none. As with the
     * package lookup, a null URL binds SQL NULL and so always yields null.
     */
    @Override
    public SystemApplicationCheckUpdatesBean findByDownloadUrl(String dstDownloadUrl) {
        // Matches the same column that updateLocalPath writes by, so a path stored through a URL
        // can be read back through the same URL.
        final String _sql = "select * from checkUpdates where dstDownloadUrl=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (dstDownloadUrl == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dstDownloadUrl);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfDstPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "dstPackage");
            final int _cursorIndexOfDstDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dstDownloadUrl");
            final int _cursorIndexOfApkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "apkVersion");
            final int _cursorIndexOfDstVersionMin = CursorUtil.getColumnIndexOrThrow(_cursor, "dstVersionMin");
            final int _cursorIndexOfDstVersionMax = CursorUtil.getColumnIndexOrThrow(_cursor, "dstVersionMax");
            final int _cursorIndexOfDstDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "dstDownloadType");
            final int _cursorIndexOfDstNoExistDown = CursorUtil.getColumnIndexOrThrow(_cursor, "dstNoExistDown");
            final int _cursorIndexOfInstalledValue = CursorUtil.getColumnIndexOrThrow(_cursor, "installedValue");
            final int _cursorIndexOfInstalledType = CursorUtil.getColumnIndexOrThrow(_cursor, "installedType");
            final int _cursorIndexOfDstFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "dstFileMd5");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfHandled = CursorUtil.getColumnIndexOrThrow(_cursor, "handled");
            final SystemApplicationCheckUpdatesBean _result;
            // Same one-row mapping as findByPackageAndVersion; the choice of row is the only
            // difference between the two lookups.
            if (_cursor.moveToFirst()) {
                _result = new SystemApplicationCheckUpdatesBean();
                final int _tmpKeyId;
                _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
                _result.setKeyId(_tmpKeyId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpModule;
                if (_cursor.isNull(_cursorIndexOfModule)) {
                    _tmpModule = null;
                } else {
                    _tmpModule = _cursor.getString(_cursorIndexOfModule);
                }
                _result.setModule(_tmpModule);
                final String _tmpDstPackage;
                if (_cursor.isNull(_cursorIndexOfDstPackage)) {
                    _tmpDstPackage = null;
                } else {
                    _tmpDstPackage = _cursor.getString(_cursorIndexOfDstPackage);
                }
                _result.setDstPackage(_tmpDstPackage);
                final String _tmpDstDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDstDownloadUrl)) {
                    _tmpDstDownloadUrl = null;
                } else {
                    _tmpDstDownloadUrl = _cursor.getString(_cursorIndexOfDstDownloadUrl);
                }
                _result.setDstDownloadUrl(_tmpDstDownloadUrl);
                final int _tmpApkVersion;
                _tmpApkVersion = _cursor.getInt(_cursorIndexOfApkVersion);
                _result.setApkVersion(_tmpApkVersion);
                final int _tmpDstVersionMin;
                _tmpDstVersionMin = _cursor.getInt(_cursorIndexOfDstVersionMin);
                _result.setDstVersionMin(_tmpDstVersionMin);
                final long _tmpDstVersionMax;
                _tmpDstVersionMax = _cursor.getLong(_cursorIndexOfDstVersionMax);
                _result.setDstVersionMax(_tmpDstVersionMax);
                final int _tmpDstDownloadType;
                _tmpDstDownloadType = _cursor.getInt(_cursorIndexOfDstDownloadType);
                _result.setDstDownloadType(_tmpDstDownloadType);
                final int _tmpDstNoExistDown;
                _tmpDstNoExistDown = _cursor.getInt(_cursorIndexOfDstNoExistDown);
                _result.setDstNoExistDown(_tmpDstNoExistDown);
                final String _tmpInstalledValue;
                if (_cursor.isNull(_cursorIndexOfInstalledValue)) {
                    _tmpInstalledValue = null;
                } else {
                    _tmpInstalledValue = _cursor.getString(_cursorIndexOfInstalledValue);
                }
                _result.setInstalledValue(_tmpInstalledValue);
                final int _tmpInstalledType;
                _tmpInstalledType = _cursor.getInt(_cursorIndexOfInstalledType);
                _result.setInstalledType(_tmpInstalledType);
                final String _tmpDstFileMd5;
                if (_cursor.isNull(_cursorIndexOfDstFileMd5)) {
                    _tmpDstFileMd5 = null;
                } else {
                    _tmpDstFileMd5 = _cursor.getString(_cursorIndexOfDstFileMd5);
                }
                _result.setDstFileMd5(_tmpDstFileMd5);
                final String _tmpLocalPath;
                if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                    _tmpLocalPath = null;
                } else {
                    _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                }
                _result.setLocalPath(_tmpLocalPath);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final boolean _tmpHandled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHandled);
                _tmpHandled = _tmp != 0;
                _result.setHandled(_tmpHandled);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns how many rows were removed: 0 if nothing matched, or 2 if two rows share this
     * package and version.
     */
    @Override
    public int deleteByPackageAndVersion(String dstPackage, int apkVersion) {
        __db.assertNotSuspendingTransaction();
        // Reuses the shared compiled statement. Its arguments are bound again on every call, so
        // values from an earlier call do not carry over.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackage.acquire();
        int _argIndex = 1;
        if (dstPackage == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dstPackage);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apkVersion);
        // The transaction starts only after binding, because binding alone does not touch the
        // database.
        __db.beginTransaction();
        try {
            // executeUpdateDelete gives the number of rows deleted, which becomes the return
            // value.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released after endTransaction and in finally, so the shared statement is available
            // to the next caller even after a failure.
            __preparedStmtOfDeleteByPackage.release(_stmt);
        }
    }

    /**
     * Sets localPath on every row whose dstDownloadUrl equals the given URL. A null localPath
     * clears the column to NULL, and a null URL matches no row.
     */
    @Override
    public void updateLocalPath(String localPath, String dstDownloadUrl) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPath.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the new path and placeholder 2 the URL, the order in which they appear
        // in the UPDATE statement.
        if (localPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, localPath);
        }
        _argIndex = 2;
        if (dstDownloadUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dstDownloadUrl);
        }
        __db.beginTransaction();
        try {
            // The changed-row count is discarded, so a URL with no rows passes silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLocalPath.release(_stmt);
        }
    }

    /**
     * Sets the handled flag on every row for this package and version. The SQL stores true as 1
     * and false as 0, and a null package changes nothing.
     */
    @Override
    public void updateHandled(String dstPackage, int apkVersion, boolean handled) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHandled.acquire();
        int _argIndex = 1;
        // Bound first because the SET placeholder comes before the WHERE placeholders in the
        // query.
        _stmt.bindLong(_argIndex, handled ? 1 : 0);
        _argIndex = 2;
        if (dstPackage == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dstPackage);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, apkVersion);
        // The single UPDATE runs in its own transaction and commits only if executeUpdateDelete
        // returns normally.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Handing the statement back lets later calls to updateHandled reuse the same compiled
            // SQL.
            __preparedStmtOfUpdateHandled.release(_stmt);
        }
    }
}
