package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class CheckPayResult(
    val payStatus: Int
) {
    /**
     * Constants are private, so compare payStatus through these getters: 0 waiting, 1 success, 2
     * fail; other values match none (defaultStatus, -1, when no status could be read).
     */
    companion object {
        private const val WAIT_PAY = 0//wait
        private const val PAY_RESULT_SUCCESS = 1//success
        private const val PAY_RESULT_FAIL = 2//fail
        // no status could be read (no login, no network, a failed reply)
        val defaultStatus = -1

        fun getWaitPay(): Int {
            return WAIT_PAY
        }

        fun getPayResultSuccess(): Int {
            return PAY_RESULT_SUCCESS
        }

        fun getPayResultFail(): Int {
            return PAY_RESULT_FAIL
        }
    }
}
