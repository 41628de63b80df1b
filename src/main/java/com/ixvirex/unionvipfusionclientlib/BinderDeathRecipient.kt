package com.ixvirex.unionvipfusionclientlib

import aidl.IUnionVipCallback
import com.ixvirex.unionvipfusionclientlib.data.createLoginFromJson
import com.ixvirex.unionvipfusionclientlib.data.parseMealExpire

/**
 * The client's binder that linkToDeath hands to the VIP service for one registered package: the
 * service holds it while the client lives and answers through it.
 */
class BinderDeathRecipient(
    private val vipPkg: String,
    private val manager: CommunicationManager
) : IUnionVipCallback.Stub() {
    override fun notifyMealExpire(vipPkg: String, mealExpire: String) {
        manager.notifyMealExpire(vipPkg, parseMealExpire(mealExpire))
    }

    override fun notifyLoginInfo(vipPkg: String, loginInfo: String?) {
        manager.notifyLoginInfoBean(vipPkg, createLoginFromJson(loginInfo))
    }

    override fun notifyReceiveVip(result: Long) {
        manager.notifyReceiveVip(result)
    }

    override fun notifyGivingTryOutInfo(vipPkg: String, result: Boolean) {
        manager.notifyGivingTryOutInfo(vipPkg, result)
    }

    override fun notifyLocalHuaweiOpenId(openId: String?) {
        manager.notifyLocalHuaweiOpenId(openId)
    }

    override fun toString(): String = "BinderDeathRecipient($vipPkg)"
}
