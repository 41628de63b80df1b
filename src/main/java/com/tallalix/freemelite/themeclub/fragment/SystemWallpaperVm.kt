/*
 * Reads the wallpaper list from WallpaperUtils in a coroutine tied to the ViewModel and publishes
 * it through the wallpapers LiveData.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SystemWallpaperVm(application: Application) : AndroidViewModel(application) {

    val wallpapers = MutableLiveData<List<InfoBean>>()

    fun loadWallpapers() {
        // Because the coroutine runs in viewModelScope, the load is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Reading the property happens on the IO dispatcher, so any work it does stays off
                // the main thread.
                val wallpaperList = WallpaperUtils.systemWallpapers
                withContext(Dispatchers.Main) {
                    // postValue still queues the update even on Main, so observers get it on a
                    // later main-loop pass.
                    wallpapers.postValue(wallpaperList)
                }
            }
        }
    }
}
