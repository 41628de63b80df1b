/*
 * Callback that stamps the current time under the request-login-time preference key, then asks the
 * remote service for login info of the vip argument.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.PrefsHelper
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import remote.IVipService

class LoginInfoNoCacheCallback(
    private val vipPkg: String
) : (IVipService?, String, String) -> Unit {
    override fun invoke(service: IVipService?, vip: String, function: String) {
        UnionVipUtils.logVerbose("requestLoginInfo =  $service, $vipPkg")
        PrefsHelper.writeLong(
            CommunicationManager.mContext, "vip_request_Login_time",
            System.currentTimeMillis()
        )
        // With a null service the timestamp above is still written, but no request is sent.
        service?.requestLoginInfo(vip)
    }
}
