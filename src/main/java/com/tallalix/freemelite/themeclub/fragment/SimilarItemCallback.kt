/*
 * Handles clicks in a WallpaperSimilarFragment's similar list, reading and changing its wallpaper
 * id, page index and loaded flag through the fragment class's accessors. An item click opens the
 * wallpaper detail for the current page and the tapped position, dismisses the fragment and logs a
 * statistics event. A more click runs only while the loaded flag is set; it then moves the page
 * index and requests that page of similar recommendations.
 */
package com.tallalix.freemelite.themeclub.fragment

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.view.ThemeSimilarView

class SimilarItemCallback(
    val fragment: WallpaperSimilarFragment,
    val bean: RecommendThemeBean
) : ThemeSimilarView.ItemCallback {

    override fun onItemClick(infoBean: InfoBean, position: Int) {
        ThemeNavigator.openWallpaperDetailByAssembly(
            fragment.requireContext(),
            "",
            "",
            WallpaperSimilarFragment.getWallpaperId(fragment),
            0,
            WallpaperSimilarFragment.getPageIndex(fragment),
            position,
            3
        )
        fragment.dismiss()
        ThemeStatistics.onClickEvent(
            fragment.requireContext(),
            "wallpaper_details_in_similar_click",
            infoBean.name()
        )
    }

    override fun onMoreClick() {
        if (!WallpaperSimilarFragment.isSimilarLoaded(fragment)) {
            return
        }

        // The flag is cleared before the request, so later clicks return early until something
        // sets it true again.
        WallpaperSimilarFragment.setSimilarLoaded(fragment,false)

        // A short list of fewer than 6 themes restarts at page 1; otherwise the index moves ahead
        // by one page, e.g. 3 becomes 4.
        if (bean.themeList.size < 6) {
            WallpaperSimilarFragment.setPageIndex(fragment,1)
        } else {
            WallpaperSimilarFragment.increasePageIndexOf(fragment, 2)
        }

        // The request uses the page index just updated above, so it asks for the new page.
        WallpaperSimilarFragment.getSimilarVm(fragment).requestSimilarRemList(
            WallpaperSimilarFragment.getWallpaperId(fragment),
            2,
            WallpaperSimilarFragment.getPageIndex(fragment),
            2
        )
        ThemeStatistics.onEvent(
            fragment.requireContext(),
            "wallpaper_details_in_similar_ref_click"
        )
    }

}
