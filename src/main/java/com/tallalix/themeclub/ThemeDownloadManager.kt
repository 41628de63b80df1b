package com.tallalix.themeclub

import android.content.Context
import app.logging.Logger
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import launcher.theme.DownloadPathConfig
import java.io.File

/**
 * Downloads theme files and wallpapers into DownloadPathConfig's folder with okdownload. Each
 * download is known by a key (a theme's package, or a wallpaper's id followed by its name), and its
 * events reach the detail view models through DownloadObserverRegistry under that key.
 */
object ThemeDownloadManager {
    private const val TAG = "ThemeDownloadManager"

    fun download(context: Context, fileName: String, url: String, key: String) {
        DownloadTaskHolder.startDownload(context, fileName, url, key)
    }

    /** Stops every running download. */
    fun cancelAll() {
        DownloadTaskHolder.clearAll()
    }

    /** Stops the download started last. */
    fun cancelDownload() {
        DownloadTaskHolder.cancelDownload()
    }

    fun cancleCurrentTheme() {
        DownloadTaskHolder.cancelDownload()
    }

    object DownloadTaskHolder {
        private val registry = DownloadObserverRegistry()
        private val tasks = LinkedHashMap<String, DownloadTask>()
        private var currentKey: String? = null

        /**
         * A key already downloading is left to finish. The file is written under its final name; a
         * finished file of the same name is downloaded again.
         */
        fun startDownload(context: Context, fileName: String, url: String, key: String) {
            val folder = File(DownloadPathConfig.getSaveDownloadPath(context))
            if (!folder.exists()) {
                folder.mkdirs()
            }
            Logger.d(TAG, "startDownload key = $key, url = $url, file = $folder/$fileName")
            if (tasks.containsKey(key)) return
            val task = DownloadTask.Builder(url, folder)
                .setFilename(fileName)
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(300)
                .build()
            tasks[key] = task
            currentKey = key
            task.enqueue(TaskListener(key))
        }

        /** Stops the download started last; its listeners hear a cancel. */
        fun cancelDownload() {
            val key = currentKey ?: return
            tasks.remove(key)?.cancel()
            currentKey = null
        }

        /** Stops the download started last, as the screen showing it goes away. */
        fun clear() {
            cancelDownload()
        }

        /** Stops every download. */
        fun clearAll() {
            val running = tasks.values.toList()
            tasks.clear()
            currentKey = null
            running.forEach { it.cancel() }
        }

        private class TaskListener(private val key: String) : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                registry.notifyPrepared(key)
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            }

            override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                registry.notifyProgress(key, currentOffset, totalLength)
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                model: Listener1Assist.Listener1Model
            ) {
                Logger.d(TAG, "taskEnd key = $key, cause = $cause, realCause = $realCause")
                if (tasks[key] === task) {
                    tasks.remove(key)
                    if (currentKey == key) currentKey = null
                }
                when (cause) {
                    EndCause.COMPLETED -> registry.notifyFinished(key)
                    EndCause.CANCELED -> registry.notifyCancelled(key)
                    else -> registry.notifyFailed(key)
                }
            }
        }
    }
}
