/*
 * Shows a paged, vertical list of topics. onCreate sets up the toolbar, the adapter, the load-more
 * hook and the placeholder, requests the first page, then observes the view model's LiveData. Each
 * emission carries a state and a refreshState: refreshState 1 replaces the list or shows the empty
 * view, and 2 appends a page. Load-more and the placeholder's retry both call getMoreTopicsList,
 * with 2 and 1 respectively, and their results reach the screen only through that observer.
 * Tapping an item opens that topic by its id.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.TopicsListAdapter
import com.tallalix.freemelite.themeclub.databinding.ActivityTopicsListLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.viewmodel.TopicsListVm
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import banner.TopicsBean
import statusview.StatusView
import app.logging.Logger

class TopicsListActivity : PrivacyBaseActivity() {
    private lateinit var binding: ActivityTopicsListLayoutBinding
    private lateinit var adapter: TopicsListAdapter
    private lateinit var viewModel: TopicsListVm
    private var placeholderView: StatusView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopicsListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[TopicsListVm::class.java]

        initTitleBar()
        initRecyclerView()
        initLoadMore()
        initPlaceholderView()
        // The first page is requested before observing. LiveData still delivers the latest value
        // once this activity's observer becomes active.
        viewModel.getMoreTopicsList(1)

        viewModel.topicsLiveData.observe(this) { topicsListData ->
            Logger.z("requestTopicsList", "topicsListData = " + topicsListData.state)
            // Only state 1 counts as success. Any other value falls through to the error branch.
            if (topicsListData.state == 1) {
                Logger.z(
                    "requestTopicsList",
                    "refreshState = " + topicsListData.refreshState
                )
                // refreshState values other than 1 and 2 are ignored.
                when (topicsListData.refreshState) {
                    1 -> {
                        Logger.z(
                            "requestTopicsList",
                            "topicsList = " + topicsListData.topicsList.size
                        )
                        // An empty first page shows the empty placeholder and leaves the adapter's
                        // current items untouched.
                        if (topicsListData.topicsList.size > 0) {
                            placeholderView?.hide()
                            adapter.setList(topicsListData.topicsList)
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            placeholderView?.showEmpty()
                        }
                    }

                    2 -> {
                        // Appends to the existing items rather than replacing them.
                        adapter.addData(topicsListData.topicsList)
                        // A page shorter than 12 items means there is nothing more to load
                        if (topicsListData.topicsList.size < 12) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {
                // The placeholder error is shown only for a failed first page. A failed later page
                // only affects the load-more footer.
                if (topicsListData.refreshState == 1) {
                    // Both branches show the same error view, so network availability does not
                    // change the outcome here.
                    if (NetWorkUtils.isActiveNetworkAvailable(this)) {
                        placeholderView?.showError()
                    } else {
                        placeholderView?.showError()
                    }
                }

                // Load-more is re-enabled before being marked failed, so the footer can ask for
                // the page again.
                adapter.loadMoreModule.isEnableLoadMore = true
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun initRecyclerView() {
        val pictureSize = ThemeSizeCalculator.getCompactPictureSize(this)
        // The two values of the computed picture size are passed to the adapter in order.
        adapter = TopicsListAdapter(R.layout.topics_list_item_layout, pictureSize.first, pictureSize.second)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = adapter1.getItem(position) as TopicsBean
            ThemeNavigator.openEventTopics(
                this,
                item.topicsId,
            )
        }
    }

    private fun initLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getMoreTopicsList(2)
        }
        // With auto load-more on, reaching the end of the list fires the listener above.
        adapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun initPlaceholderView() {
        placeholderView = StatusView.Builder(this, binding.dataLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener {
                // When offline, the error view is shown again without a request. When online, the
                // first page is reloaded and its result arrives through the observer.
                if (!NetWorkUtils.isActiveNetworkAvailable(this@TopicsListActivity)) {
                    placeholderView?.showError()
                } else {
                    viewModel.getMoreTopicsList(1)
                }
            }
            .setOnSettingClickListener {
                // Opens the system Wi-Fi settings screen.
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            .build()
    }

    private fun initTitleBar() {
        binding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        binding.toolbarLayout.backTitle.text = resources.getString(R.string.theme_topics_list_title_text)
        binding.toolbarLayout.backImage.setOnClickListener { finish() }
    }
}
