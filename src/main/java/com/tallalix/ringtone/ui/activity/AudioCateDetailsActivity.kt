/*
 * Shows one category's audio list, titled from the launching intent. onCreate reads the "tabId"
 * and "tabName" extras, puts the name in the title view, and places an AudioTabFragment built from
 * a TabItem with that id into the container view. The back button only finishes the activity. On
 * every resume, unless gesture navigation is active, it runs a short sequence of navigation bar
 * flags.
 */
package com.tallalix.ringtone.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope

import com.tallalix.freemelite.common.util.NavBarUtil
import com.tallalix.ringtone.R
import com.tallalix.ringtone.base.RingBaseActivity
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.ui.fragment.AudioTabFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioCateDetailsActivity : RingBaseActivity() {
    private var toolbar: Toolbar? = null
    private var rootLayout: LinearLayout? = null
    private var backButton: ImageView? = null
    private var titleView: TextView? = null
    private var fragmentContainer: FragmentContainerView? = null

    private fun onBackClicked(view: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_cate_details)
        toolbar = findViewById(R.id.toolbar)
        rootLayout = findViewById(R.id.root)
        titleView = findViewById(R.id.cate_title)
        fragmentContainer = findViewById(R.id.container)
        backButton = findViewById(R.id.back)
        // The layout must contain R.id.root, because casting a null field to View throws.
        applyEdgeToEdge(rootLayout as View)
        val tabId = intent.getStringExtra("tabId")
        val tabName = intent.getStringExtra("tabName")
        titleView?.text = tabName
        // A missing tabId becomes an empty id rather than null.
        val item = TabItem(id = tabId ?: "", module = 1)
        val audioTabFragment =
            AudioTabFragment.newInstance(item, -1, -1, R.color.hot_rank_color)
        val transaction = supportFragmentManager.beginTransaction()
        // Using replace rather than add means that when onCreate runs again after recreation, the
        // restored fragment in the container is swapped for the new one instead of a second one
        // being stacked on it.
        transaction.replace(fragmentContainer!!.id, audioTabFragment)
        transaction.commit()
        backButton?.setOnClickListener { v: View? -> onBackClicked(v) }
    }

    override fun onResume() {
        super.onResume()
        // Without gesture navigation: hide the navigation bar briefly, then switch to a layout-fullscreen decor
        if (NavBarUtil.getNavBarInteractionMode(this) != NavBarUtil.GESTURE_NAV_MODE) {
            // lifecycleScope cancels the coroutine if the activity is destroyed during the 100 ms
            // delay, so the second flag change never runs on a dead window.
            lifecycleScope.launch {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                delay(100)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }
}
