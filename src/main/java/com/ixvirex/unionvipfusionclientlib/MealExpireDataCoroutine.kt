/*
 * Logs the start and requests meal-expiry info when checkNeedRequest says one is due for the
 * meal-expire key pair. It then notifies the service of a VIP change for the package.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.VipService
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal suspend fun postMealExpireData(
    vipPkg: String, mealExpire: MealExpire, service: VipService?
) {
    UnionVipUtils.logDebug(
        "postMealExpireData start vipPkg=$vipPkg,vipExpireTime=${mealExpire.vipExpireTime}"
    )

    val needRequestVipInfo = UnionVipUtils.checkNeedRequest(
        CommunicationManager.mContext, CommunicationManager.supportState.channel,
        "vip_request_mealExpire_time",
        "vip_server_request_mealExpire_time"
    )
    if (needRequestVipInfo) {
        UnionVipUtils.logDebug(" postMealExpireData requestMealExpireInfo")
        CommunicationManager.requestMealExpireInfoOf(vipPkg)
    }

    // The notification is sent only when openId is non-empty and the service is not null.
    if (mealExpire.openId.isNotEmpty()) {
        service?.notifyVipChanged(vipPkg)
    }
}
