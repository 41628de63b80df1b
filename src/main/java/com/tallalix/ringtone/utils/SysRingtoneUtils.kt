/*
 * Builds a cache of the device's system sounds as ResItemSimple entries keyed by Uri. initRingTone
 * reads every sound from RingtoneManager, measures each one's duration and fills ResItemCache
 * through createResItem. clearRingtoneCache empties that cache so the next initRingTone rebuilds
 * it.
 */
package com.tallalix.ringtone.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.RingtoneManager
import android.net.Uri
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After this, the next initRingTone rebuilds the cache unless the device reports zero sounds.
 */
fun clearRingtoneCache() {
    ResItemCache.cache.clear()
}
/**
 * Runs on Dispatchers.IO. The cursor and retriever are released only on the rebuild path.
 */
suspend fun initRingTone(context: Context) {
    withContext(Dispatchers.IO) {
        val manager = RingtoneManager(context)
        manager.setType(RingtoneManager.TYPE_ALL)
        val cursor = manager.cursor
        val count = cursor.count
        // Rebuild the cache only when the number of system ringtones changed
        if (count != ResItemCache.cache.size) {
            ResItemCache.cache.clear()
            var duration = "1"
            var title: String
            var uri: String
            val mediaMetadataRetriever = MediaMetadataRetriever()
            while (cursor.moveToNext()) {
                title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
                // Each key is the provider Uri plus "/" plus the row id, and that key is also the
                // entry's playback Uri.
                uri = "${cursor.getString(RingtoneManager.URI_COLUMN_INDEX)}/${
                    cursor.getString(RingtoneManager.ID_COLUMN_INDEX)
                }"
                // Converts milliseconds to whole seconds with a minimum of 1. For example, 2500 ms
                // gives "2" and 300 ms gives "1". A retriever exception yields "1".
                duration = try {
                    mediaMetadataRetriever.setDataSource(context, Uri.parse(uri))
                    mediaMetadataRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION
                    )?.toLongOrNull()?.coerceAtLeast(1000)?.div(1000).toString()
                } catch (e: Exception) {
                    "1"
                }
                ResItemCache.cache[uri] = createResItem(
                    notificationUri = uri,
                    title = title,
                    singer = title,
                    duration = duration,
                )
            }
            mediaMetadataRetriever.release()
            cursor.close()
        }
    }
}

/**
 * Wraps a system sound as a ResItemSimple. Every field other than uri, duration, title and singer
 * is set to an empty string or -1.
 */
fun createResItem(
    notificationUri: String,
    title: String,
    singer: String,
    duration: String
): ResItemSimple {

    // Drops the last extension from singer, so "Bell.ogg" becomes "Bell" and "a.b.ogg" becomes
    // "a.b". A name with no dot is kept as is.
    val originalSinger = if (singer.isNotEmpty() && singer.contains(".")) {
        singer.substring(0, singer.lastIndexOf("."))
    } else singer

    return ResItemSimple(
            notificationUri,
            "",
            "",
            duration,
            "",
            "-1",
            "",
            "-1",
            "",
            originalSinger,
            "",
            title,
            -1,
            -1
    )
}
