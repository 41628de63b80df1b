/*
 * Bottom sheet showing the title and description passed to its constructor, and reporting the
 * user's choice through Callback2. Inflating feedback_dialog attaches the layout to this view. The
 * ok and cancel buttons each call their Callback2 method first and then dismiss the sheet.
 */
package com.tallalix.freemelite.common.feeback

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tallalix.freemelite.common.R
import com.tallalix.freemelite.common.view.BottomView

@SuppressLint("ViewConstructor")
class FeedBackDialog(
	private val context: Context, title: String, des: String, callback: Callback2
) : BottomView(context) {
	private val callback: Callback2 = callback

	init {
		val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val view: View? = layoutInflater.inflate(R.layout.feedback_dialog, this, true)
		view?.findViewById<TextView?>(R.id.des)?.setText(des)
		view?.findViewById<TextView?>(R.id.title)?.setText(title)

		view?.findViewById<TextView?>(R.id.ok)?.setOnClickListener(View.OnClickListener { v: View ->
			this.onOkClick(
				v
			)
		})
		view?.findViewById<TextView?>(R.id.cancel)
			?.setOnClickListener(View.OnClickListener { v: View ->
				this.onCancelClick(
					v
				)
			})
	}

	fun onOkClick(v: View) {
		callback.ok()
		dialogCancel()
	}

	fun onCancelClick(v: View) {
		callback.cancel()
		dialogCancel()
	}

	@SuppressLint("MissingSuperCall")
	override fun dialogCancel() {
		getBottomDialog().dismissDialog()
	}

	interface Callback2 {
		fun ok()

		fun cancel()
	}
}
