/*
 * Shows a centered DialogFragment with a single button that dismisses it. It holds no data and
 * calls no other component. onCreateView inflates vip_toast_dialog_fragment and wires vip_ok_btn.
 * onViewCreated then centers the window and makes its background transparent through initParams.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.ixvirex.unionvipfusionclientlib.R

/**
 * 会员显示toast界面
 */
class VipToastFragment : DialogFragment() {
	private fun onOkClick(view: View) {
		// The state-loss variant lets the dismissal go through even if the host has already saved
		// its state.
		this.dismissAllowingStateLoss()
		
	}
	
	fun initParams() {
		// Fails if called before DialogFragment has created the dialog and its window.
		// onViewCreated is late enough.
		val window = dialog!!.window!!
		window.let {
			val params = it.attributes
			params.gravity = Gravity.CENTER  //设置居中
			params.width = ViewGroup.LayoutParams.WRAP_CONTENT   //宽度ViewGroup.LayoutParams.WRAP_CONTENT
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT  //高度ViewGroup.LayoutParams.WRAP_CONTENT
			it.setBackgroundDrawableResource(android.R.color.transparent) // 透明背景
			// Writing the params back makes the window apply the new gravity and size.
			it.attributes = params
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(R.layout.vip_toast_dialog_fragment, container, false)
		
		// The layout must contain vip_ok_btn, or setOnClickListener fails on a null view.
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
