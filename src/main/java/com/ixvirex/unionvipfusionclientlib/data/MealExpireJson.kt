/*
 * Builds MealExpire values from server JSON. parseMealExpire decrypts an encrypted string and
 * hands the parsed object to mealExpireFromJson, which callers that already hold a JSONObject,
 * such as the package lookup over the "data" array, also call directly.
 */
package com.ixvirex.unionvipfusionclientlib.data

import com.ixvirex.unionvipfusionclientlib.util.decrypt
import org.json.JSONObject

/**
 * A blank string, or a null from decrypt, gives a MealExpire holding only defaults.
 */
fun parseMealExpire(mealExpireStr: String): MealExpire {
    return if (!mealExpireStr.isBlank()) {
        val mealExpire = decrypt(mealExpireStr)
        mealExpireFromJson(mealExpire?.let { JSONObject(it) })
    } else {
        MealExpire()
    }
}

/**
 * Each field is read only when its key exists; otherwise numbers become -1 and strings become
 * empty, so -1 means "not sent" rather than a real value. A present key whose value cannot be read
 * as the expected type still makes getInt or getLong throw, for example "id":"abc".
 */
fun mealExpireFromJson(mealExpire: JSONObject?): MealExpire {
    return MealExpire(
        id = if(mealExpire != null && mealExpire.has("id")) mealExpire.getInt("id") else -1,
        openId = if(mealExpire != null && mealExpire.has("openId")) mealExpire.getString("openId") ?: "" else "",
        appId = if(mealExpire != null && mealExpire.has("appId")) mealExpire.getString("appId") ?: "" else "",
        mealType = if(mealExpire != null && mealExpire.has("mealType")) mealExpire.getInt("mealType") else -1,
        tryoutTime = if(mealExpire != null && mealExpire.has("tryoutTime")) mealExpire.getLong("tryoutTime") else -1,
        vipExpireTime = if(mealExpire != null && mealExpire.has("vipExpireTime")) mealExpire.getLong("vipExpireTime") else -1,
        createdAt = if(mealExpire != null && mealExpire.has("createdAt")) mealExpire.getLong("createdAt") else -1,
        updatedAt = if(mealExpire != null && mealExpire.has("updatedAt")) mealExpire.getLong("updatedAt") else -1,
        serverNowTime = if(mealExpire != null &&  mealExpire.has("serverNowTime")) mealExpire.getLong("serverNowTime") else -1,
        isReceiveVip = if(mealExpire != null && mealExpire.has("isReceiveVip")) mealExpire.getInt("isReceiveVip") else -1,
        vipType = if(mealExpire != null && mealExpire.has("vipType")) mealExpire.getInt("vipType") else -1,
        packageNames = if(mealExpire != null && mealExpire.has("packageNames")) {
            // The JSON array is copied element by element into a new Kotlin list; a missing
            // "packageNames" key gives an empty list instead.
            val packageNameList = mealExpire.getJSONArray("packageNames")
            val packageNames = mutableListOf<String>()
            for (index in 0 until packageNameList.length()) {
                packageNames.add(packageNameList.getString(index))
            }
            packageNames
        } else {
            emptyList()
        }
    )
}
