/*
 * Renders rank groups through BaseQuickAdapter, where each item pairs an image string with a list
 * of InfoBean. convert splits the string with ThemeTagUtils.splitImageUrls into an icon image and
 * a description image, then passes both with the list to the ThemeMainRankView.
 * onCreateDefViewHolder can force a fixed size on root_view.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.view.ThemeMainRankView

class ThemeMainRankAdapter(private val layoutId: Int, private val itemWidth: Int, private val itemHeight: Int) : BaseQuickAdapter<Pair<String, MutableList<InfoBean>>, BaseViewHolder>(layoutId) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // When either size is non-zero, both are written, so the other becomes 0 px; for example
        // itemWidth 300 and itemHeight 0 give width 300 and height 0.
        if (itemWidth != 0 || itemHeight != 0) {
            val rootView = view.findViewById<View>(R.id.root_view)
            val params = rootView.layoutParams
            params.height = itemHeight
            params.width = itemWidth
            rootView.layoutParams = params
        }
        return createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: Pair<String, MutableList<InfoBean>>) {
        val imageUrls: List<String> = ThemeTagUtils.splitImageUrls(item.first)
        // The first URL is required, and an empty split result throws here.
        val iconImg: String = imageUrls[0]
        // The second image is optional and falls back to an empty string when only one URL is
        // present.
        val desImg: String = if (imageUrls.size > 1) imageUrls[1] else ""
        val list = item.second

        val rankInfoView: ThemeMainRankView = holder.getView(R.id.rank_theme_layout)
        // An empty list skips setInfoData, so a recycled view keeps whatever it showed before.
        if (list.isNotEmpty()) {
            rankInfoView.setInfoData(list, iconImg, desImg)
        }
    }
}
