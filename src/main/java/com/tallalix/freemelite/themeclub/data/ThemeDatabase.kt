/*
 * Defines the app's Room database over four entity tables, exposes four DAO accessors and keeps a
 * single lazily created instance per process. The schema is at version 3. Opening an older file
 * runs the registered migrations in sequence, so a version-1 database first gains
 * browsing_history_info and then download_state.
 */
package com.tallalix.freemelite.themeclub.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tallalix.freemelite.themeclub.data.model.BrowsingHistoryBean
import com.tallalix.freemelite.themeclub.data.model.DownloadInfoBean
import app.theme.download.DownloadState
import app.theme.BrowsingHistoryDao
import app.mapper.ThemeInfoEntity
import app.theme.BrowsingHistoryDao2
import app.theme.dao.DownloadStateDao
import app.theme.ThemeInfoDao

@Database(
    entities = [ThemeInfoEntity::class, DownloadInfoBean::class, BrowsingHistoryBean::class,
                DownloadState::class],
    version = 3,
    exportSchema = false
)
abstract class ThemeDatabase : RoomDatabase() {
    abstract fun getThemeDao(): ThemeInfoDao
    abstract fun getDownloadInfoDao(): BrowsingHistoryDao2
    abstract fun getBrowsingHistoryDao(): BrowsingHistoryDao
    abstract fun getDownloadStateDao(): DownloadStateDao

    companion object {
        @Volatile
        private var instance: ThemeDatabase? = null

        /**
         * Adds the browsing history table when upgrading from version 1. Its column names, types
         * and NOT NULL flags must agree with the entity Room expects for that table, or Room's
         * schema check throws after migrating.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS browsing_history_info (\n" +
                            "     id INTEGER NOT NULL PRIMARY KEY,\n" +
                            "     image TEXT NOT NULL,\n" +
                            "     name TEXT NOT NULL,\n" +
                            "     operType INTEGER NOT NULL,\n" +
                            "     price REAL NOT NULL,\n" +
                            "     size REAL NOT NULL,\n" +
                            "     themeAuthor TEXT NOT NULL,\n" +
                            "     themeFilePath TEXT NOT NULL,\n" +
                            "     themePackage TEXT NOT NULL,\n" +
                            "     themeTag TEXT NOT NULL,\n" +
                            "     type INTEGER NOT NULL,\n" +
                            "     useType INTEGER NOT NULL,\n" +
                            "     viewImage TEXT NOT NULL,\n" +
                            "     discount REAL NOT NULL,\n" +
                            "     themeTagId TEXT NOT NULL,\n" +
                            "     markImg TEXT NOT NULL,\n" +
                            "     insertTime INTEGER NOT NULL\n" +
                            " );"
                )

            }
        }

        /**
         * Adds download_state for the 2-to-3 upgrade; themePackageName is the only nullable
         * column, so the matching entity field must be nullable too.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS download_state (\n" +
                            "     themeId INTEGER NOT NULL PRIMARY KEY,\n" +
                            "     themePackageName TEXT,\n" +
                            "     downloadState INTEGER NOT NULL,\n" +
                            "     fileMd5 TEXT NOT NULL,\n" +
                            "     themeFileName TEXT NOT NULL\n" +
                            " );"
                )

            }
        }

        @JvmStatic
        fun getInstance(context: Context): ThemeDatabase = getDatabase(context)

        /**
         * Uses double-checked locking: the outer check skips the lock once the database exists.
         * The second check inside synchronized stops two threads that both saw null from building
         * two databases.
         */
        fun getDatabase(context: Context): ThemeDatabase =
            instance ?: synchronized(this) {
                instance ?: createDatabase(context).also { instance = it }
            }

        /**
         * build() does not open the file; themeclubv3.db is opened, and pending migrations run, on
         * first database access. With no fallback configured, a stored version lacking a migration
         * path makes that access throw.
         */
        private fun createDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                ThemeDatabase::class.java,
                "themeclubv3.db"
            ).addMigrations(MIGRATION_1_2, MIGRATION_2_3).build()
    }
}
