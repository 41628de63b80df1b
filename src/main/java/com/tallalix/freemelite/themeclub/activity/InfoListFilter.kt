package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.bean.InfoBean

/** Filters out the currently displayed theme from the works list. */
internal class InfoListFilter(private val activity: ThemeLauncherDetailActivity) : (InfoBean) -> Boolean {
    override fun invoke(bean: InfoBean): Boolean {
        // Returns false only for the theme on screen, so that entry is filtered out.
        return bean.id() != activity.mThemeId
    }
}
