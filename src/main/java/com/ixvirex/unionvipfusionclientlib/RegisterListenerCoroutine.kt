/*
 * Passes the listener's package name, cache and a true flag to
 * CommunicationManager.initDataFromSpOf.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.ListenerInfo

internal fun registerListenerCoroutine(vipListener: VipListener, cache: ListenerInfo) {
    CommunicationManager.initDataFromSpOf(vipListener.pkgName, cache, true)
}
