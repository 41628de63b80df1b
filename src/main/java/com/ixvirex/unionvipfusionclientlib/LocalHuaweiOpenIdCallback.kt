/*
 * Callback that logs, then asks the remote service, when one is present, for the local Huawei
 * openId of the package given at construction.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import remote.IVipService

class LocalHuaweiOpenIdCallback(
    private val vipPkg: String
) : (IVipService?, String, String) -> Unit {
    override fun invoke(service: IVipService?, vip: String, function: String) {
        UnionVipUtils.logVerbose("requestLocalHuaweiOpenId =  $service, $vipPkg")
        service?.requestLocalHuaweiOpenId(vipPkg)
    }
}
