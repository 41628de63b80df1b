/*
 * Shows a centered DialogFragment with cancel and confirm buttons. Confirm closes it and passes a
 * LoginRequest with vipPkg and mealExpireName to CommunicationManager.login. Cancel only closes
 * it. The two fields must be assigned before the fragment is shown, because nothing reads
 * arguments or saved state. The view is inflated and wired in onCreateView, and the window is laid
 * out afterwards in onViewCreated, once the dialog exists.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.R
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest

/**
 * 会员试用弹窗界面
 */
class VipFreeDialogFragment : DialogFragment() {
	var vipPkg: String = ""
	var mealExpireName: String = ""
	
	private fun onCancelClick(view: View) {
		this.dismissAllowingStateLoss()
	}
	
	//TODO 是不是需要debounce？？？
	private fun onOkClick(view: View) {
		// Uses the state-loss variant, so closing does not fail if the host has already saved its
		// state.
		this.dismissAllowingStateLoss()
		CommunicationManager.login(
			LoginRequest(
				true,
				true,
				vipPkg,
				mealExpireName
			)
		)
	}
	
	fun initParams() {
		// Throws if there is no dialog or window, which is why it runs from onViewCreated, after
		// DialogFragment has created the dialog.
		val window = dialog!!.window!!
		window.let {
			val params = it.attributes
			params.gravity = Gravity.CENTER  //设置居中
			params.width = ViewGroup.LayoutParams.WRAP_CONTENT   //宽度ViewGroup.LayoutParams.WRAP_CONTENT
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT  //高度ViewGroup.LayoutParams.WRAP_CONTENT
			it.setBackgroundDrawableResource(android.R.color.transparent) // 透明背景
			// The params are written back so the window picks up the new gravity, size and
			// background.
			it.attributes = params
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(R.layout.vip_free_dialog_fragment, container, false)
		val canclebtn = view.findViewById<View>(R.id.vip_cancle_btn)
		canclebtn.setOnClickListener {
			onCancelClick(it)
		}
		
		val okbtn = view.findViewById<View>(R.id.vip_ok_btn)
		okbtn.setOnClickListener {
			onOkClick(it)
		}
		return view
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initParams()
	}
	
	companion object
}
