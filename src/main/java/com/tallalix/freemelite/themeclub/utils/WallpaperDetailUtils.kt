/*
 * Routes a request to apply a wallpaper from a detail screen down one of three paths. The first is
 * a selector view whose buttons each pass a different type. The second applies at once with type 1
 * when this app is or matches the default launcher. The third asks the user in a confirmation
 * dialog first. Every apply that goes ahead ends in the private applyWallpaper. It checks a paper
 * style title and a one-click throttle kept in the shared lastApplyTime field, stores the scroll
 * setting, resolves the image path and hands path, bitmap and type to WallpaperApplyManager to
 * apply in the background.
 */
package com.tallalix.freemelite.themeclub.utils

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import com.tallalix.freemelite.common.CommonDialog
import com.tallalix.freemelite.common.util.ContextUtils
import com.tallalix.freemelite.common.util.DeviceInfoUtil
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.view.ApplyWallpaperView
import com.tallalix.themeclub.WallpaperApplyManager
import com.tallalix.utils.TimeWindowChecker
import settings.SettingsHelper
import tallalix.theme.bridge.ThemeSettingsProvider
import app.core.ResourceLoader
import app.logging.Logger
import app.launch.ContextLaunchUtils
import com.tallalix.utils.LauncherPrefs
import dialog.AdLoadingDialog

object WallpaperDetailUtils {

    /**
     * Time in System.currentTimeMillis units of the last apply that passed both checks, and 0
     * before the first one. Because this is a singleton object, the throttle is shared by every
     * activity that calls in.
     */
    private var lastApplyTime: Long = 0

    private fun applyWallpaper(activity: Activity, imageInfo: InfoBean?, bitmap: Bitmap?, scrollWallpaper: Boolean, type: Int) {
        // A non-null result stops the apply: it is put into the paper_style_can_not_used toast and
        // the method returns before the throttle check, so such an attempt leaves lastApplyTime
        // unchanged.
        val forbiddenPackage = ThemeSettingsProvider.getPaperStyleTitle(activity)
        if(null != forbiddenPackage){
            ToastUtil2.showToastText(activity,activity.getString(com.tallalix.themeclub.R.string.paper_style_can_not_used, forbiddenPackage))
            return
        }

        // Double-tap guard with a 1000 window measured from the last accepted apply. The stamp is
        // written only after both checks pass, so rejected taps do not push the window forward.
        if (TimeWindowChecker.INSTANCE.isWithinWindow(lastApplyTime, 1000)) {
            Logger.debug("WallpaperDetailUtils", ">>>>>>applyWallpaper isApplyFastDoubleClick ============")
            return
        }
        lastApplyTime = System.currentTimeMillis()

        // A null imageInfo does nothing past this point, although the stamp above has already been
        // set.
        imageInfo?.run {
            var path: String? = null
            // The scroll flag is written and the change notified before either branch starts the
            // background apply, so the setting is stored whether or not that apply later succeeds.
            SettingsHelper.setBooleanSetting(
                    activity.contentResolver,
                    "launcher_wallpaper_scroll_enabled",
                    scrollWallpaper)
            LauncherPrefs.notifyPrefChanged("launcher_wallpaper_scroll_enabled")
            // With id 0 the imageUrl() value is used as the path directly and no report is made.
            // Any other id is reported and resolved to a downloaded file: name "sea" with id 42
            // gives the download directory plus "sea_42.jpg".
            if (id() == 0) {
                Logger.debug("WallpaperDetailUtils",">>>applyWallpaper themeInfo.imageUrl()  = " + imageUrl())
                path = imageUrl()
                ToastUtil2.showToastNearBottom(activity, activity.resources.getString(R.string.themeclub_apply_tip_text))
                WallpaperApplyManager.applyWallpaperInBackground(activity, path, bitmap, type, true)
            } else {
                ThemeReportHelper.reportApply(activity,name(),id(),operType(),
                        themeTag(),type(),themeTagId())

                Logger.debug("WallpaperDetailUtils", ">>>applyWallpaper setScollWallpaper  = $scrollWallpaper")

                path = WallpaperUtils.getWallpaperPath(activity, id(), name())

                Logger.debug("WallpaperDetailUtils", ">>>applyWallpaper path  = $path")
                ToastUtil2.showToastNearBottom(activity, activity.resources.getString(R.string.themeclub_apply_tip_text))
                WallpaperApplyManager.applyWallpaperInBackground(activity, path, bitmap, type, true)
            }
        }
    }

