/*
 * Passes login data to the first lambda argument of the scoped launch, skipping it when null.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal fun login(data: String) {
    CommunicationManager.launchInScope { b, _, _ ->
        UnionVipUtils.logDebug("login =  $b, $data")
        b?.login(data)
    }
}
