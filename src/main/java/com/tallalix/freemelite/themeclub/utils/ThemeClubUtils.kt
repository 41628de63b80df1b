/*
 * Gathers the theme club's membership, consent and environment checks. Login, VIP and login-info
 * lookups go to CommunicationManager under one fixed package key. runAfterLogin and
 * runAfterVipCheck use them to gate a callback, starting a login or purchase flow instead of
 * running it when the checks fail. The consent flag lives in PreferenceHolder, the trial state
 * comes from ThemePreferences, and the privacy screen gets its link and permission lists built
 * here. Resources are chosen by the OS check in DeviceInfoUtil and by shouldShowProtocol.
 */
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
import com.tallalix.freemelite.themeclub.R
import privacy.PermissionItem
import privacy.PrivacyLinkRes

object ThemeClubUtils {
    /**
     * A constant val that is always true.
     */
    val protocolEnabled: Boolean = true
    /**
     * Preference key shared by isFirstProtocolOk and setFirstProtocolOk, so both read and write
     * the same flag.
     */
    val themeFirstProtocolKey = "THEME_FIRST_PROTOCOL_OK"

    // 是否为新桌面
    fun isNewLauncherUser() = getLoginType() == 1

    // 判断协议是否已同意
    fun isFirstProtocolOk() = PreferenceHolder.getBoolean(themeFirstProtocolKey, false)

    // 是否显示隐私政策
    fun shouldShowProtocol(context: Context?): Boolean {
        // With no context there is nothing to check, so the protocol is shown.
        if (context == null) {
            return true
        }
        // Only a launch from the launcher can hide the protocol, and then only off the OS that the
        // DeviceInfoUtil check detects; every other launch returns true.
        return if (ContextLaunchUtils.isLaunchedFromLauncher(context)) DeviceInfoUtil.isTallalixOs() else true
    }

    // 判断是否已登录
    fun isLoggedIn(): Boolean {
        // Uses the same package key as startLogin, isVip and getOpenId, so all of them refer to
        // one account record.
        return CommunicationManager.isLogin("com.tallalix.launcher.theme")
    }

    // 开通vip登陆
    fun startLogin() {
        // Sends the same request as startVipPurchase.
        val loginRequest = LoginRequest(true, false, "com.tallalix.launcher.theme", "主题会员")
        CommunicationManager.login(loginRequest)
    }

