/*
 * Shows Col banners in a RecyclerView: BannerComparator diffs each submitted list, BannerHolder
 * loads the banner image, and a tap opens AudioScrollingActivity carrying the banner's targetid
 * and simg.
 */
package com.tallalix.ringtone.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.remote.model.Col
import com.tallalix.ringtone.ui.activity.AudioScrollingActivity

class BannerAdapter : ListAdapter<Col, BannerHolder>(BannerComparator) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ring_banner_item, parent, false)
        return BannerHolder(view).apply {
            // The listener is attached once per holder, so the row is looked up from
            // bindingAdapterPosition at click time instead of being captured at creation.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while a row is being removed or not yet laid out, and getItem
                // has no valid index for it.
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                // Whatever the type, the target is AudioScrollingActivity with the same two
                // extras.
                val intent = if (item.type == "20030003") {
                    Intent(it.context, AudioScrollingActivity::class.java)
                }
                else if(item.type == "20020002") {
                    Intent(it.context, AudioScrollingActivity::class.java)
                }
                else if(item.type == "20020003") {
                    Intent(it.context, AudioScrollingActivity::class.java)
                } else {
                    Intent(it.context, AudioScrollingActivity::class.java)
                }
                intent.putExtra("AUDIO_ID", item.targetid)
                intent.putExtra("IMAGE_URL", item.simg)
                it.context.startActivity(intent)
            }
        }
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
