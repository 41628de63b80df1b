/*
 * Holds a phone number and code, plus a default-built TInfo.
 */
package com.tallalix.ringtone.data.remote.model

data class VerifyLoginRequest(
    var phone: String = "",
    var code: String = "",
    val tInfo: TInfo = TInfo()
)
