/*
 * Shows a DialogFragment near the bottom center of the screen with cancel and confirm buttons.
 * Confirm dismisses it and sends a LoginRequest built from vipPkg and mealExpireName through
 * CommunicationManager.login. Callers set those two public fields before showing it. They are
 * plain fields, not arguments, so a fragment the system recreates starts with them empty.
 * onCreateView inflates the layout and wires the buttons, then onViewCreated positions the
 * already-created dialog window through initParams.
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
 * 会员到期弹窗界面
 */
class VipExpirationDialogFragment : DialogFragment() {
	var vipPkg: String = ""
	var mealExpireName: String = ""
	
	private fun onCancelClick(view: View) {
		this.dismissAllowingStateLoss()
	}
	
	//TODO 是不是需要debounce？？？
	private fun onOkClick(view: View) {
		// dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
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
		// Needs both the dialog and its window, so this only works once DialogFragment has built
		// its dialog, as it has by onViewCreated. Used outside dialog mode, the !! throws.
		val window = dialog!!.window!!
		window.let {
			val params = it.attributes
			params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL  //底部居中
			params.width = ViewGroup.LayoutParams.WRAP_CONTENT   //宽度ViewGroup.LayoutParams.WRAP_CONTENT
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT  //高度ViewGroup.LayoutParams.WRAP_CONTENT
			it.setBackgroundDrawableResource(android.R.color.transparent) // 透明背景
			// Assigning the attributes back is what makes the window apply the changed gravity and
			// size.
			it.attributes = params
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The cast requires the layout's root to be a ViewGroup.
		val view =
			inflater.inflate(R.layout.vip_expiration_dialog_fragment, container, false) as ViewGroup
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
