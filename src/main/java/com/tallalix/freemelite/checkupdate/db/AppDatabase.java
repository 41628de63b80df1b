/*
 * Provides one process-wide Room database file, checkUpdates.db, that holds a single checkUpdates
 * table of update records and exposes its DAO. getInstance builds the database once, lazily, with
 * the 1-to-2 migration, the lifecycle callback and a destructive fallback. Callers then reach the
 * data through getCheckUpdatesDao on the returned instance.
 */
package com.tallalix.freemelite.checkupdate.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tallalix.freemelite.checkupdate.http.bean.SystemApplicationCheckUpdatesBean;

import app.checkupdate.dao.CheckUpdateDao;

import checkupdate.CheckUpdateLog;

@Database(entities = {SystemApplicationCheckUpdatesBean.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Registered in getInstance. onCreate only logs and then delegates, and onOpen only delegates,
    // so neither one changes the schema or the data.
    public static RoomDatabase.Callback callback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            CheckUpdateLog.logError("AppDatabase onCreate");
            super.onCreate(db);
        }

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
        }
    };

    public abstract CheckUpdateDao getCheckUpdatesDao();
    // Written only under the class lock in getInstance. It is volatile so that a thread whose
    // unlocked null check finds it set sees a fully built database.
    public static volatile AppDatabase instance;

    public static Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Moving from version 1 drops the old table with all its rows and recreates it empty.
            // The column list must stay identical to the one checked in onValidateSchema, or
            // opening fails validation.
            database.execSQL("DROP TABLE IF EXISTS `checkUpdates`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `checkUpdates` " +
                "(`keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`id` INTEGER NOT NULL, " +
                "`module` TEXT, " +
                "`dstPackage` TEXT, " +
                "`dstDownloadUrl` TEXT, " +
                "`apkVersion` INTEGER NOT NULL, " +
                "`dstVersionMin` INTEGER NOT NULL, " +
                "`dstVersionMax` INTEGER NOT NULL, " +
                "`dstDownloadType` INTEGER NOT NULL, " +
                "`dstNoExistDown` INTEGER NOT NULL, " +
                "`installedValue` TEXT, " +
                "`installedType` INTEGER NOT NULL, " +
                "`dstFileMd5` TEXT, " +
                "`localPath` TEXT, " +
                "`createTime` INTEGER NOT NULL, " +
                "`handled` INTEGER NOT NULL)");
        }
    };

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding onto an Activity.
                    // Version changes that have no registered migration, such as a downgrade, drop
                    // and recreate the tables instead of throwing.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                        AppDatabase.class, "checkUpdates.db")
                        .addMigrations(migration1To2)
                        .addCallback(callback)
                        .fallbackToDestructiveMigration()
                        .build();
                }
            }
        }
        return instance;
    }
}
