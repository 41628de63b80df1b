/*
 * Application class that sets up shared services at process start. Every process initializes
 * AppContext and CommunicationManager, including VIP data for this package. Only the main process
 * then starts teen mode and watches device-bound changes through HealthPhoneBoundObserver. It
 * starts the update monitor, switches, self-update check and feedback service once the first
 * protocol is accepted. If the protocol is not yet accepted, the app listens to preferences and
 * runs the same steps when the protocol key turns true, then stops listening. onTerminate
 * unregisters the observer.
 */
package com.tallalix.launcher

import android.app.Application
import android.content.SharedPreferences
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import app.core.AppContext
import app.switches.SwitchManager
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.ad.droi.R
import com.tallalix.freemelite.common.util.ProcessUtils
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.healthcontrol.external.mode.DataType
import com.tallalix.updateself.update.UpdateMonitor
import device.PhoneInfo
import app.logging.Logger
import selfupdate.SelfUpdateManager

class ThemeApplication : Application(), SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {
        const val TAG = "ThemeApplication"
    }

    /**
     * The handler is on the main looper, so onChange runs on the main thread. The same instance
     * must be passed to both register and unregister.
     */
    val contentObserver: ContentObserver = HealthPhoneBoundObserver(Handler(Looper.getMainLooper()))

    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        CommunicationManager.init(this, true)
        // Theme VIP data is loaded from the VIP service's cache and its broadcasts are watched from here
        CommunicationManager.initVip("com.tallalix.launcher.theme")
        CommunicationManager.initVipData("com.tallalix.launcher.theme")
        val processName = ProcessUtils.getProcessName(this)
        Logger.info(TAG, ">>>onCreate processName = $processName")
        // A process whose name differs from the package name skips everything below, so teen mode,
        // the observer and the update services run only in the main process.
        if (packageName == processName) {
            val first = ThemeClubUtils.isFirstProtocolOk()
            Logger.info(TAG, ">>>onCreate getFirstProtocolIsOK = $first")
            // 初始化青少年模式
            TeenManager.init3()
            // A failed registration is only logged, so startup continues without device-bound
            // updates.
            try {
                PhoneInfo.getInstance().registerContentObserver(this, DataType.TYPE_DEVICE_BOUND, contentObserver)
            } catch (e: Exception) {
                Logger.info(TAG, "onCreate registerContentObserver e = $e")
            }
            // Update, switch and feedback services start here only when the protocol is already
            // accepted; otherwise this object becomes the preference listener and starts them
            // later.
            if (ThemeClubUtils.isFirstProtocolOk()) {
                initUpdateMonitor()
                SwitchManager.init(this)
                // 检测自更新
                SelfUpdateManager.getInstance().check(this)
                // 初始化反馈服务
                FeedbackAPI.init(this, getString(R.string.feed_back_appkey), getString(R.string.feed_back_appSecret))
            } else {
                ThemeClubUtils.registerPreferenceListener(this, this)
            }
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        Logger.info(TAG, "onSharedPreferenceChanged: key = $key")
        val themeClubUtils = ThemeClubUtils
        // Only the first-protocol key matters. A false value leaves the listener registered, so a
        // later change to true still starts the services.
        if (themeClubUtils.themeFirstProtocolKey == key) {
            if (sharedPreferences.getBoolean(key, false)) {
                SelfUpdateManager.getInstance().check(this)
                initUpdateMonitor()
                SwitchManager.init(this)
                // Unregistering here keeps later writes of the key from initializing the services
                // a second time.
                ThemeClubUtils.unregisterPreferenceListener(this, this)
                // 初始化反馈服务
                FeedbackAPI.init(this, getString(R.string.feed_back_appkey), getString(R.string.feed_back_appSecret))
            }
        }
    }

    /**
     * Called from both onCreate and onSharedPreferenceChanged. It configures the monitor as a
     * non-service, non-launcher app on a third-party channel, with the store icon for
     * notifications.
     */
    fun initUpdateMonitor() {
        UpdateMonitor.Builder.getInstance(this)
            .setApplicationIsServices(false)
            .setDefaultNotifyIcon(R.mipmap.app_icon_store)
            .setAppIsLauncher(false)
            .setUse3rdChannel(true)
            .setChannelID("YOUR_CHANNEL_ID")
            .setCustomerID("YOUR_CUSTOMER_ID")
            .complete()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Unregistering errors are logged so shutdown proceeds.
        try {
            PhoneInfo.getInstance().unregisterContentObserver(this, contentObserver)
        } catch (e: Exception) {
            Logger.info(TAG, "onTerminate unregisterContentObserver e = $e")
        }
    }

    class HealthPhoneBoundObserver(handler: Handler?) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            Logger.info(TAG, "healthPhoneBoundObserver change")
            // Teen mode is re-initialized each time the device-bound data changes, so it follows
            // the current binding state.
            TeenManager.init3()
        }
    }
}
