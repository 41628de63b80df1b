/*
 * Shows a list of permission entries in a RecyclerView, each row built from an inflated item
 * binding and filled by its view holder. The list is diffed by plain equality, and subclasses
 * decide how tinted icons are loaded through loadDrawable.
 */
package com.tallalix.lite.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.lite.privacy.databinding.PrivacyItemPermissionBinding
import privacy.PermissionItem

abstract class PermissionAdapter :
    ListAdapter<PermissionItem, PermissionAdapter.PermissionINfoVH>(object :
        DiffUtil.ItemCallback<PermissionItem>() {
        /**
         * Identity is full equality, so an entry whose fields change counts as one removed and
         * another inserted rather than one updated in place.
         */
        override fun areItemsTheSame(oldItem: PermissionItem, newItem: PermissionItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: PermissionItem, newItem: PermissionItem): Boolean =
            oldItem == newItem
    }) {

    override fun onBindViewHolder(holder: PermissionINfoVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionINfoVH {
        val binding = PrivacyItemPermissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PermissionINfoVH(binding)
    }

    // Called from bind only for items with tintIcon set, and must return a drawable for the given
    // resource id.
    abstract fun loadDrawable(drawableRes: Int): Drawable

    inner class PermissionINfoVH(val binding: PrivacyItemPermissionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PermissionItem) {
            // Icons that need tinting are loaded through the subclass; others are set as plain resources
            if (item.tintIcon) {
                binding.icon.setImageDrawable(loadDrawable(item.iconRes))
            } else {
                binding.icon.setImageResource(item.iconRes)
            }
            binding.title.setText(item.title)
            binding.description.setText(item.description)
        }
    }
}
