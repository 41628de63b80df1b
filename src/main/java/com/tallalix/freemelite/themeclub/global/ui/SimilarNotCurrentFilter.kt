/*
 * Predicate that keeps a similar-theme item only when its id differs from the theme currently
 * shown.
 */
package com.tallalix.freemelite.themeclub.global.ui

import com.tallalix.freemelite.themeclub.bean.InfoBean

class SimilarNotCurrentFilter(private val activity: ThemeGlobalDetailActivity) : (InfoBean) -> Boolean {
    override fun invoke(it: InfoBean): Boolean {
        return it.id() != activity.themeId
    }
}
