/*
 * Recomputes support. It stores the new value only when it differs from the cached flag, passing
 * SupportChangedRefresh as the change callback. On the first true result it also initializes every
 * key already in vipDataMap.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.updateSupportOf
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal class SupportChangedSync {
    fun run() {
        val instance = CommunicationManager
        val newSupport = instance.isSupportHmsAndVipOf()
        UnionVipUtils.logVerbose("action newSupport=$newSupport, supportHmsAndVip=${instance.isSupportHmsAndVip}")
        if (newSupport != instance.isSupportHmsAndVip) {
            newSupport.updateSupportOf(CommunicationManager.supportStore, statusChangedAction = SupportChangedRefresh)
        }
        // isInitialized is set before the loop, so later runs skip it. While support is false,
        // initialization keeps waiting.
        if (instance.isInitialized.not() && newSupport) {
            instance.isInitialized = true
            for (key in CommunicationManager.vipDataMap.keys) {
                CommunicationManager.initVipData(key)
            }
        }
    }
}
