/*
 * Shows the payment-success bottom sheet with the purchased item's name and preview image. The
 * "FROM_TYPE" argument chooses whether the texts talk about a theme or a wallpaper. The close
 * button dismisses the sheet and posts true to dialogData. The apply button dismisses it, logs an
 * event with the name, and posts true to resultData. Through the base class, every dismissal also
 * resets the shared view model's checkState and loading.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.PaySuccessDialogFragmentBinding
import com.tallalix.ringtone.utils.StatisticsUtils
import app.logging.Logger

class PaySuccessDialogFragment : PayResultBaseDialogFragment() {
    private lateinit var binding: PaySuccessDialogFragmentBinding
    private var themeType = 0
    private var previewUrl = ""
    /**
     * Falls back to a fixed placeholder name when the "THEME_NAME" argument is missing.
     */
    private var themeName = ""

    private fun onLaterClick(view: View) {
        dismiss()
        viewModel.dialogData.postValue(true)
    }

    private fun onApplyClick(view: View) {
        dismiss()
        // The theme name is sent as the event value, so an empty or default name is logged as it
        // is.
        StatisticsUtils.onClickEvent(requireContext(), "dialog_pay_success_apply_click", themeName)
        viewModel.resultData.postValue(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaySuccessDialogFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation with saved state, the dialog closes instead of restoring, just like the
        // pay-fail dialog.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        arguments?.let {
            themeName = it.getString("THEME_NAME", "测试主题")
            previewUrl = it.getString("PREVIEW_URL", "")
            // Read from the "FROM_TYPE" key: 0 selects the theme texts, 2 selects the wallpaper
            // texts, and any other value keeps the layout's texts.
            themeType = it.getInt("FROM_TYPE", 0)
        }
        StatisticsUtils.onClickEvent(requireContext(), "dialog_pay_success_show", themeName)
        Glide.with(requireContext()).load(previewUrl).placeholder(R.drawable.default_image_bg).into(binding.ivContent)
        Logger.log("PaySuccessTag", ">>>themeType = $themeType")
        if (themeType == 0) {
            binding.successSecondTitle.text = resources.getString(R.string.theme_pay_has_this_theme)
            binding.goApply.text = resources.getString(R.string.theme_pay_success_apply)
        } else if (themeType == 2) {
            binding.successSecondTitle.text = resources.getString(R.string.theme_pay_has_this_wallpaper)
            binding.goApply.text = resources.getString(R.string.theme_pay_success_apply_wallpaper)
        }
        // The name is set whatever the type is, including when the fallback name is used.
        binding.themeName.text = themeName
        binding.closeDialog.setOnClickListener { onLaterClick(it) }
        binding.goApply.setOnClickListener { onApplyClick(it) }
    }
}
