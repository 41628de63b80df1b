/*
 * Shows a one-item dropdown popup under an anchor view and reports a tap on that item through the
 * refresh callback. The constructor builds the popup and sets the item label from str, so nothing
 * appears until showAt is called; both an item tap and an outside call to dismissAndNotify close
 * the popup before onRefresh runs.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.tallalix.freemelite.themeclub.R

class MorePopupWindow(private val context: Context, str:String , private val listener: RefreshCallback){
    private val popupWindow: PopupWindow


    init {
        val  inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.more_pop, null)
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true;
        // With outside touches enabled and a background set, a tap outside the popup closes it
        // without calling onRefresh.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        val  popItem = popupView.findViewById<TextView>(R.id.pop_item)
        popItem.text = str
        popItem.setOnClickListener(this::onPopupItemClick);


    }

    private fun onPopupItemClick(view: View) {
        dismissAndNotify()
    }

    fun dismissAndNotify() {
        popupWindow.dismiss()
        if(listener != null){
            listener.onRefresh()
        }
    }


    /**
     * Offsets are in pixels, not dp: 200 px to the left of the anchor's left edge and 20 px below
     * it.
     */
    fun showAt(anchor: View) {
        // show the PopupWindow below anchor
        popupWindow.showAsDropDown(anchor, -200, 20)
    }
}
