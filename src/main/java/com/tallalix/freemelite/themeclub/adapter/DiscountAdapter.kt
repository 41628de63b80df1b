/*
 * Binds each InfoBean into a list cell that shows a preview image, title, optional mark badge, a
 * type label and a price or tag line that depends on operType. onCreateDefViewHolder can force a
 * fixed cell size once per inflated view, and convert then fills the content every time a holder
 * is bound or recycled. LoadMoreModule lets the base adapter page in more items.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils

/**
 * A width and height of 0 mean the layout's own sizes are kept; the same layoutId is both passed
 * to the base class and inflated here.
 */
class DiscountAdapter(val layoutId: Int, private val itemWidth: Int, private val itemHeight: Int) : BaseQuickAdapter<InfoBean, BaseViewHolder>(layoutId), LoadMoreModule {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // Apply the fixed item size only when one was given
        if (itemHeight != 0 || itemWidth != 0) {
            // The title row and title text get only the width, so they line up under the preview,
            // which gets both width and height.
            val titlelayout = view.findViewById<View>(R.id.title_layout)
            var layoutParams = titlelayout.layoutParams
            layoutParams.width = itemWidth
            titlelayout.layoutParams = layoutParams

            val themePreView = view.findViewById<View>(R.id.theme_preview)
            val layoutParams2 = themePreView.layoutParams
            layoutParams2.height = itemHeight
            layoutParams2.width = itemWidth
            themePreView.layoutParams = layoutParams2

            val themetitle = view.findViewById<View>(R.id.theme_title)
            layoutParams = themetitle.layoutParams
            layoutParams.width = itemWidth
            themetitle.layoutParams = layoutParams
        }
        return createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: InfoBean) {
        val themePreView = holder.getView<ImageView>(R.id.theme_preview)
        // The placeholder is picked from the item's adapter position, so neighbouring cells can
        // show different backgrounds while the image loads.
        val defaultbg = ThemeNavigator.getDefaultImageBg(getItemPosition(item))
        Glide.with(context).load(item.imageUrl())
                .placeholder(defaultbg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(themePreView)

        // The nullable lookups let this adapter serve layouts that lack some of these views, so
        // every later use is null-safe.
        val themetitle = holder.getViewOrNull<TextView>(R.id.theme_title)
        val themerice = holder.getViewOrNull<TextView>(R.id.theme_price)
        val previewtext = holder.getViewOrNull<TextView>(R.id.text_preview_type)
        val themetype = holder.getViewOrNull<TextView>(R.id.theme_type)

        val markImg = holder.getViewOrNull<ImageView>(R.id.theme_mark)
        // Holders are recycled, and branch 3 hides the preview text while the else branch hides
        // the price, so visibility must be reset first or an old GONE would carry over.
        previewtext?.visibility = View.VISIBLE
        themetitle?.visibility = View.VISIBLE
        themerice?.visibility = View.VISIBLE
        themetitle?.text = item.name()

        // The mark is loaded only when the item has a non-empty URL and the view exists; otherwise
        // it is hidden so a recycled cell shows no old badge.
        if (!TextUtils.isEmpty(item.markImg()) && markImg != null) {
            markImg.visibility = View.VISIBLE
            Glide.with(context).load(item.markImg()).into(markImg)
        } else {
            markImg?.visibility = View.GONE
        }

        // Type 2 gets the wallpaper label and every other value gets the theme label.
        if (item.type() == 2) {
            themetype?.text = context.resources.getString(R.string.main_wallpaper_tab_title)
        } else {
            themetype?.text = context.resources.getString(R.string.main_theme_tab_title)
        }

        // Branch 4 formats discount() into the price line, while 3 and 0 format price(). Branch 3
        // also hides the tag line, and any other value hides the price and shows the free text.
        when (item.operType()) {
            4 -> {
                themerice?.visibility = View.VISIBLE
                val text2 = ThemeTagUtils.formatTwoDecimals(item.discount())
                val text1 = context.resources.getString(R.string.theme_price_type_text)
                // The resource string is a format template, and the two-decimal amount fills its
                // placeholder.
                themerice?.text = String.format(text1, text2)
                themerice?.setTextColor(context.resources.getColor(R.color.theme_price_text_color))

                previewtext?.text = context.resources.getString(R.string.theme_vip_discount_type_text)
                previewtext?.setTextColor(context.resources.getColor(R.color.preview_text_type_vip_color))
            }
            3 -> {
                themerice?.visibility = View.VISIBLE
                val text2 = ThemeTagUtils.formatTwoDecimals(item.price().toFloat())
                val text1 = context.resources.getString(R.string.theme_price_type_text)
                themerice?.text = String.format(text1, text2)
                themerice?.setTextColor(context.resources.getColor(R.color.theme_price_text_color))

                previewtext?.visibility = View.GONE
            }
            0 -> {
                themerice?.visibility = View.VISIBLE
                val text2 = ThemeTagUtils.formatTwoDecimals(item.price().toFloat())
                val text1 = context.resources.getString(R.string.theme_price_type_text)
                themerice?.text = String.format(text1, text2)
                themerice?.setTextColor(context.resources.getColor(R.color.theme_price_text_color))

                previewtext?.text = context.resources.getString(R.string.theme_vip_type_text)
                previewtext?.setTextColor(context.resources.getColor(R.color.preview_text_type_vip_color))
            }
            else -> {
                themerice?.visibility = View.GONE
                previewtext?.text = context.resources.getString(R.string.theme_free_type_text)
                previewtext?.setTextColor(context.resources.getColor(R.color.preview_text_type_color))
            }
        }
    }
}
