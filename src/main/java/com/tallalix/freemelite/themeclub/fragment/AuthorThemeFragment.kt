/*
 * Shows a paged grid of one author's items, loaded through ThemeAuthorVm and drawn by
 * ThemeAdapter. onViewCreated reads author, dev id and type from the arguments, sets up the grid,
 * load-more and status view, then requests page 1 in mode 1 and observes the view model's live
 * data. Results in mode 1 replace the list and drive the status view, while results in mode 2
 * append a page. Load-more raises mPage before requesting, and adjustPage lowers it again on
 * failure, so the counter tracks the last page that actually loaded.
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
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.FragmentAuthorThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.ThemeAuthorVm
import statusview.StatusView
import app.logging.Logger

class AuthorThemeFragment : Fragment() {
    private lateinit var mBinding: FragmentAuthorThemeLayoutBinding
    private lateinit var mAuthorVm: ThemeAuthorVm
    private lateinit var mThemeAdapter: ThemeAdapter
    private var mAuthor: String = ""
    private var mType: Int = 0
    private var mDevId = 0
    private var mStatusView: StatusView? = null

    private val TAG = "AuthorThemeFragment"

    /**
     * Page number sent with every request; it starts at 1, rises with each load-more and is rolled
     * back by adjustPage when a request fails.
     */
    private var mPage = 1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAuthorThemeLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAuthorVm = ViewModelProvider(this)[ThemeAuthorVm::class.java]

        mAuthor = arguments?.getString("theme_author") ?: ""
        mDevId = arguments?.getInt("theme_dev_id") ?: 0
        mType = arguments?.getInt("author_type") ?: 0//0->theme; 1-wallpaper

        Logger.debug(TAG, ">>>mAuthor = $mAuthor >>mType = $mType")
        initRecyclerView()
        initLoadMore()
        initStatusView()

        // The first request uses mode 1, so its result takes the replace branch in the observer
        // below rather than the append branch.
        mAuthorVm.requestThemeAuthorData(mAuthor, mDevId, mType, mPage, 1)

        val recommendLiveData = mAuthorVm.getRecommendLiveData()
        recommendLiveData.observe(this) {
            when (it.state) {
                1 -> {
                    when (it.refreshState) {
                        1 -> {
                            if (it.themeList.size > 0) {
                                mStatusView?.showContent()
                                mThemeAdapter.setList(it.themeList)

                                mThemeAdapter.loadMoreModule.loadMoreComplete()

                                // A first page of 13 or more items ends load-more at once, while
                                // 12 or fewer leaves it open for another request.
                                if (it.themeList.size > 12) {
                                    mThemeAdapter.loadMoreModule.loadMoreEnd()
                                }
                            } else {
                                mStatusView?.showEmpty()
                            }
                        }

                        2 -> {
                            mThemeAdapter.addData(it.themeList)
                            // A short appended page marks the end: for example, 7 items calls
                            // loadMoreEnd, while exactly 12 calls loadMoreComplete so the next
                            // scroll asks for another page.
                            if (it.themeList.size < 12) {
                                mThemeAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                mThemeAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                // The no-network view is only shown when the initial load fails; load-more is
                // switched back on before loadMoreFail so a later load-more attempt can still run.
                3 -> {
                    adjustPage(it.refreshState)
                    if (it.refreshState == 1) {
                        mStatusView?.showNoNetwork()
                    }
                    mThemeAdapter.loadMoreModule.isEnableLoadMore = true
                    mThemeAdapter.loadMoreModule.loadMoreFail()
                }

                else -> {
                    // Any other state is handled like state 3, except that a failed initial load
                    // shows the error view.
                    adjustPage(it.refreshState)

                    if (it.refreshState == 1) mStatusView?.showError()
                    mThemeAdapter.loadMoreModule.isEnableLoadMore = true
                    mThemeAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * A failed refresh resets to page 1, and a failed load-more undoes the increment from
     * initLoadMore: if page 3 fails, mPage goes back to 2, so the next attempt asks for 3 again.
     */
    private fun adjustPage(state: Int) {
        if (state == 1) mPage = 1 else mPage--
    }


    private fun initRecyclerView() {
        // The pair's two values are truncated to Int and passed to the adapter as image sizes for
        // every cell.
        val gridImageSize = ThemeSizeCalculator.getGridImageSize(requireContext())
        mThemeAdapter = ThemeAdapter(
            R.layout.components_item_layout,
            false,
            gridImageSize.first.toInt(),
            gridImageSize.second.toInt()
        )

        // Three columns, matching the span count given to RecycItemDecoration below.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)

        mBinding.authorThemeRecy.layoutManager = gridLayoutManager

        mBinding.authorThemeRecy.addItemDecoration(
            RecycItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left)
            )
        )

        mBinding.authorThemeRecy.adapter = mThemeAdapter

        mThemeAdapter.setOnItemClickListener { adapter, _, position ->
            val appInfo = adapter.getItem(position) as InfoBean

            // Items whose type() is 2 are not opened, but their click is still recorded below.
            if (appInfo.type() != 2) {
                appInfo.onClick(requireContext(), 0, position)
            }

            val type =
                if (mType == 0) resources.getString(R.string.main_theme_tab_title) else resources.getString(
                    R.string.main_wallpaper_tab_title
                )

            // The key joins the item name with the localized tab title chosen by mType, so the
            // same name gives different keys for theme and wallpaper lists.
            val themeStatKey = appInfo.name() + "_" + type
            ThemeStatistics.onClickEvent(
                requireContext(), "author_details_resource_click", themeStatKey
            )
        }
    }

    private fun initLoadMore() {
        mThemeAdapter.loadMoreModule.setOnLoadMoreListener {
            mPage += 1
            mAuthorVm.requestThemeAuthorData(mAuthor, mDevId, mType, mPage, 2)
        }
        mThemeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun initStatusView() {
        mStatusView = StatusView.Builder(requireContext(), mBinding.dataLayout)
            .setNoDataText(getString(R.string.no_data_text))
            .setOnRetryListener {
                // Retry asks again in mode 1 with the current mPage, which adjustPage has already
                // reset to 1 after a failed initial load.
                mAuthorVm.requestThemeAuthorData(mAuthor, mDevId, mType, mPage, 1)
            }
            .setOnSettingClickListener {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
            }
            .build()
    }
}
