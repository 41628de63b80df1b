/*
 * Starts and binds the remote service from inside a channel producer, handing the producer to a
 * BindConnection. It then suspends in awaitClose until the channel is closed, either by the
 * connection callbacks or by a 3-second timer.
 */
package com.ixvirex.unionvipfusionclientlib

import android.content.Context
import android.content.Intent
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 在客户端调用绑定服务，并返回流连接状态
 * @param vipPkg 客户端App包名
 * @param context 用于启动并绑定服务的Context对象
 */
internal suspend inline fun ProducerScope<ConnectionData?>.produceBind(vipPkg: String, context: Context) {
    UnionVipUtils.logDebug("bind111 linkToDeath  bind 2222")
    val intent = Intent()
    intent.action = "com.tallalix.secureguard.ACTION_ABOUT_ACOUNT_NEW"
    intent.setPackage("com.tallalix.secureguard")

    UnionVipUtils.logVerbose("bind111 onServiceConnected iii isActive $isActive, thread=${Thread.currentThread().name}, vipPkg=$vipPkg")
    // 3秒后关闭通道
    CommunicationManager.scope.launch(Dispatchers.IO) {
        if (isActive) {
            delay(1000 * 3.toLong())
            close()
        }
    }
    context.startService(intent)
    // A false result is only logged, so a failed bind ends through the 3-second timeout.
    val bindResult = context.bindService(intent, BindConnection(this, vipPkg), Context.BIND_AUTO_CREATE)
    UnionVipUtils.logVerbose("bind111 bind $bindResult")
    awaitClose {
        UnionVipUtils.logError("bind111 callbackFlow awaitClose thread:${Thread.currentThread().name}")
    }
}
