/*
 * Builds two tabs from string resources, the theme tab with tag 1 and the wallpaper tab with tag
 * 2, and publishes them through one LiveData that every call reuses.
 */
package com.tallalix.freemelite.themeclub.teen.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.teen.bean.TeenTabItem

class TeenMainViewModel(application: Application)
    : AndroidViewModel(application){
    private val tabs = MutableLiveData<List<TeenTabItem>>()

    fun loadTabs(context: Context): MutableLiveData<List<TeenTabItem>> {
        val tabTmp = mutableListOf<TeenTabItem>()
        val themeTab = context.resources.getString(R.string.main_theme_tab_title)
        tabTmp.add(TeenTabItem(themeTab, 1))
        val wallpaperTab = context.resources.getString(R.string.main_wallpaper_tab_title)
        tabTmp.add(TeenTabItem(wallpaperTab, 2))
        // postValue hands the list to the main thread later, so the returned LiveData may still
        // hold the earlier value right after this returns.
        tabs.postValue(tabTmp)
        return tabs
    }

}
