package com.ixvirex.unionvipfusionclientlib

import aidl.VipService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Asks the service for the VIP state, then registers the callback on the main thread
internal suspend fun requestIsReceiveVipCoroutine(
    service: VipService?, vipPkg: String?, callback: (Int) -> Unit
) {
    // With a null service the check is skipped, but the callback is still registered.
    service?.checkVipState(vipPkg)
    withContext(Dispatchers.Main) {
        requestIsReceiveVipUpdate(callback)
    }
}
