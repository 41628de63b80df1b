/*
 * Adds callback to CommunicationManager.receiveVipCallbacks without starting any request.
 */
package com.ixvirex.unionvipfusionclientlib

fun requestIsReceiveVipUpdate(callback: (Int) -> Unit) {
    CommunicationManager.receiveVipCallbacks.add(callback)
}
