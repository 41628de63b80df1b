/*
 * Shows a three-column grid of themes whose ids come from intent extras or, for a URI-scheme
 * launch, from the URI's query parameters. The ids are split into batches of 12. The first batch
 * is requested through the view model at startup, and each load-more asks for the next batch.
 * Results arrive on recommendLiveData, where refreshState 1 replaces the list and 2 appends to it.
 * pageIndex is the shared cursor into idBatches: load-more advances it and a failed load-more
 * rolls it back.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.core.Router
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ReThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.databinding.ActivityBannerCollectLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.viewmodel.BannerCollectViewModel
import statusview.StatusView
import app.logging.Logger

class BannerCollectActivity : PrivacyBaseActivity() {
    private lateinit var viewModel: BannerCollectViewModel
    private var statusLayout: StatusView? = null
    private lateinit var binding: ActivityBannerCollectLayoutBinding
    private lateinit var themeAdapter: ReThemeAdapter
    /**
     * Index into idBatches of the batch most recently requested; retry resets it to 0.
     */
    private var pageIndex = 0
    private var idBatches: MutableList<IntArray> = mutableListOf()
    private var mIdString = ""
    private var mTitle = ""
    private var isShowTitle = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until this check passes nothing is inflated, and initActivity runs later from
        // onPrivacyAccepted instead.
        if (ThemeClubUtils.isFirstProtocolOk()) {
            initActivity()
        }
    }

    override fun onPrivacyAccepted() = initActivity()

    private fun initActivity() {
        binding = ActivityBannerCollectLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[BannerCollectViewModel::class.java]
        mIdString = intent.getStringExtra("skip_theme_id") ?: ""
        mTitle = intent.getStringExtra("theme_detail_title") ?: ""
        isShowTitle = intent.getIntExtra("is_show_title", 1)

        // statusLayout must exist before parseIntentData, which may show the empty or
        // network-error state. The extras read above are defaults that parseIntentData overrides
        // for scheme launches.
        initStatusLayout()
        parseIntentData()
        initRecyclerView()
        initTitleBar()
        initLoadMore()
        observeViewModel()
    }

    private fun initStatusLayout() {
        statusLayout = StatusView.Builder(this, binding.dataLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryClickListener {
                // Retry restarts from the first batch as a refresh (refreshState 1), so a success
                // replaces the whole list instead of appending to it.
                pageIndex = 0
                if (idBatches.isNotEmpty()) {
                    viewModel.requestThemeBatch(this, idBatches[pageIndex], 1, pageIndex)
                }
            }
            .setOnSettingClickListener {
                startActivity(Intent("android.settings.WIFI_SETTINGS"))
            }
            .build()
    }

    private fun initRecyclerView() {
        val gridImageSize = ThemeSizeCalculator.getGridImageSize(this)
        themeAdapter = ReThemeAdapter(
            R.layout.components_item_layout,
            gridImageSize.first.toInt(),
            gridImageSize.second.toInt(),
            true,
            false,
            isShowTitle != 2
        )
        // Three columns, matching the span count passed to the item decoration below.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.themeRecy.layoutManager = gridLayoutManager
        binding.themeRecy.addItemDecoration(
            RecycItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left)
            )
        )
        binding.themeRecy.adapter = themeAdapter
        themeAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val infoBean = baseQuickAdapter.getItem(i) as InfoBean
            // Type-2 detail items open as wallpapers and receive the full id string of this
            // collection; every other item goes through the generic click handler with its
            // position.
            if (infoBean.type() == 2 && infoBean is ThemeDetailBean) {
                infoBean.onClickWallpaper(
                    this,
                    mIdString,
                    10
                )
            } else {
                infoBean.onClick(this, 0, i)
            }
        }
    }

    private fun initLoadMore() {
        themeAdapter.loadMoreModule.setOnLoadMoreListener {
            // Example: 30 ids give batches of 12, 12 and 6. Load-more requests indices 1 and 2,
            // and a third call finds pageIndex 3 not below 3 and ends loading. The observer steps
            // pageIndex back if the request fails.
            pageIndex++
            val idBatchesSize = idBatches.size
            if (idBatchesSize > pageIndex) {
                viewModel.requestThemeBatch(this, idBatches[pageIndex], 2, pageIndex)
            } else {
                themeAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        themeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun observeViewModel() {
        viewModel.recommendLiveData.observe(this) {
            when (it.state) {
                1 -> {
                    when (it.refreshState) {
                        1 -> {
                            if (it.themeList.isNotEmpty()) {
                                statusLayout?.showContent()
                                themeAdapter.setList(it.themeList)
                                themeAdapter.loadMoreModule.loadMoreComplete()
                            } else {
                                // A first page with no themes shows the empty view; the load-more
                                // state is left untouched.
                                statusLayout?.showEmpty()
                            }
                        }
                        2 -> {
                            themeAdapter.addData(it.themeList)
                            // A batch shorter than 12 can only be the last one, so loading ends
                            // here. A full final batch instead ends on the next load-more, when
                            // pageIndex runs past idBatches.
                            if (it.themeList.size < 12) {
                                themeAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                themeAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }
                // State 3 shows the network-error view and any other non-success state shows the
                // generic error view, but only for the first page. A failed load-more steps
                // pageIndex back so the next attempt re-requests the same batch.
                3 -> {
                    if (1 == it.refreshState) {
                        statusLayout?.showNetworkError()
                    } else {
                        pageIndex--
                    }
                    themeAdapter.loadMoreModule.isEnableLoadMore = true
                    themeAdapter.loadMoreModule.loadMoreFail()
                }
                else -> {
                    if (1 == it.refreshState) {
                        statusLayout?.showError()
                    } else {
                        pageIndex--
                    }
                    themeAdapter.loadMoreModule.isEnableLoadMore = true
                    themeAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private fun parseIntentData() {
        // A non-empty scheme marks a URI launch. The ids, title and isShowTitle query parameters
        // then replace the extras, and an isShowTitle that does not parse keeps the earlier value.
        val scheme = !TextUtils.isEmpty(intent.scheme)
        if (scheme) {
            mIdString = intent.data?.getQueryParameter("ids") ?: ""
            mTitle = intent.data?.getQueryParameter("title") ?: ""
            var isShowTitleStr = intent.data?.getQueryParameter("isShowTitle")
            Logger.log("BannerCollectTag", ">>>>>getIntentData isShowTitle = $isShowTitleStr")
            if (null != isShowTitleStr && !TextUtils.isEmpty(isShowTitleStr)) {
                isShowTitle = isShowTitleStr.trim().toIntOrNull() ?: isShowTitle
            }
        }
        Logger.log("BannerCollectTag", ">>>mIdString = $mIdString")
        if (TextUtils.isEmpty(mIdString)) {
            statusLayout?.showEmpty()
        } else {
            // Example: " 5,,7 ,x" yields [5, 7]. Empty pieces are dropped, and pieces that still
            // fail to parse as integers after trimming are skipped.
            val ids = mIdString.split(",")
                .filter { it.isNotEmpty() }
                .mapNotNull { it.trim().toIntOrNull() }
                .toIntArray()
            // ids are requested in pages of 12
            val batchSize = 12
            // The end index is clamped to ids.size so the final batch holds the remainder. If no
            // id parses, idBatches stays empty and neither a request nor a status change follows.
            for (i in ids.indices step batchSize) {
                idBatches.add(
                    ids.copyOfRange(
                        i, minOf(i + batchSize, ids.size)
                    )
                )
            }

            if (idBatches.isNotEmpty()) {
                if (NetWorkUtils.isActiveNetworkAvailable(this)) {
                    viewModel.requestThemeBatch(this, idBatches[pageIndex], 1, pageIndex)
                } else {
                    statusLayout?.showNetworkError()
                }
            }
        }
    }

    private fun initTitleBar() {
        binding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        binding.toolbarLayout.backTitle.text = ThemeTagUtils.getLocalizedTagName(this, mTitle)
        binding.toolbarLayout.backImage.setOnClickListener {
            // For scheme launches the theme club home is opened first, so leaving this screen
            // lands inside the app rather than outside it.
            if (null != intent && null != intent.scheme) {
                navigateToHome()
            }
            finish()
        }
    }

    private fun navigateToHome() {
        Router.openThemeClub(this)
    }

    override fun onBackPressed() {
        // Same rule as the toolbar back button: a scheme launch goes to the theme club home, and
        // any other launch uses normal back handling.
        if (null != intent && null != intent.scheme) {
            navigateToHome()
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
