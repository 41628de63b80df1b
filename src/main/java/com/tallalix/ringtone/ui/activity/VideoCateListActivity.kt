/*
 * Shows one video category: it reads a serialized TabItem from the "videoTab" extra and closes at
 * once if there is none. Otherwise it puts the item's name in the header and a VideoTabFragment in
 * the container. Each onResume on a device without gesture navigation briefly hides the navigation
 * bar and then switches to a fullscreen layout flag.
 */
package com.tallalix.ringtone.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.tallalix.freemelite.common.util.NavBarUtil
import com.tallalix.ringtone.base.RingBaseActivity
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.databinding.ActivityCurrentRingtoneBinding
import com.tallalix.ringtone.ui.fragment.VideoTabFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoCateListActivity : RingBaseActivity() {
    var tabItem: TabItem? = null
    lateinit var mBinding: ActivityCurrentRingtoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityCurrentRingtoneBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        applyEdgeToEdge(mBinding.root)
        mBinding.back.setOnClickListener { view: View? -> finish() }

        // With a missing extra the nullable cast yields null, while an extra of another type would
        // throw ClassCastException.
        tabItem = intent.getSerializableExtra("videoTab") as TabItem?

        if (tabItem == null) {
            finish()
            // Returning stops the tabItem!! calls below from running with a null item.
            return
        }

        mBinding.cateTitle.text = tabItem!!.name

        val fragment = VideoTabFragment.newInstance(tabItem!!, "MAIN", true)
        val fragmentTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        // This runs on every onCreate, including after recreation, so a restored fragment in the
        // container is swapped for a fresh one.
        fragmentTransaction.replace(mBinding.container.id, fragment)
        fragmentTransaction.commit()
    }

    override fun onResume() {
        super.onResume()

        // 非手势导航时先隐藏导航栏，100ms 后改为全屏布局
        if (NavBarUtil.getNavBarInteractionMode(this) != NavBarUtil.GESTURE_NAV_MODE) {
            // The launch is tied to the lifecycle, so a pending delay is cancelled if the activity
            // is destroyed.
            lifecycleScope.launch {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                delay(100)
                // Plain assignment replaces the hide-navigation flag instead of adding to it.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }
}
