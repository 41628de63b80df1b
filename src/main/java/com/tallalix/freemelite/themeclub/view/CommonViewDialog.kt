/*
 * A bottom-sheet confirm dialog with an optional title and an optional message. Visibility is
 * chosen once in initView. Each button invokes its ConfirmCallback method and then dismisses the
 * dialog.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.tallalix.freemelite.common.view.BottomView
import com.tallalix.freemelite.themeclub.databinding.CommonDialogLayoutBinding
import kotlin.LazyThreadSafetyMode

class CommonViewDialog(private val mContext: Context,val title: String, val content:String,private val mCallback: ConfirmCallback) : BottomView(mContext) {

    /**
     * Declared before the init block so the delegate is ready when initView reads it. That first
     * read inflates the layout into this view.
     */
    private val mBinding: CommonDialogLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater: LayoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        CommonDialogLayoutBinding.inflate(inflater, this, true)
    }

    init {
        initView()
    }

    override fun dialogCancel() {
        bottomDialog.dismiss()
    }

    private fun initView() {
        // TextUtils.isEmpty is true for "". With no title, the contentLine view is shown in its
        // place. With a title, contentLine is hidden.
        if (TextUtils.isEmpty(title)) {
            mBinding.title.visibility= GONE
            mBinding.contentLine.visibility= VISIBLE
        } else {
            mBinding.title.visibility= VISIBLE
            mBinding.title.text = title
            mBinding.contentLine.visibility= GONE
        }

        // An empty message hides the content view entirely.
        if (TextUtils.isEmpty(content)) {
            mBinding.content.visibility= GONE
        } else {
            mBinding.content.visibility= VISIBLE
            mBinding.content.text = content
        }


        // The callback runs before dismissal, so it still sees the dialog open.
        mBinding.ok.setOnClickListener {
            mCallback.ok()
            dialogCancel()
        }
        mBinding.cancel.setOnClickListener {
            mCallback.cancel()
            dialogCancel()
        }
    }

    interface ConfirmCallback {
        fun ok()
        fun cancel()
    }
}
