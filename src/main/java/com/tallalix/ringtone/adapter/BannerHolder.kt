/*
 * Binds one banner row: each bind finds banner_img and has Glide, tied to that view, load the
 * banner's simg URL into it.
 */
package com.tallalix.ringtone.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.remote.model.Col

class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(banner: Col) {
        itemView.findViewById<ImageView>(R.id.banner_img).also { view ->
            Glide.with(view).load(banner.simg).into(view)
        }
    }
}
