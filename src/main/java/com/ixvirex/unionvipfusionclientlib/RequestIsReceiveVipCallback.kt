/*
 * Logs the received service, then launches requestIsReceiveVipCoroutine on the IO dispatcher with
 * that service, vipPkg and the int callback. The two string arguments go unused.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.VipService
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RequestIsReceiveVipCallback(
    private val vipPkg: String,
    private val callback: (Int) -> Unit
) : Function3<VipService?, String, String?, Unit> {
    override fun invoke(p1: VipService?, p2: String, p3: String?) {
        UnionVipUtils.logVerbose("requestIsReceiveVip =  $p1")
        CommunicationManager.scope.launch(Dispatchers.IO) {
            requestIsReceiveVipCoroutine(p1,vipPkg,callback)
        }
    }
}
