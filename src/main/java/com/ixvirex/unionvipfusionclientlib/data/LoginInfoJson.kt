/*
 * Turns an encrypted login payload into a LoginInfo. The payload is decrypted, parsed as one JSON
 * object, and each known key is read only if it is present, so a payload with some keys missing
 * still produces a LoginInfo with defaults for the rest.
 */
package com.ixvirex.unionvipfusionclientlib.data

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.ixvirex.unionvipfusionclientlib.util.decrypt
import org.json.JSONObject

/**
 * Parses the string returned by decrypt; a null input, or an empty result, yields a default
 * LoginInfo instead of throwing.
 */
internal fun createLoginFromJson(fromVip: String?): LoginInfo {
    val getVipJsonStr = fromVip?.let { decrypt(it) }
    UnionVipUtils.logDebug("createLoginFromJson: decrypt=${getVipJsonStr}")
    val jsonObject =  if (!getVipJsonStr.isNullOrEmpty()) {
        JSONObject(getVipJsonStr)
    } else null

    return if (jsonObject != null) {
        val displayName = if (jsonObject.has("displayName")) jsonObject.getString("displayName") ?: "" else ""
        // The "openID" key fills the second constructor argument, which is held here as goID.
        val goID = if (jsonObject.has("openID")) jsonObject.getString("openID") ?: "" else ""
        val headPictureUrl = if (jsonObject.has("headPictureUrl")) jsonObject.getString("headPictureUrl") ?: "" else ""
        val email = if (jsonObject.has("email")) jsonObject.getString("email") ?: "" else ""
        val isReceiveVip = if (jsonObject.has("isReceiveVip")) jsonObject.getString("isReceiveVip") ?: "" else ""
        // Unlike the string fields, which fall back to an empty string, a missing
        // "isNotifyMealExpire" turns notification on by defaulting to true.
        val isNotifyMealExpire =
            if (jsonObject.has("isNotifyMealExpire")) jsonObject.getBoolean("isNotifyMealExpire") else true
        val accountID = if (jsonObject.has("accountID")) jsonObject.getString("accountID") else ""
        LoginInfo(
            displayName,
            goID,
            headPictureUrl,
            email,
            isReceiveVip,
            isNotifyMealExpire,
            accountID
        )
    } else LoginInfo()
}
