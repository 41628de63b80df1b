/*
 * Logs out via the scoped launch if the first lambda argument supports version 4, otherwise calls
 * openHwidSettings; a null argument does neither.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

 fun logout(data: String) {
    CommunicationManager.launchInScope { b, _, _ ->
        b?.run {
            if (isVersionSupported(4)) {
                logout(data)
            } else {
                UnionVipUtils.openHwidSettings(CommunicationManager.mContext)
            }
        }
    }
}
