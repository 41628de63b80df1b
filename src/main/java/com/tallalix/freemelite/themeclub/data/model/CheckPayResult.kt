package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class CheckPayResult(
    val payStatus: Int
) {
    /**
     * Constants are private, so compare payStatus through these getters: 0 waiting, 1 success, 2
     * fail (defaultStatus, when no status could be read, is waiting); other values match none.
     */
    companion object {
        private const val WAIT_PAY = 0//wait
        private const val PAY_RESULT_SUCCESS = 1//success
        private const val PAY_RESULT_FAIL = 2//fail
        // no status could be read (no login, no network, a failed reply): counted as not paid
        val defaultStatus = WAIT_PAY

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
