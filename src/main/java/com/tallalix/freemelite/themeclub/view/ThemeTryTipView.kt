/*
 * Fills a bottom dialog that asks about a theme trial, and reports the choice through
 * ActionCallback. The type given to the constructor picks the title and button texts in initView.
 * For types 0 and 1 the title includes a trial length read from ThemePreferences and formatted by
 * formatDuration. Either button dismisses the dialog. The confirm button always calls onConfirm
 * first, and the cancel button calls onCancel unless the type is 2.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tallalix.freemelite.common.view.BottomView
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.ViewThemeTryLayoutBinding
import kotlin.LazyThreadSafetyMode
import launcher.theme.ThemePreferences
import java.text.DecimalFormat

class ThemeTryTipView : BottomView {
    private val context: Context
    private val listener: ActionCallback
    /**
     * Picks the texts in initView (0 to 4) and decides whether cancel notifies the listener.
     */
    private val type: Int

    constructor(context: Context, type: Int, listener: ActionCallback) : super(context) {
        // Fields are assigned before initView runs, because the lazy binding and formatDuration
        // both read context.
        this.context = context
        this.type = type
        this.listener = listener
        initView()
    }

    private fun onCancelClick(v: View) {
        // Type 2 dismisses without calling onCancel; every other type notifies the listener first.
        if (type != 2) {
            listener.onCancel()
        }
        dialogCancel()
    }

    private fun onOkClick(v: View) {
        listener.onConfirm()
        dialogCancel()
    }

    fun formatDuration(hourResId: Int, minuteResId: Int): String {
        val tryTime = ThemePreferences.getServerTryThemeTime(context)
        // Values above 2 show as they are with hourResId, and the rest are multiplied by 60 and
        // use minuteResId. So 3 gives "3.00", 1.5 gives "90.00", and exactly 2 gives "120.00". The
        // pattern has no leading zero and follows the default locale's separators.
        val formatTime = DecimalFormat(".00").format(if (tryTime > 2F) tryTime else tryTime * 60)
        val format = if (tryTime > 2F) hourResId else minuteResId
        return String.format(context.resources.getString(format), formatTime)
    }

    override fun dialogCancel() = bottomDialog.dismiss()

    fun buildTitle(endType: Int): String {
        // endType 1 picks the out strings, and any other value picks the title strings.
        return if (endType == 1) {
            formatDuration(R.string.theme_try_out_content, R.string.theme_try_m_out_content)
        } else {
            formatDuration(R.string.theme_try_title_text, R.string.theme_try_m_title_text)
        }
    }

    fun initView() {
        // Types outside 0 to 4 keep the layout's own texts, but the click listeners are still set.
        when (type) {
            0 -> {
                mBinding.tryTitle.text = buildTitle(0)
                mBinding.continueBtn.text = context.resources.getString(R.string.theme_try_continue_btn)
                mBinding.extendBtn.text = context.resources.getString(R.string.theme_try_extend_btn)
            }

            1 -> {
                mBinding.tryTitle.text = buildTitle(1)
                mBinding.continueBtn.text = resources.getString(R.string.theme_try_out_end)
                mBinding.extendBtn.text = context.resources.getString(R.string.theme_try_extend_btn)
            }

            2 -> {
                mBinding.tryTitle.text = resources.getString(R.string.theme_server_time_content)
                mBinding.continueBtn.text = resources.getString(R.string.theme_server_time_cancel)
                mBinding.extendBtn.text = resources.getString(R.string.theme_server_time_ok)
            }

            3 -> {
                mBinding.tryTitle.text = resources.getString(R.string.theme_ads_server_time_content)
                mBinding.continueBtn.text = resources.getString(R.string.theme_server_time_cancel)
                mBinding.extendBtn.text = resources.getString(R.string.theme_server_time_ok)
            }

            4 -> {
                mBinding.tryTitle.text = context.resources.getString(R.string.theme_tyr_out_vip_text)
                mBinding.continueBtn.text = context.resources.getString(R.string.delete_history_cancel)
                mBinding.extendBtn.text = context.resources.getString(R.string.theme_try_continue_btn)
            }
        }

        mBinding.continueBtn.setOnClickListener { onCancelClick(it) }
        mBinding.extendBtn.setOnClickListener { onOkClick(it) }
    }

    /**
     * Not locked. The delegate is created before the constructor body runs, so the first access,
     * from initView, is valid; it inflates the layout and attaches it to this view.
     */
    val mBinding: ViewThemeTryLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflate = context.getSystemService("layout_inflater") as LayoutInflater
        ViewThemeTryLayoutBinding.inflate(inflate, this, true)
    }

    interface ActionCallback {
        fun onConfirm()
        fun onCancel()
    }
}
