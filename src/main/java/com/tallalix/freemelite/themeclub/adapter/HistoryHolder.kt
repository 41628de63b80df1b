/*
 * Holds one history row, whose RelativeLayout root contains the TextView tv that bindTitle fills
 * with the item string.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.R

class HistoryHolder(itemView: RelativeLayout) : RecyclerView.ViewHolder(itemView) {

    fun bindTitle(item: String) {
        itemView.findViewById<TextView>(R.id.tv).text = item
    }

}
