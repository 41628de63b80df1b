/*
 * Base for the pay-result bottom sheets: it connects them to the activity-scoped
 * CheckPayResultViewModel and locks the sheet so that only code can close it. Subclasses must call
 * super.onViewCreated before they use viewModel. Any dismissal sets checkState to 3 and loading to
 * false.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.viewmodel.CheckPayResultViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class PayResultBaseDialogFragment : BottomSheetDialogFragment() {
    /**
     * Fetched from the activity, so the host and sibling fragments share this instance; reading it
     * before onViewCreated throws because it is lateinit.
     */
    lateinit var viewModel: CheckPayResultViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.pay_bottom_dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whichever button or code path triggered it.
        viewModel.checkState = 3
        viewModel.loading = false
    }

    override fun onStart() {
        super.onStart()
        //重新应用窗口属性
        val window = dialog!!.window
        if (window != null) {
            window.attributes = window.attributes
        }

        //外层容器背景设为透明
        val view = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
        // This is the parent of the fragment's root view; making it transparent leaves only the
        // fragment layout's own background visible.
        val superView = this.view!!.parent as View
        superView.setBackgroundColor(Color.TRANSPARENT)

        // With dragging, outside touch and cancel all turned off, swipe, back and outside taps
        // cannot close the sheet; only dismiss() calls can.
        val behavior = BottomSheetBehavior.from(view)
        //禁止拖动
        behavior.isDraggable = false
        //点击外部不可取消
        dialog!!.setCanceledOnTouchOutside(false)
        //禁用手动关闭
        dialog!!.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[CheckPayResultViewModel::class.java]
    }
}
