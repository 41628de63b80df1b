/*
 * Pairs a refresh state code with the banner list delivered for that refresh.
 */
package com.tallalix.freemelite.themeclub.bean

import androidx.annotation.Keep
import banner.BannerBean

@Keep
data class RefreshBannerBean(val refreshState: Int,
                             val bannerList: MutableList<BannerBean>)
