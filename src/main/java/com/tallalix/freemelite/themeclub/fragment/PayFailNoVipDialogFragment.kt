/*
 * Shows a bottom-sheet dialog for either a failed payment (failType 1) or an expired trial
 * (failType 2), configured once from fragment arguments in onViewCreated. The arguments decide
 * which content block is visible and which title and button texts are used. In the trial case they
 * also set the preview image and a label chosen by themeType. Every button dismisses the dialog
 * first, then re-pay posts true to successData, VIP posts true to actionData, and close only logs.
 * Statistics events carry the failure kind, and any failType other than 1 is reported under the
 * trial-expired label.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.PayFailNoVipDialogFragmentBinding
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.ringtone.utils.StatisticsUtils

class PayFailNoVipDialogFragment : PayResultBaseDialogFragment() {
    private lateinit var binding: PayFailNoVipDialogFragmentBinding
    private var themeType = 0
    /**
     * 1 means payment failed and 2 means trial expired; onViewCreated replaces this with the
     * "PAY_FAIL" argument, which defaults to 1.
     */
    private var failType = 1
    private var price = "1.00"
    private var sourceId = -1
    private var previewUrl = ""

    /**
     * Close posts nothing to the view model, so the host only sees the base-class reset of
     * checkState and loading.
     */
    private fun onCloseClick(view: View) {
        dismiss()
        if (failType == 2) ThemeStatistics.onEvent(requireContext(), "dialog_try_expire_close_click")
    }

    private fun onPayClick(view: View) {
        dismiss()
        // The view model is activity-scoped, so the host activity can react to this value after
        // the sheet is gone.
        viewModel.successData.postValue(true)
        if (failType == 2) ThemeStatistics.onEvent(requireContext(), "dialog_try_expire_buy_click")
        // The type value is a prefix plus a suffix: the payment-failed label when failType is 1,
        // and the trial-expired label for any other value.
        StatisticsUtils.onClickEventWithKey(requireContext(), "dialog_pay_fail_main_click", "type", "重新支付_" + (if (failType == 1) "支付失败" else "试用到期"))
    }

    private fun onVipClick(view: View) {
        dismiss()
        viewModel.actionData.postValue(true)
        if (failType == 2) ThemeStatistics.onEvent(requireContext(), "dialog_try_expire_vip_click")
        StatisticsUtils.onClickEventWithKey(requireContext(), "dialog_pay_fail_main_click", "type", "开通会员_" + (if (failType == 1) "支付失败" else "试用到期"))
    }

    /**
     * Gives callers read-only access to failType so they can tell which variant this dialog is
     * showing.
     */
    val type: Int
        get() = failType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PayFailNoVipDialogFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation with saved state, the dialog is dismissed instead of being rebuilt;
        // super.onViewCreated has already set viewModel, which onDismiss needs.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // With no arguments, the defaults stay in place: failType 1, themeType 0 and an empty
        // previewUrl.
        arguments?.let {
            failType = it.getInt("PAY_FAIL", 1)
            price = it.getString("PRICE", "1.00")
            themeType = it.getInt("THEME_TYPE", 0)
            sourceId = it.getInt("SOURCE_ID", -1)
            previewUrl = it.getString("PREVIEW_URL", "")
        }
        // For a failType other than 1 or 2, both blocks are hidden and the title and button keep
        // their layout text.
        binding.emptyContent.visibility = if (failType == 1) View.VISIBLE else View.GONE
        binding.themeContent.visibility = if (failType == 2) View.VISIBLE else View.GONE
        StatisticsUtils.onClickEventWithKey(requireContext(), "dialog_pay_fail_show", "type", if (failType == 1) "支付失败" else "试用到期")
        if (failType == 2) {
            binding.failTitle.text = getString(R.string.theme_out_time)
            binding.failContinuePay.text = getString(R.string.theme_out_time_tips)
            // Only themeType 0, 3 and 4 change the label and button text, and 3 hides the label
            // entirely; other values keep the layout's defaults.
            when (themeType) {
                0 -> {
                    binding.themeType.text = getString(R.string.theme_vip_tallalix_use)
                    binding.rePay.text = getString(R.string.theme_vip_direct_buy)
                }
                3 -> {
                    binding.themeType.visibility = View.GONE
                    binding.rePay.text = getString(R.string.theme_vip_direct_buy_1)
                }
                4 -> {
                    binding.themeType.text = getString(R.string.theme_vip_discount)
                    binding.rePay.text = getString(R.string.theme_vip_direct_buy_1)
                }
                else -> {}
            }
            // The preview is loaded only in the trial-expired case, and the placeholder is shown
            // until it arrives.
            Glide.with(requireContext()).load(previewUrl).placeholder(R.drawable.default_image_bg).into(binding.ivThemeContent)
        } else {
            if (failType == 1) {
                binding.failTitle.text = getString(R.string.theme_pay_fail)
                binding.rePay.text = getString(R.string.theme_pay_re_pay)
            }
        }
        binding.closeDialog.setOnClickListener { onCloseClick(it) }
        binding.rePay.setOnClickListener { onPayClick(it) }
        binding.goVip.setOnClickListener { onVipClick(it) }
    }
}
