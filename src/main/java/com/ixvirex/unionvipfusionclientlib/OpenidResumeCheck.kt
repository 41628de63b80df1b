/*
 * Limits openid refreshes to one per ten minutes (600,000 ms); because of abs, a clock set back by
 * more than that also triggers a request.
 */
package com.ixvirex.unionvipfusionclientlib

import kotlin.math.abs

internal inline fun checkOpenidForResume(vipPkg: String) {
    val currentTimeMillis = System.currentTimeMillis()
    // 距上次同步超过10分钟才重新请求
    if (abs(currentTimeMillis - CommunicationManager.lastSyncTime) > (1000 * 60 * 10)) {
        // The time is stored before the request, so calls within the window are skipped even if
        // the request fails.
        CommunicationManager.lastSyncTime = currentTimeMillis
        CommunicationManager.requestLocalHuaweiOpenIdOf(vipPkg)
    }
}
