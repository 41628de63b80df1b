/*
 * Keeps a persisted auto-update switch and decides whether the user has accepted privacy terms in
 * at least one part of the app. The switch is a boolean in the updateSelfSp preferences, written
 * by setAutoUpdateEnabled and read by isAutoUpdateEnabled with a default of false. The consent
 * check reads flags from several preference files, AppConfig and SettingsHelper, and remembers a
 * positive answer in agreedCache.
 */
package com.tallalix.launcher

import android.content.Context
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.common.util.BuildProperties
import app.logging.Logger
import settings.SettingsHelper

object AutoUpdateSettings {
    /**
     * Only ever moves from false to true inside this object, so once consent is seen it is
     * reported for the life of the process without rereading any source.
     */
    private var agreedCache = false
    @JvmStatic
    fun isAutoUpdateEnabled(context: Context): Boolean {
        val sp = context.getSharedPreferences("updateSelfSp", Context.MODE_PRIVATE)
        return sp.getBoolean("the_3rd_auto_update", false)
    }

    @JvmStatic
    fun hasSubModuleAgree(context: Context?): Boolean {
        // A null context answers false before the cache is consulted, even if consent was already
        // cached.
        if (context == null) return false
        else if (agreedCache) return true
        // On these builds only the launcher's own two SettingsHelper flags count; elsewhere any
        // one of five consents is enough, e.g. themeSwitch true alone gives true.
        if (BuildProperties.isCtaOrNice()) {
            agreedCache =
                (SettingsHelper.checked && SettingsHelper.enabled)
        } else {
            //判定隐私政策status
            val application = context.applicationContext
            val newsPageSwitch = application.getSharedPreferences("NewsPrivatePage", Context.MODE_PRIVATE)
                .getBoolean("mobileDataFirstTipV2", false)
            val folderSwitch = AppConfig.getInstance().getBoolean("hot_app_xy_switch", false)
            val searchSwitch = application
                .getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE)
                .getBoolean("SEARCH_FIRST_PROTOCOL_OK", false)
            val themeSwitch = application
                .getSharedPreferences("themeclub_2", Context.MODE_PRIVATE)
                .getBoolean("THEME_FIRST_PROTOCOL_OK", false)

            //判定launcher隐私status
            val launcherSwitch = SettingsHelper.checked
            val launcherSubSwitch = SettingsHelper.enabled
            Logger.i("hasSubModuleAgree", "\n newsPageSwitch:$newsPageSwitch" +
                    "\n folderSwitch:$folderSwitch" +
                    "\n searchSwitch:$searchSwitch" +
                    "\n themeSwitch:$themeSwitch" +
                    "\n launcherSwitch:($launcherSwitch&&$launcherSubSwitch)")
            agreedCache = newsPageSwitch || folderSwitch || searchSwitch || themeSwitch ||
                    (launcherSwitch && launcherSubSwitch)

        }
        return agreedCache
    }

    @JvmStatic
    fun setAutoUpdateEnabled(context: Context, enabled: Boolean) {
        val sp = context.getSharedPreferences("updateSelfSp", Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putBoolean("the_3rd_auto_update", enabled)
        // commit blocks until the value is written to disk and returns whether that worked.
        edit.commit()
    }
}
