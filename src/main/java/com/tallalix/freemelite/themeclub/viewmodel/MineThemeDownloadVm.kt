/*
 * Turns stored downloaded-theme entries into the list shown in themeBeans and prunes entries whose
 * theme is gone. loadDownloadTheme observes the DAO's LiveData. On each emission it keeps entries
 * whose package still exists, as a system cache when global themes are supported or as an
 * installed package otherwise, and queues the rest for deletion on the IO dispatcher. With global
 * themes it also appends the current system theme when that package is not installed and not
 * already listed, then posts the result.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import tallalix.theme.bridge.ThemeSettingsProvider
import com.tallalix.freemelite.common.util.PackageUtil
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeDownloadBean
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.themeclub.ThemeApplyManager
import app.download.DownloadUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.mapper.ThemeInfoEntity
import app.mapper.fromSystemTheme

class MineThemeDownloadVm(application: Application) : AndroidViewModel(application) {
    /**
     * Named repository but holds the theme DAO; its allLiveData drives loadDownloadTheme.
     */
    private val repository = ThemeDatabase.getDatabase(application).getThemeDao()

    // 主题下载
    val themeBeans = MutableLiveData<List<InfoBean>>()

    fun loadDownloadTheme(lifecycleOwner: LifecycleOwner) {
        // Each call adds an observer bound to lifecycleOwner, so this filtering reruns on every
        // DAO emission while that owner is active.
        repository.allLiveData.observe(lifecycleOwner) { infos ->
            val downloadBeans: MutableList<InfoBean> = mutableListOf()
            val deleteList = mutableListOf<ThemeInfoEntity>()
            if (ThemeApplyManager.isSupportGlobalTheme()) {
                infos.forEach { info ->
                    if (TextUtils.isEmpty(info.themePackage)) {
                        // Entries without a package are neither shown nor deleted.
                        return@forEach
                    }
                    val result =
                        DownloadUtil.isSystemCacheExist(getApplication(), info.themePackage)
                    Logger.info("ddd", "cache exit:$result")
                    if (result) {
                        downloadBeans.add(ThemeDownloadBean(info))
                    } else {
                        // A missing system cache marks the entry as stale; it is removed from the
                        // database below.
                        deleteList.add(info)
                    }
                }
            } else {
                infos.forEach { info ->
                    if (TextUtils.isEmpty(info.themePackage)) {
                        return@forEach
                    }
                    if (PackageUtil.isPackageInstalled(getApplication(), info.themePackage)) {
                        downloadBeans.add(ThemeDownloadBean(info))
                    } else {
                        deleteList.add(info)
                    }
                }
            }

            // Deletion runs off the main thread and is not awaited, so the list may be posted
            // before the rows are gone; deleteAll is called even when deleteList is empty.
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    ThemeDatabase.getDatabase(getApplication<Application>().applicationContext)
                        .getThemeDao()
                        .deleteAll(deleteList)
                }
            }

            // 当前系统主题未安装且不在列表中时补充到列表
            if (ThemeApplyManager.isSupportGlobalTheme()) {
                val context = getApplication<Application>()
                val themePackage = ThemeSettingsProvider.getThemePackage(context)
                // An empty package means there is no current system theme to check.
                if (themePackage.isNotEmpty()) {
                    val result = PackageUtil.isPackageInstalled(context, themePackage)
                    if (!result) {
                        // Example: with kept packages a and b and current theme c not installed, c
                        // is appended; if c were a, nothing is added.
                        val packageNames: MutableList<String> = ArrayList(downloadBeans.size)
                        for (infoBean in downloadBeans) {
                            packageNames.add(infoBean.packageName())
                        }
                        if (!packageNames.contains(themePackage)) {
                            var themeTitle = ThemeSettingsProvider.getSystemCacheTitle(context, themePackage)
                            // A null title becomes an empty string, so the bean always gets a
                            // non-null title.
                            if (themeTitle.isNullOrEmpty()) {
                                themeTitle = ""
                            }
                            val thumbPath = ThemeSettingsProvider.getSystemCacheThumb(context, themePackage)
                            val themeInfoEntity =
                                SystemThemeBean(
                                    "",
                                    themePackage,
                                    themeTitle,
                                    thumbPath,
                                    false,
                                    0
                                ).fromSystemTheme()
                            downloadBeans.add(ThemeDownloadBean(themeInfoEntity))
                        }
                    }
                }
            }
            themeBeans.postValue(downloadBeans)
        }
    }
}
