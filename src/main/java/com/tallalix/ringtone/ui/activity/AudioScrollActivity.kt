/*
 * Shows a ranked audio list under a collapsing app bar with a banner image, which comes from the
 * "IMAGE_RES_ID" extra and defaults to hot_banner. With a non-empty "skip_ring_tab_id" extra, the
 * AudioTabFragment is built at once. Otherwise the activity waits for
 * AudioScrollViewModel.hotRankIdLiveData and rebuilds the fragment from each emitted id. An app
 * bar offset listener records expanded or collapsed in offsetState and toggles the selected state
 * of the back and share buttons only when it enters one of those two end states. setBarSSS lets
 * content draw behind the system bars and turns window insets into toolbar margin and root
 * padding.
 */
package com.tallalix.ringtone.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope

import com.tallalix.freemelite.common.util.NavBarUtil
import com.tallalix.ringtone.R
import com.tallalix.ringtone.base.RingBaseActivity
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.ui.fragment.AudioTabFragment
import com.tallalix.ringtone.vm.AudioScrollViewModel
import com.google.android.material.appbar.AppBarLayout

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.logging.Logger

class AudioScrollActivity() : RingBaseActivity() {
    private var toolbar: Toolbar? = null

    private var rootLayout: CoordinatorLayout? = null
    private var bannerView: ImageView? = null
    private var shareButton: ImageView? = null
    private var backButton: ImageView? = null
    private var subTitleView: TextView? = null
    private var fragmentContainer: FragmentContainerView? = null
    private var appBar: AppBarLayout? = null

    /**
     * Remembers the last reported bar state, so setImagesSelected fires once on entering an end
     * state rather than on every scroll frame.
     */
    private var offsetState: String? = null
    /**
     * While false, the offset listener ignores every callback, so offsetState and the button
     * selection stay as they were.
     */
    var scrollListenerEnabled = true
        private set

    private val viewModel: AudioScrollViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_scrolling)
        toolbar = findViewById(R.id.toolbar)
        rootLayout = findViewById(R.id.root)
        // The insets listener installed here dereferences toolbar, so toolbar must already be
        // assigned above before insets are dispatched.
        setBarSSS(rootLayout as View)
        bannerView = findViewById(R.id.imageView)
        backButton = findViewById(R.id.back)
        subTitleView = findViewById(R.id.sub_title)
        fragmentContainer = findViewById(R.id.container)
        appBar = findViewById(R.id.appbar)
        shareButton = findViewById(R.id.share)
        val bannerResId = intent.getIntExtra("IMAGE_RES_ID", R.drawable.hot_banner)
        val tabId = intent.getStringExtra("skip_ring_tab_id")
        bannerView?.setImageResource(bannerResId)
        Logger.log("AudioScroll", ">>onCreate tabId = $tabId")

        // TextUtils.isEmpty treats null and "" alike, so either one takes the LiveData path.
        if (!TextUtils.isEmpty(tabId)) {
            val item = TabItem(id = tabId ?: "", module = 1)
            val audioTabFragment =
                AudioTabFragment.newInstance(item, -1, 2, R.color.hot_rank_color)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(fragmentContainer!!.id, audioTabFragment)
            transaction.commit()
        } else {
            // The observer runs for each emission while the activity is at least started. Each new
            // rank id replaces the previous fragment, and a null id becomes "".
            viewModel.hotRankIdLiveData.observe(this) { rankId: String? ->
                val item = TabItem(id = rankId ?: "", module = 1)
                val audioTabFragment =
                    AudioTabFragment.newInstance(item, -1, 2, R.color.hot_rank_color)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(fragmentContainer!!.id, audioTabFragment)
                transaction.commit()
            }
        }
        backButton?.setOnClickListener { v: View? ->
            onBackClicked(v)
        }
        appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (!scrollListenerEnabled) {
                    return
                }
                // For example, with totalScrollRange 300: an offset of 0 gives EXPANDED and
                // selects the buttons, and -300 gives COLLAPSED and deselects them. An offset of
                // -120 only resets the state, so reaching either end again reapplies the
                // selection.
                if (verticalOffset == 0) {
                    if (offsetState != "EXPANDED") {
                        offsetState = "EXPANDED"
                        setImagesSelected(true)
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout?.totalScrollRange!!) {
                    if (offsetState != "COLLAPSED") {
                        offsetState = "COLLAPSED"
                        setImagesSelected(false)
                    }
                } else {
                    offsetState = "INTERNEDIATE"
                }
            }
        })
    }


    private fun onBackClicked(view: View?) {
        finish()
    }

    /**
     * Called with true when the bar is fully expanded and with false when it is fully collapsed.
     */
    private fun setImagesSelected(selected: Boolean) {
        backButton?.isSelected = selected

        shareButton?.isSelected = selected
    }

    override fun onResume() {
        super.onResume()
        // Without gesture navigation: hide the navigation bar briefly, then switch to a layout-fullscreen decor
        if (NavBarUtil.getNavBarInteractionMode(this) != NavBarUtil.GESTURE_NAV_MODE) {
            lifecycleScope.launch {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                delay(100)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    /**
     * Makes the window draw behind the system bars. On gesture navigation above API 29, it also
     * hides the navigation bar from layout and makes it transparent with no contrast scrim. The
     * insets listener then places the toolbar below the status bar and pads the root around the
     * navigation bar.
     */
    fun setBarSSS(root: View) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val currMode = NavBarUtil.getNavBarInteractionMode(this)
            if (currMode == NavBarUtil.GESTURE_NAV_MODE) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                window.isNavigationBarContrastEnforced = false
                window.navigationBarColor = Color.TRANSPARENT
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(root) { v: View, insets: WindowInsetsCompat ->
            val mlp = toolbar!!.layoutParams as ViewGroup.MarginLayoutParams
            // The toolbar's top margin equals the status bar height, so a 63 px status bar inset
            // gives a 63 px margin.
            mlp.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            toolbar!!.layoutParams = mlp
            // This repeats the check in setBarSSS, so the padding matches the flags chosen there.
            // With gesture navigation only side insets are padded; otherwise bottom padding keeps
            // the list above the button navigation bar.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                && NavBarUtil.getNavBarInteractionMode(this) == NavBarUtil.GESTURE_NAV_MODE
            ) {
                v.setPadding(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0)
            } else {
                v.setPadding(
                    0,
                    0,
                    0,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
            }
            val uiMode = resources.configuration.uiMode
            // On every insets pass, both the status bar and the navigation bar are set to the
            // light appearance, which gives dark icons.
            WindowCompat.getInsetsController(window, v)
                ?.isAppearanceLightStatusBars = true
            WindowCompat.getInsetsController(window, v)
                ?.isAppearanceLightNavigationBars = true
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }


}
