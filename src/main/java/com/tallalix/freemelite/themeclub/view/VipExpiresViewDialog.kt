/*
 * Bottom dialog that asks the user to confirm. The confirm button runs the OkCallback and then
 * closes the dialog, while the cancel button and the close view only close it. The binding is
 * inflated when initView first reads mBinding from init, which attaches the layout to this view.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tallalix.freemelite.common.view.BottomView
import com.tallalix.freemelite.themeclub.databinding.ViewVipExpiresLayoutBinding
import kotlin.LazyThreadSafetyMode

class VipExpiresViewDialog(private val mContext: Context,private val mCallback: OkCallback): BottomView(mContext) {
    /**
     * No locking is used, because the binding is only read from init and from click listeners on
     * the main thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewVipExpiresLayoutBinding.inflate(mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,this,true)
    }
    val mBinding: ViewVipExpiresLayoutBinding by bindingLazy

    interface OkCallback{
        fun ok()
    }

    init {
        initView()
    }

    override fun dialogCancel() {
        bottomDialog.superCancel()
    }

    fun initView() {
        mBinding.ok.setOnClickListener(this::onConfirmClick)
        mBinding.cancel.setOnClickListener(this::onCancelClick)
        mBinding.cancelView.setOnClickListener(this::onCloseClick)
    }

    fun onCloseClick(view: View) {
        dialogCancel()
    }

    fun onCancelClick(view: View) {
        dialogCancel()
    }


    /**
     * ok() runs before dialogCancel, so if the callback throws, the dialog stays open.
     */
    fun onConfirmClick(v: View?) {
          mCallback.ok()
          dialogCancel()
    }
}
