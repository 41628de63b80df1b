package com.ixvirex.unionvipfusionclientlib.data

import android.os.Bundle

/**
 * Asks the VIP service to log in (and, with giveTryOut, to give the free trial) for vipPkg.
 */
data class LoginRequest(
    val autoLogin: Boolean = true,
    val giveTryOut: Boolean = false,
    val vipPkg: String = "",
    val mealExpireName: String = "",
    val isUseUnion: Boolean = true,
    var params: Bundle? = null
)
