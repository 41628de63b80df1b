/*
 * Refreshes the SDK server VIP expiry on IO, at most once per three minutes.
 */
package com.ixvirex.unionvipfusionclientlib

import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取联运sdk服务端VIP的到期时间
 */
internal suspend fun CommunicationManager.requestSdkServerTime() {
    val now = System.currentTimeMillis()
    // Negative means never fetched; abs also refetches if the clock went back over 180000 ms.
    if (requestTime < 0 || abs(now - requestTime) > 3 * 60 * 1000) {
        requestTime = now
        withContext(Dispatchers.IO) {
            // 获取联运sdk VIP的到期时间
            updateSdkServerTime()
        }
    }
}
