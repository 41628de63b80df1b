/*
 * Fragment that, once its view exists, runs two setup calls in order in a coroutine and clears the
 * ringtone cache whenever the view is torn down. The binding and view model are created lazily
 * through delegates and are not read here.
 */
package com.tallalix.ringtone.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tallalix.fragment.app.FragmentViewBindingDelegate
import com.tallalix.ringtone.R
import com.tallalix.ringtone.databinding.FragmentAudioBinding
import com.tallalix.ringtone.utils.RingForSettingUtils
import com.tallalix.ringtone.utils.clearRingtoneCache
import com.tallalix.ringtone.utils.initRingTone
import com.tallalix.ringtone.vm.AudioViewModel
import kotlinx.coroutines.launch

class AudioFragment : Fragment(R.layout.fragment_audio){
	val binding by FragmentViewBindingDelegate(FragmentAudioBinding::class.java, null)
	val viewModel by viewModels<AudioViewModel>()

	override fun onDestroyView() {
		super.onDestroyView()
		// Runs on every view teardown, so a fragment whose view is later recreated starts without
		// the cached ringtone data.
		clearRingtoneCache()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// This is the fragment's lifecycleScope, not the view's, so the work outlives a view
		// teardown and is cancelled only when the fragment is destroyed.
		lifecycleScope.launch {
			initRingTone(requireContext().applicationContext)
			RingForSettingUtils.initDataForSetting(requireContext())
		}
	}
}
