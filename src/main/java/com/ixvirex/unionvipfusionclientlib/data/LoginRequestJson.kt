/*
 * Serializes a LoginRequest into a JSON string: five fixed fields first, then every key of params.
 */
package com.ixvirex.unionvipfusionclientlib.data

import org.json.JSONObject

internal fun LoginRequest.toJson(): String =
    JSONObject()
        .put("autoLogin", autoLogin)
        .put("giveTryOut", giveTryOut)
        .put("vipPkg", vipPkg)
        .put("mealExpireName", mealExpireName)
        .put("isUseUnion", isUseUnion).apply {
            // Params keys are put after the fixed fields, so a key with the same name overwrites
            // that field.
            params?.let {
                val keys: Set<String> = it.keySet()
                for (key in keys) {
                    put(key, it.get(key))
                }
            }
        }.toString()
