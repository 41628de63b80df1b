/*
 * Room database with eight entity tables at schema version 1 and no exported schema, reached
 * through five DAO accessors. Callers should go through getDatabase, which builds the database
 * once on first use and keeps it in the companion's volatile field. Calling buildDatabase directly
 * returns a new, uncached instance that opens the same file.
 */
package com.tallalix.ringtone.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tallalix.ringtone.data.entry.AudioDownload
import com.tallalix.ringtone.data.entry.AudioListen
import com.tallalix.ringtone.data.entry.HistoryItem
import com.tallalix.ringtone.data.entry.RingtoneForSetting
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.entry.UserInfo
import com.tallalix.ringtone.data.entry.VideoDownload
import com.tallalix.ringtone.data.entry.VideoListen
import app.download.dao.AudioDownloadDao
import app.download.dao.RingtoneForSettingDao
import app.download.dao.SearchHistoryDao
import app.download.dao.TabItemDao
import app.download.dao.VideoDownloadDao

@Database(
    entities = [TabItem::class, HistoryItem::class, AudioDownload::class, AudioListen::class, VideoListen::class,
        VideoDownload::class, UserInfo::class, RingtoneForSetting::class],
    version = 1,
    exportSchema = false
)
abstract class RingtoneDatabase : RoomDatabase() {

    companion object {
        /**
         * Volatile makes the value written inside the synchronized block visible to threads that
         * read instance without taking the lock.
         */
        @Volatile
        private var instance: RingtoneDatabase? = null

        fun buildDatabase(context: Context): RingtoneDatabase {
            // Every instance built here uses this fixed file name, so all of them point at the
            // same on-disk database.
            return Room.databaseBuilder(
                context, RingtoneDatabase::class.java, "ringtone_database_3.0.db"
            ).build()
        }

        // Double-checked locking so only one database instance is ever built
        fun getDatabase(context: Context): RingtoneDatabase {
            // The unlocked read is the fast path once the database exists. The second null check
            // inside the lock stops two threads that both saw null from each building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context)
                    .also { instance = it }
            }
        }
    }

    abstract fun getAudioDownloadDao(): AudioDownloadDao
    abstract fun getRingtoneForSettingDao(): RingtoneForSettingDao
    abstract fun getSearchHistoryDao(): SearchHistoryDao
    abstract fun getTabItemDao(): TabItemDao
    abstract fun getVideoDownloadDao(): VideoDownloadDao

}
