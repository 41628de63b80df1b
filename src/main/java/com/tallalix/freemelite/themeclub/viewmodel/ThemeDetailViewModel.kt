/*
 * Connects a theme detail screen to network loading and to download and install events, exposing
 * the results through LiveData. Detail data from ResultNetwork goes to themeInfoLiveData. Download
 * and install callbacks are matched against the package of the ThemeInfo passed to setThemeInfo,
 * then posted to progressLiveData or installStateLiveData. The instance registers with both
 * registries when its lifecycle owner is created and unregisters when that owner is destroyed, so
 * it must be added as an observer of that owner.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.themeclub.DownloadListener2
import com.tallalix.themeclub.DownloadObserverRegistry
import com.tallalix.themeclub.install.InstallCallback
import com.tallalix.themeclub.install.ObserverRegistry
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.logging.Logger

class ThemeDetailViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver,
    DownloadListener2, InstallCallback {
    /**
     * Package filter for every callback; it is set only through setThemeInfo, and while it is null
     * all callbacks do nothing.
     */
    private var themeInfo: ThemeInfo? = null

    val themeInfoLiveData = MutableLiveData<ThemeInfo?>()

    /**
     * The first value is a status code chosen by the callback and the second a percentage from 0
     * to 100.
     */
    val progressLiveData = MutableLiveData<Pair<Int, Int>>()

    val statusLiveData = MutableLiveData<Int>()

    var installStateLiveData = MutableLiveData<Pair<String, Boolean>>()
        private set

    /**
     * Keeps the references returned by registration so onDestroy can pass the same ones back when
     * unregistering.
     */
    private var themeClubListenerRef: WeakReference<DownloadListener2>? = null
    private var installListenerRef: WeakReference<InstallCallback>? = null

    private val themeClubRegistry = DownloadObserverRegistry()
    private val installRegistry = ObserverRegistry()
    /**
     * Set true by onStart, cancel and onComplete and set false by onError; onProgress posts
     * nothing while it is true.
     */
    private var hasCancel: Boolean = false
    private val TAG = "ThemeDetailViewModel"

    fun getTryoutTime(context: Context) {
        viewModelScope.launch {
            ResultNetwork.requestTryoutTime(context)
        }
    }

    /**
     * A null result is ignored and leaves the LiveData unchanged, and a code other than 200 posts
     * null. Otherwise the returned ThemeInfo is posted. Posting does not update the themeInfo
     * field that the callbacks use.
     */
    fun requestThemeDetailData(themeId: Int, themePackage: String) {
        viewModelScope.launch {
            ResultNetwork.requestThemeDetailData(themeId, themePackage) {
                it ?: return@requestThemeDetailData
                if (it.code != 200) {
                    themeInfoLiveData.postValue(null)
                    return@requestThemeDetailData
                }
                Logger.log(TAG, ">>>requestThemeDetailData themeInfo = " + it.data.themeInfo)
                themeInfoLiveData.postValue(it.data.themeInfo)
            }
        }
    }

    fun setThemeInfo(themeInfo: ThemeInfo?) {
        Logger.log(TAG, ">>>>>setThemeInfo id = " + themeInfo?.themePackage)
        this.themeInfo = themeInfo
    }

    /**
     * Registration happens here rather than in the constructor, so callbacks arrive only after the
     * owner reaches onCreate.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        installListenerRef = installRegistry.registerObserver(this)
        themeClubListenerRef = themeClubRegistry.registerObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        installRegistry.unregisterObserver(installListenerRef)
        themeClubRegistry.unregisterObserver(themeClubListenerRef)
    }

    /**
     * Install results for other packages are dropped, so only the theme on this screen updates
     * installStateLiveData.
     */
    override fun onInstallFinished(packageName: String, success: Boolean) {
        Logger.log(TAG, ">>apkInstallState packageName = " + packageName + " >>install = " + success)
        themeInfo?.let {
            if (TextUtils.equals(packageName, it.themePackage)) {
                installStateLiveData.postValue(Pair(packageName, success))
            }
        }
    }

    /**
     * Posts code 5 with zero percent and sets hasCancel to true, which suppresses onProgress
     * updates until onError clears it.
     */
    override fun onStart(themePkg: String) {
        themeInfo?.let {
            Logger.log(TAG, ">>>>>error themePkg = $themePkg>>>it.themePackage = ${it.themePackage}>>>hasCancel = $hasCancel")
            if (TextUtils.equals(themePkg, it.themePackage)) {
                hasCancel = true
                progressLiveData.postValue(Pair(5, 0))
            }
            Logger.log(TAG, ">>>>>error hasCancel = $hasCancel")
        }
    }


    override fun onProgress(themePkg: String, recvSize: Long, totalSize: Long) {
        themeInfo?.let {
            Logger.log(TAG, ">>>>>progress themePkg = $themePkg>>>it.themePackage = ${it.themePackage}>>>hasCancel = $hasCancel")
            if (TextUtils.equals(themePkg, it.themePackage)) {
                // Progress reported after the download ended is ignored
                if (hasCancel) {
                    Logger.log(TAG, ">>>>>progress has cancel==========")
                    return
                }
                // The float division keeps the fraction: 512 of 2048 bytes gives 0.25, times 100,
                // so 25 is posted with code 2.
                progressLiveData.postValue(Pair(2, ((recvSize.toFloat() / totalSize) * 100).toInt()))
            }
        }
    }

    override fun cancel(themePkg: String) {
        themeInfo?.let {
            Logger.log(TAG, ">>>>>cancel themePkg = $themePkg>>>it.themePackage = ${it.themePackage}>>>hasCancel = $hasCancel")
            if (TextUtils.equals(themePkg, it.themePackage)) {
                hasCancel = true
                // Posts code 10 with zero percent; the flag stops any late onProgress call from
                // overwriting this state.
                progressLiveData.postValue(Pair(10, 0))
            }
            Logger.log(TAG, ">>>>>cancel hasCancel = $hasCancel")
        }
    }

    override fun onComplete(themePkg: String) {
        themeInfo?.let {
            Logger.log(TAG, ">>>>>completed themePkg = $themePkg>>>it.themePackage = ${it.themePackage}>>>hasCancel = $hasCancel")
            if (TextUtils.equals(themePkg, it.themePackage)) {
                hasCancel = true
                // Posts code 4 with 100 percent and blocks later progress updates in the same way.
                progressLiveData.postValue(Pair(4, 100))
            }
            Logger.log(TAG, ">>>>>completed hasCancel = $hasCancel")
        }
    }

    override fun onError(themePkg: String) {
        themeInfo?.let {
            Logger.log(TAG, ">>>>>started themePkg = $themePkg>>>it.themePackage = ${it.themePackage}>>>hasCancel = $hasCancel")
            if (TextUtils.equals(themePkg, it.themePackage)) {
                // Clearing the flag here is the only way progress updates get through again after
                // a start, cancel or completion.
                hasCancel = false
                progressLiveData.postValue(Pair(1, 0))
            }
        }
    }
}
