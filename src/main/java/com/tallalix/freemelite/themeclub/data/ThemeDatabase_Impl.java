/*
 * Implements the Room database for four tables: theme_info, download_info, browsing_history_info
 * and download_state. createOpenHelper builds a RoomOpenHelper delegate that creates, drops and
 * checks these tables against the schema it expects, and that passes create, open and
 * destructive-migration events to the registered callbacks. onOpen stores the opened database in
 * mDatabase and starts the invalidation tracker, whose table list from createInvalidationTracker
 * names the same four tables. clearAllTables empties all four tables in one transaction. The four
 * DAO getters each build their DAO on first use, using this instance as the shared lock.
 */
package com.tallalix.freemelite.themeclub.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import app.theme.BrowsingHistoryDao;
import app.theme.BrowsingHistoryDao2;
import app.theme.BrowsingHistoryDaoImpl;
import app.theme.DownloadInfoDao;
import app.theme.ThemeInfoDao;
import app.theme.ThemeInfoDaoImpl;
import app.theme.dao.DownloadStateDao;
import app.theme.dao.DownloadStateDaoImpl;

/**
 * Subclass of ThemeDatabase that supplies the schema, validation and DAOs. The CREATE statements
 * and the expected TableInfo in onValidateSchema describe the same columns, so they must be
 * changed together. A column added to one but not the other makes every open fail validation.
 */
@SuppressWarnings("unchecked")
public final class ThemeDatabase_Impl extends ThemeDatabase {
   /**
    * Cached ThemeInfoDaoImpl built by getThemeDao. It is volatile so that a thread reading it
    * without the lock sees a fully constructed instance.
    */
   public volatile ThemeInfoDao themeInfoDao;

   /**
    * Holds the BrowsingHistoryDao2 that getDownloadInfoDao builds from DownloadInfoDao.
    */
   public volatile BrowsingHistoryDao2 downloadInfoDao;

   /**
    * Holds the BrowsingHistoryDao returned by getBrowsingHistoryDao.
    */
   public volatile BrowsingHistoryDao browsingHistoryDao;

   /**
    * Cached DownloadStateDaoImpl built by getDownloadStateDao; it stays null until the first call.
    */
   public volatile DownloadStateDao downloadStateDao;

