/*
 * Wraps CommunicationManager to open the VIP center or account settings, start login, and answer
 * login and VIP checks, all tied to one fixed package name. Most checks first require
 * getSupportHmsAndVip(), and isVip and isLoggedInNewLauncher also require
 * AdsUtils.IS_NEW_LAUNCHER. checkLogin guards an action in three ways: it runs the callback
 * directly when the service is not supported, it prompts for login and returns when the user is
 * not logged in, and otherwise it runs the callback in the given lifecycle scope. hasPurchased and
 * getVideoDownload look up download rows by the current openID, or by a fixed fallback key when
 * there is none. Both hit the database, so they must run off the main thread.
 */
package com.tallalix.ringtone.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.ringtone.data.entry.VideoDownload
import com.tallalix.ringtone.data.local.RingtoneDatabase
import kotlinx.coroutines.launch
import app.logging.Logger

object RingtVipUtils {
    //-----------------------------vip-----------------------------

    fun goVipCenter() {
        Logger.D("wfh", "goVipCenter")
        // Sends the same LoginRequest that goLogin sends.
        CommunicationManager.login(
            LoginRequest(
            true,
            false,
            "com.tallalix.launcher.theme",
            "主题会员"
        )
        )
    }

    fun goAccount() {
        Logger.D("wfh", "goAccount")
        // Uses the context stored in the manager, not one passed in by the caller.
        UnionVipUtils.openHwidSettings(CommunicationManager.mContext)
    }

    fun goLogin() {
        Logger.D("wfh", "goLogin")
        CommunicationManager.login(LoginRequest(true,false, "com.tallalix.launcher.theme", "主题会员"))
    }

    fun isLogin(): Boolean {
        // Counts as logged in only when the manager is ready and isLogin returns true for
        // the theme package.
        val isLogin = CommunicationManager.getSupportHmsAndVip() && CommunicationManager.isLogin("com.tallalix.launcher.theme")
        Logger.D("wfh", "isLogin：$isLogin")
        return isLogin
    }

    fun checkLogin(activity: Activity, lifecycleScope: LifecycleCoroutineScope, afterCheckLogin: suspend () -> Unit) {
        // When the service is not supported, the action runs without any login check.
        if (!CommunicationManager.getSupportHmsAndVip()) {
            lifecycleScope.launch {
                afterCheckLogin()
            }
            return
        }

        // When not logged in, this shows a toast, starts login and drops the callback, so the
        // caller has to call checkLogin again after login.
        if (!CommunicationManager.isLogin("com.tallalix.launcher.theme")) {
            ToastUtil2.showToastText(activity, "请先登录")
            CommunicationManager.login(
                LoginRequest(
                    true,
                    false,
                    "com.tallalix.launcher.theme",
                    "主题会员"
                )
            )
            return
        }

        lifecycleScope.launch {
            afterCheckLogin()
        }
    }

    fun isLoggedInNewLauncher(): Boolean {
        // Despite the name, this checks only the launcher flag and service support, not whether
        // the user is logged in.
        return AdsUtils.IS_NEW_LAUNCHER && CommunicationManager.getSupportHmsAndVip()
    }

    fun isVip(): Boolean {
        // Returns before touching the manager when the launcher flag is off.
        if (!AdsUtils.IS_NEW_LAUNCHER)
            return false
        val mealExpire = CommunicationManager.getMealExpire("com.tallalix.launcher.theme")
        // A null expiry gives false without calling isVipNotCheckLogin, which judges the expiry
        // without a login check.
        val isVip = CommunicationManager.getSupportHmsAndVip() && mealExpire != null && UnionVipUtils.isVipNotCheckLogin(mealExpire)
        Logger.D("wfh", "isVip：$isVip")
        return isVip
    }

    @WorkerThread
    fun hasPurchased(context: Context, url: String): Boolean {
        val loginInfo = CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")
        val openId = loginInfo?.openID
        // A null or empty openID falls back to the fixed "tallalix_no_phone" key, so rows saved
        // while logged out are found under that key.
        if (!TextUtils.isEmpty(openId)) {
            val tabItemDao = RingtoneDatabase.getDatabase(context.applicationContext).getAudioDownloadDao()
            // Any matching row counts as purchased; its contents are never read.
            tabItemDao.getByPhoneAndUrl(openId!!, url)?.let { return true }
        } else {
            val tabItemDao = RingtoneDatabase.getDatabase(context.applicationContext).getAudioDownloadDao()
            tabItemDao.getByPhoneAndUrl("tallalix_no_phone", url)?.let { return true }
        }

        return false
    }

    @WorkerThread
    fun getVideoDownload(context: Context, url: String): VideoDownload? {
        val loginInfo = CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")
        val openId = loginInfo?.openID
        // Picks the key the same way as hasPurchased, but queries the video download table and
        // returns the row itself.
        if (!TextUtils.isEmpty(openId)) {
            val ringtoneSettingDao = RingtoneDatabase.getDatabase(context.applicationContext).getVideoDownloadDao()
            return ringtoneSettingDao.getByPhoneAndUrl(openId!!, url)
        } else {
            val ringtoneSettingDao = RingtoneDatabase.getDatabase(context.applicationContext).getVideoDownloadDao()
            return ringtoneSettingDao.getByPhoneAndUrl("tallalix_no_phone", url)
        }
    }
}
