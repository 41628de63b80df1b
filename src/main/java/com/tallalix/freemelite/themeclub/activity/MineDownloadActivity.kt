/*
 * Shows a tabbed pager of download or purchase history, with tabs and toolbar title chosen by the
 * "type" intent extra. onCreate stores that extra before setupToolbar and setupViewPager run,
 * because both branch on it. setupViewPager gives a list of ThemeTabItem to the lazily built
 * adapter. TabLayoutMediator then fills one custom tab per page through configureTab, and a
 * selection listener restyles the tab text through updateTabStyle.
 */
package com.tallalix.freemelite.themeclub.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.MineRingtoneTabAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.databinding.ThemeActivityMineRingtoneBinding
import com.tallalix.ringtone.base.RingBaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MineDownloadActivity : RingBaseActivity() {

    lateinit var mBinding: ThemeActivityMineRingtoneBinding
    /**
     * onCreate overwrites this with the extra, which is null when the extra is absent;
     * TextUtils.equals accepts null, so that case matches no branch.
     */
    private var tabType: String? = "ring"

    /**
     * Built on first access in setupViewPager and bound to this activity's fragment manager and
     * lifecycle.
     */
    private val tabAdapterLazy by lazy {
        MineRingtoneTabAdapter(supportFragmentManager, this.lifecycle)
    }

    val tabAdapter: MineRingtoneTabAdapter
        get() = tabAdapterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ThemeActivityMineRingtoneBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        intent?.let {
            tabType = it.getStringExtra("type")
        }

        applyEdgeToEdge(mBinding.root)

        setupToolbar()
        setupViewPager()
    }

    fun setupViewPager() {
        mBinding.viewPager.adapter = tabAdapter
        // The mediator calls configureTab with each page position to fill in that tab.
        TabLayoutMediator(mBinding.tabs, mBinding.viewPager) { tab, position ->
            configureTab(this, tab, position)
        }.attach()

        // 选中状态切换时更新标签样式
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // findViewById also checks the view itself, so this finds the custom tab's root
                // TextView only if that root has the tabTitle id; otherwise it returns null and
                // the style stays unchanged.
                val tabText = tab.customView?.findViewById<TextView>(R.id.tabTitle)
                updateTabStyle(tabText, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabText = tab.customView?.findViewById<TextView>(R.id.tabTitle)
                updateTabStyle(tabText, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Any other type, including the default "ring" or a null extra, leaves this list empty, so
        // the adapter receives no items.
        val tabItems = ArrayList<ThemeTabItem>()
        if (TextUtils.equals(tabType, "paper")) {
            tabItems.add(
                ThemeTabItem(
                    resources.getString(R.string.theme_paper_wallpaper),
                    5
                )
            )
            tabItems.add(
                ThemeTabItem(
                    resources.getString(R.string.theme_paper_live_wallpaper),
                    6
                )
            )
        } else if (TextUtils.equals(tabType, "mine_pay")) {
            tabItems.add(
                ThemeTabItem(
                    resources.getString(R.string.theme_mine_pay_theme),
                    9
                )
            )
            tabItems.add(
                ThemeTabItem(
                    resources.getString(R.string.theme_mine_pay_wallpaper),
                    10
                )
            )
        }
        tabAdapter.submitList(tabItems)
    }

    fun configureTab(activity: MineDownloadActivity, tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_layout_custom_layout)
        // The root of tab_layout_custom_layout must be a TextView; otherwise this cast throws
        // ClassCastException.
        val tabText = tab.customView as TextView
        // The name comes from the item the adapter holds at this position, so the list must
        // already cover every position the mediator asks for.
        tabText.text = activity.tabAdapter
            .getTabItem(position)
            .tabName

        // 设置初始样式
        tabText.setTextColor(Color.BLACK)
        Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    fun updateTabStyle(tabText: TextView?, isSelected: Boolean) {
        tabText?.let {
            // A selected tab gets the theme color in bold, and an unselected tab goes back to the
            // black text set in configureTab.
            if (isSelected) {
                it.setTextColor(it.resources.getColor(R.color.theme_tab_selected_color))
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                it.setTextColor(Color.BLACK)
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    fun setupToolbar() {
        mBinding.toolbar.back.setOnClickListener {
            onCloseClicked(this, it)
        }
        // Uses the same type values as the tab list; any other value keeps the layout's default
        // title.
        if (TextUtils.equals(tabType, "mine_pay")) {
            mBinding.toolbar.title.text = getString(R.string.theme_pay_order_his)
        } else if (TextUtils.equals(tabType, "paper")) {
            mBinding.toolbar.title.text = getString(R.string.theme_paper_down_his)
        }
        mBinding.toolbar.more.visibility = View.GONE
    }

    /**
     * The back button passes this activity, so a tap simply finishes it.
     */
    fun onCloseClicked(activity: MineDownloadActivity, view: View) {
        activity.finish()
    }
}
