/*
 * Supplies the concrete AppDatabase that Room instantiates: it creates, validates and drops the
 * checkUpdates schema, forwards open-helper lifecycle events to the registered callbacks, and
 * hands out the DAO. createOpenHelper wraps a delegate in RoomOpenHelper, which calls
 * createAllTables and onCreate on first creation. On a version change it calls onPreMigrate, runs
 * the migrations and then onValidateSchema, and onOpen runs on every open. The identity hash
 * stored in room_master_table lets the helper notice a schema that differs from the one declared
 * here. The invalidation tracker watches only checkUpdates, and getCheckUpdatesDao shares one DAO
 * per database.
 */
package com.tallalix.freemelite.checkupdate.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.checkupdate.dao.CheckUpdateDao;
import app.checkupdate.dao.CheckUpdatesDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    public volatile CheckUpdateDao checkUpdatesDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate(2) declares schema version 2. The hash strings passed after the delegate are
        // what RoomOpenHelper compares with the row in room_master_table when it opens the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `checkUpdates` (`keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `module` TEXT, `dstPackage` TEXT, `dstDownloadUrl` TEXT, `apkVersion` INTEGER NOT NULL, `dstVersionMin` INTEGER NOT NULL, `dstVersionMax` INTEGER NOT NULL, `dstDownloadType` INTEGER NOT NULL, `dstNoExistDown` INTEGER NOT NULL, `installedValue` TEXT, `installedType` INTEGER NOT NULL, `dstFileMd5` TEXT, `localPath` TEXT, `createTime` INTEGER NOT NULL, `handled` INTEGER NOT NULL)");
                // Row 42 records the identity hash that later opens check. INSERT OR REPLACE keeps
                // it a single row when the tables are created again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '092b71c1d113607d87918756dbaa500e')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Runs when the database is rebuilt destructively. Callbacks receive
                // onDestructiveMigration only after the table is gone.
                db.execSQL("DROP TABLE IF EXISTS `checkUpdates`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set and the invalidation tracker initialized before the user
                // callbacks run, so those callbacks see an initialized database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before the migrations touch the tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Describes the expected table. Each Column gives the name, the affinity, the NOT
                // NULL flag and the primary-key position, so keyId is position 1 and every other
                // column is 0. For example, apkVersion is a NOT NULL INTEGER, while module is a
                // nullable TEXT. The 16 entries mirror the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsCheckUpdates = new HashMap<String, TableInfo.Column>(16);
                _columnsCheckUpdates.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("dstPackage", new TableInfo.Column("dstPackage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("dstDownloadUrl", new TableInfo.Column("dstDownloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("apkVersion", new TableInfo.Column("apkVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("dstVersionMin", new TableInfo.Column("dstVersionMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("dstVersionMax", new TableInfo.Column("dstVersionMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("dstDownloadType", new TableInfo.Column("dstDownloadType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("dstNoExistDown", new TableInfo.Column("dstNoExistDown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("installedValue", new TableInfo.Column("installedValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("installedType", new TableInfo.Column("installedType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("dstFileMd5", new TableInfo.Column("dstFileMd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckUpdates.put("handled", new TableInfo.Column("handled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCheckUpdates = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCheckUpdates = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCheckUpdates = new TableInfo("checkUpdates", _columnsCheckUpdates, _foreignKeysCheckUpdates, _indicesCheckUpdates);
                // Reads the table as it actually exists in SQLite. Comparing it with the expected
                // TableInfo catches any difference in columns, keys or indices, for example a
                // table that lacks the handled column.
                final TableInfo _existingCheckUpdates = TableInfo.read(db, "checkUpdates");
                if (!_infoCheckUpdates.equals(_existingCheckUpdates)) {
                    // An invalid result makes RoomOpenHelper throw, and this message lists both
                    // the expected and the found schema for diagnosis.
                    return new RoomOpenHelper.ValidationResult(false, "checkUpdates(com.tallalix.freemelite.checkupdate.http.bean.SystemApplicationCheckUpdatesBean).\n"
                            + " Expected:\n" + _infoCheckUpdates + "\n"
                            + " Found:\n" + _existingCheckUpdates);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "092b71c1d113607d87918756dbaa500e", "1578746fbf3e18d3fea72e977a762d98");
        // Builds the platform helper through the configured factory, under the configured database
        // name and driven by the RoomOpenHelper above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only checkUpdates is observed. There are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "checkUpdates");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless main-thread queries were allowed, because the
        // delete, the checkpoint and VACUUM all block on disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `checkUpdates`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, a full WAL checkpoint writes it into the main file. VACUUM
            // is skipped while an outer transaction is still open, because SQLite refuses VACUUM
            // inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the converter classes it needs, which lets Room check that each
        // one was supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CheckUpdateDao.class, CheckUpdatesDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // There are no auto-migrations, so version changes rely only on migration1To2 and the
        // destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public CheckUpdateDao getCheckUpdatesDao() {
        // The fast path reads the volatile field without locking. The re-check under synchronized
        // ensures that concurrent first calls create only one CheckUpdatesDaoImpl for this
        // database.
        if (checkUpdatesDao != null) {
            return checkUpdatesDao;
        } else {
            synchronized(this) {
                if(checkUpdatesDao == null) {
                    checkUpdatesDao = new CheckUpdatesDaoImpl(this);
                }
                return checkUpdatesDao;
            }
        }
    }
}
