/*
 * Binds InfoBean items into quick-adapter item views with load-more support. onCreateDefViewHolder
 * inflates layoutRes once per holder and may apply fixed title and preview sizes. convert then
 * runs on every bind: it may resize the preview by item type, loads the image with Glide and sets
 * the title, mark, type label, price and tag label according to operType. The constructor flags
 * hideType, resizePreview and showDetails choose among these branches. Recycled holders keep the
 * visibility left by their previous item, so convert sets the visibility of each optional view
 * again on every bind.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * titleWidth and previewHeight are layout-param values in pixels, and 0 means "not given". The
 * three flags are fixed for the adapter's lifetime and are read in every convert call.
 */
class ReThemeAdapter constructor(
    val layoutRes: Int, val titleWidth: Int, val previewHeight: Int,
    val hideType: Boolean = true, val resizePreview: Boolean = false, val showDetails: Boolean = true
) : BaseQuickAdapter<InfoBean, BaseViewHolder>(layoutRes), LoadMoreModule {
    /**
     * Overridden so that the size change is done once per inflated view rather than on every bind.
     */
    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
        // Item views keep their layout sizes unless a width or height was given
        if (this.previewHeight != 0 || titleWidth != 0) {
            // When a size is given, the layout must contain title_layout, theme_preview and
            // theme_title, because getLayoutParams is called on each without a null check.
            val titleLyout = view.findViewById<View>(R.id.title_layout)
            val layoutParams = titleLyout.getLayoutParams()
            layoutParams.width = this.titleWidth
            titleLyout.setLayoutParams(layoutParams)
            val theme_preview = view.findViewById<View>(R.id.theme_preview)
            val params = theme_preview.getLayoutParams()
            // The preview takes titleWidth as well as previewHeight, so the image and the title
            // column stay the same width.
            params.height = this.previewHeight
            params.width = this.titleWidth
            theme_preview.setLayoutParams(params)
            val themeTitle = view.findViewById<View>(R.id.theme_title)
            val paramsTitle = themeTitle.getLayoutParams()
            paramsTitle.width = this.titleWidth
            themeTitle.setLayoutParams(paramsTitle)
        }
        return createBaseViewHolder(view)
    }

    public override fun convert(holder: BaseViewHolder, item: InfoBean) {
        val preview = holder.getView<ImageView>(R.id.theme_preview)
        // Only types 0, 1 and 2 are resized here, and this overrides any size applied at creation.
        // Other types keep whatever size the recycled view last had.
        if (this.resizePreview) {
            if (item.type() == 1 || item.type() == 0) {
                val setResult = ThemeSizeCalculator.getPosterSize(context)
                val params = preview.getLayoutParams()
                params.width = setResult.first.toInt()
                params.height = setResult.second.toInt()
                preview.setLayoutParams(params)
            } else if (item.type() == 2) {
                val setResult: Pair<Float, Float>
                // For a type 2 item, useType 1 picks the wide size. Any other useType picks the
                // tall size.
                if (item.useType() == 1) {
                    setResult = ThemeSizeCalculator.getWideImageSize(context)
                } else {
                    setResult = ThemeSizeCalculator.getTallImageSize(context)
                }
                val params = preview.getLayoutParams()
                params.width = setResult.first.toInt()
                params.height = setResult.second.toInt()
                preview.setLayoutParams(params)
            }
        }
        // The placeholder background depends on the item's position in the adapter data, so
        // neighbouring items can get different placeholders.
        val position = getItemPosition(item)
        // DiskCacheStrategy.RESOURCE stores only the decoded and transformed image on disk, not
        // the source data.
        Glide.with(context).load(item.imageUrl()).placeholder(ThemeNavigator.getDefaultImageBg(position)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(preview)

        // Layouts may leave out any of these views, which is why every later use is null-safe.
        val theme_title = holder.getViewOrNull<TextView>(R.id.theme_title)
        val theme_price = holder.getViewOrNull<TextView>(R.id.theme_price)
        val text_preview_type = holder.getViewOrNull<TextView>(R.id.text_preview_type)
        val theme_type = holder.getViewOrNull<TextView>(R.id.theme_type)
        val theme_mark = holder.getViewOrNull<ImageView>(R.id.theme_mark)
        // Resets the views that later branches may hide, so a recycled holder does not carry over
        // a GONE state from its previous item.
        text_preview_type?.setVisibility(View.VISIBLE)
        theme_title?.setVisibility(View.VISIBLE)
        theme_price?.setVisibility(View.VISIBLE)
        theme_title?.setText(item.name())
        // The mark is shown only when markImg is non-empty and the view exists. Otherwise it is
        // hidden, so an old mark is not left on a recycled view.
        if (!TextUtils.isEmpty(item.markImg()) && theme_mark != null) {
            theme_mark.setVisibility(View.VISIBLE)
            Glide.with(context).load(item.markImg()).into(theme_mark)
        } else {
            theme_mark?.setVisibility(View.GONE)
        }
        // When showTitle is 2 or showDetails is false, the else branch hides the title, the price
        // and the tag label together.
        if (item.showTitle() != 2 && this.showDetails) {
            if (this.hideType) {
                theme_type?.setVisibility(View.GONE)
            } else {
                theme_type?.setVisibility(View.VISIBLE)
                // Type 2 items swap the title for the wallpaper label. Every other type keeps its
                // title and shows the theme label.
                if (item.type() == 2) {
                    theme_title?.setVisibility(View.GONE)
                    theme_type?.setText(context.getResources().getString(R.string.main_wallpaper_tab_title))
                } else {
                    theme_type?.setText(context.getResources().getString(R.string.main_theme_tab_title))
                }
            }
            // Example with showDetails true: operType 4 shows the formatted discount with the VIP
            // discount label, and operType 3 shows the price with no label. Any value other than
            // 0, 3 or 4 hides the price and shows the free label.
            if (item.operType() == 0) {
                if (theme_price != null) {
                    theme_price.setVisibility(View.VISIBLE)
                    val price = String.format(context.getResources().getString(R.string.theme_price_type_text), ThemeTagUtils.formatTwoDecimals(item.price().toFloat()))
                    theme_price.setText(price)
                    theme_price.setTextColor(context.getResources().getColor(R.color.theme_price_text_color))
                }
                text_preview_type?.setText(context.getResources().getString(R.string.theme_vip_type_text))
                text_preview_type?.setTextColor(context.getResources().getColor(R.color.preview_text_type_vip_color))
            } else if (item.operType() == 3) {
                if (theme_price != null) {
                    theme_price.setVisibility(View.VISIBLE)
                    val price = String.format(context.getResources().getString(R.string.theme_price_type_text), ThemeTagUtils.formatTwoDecimals(item.price().toFloat()))
                    theme_price.setText(price)
                    theme_price.setTextColor(context.getResources().getColor(R.color.theme_price_text_color))
                }
                // This is the only branch that hides the tag label. The other branches rely on the
                // VISIBLE set earlier in convert.
                text_preview_type?.setVisibility(View.GONE)
            } else if (item.operType() == 4) {
                if (theme_price != null) {
                    theme_price.setVisibility(View.VISIBLE)
                    val price = String.format(context.getResources().getString(R.string.theme_price_type_text), ThemeTagUtils.formatTwoDecimals(item.discount()))
                    theme_price.setText(price)
                    theme_price.setTextColor(context.getResources().getColor(R.color.theme_price_text_color))
                }
                text_preview_type?.setText(context.getResources().getString(R.string.theme_vip_discount_type_text))
                text_preview_type?.setTextColor(context.getResources().getColor(R.color.preview_text_type_vip_color))
            } else {
                theme_price?.setVisibility(View.GONE)
                text_preview_type?.setText(context.getResources().getString(R.string.theme_free_type_text))
                text_preview_type?.setTextColor(context.getResources().getColor(R.color.preview_text_type_color))
            }
        } else {
            theme_title?.setVisibility(View.GONE)
            theme_price?.setVisibility(View.GONE)
            text_preview_type?.setVisibility(View.GONE)
        }
    }
}
