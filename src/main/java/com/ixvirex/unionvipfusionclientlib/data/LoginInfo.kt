package com.ixvirex.unionvipfusionclientlib.data

/**
 * Account the VIP service is logged in with; an empty openID means logged out.
 */
data class LoginInfo(
    val displayName: String = "",
    val openID: String = "",
    val headPictureUrl: String = "",
    val email: String = "",
    val isReceiveVip: String = "",
    val isNotifyMealExpire: Boolean = true,
    val accountID: String = ""
)
