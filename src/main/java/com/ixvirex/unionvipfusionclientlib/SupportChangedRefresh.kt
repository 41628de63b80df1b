/*
 * This callback goes to updateSupportOf and only calls CommunicationManager.resetInvalidVipDataOf.
 */
package com.ixvirex.unionvipfusionclientlib

internal object SupportChangedRefresh : () -> Unit {
    override fun invoke() {
        CommunicationManager.resetInvalidVipDataOf()
    }
}
