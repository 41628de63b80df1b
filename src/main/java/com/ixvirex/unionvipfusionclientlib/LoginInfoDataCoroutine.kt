/*
 * Requests uncached login info for the package when checkNeedRequest says one is due for the login
 * key pair, then tells the service of a VIP change only if openID is non-empty.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.VipService
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal suspend fun postLoginInfoData(vipPkg: String, loginInfo: LoginInfo, service: VipService?) {
    val needRequestVipInfo = UnionVipUtils.checkNeedRequest(
        CommunicationManager.mContext, CommunicationManager.supportState.channel,
        "vip_request_Login_time", "vip_server_request_Login_time"
    )
    if (needRequestVipInfo) {
        CommunicationManager.requestLoginInfoNoCacheOf(vipPkg)
    }

    if (loginInfo.openID.isNotEmpty()) {
        // With a null service, the notification is skipped without error.
        service?.notifyVipChanged(vipPkg)
    }
}
