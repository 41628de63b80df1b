/*
 * Computes a banner ad size: width is the screen width minus the banner padding dimension, and
 * height keeps a 465:1200 ratio, truncated; for example, 1080 minus 60 gives 1020 by 395.
 */
package com.tallalix.ringtone.utils

import android.content.Context
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.ringtone.R

object BannerSizeUtils {
    fun getBannerSize(context: Context): Pair<Int, Int> {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val offset = context.resources.getDimensionPixelOffset(R.dimen.ring_banner_view_padding)
        val adWidth = screenWidth - offset
        val adHeight = (adWidth * (465F / 1200f)).toInt()

        return Pair(adWidth, adHeight)
    }
}
