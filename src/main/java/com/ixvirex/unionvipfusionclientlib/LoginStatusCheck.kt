/*
 * A public entry point that requests VIP status, passing LoginStatusCallback as the callback.
 */
package com.ixvirex.unionvipfusionclientlib

/**
 * 请求会员状态，并让已连接的服务检查登录状态
 */
fun checkLoginStatus() {
    CommunicationManager.requestVipStatus(callback = LoginStatusCallback)
}