    fun setWallpaper(activity: Activity, imageInfo: InfoBean?, bitmap: Bitmap?, scrollWallpaper: Boolean) {
        // The lock-screen result and the OS check are combined with the SDK level in the condition
        // below. They are also logged together for diagnosis.
        val isNotHaoKanLockScreen = ThemeClubUtils.isLockscreenComponentEmpty(activity)
        val isHaokanSupport = ThemeClubUtils.hasLockscreenReceiver(activity)
        val isTallalixOS = DeviceInfoUtil.isTallalixOs()
        Logger.debug("WallpaperDetailUtils", ">>>>>>setWallpaper isNotHaoKanLockScreen = $isNotHaoKanLockScreen" +
                " >>>isHaoKanLockScreenSupport = $isHaokanSupport" +
                " >>isTallalixOs = $isTallalixOS" +
                ">>ATLEAST_N = ${Build.VERSION.SDK_INT >= Build.VERSION_CODES.N}")
        // The selector is shown only when all three hold: the lock-screen check, N or later or
        // TallalixOS, and the resource flag, which defaults to true. Otherwise the home screen is
        // set (type 1, WallpaperManager.FLAG_SYSTEM).
        if ((isNotHaoKanLockScreen || isHaokanSupport)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N || isTallalixOS)
                && ResourceLoader.getBooleanOrDefault(activity, "feature_wallpaper_set_selector_enable", true)) {
            showApplyWallpaperView(activity, imageInfo, bitmap, scrollWallpaper)
        } else {
            // Fallback path: apply at once when ContextLaunchUtils.isDefaultLauncher is true or
            // the default launcher package equals this app's own package. In every other case the
            // user must confirm first.
            val packageName = ContextUtils.getDefaultLauncherPackage(activity)
            if (ContextLaunchUtils.isDefaultLauncher(activity) || TextUtils.equals(packageName, activity.packageName)) {
                applyWallpaper(activity, imageInfo, bitmap, scrollWallpaper, 1)
            } else {
                var description = activity.resources.getString(R.string.themeclub_theme_dialog_description)
                val title = activity.resources.getString(R.string.themeclub_theme_dialog_title)
                // The dialog description is a format string, and the wallpaper tab title fills its
                // placeholder.
                description = String.format(description, activity.resources.getString(R.string.main_wallpaper_tab_title))
                showCommonDialog(activity, title, description, imageInfo, bitmap, scrollWallpaper)
            }
        }
    }

    fun setWallpaper(activity: Activity, imageInfo: InfoBean?, scrollWallpaper: Boolean) {
        // Overload for callers without a bitmap; null is passed on to WallpaperApplyManager as is.
        setWallpaper(activity, imageInfo, null, scrollWallpaper)
    }

    /**
     * Each callback captures the same imageInfo, bitmap and scroll flag given here, so whichever
     * button is tapped later applies these values. Only the type argument differs between the
     * buttons.
     */
    private fun showApplyWallpaperView(activity: Activity, imageInfo: InfoBean?, bitmap: Bitmap?,
                                       scrollWallpaper: Boolean) {
        // The type is WallpaperManager's flag set: the "all" button (applyHome) passes 3, lock 2, the
        // launcher button (applyBoth) 1, the home screen only.
        val v = ApplyWallpaperView(activity,
                object : ApplyWallpaperView.ApplyWallpaperCallback {
                    override fun applyHome() {
                        applyWallpaper(activity, imageInfo, bitmap, scrollWallpaper, 3)
                    }

                    override fun applyLock() {
                        applyWallpaper(activity, imageInfo, bitmap, scrollWallpaper, 2)
                    }

                    override fun applyBoth() {
                        applyWallpaper(activity, imageInfo, bitmap, scrollWallpaper, 1)
                    }
                })
        AdLoadingDialog(activity, v, true, false).show()
    }

    /**
     * 未设置默认Launcher时，弹窗提示出来
     */
    private fun showCommonDialog(activity: Activity, title: String, description: String, imageInfo: InfoBean?,
                                 bitmap: Bitmap?, scrollWallpaper: Boolean) {
        val dialog = CommonDialog(activity, R.style.dialog, description,
                object : CommonDialog.OnDialogButtonListener {
                    // Confirm applies with type 1. Cancel skips the apply, and the dialog is
                    // dismissed in both cases.
                    override fun onButtonClick(dialog: Dialog, isConfirm: Boolean) {
                        if (isConfirm) {
                            ToastUtil2.showToastNearBottom(activity, activity.resources.getString(R.string.themeclub_apply_tip_text))
                            applyWallpaper(activity, imageInfo, bitmap, scrollWallpaper, 1)
                            // Only below API level 30 (Android 11) does confirm also send an
                            // explicit broadcast. It goes to a fixed receiver component in the
                            // com.android.settings package with the
                            // exit_biglauncher_broadcast_action action.
                            if (Build.VERSION.SDK_INT < 30) {
                                val intent = Intent()
                                intent.component = ComponentName("com.android.settings",
                                        "com.tallalix.settings.launcherstyle.LauncherChangeReceiver")
                                intent.action = "exit_biglauncher_broadcast_action"
                                activity.sendBroadcast(intent)
                            }
                        }
                        dialog.dismiss()
                    }
                })
        // The title is set on the built dialog before it is shown.
        dialog.setTitle(title)
        dialog.show()
    }
}
