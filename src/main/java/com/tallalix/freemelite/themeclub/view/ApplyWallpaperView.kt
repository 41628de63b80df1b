/*
 * A bottom sheet with four buttons for choosing where to apply a wallpaper. Each apply button
 * reports its choice through ApplyWallpaperCallback and then dismisses the dialog, and cancel only
 * dismisses it.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.view.LayoutInflater
import com.tallalix.freemelite.common.view.BottomView
import com.tallalix.freemelite.themeclub.databinding.ViewApplyWallpaperLayoutBinding
import kotlin.LazyThreadSafetyMode

class ApplyWallpaperView(private val context: Context, val callback: ApplyWallpaperCallback) :
    BottomView(context) {

    /**
     * The delegate is declared before the init block, so it exists when initView first reads it.
     * That first read inflates the layout and attaches it to this view.
     */
    private val mBinding: ViewApplyWallpaperLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ViewApplyWallpaperLayoutBinding.inflate(inflater, this, true)
    }

    init {
        initView()
    }

    override fun dialogCancel() {
        bottomDialog.dismiss()
    }

    private fun initView() {
        mBinding.applyLaunch.setOnClickListener {
            callback.applyBoth()
            dialogCancel()
        }

        mBinding.applyLockscreen.setOnClickListener {
            callback.applyLock()
            dialogCancel()
        }
        // The applyAll button calls applyHome, and applyLaunch calls applyBoth. Each callback runs
        // before the dismissal.
        mBinding.applyAll.setOnClickListener {
            callback.applyHome()
            dialogCancel()
        }
        mBinding.applyCancel.setOnClickListener {
            dialogCancel()
        }
    }

    interface ApplyWallpaperCallback {
        fun applyBoth()

        fun applyLock()

        fun applyHome()

    }
}
