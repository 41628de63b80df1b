/*
 * Shows a horizontal row of theme tags whose clicks open a category screen. onFinishInflate
 * creates the binding, then an adapter wired to a listener that logs each click and calls
 * ThemeNavigator.openCategoryTheme. setTags must follow inflation: it swaps in an item decoration
 * sized to the new tag count and then submits the list, along with a resource id, to the adapter.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.TagViewAdapter
import com.tallalix.freemelite.themeclub.data.model.ThemeTag
import com.tallalix.freemelite.themeclub.databinding.TagViewLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import app.logging.Logger

class TagView (context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var mBinding: TagViewLayoutBinding
    lateinit var mTagViewAdapter: TagViewAdapter
    /**
     * Holds the decoration last added by setTags so the next call can remove it. It is null until
     * the first call.
     */
    private var mTagDecoration: RecycItemDecoration? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateTagBinding()
    }

    fun inflateTagBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = TagViewLayoutBinding.inflate(inflater, this, true)
        initTagRecycler()
    }

    fun initTagRecycler() {
        val listener = object: TagViewAdapter.ItemClickListener {
            // The title is passed both as the second argument and as the last argument of
            // openCategoryTheme. subTagId is forwarded but not logged.
            override fun onTagClicked(title: String, tagId: Int, subTagId: Int) {
                Logger.log("TagView", "onClick: title = $title>>tagId = $tagId")
                ThemeNavigator.openCategoryTheme(context, title, tagId, subTagId, title)
            }

        }
        // No decoration is added here, so spacing depends on setTags having run.
        mTagViewAdapter = TagViewAdapter(context, listener)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.themeTagRecy.layoutManager = layoutManager
        mBinding.themeTagRecy.adapter = mTagViewAdapter
    }

    /**
     * 设置标签数据
     */
    fun setTags(tagList: MutableList<ThemeTag>, resId: Int) {
        // The span count is the tag count, which is only known here, so this is not added in
        // initTagRecycler. Each call replaces the previous decoration.
        mTagDecoration?.let { mBinding.themeTagRecy.removeItemDecoration(it) }
        // For example, five tags give a span count of 5. The fourth argument is left at its
        // default, unlike in the grid views, which pass it explicitly.
        val decoration = RecycItemDecoration(
            tagList.size,
            resources.getDimensionPixelSize(R.dimen.h_item_padding_top),
            resources.getDimensionPixelSize(R.dimen.h_item_padding_left)
        )
        mTagDecoration = decoration
        mBinding.themeTagRecy.addItemDecoration(decoration)
        // The old decoration is already removed and the new one added before the list and resId
        // reach the adapter.
        mTagViewAdapter.submitList(tagList, resId)
    }
}
