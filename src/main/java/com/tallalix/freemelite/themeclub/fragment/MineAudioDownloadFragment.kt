/*
 * Lists the user's downloaded audio items, plays a preview when one is tapped, and applies an item
 * as a sound through RingtoneLocalUtil or AudioPickerDialog. For logged-in users it also embeds a
 * recommendation tab below the list. onViewCreated builds the adapter first, then observes the
 * view model so each ListState reaches update, which fills the list and toggles the empty-state
 * views. Item taps and the audio_set_ringtone button share the inherited currentItem and
 * currentIndex: the previous item is reset through updatePlayState before the tapped one becomes
 * current and starts playing. Playback stops on hide, on pause, and when AppUtils2.defaultValue
 * emits 1.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.databinding.ThemeFgAudioDownloadBinding
import com.tallalix.freemelite.themeclub.viewmodel.AudioDownloadViewModel
import com.tallalix.ringtone.R
import com.tallalix.ringtone.adapter.LoadMoreAdapterNew
import com.tallalix.ringtone.base.BaseAudioFragment
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.os.RingtoneClient
import com.tallalix.ringtone.ui.AudioPickerDialog
import com.tallalix.ringtone.ui.activity.CommonWebViewActivity
import com.tallalix.ringtone.ui.fragment.AudioTabFragment
import com.tallalix.ringtone.utils.AppUtils2
import com.tallalix.ringtone.utils.NetworkUtils2
import com.tallalix.ringtone.utils.RingtVipUtils
import com.tallalix.ringtone.utils.RingtoneLocalUtil
import com.tallalix.ringtone.utils.checkPermissionForFragment
import com.tallalix.ringtone.vm.ListState
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.launch

class MineAudioDownloadFragment : BaseAudioFragment(R.layout.fragment_audio_tab),
    OnItemClickListener, LoadMoreAdapterNew.LoadMoreListener {
    lateinit var ringtoneLocalUtil: RingtoneLocalUtil
    private lateinit var mAdapter: LoadMoreAdapterNew

    lateinit var mBinding: ThemeFgAudioDownloadBinding
    /**
     * viewModels() scopes the view model to this fragment, so the loaded list outlives view
     * recreation while the fragment itself lives.
     */
    val viewModel: AudioDownloadViewModel by viewModels<AudioDownloadViewModel>()

    /**
     * Needs mBinding from onCreateView, because it attaches the adapter to audioDownloadList. The
     * empty footer is switched on only if there is no network when the adapter is built, and it is
     * not checked again later.
     */
    fun initAdapter() {
        mAdapter = LoadMoreAdapterNew().apply {
            footerWithEmptyEnable = !NetworkUtils2.isNetworkAvailable(requireContext())
            setLoadMoreListener(this@MineAudioDownloadFragment)
            setOnItemClickListener(this@MineAudioDownloadFragment)
            // The colour-ring button marks the row as playing and opens a web page keyed by the
            // item id. The four tv_set_* buttons call setRing with the type codes 1, 4, 2 and 888.
            // audio_set_ringtone opens the row's tools and plays the item.
            setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.getItem(position)

                if (view.id == R.id.audio_set_colorring) {
                    val item: ResItemSimple = data as ResItemSimple
                    // currentItem and currentIndex stay unchanged on this path. A later tap on
                    // another row therefore does not reset this row through updatePlayState.
                    this@MineAudioDownloadFragment.mAdapter.setPlaying(item.audiourl, position)
                    CommonWebViewActivity.start(
                        requireContext(),
                        "https://iring.diyring.cc/friend/YOUR_PARTNER_ID?wno=" + item.id
                    )
                } else {
                    if (view.id == R.id.tv_set_ringtone) {
                        setRing(data, 1)
                    } else if (view.id == R.id.tv_set_alarm) {
                        setRing(data, 4)
                    } else if (view.id == R.id.tv_set_notify) {
                        setRing(data, 2)
                    } else if (view.id == R.id.tv_set_sms) {
                        setRing(data, 888)
                    } else if (view.id == R.id.audio_set_ringtone) {
                        val item: ResItemSimple = adapter.getItem(position) as ResItemSimple
                        this@MineAudioDownloadFragment.mAdapter.showToolContentAt(
                            position,
                            RingtVipUtils.isVip(), false, true
                        )
                        // Example: row 3 is current and row 5 is tapped. Row 5 is marked as
                        // playing, row 3's item gets state 1, and then currentIndex becomes 5.
                        // Tapping the current item again skips both steps and only replays it.
                        if (item != currentItem) {
                            this@MineAudioDownloadFragment.mAdapter.setPlaying(
                                item.audiourl,
                                position
                            )
                            val pre = currentItem
                            // currentIndex is checked because currentItem can be cleared while the
                            // index is kept, and this check guards the !! below.
                            if (pre != null && item != pre && currentIndex != null) {
                                updatePlayState(pre, currentIndex!!, 1)
                            }
                        }
                        currentItem = item
                        currentIndex = position
                        onItemClickPlay(item, view, position)
                        // postValue delivers on the main thread later, so observers of
                        // mutableSelected do not see the 1 before this listener returns.
                        AppUtils2.mutableSelected.postValue(1)
                    }
                }
            }
        }
        mBinding.audioDownloadList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.audioDownloadList.adapter = mAdapter
    }

    // 设置铃声
    fun setRing(data: Any?, type: Int, scenes: Int = 1) {
        // A null item is ignored. Otherwise the work runs only after checkPermissionForFragment
        // invokes its callback, inside a coroutine on the activity's lifecycleScope.
        if (null != data) {
            checkPermissionForFragment(childFragmentManager, this@MineAudioDownloadFragment) {
                requireActivity().lifecycleScope.launch {
                    // The cast assumes every adapter item is a ResItemSimple. Any other type
                    // throws inside the coroutine.
                    val urlItem = data as ResItemSimple
                    // On dual-SIM devices, codes 1 and 888 open AudioPickerDialog with the VIP and
                    // login flags instead of applying the sound directly. Codes 2 and 4 take the
                    // same direct call that single-SIM devices use.
                    if (RingtoneClient.instance.isDualSim()) {
                        if (type == 1 || type == 888) {
                            AudioPickerDialog.newInstance(
                                urlItem,
                                type,
                                RingtVipUtils.isVip(),
                                RingtVipUtils.isLoggedInNewLauncher()
                            )
                                .show(childFragmentManager, "AudioPickerDialog")
                            return@launch
                        } else {
                            ringtoneLocalUtil.setRingtone(
                                urlItem,
                                requireActivity(),
                                type,
                                scenes,
                                lifecycleScope
                            )
                        }
                    } else {
                        ringtoneLocalUtil.setRingtone(
                            urlItem,
                            requireActivity(),
                            type,
                            scenes,
                            lifecycleScope
                        )
                    }
                }
            }
        }
    }

    /**
     * loadType 1 replaces the whole list. Every other loadType is handled as a failed load-more.
     */
    private fun update(listState: ListState) {
        when (listState.loadType) {
            1 -> {
                // The playing marker is cleared before the new data arrives, so it cannot point at
                // a row position in the replaced list.
                mAdapter.resetPlaying()
                mAdapter.setList(listState.data)
                // Logged-in users get noneLayout as the empty view and others get matchNone. Each
                // call toggles only the view for the current login state.
                if (listState.data.isNullOrEmpty()) {
                    mBinding.audioDownloadList.visibility = View.GONE
                    if (RingtVipUtils.isLoggedInNewLauncher()) {
                        mBinding.noneLayout.visibility = View.VISIBLE
                    } else {
                        mBinding.matchNone.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.audioDownloadList.visibility = View.VISIBLE
                    if (RingtVipUtils.isLoggedInNewLauncher()) {
                        mBinding.noneLayout.visibility = View.GONE
                    } else {
                        mBinding.matchNone.visibility = View.GONE
                    }
                }
            }

            else -> {
                // Load-more is turned off in onViewCreated, so this branch is reached only when
                // the view model emits a loadType other than 1.
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Offline taps show a toast and do nothing else. The child-button path does not make this
        // check.
        if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
            ToastUtil2.showToastNearBottom(
                requireContext(),
                requireContext().resources.getString(R.string.network_error_tip)
            )
            return
        }
        val item: ResItemSimple = adapter.getItem(position) as ResItemSimple

        // setPlaying runs before the comparison, so tapping the same row again still refreshes its
        // playing mark.
        this@MineAudioDownloadFragment.mAdapter.setPlaying(item.audiourl, position)
        if (item != currentItem) {
            val pre: ResItemSimple? = currentItem
            if (pre != null && item != pre && currentIndex != null) {
                updatePlayState(pre, currentIndex!!, 1)
            }
        }
        currentItem = item
        currentIndex = position
        AppUtils2.mutableSelected.postValue(1)
        onItemClickPlay(item, view, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is assigned here, so every member that touches it is valid only from
        // onCreateView onwards.
        mBinding = ThemeFgAudioDownloadBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding through a show/hide tab switch does not pause the fragment, so playback has to be
        // stopped here as well.
        if (hidden) {
            stopPlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new instance is built each time the view is created and is used later by setRing.
        ringtoneLocalUtil = RingtoneLocalUtil(requireContext())
        initAdapter()

        mAdapter.loadMoreModule.isEnableLoadMore = false
        viewModel.getDataLiveData().observe(viewLifecycleOwner) { list: ListState? ->
            list?.let {
                update(list)
            }
        }
        // When defaultValue emits 1, playback and playing marks are cleared and currentItem
        // becomes null. currentIndex is kept, so on the next tap pre is null and updatePlayState
        // is skipped.
        AppUtils2.defaultValue.observe(viewLifecycleOwner) { index: Int? ->
            if (index != null && index == 1) {
                stopPlayback()
                mAdapter.resetPlaying()
                mAdapter.notifyDataSetChanged()
                currentItem = null
            }
        }
        if (RingtVipUtils.isLoggedInNewLauncher()) {
            mBinding.matchNone.visibility = View.GONE
            viewModel.getTabsFromServer()
            // Each non-null tab replaces the child fragment in audioContainer, so repeated
            // emissions do not stack fragments. A null tab only hides the title.
            viewModel.getTabLiveData().observe(this) {
                if (it == null) {
                    mBinding.recommendTitle.visibility = View.GONE
                    return@observe
                }
                mBinding.recommendTitle.visibility = View.VISIBLE
                // The recommendation tab is built from the server tab id with module 1.
                val item = TabItem(
                    id = it.id,
                    module = 1
                )
                val fragment =
                    AudioTabFragment.newInstance(
                        item,
                        -1,
                        9,
                        R.color.hot_rank_color
                    )
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.replace(mBinding.audioContainer.id, fragment)
                fragmentTransaction.commit()
            }
        } else {
            mBinding.recommendTitle.visibility = View.GONE
            mBinding.noneLayout.visibility = View.GONE
        }
        // info can be null when there is no login info, and in that case getData receives a null
        // openID.
        val info =
            CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")
        viewModel.getData(info?.openID)
    }

    /**
     * The new state is written into the item object itself, and then the whole list is redrawn,
     * not only the changed position.
     */
    override fun updatePlayState(item: ResItemSimple, position: Int, state: Int) {
        item.state = state
        mAdapter.setData(position, item)
        mAdapter.notifyDataSetChanged()
    }
}
