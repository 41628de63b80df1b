/*
 * Logs out via launchWithoutSignCheck; a null first lambda argument skips it.
 */
package com.ixvirex.unionvipfusionclientlib

internal fun logoutNotCheckSign(data: String){
    CommunicationManager.launchWithoutSignCheck { b, _, _ ->
        b?.logout(data)
    }
}
