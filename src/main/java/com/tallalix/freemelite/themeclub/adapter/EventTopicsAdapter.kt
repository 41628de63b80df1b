/*
 * Binds InfoBean items into topic cards, each made of a preview image, an optional mark badge and
 * a title card whose text comes from operType. Colours for the title are kept as strings set
 * through setColors and parsed again on every bind. When onCreateDefViewHolder gets a fixed size,
 * it applies it to the preview and narrows the title card to fit inside it.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils

/**
 *
 * @Description:专题
 */
class EventTopicsAdapter(val layoutId: Int, private val itemWidth: Int, private val itemHeight: Int)
    : BaseQuickAdapter<InfoBean, BaseViewHolder>(layoutId) {
    /**
     * An empty value means the layout's own colour is left unchanged.
     */
    private var  backgroundColor: String ="";
    private var  textColor: String ="";
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(context).inflate(layoutId, parent, false)

        if (itemHeight != 0 || itemWidth != 0) {
            val themePreView = view.findViewById<View>(R.id.theme_preview)
            var layoutParams = themePreView.layoutParams
            layoutParams.height = itemHeight
            layoutParams.width = itemWidth
            themePreView.layoutParams = layoutParams

            val themetitle = view.findViewById<CardView>(R.id.theme_title_card)
            layoutParams = themetitle.layoutParams
            // The card is narrowed by the padding on both sides. For example, itemWidth 300 with a
            // 12px padding gives a 276px card.
            layoutParams.width = itemWidth - context.resources.getDimensionPixelOffset(R.dimen.theme_big_picture_title_padding) * 2
            themetitle.layoutParams = layoutParams
        }
        return createBaseViewHolder(view)

    }

    override fun convert(holder: BaseViewHolder, item: InfoBean) {
        val themePreView = holder.getView<ImageView>(R.id.theme_preview)
        val themetitle = holder.getView<TextView>(R.id.theme_title)
        val defaultbg = ThemeNavigator.getDefaultImageBg(getItemPosition(item))
        Glide.with(context).load(item.imageUrl()).placeholder(defaultbg).into(themePreView)
        // Color.parseColor throws IllegalArgumentException for an unknown string, and this catch
        // swallows it. A bad text colour still leaves an already applied background colour in
        // place.
        try {
            //背景色
            if(!TextUtils.isEmpty(backgroundColor)) themetitle.setBackgroundColor(Color.parseColor(backgroundColor))
            //字体颜色
            if(!TextUtils.isEmpty(textColor)) themetitle.setTextColor(Color.parseColor(textColor))
        }catch (exception: Exception){}
        // Non-null getView requires the layout to contain the theme_mark id.
        val theme_mark = holder.getView<ImageView>(R.id.theme_mark)
        if (!TextUtils.isEmpty(item.markImg())) {
            theme_mark.visibility = View.VISIBLE
            Glide.with(context).load(item.markImg()).placeholder(R.drawable.theme_mark_icon).into(theme_mark)
        } else {
            theme_mark.visibility = View.GONE
        }
        // Branches 4, 3 and 0 all fill the same topic template, with discount() for 4 and price()
        // otherwise. For 0, a VIP user sees the VIP text instead of a price.
        when (item.operType()) {
            4 -> {
                val topic_title = context.resources.getString(R.string.theme_topics_title_text)

                var topic_text = String.format(topic_title, ThemeTagUtils.formatTwoDecimals(item.discount()))
                themetitle.text = topic_text


            }
            3 -> {
                val topic_title = context.resources.getString(R.string.theme_topics_title_text)

                var topic_text = String.format(topic_title, ThemeTagUtils.formatTwoDecimals(item.price().toFloat()))
                themetitle.text = topic_text

            }
            0 -> {
                if (ThemeClubUtils.isVip()) {
                    themetitle.text = context.resources.getString(R.string.theme_vip_type_text)
                } else {
                    val topic_title = context.resources.getString(R.string.theme_topics_title_text)

                    var topic_text = String.format(topic_title, ThemeTagUtils.formatTwoDecimals(item.price().toFloat()))
                    themetitle.text = topic_text

                }
            }

            else -> {
                // Any operType besides 4, 3 and 0, including negatives, falls here.
                themetitle.text = context.resources.getString(R.string.theme_free_type_text)
            }
        }


    }

    /**
     * The values are stored only, with no refresh, so rows already bound keep their old colours
     * until they are bound again.
     */
    fun setColors(buyButtonColor: String, buyTextColor: String){
        backgroundColor = buyButtonColor
        textColor = buyTextColor
    }
}
