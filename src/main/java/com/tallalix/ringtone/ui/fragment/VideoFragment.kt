/*
 * Shows server-provided video categories as tabs over a ViewPager2 that cannot be swiped. A
 * StatusView wrapped around the root layout switches between content and an empty state, and
 * offers retry and Wi-Fi settings actions. The tab list flows from VideoViewModel into
 * VideoPagerAdapter while the view lifecycle is active. TabLayoutMediator builds a custom view for
 * each tab. A selection listener then restyles the title views as the selection moves.
 */
package com.tallalix.ringtone.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tallalix.ringtone.R
import com.tallalix.ringtone.adapter.VideoPagerAdapter
import com.tallalix.ringtone.databinding.FragmentVideoBinding
import com.tallalix.ringtone.vm.VideoViewModel
import statusview.StatusView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VideoFragment : Fragment(R.layout.fragment_video) {
    private lateinit var binding:FragmentVideoBinding
    private var emptyLayout: StatusView? = null
    private val viewModel by viewModels<VideoViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated without a parent container and is replaced on every onCreateView
        // call.
        binding = FragmentVideoBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the flow is collected, so that emptyLayout already exists when the
        // first list arrives.
        initEmptyLayout()
        val videoAdapter = VideoPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = videoAdapter
        // Swiping is disabled, so pages change only through tab selection.
        binding.viewPager.isUserInputEnabled = false

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of a list once a newer one arrives, and collection
            // ends when the view lifecycle scope is cancelled.
            viewModel.tabs.collectLatest { tabList ->
                if (tabList.isNotEmpty()) {
                    emptyLayout?.showContent()
                    // A mutable copy is handed to the adapter rather than the flow's own list.
                    videoAdapter.submitList(tabList.toMutableList())
                }else{
                    // An empty list switches to the empty state and leaves the adapter's previous
                    // contents in place.
                    emptyLayout?.showEmpty()
                }
            }
        }

        // The mediator rebuilds the tabs, calling configureTab for each one, whenever the
        // adapter's data changes.
        TabLayoutMediator(binding.videoTabs, binding.viewPager) { tab, position ->
            configureTab(videoAdapter, tab, position)
        }.attach()

        binding.videoTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val titleView = tab.customView?.findViewById<TextView>(R.id.tabTitle)
                updateTabStyle(titleView, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val titleView = tab.customView?.findViewById<TextView>(R.id.tabTitle)
                updateTabStyle(titleView, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
    private fun configureTab(adapter:VideoPagerAdapter, tab: TabLayout.Tab, position: Int) {
        // A fresh custom view is inflated per tab, and the selection listener looks up its
        // tabTitle child.
        tab.setCustomView(R.layout.tab_layout_custom_view)
        val titleView = tab.customView?.findViewById<TextView>(R.id.tabTitle)
        if (titleView != null) {
            titleView.text = adapter.getTabItem(position).name
        }
        // Position 0 is styled as selected, matching the pager's default first page.
        updateTabStyle(titleView, position == 0)
    }

    private fun initEmptyLayout() {
        emptyLayout = StatusView.Builder(requireContext(), binding.rtLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryClickListener { onRetryClicked() }
            .setOnSettingClickListener { openWifiSettings() }
            .build()
    }

    private fun onRetryClicked(){
        // The reloaded list reaches the screen only through the tabs flow collected above.
        viewModel.getTabsFromServer()
    }
    private fun openWifiSettings(){
        // This backs the status view's settings action by opening the system Wi-Fi settings
        // screen.
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    /**
     * Both states use the same 12sp size and differ only in text color and background; a null view
     * makes every call a no-op.
     */
    private fun updateTabStyle(textView: TextView?, isSelected: Boolean) {
        // 设置选中状态的样式
        if (isSelected) {
            textView?.textSize = 12f
            textView?.setTextColor(textView.resources.getColor(R.color.video_tab_text_sel))
            textView?.setBackgroundResource(R.drawable.video_tab_sel_shape)
        }else{
            textView?.textSize = 12f
            textView?.setTextColor(textView.resources.getColor(R.color.video_tab_text_normal))
            textView?.setBackgroundResource(R.drawable.video_tab_normalsel_shape)
        }
    }
}
