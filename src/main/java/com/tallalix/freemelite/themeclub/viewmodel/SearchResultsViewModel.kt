/*
 * Builds the fixed set of search result tabs, each pairing a localized title with a numeric type,
 * and publishes it through one LiveData.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem

class SearchResultsViewModel(application: Application) : AndroidViewModel(application) {

    private val tabsData = MutableLiveData<List<ThemeTabItem>>()

    /**
     * Each call rebuilds all five tabs and returns the same tabsData instance; postValue is
     * asynchronous, so the returned LiveData may not yet hold the new list when this method
     * returns.
     */
    fun loadTabs(context: Context): MutableLiveData<List<ThemeTabItem>> {
        val tabs = mutableListOf<ThemeTabItem>()

        tabs.add(ThemeTabItem(context.resources.getString(R.string.search_all_tab_title), 14))
        tabs.add(ThemeTabItem(context.resources.getString(R.string.main_theme_tab_title), 4))
        tabs.add(ThemeTabItem(context.resources.getString(R.string.main_wallpaper_tab_title), 5))
        tabs.add(ThemeTabItem(context.resources.getString(R.string.main_ringtone_tab_title), 6))
        tabs.add(ThemeTabItem(context.resources.getString(R.string.main_live_wallpaper_tab_title), 7))

        tabsData.postValue(tabs)

        return tabsData
    }

}
