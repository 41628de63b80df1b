/*
 * Builds the bottom-menu tabs and the top theme tabs from string resources. Each list is posted to
 * a private LiveData and that LiveData is returned. Every ThemeTabItem carries a fixed id: 0 to 2
 * for the menu and 3 to 7 for theme tabs. selectedTab starts at -1, which matches none of these
 * ids.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils

class MainFViewModel(application: Application) : AndroidViewModel(application) {
    private val themeTabs = MutableLiveData<List<ThemeTabItem>>()
    private val menuTabs = MutableLiveData<List<ThemeTabItem>>()
    val selectedTab = MutableLiveData<Int>(-1)

    /**
     * Always three tabs in the order 0, 1, 2. Each call posts a new list to the same LiveData
     * instance. Because postValue is asynchronous, the returned LiveData may still hold the old
     * value right after return.
     */
    fun loadMenuTabs(context: Context): MutableLiveData<List<ThemeTabItem>> {
        val tabs = mutableListOf<ThemeTabItem>()
        val mainTitle = context.resources.getString(R.string.menu_bottom_main_title)
        val mainItem = ThemeTabItem(mainTitle, 0)
        tabs.add(mainItem)

        val classifyTitle = context.resources.getString(R.string.menu_bottom_classify_title)
        val classifyItem = ThemeTabItem(classifyTitle, 1)
        tabs.add(classifyItem)

        val mineTitle = context.resources.getString(R.string.menu_bottom_mine_title)
        val mineItem = ThemeTabItem(mineTitle, 2)
        tabs.add(mineItem)
        menuTabs.postValue(tabs)
        return menuTabs
    }

    /**
     * Tab 3 is added only when isNewLauncherUser is true and tab 4 only when shouldShowProtocol is
     * true. Tabs 5, 6 and 7 are always added. The list therefore has three to five entries; with
     * both checks false it is [5, 6, 7]. Ids stay fixed while positions shift, so observers should
     * match tabs by id, not by index.
     */
    fun loadThemeTabs(context: Context): MutableLiveData<List<ThemeTabItem>> {
        val tabs = mutableListOf<ThemeTabItem>()
        val themeClubUtils = ThemeClubUtils
        if (themeClubUtils.isNewLauncherUser()) {
            val title = context.resources.getString(R.string.main_recommend_tab_title)
            val item = ThemeTabItem(title, 3)
            tabs.add(item)
        }
        if (themeClubUtils.shouldShowProtocol(context)) {
            val title = context.resources.getString(R.string.main_theme_tab_title)
            val item = ThemeTabItem(title, 4)
            tabs.add(item)
        }
        val title = context.resources.getString(R.string.main_wallpaper_tab_title)
        val item = ThemeTabItem(title, 5)
        tabs.add(item)
        val bellOne = context.resources.getString(R.string.main_ringtone_tab_title)
        val bell = ThemeTabItem(bellOne, 6)
        tabs.add(bell)
        val wallpaper = context.resources.getString(R.string.main_live_wallpaper_tab_title)
        val unLiveWallpaper = ThemeTabItem(wallpaper, 7)
        tabs.add(unLiveWallpaper)
        themeTabs.postValue(tabs)
        return themeTabs
    }

}
