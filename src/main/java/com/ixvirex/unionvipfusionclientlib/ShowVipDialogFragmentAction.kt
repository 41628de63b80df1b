/*
 * Does the same as the activity variant but launches from a Fragment. It tries the external
 * "com.tallalix.vip.DIALOG" screen only when privacy consent is given.
 */
package com.ixvirex.unionvipfusionclientlib

import android.content.Intent
import androidx.fragment.app.Fragment
import com.ixvirex.unionvipfusionclientlib.ui.AlertDialogFragment
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal class ShowVipDialogFragmentAction(
    private val vipPkg: String,
    private val mealExpireName: String,
    private val fragment: Fragment
) : (Boolean) -> Unit {
    override fun invoke(isAgreePrivacy: Boolean) {
        UnionVipUtils.logInfo("showVipDialog: isAgreePrivacy:$isAgreePrivacy")
        // Declined consent yields false, and so does any launch exception after it is logged.
        // Either way the code falls through to the local dialog.
        val handled = runCatching {
            if (isAgreePrivacy.not()) {
                return@runCatching false
            }
            val intent = Intent("com.tallalix.vip.DIALOG").apply {
                putExtra("vipDialogTypeExtra", 1)
                putExtra("vipPkg", vipPkg)
                putExtra("mealExpireName", mealExpireName)
            }
            fragment.startActivity(intent)
            return@runCatching true
        }.onFailure { err ->
            UnionVipUtils.logInfo("showVipDialog: 2 err:$err")
        }.getOrDefault(false)
        UnionVipUtils.logInfo("showVipDialog: handled:$handled")
        if (handled) {
            return
        }
        // The fallback is always an AlertDialogFragment, attached to this fragment's child
        // fragment manager.
        AlertDialogFragment.newInstance(vipPkg, mealExpireName).show(
            fragment.childFragmentManager, "InvisibleFragment"
        )
    }
}
