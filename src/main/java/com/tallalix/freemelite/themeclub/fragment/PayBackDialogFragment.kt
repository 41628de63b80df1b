/*
 * Shows a two-button dialog over a payment screen and records a statistics event when it appears.
 * Declining finishes the hosting activity. Agreeing records a second event and closes only the
 * dialog, so the activity stays open.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tallalix.freemelite.themeclub.databinding.BackPayAcitivityDialogFragmentBinding
import com.tallalix.ringtone.utils.StatisticsUtils

class PayBackDialogFragment : PayResultBaseDialogFragment() {
    private lateinit var binding: BackPayAcitivityDialogFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BackPayAcitivityDialogFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the dialog is restored after recreation, it closes at once, so no listeners are
        // bound and the show event is not logged a second time.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        StatisticsUtils.onEvent(requireContext(), "dialog_cash_page_stay_show")
        binding.disagreeBtn.setOnClickListener {
            requireActivity().finish()
            dismiss()
        }
        binding.agreeBtn.setOnClickListener {
            StatisticsUtils.onEvent(requireContext(), "dialog_cash_page_stay_pay_click")
            dismiss()
        }
    }
}
