/*
 * Drives a theme detail screen by exposing the current theme, a (state, progress) pair, a state
 * value and a tryout state to the UI as LiveData. Download events reach it through the
 * DownloadListener2 callbacks. Each callback ignores events for any theme other than the current
 * one, posts a state pair and saves the same state through downloadStateDao. A finished download
 * is recorded in two tables and its file is copied to the system. A ContentObserver on the secure
 * setting "theme_uri" watches for cache completion and turns it into a tryout state. Both
 * listeners are registered in onCreate and removed in onDestroy, so the view model must observe a
 * lifecycle, and setThemeInfo must be called before download events have any effect.
 */
package com.tallalix.freemelite.themeclub.viewmodel.global

import android.app.Application
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tallalix.freemelite.common.util.PackageUtil
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils
import com.tallalix.freemelite.themeclub.utils.ThemeReportHelper
import com.tallalix.freemelite.themeclub.utils.ThemeApplyUtils
import com.tallalix.themeclub.DownloadListener2
import com.tallalix.themeclub.DownloadObserverRegistry
import com.tallalix.themeclub.WallpaperSaveUtils
import com.tallalix.utils.LauncherPrefs.resolveThemePackage

import app.download.DownloadUtil
import app.mapper.fromThemeInfo
import app.mapper.themeInfoToDownloadInfo
import tallalix.theme.bridge.ThemeSettingsProvider
import com.tallalix.freemelite.common.util.ContextUtils.getLauncherPackage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

import app.logging.Logger

