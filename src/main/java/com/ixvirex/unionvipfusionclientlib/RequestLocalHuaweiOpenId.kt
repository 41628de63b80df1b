/*
 * Passes a LocalHuaweiOpenIdCallback for the package to CommunicationManager.runWithService, keyed
 * by that same package.
 */
package com.ixvirex.unionvipfusionclientlib

/**
 * 调用远程主动请求 获取本地华为用户 openId
 */
@JvmName("requestLocalHuaweiOpenId")
internal fun requestLocalHuaweiOpenId(vipPkg: String) {
    CommunicationManager.runWithService(
        vipPkg,
        block = LocalHuaweiOpenIdCallback(vipPkg)
    )
}
