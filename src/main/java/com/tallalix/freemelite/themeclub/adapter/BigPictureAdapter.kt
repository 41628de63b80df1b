/*
 * Binds BannerBean entries to an image layout. The holder is inflated from layoutRes with the
 * preview optionally resized, and each bind loads the item's imageUrl with Glide, showing a
 * placeholder picked by the item's position until the image arrives.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import banner.BannerBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator

class BigPictureAdapter(val layoutRes: Int, val previewWidth: Int, val previewHeight: Int) :
    BaseQuickAdapter<BannerBean, BaseViewHolder>(layoutRes) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val contentView = LayoutInflater.from(context).inflate(layoutRes, parent, false)
        // Both sizes are applied when either one is nonzero, so a 0 in the other sets that side to
        // 0 px rather than wrap_content; for example, width 300 with height 0 gives a zero-height
        // preview.
        if (previewWidth != 0 || previewHeight != 0) {
            val mPreview: View = contentView.findViewById<View>(R.id.theme_preview)
            val viewGroupParams = mPreview.layoutParams
            viewGroupParams.height = previewHeight
            viewGroupParams.width = previewWidth
            mPreview.layoutParams = viewGroupParams
        }
        return createBaseViewHolder(contentView)
    }

    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        val view = holder.getView<ImageView>(R.id.theme_preview)
        val index = getItemPosition(item)
        Glide.with(context).load(item.imageUrl)
            .placeholder(ThemeNavigator.getDefaultImageBg(index))
            .into(view)
    }
}
