/*
 * Keeps a copy of the current static wallpaper in a Wallpaper folder under the download directory
 * and applies it again later. saveWallpaperDrawable writes the system wallpaper bitmap to
 * wallpaper.temp, then renames it to wallpaper.jpg. resetWallpaper looks for that wallpaper.jpg,
 * applies it through WallpaperApplyManager on an RxJava io thread and reports the outcome on the
 * main thread. The callback-interface overload of resetWallpaper turns that Boolean outcome into a
 * file path or null, so a reset restores something only if a save succeeded earlier.
 */
package com.tallalix.themeclub

import android.Manifest
import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import com.tallalix.freemelite.common.util.BuildUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launcher.theme.DownloadPathConfig
import app.logging.Logger

object WallpaperSaveUtils {

    private const val TAG = "WallpaperSaveUtils"

    /**
     * Creates the Wallpaper subfolder on demand; the mkdirs result is not checked, so callers get
     * the File either way.
     */
    fun getWallpaperDirectory(context: Context): File {
        val filesDir: String = DownloadPathConfig.getDownloadDirectory(context)
        Logger.debug(TAG, "getWallPaperDirectory: filesDir = $filesDir")
        val fragmentWorkDir = File("$filesDir/Wallpaper")
        if (!fragmentWorkDir.exists()) fragmentWorkDir.mkdirs()
        return fragmentWorkDir
    }

    /**
     * applyTheme gets true as soon as the apply call returns without throwing, whatever Boolean it
     * returned. It gets false when wallpaper.jpg is missing or the call throws.
     */
    fun resetWallpaper(context: Context, applyTheme: (Boolean) -> Unit) {
        val directory: File = getWallpaperDirectory(context)
        val file = File(directory, "wallpaper.jpg")
        var downLoadIdExist: Boolean = file.exists()
        Logger.debug(TAG, "tryOutEnd: exists = $downLoadIdExist")
        if (downLoadIdExist) {
            Logger.debug(TAG, "tryOutEnd: path = " + file.path)
            // The composite holds only this one subscription, and each callback disposes it after
            // reporting, so the stream is released once it ends.
            val compositeDisposable = CompositeDisposable()
            val disposable: Disposable = Observable.fromCallable {
                setWallpaperFromFile(file, context)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { bool ->
                    Logger.warn(TAG, "setWallpaperTask aBoolean :$bool")
                    applyTheme.invoke(true)
                    compositeDisposable.dispose()
                },
                { throwable ->
                    Logger.warn(TAG, "queryByDownloadId error :" + Log.getStackTraceString(throwable))
                    applyTheme.invoke(false)
                    compositeDisposable.dispose()
                })
            compositeDisposable.add(disposable)
        } else {
            applyTheme.invoke(false)
        }
    }

    /**
     * Told when the wallpaper reset ends: themePath is the restored wallpaper file, or null when
     * none was restored.
     */
    interface ResetEventCallBack {
        fun onCallBack(context: Context?, themePath: String?, themePkg: String?)
    }

    /**
     * The path is rebuilt from getWallpaperDirectory, so themePath names the same wallpaper.jpg
     * that was applied; themePkg is always null here.
     */
    fun resetWallpaper(context: Context, callBack: ResetEventCallBack) {
        resetWallpaper(context) { restored ->
            val path = if (restored) File(getWallpaperDirectory(context), "wallpaper.jpg").path else null
            callBack.onCallBack(context, path, null)
        }
    }

    /**
     * Runs saveWallpaperDrawable on Dispatchers.Default from a new MainScope; the returned File is
     * discarded, so the caller cannot tell whether the save happened.
     */
    fun saveWallpaperDrawableAsync(context: Context) {
        val scope = MainScope()
        val dispatcher = Dispatchers.Default
        scope.launch {
            withContext(dispatcher) {
                saveWallpaperDrawable(context)
            }
        }
    }

    fun setWallpaperFromFile(wallpaperFile: File, context: Context): Boolean {
        val path: String = wallpaperFile.path
        val bool: Boolean = WallpaperApplyManager.applyWallpaper(context, path, null, 1)
        return java.lang.Boolean.valueOf(bool)
    }

    /**
     * Returns null when a live wallpaper is set, when the image read permission is missing, or
     * when writing fails; otherwise it returns wallpaper.jpg holding the current bitmap.
     */
    fun saveWallpaperDrawable(context: Context): File? {
        var z = true
        var r: FileOutputStream? = null
        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)
        val wallpaperInfo: WallpaperInfo? = wallpaperManager.wallpaperInfo
        // A non-null WallpaperInfo means a live wallpaper, which has no static bitmap to copy.
        if (wallpaperInfo != null) {
            Logger.debug(TAG, "wallpaperInfo null return")
            return null
        }
        // The theme app built for SDK 32 or lower still relies on the legacy storage permission
        var targetSdk: Boolean = !(TextUtils.equals(context.packageName, "com.tallalix.cloud.theme") && BuildUtil.getTargetSdkVersion(
            context
        ) <= 32)
        Logger.debug(TAG, ">>>>> saveWallpaperDrawable targetSdk = $targetSdk")
        // For example, on SDK 33 or higher with targetSdk true, READ_MEDIA_IMAGES is checked,
        // while the theme app package targeting 32 or lower falls back to READ_EXTERNAL_STORAGE
        // even on SDK 33.
        val permission: String =
            if (Build.VERSION.SDK_INT >= 33 && targetSdk) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result clears z.
        if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) != 0
        ) {
            z = false
        }
        if (!z) {
            Logger.debug(TAG, "Missing permission: $permission")
            return null
        }
        Logger.debug(TAG, ">>>>> has permission")
        val wallpaperDrawable: Drawable? = wallpaperManager.drawable
        val bitmap: Bitmap = (wallpaperDrawable as BitmapDrawable).bitmap
        val directory: File = getWallpaperDirectory(context)
        // Writing under a temporary name first means an existing wallpaper.jpg is replaced only
        // after the new image has been fully written and closed.
        val wallPaperFile = File(directory, "wallpaper.temp")
        val wallPaperSet = File(directory, "wallpaper.jpg")
        Logger.debug(TAG, "saveWallpaperDrawable: " + wallPaperFile.exists())
        if (wallPaperFile.exists()) {
            Logger.debug(TAG, "saveWallpaperDrawable: delete old wallpaper temp")
            wallPaperFile.delete()
        }
        try {
            r = FileOutputStream(wallPaperFile)
            // Quality 100 has no effect on lossless PNG output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, r)
            r.flush()
            r.close()
            // The old file is deleted first because File.renameTo can fail when the target already
            // exists.
            if (wallPaperSet.exists()) {
                Logger.debug(TAG, "saveWallpaperDrawable: delete old wallpaper file")
                wallPaperSet.delete()
            }
            Logger.debug(TAG, "saveWallpaperDrawable: temp renameTo jpg")
            wallPaperFile.renameTo(wallPaperSet)
            return wallPaperSet
        } catch (e: Exception) {
            Logger.warn(TAG, "saveWallpaperDrawable err = $e")
        } finally {
            // Closes the stream again in case an exception struck between opening it and the close
            // inside the try; closing a FileOutputStream twice is harmless.
            if (r != null) {
                try {
                    r.close()
                } catch (e: Exception) {
                }
            }
        }
        return null
    }
}
