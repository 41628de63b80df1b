/*
 * Shows one author's themes in a tabbed, swipeable pager. onCreate reads the author, developer id
 * and author type from the launching intent, then sets up the adapter and tabs. It then observes
 * the view model's tab list: each list it delivers replaces the adapter's contents and moves to a
 * starting page. setupTabs must run before that observer and before configureTab, because both use
 * mAdapter. Selecting a tab restyles its title and reports the click, and each resume reports a
 * screen show event.
 */
package com.tallalix.freemelite.themeclub.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.MainTabAdapter
import com.tallalix.freemelite.themeclub.databinding.ActivityAuthorThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.enlargeTouchSlopX2
import com.tallalix.freemelite.themeclub.viewmodel.ThemeAuthorVm
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.logging.Logger

class AuthorThemeActivity : AppCompatActivity() {

    /**
     * Filled from intent extras in onCreate; a missing extra leaves "" or 0.
     */
    private var author: String = ""
    private var devId: Int = 0
    private var authorType: Int = 0
    private lateinit var mAdapter: MainTabAdapter
    private lateinit var mBinding: ActivityAuthorThemeLayoutBinding
    private lateinit var mAuthorVm: ThemeAuthorVm
    private fun setupTabs() {
        mAdapter = MainTabAdapter(supportFragmentManager, lifecycle)
        mBinding.viewPager.adapter = mAdapter
        mBinding.viewPager.enlargeTouchSlopX2()
        // The mediator calls configureTab for each position when attached and again when the
        // adapter's data changes, so the adapter must already be set on the pager.
        TabLayoutMediator(mBinding.tabs, mBinding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // If the custom view does not carry the tabTitle id this is null, and the styling
                // call does nothing.
                val tabTitle: TextView? = tab.customView?.findViewById(R.id.tabTitle)
                updateTabStyle(tabTitle, true)
                Logger.log("AuthorThemeTag", "${tabTitle?.text}")
                // When tabTitle is null, toString() sends the text "null" as the event value.
                ThemeStatistics.onClickEvent(
                    this@AuthorThemeActivity,
                    "author_details_tab_click",
                    tabTitle?.text.toString()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabTitle: TextView? = tab.customView?.findViewById(R.id.tabTitle)
                updateTabStyle(tabTitle, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_layout_custom_layout)
        // The cast requires the root of tab_layout_custom_layout to be a TextView, otherwise it
        // throws.
        val customTab = tab.customView as TextView
        customTab.text = mAdapter.getTab(position).tabName
        // Every tab starts black and normal; the selection listener applies the highlighted style
        // later.
        customTab.setTextColor(Color.BLACK)
        Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    private fun updateTabStyle(tabTitle: TextView?, isSelected: Boolean) {
        tabTitle?.apply {
            if (isSelected) {
                // 设置选中的自定义字体样式
                setTextColor(resources.getColor(R.color.theme_tab_selected_color))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                // 设置未选中的自定义字体样式
                setTextColor(Color.BLACK) // 设置未选中字体颜色
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    private fun initTitleBar() {
        mBinding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        mBinding.toolbarLayout.backTitle.text = resources.getString(R.string.theme_author_title_text)
        // Closing the activity returns to the previous screen.
        mBinding.toolbarLayout.backImage.setOnClickListener { this.finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAuthorThemeLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mAuthorVm = ViewModelProvider(this)[ThemeAuthorVm::class.java]
        // 获取传递过来的参数
        author = intent.getStringExtra("theme_author").orEmpty()
        devId = intent.getIntExtra("theme_dev_id", 0)
        authorType = intent.getIntExtra("author_type", 0)
        Logger.log("AuthorThemeTag", ">>>>onCreate mAuthor = $author >>mType = $authorType")
        setupTabs()
        // The activity is the lifecycle owner, so the block runs for each emitted list while the
        // activity is active.
        mAuthorVm.buildTabs(this, author, devId, authorType).observe(this) {
            mAdapter.submitList(it)
            // authorType 0 opens the first tab; any other value, for example 2, opens the second,
            // and this is reapplied on every new list.
            if (authorType == 0) {
                mBinding.viewPager.currentItem = 0
            } else {
                mBinding.viewPager.currentItem = 1
            }

        }
        initTitleBar()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, not only on first display.
        ThemeStatistics.onEvent(
            this@AuthorThemeActivity, "author_details_show"
        )
    }
}
