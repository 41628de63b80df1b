/*
 * Shows a payment-failure dialog whose wording depends on two values from the arguments:
 * payFailType (1 or 2) and fromType. The dialog loads a preview image with Glide and logs a show
 * event labelled by type. Its retry button posts true to the base class's viewModel.successData
 * before dismissing. Type 2 also records its own close and buy events.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.PayFailVipDialogFragmentBinding
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.ringtone.utils.StatisticsUtils

class PayFailHasVipDialogFragment : PayResultBaseDialogFragment() {
    private lateinit var binding: PayFailVipDialogFragmentBinding
    /**
     * Type 1 is the default; type 2 switches the button, title and tip texts and enables the extra
     * close and buy events.
     */
    private var payFailType = 1
    private var price = ""
    private var sourceId = -1
    private var previewUrl = ""
    private var fromType = 0

    /**
     * Lets callers check which mode the dialog was opened in.
     */
    fun getType(): Int = payFailType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PayFailVipDialogFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog restored after recreation is closed at once instead of being rebuilt from its
        // arguments.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // Without arguments the defaults stay in place: type 1, an empty price and preview URL,
        // and fromType 0.
        arguments?.let { bundle ->
            payFailType = bundle.getInt("PAY_FAIL", 1)
            price = bundle.getString("PRICE", "")
            sourceId = bundle.getInt("SOURCE_ID", -1)
            previewUrl = bundle.getString("PREVIEW_URL", "")
            fromType = bundle.getInt("FROM_TYPE", 0)
        }

        // The placeholder is shown while the image loads.
        Glide.with(requireContext()).load(previewUrl).placeholder(R.drawable.default_image_bg)
            .into(binding.ivContent)
        StatisticsUtils.onClickEventWithKey(
            requireContext(),
            "dialog_pay_fail_show",
            "type",
            if (payFailType == 1) "支付失败" else "试用到期"
        )

        if (payFailType == 2) {
            // The price string is inserted into the formatted button text.
            binding.goPay.text = String.format(getString(R.string.theme_pay_fail_btn_des), price)
            binding.failTitle.text =
                getString(R.string.theme_out_time)
            // This tip is replaced below whenever fromType is 0 or 2, so for type 2 it remains
            // only for other values such as 1.
            binding.failContinuePay.text = getString(R.string.theme_pay_has_vip_tips)
        } else {
            binding.goPay.text = getString(R.string.theme_pay_re_pay)
            binding.failTitle.text = getString(R.string.theme_pay_fail)
        }
        if (fromType == 0) {
            binding.failContinuePay.text = requireContext().getString(R.string.theme_pay_has_vip_des)
        } else if (fromType == 2) {
            binding.failContinuePay.text = requireContext().getString(R.string.wallpaper_pay_has_vip_des)
        }

        binding.closeDialog.setOnClickListener {
            if (payFailType == 2) {
                ThemeStatistics.onEvent(requireContext(), "dialog_try_expire_close_click")
            }
            dismiss()
        }

        // Observers of successData are told the user chose to pay again, and the dialog closes
        // before the click events are logged.
        binding.goPay.setOnClickListener {
            viewModel.successData.postValue(true)
            dismiss()
            if (payFailType == 2) {
                ThemeStatistics.onEvent(requireContext(), "dialog_try_expire_buy_click")
            }
            // The event label joins a fixed prefix with the same type label used by the show
            // event.
            StatisticsUtils.onClickEventWithKey(requireContext(), "dialog_pay_fail_main_click", "type", "重新支付_${if (payFailType == 1) "支付失败" else "试用到期"}")
        }
    }
}
