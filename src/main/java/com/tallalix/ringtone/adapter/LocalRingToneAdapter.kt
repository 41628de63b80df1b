/*
 * Lists local ringtones from ResItemSimple items. In viewMode 0 each row shows the singer and a
 * play icon; any other mode shows a duration line and the setting_for_ring button instead. Rows in
 * state 2, 3 or 4 are marked selected, and only state 3 shows the stop icon.
 */
package com.tallalix.ringtone.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.databinding.LocalRingItemBinding

/**
 * 用于展示本地铃声的适配器
 */
class LocalRingToneAdapter(val viewMode: Int = -1) : BaseQuickAdapter<ResItemSimple, BaseViewHolder>(0) {


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = LocalRingItemBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            // Only audio_modify is registered, so it is the one child view whose taps reach the
            // child-click listener.
            addChildClickViewIds(audioModify.id)
        }
        return createBaseViewHolder(binding.root)
    }

    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseViewHolder, item: ResItemSimple) {
        val state = item.state

        holder.setText(R.id.audio_item_title, item.title)
        // Outside viewMode 0 the container is hidden; in viewMode 0 audio_modify is hidden.
        if (viewMode != 0) {
            holder.setText(R.id.audio_modify, context.getString(R.string.setting_for_ring))
            holder.setText(R.id.audio_item_aword, context.resources.getString(R.string.local_ringtone_duration,item.duration))
            holder.getView<View>(R.id.container).visibility = View.GONE
        } else {
            holder.setText(R.id.audio_item_aword, item.singer)
            holder.getView<View>(R.id.audio_modify).visibility = View.GONE
        }
        // Example: in state 0, viewMode 1 hides the icon, while viewMode 0 shows ic_green_play.
        val showPlay = (viewMode == 0) || state == 2 ||
            state == 3 ||
            state == 4
        holder.getView<View>(R.id.audio_play_img).visibility = if (showPlay) View.VISIBLE else View.GONE
        when (state) {
            2 -> {
                setSelectedState(holder, true)
                val audioPlayImg = holder.getView<ImageView>(R.id.audio_play_img)
                audioPlayImg.setImageResource(R.drawable.ic_green_play)
                audioPlayImg.visibility = View.VISIBLE
            }

            3, 4 -> setSelectedState(holder, true)

            else -> setSelectedState(holder, false)
        }
        // This second pass picks the icon; for state 2 it repeats the ic_green_play set in the
        // first pass.
        when (state) {
            // 播放中显示停止图标
            3 -> {
                val audioPlayImg = holder.getView<ImageView>(R.id.audio_play_img)
                audioPlayImg.setImageResource(R.drawable.ic_green_stop)
                audioPlayImg.visibility = View.VISIBLE
            }

            4, 2 -> {
                val audioPlayImg = holder.getView<ImageView>(R.id.audio_play_img)
                audioPlayImg.setImageResource(R.drawable.ic_green_play)
                audioPlayImg.visibility = View.VISIBLE
            }

            else -> {
                val audioPlayImg = holder.getView<ImageView>(R.id.audio_play_img)
                audioPlayImg.setImageResource(R.drawable.ic_green_play)
                // In viewMode 0 the icon keeps the visible setting it got from showPlay above.
                if(viewMode != 0) {
                    audioPlayImg.visibility = View.GONE
                }
            }
        }
    }

    private fun setSelectedState(holder: BaseViewHolder, isSelected: Boolean) {
        holder.itemView.isSelected = isSelected
    }
}
