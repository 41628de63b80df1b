/*
 * Bottom panel view that inflates ThemeApplyLayoutBinding into itself on first access of mBinding,
 * and closes by dismissing the dialog it inherits from BottomView.
 */
package com.tallalix.freemelite.themeclub.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import com.tallalix.freemelite.common.view.BottomView
import com.tallalix.freemelite.themeclub.databinding.ThemeApplyLayoutBinding

@SuppressLint("ViewConstructor")
class ThemeApplyView protected constructor(
    private val mContext: Context
) : BottomView(mContext) {

    var type: Int = 0
        private set

    /**
     * Inflated on first access and attached to this view.
     */
    val mBinding: ThemeApplyLayoutBinding by lazy {
        val mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ThemeApplyLayoutBinding.inflate(mInflater, this, true)
    }

    /**
     * Cancelling only dismisses the inherited bottomDialog.
     */
    override fun dialogCancel() {
        bottomDialog.dismiss()
    }
}
