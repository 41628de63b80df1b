/*
 * Public entry: requests a service callback for vipPkg that later posts the given login info.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.LoginInfo

fun postLoginInfoDataLauncher(vipPkg: String, loginInfo: LoginInfo) {
    CommunicationManager
        .requestWithCallback(
            vipPkg,
            callback = LoginInfoDataCallback(vipPkg, loginInfo)
        )
}
