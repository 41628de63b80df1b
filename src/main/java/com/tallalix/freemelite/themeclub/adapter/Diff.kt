/*
 * Treats two String list entries as the same item with the same contents exactly when they are
 * equal.
 */
package com.tallalix.freemelite.themeclub.adapter

import androidx.recyclerview.widget.DiffUtil

object Diff: DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
