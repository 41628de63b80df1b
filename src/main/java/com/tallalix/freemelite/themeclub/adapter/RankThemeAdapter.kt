/*
 * Shows ranked items in a list, with optional fixed item sizes. When the adapter is created with a
 * nonzero width or height, each new row's title area, preview and title are resized once at
 * inflation, not on every bind. Binding marks the first three data positions with rank icons and
 * loads the preview and an optional corner mark. It then picks the title, type label and price
 * from type() and operType(). Views fetched with getViewOrNull may be absent from the given
 * layout, and every access to them is null-checked.
 */
package com.tallalix.freemelite.themeclub.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils

class RankThemeAdapter(
    private val layoutRes: Int,
    private val itemWidth: Int,
    private val itemHeight: Int
) : BaseQuickAdapter<InfoBean, BaseViewHolder>(layoutRes), LoadMoreModule {
    private val tag: String = "RankThemeAdapter"
    /**
     * Replaces the library's default inflation so sizes can be changed before the holder is made.
     * When a size is given, layoutRes must contain title_layout, theme_preview and theme_title,
     * because the findViewById results are used without null checks.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val contentView: View = LayoutInflater.from(context).inflate(
            layoutRes, parent,
            false
        )

        // Update the layout container width
        if (itemHeight != 0 || itemWidth != 0) {
            // Reached when either size is nonzero. The sizes are in pixels, since they go straight
            // into LayoutParams.
            val mTitleLayout: View = contentView.findViewById(R.id.title_layout)
            val titleParams = mTitleLayout.layoutParams
            titleParams.width = itemWidth
            // Assigning the params back is what makes the view apply the changed width.
            mTitleLayout.layoutParams = titleParams

            // Update the item width and height
            val mRingItemLayout: View = contentView.findViewById(R.id.theme_preview)
            val item_params = mRingItemLayout.layoutParams
            item_params.height = itemHeight
            item_params.width = itemWidth
            mRingItemLayout.layoutParams = item_params
            val mRingItemTitle: View = contentView.findViewById(R.id.theme_title)
            val titleParams1 = mRingItemTitle.layoutParams
            titleParams1.width = itemWidth
            mRingItemTitle.layoutParams = titleParams1
        }
        return createBaseViewHolder(contentView)
    }

    override fun convert(holder: BaseViewHolder, item: InfoBean) {
        val labelView = holder.getView<ImageView>(R.id.theme_label)
        // Hidden first because holders are reused: without this, a row that once showed a rank
        // icon would keep it at position 3 or later.
        labelView.visibility = View.GONE
        // getItemPosition finds the item in the data list. Positions 0, 1 and 2 are therefore the
        // top three of the data, not of the adapter's rows.
        if (getItemPosition(item) == 0) {
            labelView.visibility = View.VISIBLE
            labelView.setImageResource(R.drawable.ranking_one_icon)
        } else if (getItemPosition(item) == 1) {
            labelView.visibility = View.VISIBLE
            labelView.setImageResource(R.drawable.ranking_two_icon)
        } else if (getItemPosition(item) == 2) {
            labelView.visibility = View.VISIBLE
            labelView.setImageResource(R.drawable.ranking_three_icon)
        }

        // Load the preview image
        Glide.with(context)
            .load(item.imageUrl())
            .placeholder(R.drawable.default_image_bg) // Preview image placeholder
            .into(holder.getView<View>(R.id.theme_preview) as ImageView)

        val titleView = holder.getViewOrNull<TextView>(R.id.theme_title)
        val typeView = holder.getViewOrNull<TextView>(R.id.text_preview_type)
        val priceView = holder.getViewOrNull<TextView>(R.id.theme_price)
        val markView = holder.getViewOrNull<ImageView>(R.id.theme_mark)
        // The mark is shown only when markImg() is non-empty and the layout has the view.
        // Otherwise it is hidden, so a reused row drops an earlier mark.
        if (!TextUtils.isEmpty(item.markImg())) {
            if(markView != null){
                markView.setVisibility(View.VISIBLE)
                Glide.with(context)
                    .load(item.markImg())
                    .into(markView)
            }
        } else {
            markView?.setVisibility(View.GONE)
        }
        // Type 2 rows show only the image, with the title, type label and price all hidden.
        if (item.type() == 2) {
            titleView?.visibility = View.GONE
            typeView?.visibility = View.GONE
            priceView?.visibility = View.GONE
        } else {
            titleView?.visibility = View.VISIBLE
            typeView?.visibility = View.VISIBLE
            titleView?.text = item.name()
            // operType picks the label and price. 0 shows price() with the VIP label, 3 shows
            // price() with no label, 4 shows discount() with the VIP discount label, and any other
            // value hides the price and shows the free label.
            if (item.operType() == 0) {
                priceView?.visibility = View.VISIBLE
                var price = context.resources.getString(R.string.theme_price_type_text)
                // price() is converted to Float before formatting, and the two-decimal text is
                // then placed into the shared price template.
                price = String.format(price,ThemeTagUtils.formatTwoDecimals(item.price().toFloat()))
                priceView?.text = price
                priceView?.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
                typeView?.text = context.resources.getString(R.string.theme_vip_type_text)
                typeView?.setTextColor(context.resources.getColor(R.color.preview_text_type_vip_color))
            } else if (item.operType() == 3) {
                priceView?.visibility = View.VISIBLE
                var price = context.resources.getString(R.string.theme_price_type_text)
                price = String.format(price,ThemeTagUtils.formatTwoDecimals(item.price().toFloat()))
                priceView?.text = price
                priceView?.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
                // Hidden here after being made visible above, so operType 3 is the only case that
                // drops the label.
                typeView?.visibility = View.GONE
            }else if (item.operType() == 4) {
                priceView?.visibility = View.VISIBLE
                var price = context.resources.getString(R.string.theme_price_type_text)
                price = String.format(price,ThemeTagUtils.formatTwoDecimals(item.discount()))
                priceView?.text = price
                priceView?.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
                typeView?.text = context.resources.getString(R.string.theme_vip_discount_type_text)
                typeView?.setTextColor(context.resources.getColor(R.color.preview_text_type_vip_color))
            } else {
                priceView?.visibility = View.GONE
                typeView?.text = context.resources.getString(R.string.theme_free_type_text)
                typeView?.setTextColor(context.resources.getColor(R.color.preview_text_type_color))
            }
        }
    }
}
