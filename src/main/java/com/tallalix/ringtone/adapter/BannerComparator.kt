/*
 * Lets ListAdapter match banners by id, and rebind a matched banner only when Col's equals reports
 * changed content.
 */
package com.tallalix.ringtone.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tallalix.ringtone.data.remote.model.Col

object BannerComparator : DiffUtil.ItemCallback<Col>() {
    override fun areItemsTheSame(oldItem: Col, newItem: Col): Boolean {
        return oldItem.id == newItem.id
    }
    override fun areContentsTheSame(oldItem: Col, newItem: Col): Boolean {
        return oldItem == newItem
    }
}
