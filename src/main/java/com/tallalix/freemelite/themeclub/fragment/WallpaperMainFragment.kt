/*
 * Wallpaper home screen, made of a banner, a recommended block and a tab-driven pager of
 * categories, all inside a swipe-to-refresh layout with a status view for network-error and empty
 * states. onViewCreated gets three view models, wires the pager, tabs and refresh listener, and
 * then sends the first requests only when a network is active. observeData then renders each
 * LiveData result into its section. The three observers share visibility state: each section hides
 * itself when its data is empty, and the empty state appears only when the other two sections are
 * GONE as well. Banner and recommend data are requested only for new launcher users, while
 * category data is requested on every load path.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperCategoryPAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.FragmentWallpaperLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.viewmodel.CategoryDetailsVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeCategoryVm
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import util.observer.InfoBeanClickListener
import app.logging.Logger
import statusview.StatusView

class WallpaperMainFragment : Fragment() {
    private val tag = "WallpaperMainFragment"
    /**
     * Set in onCreateView; the lifecycle callbacks and observers all assume it is already
     * initialized.
     */
    private lateinit var mBinding: FragmentWallpaperLayoutBinding

    private lateinit var mViewModel: WallpaperViewModel
    private lateinit var vm: ThemeCategoryVm
    private lateinit var categoryDetailsVm: CategoryDetailsVm

    /**
     * Stays null until initStatusView runs, so the ?. calls before then do nothing.
     */
    private var statusView: StatusView? = null

    /**
     * Passed unchanged to every requestCategoryData call in this class.
     */
    private var categoryIndex = 0x02
    /**
     * Built once on first use and kept, so each category reload reattaches the same adapter
     * instance.
     */
    private val mCategoryAdapter by lazy {
        WallpaperCategoryPAdapter(childFragmentManager, lifecycle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // framework attaches the returned root.
        mBinding = FragmentWallpaperLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Stopped here and restarted in onResume, so the banner only cycles while the fragment is
        // resumed.
        mBinding.wallpaperBanner.stopBanner()
    }

    override fun onResume() {
        super.onResume()
        ThemeStatistics.onEvent(requireContext(), "home_wallpaper_show")
        mBinding.wallpaperBanner.startBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the models and their LiveData survive configuration changes.
        mViewModel = ViewModelProvider(this).get(WallpaperViewModel::class.java)
        vm = ViewModelProvider(this).get(ThemeCategoryVm::class.java)
        categoryDetailsVm = ViewModelProvider(this).get(CategoryDetailsVm::class.java)

        // Installed before any request, so a pull during the first load is already handled.
        setupRefreshLayout()

        mBinding.wallpaperViewpager.adapter = mCategoryAdapter
        // Swiping is off; pages change only through tab selection, which TabLayoutMediator links
        // to the pager.
        mBinding.wallpaperViewpager.isUserInputEnabled = false
        mBinding.wallpaperViewpager.currentItem = 0
        // Each page selection installs a new drag callback on the app bar. The casts require a
        // CoordinatorLayout parent with an AppBarLayout.Behavior, and throw otherwise.
        mBinding.wallpaperViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Let the AppBarLayout be dragged whenever a page is selected.
                val params = mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as AppBarLayout.Behavior
                behavior.setDragCallback(WallpaperAppBarDragCallback())
            }
        })

        // The lambda runs once per adapter page when tabs are built. Tab 0 gets the hot padding
        // and starts in the selected style, while every other tab gets the default padding and
        // style.
        TabLayoutMediator(mBinding.wallpaperTabs, mBinding.wallpaperViewpager) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(R.layout.wallpaper_tab_layout_custom_layout)

            val tabTitle = tab.customView?.findViewById<TextView>(R.id.tabTitle)
            val tabContainer = tab.customView?.findViewById<LinearLayout>(R.id.tabContainer)
            tabContainer?.run {
                val resource = tabContainer.resources
                if (position == 0x00) {
                    tabContainer.setPadding(
                        resource.getDimensionPixelOffset(R.dimen.wallpaper_tab_hot_item_padding_left),
                        resource.getDimensionPixelOffset(R.dimen.wallpaper_tab_hot_item_padding_top),
                        resource.getDimensionPixelOffset(R.dimen.wallpaper_tab_hot_item_padding_left),
                        resource.getDimensionPixelOffset(R.dimen.wallpaper_tab_hot_item_padding_top)
                    )
                } else {
                    tabContainer.setPadding(
                        resource.getDimensionPixelOffset(R.dimen.wallpaper_tab_item_padding_left),
                        resource.getDimensionPixelOffset(R.dimen.wallpaper_tab_item_padding_top),
                        resource.getDimensionPixelOffset(R.dimen.wallpaper_tab_item_padding_left),
                        resource.getDimensionPixelOffset(R.dimen.wallpaper_tab_item_padding_top)
                    )
                }
            }

            // Throws if the custom tab layout has no tabTitle view.
            tabTitle as TextView
            tabTitle.text =
                ThemeTagUtils.getLocalizedTagName(tabTitle.context, mCategoryAdapter.getCategory(position).nameJson)
            // Equivalent to position == 0: position 0 gives true, and every other position gives
            // false.
            updateTabStyle(tab, true.takeIf { position == 0x00 } ?: false)
        }.attach()
        mBinding.wallpaperTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                val tabTitle = tab.customView?.findViewById<TextView>(R.id.tabTitle)
                // When the title view is missing, tabTitle?.text.toString() yields the string
                // "null", not null.
                Logger.log(tag, tabTitle?.text.toString())
                ThemeStatistics.onClickEvent(
                    requireContext(),
                    "home_wallpaper_tab_click",
                    tabTitle?.text.toString()
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // Restores the default style; reselecting a tab does nothing.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }
        })


        initStatusView()
        // When offline, no request is sent and pull-to-refresh is disabled, so nothing reaches the
        // observers until the status view's retry runs.
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            statusView?.showNetworkError()
            mBinding.swipeLayout.setEnableRefresh(false)
        } else {
            mBinding.swipeLayout.setEnableRefresh(true)
            statusView?.showContent()

            if (ThemeClubUtils.isNewLauncherUser()) {
                // Initial load and retry pass 1, while pull-to-refresh passes 3; the observers
                // check refreshState == 3 to end the pull animation.
                mViewModel.requestWallpaperData(1)
            }
            vm.requestCategoryData(categoryIndex, false)
        }

        observeData()
    }

    private fun setupRefreshLayout() {
        mBinding.swipeLayout.setEnableLoadMore(false)
        mBinding.swipeLayout.setOnRefreshListener { _ ->
            val ctx = context ?: return@setOnRefreshListener
            val isNetworkAvailable = NetWorkUtils.isActiveNetworkAvailable(ctx)
            if (!isNetworkAvailable) {
                ToastUtil2.showToastNearBottom(ctx, getString(R.string.theme_network_error_text))
                // Ends the refresh animation as failed; no request is sent.
                mBinding.swipeLayout.finishRefresh(false)
            } else {
                if (ThemeClubUtils.isNewLauncherUser()) {
                    mViewModel.requestWallpaperData(3)
                }
                vm.requestCategoryData(categoryIndex, false)
            }
        }
    }

    private fun observeData() {
        mViewModel.bannerLiveData.observe(this) {
            // Re-enables refresh, which may have been disabled by an offline start.
            mBinding.swipeLayout.setEnableRefresh(true)
            // For state 3 the network is checked again. If it is offline, the refresh fails and
            // the observer returns before touching the banner, so the previous banner stays.
            if (it.refreshState == 3) {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text))
                    mBinding.swipeLayout.finishRefresh(false)
                    return@observe
                }
                mBinding.swipeLayout.finishRefresh()
            }

            // With an empty list, the banner hides and the empty view shows only when
            // componentsOne and the pager are also GONE. For example, an empty banner, an empty
            // recommend block and no categories give showEmpty.
            if (it.bannerList.isNullOrEmpty()) {
                mBinding.wallpaperBanner.visibility = View.GONE
                if (mBinding.componentsOne.visibility == View.GONE
                    && mBinding.wallpaperViewpager.visibility == View.GONE
                ) {
                    statusView?.showEmpty()
                }
            } else {
                statusView?.showContent()
                mBinding.wallpaperBanner.visibility = View.VISIBLE
                mBinding.wallpaperBanner.setBanner(it.bannerList)
            }
        }
        mViewModel.recommendLiveData.observe(this) {
            mBinding.swipeLayout.setEnableRefresh(true)
            // Same state-3 handling as the banner observer: an offline refresh leaves the current
            // block unchanged.
            if (it.refreshState == 3) {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text))
                    mBinding.swipeLayout.finishRefresh(false)
                    return@observe
                }
                mBinding.swipeLayout.finishRefresh()
            }
            if (it.themeList.isNullOrEmpty()) {
                mBinding.componentsOne.visibility = View.GONE
                if (mBinding.wallpaperBanner.visibility == View.GONE
                    && mBinding.wallpaperViewpager.visibility == View.GONE
                ) {
                    statusView?.showEmpty()
                }
            } else {
                statusView?.showContent()
                mBinding.componentsOne.visibility = View.VISIBLE
                mBinding.componentsOne.setAssemblyData(it.themeList, object : InfoBeanClickListener {
                    override fun onItemClick(infoBean: InfoBean, position: Int) {
                        // click recommend content.
                        val param = infoBean.name() + "_0"
                        ThemeStatistics.onRecommendAssemblyEvent(
                            requireContext(),
                            "home_wallpaper_block_click",
                            infoBean.assemblyId(),
                            param
                        )
                    }

                    // Clicks on "more" are ignored.
                    override fun onMoreClick(infoBean: InfoBean, target: String) {
                    }
                })
            }
        }
        vm.getCategoryLiveData().observe(this) { categories ->
            mBinding.swipeLayout.setEnableRefresh(true)
            // Unlike the other two observers, this one finishes the refresh on every result
            // without checking refreshState or the network.
            mBinding.swipeLayout.finishRefresh()
            if (categories.isNullOrEmpty()) {
                mBinding.wallpaperViewpager.visibility = View.GONE
                if (mBinding.wallpaperBanner.visibility == View.GONE
                    && mBinding.componentsOne.visibility == View.GONE
                ) {
                    statusView?.showEmpty()
                }
            } else {
                mBinding.wallpaperViewpager.visibility = View.VISIBLE
                // The adapter is reattached and the pager reset to page 0 before the new list is
                // set, so a reload always starts on the first category.
                mBinding.wallpaperViewpager.adapter = mCategoryAdapter
                statusView?.showContent()

                mBinding.wallpaperViewpager.currentItem = 0
                // Gives the adapter its own mutable copy of the observed list.
                mCategoryAdapter.setCategories(categories.toMutableList())
            }
        }
    }

    private fun initStatusView() {
        // Overlays the status view on the app bar. Retry repeats the initial requests, and the
        // settings action opens Wi-Fi settings.
        statusView = StatusView.Builder(requireContext(), mBinding.appBarLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener {
                refreshCategories()
            }
            .setOnSettingListener {
                // Open setting of network.
                openWifiSettings()
            }
            .build()
    }

    /**
     * Sends the same requests as the initial load with state 1. It does not check the network,
     * re-enable refresh or call showContent itself; the observers do that when results arrive.
     */
    private fun refreshCategories() {
        if (ThemeClubUtils.isNewLauncherUser()) {
            mViewModel.requestWallpaperData(1)
        }
        vm.requestCategoryData(categoryIndex, false)
    }

    private fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    /**
     * Both branches use a 12f text size, so only the text color, icon and background show
     * selection.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        tab.customView?.run {
            val tabTitle = tab.customView?.findViewById<TextView>(R.id.tabTitle)
            val tabIcon = tab.customView?.findViewById<ImageView>(R.id.tabIcon)
            // Throws if the custom view has no tabTitle, in the same way as the mediator lambda.
            tabTitle as TextView
            if (selected) {
                tabTitle.textSize = 12f
                tabTitle.setTextColor(tabTitle.resources.getColor(R.color.theme_tab_selected_color))
            } else {
                tabTitle.textSize = 12f
                tabTitle.setTextColor(Color.BLACK)
            }
            // The icon choice depends on the title already set, so the title must be assigned
            // before this is called.
            updateTabIcon(tabIcon, tabTitle.text.toString(), selected)

            if (selected) {
                setBackgroundResource(R.drawable.wallpaper_tab_select_bg)
            } else {
                setBackgroundResource(R.drawable.wallpaper_tab_default_bg)
            }
        }
    }

    private fun updateTabIcon(tabIcon: ImageView?, text: String, selected: Boolean) {
        tabIcon?.run {
            // Compares the displayed, localized title with the "all" category string, so the icon
            // shows only on that tab. Any other title hides it, although its drawable is still
            // swapped below.
            if (TextUtils.equals(text, this@WallpaperMainFragment.resources.getString(R.string.wallpaper_category_all_text))) {
                tabIcon.visibility = View.VISIBLE
            } else {
                tabIcon.visibility = View.GONE
            }
            if (selected) {
                tabIcon.setImageResource(R.drawable.wallpaper_tab_select_icon)
            } else {
                tabIcon.setImageResource(R.drawable.wallpaper_tab_default_icon)
            }
        }
    }
}
