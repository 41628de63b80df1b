/*
 * Sends a login-info request for the package through CommunicationManager.runWithService with
 * LoginInfoNoCacheCallback.
 */
package com.ixvirex.unionvipfusionclientlib

@JvmName("requestLoginInfoNoCache")
fun requestLoginInfoNoCache(vipPkg: String) {
    CommunicationManager.runWithService(
        vipPkg,
        block = LoginInfoNoCacheCallback(vipPkg)
    )
}
