/*
 * Shows a fixed number of rows inflated from ComponentsItemLayoutBinding, with nothing bound to
 * them. context must be assigned before the RecyclerView creates holders, because
 * onCreateViewHolder inflates with it.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.databinding.ComponentsItemLayoutBinding

class ThemeHotAdapter : RecyclerView.Adapter<ThemeHotAdapter.ItemViewHolder>() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflate = ComponentsItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        Log.e("dbg","getItemCount: =========")
        // The count is a constant 12, whatever data exists, and every call writes a log line.
        return 12
    }

    inner class ItemViewHolder(val binding: ComponentsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
