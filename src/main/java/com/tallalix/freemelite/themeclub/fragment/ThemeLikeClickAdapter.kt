/*
 * Refresh callback for the like view that asks the shared LikeViewVM for request type 2.
 */
package com.tallalix.freemelite.themeclub.fragment

import com.tallalix.freemelite.themeclub.view.ThemeLikeView

class ThemeLikeClickAdapter(private val fragment: MineFragment) : ThemeLikeView.RefreshCallback {

    override fun onClick() {
        fragment.likeViewModel.requestLikeThemeData(2)
    }
}
