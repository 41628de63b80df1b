/*
 * Handles a VIP status callback. If there is no status or flag 3 is absent, it hands the action to
 * CommunicationManager.checkVipDialogOf. If the status covers vipPkg, it runs the action on the
 * main dispatcher.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vip.VipStatus

internal class ShowVipDialogStatusHandler(
    private val vipPkg: String,
    private val action: (Boolean) -> Unit
) : (VipStatus?, String, String?) -> Unit {
    override fun invoke(status: VipStatus?, invokerBusinessPackage: String, uid: String?) {
        UnionVipUtils.logVerbose("showVipDialog =  $status, ")
        if (status == null || !status.hasFlag(3)) {
            CommunicationManager.checkVipDialogOf(action)
            return
        }

        // A status without vipPkg ends here with no dialog and no delegation.
        if (status.hasPackage(vipPkg).not()) {
            return
        }

        val mainContext = CommunicationManager.mContext
        // Consent is read on the calling thread and passed as a fixed value into the Main
        // coroutine.
        val isAgreePrivacyVal = ProviderUtil.isAgreePrivacy(mainContext)

        CommunicationManager.scope.launch(Dispatchers.Main) {
            ShowVipDialogResult(action, isAgreePrivacyVal).run()
        }
    }
}