   /**
    * Builds the open helper from the given configuration and returns it unopened. The create, drop
    * and validation steps below run only when the database is first opened.
    */
   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Version 3 is the schema version given to the delegate. On open, RoomOpenHelper compares
      // the hash stored in room_master_table with the first hash argument passed after the
      // delegate. The hash inserted by createAllTables and that argument must therefore stay
      // equal.
      final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // theme_info is keyed by themePackage, not id, so two rows may share an id if their
            // packages differ. thumb is the only column in this table that may be NULL.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_info` (`adChecks` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `downs` INTEGER NOT NULL, `id` INTEGER NOT NULL, `banner` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `operType` INTEGER NOT NULL, `price` REAL NOT NULL, `release` INTEGER NOT NULL, `size` REAL NOT NULL, `status` INTEGER NOT NULL, `themeAuthor` TEXT NOT NULL, `themeFileName` TEXT NOT NULL, `themeFilePath` TEXT NOT NULL, `themeFileVersion` TEXT NOT NULL, `themePackage` TEXT NOT NULL, `themeTag` TEXT NOT NULL, `themeVerCode` INTEGER NOT NULL, `type` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `useType` INTEGER NOT NULL, `uses` INTEGER NOT NULL, `viewImage` TEXT NOT NULL, `views` INTEGER NOT NULL, `discount` REAL NOT NULL, `devId` INTEGER NOT NULL, `thumb` BLOB, `insertTime` TEXT NOT NULL, PRIMARY KEY(`themePackage`))");
            // download_info and browsing_history_info are both keyed by id. download_info stores
            // insertTime as TEXT, while browsing_history_info stores it as INTEGER, and validation
            // expects each type exactly as written here.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `download_info` (`openId` TEXT NOT NULL, `id` INTEGER NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `operType` INTEGER NOT NULL, `price` REAL NOT NULL, `size` REAL NOT NULL, `themeAuthor` TEXT NOT NULL, `themeFilePath` TEXT NOT NULL, `themePackage` TEXT NOT NULL, `themeTag` TEXT NOT NULL, `type` INTEGER NOT NULL, `useType` INTEGER NOT NULL, `viewImage` TEXT NOT NULL, `discount` REAL NOT NULL, `themeTagId` TEXT NOT NULL, `isDown` INTEGER NOT NULL, `insertTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `browsing_history_info` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `operType` INTEGER NOT NULL, `price` REAL NOT NULL, `size` REAL NOT NULL, `themeAuthor` TEXT NOT NULL, `themeFilePath` TEXT NOT NULL, `themePackage` TEXT NOT NULL, `themeTag` TEXT NOT NULL, `type` INTEGER NOT NULL, `useType` INTEGER NOT NULL, `viewImage` TEXT NOT NULL, `discount` REAL NOT NULL, `themeTagId` TEXT NOT NULL, `markImg` TEXT NOT NULL, `insertTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Rows are keyed by themeId, and themePackageName is the only column that may be NULL.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `download_state` (`themeId` INTEGER NOT NULL, `themePackageName` TEXT, `downloadState` INTEGER NOT NULL, `fileMd5` TEXT NOT NULL, `themeFileName` TEXT NOT NULL, PRIMARY KEY(`themeId`))");
            // room_master_table holds the schema identity hash in one row. INSERT OR REPLACE keeps
            // it to that single row when the tables are created again.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce18fbc8bb641006f4e5164f5b0f7712')");
         }

         // Drops the four entity tables, leaves room_master_table in place, then tells each
         // registered callback that a destructive migration happened on this database.
         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // IF EXISTS lets the drop succeed even when some of the tables were never created.
            _db.execSQL("DROP TABLE IF EXISTS `theme_info`");
            _db.execSQL("DROP TABLE IF EXISTS `download_info`");
            _db.execSQL("DROP TABLE IF EXISTS `browsing_history_info`");
            _db.execSQL("DROP TABLE IF EXISTS `download_state`");
            // mCallbacks may be null when no callbacks were added, so the loop is guarded. The
            // size is read once before the loop starts.
            if (ThemeDatabase_Impl.this.mCallbacks!= null) {
               for (int _i = 0, _size = ThemeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  ThemeDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
               }
            }
         }

         // Runs after createAllTables for a new database and only forwards the event to the
         // callbacks.
         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            if (ThemeDatabase_Impl.this.mCallbacks != null) {
               for (int _i = 0, _size = ThemeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  ThemeDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // mDatabase is set and the invalidation tracker is initialized before the callbacks
            // run. Callback code that queries or observes tables therefore already has a working
            // database and tracker.
            ThemeDatabase_Impl.this.mDatabase = _db;
            ThemeDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (ThemeDatabase_Impl.this.mCallbacks != null) {
               for (int _i = 0, _size = ThemeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  ThemeDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }
         }

         // Clears FTS sync triggers before a migration. None of the four tables here is created as
         // an FTS table.
         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
            DBUtil.dropFtsSyncTriggers(_db);
         }

         // Left empty: no step runs after a migration.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         // Checks each table in turn against the columns it expects. At the first table that
         // differs, it returns a failed result carrying both the expected and the found
         // description, and the tables after it are not checked. The result is valid only when all
         // four tables match.
         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // The capacity of 29 matches the 29 columns of theme_info. Each Column gives the name,
            // SQL type, NOT NULL flag, position in the primary key (0 when not part of it),
            // default value and origin. For example, themePackage has position 1 as the only key
            // column, while id has 0.
            final HashMap<String, TableInfo.Column> _columnsThemeInfo = new HashMap<String, TableInfo.Column>(29);
            _columnsThemeInfo.put("adChecks", new TableInfo.Column("adChecks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("downs", new TableInfo.Column("downs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("operType", new TableInfo.Column("operType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("release", new TableInfo.Column("release", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("size", new TableInfo.Column("size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("themeAuthor", new TableInfo.Column("themeAuthor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("themeFileName", new TableInfo.Column("themeFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("themeFilePath", new TableInfo.Column("themeFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("themeFileVersion", new TableInfo.Column("themeFileVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("themePackage", new TableInfo.Column("themePackage", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("themeTag", new TableInfo.Column("themeTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("themeVerCode", new TableInfo.Column("themeVerCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("useType", new TableInfo.Column("useType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("uses", new TableInfo.Column("uses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("viewImage", new TableInfo.Column("viewImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("devId", new TableInfo.Column("devId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // thumb is expected nullable (false), matching the BLOB declared without NOT NULL in
            // createAllTables.
            _columnsThemeInfo.put("thumb", new TableInfo.Column("thumb", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsThemeInfo.put("insertTime", new TableInfo.Column("insertTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysThemeInfo = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesThemeInfo = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoThemeInfo = new TableInfo("theme_info", _columnsThemeInfo, _foreignKeysThemeInfo, _indicesThemeInfo);
            // TableInfo.read describes the table as it exists in the opened database. For a table
            // that is absent, it describes no columns and so cannot match.
            final TableInfo _existingThemeInfo = TableInfo.read(_db, "theme_info");
            // Equality covers the table name, columns and keys. A changed type, nullability or
            // primary-key position in any single column fails the check.
            if (! _infoThemeInfo.equals(_existingThemeInfo)) {
               return new RoomOpenHelper.ValidationResult(false, "theme_info(app.mapper.ThemeInfoEntity).\n"
                       + " Expected:\n" + _infoThemeInfo + "\n"
                       + " Found:\n" + _existingThemeInfo);
            }
            // 18 columns. Here id, at key position 1, is the primary key, unlike in theme_info.
            final HashMap<String, TableInfo.Column> _columnsDownloadInfo = new HashMap<String, TableInfo.Column>(18);
            _columnsDownloadInfo.put("openId", new TableInfo.Column("openId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("operType", new TableInfo.Column("operType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("size", new TableInfo.Column("size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("themeAuthor", new TableInfo.Column("themeAuthor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("themeFilePath", new TableInfo.Column("themeFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("themePackage", new TableInfo.Column("themePackage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("themeTag", new TableInfo.Column("themeTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("useType", new TableInfo.Column("useType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("viewImage", new TableInfo.Column("viewImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("themeTagId", new TableInfo.Column("themeTagId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("isDown", new TableInfo.Column("isDown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadInfo.put("insertTime", new TableInfo.Column("insertTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadInfo = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesDownloadInfo = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoDownloadInfo = new TableInfo("download_info", _columnsDownloadInfo, _foreignKeysDownloadInfo, _indicesDownloadInfo);
            final TableInfo _existingDownloadInfo = TableInfo.read(_db, "download_info");
            if (! _infoDownloadInfo.equals(_existingDownloadInfo)) {
               return new RoomOpenHelper.ValidationResult(false, "download_info(com.tallalix.freemelite.themeclub.data.model.DownloadInfoBean).\n"
                       + " Expected:\n" + _infoDownloadInfo + "\n"
                       + " Found:\n" + _existingDownloadInfo);
            }
            // 17 columns. insertTime is expected as INTEGER here, unlike the TEXT insertTime of
            // theme_info and download_info.
            final HashMap<String, TableInfo.Column> _columnsBrowsingHistoryInfo = new HashMap<String, TableInfo.Column>(17);
            _columnsBrowsingHistoryInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("operType", new TableInfo.Column("operType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("size", new TableInfo.Column("size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("themeAuthor", new TableInfo.Column("themeAuthor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("themeFilePath", new TableInfo.Column("themeFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("themePackage", new TableInfo.Column("themePackage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("themeTag", new TableInfo.Column("themeTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("useType", new TableInfo.Column("useType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("viewImage", new TableInfo.Column("viewImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("themeTagId", new TableInfo.Column("themeTagId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("markImg", new TableInfo.Column("markImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrowsingHistoryInfo.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBrowsingHistoryInfo = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBrowsingHistoryInfo = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBrowsingHistoryInfo = new TableInfo("browsing_history_info", _columnsBrowsingHistoryInfo, _foreignKeysBrowsingHistoryInfo, _indicesBrowsingHistoryInfo);
            final TableInfo _existingBrowsingHistoryInfo = TableInfo.read(_db, "browsing_history_info");
            if (! _infoBrowsingHistoryInfo.equals(_existingBrowsingHistoryInfo)) {
               return new RoomOpenHelper.ValidationResult(false, "browsing_history_info(com.tallalix.freemelite.themeclub.data.model.BrowsingHistoryBean).\n"
                       + " Expected:\n" + _infoBrowsingHistoryInfo + "\n"
                       + " Found:\n" + _existingBrowsingHistoryInfo);
            }
            // 5 columns. themePackageName is expected nullable, matching its definition without
            // NOT NULL, while the other four are NOT NULL.
            final HashMap<String, TableInfo.Column> _columnsDownloadState = new HashMap<String, TableInfo.Column>(5);
            _columnsDownloadState.put("themeId", new TableInfo.Column("themeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadState.put("themePackageName", new TableInfo.Column("themePackageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadState.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadState.put("fileMd5", new TableInfo.Column("fileMd5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDownloadState.put("themeFileName", new TableInfo.Column("themeFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadState = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesDownloadState = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoDownloadState = new TableInfo("download_state", _columnsDownloadState, _foreignKeysDownloadState, _indicesDownloadState);
            final TableInfo _existingDownloadState = TableInfo.read(_db, "download_state");
            if (! _infoDownloadState.equals(_existingDownloadState)) {
               return new RoomOpenHelper.ValidationResult(false, "download_state(app.theme.download.DownloadState).\n"
                       + " Expected:\n" + _infoDownloadState + "\n"
                       + " Found:\n" + _existingDownloadState);
            }
            // Reached only when all four tables matched.
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "ce18fbc8bb641006f4e5164f5b0f7712", "869d29f136ec2c3e77b0089d88097119");
      // The SQLite configuration takes the context and database name from the Room configuration
      // and installs the RoomOpenHelper callback built above.
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
              .name(configuration.name)
              .callback(_openCallback)
              .build();
      // The factory from the Room configuration decides which concrete helper is used.
      final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   /**
    * Registers the four tables the tracker watches, with no shadow tables and no views. An
    * observer can only name tables listed here, so a new entity table must be added here as well
    * as in createAllTables.
    */
   @Override
   public InvalidationTracker createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "theme_info","download_info","browsing_history_info","download_state");
   }

   /**
    * Deletes every row from the four tables, then checkpoints the write-ahead log and vacuums the
    * file. The schema and room_master_table are left intact.
    */
   @Override
   public void clearAllTables() {
      // Throws when called on the main thread, unless the database was built to allow main-thread
      // queries.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // The transaction makes the four deletes all-or-nothing. If one DELETE throws,
         // setTransactionSuccessful is skipped and endTransaction rolls back all of them.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `theme_info`");
         _db.execSQL("DELETE FROM `download_info`");
         _db.execSQL("DELETE FROM `browsing_history_info`");
         _db.execSQL("DELETE FROM `download_state`");
         super.setTransactionSuccessful();
      } finally {
         // Runs whether or not the deletes succeeded. Ending the transaction first lets the
         // checkpoint and VACUUM run outside it.
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction. It is skipped when clearAllTables was called
         // within an outer transaction that is still open.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   /**
    * Returns an empty list, so no automatic migrations are declared and the specs map is not read.
    */
   @Override
   public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return Arrays.asList();
   }

   /**
    * Empty, matching the absence of automatic migrations.
    */
   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<Class<? extends AutoMigrationSpec>>();
   }

   /**
    * Maps each DAO type to the converter classes its implementation reports needing, so Room can
    * check that those converters were supplied when the database was built. BrowsingHistoryDao2 is
    * keyed to the list from DownloadInfoDao, the class its getter instantiates.
    */
   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(ThemeInfoDao.class, ThemeInfoDaoImpl.getRequiredConverters());
      _typeConvertersMap.put(BrowsingHistoryDao2.class, DownloadInfoDao.emptyClassList());
      _typeConvertersMap.put(BrowsingHistoryDao.class, BrowsingHistoryDaoImpl.getRequiredConverters());
      _typeConvertersMap.put(DownloadStateDao.class, DownloadStateDaoImpl.getRequiredConverters());
      return _typeConvertersMap;
   }

   /**
    * Uses double-checked lazy creation. The unlocked read of the volatile field keeps later calls
    * cheap. The second check inside the lock makes two racing first callers share one
    * ThemeInfoDaoImpl instead of each building its own.
    */
   @Override
   public ThemeInfoDao getThemeDao() {
      if (themeInfoDao != null) {
         return themeInfoDao;
      } else {
         synchronized(this) {
            if(themeInfoDao == null) {
               themeInfoDao = new ThemeInfoDaoImpl(this);
            }
            return themeInfoDao;
         }
      }
   }

   /**
    * Same pattern as getThemeDao. The BrowsingHistoryDao2 it returns is a DownloadInfoDao built on
    * this database and cached in downloadInfoDao.
    */
   @Override
   public BrowsingHistoryDao2 getDownloadInfoDao() {
      if (downloadInfoDao != null) {
         return downloadInfoDao;
      } else {
         synchronized(this) {
            if(downloadInfoDao == null) {
               downloadInfoDao = new DownloadInfoDao(this);
            }
            return downloadInfoDao;
         }
      }
   }

   /**
    * Same lazy, locked creation, building BrowsingHistoryDaoImpl once per database instance.
    */
   @Override
   public BrowsingHistoryDao getBrowsingHistoryDao() {
      if (browsingHistoryDao != null) {
         return browsingHistoryDao;
      } else {
         synchronized(this) {
            if(browsingHistoryDao == null) {
               browsingHistoryDao = new BrowsingHistoryDaoImpl(this);
            }
            return browsingHistoryDao;
         }
      }
   }

   /**
    * Same pattern for DownloadStateDaoImpl. All four getters lock on this instance, so a first
    * call to one getter can briefly block first calls to the others.
    */
   @Override
   public DownloadStateDao getDownloadStateDao() {
      if (downloadStateDao != null) {
         return downloadStateDao;
      } else {
         synchronized(this) {
            if(downloadStateDao == null) {
               downloadStateDao = new DownloadStateDaoImpl(this);
            }
            return downloadStateDao;
         }
      }
   }
}
