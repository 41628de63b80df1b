/*
 * Shows a plain confirmation dialog whose confirm button closes it and sends a LoginRequest
 * through CommunicationManager.login, carrying the package and expiry name handed to create. The
 * companion's create fills vipPkg and mealExpireName, because the constructor leaves them empty.
 * onCreate inflates the layout, centers and sizes the window, then wires both buttons. Cancel only
 * dismisses.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.R
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest

class VipDialog constructor(context: Context, themeResId: Int = 0) :
	Dialog(context, themeResId) {
	/**
	 * Stays empty unless create sets it, so a dialog built with the constructor alone sends empty
	 * strings in its LoginRequest.
	 */
	private var vipPkg: String = ""
	private var mealExpireName: String = ""
	
	companion object {
		fun create(
			context: Context,
			vipPkg: String,
			mealExpireName: String
		): VipDialog {
			val vipDialog = VipDialog(context)
			vipDialog.vipPkg = vipPkg
			vipDialog.mealExpireName = mealExpireName
			return vipDialog
		}
	}
	
	private fun onCancelClick(view: View) {
		this.dismiss()
	}
	
	//TODO 是不是需要debounce？？？
	private fun onOkClick(view: View) {
		// Dismissing first means the dialog is already closed when login runs, even if that call
		// throws.
		this.dismiss()
		CommunicationManager.login(
			LoginRequest(
				true,
				true,
				vipPkg,
				mealExpireName
			)
		)
	}
	
	private fun initWindow() {
		// With no window, the layout tweaks are skipped rather than failing.
		window?.let {
			it.attributes.gravity = Gravity.CENTER  //设置居中
			it.attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT   //宽度ViewGroup.LayoutParams.WRAP_CONTENT
			it.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT  //高度ViewGroup.LayoutParams.WRAP_CONTENT
			it.setBackgroundDrawableResource(android.R.color.transparent) // 透明背景
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.vip_dialog_fragment)
		initWindow()
		// Both ids must exist in vip_dialog_fragment as TextViews, or findViewById fails here.
		findViewById<TextView>(R.id.vip_cancle_btn).setOnClickListener {
			onCancelClick(it)
		}
		findViewById<TextView>(R.id.vip_ok_btn).setOnClickListener {
			onOkClick(it)
		}
	}
}
