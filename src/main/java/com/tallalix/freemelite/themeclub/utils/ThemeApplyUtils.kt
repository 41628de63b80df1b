/*
 * Applies a theme package either at once or after the user confirms it in a dialog. The applyTheme
 * overloads and both suspend methods first clear the stored trial-theme time and package, and then
 * hand off to ThemeApplyManager. applyThemeOrPrompt applies at once when the app was launched from
 * the launcher or is itself the default launcher. Otherwise it shows a CommonDialog whose
 * ThemeApplyDialogListener applies the theme only on the positive button. In both branches an
 * ApplyCallback finishes the calling Activity when the apply is done, and has no effect for a
 * non-Activity context.
 */
package com.tallalix.freemelite.themeclub.utils

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.tallalix.freemelite.common.CommonDialog
import com.tallalix.freemelite.common.util.ContextUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.themeclub.ApplyCallback
import com.tallalix.themeclub.ThemeApplyManager
import app.launch.ContextLaunchUtils
import app.logging.Logger
import launcher.theme.ThemePreferences
import settings.SettingsHelper

object ThemeApplyUtils {

    /**
     * Resolved once, when the object is first initialised, and read only by getStringSetting.
     */
    private val stringSettingsUri = SettingsHelper.getContentUri()

    /**
     * 应用主题，必要时先弹窗确认，应用桌面壁纸
     *
     * @param context      调用
     * @param packageName  应用的主题包名
     */
    fun applyTheme(
        context: Context,
        packageName: String
    ) {
        // Resets the trial time to 0 and the trial package to empty before applying, so the
        // applied theme stops counting as the trial theme; isTryTheme compares pkg with this
        // stored package, and canTryAgain needs the time to equal 5.
        ThemePreferences.saveTryThemeTime(context, 0)
        ThemePreferences.saveTryThemePackage(context, "")
        applyThemeOrPrompt(context, packageName, true)
    }

    /**
     * Same reset-then-apply order as the overload above, but the caller decides whether the
     * wallpaper is applied as well.
     */
    fun applyTheme(
        context: Context,
        packageName: String,
        applicationWallpaper: Boolean
    ) {
        ThemePreferences.saveTryThemeTime(context, 0)
        ThemePreferences.saveTryThemePackage(context, "")
        applyThemeOrPrompt(context, packageName, applicationWallpaper)
    }

    /**
     * 直接应用主题，不弹窗
     *
     * @param context      调用
     * @param pkg          应用的主题包名
     */
    suspend fun applySystemThemeAsync(
        context: Context,
        pkg: String,
        applicationWallpaper: Boolean = true
    ) {
        // Skips the launcher check and the dialog and goes straight to the global apply path,
        // after the same trial reset.
        ThemePreferences.saveTryThemeTime(context, 0)
        ThemePreferences.saveTryThemePackage(context, "")
        ThemeApplyManager.launchToNewThemeForGlobal(
            context, pkg, applicationWallpaper
        )
    }

    /**
     * 应用主题，必要时先弹窗确认，未做补丁
     *
     * @param context      调用
     * @param packageName  应用的主题包名
     */
    fun applyThemeDirectly(
        context: Context,
        packageName: String, applicationWallpaper: Boolean = true
    ) {
        // Unlike the applyTheme overloads, this leaves the trial time and package untouched, so an
        // existing trial record survives the apply.
        applyThemeOrPrompt(context, packageName, applicationWallpaper)
    }

    /**
     * Picks between applying now and asking first: either of the two launcher conditions leads to
     * a direct apply, and only when both are false does the dialog appear.
     */
    private fun applyThemeOrPrompt(
        context: Context, pkg: String,
        applicationWallpaper: Boolean
    ) {
        val currLauncher = ContextUtils.getDefaultLauncher(context)
        if (ContextLaunchUtils.isLaunchedFromLauncher(context) || TextUtils.equals(
                currLauncher,
                context.packageName
            )
        ) {
            // Passes 0 as the fourth argument; ActivityFinishCallback closes the caller once the
            // apply finishes.
            ThemeApplyManager.launchToNewTheme(
                context,
                pkg,
                0,
                applicationWallpaper,
                ActivityFinishCallback(context)
            )
        } else {
            val description = context.resources.getString(R.string.themeclub_theme_dialog_description)
            val title = context.resources.getString(R.string.themeclub_theme_dialog_title)
            val settingLabel = context.resources.getString(R.string.main_theme_tab_title)
            // The settings-tab label fills the first format placeholder in the description, giving
            // the dialog message.
            val msg = String.format(description, settingLabel)
            showApplyDialog(context, title, msg, pkg, applicationWallpaper)
        }
    }

