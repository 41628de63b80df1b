/*
 * Handles taps in the similar-themes section. The refresh button moves the activity's page index
 * and asks the similar view model for that page. Item taps only log a statistics event with the
 * theme name.
 */
package com.tallalix.freemelite.themeclub.global.ui

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.view.ThemeSimilarView
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSimilarVm

class SimilarClickListener(
        private val similarList: List<InfoBean>,
        private val activity: ThemeGlobalDetailActivity
) : ThemeSimilarView.ItemCallback {
    override fun onMoreClick() {
        // With fewer than six similar items, the page index wraps back to 1. Otherwise nextPage(2)
        // advances it before the request reads activity.pageIndex.
        if (similarList.size < 6) {
            activity.pageIndex = 1
        } else {
            activity.nextPage(2)
        }
        val similarViewModel: ThemeSimilarVm = activity.similarViewModel
        similarViewModel.requestSimilarRemList(
                activity.themeId,
                0,
                activity.pageIndex,
                2
        )

        ThemeStatistics.onEvent(activity, "theme_details_similar_refresh_click")
    }

    override fun onItemClick(bean: InfoBean, position: Int) {
        ThemeStatistics.onClickEvent(activity, "theme_details_similar_click", bean.name())
    }
}
