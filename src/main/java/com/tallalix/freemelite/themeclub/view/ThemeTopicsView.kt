/*
 * Shows a horizontal, snapping carousel of TopicsBean items under a header with a "more" link.
 * onFinishInflate inflates the binding and then setupRecycler attaches the adapter, layout
 * manager, snap helper and spacing. setData must come later, because it fills the header texts and
 * the list. Tapping an item opens that topic by its topicsId through ThemeNavigator, and the
 * header button opens the full topics list.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.TopicsListAdapter
import com.tallalix.freemelite.themeclub.databinding.ViewThemeTopicsLayoutBinding
import com.tallalix.freemelite.themeclub.utils.BRecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.CustomLinearLayoutManager
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import banner.TopicsBean
import app.logging.Logger

class ThemeTopicsView : FrameLayout {
    private val logTag = "ThemeTopicsView"
    /**
     * Snaps the list so that an item settles at the centre after each fling, one page at a time.
     */
    private var snapHelper = PagerSnapHelper()
    private lateinit var mBinding: ViewThemeTopicsLayoutBinding
    private lateinit var mThemeAdapter: TopicsListAdapter
    private var layoutManager: CustomLinearLayoutManager? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, index: Int) {
        // The cast assumes the adapter holds only TopicsBean items. The id is logged and then used
        // to open that topic.
        val topicsBean = adapter.getItem(index) as TopicsBean
        Logger.log(logTag, ">>>>topicsBean.topicsId = ${topicsBean.topicsId}")
        ThemeNavigator.openEventTopics(context,topicsBean.topicsId)
    }

    fun setupRecycler() {
        val size = ThemeSizeCalculator.getCompactPictureSize(context)
        mThemeAdapter = TopicsListAdapter(R.layout.topics_list_item_layout, size.first, size.second)

        // ThemeNestedScrollableHost looks up this recycler by id when this view is its child, so
        // the id theme_topics_recycler must stay as it is.
        mBinding.themeTopicsRecycler.adapter = mThemeAdapter
        layoutManager = CustomLinearLayoutManager(context)
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.themeTopicsRecycler.layoutManager = layoutManager
        layoutManager?.scrollable = true
        snapHelper.attachToRecyclerView(mBinding.themeTopicsRecycler)

        ThemeNavigator.enlargeRecyclerViewTouchSlop(mBinding.themeTopicsRecycler)
        val vPadding = resources.getDimensionPixelSize(R.dimen.theme_item_padding_top)
        val hPadding = resources.getDimensionPixelSize(R.dimen.h_item_padding_left)
        mBinding.themeTopicsRecycler.addItemDecoration(
            BRecycItemDecoration(
                vPadding,
                hPadding
            )
        )

        mThemeAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    fun inflateLayout() {
        val inflate = context.getSystemService("layout_inflater") as LayoutInflater
        mBinding = ViewThemeTopicsLayoutBinding.inflate(inflate, this, true)
        setupRecycler()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateLayout()
    }

    /**
     * Needs onFinishInflate to have run first. Each call sets the header again. setOnClickListener
     * replaces the previous listener, so repeated calls do not stack handlers, and setList
     * replaces the shown list.
     */
    fun setData(list: List<TopicsBean>) {
        mBinding.verticalThemeMore.moreTitleText.text = context.getString(R.string.theme_recommend_topics_title_text)
        mBinding.verticalThemeMore.moreSubTitleText.visibility = View.GONE
        mBinding.verticalThemeMore.moreSkipText.text = context.getString(R.string.theme_recommend_topics_more_text)
        mBinding.verticalThemeMore.moreSkipBtn.setOnClickListener { onMoreClick(it) }
        mThemeAdapter.setList(list)
    }

    private fun onMoreClick(v: View) {
        // The clicked view is not used; the click always opens the same topics list.
        ThemeNavigator.openTopicsList(context)
    }

}
