/*
 * Produces a ViewBinding when invoked by passing the activity's first content-frame child to the
 * supplied bind function.
 */
package com.tallalix.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

class ActivityBindExisting<VB : ViewBinding>(
    private val bindFn: (View) -> VB, private val activity: ComponentActivity
) : () -> VB {
    override fun invoke(): VB {
        // Requires the content view to be set before invoking.
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        return bindFn(rootView)
    }
}
