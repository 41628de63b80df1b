/*
 * Asks CommunicationManager to fetch meal-expiry info for a package when checkNeedRequest, given
 * the context, channel and the meal-expire key pair, says a request is due; unlike
 * postMealExpireData it takes no service and sends no change notification.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal suspend fun postAiMealExpireData(vipPkg: String, mealExpire: MealExpire){
    UnionVipUtils.logDebug("postAiMealExpireData start " +
            "vipPkg=$vipPkg,vipExpireTime=${mealExpire.vipExpireTime}")

    val needRequestVipInfo = UnionVipUtils.checkNeedRequest(
        CommunicationManager.mContext, CommunicationManager.supportState.channel,
        "vip_request_mealExpire_time",
        "vip_server_request_mealExpire_time"
    )
    if (needRequestVipInfo){
        UnionVipUtils.logDebug(" postAiMealExpireData requestMealExpireInfo")
        CommunicationManager.requestMealExpireInfoOf(vipPkg)
    }
}
