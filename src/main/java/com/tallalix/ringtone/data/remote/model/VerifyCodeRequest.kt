/*
 * Request carrying a phone string, which starts empty, plus a default TInfo.
 */
package com.tallalix.ringtone.data.remote.model

data class VerifyCodeRequest(var phone: String = "", val tInfo: TInfo = TInfo())
