/*
 * Shows the top three entries of a ringtone ranking in fixed slots under a header image. After
 * onFinishInflate creates the binding, bindRingList sets the header icon and fills each slot
 * through bindItem. It also wires the header's "more" button and the whole ranking area to open
 * the same audio tab and record the same click event. Slots are chosen by list index, so list
 * order decides ranking position.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.ViewRankingRingLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.ringtone.data.remote.model.ResItemSimple

class RankingRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Created in onFinishInflate; because the property is lateinit, binding calls made earlier
     * throw.
     */
    lateinit var mBinding: ViewRankingRingLayoutBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateBinding()
    }

    fun inflateBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewRankingRingLayoutBinding.inflate(inflater, this, true)
    }

    fun bindRingList(
        ringResList: List<ResItemSimple>,
        tabId: String,
        imgRes: Int,
        position: Int,
        title: String
    ) {
        mBinding.toolbar.moreTitleImage.setImageResource(imgRes)

        var i: Int = 0
        val size: Int = ringResList.size
        // Every item is passed on, but bindItem fills only indices 0 to 2. With fewer than three
        // items, the remaining slots keep whatever they showed before.
        while (i < size) {
            bindItem(ringResList[i], i, tabId)
            ++i
        }
        // tabId and position pick the tab to open; title is sent as the event value.
        mBinding.toolbar.moreSkipBtn.setOnClickListener { view: View? ->
            ThemeNavigator.openAudioScrollTab(
                this.context,
                tabId,
                position
            )
            ThemeStatistics.onClickEvent(
                this.context,
                "ranking_ring_list_click",
                title
            )
        }
        mBinding.ringRankLayout
            .setOnClickListener {
                ThemeNavigator.openAudioScrollTab(
                    this.context,
                    tabId, position
                )
                ThemeStatistics.onClickEvent(
                    this.context,
                    "ranking_ring_list_click",
                    title
                )
            }
    }

    fun bindItem(ringRes: ResItemSimple, index: Int, tabId: String?) {
        // Each branch fills one of the three fixed slots; an index of 3 or more leaves the view
        // unchanged.
        if (index == 0) {
            mBinding.ringName1.text = ringRes.title
            mBinding.ringAuthor1.text = "- " + ringRes.singer

            var imageUrl = ringRes.imgurl
            // A null or empty image URL falls back to defImageUrl, and the placeholder shows while
            // Glide loads.
            if (imageUrl == null || imageUrl.length == 0) {
                imageUrl = ringRes.defImageUrl
            }

            Glide.with(this.context).load(imageUrl)
                .placeholder(R.drawable.default_image_bg).into(mBinding.image1);
        } else if (index == 1) {
            mBinding.ringName2.text = ringRes.title
            mBinding.ringAuthor2.text = "- " + ringRes.singer

            var imageUrl = ringRes.imgurl
            if (imageUrl == null || imageUrl.length == 0) {
                imageUrl = ringRes.defImageUrl
            }

            Glide.with(this.context).load(imageUrl)
                .placeholder(R.drawable.default_image_bg).into(mBinding.image2);
        } else if (index == 2) {
            mBinding.ringName3.text = ringRes.title
            mBinding.ringAuthor3.text = "- " + ringRes.singer

            var imageUrl = ringRes.imgurl
            if (imageUrl == null || imageUrl.length == 0) {
                imageUrl = ringRes.defImageUrl
            }

            Glide.with(this.context).load(imageUrl)
                .placeholder(R.drawable.default_image_bg).into(mBinding.image3);
        }
    }
}
