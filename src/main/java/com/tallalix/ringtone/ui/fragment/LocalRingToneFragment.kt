/*
 * Shows a list of ringtone items for a recordType passed at creation. A view model loads the list,
 * and LiveData fills the adapter. Tapping a row plays it through the base class and resets the row
 * that was playing before. Tapping audio_modify sets that item's URL as the ringtone. Hiding or
 * pausing stops playback. Each resume reloads the list, and for type 3 it first asks for
 * write-settings permission.
 */
package com.tallalix.ringtone.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.arguments.FragmentArgumentDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.fragment.app.FragmentViewBindingDelegate
import com.tallalix.ringtone.R
import com.tallalix.ringtone.adapter.LocalRingToneAdapter
import com.tallalix.ringtone.base.BaseAudioFragment
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.databinding.FragmentLocalRingtoneBinding
import com.tallalix.ringtone.os.RingtoneClient
import com.tallalix.ringtone.utils.setRingtone
import com.tallalix.ringtone.utils.showWriteSettingsDialog
import com.tallalix.ringtone.vm.LocalRingToneViewModel
import kotlinx.coroutines.launch
import app.logging.Logger
import com.chad.library.adapter.base.listener.OnItemClickListener

class LocalRingToneFragment : BaseAudioFragment(R.layout.fragment_local_ringtone), OnItemClickListener {
	private var recordType by FragmentArgumentDelegate<Int>(null, Int::class.javaObjectType)
	private val binding by FragmentViewBindingDelegate(FragmentLocalRingtoneBinding::class.java, null)
	private val viewModel by viewModels<LocalRingToneViewModel>()
	/**
	 * Set by the dialog callback and used once in onResume, which resets it after initSetting.
	 */
	private var writeSettingsGranted = false
	private lateinit var mAdapter: LocalRingToneAdapter
	/**
	 * The result code is ignored, so any return from the launched activity reloads the list for
	 * the current recordType.
	 */
	private val settingsLauncher = registerForActivityResult(
		androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
	) {
		refresh(recordType)
	}

	private fun initAdapter() {
		// Adapter mode: recordType 3 gives 0, and every other type gives 1; for example, 5 gives
		// 1.
		val type = if (3 == recordType) {
			0
		} else {
			1
		}
		mAdapter = LocalRingToneAdapter(type)
		mAdapter.setOnItemClickListener(this)
		mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
			val item = baseQuickAdapter.getItem(i)
			val id = view.id
			if (id == R.id.audio_modify && null != item) {
				// Runs in the activity's scope, so setting the ringtone is not cancelled if this
				// fragment's view goes away first.
				requireActivity().lifecycleScope.launch {
					val toString = (item as ResItemSimple).audiourl
					val uri = Uri.parse(toString)
					setRingtone(uri, requireActivity(), 1, 1)
				}
			}
		}
		binding.contentRv.adapter = mAdapter
	}

	private fun refresh(mode: Int) {
		viewModel.loadRingtones(mode)
	}

	override fun onItemClick(
		adapter: BaseQuickAdapter<*, *>,
		view: View,
		position: Int
	) {
		val item = adapter.getItem(position) as ResItemSimple
		val audiourl = item.audiourl
		if (audiourl.isNullOrEmpty()) {
			Logger.warn("dev", "empty url return")
			return
		}
		// A different item is being played, so the previous row is set to state 1, the same state
		// onPause writes after stopping.
		if (item != currentItem) {
			val current = currentItem
			if (
				current != null// not null
				&& item != current // not same
				&& currentIndex != null // previous index  not null
			) {
				updatePlayState(
					current,
					currentIndex!!,
					1
				)
			}
		}
		// The item and index are stored even when the same item is tapped again, before playback
		// is handed to onItemClickPlay.
		currentItem = item
		currentIndex = position
		onItemClickPlay(item, view, position, true)
	}

	override fun updatePlayState(item: ResItemSimple, pos: Int, state: Int) {
		Logger.debug("TAG", "updatePlayState $state")
		// The item is changed in place and then set again at pos so its row redraws, which needs
		// pos to still match that item.
		item.state = state
		mAdapter.setData(pos, item)
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (hidden) {
			stopPlayback()
		}
	}

	override fun onPause() {
		super.onPause()
		player?.apply {
			stop()
			(currentMediaItem?.localConfiguration?.tag as? ResItemSimple)?.let { item ->
				currentIndex?.let { position ->
					updatePlayState(item, position, 1)
				}
			}
			// Clearing the queue means playback after a resume starts only from a new tap.
			clearMediaItems()
		}
	}

	override fun onResume() {
		super.onResume()

		if (!writeSettingsGranted) {
			if (recordType == 3) {
				// Only type 3 asks for the permission; if it is already granted, no dialog appears
				// and the flag stays false.
				if (!Settings.System.canWrite(requireContext())) {
					showWriteSettingsDialog(requireActivity()) {
						writeSettingsGranted = true
					}
				}
			}
		}

		// If the dialog callback fires after this check, initSetting runs on a later resume, for
		// example after returning from system settings.
		if (writeSettingsGranted) {
			RingtoneClient.instance
				.initSetting(requireContext().applicationContext)
			writeSettingsGranted = false
		}

		refresh(recordType)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// No record type passed: fall back to type 5
		if (recordType == 0) {
			recordType = 5
		}

		binding.contentRv.apply {
			layoutManager = LinearLayoutManager(this@LocalRingToneFragment.context)
		}

		initAdapter()
		// Types 5 to 10 read localListLiveData, and every other type, such as 3, reads
		// ringSetLiveData; each view observes only one of them.
		when (recordType) {
			5, 6, 7, 8, 9, 10 -> {
				viewModel.localListLiveData
					.observe(viewLifecycleOwner) {
						mAdapter.setList(it)
					}
			}
			else -> {
				viewModel.ringSetLiveData
					.observe(viewLifecycleOwner) {
						mAdapter.setList(it)
					}
			}
		}
		refresh(recordType)
	}

	companion object {
		/**
		 * Sets recordType before the fragment is attached, so onViewCreated and onResume see it.
		 */
		fun newInstance(recordType: Int): LocalRingToneFragment {
			return LocalRingToneFragment().apply {
				this.recordType = recordType
			}
		}
	}
}
