/*
 * Carries the account, paging and filter fields of a purchase-history query; payType falls back to
 * 0 unless a caller passes a code obtained from the companion's helpers.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 历史购买请求数据模型
 *
 */
@Keep
data class PayedThemeRequest(
    val accountId: String,
    val openId: String,
    val pageIndex: Int,
    val pageSize: Int,
    val type: Int,
    val payType: Int = PAYTYPE_ALI_PAY
) {
    companion object {
        private const val PAYTYPE_ALI_PAY = 0
        private const val PAYTYPE_WX_PAY = 1
        private const val PAYTYPE_EXCHANGE = 2

        fun exchangePayType() : Int {
            return PAYTYPE_EXCHANGE
        }

        fun wxPayType() : Int {
            return PAYTYPE_WX_PAY
        }

        /**
         * A second code set whose values overlap the payment codes above (both use 0 to 2), so a
         * value from one set cannot be told apart from the other by number alone.
         */
        private const val PAY_TYPE_ALL = -1
        private const val PAY_TYPE_NORMAL_THEME = 0

        val PAY_TYPE_SYSTEM_THEME = 1

        fun normalThemePayType() : Int {
            return PAY_TYPE_NORMAL_THEME
        }

        private const val PAY_TYPE_WALLPAPER = 2

        fun wallpaperPayType() : Int {
            return PAY_TYPE_WALLPAPER
        }

        private const val PAY_TYPE_LIVEPAPER = 3

    }
}
