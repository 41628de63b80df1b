/*
 * Handles clicks in the similar-themes list. An item click only logs a statistics event with the
 * item's name. The more button raises the activity's display count, then requests the similar list
 * again for the current theme.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.view.ThemeSimilarView

/**
 * infoList is the list shown, so the size check sees the list current at click time.
 */
class SimilarListCallback(
    private val infoList: List<InfoBean>,
    private val activity: ThemeLauncherDetailActivity
) : ThemeSimilarView.ItemCallback {

    override fun onItemClick(infoBean: InfoBean, i: Int) {
        ThemeStatistics
            .onClickEvent(activity, "theme_details_similar_click", infoBean.name())
    }

    override fun onMoreClick() {
        // Lists shorter than six grow the count by one, all others by two; for example, five items
        // add 1 and six items add 2.
        if (infoList.size < 6) {
            activity.increaseDisplayCount(1)
        } else {
            activity.increaseDisplayCount(2)
        }
        // The request reads mDisplayCount after the increase, so the count must be raised before
        // this call.
        activity.mSimilarVm.requestSimilarRemList(
            activity.mThemeId, 0, activity.mDisplayCount, 2
        )
        ThemeStatistics
            .onEvent(activity, "theme_details_similar_refresh_click")
    }
}
