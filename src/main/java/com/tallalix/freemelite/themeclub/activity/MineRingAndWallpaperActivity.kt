/*
 * Shows a two-tab pager of the user's own items, where the "type" intent extra picks one of three
 * modes ("ring", "paper", "mine_pay"). The mode sets the tab titles and ids, the toolbar title,
 * the text given to the more-menu popup and the screen opened on refresh. onCreate reads the
 * extras first, then builds the toolbar and then the tabs. The tab list goes to the adapter, and
 * the "select" extra is applied only once the activity is resumed. Any other type leaves the pager
 * with no tabs.
 */
package com.tallalix.freemelite.themeclub.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.tallalix.freemelite.common.util.NavBarUtil
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.MineRingtoneTabAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.databinding.ThemeActivityMineRingtoneBinding
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.view.MorePopupWindow
import com.tallalix.freemelite.themeclub.view.RefreshCallback
import com.tallalix.ringtone.base.RingBaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class MineRingAndWallpaperActivity : RingBaseActivity() , RefreshCallback{

    private lateinit var mBinding: ThemeActivityMineRingtoneBinding

    /**
     * Comes from the "select" extra. Only values from 1 up to the tab count minus one move the
     * pager, since 0 is already the first page. For example, select=1 with two tabs opens the
     * second tab without animation.
     */
    private var selectIndex = 0
    private var morePopup: MorePopupWindow? = null

    /**
     * onCreate overwrites this default with getStringExtra. A missing extra therefore makes it
     * null, and none of the mode branches match.
     */
    private var tabType: String? = "ring"

    private val tabAdapter by lazy { MineRingtoneTabAdapter(supportFragmentManager, lifecycle) }

    /**
     * The cast requires the custom layout's root view to be a TextView. The selection listener
     * later looks up R.id.tabTitle in this same view.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_layout_custom_layout)

        val view = tab.customView as TextView
        view.text = tabAdapter.getTabItem(position).tabName
        view.setTextColor(Color.BLACK)
        Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onMoreClick(view: View) {
        morePopup?.showAt(mBinding.toolbar.more)
    }

    private fun initTabs() {
        mBinding.viewPager.adapter = tabAdapter
        // The mediator calls configureTab once per adapter position. It is attached after the
        // adapter is set, so the tabs follow the pager's page count.
        TabLayoutMediator(mBinding.tabs, mBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            configureTab(tab, position)
        }.attach()
        // Restyles only the title views. Reselecting a tab changes nothing.
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab.customView?.findViewById(R.id.tabTitle), true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab.customView?.findViewById(R.id.tabTitle), false)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Each mode gives two tabs with fixed ids: 0 and 1 for ring, 3 and 4 for paper, 7 and 8
        // for mine_pay.
        val tabItems = ArrayList<ThemeTabItem>()
        if(TextUtils.equals(tabType, "ring")){
            val title1 = this.resources.getString(R.string.theme_mine_local_ringtone)
            tabItems.add(ThemeTabItem(title1, 0))
            val title2 = this.resources.getString(R.string.theme_mine_download_ringtone)
            tabItems.add(ThemeTabItem(title2, 1))
        }else if(TextUtils.equals(tabType, "paper")){
            val title3 = this.resources.getString(R.string.theme_paper_wallpaper)
            tabItems.add(ThemeTabItem(title3, 3))
            val title4 = this.resources.getString(R.string.theme_paper_live_wallpaper)
            tabItems.add(ThemeTabItem(title4, 4))
        }else if(TextUtils.equals(tabType, "mine_pay")){
            val title3 = this.resources.getString(R.string.theme_mine_pay_theme)
            tabItems.add(ThemeTabItem(title3, 7))
            val title4 = this.resources.getString(R.string.theme_mine_pay_wallpaper)
            tabItems.add(ThemeTabItem(title4, 8))
        }
        tabAdapter.submitList(tabItems)
        // Waits until the activity is resumed, so the jump runs after the list has been submitted
        // to the adapter.
        lifecycleScope.launchWhenResumed {
            if (selectIndex > 0 && selectIndex < tabItems.size) {
                mBinding.viewPager.setCurrentItem(selectIndex, false)
            }
        }
    }

    private fun updateTabStyle(tab: TextView?, selected: Boolean) {
        tab?.let {
            if (selected) {
                it.setTextColor(it.resources.getColor(R.color.theme_tab_selected_color))
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                it.setTextColor(Color.BLACK)
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    private fun initToolbar() {
        // This starting value is what the popup receives when tabType matches no mode.
        var desc: String = getString(R.string.has_set_audio)
        if(TextUtils.equals(tabType, "ring")){
            mBinding.toolbar.title.text = getString(R.string.theme_mine_ringtone)
            desc = getString(R.string.has_set_audio)
        }else if(TextUtils.equals(tabType, "mine_pay")){
            mBinding.toolbar.title.text = getString(R.string.theme_mine_pay_grid)
            desc = getString(R.string.theme_pay_order_his)
        }else if(TextUtils.equals(tabType, "paper")){
            mBinding.toolbar.title.text = getString(R.string.theme_mine_paper)
            desc = getString(R.string.theme_paper_down_his)
        }
        // Passes this activity as the RefreshCallback, so the popup can trigger onRefresh.
        morePopup = MorePopupWindow(this, desc, this)
        mBinding.toolbar.back.setOnClickListener { onBackClick(it) }
        mBinding.toolbar.more.visibility = View.VISIBLE
        // Both the back and more buttons are wired here, so initToolbar must run after the binding
        // is inflated.
        mBinding.toolbar.more.setOnClickListener(View.OnClickListener { onMoreClick(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ThemeActivityMineRingtoneBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The extras are read before initToolbar and initTabs, because both branch on tabType.
        intent?.let {
            tabType = it.getStringExtra("type")
            selectIndex = it.getIntExtra("select", 0)
        }
        applyEdgeToEdge(mBinding.root)
        initToolbar()
        initTabs()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but only in ring mode and only when the navigation mode is not
        // gesture navigation.
        if(TextUtils.equals(tabType, "ring")){
            if (NavBarUtil.getNavBarInteractionMode(this) != NavBarUtil.gestureNavMode) {
                // Hide the navigation bar briefly, then switch to the fullscreen layout flag
                lifecycleScope.launch {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    kotlinx.coroutines.delay(100)
                    // This assignment replaces the whole flag value, so the hide-navigation flag
                    // lasts only for the 100 ms delay. The coroutine is cancelled if the lifecycle
                    // is destroyed first.
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
    }

    /**
     * Called back from the popup. It opens a screen chosen by the same mode, and does nothing for
     * an unknown or null type.
     */
    override fun onRefresh() {
        if(TextUtils.equals(tabType, "ring")){
            ThemeNavigator.openCurrentRingtone(this)
        }else if(TextUtils.equals(tabType, "mine_pay")){
            ThemeNavigator.openMineDownloadPay(this)
        }else if(TextUtils.equals(tabType, "paper")){
            ThemeNavigator.openMineDownload(this)
        }
    }
}
