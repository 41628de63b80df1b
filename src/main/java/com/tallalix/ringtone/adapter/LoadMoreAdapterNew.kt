/*
 * Backs a paged ringtone list of ResItemSimple rows on BaseQuickAdapter with LoadMoreModule. One
 * playing row is remembered by URL and position; setPlaying moves that mark, and the other setters
 * change one item's flags and rebind that row. convert sends isAd rows to bindAdItem and all other
 * rows to bindItem. bindItem fills text and image, then applies the tool panel, the VIP panel and
 * the play-state icon from the item's flags. Every view type is inflated from the same binding in
 * createItemViewHolder.
 */
package com.tallalix.ringtone.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.databinding.AudioItemNewBinding
import com.tallalix.ringtone.os.RingtoneClient
import com.tallalix.ringtone.utils.AppUtils2
import com.tallalix.ringtone.utils.RingtVipUtils
import com.tallalix.ringtone.view.VoisePlayingIcon

/**
 * 往下铃声拉数据设置
 * */
class LoadMoreAdapterNew(
    private val viewMode: Int = -1,
    private val extraMode: Int = -1,
    private val itemBackgroundRes: Int = R.drawable.audio_item_selector) : BaseQuickAdapter<ResItemSimple, BaseViewHolder>(0), LoadMoreModule {

    /**
     * Compared with each item's audiourl in bindItem to mark the playing row selected; cleared by
     * resetPlaying.
     */
    private var playingUrl: String = ""
    /**
     * Index of the playing row, -1 for none; setPlaying and resetPlaying keep it paired with
     * playingUrl.
     */
    private var playingPosition = -1

    private var positions = mutableListOf<Int>()

    /**
     * Both are set in createItemViewHolder, and tvSetSms shows only when both are true.
     */
    private var canSetSms = false
    private var hasSmsPermission = false

    private var loadMoreListener: LoadMoreListener? = null

    /**
     * setVipAt, setSeeAdAt and clearToolContentAt do no bounds check, so position must index data
     * or the list access throws; each rebinds only that row.
     */
    fun setVipAt(position: Int) {
        data[position].isVip = true
        notifyItemChanged(position)
    }

    fun setSeeAdAt(position: Int) {
        data[position].isSeeAd = true
        notifyItemChanged(position)
    }

    fun clearToolContentAt(position: Int) {
        data[position].isShowToolContent = false
        notifyItemChanged(position)
    }

    fun showToolContentAt(position: Int, isVip: Boolean, isSeeAd: Boolean, isLocalHistory: Boolean) {
        // Returns early when the panel is already open, so a repeat call keeps the existing vip,
        // ad and history flags.
        if (data[position].isShowToolContent)
            return
        data[position].isShowToolContent = true
        data[position].isVip = isVip
        data[position].isSeeAd = isSeeAd
        data[position].isLocalHistory = isLocalHistory
        notifyItemChanged(position)
    }

    fun updateCurrentVip(vip: Boolean) {
        // Only the playing row is touched, and only when its flag differs, so repeated calls with
        // the same value cause no rebind.
        if (playingPosition != -1 && playingPosition < data.size && data[playingPosition].isVip != vip) {
            data[playingPosition].isVip = vip
            notifyItemChanged(playingPosition)
        }
    }

    fun resetPlaying() {
        // Flags are cleared without notifyItemChanged, so the row keeps its drawn state until
        // something rebinds it; a caller that needs it redrawn at once must refresh it.
        if (playingPosition != -1 && playingPosition < data.size) {
            try {
                data[playingPosition].isShowToolContent = false
                data[playingPosition].isSeeAd = false
            } catch (_: Exception) {
            }

        }
        playingUrl = ""
        playingPosition = -1
    }

    fun setLoadMoreListener(listener: LoadMoreListener) {
        this.loadMoreListener = listener
    }

    override fun getDefItemViewType(position: Int): Int {
        // Type 1 routes the row to bindAdItem through convert; every other row is type 0.
        return if(data[position].isAd) 1 else 0
    }

    /**
     * 先置空播放项
     * */
    fun setPlaying(url: String, position: Int) {
        // Repeating the current position returns before playingUrl is set, so a new URL for the
        // same row is ignored.
        if (position == playingPosition) {
            return
        }
        playingUrl = url
        // Example: row 3 is playing and setPlaying(url, 5) is called; row 3 loses its tool and ad
        // flags and is rebound, row 5 is rebound, and playingPosition becomes 5. The range check
        // skips the old row when it is -1 or past the end of a shrunk list.
        if (playingPosition >= 0 && playingPosition < data.size) {
            data[playingPosition].isShowToolContent = false
            data[playingPosition].isSeeAd = false
            notifyItemChanged(playingPosition)
        }
        notifyItemChanged(position)
        playingPosition = position
    }

    /**
     * 更新Item设置工具栏的显示
     * */
    private fun updateToolContent(holder: BaseViewHolder, item: ResItemSimple) {
        // With viewMode 8 the visibility of the tool row is left as inflated.
        if (viewMode != 8)
            holder.getView<View>(R.id.ll_setting_tool).visibility = if (item.isShowToolContent) View.VISIBLE else View.GONE
    }

    /**
     * 更新显示赠送设置内容
     * */
    private fun updateVipViews(holder: BaseViewHolder, item: ResItemSimple, canPlay: Boolean) {
        if (viewMode == 8) {
            return
        }
        // Logged in, the panel needs the item to be not VIP, not local history, without a seen ad,
        // and playable; logged out, isVip is not checked. Example: logged out, all flags false and
        // a duration of 20, so only audio_see_ad_only shows; logged in, the same item shows
        // vip_free_down and audio_see_ad instead.
        val canChangeToVipPrice = if(CommunicationManager.isLogin("com.tallalix.launcher.theme"))
             !item.isVip && !item.isLocalHistory && !item.isSeeAd && canPlay else false
        val noLoginAndNotVip = if(!CommunicationManager.isLogin("com.tallalix.launcher.theme"))
            !item.isLocalHistory && !item.isSeeAd && canPlay else false
        // 没登录且不是会员，点击播放显示看广告的价格;已经登录且不是会员，点击播放显示赠送的价格。
        holder.getView<View>(R.id.ll_setting_vip_content).visibility = if (noLoginAndNotVip || canChangeToVipPrice) View.VISIBLE else View.GONE
        if (noLoginAndNotVip) {
            holder.getView<View>(R.id.center_view).visibility = View.GONE
            holder.getView<View>(R.id.vip_free_down).visibility = View.GONE
            holder.getView<View>(R.id.audio_see_ad).visibility = View.GONE
            holder.getView<View>(R.id.audio_see_ad_only).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.center_view).visibility = View.VISIBLE
            holder.getView<View>(R.id.vip_free_down).visibility = View.VISIBLE
            holder.getView<View>(R.id.audio_see_ad).visibility = View.VISIBLE
            holder.getView<View>(R.id.audio_see_ad_only).visibility = View.GONE
        }
    }

    /**
     * 更新播放和加载图标
     * */
    private fun updateItemStateIcon(holder: BaseViewHolder, item: ResItemSimple) {
        // Every branch sets all three views because holders are recycled, and a row would
        // otherwise keep the icons of the item it showed before.
        when (item.state) {
            // 加载中
            2 -> {
                val audioPlayImg = holder.getView<ImageView>(R.id.audio_play_img)
                audioPlayImg.visibility = View.VISIBLE
                audioPlayImg.setImageResource(R.drawable.ic_ring_loading)
                // The loading animation starts again on each bind while the state stays 2.
                audioPlayImg.startAnimation(
                    AnimationUtils.loadAnimation(
                        audioPlayImg.context,
                        R.anim.loading
                    )
                )
                val playIcon = holder.getView<VoisePlayingIcon>(R.id.audio_play_icon)
                playIcon.visibility = View.GONE
                playIcon.clearAnimation()
                playIcon.stopAnimation()

                val audioCoverBg = holder.getView<FrameLayout>(R.id.audio_cover_bg)
                audioCoverBg.visibility = View.VISIBLE
                audioCoverBg.setBackgroundResource(R.drawable.shape_audio_img_cover)
            }

            // 播放中
            3 -> {
                val audioPlayImg = holder.getView<ImageView>(R.id.audio_play_img)
                audioPlayImg.visibility = View.GONE
                audioPlayImg.clearAnimation()
                val playIcon = holder.getView<VoisePlayingIcon>(R.id.audio_play_icon)
                playIcon.visibility = View.VISIBLE
                playIcon.startAnimation()
                val audioCoverBg = holder.getView<FrameLayout>(R.id.audio_cover_bg)
                audioCoverBg.visibility = View.VISIBLE
                audioCoverBg.setBackgroundResource(R.drawable.shape_audio_img_playing_cover)
            }

            // 暂停
            4 -> {
                val audioPlayImg = holder.getView<ImageView>(R.id.audio_play_img)
                audioPlayImg.visibility = View.VISIBLE
                audioPlayImg.setImageResource(R.drawable.ic_ring_pause)
                audioPlayImg.clearAnimation()
                val playIcon = holder.getView<VoisePlayingIcon>(R.id.audio_play_icon)
                playIcon.visibility = View.GONE
                playIcon.clearAnimation()
                playIcon.stopAnimation()
                val audioCoverBg = holder.getView<FrameLayout>(R.id.audio_cover_bg)
                audioCoverBg.visibility = View.VISIBLE
                audioCoverBg.setBackgroundResource(R.drawable.shape_audio_img_cover)
            }

            else -> {
                // Any state other than 2, 3 or 4 hides all three overlays.
                val audioPlayImg = holder.getView<ImageView>(R.id.audio_play_img)
                audioPlayImg.visibility = View.GONE
                audioPlayImg.clearAnimation()
                val playIcon = holder.getView<VoisePlayingIcon>(R.id.audio_play_icon)
                playIcon.visibility = View.GONE
                playIcon.clearAnimation()
                playIcon.stopAnimation()
                val audioCoverBg = holder.getView<FrameLayout>(R.id.audio_cover_bg)
                audioCoverBg.visibility = View.GONE
            }
        }
    }

    private fun setItemSelected(holder: BaseViewHolder, isSelected: Boolean) {
        holder.itemView.isSelected = isSelected
    }

    open fun bindItem(holder: BaseViewHolder, item: ResItemSimple) {
        val audioImg = holder.getView<ImageView>(R.id.audio_item_img)
        // Uses defImageUrl when imgurl is null or empty, and drawableRes if the load fails.
        Glide.with(audioImg)
            .load(if(item.imgurl.isNullOrEmpty()) item.defImageUrl else item.imgurl)
            .error(item.drawableRes)
            .into(audioImg)
        // A title longer than nine characters is cut: a 12-character title shows its first nine
        // (slice 0..8) followed by the three_point string.
        if (item.title.isNullOrEmpty() || item.title.length <= 9) {
            holder.setText(R.id.audio_item_title, item.title)
        } else {
            holder.setText(
                R.id.audio_item_title,
                item.title.slice(0..8) + context.resources.getString(R.string.three_point)
            )
        }
        holder.setText(R.id.audio_item_des, context.resources.getString(R.string.audio_item_des, item.singer))
        // duration must parse as an integer: "15" gives true, "14" gives false, and empty or
        // non-numeric text gives false. The result gates vip_tag and is passed to updateVipViews
        // as canPlay.
        val more15 = if (!TextUtils.isEmpty(item.duration)) {
            try {
                item.duration.toInt() >= 15
            } catch (e: Exception) {
                false
            }
        } else false
        if (RingtVipUtils.isLoggedInNewLauncher() && more15) {
            holder.getView<ImageView>(R.id.vip_tag).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.vip_tag).visibility = View.GONE
        }
        holder.setText(R.id.audio_item_count, AppUtils2.formatCount(item.listencount.toLong()))
        holder.setText(R.id.audio_item_aword, item.aword)
        // Only the row whose audiourl matches playingUrl is drawn as selected.
        setItemSelected(holder, TextUtils.equals(playingUrl, item.audiourl))
        updateToolContent(holder, item)
        updateVipViews(holder, item, more15)
        updateItemStateIcon(holder, item)
    }

    open fun bindAdItem(holder: BaseViewHolder, item: ResItemSimple) {

    }

    override fun convert(holder: BaseViewHolder, item: ResItemSimple) {
        when(holder.itemViewType) {
            1 -> bindAdItem(holder, item)
            else -> bindItem(holder, item)
        }
    }

    /**
     * 创建列表条目holder
     * */
    open fun createItemViewHolder(parent: ViewGroup): BaseViewHolder {
        val binding = AudioItemNewBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            // Registering these ids sends taps on the buttons to the adapter's child-click
            // listener, where the host tells them apart by view id.
            addChildClickViewIds(audioSetColorring.id)
            addChildClickViewIds(tvSetRingtone.id)
            addChildClickViewIds(tvSetSms.id)
            addChildClickViewIds(tvSetAlarm.id)
            addChildClickViewIds(tvSetNotify.id)
            addChildClickViewIds(audioSetRingtone.id)
            addChildClickViewIds(llSettingVipContent.id)
            addChildClickViewIds(closeVipContent.id)
            addChildClickViewIds(audioSeeAd.id)
            addChildClickViewIds(vipFreeDown.id)
            addChildClickViewIds(audioSeeAdOnly.id)
        }

        // Both are recomputed for each new holder, and tvSetSms visibility is set only here and
        // not on bind, so a change in support shows only in holders created afterwards.
        canSetSms = true
            hasSmsPermission = RingtoneClient.instance.isZmRingtoneSupported()
        binding.tvSetSms.visibility = if (canSetSms && hasSmsPermission) View.VISIBLE else View.GONE

        // The background comes from the constructor, audio_item_selector by default, while
        // bindItem sets itemView.isSelected for the playing row.
        binding.itemRoot.setBackgroundResource(itemBackgroundRes)

        return createBaseViewHolder(binding.root)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createItemViewHolder(parent)
    }

    interface LoadMoreListener {
    }
}
