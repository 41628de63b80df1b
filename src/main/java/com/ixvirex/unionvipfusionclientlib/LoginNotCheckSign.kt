/*
 * Same login flow as login, but through launchWithoutSignCheck; a null first lambda argument skips
 * the call.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal fun loginNotCheckSign(data: String){
    CommunicationManager.launchWithoutSignCheck { b, _, _ ->
        UnionVipUtils.logDebug("loginNotCheckSign =  $b, $data")
        b?.login(data)
    }
}