    // 判断登陆后要执行的
    fun runAfterLogin(context: Context, checkLogin: Boolean  = true, callBack: () -> Unit) {
        // With checkLogin false the callback runs with no login check at all.
        if (!checkLogin){
            callBack()
        } else {
            // On failure the callback is neither run nor kept; checkLogin has already shown its
            // toast and a login starts, so the caller has to trigger the action again after
            // logging in.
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
        // When getSupportHmsAndVip is false, the user counts as logged in without any check, so
        // gated callbacks run.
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
        // Sends the same LoginRequest as startLogin, with identical arguments.
        val loginRequest = LoginRequest(true, false, "com.tallalix.launcher.theme", "主题会员")
        CommunicationManager.login(loginRequest)
    }

    // 当前是否是vip,是：执行后续  否：未登录先登录，已登录则开通会员
    fun runAfterVipCheck(context: Context, callBack: () -> Unit) {
        // VIP is checked first, so a VIP user runs the callback without checkLogin's toast. A
        // non-VIP user who is not logged in gets the toast and a login. A non-VIP user who is
        // logged in, or for whom login is unsupported, gets startVipPurchase.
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
        // A null expiry value means not VIP, and UnionVipUtils is not consulted.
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
        // Both methods open "themeclub_2" through the application context, so unregistering
        // reaches the same SharedPreferences. Android holds these listeners weakly, so callers
        // must keep a strong reference to the listener and pass the same object to both methods.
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
        // Plain string equality: after ThemeApplyUtils clears the stored package to an empty
        // string, this is true only for an empty pkg.
        return tryPkgName == pkg
    }

    // 试用结束后能否再试：只用过首次试用（试用时长仍是5），还没延长过
    fun canTryAgain(context: Context): Boolean {
        // True only for a stored trial time of exactly 5; the 0 that ThemeApplyUtils writes, or
        // any other value, gives false.
        return ThemePreferences.getTryThemeTime(context) == 5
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
        // Gives 1 only when both the new-launcher flag and the support flag are true;
        // getLoginTypeFallback uses the same test but returns 2 instead of 0.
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
        // Without login info the literal "openId" is returned, so callers never receive null.
        val openId = if (expireConfig != null) expireConfig.openID else "openId"
        Logger.debug("ThemeClubUtils", "getOpenId openId = $openId")
        return openId
    }

    // vip的状态
    fun getVipState(): Int {
        // Maps isVip to 1 or 0.
        return if (isVip()) 1 else 0
    }

    // 快锁组件是否为空
    fun isLockscreenComponentEmpty(context: Context): Boolean {
        val component = Settings.System.getString(
            context.applicationContext.contentResolver,
            "tallalix_lockscreen_component"
        )
        // Off the OS detected by DeviceInfoUtil this is always false; on it, a null or empty
        // "tallalix_lockscreen_component" system setting gives true.
        return DeviceInfoUtil.isTallalixOs() && TextUtils.isEmpty(component)
    }

    // 检测广播是否可用
    private fun hasBroadcastReceiver(context: Context, pkg: String, cls: String): Boolean {
        val intent = Intent().setComponent(ComponentName(pkg, cls))
        // The component is explicit and MATCH_SYSTEM_ONLY limits results to system apps, so a copy
        // of the class in a non-system app does not count.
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
        // The argument is parsed as a full URI, so the check is whether any activity can handle
        // ACTION_VIEW for that URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
        val exists = IntentUtils.isIntentAvailable(intent)
        Logger.debug("ThemeClubUtils", "isSchemeExists: exists = $exists")
        return exists
    }

    //获取链接文字，跳转链接
    fun getPrivacyLinks(context: Context): List<PrivacyLinkRes> {
        // Builds two entries in fixed order, privacy policy then user agreement, and each uses its
        // label resource for both of the first two fields.
        val links: MutableList<PrivacyLinkRes> = ArrayList()
        var linkStringRes: Int = R.string.theme_about_pri_proto
        // When isTallalixOs is false, the "_out" URL resources are used for both links.
        var linkHrefRes = if (!DeviceInfoUtil.isTallalixOs()) {
            context.getString(R.string.theme_privacy_url_out)
        } else {
            context.getString(R.string.theme_privacy_url)
        }
        links.add(PrivacyLinkRes(linkStringRes, linkStringRes, linkHrefRes))
        linkStringRes = R.string.theme_about_user_proto
        linkHrefRes = if (!DeviceInfoUtil.isTallalixOs()) {
            context.getString(R.string.theme_user_agreement_url_out)
        } else {
            context.getString(R.string.theme_user_agreement_url)
        }
        links.add(PrivacyLinkRes(linkStringRes, linkStringRes, linkHrefRes))
        return links
    }

    /**
     * Returns seven items in fixed order, each with the last flag set to true. The storage and
     * app-list descriptions use the "_out" variants only when shouldShowProtocol is false, which
     * means a launch from the launcher off the detected OS.
     */
    fun getPermissionItems(context: Context): List<PermissionItem> {
        val permissionsList: MutableList<PermissionItem> = ArrayList()
        permissionsList.add(
            PermissionItem(
                R.mipmap.privacy_ic_network,
                R.string.theme_permission_internet,
                R.string.theme_permission_internet_des, true
            )
        )
        permissionsList.add(
            PermissionItem(
                R.mipmap.privacy_ic_storage,
                R.string.theme_permission_storage,
                if (ThemeClubUtils.shouldShowProtocol(context)) R.string.theme_permission_storage_des else R.string.theme_permission_storage_des_out, true
            )
        )
        permissionsList.add(
            PermissionItem(
                R.mipmap.privacy_ic_photo,
                R.string.theme_permission_photo,
                R.string.theme_permission_photo_des, true
            )
        )
        permissionsList.add(
            PermissionItem(
                R.mipmap.privacy_ic_installed_app_list,
                R.string.theme_permission_app,
                if (ThemeClubUtils.shouldShowProtocol(context)) R.string.theme_permission_app_des else R.string.theme_permission_app_des_out, true
            )
        )
        permissionsList.add(
            PermissionItem(
                R.mipmap.privacy_ic_phone,
                R.string.theme_permission_phone,
                R.string.theme_permission_phone_des, true
            )
        )

        permissionsList.add(
            PermissionItem(
                R.mipmap.privacy_ic_location,
                R.string.theme_permission_location,
                R.string.theme_permission_location_des, true
            )
        )
        permissionsList.add(
            PermissionItem(
                R.mipmap.privacy_ic_music,
                R.string.theme_permission_music,
                R.string.theme_permission_music_des, true
            )
        )
        return permissionsList
    }
}
