/*
 * Shows a ranking card with up to three preview images, a title, a subtitle and a background
 * chosen by ranking id. onFinishInflate inflates the layout and sizes the previews and the
 * container; setInfoData must come after it, since it uses the lateinit binding. setInfoData first
 * hides all three ranking slots, then reveals and loads one slot per list entry through
 * showRankImage, and finally bindRank sets the texts, background and click action. A click on the
 * container logs the title and opens the full ranking for the given ids.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ViewMainRankingLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import app.logging.Logger

class ThemeMainRankView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Multiplier applied to the first preview's height to get the container height.
     */
    private val aspectRatio = 1.5f
    private lateinit var mBinding: ViewMainRankingLayoutBinding
    private fun initViews() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewMainRankingLayoutBinding.inflate(mInflater, this, true)
        val paddingItemSize =
            context.resources.getDimensionPixelOffset(R.dimen.main_ranking_item_padding)
        val paddingViewSize =
            context.resources.getDimensionPixelOffset(R.dimen.main_ranking_view_padding)
        val paddingMarginSize =
            context.resources.getDimensionPixelOffset(R.dimen.main_ranking_margin_left)
        // The total horizontal space taken off the width counts each of the three dimensions
        // twice, e.g. margin 16, item 8 and view 12 give 2 × (16 + 8 + 12) = 72px.
        val padding = paddingMarginSize * 2 + paddingItemSize * 2 + paddingViewSize*2
        val whList = ThemeSizeCalculator.getMainRankWhList(context, padding)
        // Entry 0 of the list sizes the first preview; entry 1 sizes both the second and the
        // third, so those two always match.
        mBinding.themePreview1.layoutParams.width = whList[0].first
        mBinding.themePreview2.layoutParams.width = whList[1].first
        mBinding.themePreview3.layoutParams.width = whList[1].first
        mBinding.themePreview1.layoutParams.height = whList[0].second
        mBinding.themePreview2.layoutParams.height = whList[1].second
        mBinding.themePreview3.layoutParams.height = whList[1].second

        // For a first preview 200px tall, the container becomes 1.5 × 200 = 300px tall.
        mBinding.container.layoutParams.height = (aspectRatio * whList[0].second).toInt()
    }

    /**
     * Slots are hidden before each fill, so a list shorter than three leaves the remaining slots
     * invisible and an empty list hides them all; the card is still bound either way. Entries past
     * the third are passed on but ignored by showRankImage.
     */
    fun setInfoData(infoList: List<InfoBean>, pageId: String, assemblyId: String) {
        mBinding.ranking1.visibility = INVISIBLE
        mBinding.ranking2.visibility = INVISIBLE
        mBinding.ranking3.visibility = INVISIBLE
        Logger.log("ThemeMainRankView", ">>>setInfoData infoList.size = " + infoList.size)
        for (i in infoList.indices) {
            showRankImage(infoList[i], i)
        }
        bindRank(pageId, assemblyId)
    }

    /**
     * pageId from setInfoData arrives here as rankingId and picks the texts and background.
     */
    private fun bindRank(rankingId: String, assemblyId: String) {
        var title = ""
        // An id that matches none of the three branches leaves title empty and keeps whatever
        // texts and background the views already had.
        when {
            TextUtils.equals(rankingId, "T_RXB") -> { //热门
                title = context.resources.getString(R.string.theme_rank_hot_title_text)
                mBinding.cardTitle.text = title
                mBinding.cardTitleSub.text =
                    context.resources.getString(R.string.theme_rank_hot_sub_title_text)
                mBinding.container.setBackgroundResource(R.drawable.hot_rank_theme_image)
            }
            TextUtils.equals(rankingId, "T_XPB") -> { // 新品
                title = context.resources.getString(R.string.theme_rank_new_title_text)
                mBinding.cardTitle.text = title
                mBinding.cardTitleSub.text =
                    context.resources.getString(R.string.theme_rank_new_sub_title_text)
                mBinding.container.setBackgroundResource(R.drawable.new_rank_theme_image)
            }
            TextUtils.equals(rankingId, "T_MFB") -> { // 免费
                title = context.resources.getString(R.string.theme_rank_free_title_text)
                mBinding.cardTitle.text = title
                mBinding.cardTitleSub.text =
                    context.resources.getString(R.string.theme_rank_free_sub_title_text)
                mBinding.container.setBackgroundResource(R.drawable.free_rank_theme_image)
            }
        }
        // The listener is replaced on every bind and captures this call's title and ids, so an
        // unmatched id still opens a ranking but logs an empty title.
        mBinding.container.setOnClickListener {
            ThemeStatistics.onClickEvent(context,"home_theme_rank_click",title)
            ThemeNavigator.openMoreRanking(context,rankingId,assemblyId,0)
        }
    }

    private fun showRankImage(infoBean: InfoBean, position: Int) {
        // Only the part before the first comma is loaded; a string without a comma is used whole,
        // e.g. "a,b" loads "a".
        val array = infoBean.imageUrl().split(",")
        val url = array[0]
        // Positions 0, 1 and 2 each reveal their own slot and load into their own preview with the
        // same placeholder; any other position does nothing.
        when (position) {
            0 -> {
                mBinding.ranking1.visibility = VISIBLE
                val requestBuilder = Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.default_image_bg) //占位图
                requestBuilder.into(mBinding.themePreview1)
            }
            1 -> {
                mBinding.ranking2.visibility = VISIBLE
                val requestBuilder = Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.default_image_bg) //占位图

                requestBuilder.into(mBinding.themePreview2)
            }
            2 -> {
                mBinding.ranking3.visibility = VISIBLE
                val requestBuilder = Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.default_image_bg) //占位图
                requestBuilder.into(mBinding.themePreview3)
            }
        }
    }

    /**
     * Layout sizing waits until the XML children are inflated, which is also when the binding
     * becomes available to setInfoData.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }
}
