/*
 * A predicate that keeps every item whose id differs from the theme currently shown on the detail
 * screen.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.bean.InfoBean

class NotCurrentFilter(private val activity: ThemeLauncherDetailActivity) : (InfoBean) -> Boolean {
    override operator fun invoke(bean: InfoBean): Boolean {
        return bean.id() != activity.mThemeId
    }
}
