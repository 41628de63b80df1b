/*
 * Client info built by default in the request models: android, 0.0.0 and uid 0.
 */
package com.tallalix.ringtone.data.remote.model

data class TInfo(val osType : String = "android", val osVer : String = "0.0.0", val uid: Int = 0)
