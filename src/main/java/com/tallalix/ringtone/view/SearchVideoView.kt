/*
 * Shows search results as a two-column video grid inside its own inflated layout. Setup runs in
 * onFinishInflate through initBinding, which builds the binding, then the adapter and grid, then
 * wires the skip button. setData must come after that, since it uses the lateinit adapter and
 * stores the callback that skip-button taps go to.
 */
package com.tallalix.ringtone.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.ringtone.R
import com.tallalix.ringtone.adapter.VideoLoadAdapter
import com.tallalix.ringtone.data.remote.model.VideoRing
import com.tallalix.ringtone.databinding.ViewSearchVideoLayoutBinding
import com.tallalix.ringtone.ui.activity.VideoDetailActivity

class SearchVideoView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Created in setupRecyclerView; touching it before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: VideoLoadAdapter
    /**
     * Null until setData runs, so skip-button taps before that do nothing.
     */
    private var callback: ClickListener? = null

    private lateinit var mBinding: ViewSearchVideoLayoutBinding

    /**
     * The item click listener is set again on each call, so taps carry this call's searchKey.
     */
    fun setData(data: MutableList<VideoRing>, searchKey: String, callback: ClickListener) {
        this.callback = callback
        mAdapter.setList(data)
        mAdapter.setOnItemClickListener { adapter1, view, position ->
            onItemClick(searchKey, adapter1, view, position)
        }
    }

    private fun initBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this FrameLayout.
        mBinding = ViewSearchVideoLayoutBinding.inflate(inflater, this, true)
        setupRecyclerView()
        mBinding.moreSkipBtn.setOnClickListener(::onCancelClick)
    }

    private fun onCancelClick(view: View) {
        callback?.onClick()
    }

    private fun onItemClick(
        searchKey: String,
        adapter1: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads the tapped row back from the adapter as the VideoRing type that setData supplies.
        val item: VideoRing = adapter1.getItem(position) as VideoRing

        val videoPosition: Int = item.intResopnsePostion
        context.startActivity(
            Intent(context, VideoDetailActivity::class.java)
                .putExtra("videoPos", videoPosition)
                .putExtra("videoPage", item.page)
                .putExtra("videoTag", "VIDEO_SEARCH")
                .putExtra("videoKey", searchKey)
        )
    }

    private fun setupRecyclerView() {
        // For example, a screen width of 1080 and a dip2px result of 144 give maxWidth 936, items
        // 468 wide and 468 × 1.7763158 ≈ 831 tall after toInt.
        val maxWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 48f)

        val itemWidth = maxWidth / 2.0f
        val itemHeight = itemWidth * 1.7763158f

        mAdapter = VideoLoadAdapter(
            "MAIN",
            itemWidth.toInt(),
            itemHeight.toInt()
        )

        // Two columns, matching the span count given to SpacesItemDecoration below.
        mBinding.videoContent.layoutManager = GridLayoutManager(context, 2)

        val spacing = context.resources.getDimensionPixelOffset(
            R.dimen.video_item_margin_left_size
        )
        mBinding.videoContent.addItemDecoration(
            SpacesItemDecoration(
                2,
                spacing,
                context.resources
                    .getDimensionPixelOffset(R.dimen.c_video_item_margin_top_size)
            )
        )
        mBinding.videoContent.adapter = mAdapter
    }

    /**
     * LayoutInflater calls this only after XML inflation, so a SearchVideoView built directly in
     * code never gets its binding or adapter.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initBinding()
    }


    interface ClickListener {
        fun onClick()
    }
}
