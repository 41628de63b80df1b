/*
 * Starts the dialog flow by passing CommunicationManager a status handler built from vipPkg and
 * the action.
 */
package com.ixvirex.unionvipfusionclientlib

internal class ShowVipDialogLauncher(
    private val vipPkg: String,
    private val action: (Boolean) -> Unit,
) {
    fun run() {
        CommunicationManager.launchInScope(
            statusHandler = ShowVipDialogStatusHandler(vipPkg, action)
        )
    }
}
