/*
 * Shows a three-column grid of theme or wallpaper categories, chosen by the "catetype" argument,
 * with a status overlay for empty, no-network and retry states. onViewCreated builds both
 * ViewModels, reads categoryType, creates the status view and adapter, and then observes
 * ThemeCategoryVm. onResume requests the category data only while that LiveData still holds no
 * value. When ThemeClubUtils.isNewLauncherUser() is true, an extra content area shows either a
 * ThemeCateGoryView or up to six wallpapers from MoreRankingFragmentVm. A click on a category
 * opens it through ThemeNavigator and logs a statistics event with the same label.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeCategoryItemAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeCateItemBean
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.view.ThemeCateGoryView
import com.tallalix.freemelite.themeclub.view.WallpaperCateGoryView
import com.tallalix.freemelite.themeclub.viewmodel.MoreRankingFragmentVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeCategoryVm
import com.tallalix.ringtone.databinding.RingtoneCategoryFragmentBinding
import com.tallalix.ringtone.utils.NetworkUtils2
import com.tallalix.ringtone.utils.StatisticsUtils
import statusview.StatusView

class ThemeCateGoryFragment : Fragment(), ThemeCategoryItemAdapter.OnCateItemClickListener {

    /**
     * Assigned in onViewCreated; onResume depends on it, and the Fragment lifecycle runs
     * onViewCreated first.
     */
    private lateinit var vm: ThemeCategoryVm
    private lateinit var moreRankingVm: MoreRankingFragmentVm
    /**
     * A value of 1 selects the theme variant and any other value selects wallpaper; this drives
     * the content view and every event name.
     */
    private var categoryType: Int = 1
    private lateinit var binding: RingtoneCategoryFragmentBinding
    private var stateHelper: StatusView? = null

    private lateinit var adapter: ThemeCategoryItemAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        //填充布局
        binding = RingtoneCategoryFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Skipping the request when data is already present avoids a reload each time the fragment
        // resumes.
        if (vm.getCategoryLiveData().value == null) {
            vm.requestCategoryData(categoryType, true)
        }
        StatisticsUtils.onEvent(
            this.requireContext(),
            if (categoryType == 1) "sort_theme_show" else "sort_wallpaper_show"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProvider(this)[ThemeCategoryVm::class.java]
        moreRankingVm = ViewModelProvider(this)[MoreRankingFragmentVm::class.java]
        // Must be read before updateContentView below, which branches on categoryType.
        arguments?.let {
            //获取类型
            categoryType = it.getInt("catetype", 1)
        }
        //初始化刷新
        initStateHelper()
        //初始化recyclerView
        initRecyclerView()
        //监听数据
        initCategoryObserver()
        //是否新安装的用户
        if (ThemeClubUtils.isNewLauncherUser()) {
            binding.contentLayout.visibility = View.VISIBLE
            updateContentView(categoryType)
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    private fun updateContentView(categoryType: Int) {
        // Clears earlier children so that another call does not stack a second header view.
        binding.contentLayout.removeAllViews()
        if (categoryType == 1) {
            //加载主题view
            binding.contentLayout.addView(ThemeCateGoryView(requireContext()))
        } else {
            //加载壁纸view
            moreRankingVm.requestMoreData(1, "W_RXB", "ZJT001", 1)
            moreRankingVm.recommendLiveData.observe(this) {
                if (it.state == 1) {
                    // An empty result adds nothing, so contentLayout stays visible but empty.
                    if (it.themeList.size == 0) {
                        return@observe
                    }
                    val wallpaperCategoryView = WallpaperCateGoryView(requireContext())
                    val wallpapers = arrayListOf<InfoBean>()
                    // Caps the list at six; for example, 10 items keep indices 0 to 5, while 4
                    // items are all kept.
                    if (it.themeList.size > 6) {
                        wallpapers.addAll(it.themeList.subList(0, 6))
                    } else {
                        wallpapers.addAll(it.themeList)
                    }
                    val wallpaperTitle = resources.getString(R.string.wallpaper_hot_title_text)

                    wallpaperCategoryView.updateData(wallpapers, wallpaperTitle)
                    binding.contentLayout.addView(wallpaperCategoryView)
                }

            }

        }
    }

    private fun initRecyclerView() {
        //宽度
        val widthF =
            (ScreenUtils.getScreenWidth(requireContext()) - resources.getDimensionPixelSize(R.dimen.class_item_layout_width)) / 3f
        adapter = ThemeCategoryItemAdapter(
            this,
            widthF.toInt(),
            (widthF * (592f / 666)).toInt()
        )
        binding.cateRv.layoutManager =
            GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The span counts here must stay in step with the span count of 3 passed to
                    // GridLayoutManager.
                    override fun getSpanSize(position: Int): Int {
                        //类型为1的条目占满整行
                        return when (adapter.getItemViewType(position)) {
                            1 -> 3
                            else -> 1
                        }
                    }
                }
            }
        binding.cateRv.adapter = adapter
    }

    private fun initStateHelper() {
        // Retry re-requests with the categoryType current at click time, and the settings action
        // opens the system Wi-Fi screen.
        stateHelper = StatusView.Builder(requireContext(), binding.rt)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener {
                vm.requestCategoryData(categoryType, true)
            }
            .setOnSettingClickListener {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            .build()

    }

    private fun initCategoryObserver() {
        vm.getCategoryLiveData().observe(this) {
            if (it == null || it.isEmpty()) {
                // A null or empty result is shown as no-network only when NetworkUtils2 reports no
                // connection; otherwise it shows the empty text.
                if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                    stateHelper?.showNoNetwork()
                } else {
                    stateHelper?.showEmpty()
                }
            } else {
                // toMutableList hands the adapter a new list instance rather than the LiveData's
                // own list.
                adapter.submitList(it.toMutableList())
                stateHelper?.showContent()
            }
        }
    }

    override fun onItemClick(bean: ThemeCateItemBean) {
        // The label is the parseZhName result for nameJson and outNameJson joined by an
        // underscore, and the statistics call below reuses it.
        ThemeNavigator.openCategoryTheme(
            requireContext(), bean.nameJson,
            bean.themeId, bean.type, "${
                ThemeTagUtils.parseZhName(
                    bean.nameJson
                )
            }_${ThemeTagUtils.parseZhName(bean.outNameJson)}"
        )
        //统计事件
        StatisticsUtils.onClickEvent(
            this.requireContext(),
            if (categoryType == 1) "sort_theme_tag_click" else "sort_wallpaper_tag_click",
            "${
                ThemeTagUtils.parseZhName(
                    bean.nameJson
                )
            }_${ThemeTagUtils.parseZhName(bean.outNameJson)}"
        )
    }
}
