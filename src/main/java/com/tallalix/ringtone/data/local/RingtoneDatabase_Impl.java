package com.tallalix.ringtone.data.local;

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

import app.download.dao.AudioDownloadDao;
import app.download.dao.AudioDownloadDaoImpl;
import app.download.dao.RingtoneForSettingDao;
import app.download.dao.RingtoneForSettingDaoImpl;
import app.download.dao.SearchHistoryDao;
import app.download.dao.SearchHistoryDaoImpl;
import app.download.dao.TabItemDao;
import app.download.dao.TabItemDaoImpl;
import app.download.dao.VideoDownloadDao;
import app.download.dao.VideoDownloadDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RingtoneDatabase_Impl extends RingtoneDatabase {
    public volatile AudioDownloadDao _audioDownloadDao;

    public volatile RingtoneForSettingDao _ringtoneForSettingDao;

    public volatile SearchHistoryDao _searchHistoryDao;

    public volatile TabItemDao _tabItemDao;

    public volatile VideoDownloadDao _videoDownloadDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 1 must equal the @Database version; the hash is written into room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `tab_table` (`desc` TEXT NOT NULL, `detimg` TEXT NOT NULL, `id` TEXT NOT NULL, `intro` TEXT NOT NULL, `name` TEXT NOT NULL, `simg` TEXT NOT NULL, `targetid` TEXT NOT NULL, `type` TEXT NOT NULL, `module` INTEGER NOT NULL, PRIMARY KEY(`id`, `module`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`content` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`content`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `audio_download_table` (`audiourl` TEXT NOT NULL, `aword` TEXT NOT NULL, `charge` TEXT NOT NULL, `duration` TEXT NOT NULL, `id` TEXT NOT NULL, `imgurl` TEXT NOT NULL, `listencount` TEXT NOT NULL, `mp3sz` TEXT NOT NULL, `singer` TEXT NOT NULL, `title` TEXT NOT NULL, `downloadPath` TEXT NOT NULL, `drawableRes` INTEGER NOT NULL, `time` INTEGER NOT NULL, `phone` TEXT NOT NULL, PRIMARY KEY(`audiourl`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `audio_listen_table` (`audiourl` TEXT NOT NULL, `aword` TEXT NOT NULL, `charge` TEXT NOT NULL, `duration` TEXT NOT NULL, `id` TEXT NOT NULL, `imgurl` TEXT NOT NULL, `listencount` TEXT NOT NULL, `mp3sz` TEXT NOT NULL, `singer` TEXT NOT NULL, `title` TEXT NOT NULL, `drawableRes` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`audiourl`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_listen_table` (`pvurl` TEXT NOT NULL, `charge` TEXT NOT NULL, `duration` TEXT NOT NULL, `height` TEXT NOT NULL, `id` TEXT NOT NULL, `nm` TEXT NOT NULL, `price` TEXT NOT NULL, `seton` TEXT NOT NULL, `size` TEXT NOT NULL, `tp` TEXT NOT NULL, `url` TEXT NOT NULL, `width` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`pvurl`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_download_table` (`url` TEXT NOT NULL, `charge` TEXT NOT NULL, `duration` TEXT NOT NULL, `height` TEXT NOT NULL, `id` TEXT NOT NULL, `nm` TEXT NOT NULL, `price` TEXT NOT NULL, `pvurl` TEXT NOT NULL, `seton` TEXT NOT NULL, `size` TEXT NOT NULL, `tp` TEXT NOT NULL, `width` TEXT NOT NULL, `downloadPath` TEXT NOT NULL, `time` INTEGER NOT NULL, `phone` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ring_user_table` (`account` TEXT NOT NULL, `avatar` TEXT NOT NULL, `createTime` TEXT NOT NULL, `id` INTEGER NOT NULL, `loginToken` TEXT NOT NULL, `phone` TEXT NOT NULL, `uname` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`account`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ringtone_for_setting` (`audiourl` TEXT NOT NULL, `aword` TEXT NOT NULL, `charge` TEXT NOT NULL, `duration` TEXT NOT NULL, `id` TEXT NOT NULL, `imgurl` TEXT NOT NULL, `listencount` TEXT NOT NULL, `mp3sz` TEXT NOT NULL, `singer` TEXT NOT NULL, `title` TEXT NOT NULL, `drawableRes` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`audiourl`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61ddf98a6e95c2c6c72b3e4910abf54f')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tab_table`");
                db.execSQL("DROP TABLE IF EXISTS `search_history_table`");
                db.execSQL("DROP TABLE IF EXISTS `audio_download_table`");
                db.execSQL("DROP TABLE IF EXISTS `audio_listen_table`");
                db.execSQL("DROP TABLE IF EXISTS `video_listen_table`");
                db.execSQL("DROP TABLE IF EXISTS `video_download_table`");
                db.execSQL("DROP TABLE IF EXISTS `ring_user_table`");
                db.execSQL("DROP TABLE IF EXISTS `ringtone_for_setting`");
                if (RingtoneDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RingtoneDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        RingtoneDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (RingtoneDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RingtoneDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        RingtoneDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                RingtoneDatabase_Impl.this.mDatabase = db;
                RingtoneDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (RingtoneDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RingtoneDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        RingtoneDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // Compares each table against the expected columns after creation or migration.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsTabTable = new HashMap<String, TableInfo.Column>(9);
                _columnsTabTable.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabTable.put("detimg", new TableInfo.Column("detimg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabTable.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabTable.put("simg", new TableInfo.Column("simg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabTable.put("targetid", new TableInfo.Column("targetid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabTable.put("module", new TableInfo.Column("module", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoTabTable = new TableInfo("tab_table", _columnsTabTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTabTable = TableInfo.read(db, "tab_table");
                if (!_infoTabTable.equals(_existingTabTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "tab_table(com.tallalix.ringtone.data.entry.TabItem).\n"
                            + " Expected:\n" + _infoTabTable + "\n"
                            + " Found:\n" + _existingTabTable);
                }
                final HashMap<String, TableInfo.Column> _columnsSearchHistoryTable = new HashMap<String, TableInfo.Column>(2);
                _columnsSearchHistoryTable.put("content", new TableInfo.Column("content", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchHistoryTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoSearchHistoryTable = new TableInfo("search_history_table", _columnsSearchHistoryTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingSearchHistoryTable = TableInfo.read(db, "search_history_table");
                if (!_infoSearchHistoryTable.equals(_existingSearchHistoryTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_history_table(com.tallalix.ringtone.data.entry.HistoryItem).\n"
                            + " Expected:\n" + _infoSearchHistoryTable + "\n"
                            + " Found:\n" + _existingSearchHistoryTable);
                }
                final HashMap<String, TableInfo.Column> _columnsAudioDownloadTable = new HashMap<String, TableInfo.Column>(14);
                _columnsAudioDownloadTable.put("audiourl", new TableInfo.Column("audiourl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("aword", new TableInfo.Column("aword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("charge", new TableInfo.Column("charge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("imgurl", new TableInfo.Column("imgurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("listencount", new TableInfo.Column("listencount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("mp3sz", new TableInfo.Column("mp3sz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("singer", new TableInfo.Column("singer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("drawableRes", new TableInfo.Column("drawableRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioDownloadTable.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoAudioDownloadTable = new TableInfo("audio_download_table", _columnsAudioDownloadTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingAudioDownloadTable = TableInfo.read(db, "audio_download_table");
                if (!_infoAudioDownloadTable.equals(_existingAudioDownloadTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "audio_download_table(com.tallalix.ringtone.data.entry.AudioDownload).\n"
                            + " Expected:\n" + _infoAudioDownloadTable + "\n"
                            + " Found:\n" + _existingAudioDownloadTable);
                }
                final HashMap<String, TableInfo.Column> _columnsAudioListenTable = new HashMap<String, TableInfo.Column>(12);
                _columnsAudioListenTable.put("audiourl", new TableInfo.Column("audiourl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("aword", new TableInfo.Column("aword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("charge", new TableInfo.Column("charge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("imgurl", new TableInfo.Column("imgurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("listencount", new TableInfo.Column("listencount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("mp3sz", new TableInfo.Column("mp3sz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("singer", new TableInfo.Column("singer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("drawableRes", new TableInfo.Column("drawableRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioListenTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoAudioListenTable = new TableInfo("audio_listen_table", _columnsAudioListenTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingAudioListenTable = TableInfo.read(db, "audio_listen_table");
                if (!_infoAudioListenTable.equals(_existingAudioListenTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "audio_listen_table(com.tallalix.ringtone.data.entry.AudioListen).\n"
                            + " Expected:\n" + _infoAudioListenTable + "\n"
                            + " Found:\n" + _existingAudioListenTable);
                }
                final HashMap<String, TableInfo.Column> _columnsVideoListenTable = new HashMap<String, TableInfo.Column>(13);
                _columnsVideoListenTable.put("pvurl", new TableInfo.Column("pvurl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("charge", new TableInfo.Column("charge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("nm", new TableInfo.Column("nm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("seton", new TableInfo.Column("seton", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("tp", new TableInfo.Column("tp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("width", new TableInfo.Column("width", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoListenTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoVideoListenTable = new TableInfo("video_listen_table", _columnsVideoListenTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingVideoListenTable = TableInfo.read(db, "video_listen_table");
                if (!_infoVideoListenTable.equals(_existingVideoListenTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "video_listen_table(com.tallalix.ringtone.data.entry.VideoListen).\n"
                            + " Expected:\n" + _infoVideoListenTable + "\n"
                            + " Found:\n" + _existingVideoListenTable);
                }
                final HashMap<String, TableInfo.Column> _columnsVideoDownloadTable = new HashMap<String, TableInfo.Column>(16);
                _columnsVideoDownloadTable.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("charge", new TableInfo.Column("charge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("nm", new TableInfo.Column("nm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("pvurl", new TableInfo.Column("pvurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("seton", new TableInfo.Column("seton", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("tp", new TableInfo.Column("tp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("width", new TableInfo.Column("width", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDownloadTable.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoVideoDownloadTable = new TableInfo("video_download_table", _columnsVideoDownloadTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingVideoDownloadTable = TableInfo.read(db, "video_download_table");
                if (!_infoVideoDownloadTable.equals(_existingVideoDownloadTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "video_download_table(com.tallalix.ringtone.data.entry.VideoDownload).\n"
                            + " Expected:\n" + _infoVideoDownloadTable + "\n"
                            + " Found:\n" + _existingVideoDownloadTable);
                }
                final HashMap<String, TableInfo.Column> _columnsRingUserTable = new HashMap<String, TableInfo.Column>(8);
                _columnsRingUserTable.put("account", new TableInfo.Column("account", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingUserTable.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingUserTable.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingUserTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingUserTable.put("loginToken", new TableInfo.Column("loginToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingUserTable.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingUserTable.put("uname", new TableInfo.Column("uname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingUserTable.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoRingUserTable = new TableInfo("ring_user_table", _columnsRingUserTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingRingUserTable = TableInfo.read(db, "ring_user_table");
                if (!_infoRingUserTable.equals(_existingRingUserTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "ring_user_table(com.tallalix.ringtone.data.entry.UserInfo).\n"
                            + " Expected:\n" + _infoRingUserTable + "\n"
                            + " Found:\n" + _existingRingUserTable);
                }
                final HashMap<String, TableInfo.Column> _columnsRingtoneForSetting = new HashMap<String, TableInfo.Column>(12);
                _columnsRingtoneForSetting.put("audiourl", new TableInfo.Column("audiourl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("aword", new TableInfo.Column("aword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("charge", new TableInfo.Column("charge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("imgurl", new TableInfo.Column("imgurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("listencount", new TableInfo.Column("listencount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("mp3sz", new TableInfo.Column("mp3sz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("singer", new TableInfo.Column("singer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("drawableRes", new TableInfo.Column("drawableRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtoneForSetting.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoRingtoneForSetting = new TableInfo("ringtone_for_setting", _columnsRingtoneForSetting, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingRingtoneForSetting = TableInfo.read(db, "ringtone_for_setting");
                if (!_infoRingtoneForSetting.equals(_existingRingtoneForSetting)) {
                    return new RoomOpenHelper.ValidationResult(false, "ringtone_for_setting(com.tallalix.ringtone.data.entry.RingtoneForSetting).\n"
                            + " Expected:\n" + _infoRingtoneForSetting + "\n"
                            + " Found:\n" + _existingRingtoneForSetting);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "61ddf98a6e95c2c6c72b3e4910abf54f", "f45fba0194e3b27c6c2c59e6a89fdd16");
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
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_table", "search_history_table", "audio_download_table", "audio_listen_table", "video_listen_table", "video_download_table", "ring_user_table", "ringtone_for_setting");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tab_table`");
            _db.execSQL("DELETE FROM `search_history_table`");
            _db.execSQL("DELETE FROM `audio_download_table`");
            _db.execSQL("DELETE FROM `audio_listen_table`");
            _db.execSQL("DELETE FROM `video_listen_table`");
            _db.execSQL("DELETE FROM `video_download_table`");
            _db.execSQL("DELETE FROM `ring_user_table`");
            _db.execSQL("DELETE FROM `ringtone_for_setting`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AudioDownloadDao.class, AudioDownloadDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(RingtoneForSettingDao.class, RingtoneForSettingDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TabItemDao.class, TabItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(VideoDownloadDao.class, VideoDownloadDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public AudioDownloadDao getAudioDownloadDao() {
        if (_audioDownloadDao != null) {
            return _audioDownloadDao;
        } else {
            synchronized(this) {
                if(_audioDownloadDao == null) {
                    _audioDownloadDao = new AudioDownloadDaoImpl(this);
                }
                return _audioDownloadDao;
            }
        }
    }

    @Override
    public RingtoneForSettingDao getRingtoneForSettingDao() {
        if (_ringtoneForSettingDao != null) {
            return _ringtoneForSettingDao;
        } else {
            synchronized(this) {
                if(_ringtoneForSettingDao == null) {
                    _ringtoneForSettingDao = new RingtoneForSettingDaoImpl(this);
                }
                return _ringtoneForSettingDao;
            }
        }
    }

    @Override
    public SearchHistoryDao getSearchHistoryDao() {
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        } else {
            synchronized(this) {
                if(_searchHistoryDao == null) {
                    _searchHistoryDao = new SearchHistoryDaoImpl(this);
                }
                return _searchHistoryDao;
            }
        }
    }

    @Override
    public TabItemDao getTabItemDao() {
        if (_tabItemDao != null) {
            return _tabItemDao;
        } else {
            synchronized(this) {
                if(_tabItemDao == null) {
                    _tabItemDao = new TabItemDaoImpl(this);
                }
                return _tabItemDao;
            }
        }
    }

    @Override
    public VideoDownloadDao getVideoDownloadDao() {
        if (_videoDownloadDao != null) {
            return _videoDownloadDao;
        } else {
            synchronized(this) {
                if(_videoDownloadDao == null) {
                    _videoDownloadDao = new VideoDownloadDaoImpl(this);
                }
                return _videoDownloadDao;
            }
        }
    }
}
