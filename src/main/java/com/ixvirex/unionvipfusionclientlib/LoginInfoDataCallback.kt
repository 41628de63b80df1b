/*
 * Turns the three-argument service callback into a coroutine launch that runs postLoginInfoData on
 * the IO dispatcher with the received service, which may be null, and ignores both string
 * arguments.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.VipService
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoginInfoDataCallback(
    private val vipPkg: String,
    private val loginInfo: LoginInfo
) : Function3<VipService?, String, String?, Unit> {

    override fun invoke(p1: VipService?, p2: String, p3: String?) {
        CommunicationManager.scope.launch(Dispatchers.IO) {
            postLoginInfoData(vipPkg, loginInfo, p1)
        }
    }
}
