package com.tallalix.freemelite.themeclub.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import com.tallalix.freemelite.common.view.BottomView
import com.tallalix.freemelite.themeclub.databinding.ThemeApplyLayoutBinding

@SuppressLint("ViewConstructor")
class ThemeApplyView protected constructor(
) : BottomView(null) {
    private lateinit var mContext: Context

    var type: Int = 0
        private set

    /**
     * Inflated on first access and attached to this view; mContext must be assigned before then,
     * or reading it throws.
     */
    val mBinding: ThemeApplyLayoutBinding by lazy {
        val mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ThemeApplyLayoutBinding.inflate(mInflater, this, true)
    }

    override fun dialogCancel() {
        bottomDialog.dismiss()
    }
}
