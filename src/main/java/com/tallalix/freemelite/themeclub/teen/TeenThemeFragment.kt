/*
 * Shows a two-column grid of teen themes with paged loading and a status view for empty or offline
 * results. onCreateView inflates the binding and pushes the data layout below the status bar.
 * onViewCreated then gets the view model, watches the launcher theme setting, builds the adapter,
 * status view and load-more hook, requests the first page and renders each result by its
 * refreshState. A change to that setting rebinds every grid cell, and taps open settings or theme
 * detail through TeenNavigator.
 */
package com.tallalix.freemelite.themeclub.teen

import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.TeenFragmentThemeLayoutBinding
import com.tallalix.freemelite.themeclub.teen.adapter.TeenThemeAdapter
import com.tallalix.freemelite.themeclub.teen.viewmodel.TeenThemeFVm
import com.tallalix.freemelite.themeclub.utils.RecycItemStaggeredDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import statusview.StatusView
import settings.SettingsHelper

class TeenThemeFragment : Fragment() {

    lateinit var binding: TeenFragmentThemeLayoutBinding
    lateinit var viewModel: TeenThemeFVm
    lateinit var themeAdapter: TeenThemeAdapter
    var stateLayoutManager: StatusView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TeenFragmentThemeLayoutBinding.inflate(layoutInflater)

        // The status bar height becomes the top margin, so a 24 px inset gives topMargin 24. The
        // insets are returned unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.dataLayout) { _, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val layoutParams = binding.dataLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = inset.top
            binding.dataLayout.layoutParams = layoutParams
            insets
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is a fragment field that outlives each view, so it is unregistered here
        // rather than when the view is destroyed.
        requireActivity().contentResolver.unregisterContentObserver(themeObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(TeenThemeFVm::class.java)

        // Unregistering before registering keeps a recreated view on the same fragment instance
        // from adding the same observer twice.
        requireActivity().contentResolver.unregisterContentObserver(themeObserver)
        requireActivity().contentResolver.registerContentObserver(
            SettingsHelper.getSettingUri("launcher.theme_package"), false, themeObserver
        )

        // setupRecycler must run before setupLoadMore, because setupLoadMore reads the lateinit
        // themeAdapter and would throw if it were unset.
        setupRecycler()
        setupStateLayout()
        setupLoadMore()

        viewModel.getTeenThemeList(requireContext(), 1)

        // refreshState 1: first page loaded, 2: next page loaded
        viewModel.themeLiveData.observe(viewLifecycleOwner) {
            if (it.refreshState == 1) {
                // An empty first page shows the empty state when a network is active and the
                // network-error state otherwise.
                if (it.themeList.size > 0) {
                    stateLayoutManager?.showContent()
                    themeAdapter.setList(it.themeList)
                } else {
                    if (NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                        stateLayoutManager?.showEmpty()
                    } else {
                        stateLayoutManager?.showNetworkError()
                    }
                }
            } else if (it.refreshState == 2) {
                themeAdapter.addData(it.themeList)
                // A next page with fewer than 12 items counts as the last one. For example, 7
                // items calls loadMoreEnd and stops paging, while 12 calls loadMoreComplete so the
                // next scroll asks for more.
                if (it.themeList.size < 12) {
                    themeAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    themeAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        binding.settingIcon.setOnClickListener {
            TeenNavigator.openSettings(requireContext())
        }
    }

    fun setupLoadMore() {
        themeAdapter.loadMoreModule.setOnLoadMoreListener {
            // Mode 2 requests the next page, and its result arrives through themeLiveData with
            // refreshState 2.
            viewModel.getTeenThemeList(requireContext(), 2)
        }
        themeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    fun setupRecycler() {
        // Both components of the returned size are truncated to Int and passed to the adapter for
        // item sizing.
        val sizeResource = ThemeSizeCalculator.getPosterSize(requireContext())
        themeAdapter = TeenThemeAdapter(
            R.layout.components_item_layout, sizeResource.first.toInt(), sizeResource.second.toInt()
        )

        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.themeRecy.layoutManager = gridLayoutManager
        binding.themeRecy.addItemDecoration(
            RecycItemStaggeredDecoration(
            resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_top),
            resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_left)
        )
        )
        binding.themeRecy.adapter = themeAdapter
        themeAdapter.setOnItemClickListener { adapter, _, position ->
            val infoBean = adapter.getItem(position) as InfoBean
            TeenNavigator.openThemeDetail(requireContext(), infoBean)
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment, and onChange is
     * delivered there.
     */
    val themeObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            themeAdapter.notifyDataSetChanged()
        }
    }

    fun setupStateLayout() {
        val context: Context = this.requireContext()
        stateLayoutManager = StatusView.Builder(context, binding.dataLayout)
           .setEmptyText(getString(R.string.no_data_text))
           .setOnRetryClickListener {
               // Retry reloads mode 1, so a successful result replaces the list through setList
               // instead of appending.
               viewModel.getTeenThemeList(requireContext(), 1)
           }.setOnNetworkSettingClickListener(({
               // The network-setting action opens the system Wi-Fi settings screen.
               val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
               startActivity(intent)
           }))
           .build()
    }
}
