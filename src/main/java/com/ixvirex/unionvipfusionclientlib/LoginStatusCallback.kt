/*
 * This callback ignores the package and openid-hash arguments and only asks the service to check
 * login; a null service does nothing.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.IVipService
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal object LoginStatusCallback : (IVipService?, String, String?) -> Unit {
    override fun invoke(iService: IVipService?, vipPkg: String, openidHash: String?) {
        UnionVipUtils.logDebug("checkLoginStatus =  $iService, ")
        iService?.checkLogin()
    }
}
