/*
 * Draws a tab list in which the selected tab and its neighbours get their own backgrounds. A tap
 * changes the selection, tells TabClickListener and rebinds every row, while setSelectedPosition
 * changes the selection without calling the listener.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem

class CatecoryTabAdapter(
    private val listener: TabClickListener,
    private val items: List<ThemeTabItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Index into items of the highlighted tab; it starts at the first tab.
     */
    private var selectedPosition = 0
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tabHolder = holder as TabVh
        tabHolder.textView.text = items[position].tabName
        // The background is picked in this order: the selected tab; the first tab when the second
        // is selected; the tab just before the selection; the tab just after it; the first tab
        // otherwise; then the rest. For example, with selection 3, tab 2 gets unsel_top, 4 gets
        // unsel_bottom, 0 gets unsel_first_top and 1 gets unsel_normal. With selection 1, tab 0
        // gets unsel_first instead of unsel_top.
        tabHolder.textView.isSelected = position == selectedPosition
        if (position == selectedPosition) {
            tabHolder.textView.background = tabHolder.textView.context.getDrawable(
                R.drawable.category_tab_sel
            )
        } else if (selectedPosition == 1 && position == 0) {
            tabHolder.textView.background =
                tabHolder.textView.context.getDrawable(R.drawable.category_tab_unsel_first)
        } else if (selectedPosition - position == 1) {
            tabHolder.textView.background =
                tabHolder.textView.context.getDrawable(R.drawable.category_tab_unsel_top)
        } else if (position - selectedPosition == 1) {
            tabHolder.textView.background =
                tabHolder.textView.context.getDrawable(R.drawable.category_tab_unsel_bottom)
        } else if (position == 0) {
            tabHolder.textView.background =
                tabHolder.textView.context.getDrawable(R.drawable.category_tab_unsel_first_top)
        } else {
            tabHolder.textView.background =
                tabHolder.textView.context.getDrawable(R.drawable.category_tab_unsel_normal)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.catecory_tab_item, parent, false)
        val holder = TabVh(view)
        // There is one listener per holder, and it reads the holder's position at tap time, so a
        // recycled holder reports the row it now shows.
        view.setOnClickListener {
            onTabClick(holder, this, it)
        }
        return holder
    }

    class TabVh(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView

        init {
            textView = itemView.findViewById(R.id.cate_tab)
        }
    }

    interface TabClickListener {
        fun onTabSelected(position: Int)
    }

    companion object {
        private fun onTabClick(vh: TabVh, adapter: CatecoryTabAdapter, it: View?) {
            val position = vh.bindingAdapterPosition
            // the last tab is not selectable
            if (position <= -1 || position >= adapter.items.size - 1) {
                return
            }
            adapter.listener
                .let {
                    // Tapping the tab that is already selected does nothing; otherwise the
                    // listener hears the new position before the rows rebind. For example, with 5
                    // tabs, taps on 0 to 3 can select, and a tap on 4 is dropped by the check
                    // above.
                    if (adapter.selectedPosition != position) {
                        adapter.selectedPosition = position
                        it.onTabSelected(position)
                        adapter.notifyDataSetChanged()
                    }
                }
        }
    }
}
