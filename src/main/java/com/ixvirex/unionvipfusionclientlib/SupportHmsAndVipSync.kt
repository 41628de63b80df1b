/*
 * Recomputes support with useSp = false, stores it without a change callback, and returns it.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.updateSupportOf

internal class SupportHmsAndVipSync {
    fun run(): Boolean {
        val newSupport = CommunicationManager.isSupportHmsAndVipOf(useSp = false)
        newSupport.updateSupportOf(CommunicationManager.supportStore)
        return newSupport
    }
}
