/*
 * Delivers a receive-VIP result: each pending callback gets it as an Int, the list is emptied, and
 * the state value is updated.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

fun notifyReceiveVip(isReceiveVip: Long) {
    UnionVipUtils.logVerbose("notifyReceiveVip isReceiveVip=  $isReceiveVip")
    CommunicationManager.receiveVipCallbacks.toList().forEach { it.invoke(isReceiveVip.toInt()) }
    CommunicationManager.receiveVipCallbacks.clear()
    CommunicationManager.supportState.receiveVipState().value = isReceiveVip
}
