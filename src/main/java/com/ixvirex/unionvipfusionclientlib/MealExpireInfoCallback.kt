/*
 * Callback that records when a meal-expiry request was made and then picks the remote call that
 * fetches it. If no openID is cached for the vip and the service supports function 2, it uses the
 * local-account request. It does this only while no expiry value is cached yet. In every other
 * case it asks the service directly.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.ListenerInfo
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.util.PrefsHelper
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import remote.IVipService

class MealExpireInfoCallback(
    private val vipPkg: String
) : (IVipService?, String, String) -> Unit {
    override fun invoke(service: IVipService?, vip: String, function: String) {
        UnionVipUtils.logDebug("requestMealExpireInfo=  $service, $vipPkg")
        PrefsHelper.writeLong(
            CommunicationManager.mContext, "vip_request_mealExpire_time",
            System.currentTimeMillis()
        )
        val loginInfo = CommunicationManager.getLoginInfo(vip)
        UnionVipUtils.logVerbose("requestMealExpireInfo loginInfo=  $loginInfo")
        // A null service makes this condition false, so the else branch runs, and its call then
        // does nothing.
        if (loginInfo?.openID.isNullOrEmpty() && service?.isFunctionSupported(2) == true
        ) {
            val vipListenInfo =
                CommunicationManager.vipDataMap[vipPkg] as ListenerInfo?
            val expire = vipListenInfo?.mealExpireData?.value
            UnionVipUtils.logVerbose("requestMealExpireInfo vip=  $expire")
            // no cached expiry yet: ask for it via the local account
            if (expire == null || expire == MealExpire()) {
                service?.requestLocalMealExpireInfo(vip)
            }
        } else {
            service?.requestMealExpireInfo(vip)
        }
    }
}
