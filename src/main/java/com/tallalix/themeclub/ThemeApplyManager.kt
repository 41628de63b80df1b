/*
 * Applies a theme package to the device and then hands control to the home launcher.
 * launchToNewTheme picks one of two routes: if the global theme folder exists and is readable, it
 * runs launchToNewThemeForGlobal in a coroutine, which passes the work to GlobalThemeBridge;
 * otherwise it opens the theme's package context and calls applyThemeWallpaper.
 * applyThemeWallpaper sets wallpapers from the theme's drawables on an RxJava io thread. It then
 * calls launchToLauncher on the main thread, which starts the home intent with theme extras and
 * calls the callback. Two pieces of state are shared by all callers: lastApplyTime, which drops
 * repeated calls, and supportGlobalTheme, which is worked out once and then reused.
 */
package com.tallalix.themeclub

import android.app.WallpaperManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.annotation.WorkerThread

import com.tallalix.freemelite.common.util.PackageUtil
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.common.util.StreamUtil
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.utils.LauncherPrefs
import com.tallalix.utils.TimeWindowChecker

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

import tallalix.theme.bridge.GlobalThemeBridge
import tallalix.theme.bridge.ThemeSettingsProvider
import launcher.theme.DownloadPathConfig
import launcher.theme.HomeLauncher
import launcher.theme.ThemePreferences
import app.core.ResourceLoader
import app.launch.ContextLaunchUtils
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ThemeApplyManager {
    /**
     * Time in milliseconds of the last call to applyThemeWallpaper that got past the repeat check;
     * 0 means no call has got past it yet.
     */
    private var lastApplyTime: Long = 0

    fun applyThemeWallpaper(context: Context, resources: Resources,  pkg: String,resetSystemWallpaper:Boolean,tryType:Int,isApplyWallpaper:Boolean,
                            applyCallBack: ApplyCallback?) {
        Logger.debug("ThemeApplayManager", ">>>>>>applyThemeWallpaper resetSystemWallpaper = $resetSystemWallpaper")
        // A repeated call inside the 1000 window returns here without calling applyCallBack, so
        // the caller gets no onFinished for the dropped attempt.
        if (TimeWindowChecker.INSTANCE.isWithinWindow(lastApplyTime, 1000)) {
            Logger.debug("ThemeApplayManager", ">>>>>>applyThemeWallpaper isApplyFastDoubleClick ============")
            return
        }
        // Set before any work is queued, so a second tap during a slow wallpaper write is still
        // dropped.
        lastApplyTime = System.currentTimeMillis()
        // The ResourceLoader value wins and the app's own bool resource is only the fallback. When
        // this is true, a reset to the system wallpaper is skipped entirely (see
        // applyWallpaperByMode).
        val isCloseResetSystemWallpaper: Boolean = ResourceLoader.getBooleanOrDefault(
            context, "def_close_reset_system_wallpaper", context.resources.getBoolean(R.bool.def_close_reset_system_wallpaper)
        )
        Logger.error("ThemeApplayManager", ">>>>>>isCloseResetSystemWallpaper = $isCloseResetSystemWallpaper")
        // The container exists so that either subscribe callback can dispose the subscription. If
        // a callback has already disposed it, the later add disposes disposable1 at once.
        val disposable = CompositeDisposable()
        val disposable1: Disposable = Observable.fromCallable<Boolean> {
            // Stays false when isApplyWallpaper is false or an IOException is thrown. It is only
            // logged and does not change what is emitted.
            var applyWallpaperSuccessful = false
            try {
                if (isApplyWallpaper) {
                    applyWallpaperSuccessful = applyWallpaperByMode(
                        context, resources, pkg,
                        resetSystemWallpaper, isCloseResetSystemWallpaper
                    )
                }
            } catch (e: IOException) {
                // Only IOException is caught here, so the flow still emits and the launcher is
                // still started. Any other exception reaches the error consumer instead.
                Logger.error("ThemeApplayManager", ">>>>>>applyThemeWallpaper e = $e")
            }
            Logger.debug(
                "ThemeApplayManager",
                ">>>>>>applyThemeWallpaper applyWallpaperSuccessful = $applyWallpaperSuccessful"
            )
            // Always emits true, so a failed or skipped wallpaper write still leads to
            // launchToLauncher.
            true
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Boolean> { applyWallpaperSuccessful ->
                launchToLauncher(context, pkg, tryType, applyCallBack)
                // Runs after launchToLauncher, so onFinished has already been called by the time
                // the subscription is released.
                disposable.dispose()
            }, Consumer<Throwable> { throwable ->
                Logger.error(
                    "ThemeApplayManager",
                    "applyThemeWallpaper error :" + Log.getStackTraceString(
                        throwable
                    )
                )
                // On this path launchToLauncher is not called, so applyCallBack never receives
                // onFinished.
                disposable.dispose()
            })
        // Added after subscribe returns, because disposable1 only exists once subscribe has been
        // called.
        disposable.add(disposable1)
    }

    @Throws(IOException::class)
    private fun applyWallpaperByMode(context: Context, theme_res: Resources, packageName: String, resetSystemWallpaper: Boolean, isCloseResetSystemWallpaper: Boolean): Boolean {
        // Three cases. Reset requested with the close flag set returns false and leaves the
        // wallpaper untouched. Reset requested with the flag clear calls applySystemWallpaper. No
        // reset requested uses the theme's own drawables.
        return if (resetSystemWallpaper) {
            !isCloseResetSystemWallpaper && applySystemWallpaper(context)
        } else {
            setLauncherWallpaper(
                context, theme_res, packageName
            )
        }
    }

    fun isSupportGlobalTheme(): Boolean =supportGlobalTheme
    /**
     * Lazy, so the first call to isSupportGlobalTheme checks the folder and may create it. The
     * result is then fixed for the life of the process, and later permission changes are not seen.
     */
    private val supportGlobalTheme: Boolean by lazy { isGlobalThemeDirAccessible() }

    /**
     * 检查系统是否有拷贝主题权限
     */
    private fun isGlobalThemeDirAccessible(): Boolean {
        var result = false
        val themeDir = getTempGlobalThemePath()
        val exist = themeDir.exists()
        val canRead = themeDir.canRead()
        Logger.info("ThemeApplayManager", "supportGlobalTheme: exist:$exist,canRead:$canRead")
        // Returns true only when the folder both exists and is readable after
        // getTempGlobalThemePath has had its chance to create it.
        if (exist && canRead) {
            result = true
        }
        return result
    }

    /**
     * 获取全局主题目录，不存在时尝试创建
     */
    fun getTempGlobalThemePath(context: Context? = null): File {
        // Always the fixed THEME_FOLDER_PATH, whatever context is passed.
        val file = File(THEME_FOLDER_PATH)
        if (!file.exists()) {
            // The mkdirs result is only logged, so callers must still check that the returned File
            // exists.
            Log.e("ThemeApplayManager","getTempGlobalThemePath: file mkdirs: "+file.mkdirs()+":"+file)
        }
        return file
    }

    @Throws(IOException::class)
    fun applySystemWallpaper(context: Context): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context.applicationContext)
        val IdSystem = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
        Logger.debug("ThemeApplayManager", "applyThemeWallpaper SystemWallpaper id = $IdSystem")
        // An id of 0 or less is treated as no system wallpaper to reset. It returns false without
        // clearing anything.
        if (IdSystem <= 0) return false

        // Clears the lock and home wallpapers together, so both go back to the device default.
        wallpaperManager.clear(WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM)
        return true
    }

    /**
     * Returns true only when the bitmap is non-null, JPEG compression succeeds and setStream
     * returns. A null bitmap or a failed compress returns false with no change.
     */
    fun setBitmapAsWallpaper(context: Context, bitmap: Bitmap?): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context.applicationContext)
        var lockWallpaperSuccess = false
        bitmap?.let {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 100 re-encodes the bitmap at full quality into memory, so the whole image is
            // held as bytes before it is streamed.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)) {
                val inputStream: InputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
                val bufferedInputStream = BufferedInputStream(inputStream)
                wallpaperManager.suggestDesiredDimensions(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context))
                // Writes to FLAG_LOCK only. setWallpaperBitmap later chooses whether the home
                // image also covers the lock screen.
                wallpaperManager.setStream(bufferedInputStream, null, true, WallpaperManager.FLAG_LOCK)
                byteArrayOutputStream.close()
                bufferedInputStream.close()
                inputStream.close()
                lockWallpaperSuccess = true
                // The bitmap is recycled after the write, so callers must not use it after passing
                // it in.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
        return lockWallpaperSuccess
    }

    @Throws(IOException::class)
    fun setLauncherWallpaper(context: Context, resources: Resources, pkg: String): Boolean {
        // getIdentifier returns 0 when the theme has no default_wallpaper drawable.
        // setWallpaperBitmap writes nothing for a null bitmap and returns false.
        val bitmap =
            BitmapFactory.decodeResource(resources, resources.getIdentifier("default_wallpaper", "drawable", pkg))
        val identifierLock = resources.getIdentifier("lock_screen_wallpaper", "drawable", pkg)
        var lockWallpaperSuccess = false
        // The lock image is applied only when getTryThemeTime is 0. The same value also decides in
        // launchToLauncher whether the package is saved.
        val isUseLock: Boolean = ThemePreferences.getTryThemeTime(context) == 0
        Logger.debug("ThemeApplayManager", "setWallpaper LauncherWallpaper isUseLock = $isUseLock")
        Logger.debug("ThemeApplayManager", "setWallpaper LauncherWallpaper identifierLock = $identifierLock")

        if (identifierLock > 0 && isUseLock) {
            val bitmapLock = BitmapFactory.decodeResource(resources, identifierLock)
            lockWallpaperSuccess = setBitmapAsWallpaper(context, bitmapLock)
        }
        // Example: the theme has lock_screen_wallpaper, try time is 0 and the lock write succeeds,
        // so the home image goes to FLAG_SYSTEM only. In every other case it covers both screens.
        return setWallpaperBitmap(context, bitmap, lockWallpaperSuccess)
    }

    @Throws(IOException::class)
    fun setWallpaperBitmap(context: Context, bitmap: Bitmap?, lockWallpaperSuccess: Boolean): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context.applicationContext)
        var res = false
        bitmap?.let {
            val byteArrayOutputStream = ByteArrayOutputStream()
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)) {
                val inputStream: InputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
                val bufferedInputStream = BufferedInputStream(inputStream)
                wallpaperManager.suggestDesiredDimensions(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context))
                Logger.debug("ThemeApplayManager", "setWallpaper LauncherWallpaper lockWallpaperSuccess = $lockWallpaperSuccess")
                // The lock screen is left alone only when setLauncherWallpaper has already written
                // a separate lock image.
                wallpaperManager.setStream(
                    bufferedInputStream, null, true, if (lockWallpaperSuccess) WallpaperManager.FLAG_SYSTEM else WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                )
                byteArrayOutputStream.close()
                bufferedInputStream.close()
                inputStream.close()
                res = true
                // Recycles the caller's bitmap after writing, just as setBitmapAsWallpaper does.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
        return res
    }

    @WorkerThread
    suspend fun copyAndApplyGlobalTheme(context: Context, newThemePkgName: String?, themeFileName: String?, isApplyWallpaper: Boolean,extras: Bundle?) {
        Logger.info("ThemeApplayManager", "copyAndApplyGlobalTheme:newThemePkgName:$newThemePkgName,isApplyWallpaper=$isApplyWallpaper" +
                " themeFileName=$themeFileName" )
        // The apply state is set before the same-package check, so it stays set on every return
        // path, including the early ones.
        ThemePreferences.setApplyState(context,true);
        try {
            // Applying the package that ThemeSettingsProvider already reports is skipped with no
            // copy.
            if (ThemeSettingsProvider.getThemePackage(context)==newThemePkgName) {
                Logger.debugWithTrace("ThemeApplayManager", "copyAndApplyGlobalTheme: same, don't copy again:$newThemePkgName,${ThemePreferences.getLauncherThemePackage(context)}", Throwable())
                return
            }
            // Inside the app with this package name, the static GlobalThemeBridge calls are used.
            // Every other host app goes through GlobalThemeBridge.instance, and only that path
            // reports a success flag.
            if ("com.tallalix.cloud.theme" == context.packageName) {
                if (TextUtils.isEmpty(themeFileName)) {
                    GlobalThemeBridge.copyAndZipSystemThemeToGlobal(context, newThemePkgName, isApplyWallpaper)
                }else{
                    // Plain string join with no separator added, e.g. a download path "/dl/" plus
                    // "a.zip" gives "/dl/a.zip". The download path must therefore end with one.
                    val themePath = DownloadPathConfig.getSaveDownloadPath(context)+themeFileName
                    GlobalThemeBridge.copyAndZipThemeToGlobal(context, newThemePkgName, themePath, isApplyWallpaper)
                }
                return
            }
            val suc: Boolean
            if (TextUtils.isEmpty(themeFileName)) {
                // An empty themeFileName means the theme is already installed. In the instance
                // branch, extras reach only this silent-apply call.
                suc= GlobalThemeBridge.instance.applyThemeSilently(context, newThemePkgName, isApplyWallpaper,extras)
            }else{
                val themePath = DownloadPathConfig.getSaveDownloadPath(context)+themeFileName
                suc= GlobalThemeBridge.instance.copyAndZipTheme(context,newThemePkgName,themePath,isApplyWallpaper)
            }
            if (!suc) {
                Logger.info("ThemeApplayManager", "copyAndApplyGlobalTheme false:$newThemePkgName")
            }
        } catch (e: Throwable) {
            // Every Throwable is caught and logged, so callers never see a failure from this
            // method.
            Logger.warn("ThemeApplayManager", "copyAndApplyGlobalTheme fail:$newThemePkgName, err:$e")
        }
    }
    /**
     * 本地已有apk时应用主题
     */
    fun launchToNewTheme(context: Context, packageName: String, tryType: Int, isApplyWallpaper: Boolean, applyCallBack: ApplyCallback) {
        Logger.info("ThemeApplayManager", "newThemePkgName : $packageName>>>>isApplyWallpaper = $isApplyWallpaper")
        // On the global route applyCallBack is never called, and tryType reaches the bridge only
        // through the "tryType" Bundle extra.
        if (isSupportGlobalTheme()) {
            // Each call makes a new MainScope and runs the global apply on Dispatchers.Default,
            // off the main thread as the @WorkerThread target expects.
            MainScope().launch(Dispatchers.Default) {
                val bundle=  Bundle()
                bundle.putInt("tryType",tryType)
                launchToNewThemeForGlobal(context, packageName, isApplyWallpaper,bundle)
            }
        } else {
            ThemePreferences.setApplyState(context,true);
            try {
                // CONTEXT_IGNORE_SECURITY gives a context whose resources are the theme package's
                // own, and applyThemeWallpaper reads its drawables from them.
                val pContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY)
                LauncherPrefs.setLauncherResetWallpaper(context, false)
                Logger.debug("ThemeApplayManager", "applyThemePkg packageName=" + packageName + ", DefaultThemePkg:" + LauncherPrefs.resolveThemePackage(context))
                // Resets to the system wallpaper only when the package is the resolved default
                // theme and def_use_system_default_wallpaper is true. Any other theme uses its own
                // drawables.
                val res = packageName == LauncherPrefs.resolveThemePackage(context) && ResourceLoader.getBoolean(
                    context, "def_use_system_default_wallpaper"
                )
                val theme_res = pContext.resources
                applyThemeWallpaper(context,theme_res,packageName,res,tryType,isApplyWallpaper,applyCallBack)

            } catch (e: PackageManager.NameNotFoundException) {
                // If the package is missing, only an error is logged. No wallpaper is set, no
                // launcher is started and no callback is called.
                Logger.error("ThemeApplayManager", "launchToNewTheme fail, not found package : $packageName")
            }
        }
    }
    /**
     * 缓存待应用主题的图标
     */
    @WorkerThread
    suspend fun cacheThemeIcons( context: Context,  newThemePkgName: String, themeFileName: String?){
        Logger.info("ThemeApplayManager", "cacheDownloadThemeIcons:newThemePkgName:$newThemePkgName, themeFileName=$themeFileName")
        try {
            // Caching needs a downloaded file, so an empty themeFileName returns before any path
            // is built.
            if (TextUtils.isEmpty(themeFileName)) {
                Logger.warn("ThemeApplayManager", "cacheDownloadThemeIcons: themeFileName is null")
                return
            }
            // Uses the same host-package split as copyAndApplyGlobalTheme: static bridge call
            // inside that app, GlobalThemeBridge.instance everywhere else.
            if ("com.tallalix.cloud.theme" == context.packageName) {
                val themePath =DownloadPathConfig.getSaveDownloadPath(context) + themeFileName
                GlobalThemeBridge.cacheDownloadThemeToGlobal(context,newThemePkgName, themePath)
                return
            }
            val themePath = DownloadPathConfig.getSaveDownloadPath(context) + themeFileName
            GlobalThemeBridge.instance.cacheDownloadTheme(context, newThemePkgName, themePath)
        } catch (throwable: Throwable) {
            // Failures are logged and swallowed, so a caching error never stops the apply that may
            // follow.
            Logger.errorWithCause("ThemeApplayManager", "launchToNewThemeForGlobal fail:$newThemePkgName, err:$throwable", throwable)
        }
    }
    /**
     * 通过全局主题接口应用主题
     */
    @WorkerThread
    suspend fun launchToNewThemeForGlobal(context: Context, newThemePkgName: String?, isApplyWallpaper: Boolean = true,extras: Bundle? = null) {
        Logger.info("ThemeApplayManager", "applyThemeForGlobal:newThemePkgName:$newThemePkgName,isApplyWallpaper=$isApplyWallpaper")
        ThemePreferences.setApplyState(context,true);
        try {
            // Same skip rule as copyAndApplyGlobalTheme: the theme already reported by
            // ThemeSettingsProvider is not applied again.
            if (ThemeSettingsProvider.getThemePackage(context)==newThemePkgName) {
                Logger.debugWithTrace("ThemeApplayManager", "applyThemeForGlobal: same, don't copy again:$newThemePkgName", Throwable())
                return
            }
            if ("com.tallalix.cloud.theme" == context.packageName) {
                // An installed package is copied from the system. Otherwise the bridge is asked to
                // apply it by name alone.
                if (PackageUtil.isPackageInstalled(context, newThemePkgName)) {
                    GlobalThemeBridge.copyAndZipSystemThemeToGlobal(context, newThemePkgName, isApplyWallpaper)
                } else {
                    GlobalThemeBridge.applyThemeToGlobal(context, newThemePkgName, isApplyWallpaper)
                }
                return
            }
            val suc: Boolean
            // An installed package goes through applyThemeSilently; otherwise applyTheme is used.
            // extras are passed to both.
            if (PackageUtil.isPackageInstalled(context, newThemePkgName)) {
                suc= GlobalThemeBridge.instance.applyThemeSilently(context,newThemePkgName,isApplyWallpaper,extras)
            } else {
                suc= GlobalThemeBridge.instance.applyTheme(context,newThemePkgName,isApplyWallpaper,extras)
            }
            if (!suc) {
                Logger.info("ThemeApplayManager", "applyThemeForGlobal false:$newThemePkgName")
            }
        } catch (e: Throwable) {
            // Any failure ends here as a warning. The apply state set above stays true.
            Logger.warn("ThemeApplayManager", "applyThemeForGlobal fail:$newThemePkgName, err:$e")
        }
    }
   fun  launchToLauncher(context: Context?, packageName: String?, tryType:Int,applyCallBack: ApplyCallback?) {
        // Throws NullPointerException when context is null, despite the nullable parameter.
        val launcherIntent = HomeLauncher.createHomeIntent(context!!)
        // With no package name the user sees a toast, onFinished is still called and no launcher
        // is started.
        if (packageName.isNullOrEmpty()) {
            Logger.warn("ThemeUtils", "launchToLauncher: packageName = " +packageName)
            ToastUtil2.showToastText(context, "apply is failed:theme package is null")
            if(applyCallBack!=null){
                applyCallBack.onFinished()
            }
            return
        }
        launcherIntent.putExtra("launch_apply_theme", packageName)
        val time: Int = ThemePreferences.getTryThemeTime(context)
        Logger.debug("ThemeUtils", "launchToLauncher: time = $time")
        // The try time travels only when it is not zero, and tryType only when it is not zero.
        if (time != 0) {
            launcherIntent.putExtra("launch_apply_theme_time", time)
        }
        // Always false, so the launcher is told not to apply a wallpaper itself.
        launcherIntent.putExtra("launch_apply_wallpaper", false)
       if(tryType!=0){
           launcherIntent.putExtra("launch_apply_theme_try_end", tryType)
       }

        // The package is saved only when ContextLaunchUtils allows it and the try time is 0.
        // Example: a theme with try time 30 is launched but not saved.
        if (ContextLaunchUtils.shouldSaveThemePackage(context)) {
            if (time == 0) {
                ThemePreferences.saveThemePackage(context, packageName)
            }
        }

        // Clears the stored previous wallpaper path before the launcher starts.
        ThemePreferences.setPreWallpaperPath(context, "")
        Logger.debug("ThemeUtils", "launchToLauncher: intent = $launcherIntent")
        StreamUtil.startActivitySafely(context, launcherIntent)
        // Called after startActivitySafely returns, so onFinished means the launch was requested,
        // not that the theme has been applied.
        if(applyCallBack!=null){
            applyCallBack.onFinished()
        }
    }
    /**
     * The shared global theme folder that isGlobalThemeDirAccessible checks. Its existence and
     * readability decide which route launchToNewTheme takes.
     */
    const val THEME_FOLDER_PATH = "/data/tallalix_skin/"
}
