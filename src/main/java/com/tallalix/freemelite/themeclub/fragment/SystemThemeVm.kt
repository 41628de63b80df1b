/*
 * Builds the theme list that observers see and passes a chosen theme on to be applied.
 * loadSystemThemes works on the IO dispatcher. It puts the default theme bean first when
 * PackageUtils returns one, then appends a bean for each installed package that passes the filter,
 * and publishes the whole list once. applyNewTheme sends only the package name to ThemeApplyUtils,
 * also off the main thread, and publishes nothing back.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import com.tallalix.freemelite.themeclub.utils.ThemeApplyUtils
import tallalix.theme.bridge.GlobalThemeBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the system theme list for observers. It is loaded by loadSystemThemes and applied by
 * applyNewTheme.
 */
class SystemThemeVm(application: Application) : AndroidViewModel(application) {

    /**
     * The list is replaced as a whole on each load and is not cleared first, so observers keep the
     * previous list until a new scan finishes.
     */
    val systemThemes = MutableLiveData<List<InfoBean>>()

    fun loadSystemThemes(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val pm = context.packageManager
            val packages = pm.getInstalledPackages(0)
            val resultList = mutableListOf<InfoBean>()
            PackageUtils.getDefaultThemeBean(context)?.let { resultList.add(it) }
            for (info in packages) {
                // Keep only installed system apps with the com.tallalix.theme. prefix that are not
                // preset packages.
                if (
                    info.packageName.startsWith("com.tallalix.theme.") &&
                    PackageUtils.isSystemApp(context, info.packageName) &&
                    !GlobalThemeBridge.presetPackages.contains(info.packageName)
                ) {
                    resultList.add(PackageUtils.buildSystemThemeBean(context, info, true))
                }
            }
            // postValue is needed here because this runs on an IO thread, where setValue would
            // throw.
            systemThemes.postValue(resultList)
        }
    }

    fun applyNewTheme(themeInfo: InfoBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // This uses the application context, so the coroutine holds no Activity.
            ThemeApplyUtils.applySystemThemeAsync(getApplication(), themeInfo.packageName())
        }
    }
}
