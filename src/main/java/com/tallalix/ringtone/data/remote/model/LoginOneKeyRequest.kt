/*
 * Request body pairing a nullable token, empty by default, with a newly built default TInfo.
 */
package com.tallalix.ringtone.data.remote.model

data class LoginOneKeyRequest(
    var token: String? = "",
    val tInfo: TInfo = TInfo()
)