internal class GlobalThemeDetailViewModel(application: Application) :
    AndroidViewModel(application),
    DefaultLifecycleObserver,
    DownloadListener2 {
    internal val TAG = "ThemeDetailViewModel"
    fun getThemeInfoLiveData(): LiveData<ThemeInfo> = themeInfoLiveData
    internal val themeInfoData = MutableLiveData<ThemeInfo>()
    internal val themeInfoLiveData: LiveData<ThemeInfo> = themeInfoData

    fun getProgressLiveData(): LiveData<Pair<Int, Int>> {
        return progressLiveData
    }

    /**
     * Callbacks post from background coroutines with postValue, so observers get values on the
     * main thread, and only the latest value when several are posted before delivery.
     */
    internal val progressData = MutableLiveData<Pair<Int, Int>>()  //Pair<state, progress>

    internal val progressLiveData: LiveData<Pair<Int, Int>> = progressData

    /**
     * The UI writes this value, and onCacheThemeCompleted reads it to choose between the
     * tryout-apply path (9) and the result path (anything else, including null).
     */
    internal val stateData = MutableLiveData<Int>()

    /**
     * The mutable type is returned so callers can set the value that onCacheThemeCompleted reads.
     */
    fun getStateData(): MutableLiveData<Int> {
        return stateData
    }

    /**
     * The current theme is shared by the IO download callbacks, the main-thread ContentObserver
     * and the apply methods; only setThemeInfo replaces it.
     */
    internal var themeInfo: ThemeInfo? = null
    /**
     * Once onStart, cancel or onComplete sets this to true, onProgress drops every event until
     * onError clears it.
     */
    internal var hasCancel: Boolean = false

    /**
     * Also passed to DownloadUtil so it can look up file names and theme records by package.
     */
    internal val downloadStateDao = ThemeDatabase.getDatabase(getApplication()).getDownloadStateDao()

    private val themeRecordDao = ThemeDatabase.getDatabase(application).getThemeDao()
    private val themeCacheDao = ThemeDatabase.getDatabase(application).getDownloadInfoDao()

    private val themeDownloadManager = DownloadObserverRegistry()
    /**
     * The handle returned by registerObserver, kept so onDestroy can hand the same registration
     * back to unregisterObserver.
     */
    private var observerRegistration: WeakReference<DownloadListener2>? = null
    /**
     * The handler is built on the main looper, so onChange runs on the main thread, where reading
     * stateData.value in onCacheThemeCompleted is allowed.
     */
    private val themeUriObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val themeUri = ThemeSettingsProvider.getThemeUri(getApplication<Application>())
            if (themeUri.isNullOrEmpty()) {
                Logger.warn(TAG, "onChange: theme is null")
                return
            }
            try {
                // The setting is read as a URI whose scheme must be "theme", whose host is the
                // theme package and whose query carries "state" and "result"; a failure at any
                // check only logs and returns.
                val uri = Uri.parse(themeUri)
                val protocol = uri.scheme
                if (protocol != "theme") {
                    Logger.warn(TAG, "onChange: themeUri is not theme")
                    return
                }
                val themeApkName = uri.host
                if (themeApkName.isNullOrEmpty()) {
                    Logger.warn(TAG, "onChange: themeUri host(themePackage) is null")
                    return
                }
                val state = uri.getQueryParameter("state")
                Logger.info(TAG, "onChange: themeUri state complete:$state")
                if (state != "cache_complete") {
                    return
                }

                // For the current theme the stored file name is reused; for any other package the
                // name is looked up through downloadStateDao.
                val themeFileName: String =
                    if (themeApkName == themeInfo?.themePackage) {
                        themeInfo!!.themeFileName
                    } else {
                        DownloadUtil.getThemeFileName(getApplication<Application>(), themeApkName, downloadStateDao)
                    }

                // The cached file is deleted before the result is checked, so it is removed
                // whether caching succeeded or not.
                ThemeDetailUtils.deleteCachedThemeFile(getApplication<Application>(), themeFileName)
                // A missing "result" counts as false; Android reads "false" or "0" as false and
                // any other value as true.
                val result = uri.getBooleanQueryParameter("result", false)
                onCacheThemeCompleted(result, themeApkName)
            } catch (throwable: Throwable) {
                Logger.error(TAG, "onChange onFailure: $themeUri: $throwable", throwable)
            }
        }
    }

    fun loadTryoutTime(context: Context) {
        // viewModelScope runs on the main dispatcher unless a dispatcher is given, so
        // getTryoutTime starts on the main thread.
        viewModelScope.launch {
            getTryoutTime(context)
        }
    }


    private val tryoutStateData = MutableLiveData<Int>()

    fun getTryoutStateLiveData(): LiveData<Int> {
        return tryoutStateLiveData
    }

    internal val tryoutStateLiveData: LiveData<Int> = tryoutStateData


    fun requestThemeDetail(tid: Int, themePackage: String) {
        viewModelScope.launch {
            requestThemeDetailData(tid, themePackage, this@GlobalThemeDetailViewModel)
        }
    }


    /**
     * Only the field changes; themeInfoData is not posted, so observers of getThemeInfoLiveData
     * are not notified here.
     */
    fun setThemeInfo(themeInfo: ThemeInfo?) {
        Logger.debug(TAG, ">>>>>setThemeInfo id = " + themeInfo?.themePackage)
        this.themeInfo = themeInfo
    }

    fun reportThemeScan(themeInfo: ThemeInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            ThemeReportHelper.reportExposure(
                getApplication<Application>(),
                themeInfo.name,
                themeInfo.id,
                themeInfo.operType,
                themeInfo.themeTag,
                themeInfo.type,
                themeInfo.themeTagId
            )
        }
    }

    /**
     * Restores a theme when a tryout ends by checking the launcher package in order: an installed
     * package is applied directly, a system cache is applied after a wallpaper reset, and a
     * downloaded record is copied to the system. When the package is empty or none of these match,
     * it falls back to resolveThemePackage.
     */
    fun reportTryOutEnd() {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            // Declared var because the fallback path reuses it for the resolved default package.
            var pkg: String? = getLauncherPackage(context)
            Logger.info(TAG, "tryOutEnd: pkg = ${pkg}")
            if (!pkg.isNullOrEmpty()) {
                // 1. judge system theme
                if (PackageUtil.isPackageInstalled(context, pkg)) {
                    ThemeApplyUtils.applyTheme(context, pkg)
                    Logger.info(TAG, "tryOutEnd: system pkg = ${pkg}")
                    return@launch
                }
                // 2. judge system cache
                if (DownloadUtil.isSystemCacheExist(context, pkg)) {
                    // The theme is applied only once the wallpaper reset calls back.
                    WallpaperSaveUtils.resetWallpaper(context, object : WallpaperSaveUtils.ResetEventCallBack {
                        override fun onCallBack(
                            context: Context?, themePath: String?, themePkg: String?
                        ) {
                            viewModelScope.launch(Dispatchers.Main) {
                                // pkg cannot be null here, because this branch needs it non-empty
                                // and the coroutine returns before pkg is reassigned.
                                ThemeApplyUtils.applySystemThemeAsync(getApplication<Application>(), pkg!!, false)
                            }
                        }
                    })

                    // This runs right after the reset is requested, not after its callback, and it
                    // deletes the cache of the current theme rather than of pkg.
                    themeInfo?.let { deleteSystemCache(it) }
                    Logger.info(TAG, "tryOutEnd:system cache download pkg = $pkg")
                    return@launch
                }
                // 3. judge database
                val themeInfo = DownloadUtil.findThemeInfo(context, downloadStateDao, pkg)
                if (themeInfo != null) {
                    copyThemeToSystem(themeInfo)
                    Logger.info(TAG, "tryOutEnd:download pkg = $pkg")
                    return@launch
                }
            }

            pkg = resolveThemePackage(context)
            Logger.info(TAG, "tryOutEnd: default pkg = $pkg")
            WallpaperSaveUtils.resetWallpaper(context, object : WallpaperSaveUtils.ResetEventCallBack {
                override fun onCallBack(
                    context: Context?, themePath: String?, themePkg: String?
                ) {
                    viewModelScope.launch(Dispatchers.Main) {
                        // The callback's own context is used, so nothing is applied when the
                        // callback passes null.
                        context?.let { ThemeApplyUtils.applyTheme(it, pkg!!, true) }
                    }
                }
            })
        }
    }

    fun reportTryTheme(themeInfo: ThemeInfo) {
        // This runs on the main dispatcher, unlike the other apply paths that use IO.
        viewModelScope.launch {
            val context = getApplication<Application>()
            // Order: a system cache starts the tryout at once, a valid downloaded file is copied
            // to the system first, and anything else goes to the login check before download.
            if (DownloadUtil.hasSystemCache(context, themeInfo)) {
                Logger.info(TAG, "tryThemeEvent: ${themeInfo.themePackage} is exit in system cache, try theme")
                ThemeDetailUtils.applyTryoutNewTheme(context, themeInfo)
            } else if (DownloadUtil.isThemeFileValid(context, themeInfo)) {
                Logger.info(TAG, "tryThemeEvent: ${themeInfo.themePackage} is exit, cache to system")
                copyThemeToSystem(themeInfo)
            } else {
                Logger.info(TAG, "tryThemeEvent: ${themeInfo.themePackage} isn't exit, download theme")
                checkLoginForDownload()
            }
        }
    }

    /**
     * Each download callback ignores events for any package other than the current themeInfo, and
     * does nothing before setThemeInfo is called. DownloadObserverRegistry reports a failed
     * download through onStart and a started one through onError.
     */
    override fun onStart(themePkg: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (themeInfo == null) {
                Logger.warn(TAG, "$themePkg: download error, but mThemeInfo is null")
                return@launch
            }
            if (!TextUtils.equals(themePkg, themeInfo!!.themePackage)) {
                Logger.warn(
                    TAG,
                    "$themePkg: download error, but mThemeInfo is ${themeInfo?.themePackage}"
                )
                return@launch
            }

            // Setting this before posting means any progress event arriving afterwards cannot
            // overwrite the posted state.
            hasCancel = true

            progressData.postValue(Pair(5, 0))
            downloadStateDao.updateState(themePkg, 5)
            Logger.debug(TAG, "$themePkg: download error, hasCancel = $hasCancel")
        }
    }

    override fun onProgress(themePkg: String, soFarBytes: Long, totalBytes: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            if (themeInfo == null) {
                Logger.verbose(TAG, "$themePkg: download progress, but mThemeInfo is null")
                return@launch
            }
            if (!TextUtils.equals(themePkg, themeInfo!!.themePackage)) {
                Logger.verbose(
                    TAG,
                    "$themePkg: download progress, but mThemeInfo is ${themeInfo?.themePackage}"
                )
                return@launch
            }

            if (hasCancel) {
                Logger.debug(TAG, "$themePkg:download progress has cancel")
                return@launch
            }
            // The percent is truncated, not rounded: 512 of 2048 bytes gives 25.0, which becomes
            // 25, and 2047 of 2048 gives 99.95, which becomes 99.
            val bytesRaw: Float = (soFarBytes.toFloat()) / totalBytes * 100

            progressData.postValue(
                Pair(
                    2, bytesRaw.toInt()
                )
            )
            // Every progress event also writes the state to the database, so the stored state
            // follows the last accepted event.
            downloadStateDao.updateState(themePkg, 2)
        }
    }

    override fun cancel(themePkg: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (themeInfo == null) {
                Logger.verbose(TAG, "$themePkg: download cancel, but mThemeInfo is null")
                return@launch
            }
            if (!TextUtils.equals(themePkg, themeInfo!!.themePackage)) {
                Logger.verbose(
                    TAG,
                    "$themePkg: download cancel, but mThemeInfo is ${themeInfo?.themePackage}"
                )
                return@launch
            }
            hasCancel = true

            progressData.postValue(Pair(10, 0))
            downloadStateDao.updateState(themePkg, 10)
            Logger.debug(TAG, "$themePkg: download cancel, hasCancel = $hasCancel")
        }
    }

    override fun onComplete(themePkg: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (themeInfo == null) {
                Logger.warn(TAG, "$themePkg: download completed, but mThemeInfo is null")
                return@launch
            }
            if (!TextUtils.equals(themePkg, themeInfo!!.themePackage)) {
                Logger.warn(
                    TAG,
                    "$themePkg: download completed, but mThemeInfo is ${themeInfo?.themePackage}"
                )
                return@launch
            }

            Logger.info(TAG, "$themePkg: download completed, hasCancel = $hasCancel")
            // Marked true after completion so a late progress event cannot replace the (4, 100)
            // pair posted below.
            hasCancel = true

            // A non-null local copy, so setThemeInfo running during the suspending calls below
            // cannot change which theme is recorded and copied.
            val themeInfo = themeInfo!!
            ThemeReportHelper.reportDownTheme(
                getApplication<Application>(),
                themeInfo
            )

            // The stored state is updated before the theme is inserted into the record table and
            // the download-info table.
            downloadStateDao.updateState(themePkg, 4)

            // download success, add to download database
            val downloadInfo = themeInfo.fromThemeInfo()
            themeRecordDao.insert(downloadInfo)

            // The download-info row is built with the current openId from ThemeClubUtils.
            themeCacheDao.insert(themeInfo.themeInfoToDownloadInfo(ThemeClubUtils.getOpenId()))

            Logger.info(TAG, ">>>>>completed hasCancel = $hasCancel")
            progressData.postValue(Pair(4, 100))
            // The copy runs last, inside this coroutine, because copyThemeToSystem suspends; it
            // starts only after both inserts.
            copyThemeToSystem(themeInfo)
        }
    }

    override fun onError(themePkg: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (themeInfo == null) {
                Logger.verbose(TAG, "$themePkg: download started, but mThemeInfo is null")
                return@launch
            }
            if (!TextUtils.equals(themePkg, themeInfo!!.themePackage)) {
                Logger.verbose(
                    TAG,
                    "$themePkg: download started, but mThemeInfo is ${themeInfo?.themePackage}"
                )
                return@launch
            }
            Logger.debug(TAG, "download is started themePkg = $themePkg, hasCancel = $hasCancel")
            // Clearing the flag here is the only place that lets onProgress events through again.
            hasCancel = false

            progressData.postValue(Pair(1, 0))
            downloadStateDao.updateState(themePkg, 1)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observerRegistration = themeDownloadManager.registerObserver(this)
        // notifyForDescendants is false, so only changes to this exact setting URI reach
        // themeUriObserver.
        getApplication<Application>().contentResolver.registerContentObserver(
            Settings.Secure.getUriFor("theme_uri"), false, themeUriObserver
        )

    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Both unregistrations mirror onCreate; the DAOs and viewModelScope are unaffected.
        themeDownloadManager.unregisterObserver(observerRegistration)
        getApplication<Application>().contentResolver.unregisterContentObserver(themeUriObserver)
    }

    /**
     * Uses ThemeSettingsProvider for the system-cache check, while reportTryTheme uses
     * DownloadUtil for it. With a cache, the theme is applied and state 11 is posted one second
     * later. With a valid file, (4, 100) is posted before the copy. Otherwise the flow goes to the
     * login check.
     */
    fun applyTheme(themeInfo: ThemeInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            if (ThemeSettingsProvider.hasSystemCache(context, themeInfo.themePackage)) {
                Logger.info(TAG, "applyThemeEvent: system pkg = ${themeInfo.themePackage}")
                ThemeDetailUtils.applyNewThemeForGlobal1(context, themeInfo)

                delay(1000)
                tryoutStateData.postValue(11)
                return@launch
            }
            // 1. judge download theme
            if (DownloadUtil.isThemeFileValid(context, themeInfo)) {
                Logger.info(TAG, "applyThemeEvent: download pkg = ${themeInfo.themePackage}")
                progressData.postValue(
                    Pair(
                        4, 100
                    )
                )
                copyThemeToSystem(themeInfo)
            } else {
                Logger.info(TAG, "applyThemeEvent: download isn't exit, check login")
                checkLoginForDownload()
            }
        }
    }


    /**
     * Called on the main thread from themeUriObserver; the field is copied into a local so the
     * null check and later use see the same theme.
     */
    private fun onCacheThemeCompleted(result: Boolean, themeAppName: String) {
        Logger.info(TAG, "cacheThemeCompleted result = $result: themePackage = $themeAppName")
        val themeInfo = themeInfo

        if (themeInfo != null) {
            Logger.info(TAG, "cacheThemeCompleted state.value = " + stateData.value)

            // Example: with stateData null and result true, tryout state 7 is posted; with result
            // false, the onStart path runs; with stateData 9, state 19 is posted and the tryout is
            // applied whatever the result.
            if (stateData.value == null || stateData.value != 9) {
                if (result) {
                    tryoutStateData.postValue(7)
                } else {
                    // The failure path still filters by package, so a failure for another theme
                    // changes nothing here.
                    onStart(themeAppName)
                }
            } else {
                tryoutStateData.postValue(19)

                val finalThemeInfo = themeInfo
                viewModelScope.launch {
                    ThemeDetailUtils.applyTryoutNewTheme(getApplication<Application>(), finalThemeInfo)
                }
            }
        } else {
            Logger.warn(TAG, "cacheThemeCompleted: mThemeInfo is null")
        }
    }

    /**
     * A suspend function that runs in the caller's coroutine and dispatcher, so callers on IO copy
     * on IO and reportTryTheme copies from the main dispatcher.
     */
    private suspend fun copyThemeToSystem(themeInfo: ThemeInfo) {
        ThemeDetailUtils.applyThemeFile(getApplication<Application>(), themeInfo)
    }

    /**
     * Posts 7 when the downloaded file passes DownloadUtil's validity check and 8 otherwise; it
     * looks at nothing else.
     */
    fun checkDownloadThemeExists(themeInfo: ThemeInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            // 1. judge download theme
            if (DownloadUtil.isThemeFileValid(context, themeInfo)) {
                tryoutStateData.postValue(7)
            } else {
                tryoutStateData.postValue(8)
            }
        }
    }

    /**
     * Starts its own IO coroutine, so callers return before the check finishes; a user who is not
     * logged in gets the VIP purchase flow and no tryout state is posted.
     */
    fun checkLoginForDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            if (!ThemeClubUtils.checkLogin(context)) {
                Logger.info(TAG, "checkLoginForDownloadTheme: not login")
                ThemeClubUtils.startVipPurchase()
                return@launch
            }
            Logger.info(TAG, "checkLoginForDownloadTheme: login")
            tryoutStateData.postValue(17)
        }
    }


    /**
     * The record row removed here is in the same theme table that onComplete inserts into through
     * themeRecordDao; state 20 is posted only after both deletions return.
     */
    fun deleteSystemCache(themeInfo: ThemeInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            DownloadUtil.deleteSystemCache(context, themeInfo)
            ThemeDatabase.getDatabase(context).getThemeDao()
                .deleteByPackageName(themeInfo.themePackage)
            tryoutStateData.postValue(20)
        }
    }

    fun downloadTheme(themeInfo: ThemeInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes the view model itself, so the download started here can reach the
            // DownloadListener2 callbacks above.
            downloadThemeEvent(themeInfo, this@GlobalThemeDetailViewModel)
        }
    }
}
