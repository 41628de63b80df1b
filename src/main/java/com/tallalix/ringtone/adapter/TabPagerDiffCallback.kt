/*
 * Diffs tabs by id for identity and by full equality for content, so a tab with the same id but
 * changed fields is reported as changed.
 */
package com.tallalix.ringtone.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tallalix.ringtone.data.entry.TabItem

class TabPagerDiffCallback: DiffUtil.ItemCallback<TabItem>() {
    override fun areItemsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
        return oldItem == newItem
    }
}
