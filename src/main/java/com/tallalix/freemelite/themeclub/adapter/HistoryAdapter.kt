/*
 * Lists history strings in a ListAdapter that compares items with Diff, and lets one row at a time
 * show a delete icon. A long press marks a row through selectedPosition and onBindViewHolder shows
 * the icon only on that row, while a plain click passes the row's view and string to clickItem and
 * clears the mark. Tapping the icon passes the position and string to deleteItem; removing the row
 * is left to the caller, since the adapter does not change its list here.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.HistoryItemLayoutBinding

class HistoryAdapter(private val clickItem: (View, String) -> Unit, private val deleteItem: (Int, String) -> Unit) : ListAdapter<String, HistoryHolder>(Diff) {

    /**
     * Adapter position of the row whose delete icon is showing, or -1 when no row shows it.
     */
    private var selectedPosition = -1

    /**
     * 清除选中删除图标背景
     */
    fun clearSelection() {
        // The marked row is not stored apart from the position, so a full refresh is used to hide
        // its icon; the reset to -1 happens before the rebind runs, so that row binds as unmarked.
        if (selectedPosition != -1) {
            notifyDataSetChanged()
            selectedPosition = -1
        }
    }

    /**
     * Any earlier mark is dropped with a full refresh first, so at most one row shows the icon;
     * then only the new row is redrawn.
     */
    fun selectPosition(position: Int) {
        if (selectedPosition != -1) {
            notifyDataSetChanged()
            selectedPosition = -1
        }
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val item = getItem(position)
        holder.bindTitle(item)
        val view = holder.itemView.findViewById<ImageView>(R.id.delete)
        // The icon is set on every bind, so recycled rows never keep the icon of a row they showed
        // before.
        if (selectedPosition == position) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val binding = HistoryItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryHolder(binding.root).also { holder ->
            holder.itemView.setOnClickListener {
                val clickPosition = holder.bindingAdapterPosition
                if (clickPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(clickPosition)
                clickItem.invoke(it, item)
                clearSelection()
            }
            holder.itemView.setOnLongClickListener {
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                selectPosition(holder.bindingAdapterPosition)
                return@setOnLongClickListener true
            }
            val deleteIcon = holder.itemView.findViewById<ImageView>(R.id.delete)
            deleteIcon.setOnClickListener {
                val deletePosition = holder.bindingAdapterPosition
                if (deletePosition == RecyclerView.NO_POSITION) return@setOnClickListener
                deleteItem.invoke(deletePosition, getItem(deletePosition))
                // The mark is cleared without a refresh, because the caller is expected to update
                // the list after deleteItem.
                selectedPosition = -1
            }
        }
    }
}
