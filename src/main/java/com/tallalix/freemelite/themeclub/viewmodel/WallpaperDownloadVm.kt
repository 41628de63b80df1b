/*
 * Loads the locally downloaded wallpapers off the main thread and publishes them through the
 * wallpapers LiveData. getDownloadWallpaper reads them with WallpaperUtils on the IO dispatcher,
 * then hands the result to observers.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperDownloadVm(application: Application) : AndroidViewModel(application) {
    val wallpapers = MutableLiveData<List<InfoBean>>()
    fun getDownloadWallpaper() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val context = getApplication<Application>().applicationContext
                val downloadedWallpapers: List<InfoBean> =
                    WallpaperUtils.getDownloadedWallpapers(context)
                withContext(Dispatchers.Main) {
                    // Each call replaces the previous value rather than appending, so observers
                    // always see the full current list.
                    wallpapers.postValue(downloadedWallpapers)
                }
            }
        }
    }
}
