/*
 * Queues a callback for a VIP package and, unless isRecentCallback is set, binds to the package
 * and feeds each bind state to onBindResult.
 */
package com.ixvirex.unionvipfusionclientlib

import kotlinx.coroutines.flow.transform
import vipservice.VipService

/**
 * 未校验签名申请
 */
internal suspend fun CommunicationManager.requestNotCheckSign(
    callback: ((VipService?, message: String, data: String?) -> Unit)?,
    vipPkg: String,
    data: String?,
) {
    // 回调不为空
    callback?.let { pendingRequests.add(Triple(vipPkg, data ?: "", it)) }
    // A null callback queues nothing, yet the bind below still runs.
    if (!isRecentCallback) {
        lastRecvTime = System.currentTimeMillis()
        requestResults.clear()
        // Loading maps to null, failure to (null, failure), success to (service, null) with
        // bErrorCount reset.
        bindOf(mContext, vipPkg).transform<Transaction, Pair<VipService?, Transaction?>?> {
            emit(
                when (val ts = it) {
                    is LoadingFail -> Pair(
                        null,
                        ts
                    )

                    is Loading -> null
                    is LoadingComplete<*> -> Pair(
                        (ts.result as? VipService)?.apply { bErrorCount = 0 },
                        null
                    )
                }
            )
        }.collect { onBindResult(vipPkg, it) }
    }
}
