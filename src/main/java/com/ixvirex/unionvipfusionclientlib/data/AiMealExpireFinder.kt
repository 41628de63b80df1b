/*
 * Looks through a JSON string's "data" array for the first entry whose "packageNames" lists this
 * app's package, and turns that entry into a MealExpire with mealExpireFromJson.
 */
package com.ixvirex.unionvipfusionclientlib.data

import android.text.TextUtils
import com.ixvirex.unionvipfusionclientlib.AppInfo
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import org.json.JSONObject

fun String.findAiMealExpire(): MealExpire? {
    if (TextUtils.isEmpty(this)) return null
    try {
        val jsonStr = JSONObject(this)
        val array = jsonStr.getJSONArray("data")
        val count = array.length()
        for (index in 0 until count) {
            val obj = array.getJSONObject(index)
            val pns = obj.getJSONArray("packageNames")
            val packageNames = mutableListOf<String>()
            val size = pns.length()
            for (i in 0 until size) {
                packageNames.add(pns.getString(i))
            }
            // Entries are checked in array order, so the first match wins. Empty input, no match
            // or any parse error gives null, and an error is only logged.
            if (packageNames.contains(AppInfo.packageName())){
                return mealExpireFromJson(obj)
            }
        }
        return null
    } catch (e:Throwable) {
        UnionVipUtils.logDebug("getAiMealExpire onFailure $e")
    }
    return null
}
