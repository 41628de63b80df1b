/*
 * Produces a ViewBinding when invoked, choosing by reflection between the binding class's static
 * bind and inflate methods depending on whether the activity already shows a content view.
 */
package com.tallalix.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

class ActivityBindOrInflate<VB : ViewBinding>(
    private val clazz: Class<VB>, private val activity: ComponentActivity
) : () -> VB {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): VB {
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // 判断是否有contentView,有就bind，没有就inflate
        return if (rootView != null) {
            val bindingMethod = clazz.getMethod("bind", View::class.java)
            // The method is static, so the receiver is null, and the result is cast to VB
            // unchecked.
            bindingMethod.invoke(null, rootView) as VB
        } else {
            val inflaterMethod = clazz.getMethod("inflate", LayoutInflater::class.java)
            inflaterMethod.invoke(null, activity.layoutInflater) as VB
        }
    }
}
