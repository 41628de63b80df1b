/*
 * Treats tabs with the same id as the same page and asks for a rebind only when the TabItem
 * equality check fails.
 */
package com.tallalix.ringtone.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tallalix.ringtone.data.entry.TabItem

class VideoPagerDiffCallback : DiffUtil.ItemCallback<TabItem>() {
    override fun areItemsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
        return oldItem==newItem
    }
}
