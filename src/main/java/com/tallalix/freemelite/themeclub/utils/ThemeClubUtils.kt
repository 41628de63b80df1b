package com.tallalix.freemelite.themeclub.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import com.blankj.utilcode.util.IntentUtils
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.common.util.DeviceInfoUtil
import com.tallalix.freemelite.common.util.ToastUtil2
import app.launch.ContextLaunchUtils
import app.logging.Logger
import launcher.theme.PreferenceHolder
import launcher.theme.ThemePreferences

object ThemeClubUtils {
    val protocolEnabled: Boolean = true
    val themeFirstProtocolKey = "THEME_FIRST_PROTOCOL_OK"

    // 是否为新桌面
    fun isNewLauncherUser() = getLoginType() == 1

    // 判断协议是否已同意
    fun isFirstProtocolOk() = PreferenceHolder.getBoolean(themeFirstProtocolKey, false)

    // 是否显示隐私政策
    fun shouldShowProtocol(context: Context?): Boolean {
        if (context == null) {
            return true
        }
        return if (ContextLaunchUtils.isLaunchedFromLauncher(context)) DeviceInfoUtil.isTallalixOs() else true
    }

    // 判断是否已登录
    fun isLoggedIn(): Boolean {
        return CommunicationManager.isLogin("com.tallalix.launcher.theme")
    }

    // 开通vip登陆
    private fun startLogin() {
        val loginRequest = LoginRequest(true, false, "com.tallalix.launcher.theme", "主题会员")
        CommunicationManager.login(loginRequest)
    }

    // 判断登陆后要执行的
    fun runAfterLogin(context: Context, checkLogin: Boolean  = true, callBack: () -> Unit) {
        if (!checkLogin){
            callBack()
        } else {
            if (!checkLogin(context)) {
                startLogin()
            } else {
                callBack()
            }
        }
    }

    // 是否登录
    fun checkLogin(context: Context): Boolean {
        val isLogined: Boolean
        if (CommunicationManager.getSupportHmsAndVip()) {
            val isLogin = isLoggedIn() //vip登陆
            if (!isLogin) { //没有登陆
                showToast(context, "请先登录")
                isLogined = false
                Logger.debug(
                    "ThemeClubUtils", "checkLogin is not login"
                )
            } else {
                isLogined = true
                Logger.debug("ThemeClubUtils", "checkLogin is login")
            }
        } else {
            Logger.debug(
                "ThemeClubUtils", "checkLogin is not support"
            )
            isLogined = true
        }
        return isLogined
    }

    // 开通vip
    fun startVipPurchase() { // 开通vip
        val loginRequest = LoginRequest(true, false, "com.tallalix.launcher.theme", "主题会员")
        CommunicationManager.login(loginRequest)
    }

    // 当前是否是vip,是：执行后续  否：未登录先登录，已登录则开通会员
    fun runAfterVipCheck(context: Context, callBack: () -> Unit) {
        if (isVip()) {
            callBack()
        } else if (!checkLogin(context)) {
            startLogin()
        } else {
            startVipPurchase()
        }
    }

    // 判断vip
    fun isVip(): Boolean {
        val mealExpire = CommunicationManager.getMealExpire("com.tallalix.launcher.theme")
        Logger.debug("ThemeClubUtil", "isVip mealExpire=$mealExpire")
        var isVip = false
        if (mealExpire != null) {
            isVip = UnionVipUtils.isVipNotCheckLogin(mealExpire)
            Logger.debug("ThemeClubUtil", "isVip isVip=$isVip")
        }
        return isVip
    }

    // 注册主题偏好监听
    fun registerPreferenceListener(context: Context, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        val sp = context.applicationContext.getSharedPreferences("themeclub_2", Context.MODE_PRIVATE)
        sp.registerOnSharedPreferenceChangeListener(listener)
    }

    // 注销主题偏好监听
    fun unregisterPreferenceListener(context: Context, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        val sp = context.applicationContext.getSharedPreferences("themeclub_2", Context.MODE_PRIVATE)
        sp.unregisterOnSharedPreferenceChangeListener(listener)
    }

    // 是否为正在试用的主题
    fun isTryTheme(context: Context, pkg: String): Boolean {
        val tryPkgName = ThemePreferences.getTryThemePackage(context)
        Logger.debug("ThemeClubUtils", ">>>>isTryTheme tryPkg=$tryPkgName , pkg=$pkg")
        return tryPkgName == pkg
    }

    //协议是否同意
    fun setFirstProtocolOk(isOk: Boolean) {
        PreferenceHolder.putBoolean(themeFirstProtocolKey, isOk)
    }

    // 展示toast
    fun showToast(context: Context, text: String) {
        ToastUtil2.showToastNearBottom(context, text)
    }

    // 新旧桌面的判断
    //1:新桌面，0:旧桌面
    fun getLoginType(): Int {
        return if (AdsUtils.IS_NEW_LAUNCHER && CommunicationManager.getSupportHmsAndVip()){
            1
        } else {
            0
        }
    }

    // 新旧桌面的判断，旧桌面返回2
    fun getLoginTypeFallback(): Int {
        return if (AdsUtils.IS_NEW_LAUNCHER && CommunicationManager.getSupportHmsAndVip()){
            1
        } else {
            2
        }
    }

    // 获取openid
    fun getOpenId(): String {
        val expireConfig = CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")
        Logger.debug("ThemeClubUtils", "getOpenId expire = $expireConfig")
        val openId = if (expireConfig != null) expireConfig.openID else "openId"
        Logger.debug("ThemeClubUtils", "getOpenId openId = $openId")
        return openId
    }

    // vip的状态
    fun getVipState(): Int {
        return if (isVip()) 1 else 0
    }

    // 快锁组件是否为空
    fun isLockscreenComponentEmpty(context: Context): Boolean {
        val component = Settings.System.getString(
            context.applicationContext.contentResolver,
            "tallalix_lockscreen_component"
        )
        return DeviceInfoUtil.isTallalixOs() && TextUtils.isEmpty(component)
    }

    // 检测广播是否可用
    private fun hasBroadcastReceiver(context: Context, pkg: String, cls: String): Boolean {
        val intent = Intent().setComponent(ComponentName(pkg, cls))
        // MATCH_SYSTEM_ONLY counts receivers in system apps only, so a user-installed copy of the
        // package does not match.
        val receiverList = context.packageManager.queryBroadcastReceivers(intent, PackageManager.MATCH_SYSTEM_ONLY)
        return receiverList.size > 0
    }

    // 检测广播是否可用
    fun hasLockscreenReceiver(context: Context): Boolean {
        return hasBroadcastReceiver(
            context,
            "com.tallalix.magazine.lockscreen",
            "com.zm.lockscreen.WallpaperChangedReceiver"
        )
    }

    // 检测是否安装
    fun isSchemeExists(scheme: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
        val exists = IntentUtils.isIntentAvailable(intent)
        Logger.debug("ThemeClubUtils", "isSchemeExists: exists = $exists")
        return exists
    }
}
