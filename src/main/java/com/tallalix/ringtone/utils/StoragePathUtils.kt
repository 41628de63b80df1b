/*
 * Builds an absolute file path for a file name inside a standard media directory.
 */
package com.tallalix.ringtone.utils

import android.content.Context
import android.os.Environment
import com.tallalix.utils.FlagHolder
import java.io.File

object StoragePathUtils {
    val musicDirectory: String = Environment.DIRECTORY_MUSIC
    val moviesDirectory: String = Environment.DIRECTORY_MOVIES

    fun buildFilePath(
        context: Context,
        directoryType: String,
        fileName: String,
    ): String {
        // Only the movies directory is redirected to the app-private filesDir, and only while
        // FlagHolder.isEnabled() is true; music paths always land under the public Music
        // directory.
        val internalDirectory = if (FlagHolder.isEnabled() && directoryType == moviesDirectory) {
            context.filesDir
        } else {
            Environment.getExternalStoragePublicDirectory(directoryType)
        }

        return "${internalDirectory?.absolutePath}${File.separator}$fileName"
    }
}
