/*
 * Shows a centered dialog with a cancel button and an OK button. Cancel only closes it. OK closes
 * it and then asks CommunicationManager to log in, with auto-login and trial granting on, using
 * the VIP package and meal-expire name given to newInstance. The window is sized in onViewCreated,
 * because by then the dialog and its window exist for initParams to change.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.R
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest

internal class AlertDialogFragment : DialogFragment() {
    lateinit var rootLayout: ViewGroup
    private var vipPkg: String = ""
    private var mealExpireName: String = ""

    companion object {
        /**
         * The values are kept in plain fields, not in fragment arguments. A fragment that the
         * system recreates therefore starts with both set to empty strings.
         */
        fun newInstance(vipPkg: String, mealExpireName: String): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            fragment.vipPkg = vipPkg
            fragment.mealExpireName = mealExpireName
            return fragment
        }
    }

    fun initParams() {
        val dialog = this@AlertDialogFragment.dialog!!

        val window = dialog.window!!
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // A transparent window background replaces the default dialog background, so only the
        // inflated layout shows.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Assigning the attributes back is what applies the changed gravity and size to the
        // window.
        window.attributes = layoutParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId: Int = R.layout.vip_dialog_fragment

        rootLayout = inflater.inflate(layoutId, container, false) as ViewGroup

        rootLayout.findViewById<TextView>(R.id.vip_cancle_btn).apply {
            setOnClickListener { view ->
                dismissAllowingStateLoss()
            }
        }
        rootLayout.findViewById<TextView>(R.id.vip_ok_btn).apply {
            setOnClickListener { view ->
                dismissAllowingStateLoss()
                // The dialog is dismissed before login is requested, so it is already closing
                // whatever the login call does next.
                CommunicationManager.login(
                    LoginRequest(
                        autoLogin = true,
                        giveTryOut = true,
                        vipPkg = vipPkg,
                        mealExpireName = mealExpireName
                    )
                )
            }
        }


        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initParams uses !! on dialog and its window. It runs here because the dialog has been
        // created by this point, and an earlier call would fail on a null dialog.
        initParams()
    }
}
