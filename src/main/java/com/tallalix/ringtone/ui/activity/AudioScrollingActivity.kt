/*
 * Shows a detail screen with a collapsing app bar: a cover image, an optional subtitle and an
 * AudioTabFragment for the audio id passed in the intent. onCreate reads the intent extras, loads
 * the cover from a URL or a drawable resource, and installs the fragment, or finishes when no id
 * is given. An offset listener on the app bar records the expanded or collapsed state in
 * scrollState and flips the selected state of the back and share buttons, but only once the active
 * flag has been set in onResume. setBarSSS lets the layout draw behind the system bars and turns
 * their insets into toolbar margin and root padding.
 */
package com.tallalix.ringtone.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.tallalix.freemelite.common.util.NavBarUtil
import com.tallalix.ringtone.R
import com.tallalix.ringtone.base.RingBaseActivity
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.ui.fragment.AudioTabFragment
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class AudioScrollingActivity : RingBaseActivity() {

    /**
     * Set to true in onResume; until then the app bar listener ignores offsets, so the button
     * selection is not changed before the first resume.
     */
    private var active = false
    private var toolbar: Toolbar? = null
    private var rootLayout: CoordinatorLayout? = null
    private var coverImage: ImageView? = null
    private var shareButton: ImageView? = null
    private var backButton : ImageView? = null
    private var subTitle: TextView? = null
    private var fragmentContainer : FragmentContainerView? = null
    private var appBar: AppBarLayout? = null
    private var audioId : String? = null
    /**
     * Last app bar state seen: "EXPANDED", "COLLAPSED" or "INTERNEDIATE", and null before the
     * first handled offset; it keeps setActionsSelected from running on every scroll event.
     */
    private var scrollState : String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_scrolling)
        toolbar = findViewById(R.id.toolbar)
        rootLayout = findViewById(R.id.root)
        coverImage = findViewById(R.id.imageView)
        backButton = findViewById(R.id.back)
        subTitle = findViewById(R.id.sub_title)
        fragmentContainer = findViewById(R.id.container)
        appBar = findViewById(R.id.appbar)
        shareButton = findViewById(R.id.share)

        // The insets listener installed here reads toolbar, so toolbar has to be looked up before
        // this call.
        setBarSSS(rootLayout as View)

        audioId = intent.getStringExtra("AUDIO_ID")
        val imageUrl = intent.getStringExtra("IMAGE_URL")
        val imageResId = intent.getIntExtra("IMAGE_RES_ID",R.drawable.hot_banner)
        val rankType = intent.getIntExtra("AUDIO_TYPE",-1)
        val rankSubTitle = intent.getStringExtra("AUDIO_SUB_TITLE")
        val rankColor = intent.getIntExtra("AUDIO_RANK_POS_COLOR", R.color.hot_rank_color)


        // A non-blank URL takes priority over the resource id, and Glide shows hot_banner if the
        // load fails.
        if (!imageUrl.isNullOrBlank()) {
            Glide.with(this)
                .asBitmap()
                .error(R.drawable.hot_banner)
                .load(imageUrl)
                .into(object : BitmapImageViewTarget(coverImage) {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        super.onResourceReady(bitmap, transition)
                        coverImage?.setImageBitmap(bitmap)
                    }
                })
        } else if (imageResId > 0) {
            coverImage?.setImageResource(imageResId)
        }

        // The subtitle is only made visible and filled for audio type 2; for other types it keeps
        // its layout state.
        if(rankType == 2){
            subTitle?.visibility = View.VISIBLE
            subTitle?.text = rankSubTitle
        }

        // finish() does not return from onCreate, so the back button and app bar listeners below
        // are still attached.
        if(audioId.isNullOrEmpty()){
            finish()
        }else {
            // audioId is a mutable property, so it cannot be smart-cast here; the empty-string
            // fallback only satisfies the type, because the branch above already rules out null.
            val item = TabItem(id = audioId ?: "", module = 1)
            val fragment = AudioTabFragment.newInstance(item, positionInPager = -1, audioType = rankType, rankColor = rankColor)

            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            // replace is used, so a fragment restored into the container after recreation is
            // swapped for a new instance.
            transaction.replace(fragmentContainer!!.id, fragment)
            transaction.commit()
        }

        backButton?.setOnClickListener { finish() }

        appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, vOffset: Int) {
                if(!isActive()) return
                // The offset is 0 when fully expanded and goes negative as the bar scrolls up; for
                // example, with a totalScrollRange of 300, -300 counts as collapsed and -150 as
                // intermediate.
                if (vOffset == 0) {
                    if (scrollState != "EXPANDED") {
                        scrollState = "EXPANDED"
                        setActionsSelected(true)
                    }
                } else if (abs(vOffset) >= appBarLayout?.totalScrollRange!!) {
                    if (scrollState != "COLLAPSED") {
                        scrollState = "COLLAPSED"
                        setActionsSelected(false)
                    }
                } else {
                    // Resetting the state here means the next arrival at either end calls
                    // setActionsSelected again.
                    scrollState = "INTERNEDIATE"
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        active = true
        // Outside gesture navigation the navigation bar is hidden first; after 100 ms the flags
        // are replaced by LAYOUT_FULLSCREEN alone, because the assignment overwrites every flag,
        // including HIDE_NAVIGATION.
        if(NavBarUtil.getNavBarInteractionMode(this) != NavBarUtil.gestureNavMode) {
            // In gesture navigation mode the navigation bar need not be hidden.
            lifecycleScope.launch() {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                delay(100L)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }


    /**
     * Turns off decor fitting so the content draws under the system bars, then installs a listener
     * that places the toolbar below the status bar and pads the root according to the navigation
     * mode.
     */
    fun setBarSSS(root: View) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // This applies only on versions newer than Q with gesture navigation: the layout extends
        // under a transparent navigation bar that has no enforced contrast scrim.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && NavBarUtil.getNavBarInteractionMode(this) == NavBarUtil.gestureNavMode) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            window.isNavigationBarContrastEnforced = false
            @Suppress("DEPRECATION")
            window.navigationBarColor = 0
        }
        ViewCompat.setOnApplyWindowInsetsListener(root) { v: View, windowInsets: WindowInsetsCompat ->
            val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val bar = toolbar!!
            val mlp = bar.getLayoutParams() as ViewGroup.MarginLayoutParams
            // The toolbar's top margin equals the status bar height, so it sits just below the bar
            // on every insets pass.
            mlp.topMargin = insets.top
            bar.setLayoutParams(mlp)

            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && NavBarUtil.getNavBarInteractionMode(this) == NavBarUtil.gestureNavMode){
                // In gesture mode only side insets are applied, so content runs under the gesture
                // area; otherwise the bottom padding equals the navigation bar height.
                v.setPadding(windowInsets.systemWindowInsetLeft,0,windowInsets.systemWindowInsetRight,0)
            }else {
                val bottomBarsInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(0, 0, 0, bottomBarsInsets.bottom)
            }

            val uiMode = resources.configuration.uiMode
            // Dark status and navigation bar icons are requested on every insets pass.
            WindowCompat.getInsetsController(window, v)?.isAppearanceLightStatusBars = true
            WindowCompat.getInsetsController(window, v)?.isAppearanceLightNavigationBars = true

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    fun isActive(): Boolean {
        return this.active
    }

    /**
     * Gives back and share the same selected state: true when the bar is expanded, false when it
     * is collapsed.
     */
    private fun setActionsSelected(s: Boolean) {
        backButton?.setSelected(s)
        shareButton?.setSelected(s)
    }

}
