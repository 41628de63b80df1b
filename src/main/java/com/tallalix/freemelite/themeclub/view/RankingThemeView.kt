/*
 * A FrameLayout that shows up to three ranked items (a larger first slot and two equal smaller
 * slots), with a toolbar icon and a "more" button. The framework calls onFinishInflate, which
 * inflates the binding and sizes the slots from ThemeSizeCalculator. bindList can only run after
 * that, because it uses the binding. bindList derives an assembly id and a title from the page id,
 * wires the more button from the first item, hides every slot, then fills each slot by index
 * through bindItem. Item clicks go either to ThemeNavigator or to the item's own onClick, and each
 * click also sends a ThemeStatistics event.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ViewRankingLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import app.logging.Logger

class RankingThemeView : FrameLayout {


    private val logTag = "RankingThemeView"

    /**
     * Set only in initView; any bindList call before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ViewRankingLayoutBinding

    /**
     * Only the XML constructor exists, so the binding is created only when this view is inflated
     * from layout XML and onFinishInflate runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewRankingLayoutBinding.inflate(layoutInflater, this, true)

        // Each padding and margin is counted twice, once per horizontal side; for example 8px item
        // padding, 12px view padding and 16px margin give 16 + 24 + 32 = 72px.
        val offset =
            context.resources.getDimensionPixelOffset(R.dimen.ranking_item_padding) * 2 + context.resources.getDimensionPixelOffset(
                R.dimen.ranking_view_padding
            ) * 2 + context.resources.getDimensionPixelOffset(
                R.dimen.ranking_margin_left
            ) * 2
        // Pairs are (width, height); entry 0 sizes the first slot and entry 1 is shared by the
        // second and third slots.
        val whList = ThemeSizeCalculator.getRankThemeWhList(context, offset)

        Logger.log(logTag, "initView: whList $whList")


        mBinding.run {
            // Slot 1 uses whList[0], while slots 2 and 3 both use whList[1], so the first slot can
            // be larger than the other two.
            ranking1.layoutParams.width = whList[0].first
            ranking2.layoutParams.width = whList[1].first
            ranking3.layoutParams.width = whList[1].first
            themePreview1.layoutParams.width = whList[0].first
            themePreview2.layoutParams.width = whList[1].first
            themePreview3.layoutParams.width = whList[1].first
            themePreview1.layoutParams.height = whList[0].second
            themePreview2.layoutParams.height = whList[1].second
            themePreview3.layoutParams.height = whList[1].second
        }
    }

    fun bindList(infoList: List<InfoBean>, icon: Int, pageId: String, clickCity: Int) {

        val toolbar = mBinding.toolbar

        // icon is a drawable resource id.
        toolbar.moreTitleImage.setImageDrawable(resources.getDrawable(icon))

        // Both helpers return an empty string for any page id they do not recognise.
        val assemblyId = getPriceCode(pageId)
        val title = getTitle(pageId)
        // Needs at least one item: infoList[0] throws on an empty list; only this first item's
        // type picks the more button's statistics event.
        val infoBean = infoList[0]
        bindMoreButton(infoBean, pageId, assemblyId, title, clickCity)


        mBinding.run {

            // INVISIBLE keeps each slot's space in the layout; slots that receive no item stay
            // blank and also lose content from an earlier bind.
            ranking1.visibility = View.INVISIBLE
            ranking2.visibility = View.INVISIBLE
            ranking3.visibility = View.INVISIBLE
        }

        // Indices above 2 match no branch in bindItem, so items after the third are ignored.
        infoList.forEachIndexed { index, bean ->
            bindItem(bean, index, pageId, assemblyId, title)

        }

    }

    /**
     * The W_ and T_ variants of each ranking share one title string.
     */
    private fun getTitle(pageId: String): String {
        return when (pageId) {
            "W_RXB", "T_RXB" -> resources.getString(R.string.theme_rank_hot_title_text)
            "W_XPB", "T_XPB" -> resources.getString(R.string.theme_rank_new_title_text)
            "W_MFB", "T_MFB" -> resources.getString(R.string.theme_rank_free_title_text)

            else -> {
                ""
            }
        }
    }

    /**
     * All six recognised page ids map to the same code.
     */
    private fun getPriceCode(pageId: String): String {
        return when (pageId) {
            "W_RXB", "W_XPB", "W_MFB", "T_RXB", "T_XPB", "T_MFB" -> "ZJT001"
            else -> {
                ""
            }
        }
    }

    private fun bindItem(
        infoBean: InfoBean,
        index: Int,
        pageId: String,
        assemblyId: String,
        title: String,
    ) {
        // The three branches do the same work on the views of slot 1, 2 or 3, and the index is
        // passed on as clickCity for statistics and navigation.
        when (index) {
            0 -> {
                mBinding.run {
                    ranking1.visibility = View.VISIBLE
                    ranking1.setOnClickListener {
                        handleItemClick(infoBean, pageId, assemblyId, 0, title)
                    }

                    // Only types 0 and 1 show name, price and type labels; every other type,
                    // including 2, which handleItemClick opens as a wallpaper, hides all three
                    // labels.
                    if (1 == infoBean.type() || infoBean.type() == 0) {
                        themeName1.text = infoBean.name()
                        themeName1.visibility = View.VISIBLE
                        bindPrice(infoBean, themePrice1, themeType1)
                    } else {
                        themeName1.visibility = View.GONE
                        themePrice1.visibility = View.GONE
                        themeType1.visibility = View.GONE
                    }

                    loadMarkImage(infoBean, themeMark1)

                    // The placeholder shows until the preview image loads.
                    val error = Glide.with(context)
                        .load(infoBean.imageUrl())
                        .placeholder(R.drawable.default_image_bg)
                    error.into(themePreview1)
                }
            }

            1 -> {
                mBinding.run {
                    ranking2.visibility = View.VISIBLE
                    ranking2.setOnClickListener {
                        handleItemClick(infoBean, pageId, assemblyId, 1, title)
                    }

                    if (1 == infoBean.type() || infoBean.type() == 0) {
                        themeName2.text = infoBean.name()
                        themeName2.visibility = View.VISIBLE
                        bindPrice(infoBean, themePrice2, themeType2)
                    } else {
                        themeName2.visibility = View.GONE
                        themePrice2.visibility = View.GONE
                        themeType2.visibility = View.GONE
                    }

                    loadMarkImage(infoBean, themeMark2)
                    val error = Glide.with(context)
                        .load(infoBean.imageUrl())
                        .placeholder(R.drawable.default_image_bg)
                    error.into(themePreview2)
                }
            }

            2 -> {
                mBinding.run {
                    ranking3.visibility = View.VISIBLE
                    ranking3.setOnClickListener {
                        handleItemClick(infoBean, pageId, assemblyId, 2, title)
                    }

                    if (1 == infoBean.type() || infoBean.type() == 0) {
                        themeName3.text = infoBean.name()
                        themeName3.visibility = View.VISIBLE
                        bindPrice(infoBean, themePrice3, themeType3)
                    } else {
                        themeName3.visibility = View.GONE
                        themePrice3.visibility = View.GONE
                        themeType3.visibility = View.GONE
                    }

                    loadMarkImage(infoBean, themeMark3)
                    val error = Glide.with(context)
                        .load(infoBean.imageUrl())
                        .placeholder(R.drawable.default_image_bg)
                    error.into(themePreview3)
                }
            }
        }
    }

    private fun handleItemClick(
        bean: InfoBean,
        pageId: String,
        assemblyId: String,
        clickCity: Int,
        title: String,
    ) {
        // The click position is followed by a literal "1" with no separator; for example name
        // "Sea", title "Hot" and position 0 give "Sea_Hot_01".
        val resource_id = bean.name() + "_" + title + "_" + clickCity + "1"
        // Type 2 is opened through ThemeNavigator using the page, the assembly and the item id;
        // every other type opens through the item's own onClick.
        if (bean.type() == 2) {
            ThemeNavigator.openWallpaperDetailByAssembly(
                context,
                pageId,
                assemblyId,
                bean.id(),
                0,
                1,
                clickCity,
                2
            )
            ThemeStatistics.onClickEvent(context,
                "ranking_wallpaper_list_resource_click",
                resource_id)
        } else {
            bean.onClick(context, 0, 0)
            ThemeStatistics.onClickEvent(context,
                "ranking_theme_list_resource_click",
                resource_id)
        }
    }

    /**
     * clickCity here is the value passed to bindList, not a slot index.
     */
    private fun bindMoreButton(
        infoBean: InfoBean,
        pageId: String,
        assemblyId: String,
        title: String,
        clickCity: Int,
    ) {
        mBinding.toolbar.run {
            moreSkipBtn.visibility = View.VISIBLE
            // Opening the more ranking always happens; only the statistics event name depends on
            // the first item's type, and the title is sent as the event value.
            moreSkipBtn.setOnClickListener {
                ThemeNavigator.openMoreRanking(context, pageId, assemblyId, clickCity)
                // type 2 is a wallpaper, as in handleItemClick
                if (infoBean.type() == 2) {
                    ThemeStatistics.onClickEvent(context, "ranking_wallpaper_list_click", title)
                } else {
                    ThemeStatistics.onClickEvent(context, "ranking_theme_list_click", title)
                }
            }
        }
    }

    private fun loadMarkImage(infoBean: InfoBean, markImage: ImageView) {
        // TextUtils.isEmpty treats null and "" alike, so in both cases the mark view is hidden
        // rather than left showing an older image.
        if (!TextUtils.isEmpty(infoBean.markImg())) {
            markImage.visibility = View.VISIBLE
            Glide.with(context)
                .load(infoBean.markImg())
                .into(markImage)
        } else {
            markImage.visibility = View.GONE
        }
    }

    /**
     * Chooses the label pair by operType: 0 shows the price with the VIP label, 3 shows only the
     * price, 4 shows the discount with the VIP discount label, and any other value hides the price
     * and shows the free label.
     */
    private fun bindPrice(bean: InfoBean, priceTextView: TextView, timeTextView: TextView) {

        // Both views are first made visible, because an earlier bind may have hidden them;
        // branches 3 and else then hide one view again.
        priceTextView.visibility = View.VISIBLE
        timeTextView.visibility = View.VISIBLE
        // The price is converted with toFloat() before it is passed to
        // ThemeTagUtils.formatTwoDecimals.
        if (bean.operType() == 0) {
            priceTextView.visibility = View.VISIBLE
            priceTextView.text = String.format(
                context.resources.getString(
                    R.string.theme_price_type_text
                ), ThemeTagUtils.formatTwoDecimals(bean.price().toFloat())
            )
            priceTextView.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
            timeTextView.text = context.resources.getString(R.string.theme_vip_type_text)
            timeTextView.setTextColor(context.resources.getColor(R.color.preview_text_type_vip_color))

        } else if (bean.operType() == 3) {
            priceTextView.visibility = View.VISIBLE
            priceTextView.text = String.format(
                context.resources.getString(R.string.theme_price_type_text),
                ThemeTagUtils.formatTwoDecimals(
                    bean.price().toFloat()
                )
            )
            priceTextView.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
            timeTextView.visibility = View.GONE
        } else if (bean.operType() == 4) {
            priceTextView.visibility = View.VISIBLE
            // This branch formats discount() instead of price(), into the same price string
            // resource.
            priceTextView.text = String.format(
                context.resources.getString(R.string.theme_price_type_text),
                ThemeTagUtils.formatTwoDecimals(
                    bean.discount()
                )
            )
            priceTextView.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
            timeTextView.text = context.resources.getString(R.string.theme_vip_discount_type_text)
            timeTextView.setTextColor(context.resources.getColor(R.color.preview_text_type_vip_color))
        } else {
            // The price text is hidden but not cleared, so an older price string stays on the view
            // while it is hidden.
            priceTextView.visibility = View.GONE
            timeTextView.text = context.resources.getString(R.string.theme_free_type_text)
            timeTextView.setTextColor(context.resources.getColor(R.color.preview_text_type_color))
        }
    }
}
