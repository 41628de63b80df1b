/*
 * Shows a three-column grid of category tiles for the category type passed in the arguments, and
 * opens a detail screen when a tile is tapped. onViewCreated reads the arguments, builds the
 * status view and adapter, starts collecting one of two view model tab flows, then requests tabs
 * from the server. Each collected list becomes a title row plus one tile per tab, or an error or
 * empty state when the list is empty. categoryType is set in onViewCreated and then read by
 * onResume, click handling, retry and the adapter.
 */
package com.tallalix.ringtone.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.ringtone.R
import com.tallalix.ringtone.adapter.RingtoneCateAdapter
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.remote.model.CateItemBean
import com.tallalix.ringtone.databinding.RingtoneCategoryFragmentBinding
import com.tallalix.ringtone.ui.activity.AudioCateDetailsActivity
import com.tallalix.ringtone.ui.activity.VideoCateListActivity
import com.tallalix.ringtone.utils.NetworkUtils2
import com.tallalix.ringtone.utils.StatisticsUtils
import com.tallalix.ringtone.vm.RingtoneCateViewModel
import kotlinx.coroutines.flow.collectLatest
import statusview.StatusView

class RingtoneCategoryFragment : Fragment(), RingtoneCateAdapter.OnCateClickListener {
    private lateinit var viewModel: RingtoneCateViewModel
    private lateinit var binding: RingtoneCategoryFragmentBinding
    private var statusView: StatusView? = null
    private lateinit var mAdapter: RingtoneCateAdapter
    /**
     * Set in onViewCreated, which runs before onResume reads it, so the lateinit access does not
     * fail.
     */
    private lateinit var categoryType: String

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = RingtoneCategoryFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        StatisticsUtils.onEvent(
                requireContext(),
                if (categoryType == "324821") "sort_ring_show" else "sort_live_show"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(RingtoneCateViewModel::class.java)

        categoryType = "324821"
        var cateName = ""

        // receive intent arguments
        arguments?.apply {
            // Falls back to "324821" when the key is missing, so both the list flow and the click
            // routing default to that type's branch.
            categoryType = getString("catetype", "324821")
            cateName = getString("cateName", "")
        }

        // setup status view
        setupStateLayout()

        // setup category list
        setupRecyclerView()
        // observe the cate list
        observeCates(categoryType, cateName)

        // Collection is already set up above, so the server result reaches showCates through the
        // flow.
        viewModel.getTabsFromServer(categoryType)
    }

    override fun onCateSelected(cateItem: CateItemBean) {
        // The same type check picks the flow in observeCates and the event names in onResume, so
        // all three stay in step.
        if (categoryType == "324821") {
            openAudioCateDetails(cateItem)
        } else {
            openVideoCateList(cateItem)
        }
    }

    private fun openAudioCateDetails(cateItem: CateItemBean) {
        val intent = Intent(requireActivity(), AudioCateDetailsActivity::class.java)
                .putExtra("tabId", cateItem.tab?.id)
                .putExtra("tabName", cateItem.tab?.name)

        startActivity(intent)
        StatisticsUtils.onClickEvent(
                requireContext(),
                "sort_ring_tag_click",
                cateItem.tab?.name ?: "null"
        )
    }

    private fun openVideoCateList(cateItem: CateItemBean) {
        val intent = Intent(requireActivity(), VideoCateListActivity::class.java)
                .putExtra("videoTab", cateItem.tab)
        startActivity(intent)

        StatisticsUtils.onClickEvent(
                requireContext(),
                "sort_live_tag_click",
                cateItem.tab?.name ?: "null"
        )
    }

    private fun setupRecyclerView() {
        // The tile size is derived from the screen width minus 144dp, split across three columns.
        // For example, with a 1080px screen at density 3, 144dp is 432px, which leaves 648px; each
        // tile is then 216px wide and 192px high (0.8888889 × 216).
        val totalSpacePx = ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dip2px(requireContext(), 144f)
        val spacePx = totalSpacePx / 3f

        val widthPx = spacePx.toInt()
        val heightPx = (0.8888889f * spacePx).toInt()

        mAdapter = RingtoneCateAdapter(this, widthPx, heightPx, categoryType)

        val layoutManager = GridLayoutManager(requireContext(), 3)

        binding.cateRv.apply {
            this.layoutManager = layoutManager
            this.adapter = mAdapter
        }

        // The lookup reads the view type from mAdapter, so it only works once the adapter has been
        // created above.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // the title row spans the whole grid
                if (mAdapter.getItemViewType(position) == 1) {
                    return 3
                }
                return 1
            }
        }
    }

    private fun setupStateLayout() {
        statusView = StatusView.Builder(requireContext(), binding.rt)
                .setEmptyText(getString(R.string.no_data_text))
                .setOnRetryClickListener {
                    // Retry re-requests the same type; the new list comes through the flow that is
                    // already being collected.
                    viewModel.getTabsFromServer(categoryType)
                }.setOnSettingClickListener {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }.build()
    }

    private fun observeCates(cateType: String, cateName: String) {
        // Collection is tied to the view lifecycle and pauses below STARTED. collectLatest cancels
        // an unfinished showCates when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if (cateType == "324821") viewModel.tabs.collectLatest { showCates(it, cateType, cateName) }
            else viewModel.savedTabs.collectLatest { showCates(it, cateType, cateName) }
        }
    }

    private fun showCates(tabs: List<TabItem>, cateType: String, cateName: String) {
        if (tabs.isNotEmpty()) {
            // The first entry is the title row: view type 1 with an empty id and image and a null
            // tab, so it spans all three columns and carries cateName. Each tab then becomes a
            // view type 0 tile.
            val cateList = mutableListOf<CateItemBean>().also {list->
                list.add(CateItemBean("", cateName, "", 1, null))
                tabs.forEach {tab->
                    list.add(
                        CateItemBean(
                            tab.id,
                            tab.name,
                            tab.simg,
                            0,
                            tab
                        )
                    )
                }
            }
            statusView?.showContent()
            mAdapter.submitList(cateList)
        } else {
            // An empty list is shown as a network error only when no network is available;
            // otherwise it is treated as real empty data.
            if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                statusView?.showNetworkError()
            }else{
                statusView?.showEmpty()
            }
        }
    }
}
