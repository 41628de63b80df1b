/*
 * When the native ad reports a selection, empties the detail screen's ad container and hides the
 * whole ad card.
 */
package com.tallalix.freemelite.themeclub.activity

import android.view.View
import com.tallalix.freemelite.ad.callback.TallalixNativeAdsCallback

class AdsCallback(private val activity: ThemeLauncherDetailActivity) : TallalixNativeAdsCallback() {
    override fun onSelected() {
        activity.mBinding.adContainer.removeAllViews()
        activity.mBinding.adCardView.visibility = View.GONE
    }
}
