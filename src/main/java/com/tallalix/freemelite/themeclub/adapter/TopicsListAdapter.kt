/*
 * Lists TopicsBean cover images with BaseQuickAdapter, with load-more support mixed in through
 * LoadMoreModule. Each item loads coverImg into topics_image with a placeholder that
 * ThemeNavigator.getDefaultImageBg chooses from the item's position.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.chad.library.adapter.base.module.LoadMoreModule
import banner.TopicsBean

class TopicsListAdapter(private val layoutId: Int, private val itemWidth: Int, private val itemHeight: Int) :
    BaseQuickAdapter<TopicsBean, BaseViewHolder>(layoutId), LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
         val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // Only the width is written, and itemHeight takes part only in the check; itemWidth 0 with
        // itemHeight 200 sets the width to 0.
        if (itemWidth != 0 || itemHeight != 0) {
            val rootView = view.findViewById<View>(R.id.root_view)
            val params = rootView.layoutParams
            params.width = itemWidth
            rootView.layoutParams = params
        }
        return createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: TopicsBean) {
        val bannerImage: ImageView = holder.getView(R.id.topics_image)
        // The position is looked up from the item in the adapter's data, not taken from the
        // holder, and it picks the placeholder.
        val position = getItemPosition(item)
        Glide.with(context)
            .load(item.coverImg)
            .placeholder(ThemeNavigator.getDefaultImageBg(position))
            .into(bannerImage)
    }
}
