/*
 * Downloads a video ring to local storage after a login check, saves a record of it in the local
 * database and gives the caller a path and Uri; it can also open the system live-wallpaper screen
 * for a stored video. downVideo is the entry point: on the main thread it runs beforeLogin, waits
 * for RingtVipUtils.checkLogin to call back, then runs downloadVideoToLocal. The afterDownload
 * step of that call saves a VideoDownload built by buildVideoDownload. Streaming runs on the IO
 * dispatcher, and most callbacks are switched back to the main thread. One cancelFlag is shared by
 * cancelDownload and the copy loop, so a cancel affects whatever download this instance is
 * running.
 */
package com.tallalix.ringtone.utils

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.network2.ApiClient
import app.network2.ApiService
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.common.util.CommonFileProvider
import com.tallalix.ringtone.base.VideoWallpaper
import com.tallalix.ringtone.data.entry.VideoDownload
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.VideoRing
import com.tallalix.utils.FlagHolder
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownVideoUtils(context: Context) {
    private val apiHelper: ApiService = ApiClient.getInstance()
    private var videoDao = RingtoneDatabase.getDatabase(context.applicationContext).getVideoDownloadDao()
    /**
     * Set by cancelDownload from any thread and checked on the IO thread between buffer writes.
     * downloadVideoToLocal clears it at the start, so a cancel issued before a download begins is
     * lost.
     */
    private var cancelFlag = AtomicBoolean(false)
    fun cancelDownload() {
        cancelFlag.set(true)
    }

    suspend fun downVideo(
        videoRing: VideoRing,
        activity: FragmentActivity,
        fullDown: Boolean,
        start: () -> Unit,
        progress: (Int) -> Unit,
        error: (Int) -> Unit,
        cancel: () -> Unit,
        fileComplete: (filePath: String, fileUri: Uri) -> Unit,
        beforeLogin: () -> Unit,
        afterLogin: () -> Unit
    ) {
        withContext(Dispatchers.Main) {
            beforeLogin()
            // afterLogin and the download run only inside this callback, so if checkLogin never
            // invokes it, none of the download callbacks fire.
            RingtVipUtils.checkLogin(activity = activity, lifecycleScope = activity.lifecycleScope) {
                afterLogin()
                downloadVideoToLocal(
                    videoRing.url, videoRing.nm, videoRing.id, apiHelper, StoragePathUtils.moviesDirectory, activity,
                    {
                        Log.e("wfh", "downStart")
                        start()
                    },
                    {
                        Log.e("wfh", "downError:$it")
                        error(it)
                    },
                    {
                        // Unlike the other callbacks, progress is called directly from the copy
                        // loop, so it runs on an IO dispatcher thread, not the main thread.
                        progress(it)
                    },
                    {
                        Log.e("wfh", "cancel")
                        cancel()
                    }
                ) { downloadPath, fileName, complete ->
                    val download = buildVideoDownload(videoRing, downloadPath)
                    // The record is inserted both for a fresh download and when an existing local
                    // file is reused.
                    videoDao.insert4(download)
                    if (FlagHolder.isEnabled()) {
                        // This branch builds a content Uri through the CommonFileProvider
                        // authority instead of running a media scan, so the file is not registered
                        // with the media store here.
                        val dataUri = FileProvider.getUriForFile(activity, CommonFileProvider.getAuthority(), File(downloadPath))
                        Log.e("wfh", "fileComplete path:${downloadPath} ,uri:${dataUri},thread:${Thread.currentThread().name}")
                        activity.lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                fileComplete(downloadPath, dataUri)
                            }
                        }
                    } else {
                        // The scan callback arrives on a background thread, so fileComplete is
                        // sent to the main thread through the activity's lifecycleScope. If the
                        // activity is destroyed first, that coroutine is cancelled and
                        // fileComplete does not run.
                        MediaScannerConnection.scanFile(activity, arrayOf(downloadPath), null) { path, uri ->
                            Log.e("wfh", "fileComplete path:${path} ,uri:${uri},thread:${Thread.currentThread().name}")
                            activity.lifecycleScope.launch {
                                withContext(Dispatchers.Main) {
                                    fileComplete(path, uri)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private suspend fun downloadVideoToLocal(
        url: String,
        fileName: String,
        id: String,
        apiHelper: ApiService,
        directoryType: String,
        activity: FragmentActivity,
        downStart: suspend () -> Unit,
        downError: suspend (Int) -> Unit,
        downProgress: suspend (Int) -> Unit,
        downCancel: suspend () -> Unit,
        afterDownload: suspend (filePath: String, fileName: String, complete: Boolean) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            cancelFlag.set(false)
            // Uses the id when trimPunctuation returns null.
            val name = AppUtils2.trimPunctuation(fileName) ?: id
            // The extension part is whatever lastPathSegment returns for the url.
            val fileRealName = name + "." + lastPathSegment(url)
            val downloadPath = StoragePathUtils.buildFilePath(activity, directoryType, fileRealName)
            val file = File(downloadPath)
            // A non-empty file at the target path counts as already downloaded: afterDownload gets
            // complete = true and no request is made. An empty leftover file is reused as the
            // download target.
            if (file.exists() && file.length() > 0) {
                withContext(Dispatchers.Main) {
                    Log.e("wfh", "downloadVideoToLocal has Localfile")
                    afterDownload(downloadPath, fileRealName, true)
                }
                return@withContext
            }

            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            // createNewFile returns false without throwing when the file already exists empty. A
            // thrown error reports code 1 and calls showPermission.
            runCatching {
                file.createNewFile() // 核心：创建文件，失败抛 IOException
            }.onFailure { e ->
                Log.e("wfh", "error222:${e.message}")
                file.delete()
                withContext(Dispatchers.Main) {
                    downError(1)
                }
                showPermission(activity) {}
                return@withContext
            }

            try {
                withContext(Dispatchers.Main) {
                    downStart()
                }
                val response = apiHelper.downloadFile(url)
                val body = response
                val fileSize = body.contentLength()
                val inputStream = body.byteStream()
                val outputStream = FileOutputStream(file)
                val buffer = ByteArray(8192)
                var bytesRead: Int
                var totalBytesRead = 0
                val bufferedInputStream = BufferedInputStream(inputStream, 8192)
                // Cancellation is checked after each read, so after cancelDownload at most one
                // 8192-byte block is read but not written.
                while (bufferedInputStream.read(buffer, 0, 8192).also { bytesRead = it } != -1) {
                    if (cancelFlag.get()) {
                        break
                    }
                    outputStream.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    // Example: 4,096 of 1,000,000 bytes gives 0.41, which truncates to 0 and is
                    // raised to 1. If contentLength is -1 because the size is unknown, the ratio
                    // is negative, so progress stays at 1 for the whole download.
                    var progress: Int = ((totalBytesRead / fileSize.toFloat()) * 100).toInt()
                    if (progress < 1) {
                        progress = 1
                    } else if (progress > 100) {
                        progress = 100
                    }
                    val finalProgress: Int = progress
                    downProgress(finalProgress)
                }
                bufferedInputStream.close()
                outputStream.close()
                inputStream.close()
                // The partial file is deleted on cancel so the existing-file check above does not
                // treat it as finished on the next attempt.
                if (cancelFlag.get()) {
                    file.delete()
                    withContext(Dispatchers.Main) {
                        downCancel()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        afterDownload(downloadPath, fileRealName, false)
                    }
                }
            } catch (e: Exception) {
                // Any failure in the request or the copy deletes the partial file and reports
                // error code 2, which tells the caller it differs from the file-creation failure
                // (code 1).
                Log.e("wfh", "error111:${e.message}")
                file.delete()
                withContext(Dispatchers.Main) {
                    downError(2)
                }
            }
        }
    }

    /**
     * Copies the VideoRing fields into a VideoDownload with the local file path and isDelete = 0.
     * The phone field is set to the openID from CommunicationManager.getLoginInfo.
     */
    private fun buildVideoDownload(videoRing: VideoRing, filePath: String): VideoDownload {
        val loginInfo = CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")
        // A missing login or a null openID both store "tallalix_no_phone".
        val openId = if (loginInfo == null) {
            "tallalix_no_phone"
        } else {
            loginInfo.openID ?: "tallalix_no_phone"
        }
        val download = VideoDownload(
            videoRing.url, videoRing.charge, videoRing.duration,
            videoRing.height, videoRing.id, videoRing.nm, videoRing.price, videoRing.pvurl, videoRing.seton, videoRing.size,
            videoRing.tp, videoRing.width, filePath, phone = openId, isDelete = 0
        )
        return download
    }


    /**
     * Saves the path under key_live_wallpaper_path in AppConfig before starting the system
     * live-wallpaper change screen with VideoWallpaper in this package as the chosen component. If
     * canonicalName is null, the component extra is null.
     */
    fun setLiveWallpaper(activity: ComponentActivity, path: String) {
        AppConfig.getInstance().putString("key_live_wallpaper_path", path)
        val intent = Intent()
        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        val name = VideoWallpaper::class.java.canonicalName
        val videoWallpaper = if (name != null) {
            ComponentName(activity.packageName, name)
        } else {
            null
        }
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            videoWallpaper
        )
        activity.startActivity(intent)
    }


}
