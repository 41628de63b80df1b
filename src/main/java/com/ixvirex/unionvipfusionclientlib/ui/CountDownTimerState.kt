package com.ixvirex.unionvipfusionclientlib.ui

/**
 * State of the "get code" countdown; START once a code request has gone out.
 */
data class CountDownTimerState(val millisRemaining: Long, val verificationCodeSent: Boolean) {
    companion object {
        val START = CountDownTimerState(60 * 1000L, true)
    }
}