    /**
     * The trial reset happens before the copy-and-apply call; an empty string goes in as the third
     * argument, and patchInfo may be null.
     */
    @JvmStatic
    @WorkerThread
    suspend fun copyAndApplySystemThemeAsync(
        context: Context,
        pkg: String,
        applicationWallpaper: Boolean = true,
        patchInfo: Bundle? = null
    ) {
        ThemePreferences.saveTryThemeTime(context, 0)
        ThemePreferences.saveTryThemePackage(context, "")
        Logger.info("ThemeApplyUtils", "copyAndApplySystemThemeForGlobal: isApplyWallpaper=$applicationWallpaper")
        ThemeApplyManager.copyAndApplyGlobalTheme(
            context, pkg, "", applicationWallpaper, patchInfo
        )
    }

    /**
     * Sends the provider method "get_string_setting" with name as its argument and def under
     * "default_value", then reads "value" from the returned Bundle. def is not applied here: a
     * null Bundle or a missing key gives null.
     */
    fun getStringSetting(cr: ContentResolver, name: String, def: String): String? =
        cr.call(
            stringSettingsUri,
            "get_string_setting",
            name,
            Bundle().apply { putString("default_value", def) }
        )?.getString("value")

    /**
     * Builds the dialog with the dialog style and the formatted message, then sets the title
     * before show().
     */
    private fun showApplyDialog(
        context: Context, title: String, message: String,
        pkg: String,
        applicationWallpaper: Boolean
    ) {
        CommonDialog(
            context,
            R.style.dialog,
            message,
            ThemeApplyDialogListener(context, pkg, applicationWallpaper)
        ).setTitleText(title).show()
    }

    /**
     * Finishes the context only when it is an Activity; with an application or service context,
     * onFinished does nothing.
     */
    class ActivityFinishCallback(private val context: Context) : ApplyCallback {
        override fun onFinished() {
            if (context is Activity) {
                context.finish()
            }
        }
    }

    class ThemeApplyDialogListener(
        private val context: Context,
        private val pkg: String,
        private val applicationWallpaper: Boolean
    ) : CommonDialog.OnDialogButtonListener {
        override fun onButtonClick(dialog: Dialog, isPositive: Boolean) {
            if (isPositive) {
                // Only below Android 11 (R), an explicit broadcast with the action
                // "exit_biglauncher_broadcast_action" goes to the receiver component in the
                // settings package before the theme is applied.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    val showUI = Intent()
                    val cn = ComponentName(
                        "com.android.settings",
                        "com.tallalix.settings.launcherstyle.LauncherChangeReceiver"
                    )
                    showUI.setComponent(cn)
                    showUI.action = "exit_biglauncher_broadcast_action"
                    context.sendBroadcast(showUI)
                }
                // Runs after the optional broadcast, so on older versions the broadcast is always
                // sent before the apply starts.
                ThemeApplyManager.launchToNewTheme(
                    context,
                    pkg,
                    0,
                    applicationWallpaper,
                    DialogFinishCallback(context)
                )
            }
            // Runs for both buttons, so a negative click just closes the dialog without applying.
            dialog.dismiss()
        }

        /**
         * Behaves like ActivityFinishCallback and finishes the listener's context only when it is
         * an Activity.
         */
        class DialogFinishCallback(private val context: Context) : ApplyCallback {
            override fun onFinished() {
                if (context is Activity) {
                    context.finish()
                }
            }
        }
    }
}
