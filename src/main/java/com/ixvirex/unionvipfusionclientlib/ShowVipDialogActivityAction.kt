/*
 * Shows the VIP dialog once privacy consent is known. It first tries to open an external screen
 * through the "com.tallalix.vip.DIALOG" intent action, with the package and expiry name as extras.
 * When consent is missing or the launch throws, it falls back to an in-app dialog.
 */
package com.ixvirex.unionvipfusionclientlib

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixvirex.unionvipfusionclientlib.ui.AlertDialogFragment
import com.ixvirex.unionvipfusionclientlib.ui.VipDialog
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal class ShowVipDialogActivityAction(
    private val context: Context,
    private val vipPkg: String,
    private val mealExpireName: String
) : (Boolean) -> Unit {
    override fun invoke(isAgreePrivacy: Boolean) {
        UnionVipUtils.logVerbose("showVipDialog isAgreePrivacy=  $isAgreePrivacy")
        // A launch exception is logged and turned into false, so the fallback dialog still appears
        // instead of the error reaching the caller.
        val handled = runCatching {
            if (isAgreePrivacy.not()) {
                return@runCatching false
            }
            val intent = Intent("com.tallalix.vip.DIALOG").apply {
                putExtra("vipDialogTypeExtra", 1)
                putExtra("vipPkg", vipPkg)
                putExtra("mealExpireName", mealExpireName)
            }
            context.startActivity(intent)
            return@runCatching true
        }.onFailure { err ->
            UnionVipUtils.logInfo("showVipDialog: err:$err")
        }.getOrDefault(false)
        UnionVipUtils.logVerbose("showVipDialog handled=  $handled ")
        if (handled) {
            return
        }
        // A FragmentActivity gets a DialogFragment on its support fragment manager. Any other
        // Context gets a plain VipDialog.
        if (context is FragmentActivity) {
            AlertDialogFragment.newInstance(vipPkg, mealExpireName).show(
                context.supportFragmentManager,
                "InvisibleFragment"
            )
        } else {
            VipDialog.create(context, vipPkg, mealExpireName).show()
        }
    }
}
