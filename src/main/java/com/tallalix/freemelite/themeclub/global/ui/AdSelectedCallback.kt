/*
 * Reacts to a native-ad selection callback by clearing the detail screen's ad slot: it empties the
 * ad container, then hides the card view that framed it.
 */
package com.tallalix.freemelite.themeclub.global.ui

import android.view.View
import com.tallalix.freemelite.ad.callback.TallalixNativeAdsCallback
import com.tallalix.freemelite.themeclub.databinding.ActivityThemeDetailLayoutBinding

class AdSelectedCallback(private val activity: ThemeGlobalDetailActivity) :
    TallalixNativeAdsCallback() {
    override fun onSelected() {
        val activityDetailBinding: ActivityThemeDetailLayoutBinding = activity.binding
        activityDetailBinding.adContainer.removeAllViews()
        val activityDetailBinding2 = activity.binding
        activityDetailBinding2.adCardView.setVisibility(View.GONE)
    }
}
