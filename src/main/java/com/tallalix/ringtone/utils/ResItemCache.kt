/*
 * The map lives in the companion, so every caller shares one instance; single calls lock the map,
 * but iterating it needs a synchronized block on the map.
 */
package com.tallalix.ringtone.utils

import com.tallalix.ringtone.data.remote.model.ResItemSimple
import java.util.Collections
import java.util.HashMap

/**
 * 线程安全的 ResItemSimple 缓存，按字符串键存取
 */

class ResItemCache {
    companion object {
        val cache =
            Collections.synchronizedMap(HashMap<String, ResItemSimple>())
    }
}
