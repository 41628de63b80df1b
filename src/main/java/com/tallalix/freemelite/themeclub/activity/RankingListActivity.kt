/*
 * Shows a tabbed ranking screen in which a ViewPager takes its pages from RankingTabAdapter and
 * TabLayoutMediator builds each tab's label from that same adapter's tab items.
 * RankingViewModel.loadThemeTabs supplies the tab list, and every list it emits is submitted to
 * the adapter, so pages and labels come from one source. A tab-selection listener then restyles
 * the custom title view: the selected colour and bold when chosen, black and normal when
 * deselected.
 */
package com.tallalix.freemelite.themeclub.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.RankingTabAdapter
import com.tallalix.freemelite.themeclub.databinding.ActivityRankingListLayoutBinding
import com.tallalix.freemelite.themeclub.viewmodel.RankingViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RankingListActivity : BaseActivity() {

    lateinit var binding: ActivityRankingListLayoutBinding
    lateinit var viewModel: RankingViewModel
    /**
     * Built lazily from the activity's fragment manager and lifecycle; its first use is when
     * onCreate sets it on the ViewPager, after setContentView.
     */
    private val adapter: RankingTabAdapter by lazy { RankingTabAdapter(supportFragmentManager, lifecycle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRankingListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(RankingViewModel::class.java)
        initToolbar()

        binding.viewPager.adapter = adapter
        // The mediator calls this block once per tab position, and each label is read through
        // adapter.getTabItem(position), so tab count and names follow the list last submitted to
        // the adapter.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.setCustomView(R.layout.tab_layout_custom_layout)
            (tab.customView as TextView).apply {
                text = adapter.getTabItem(position).tabName
                setTextColor(Color.BLACK) // 默认颜色
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }.attach()
        // Only selection changes restyle titles; reselecting the current tab leaves its style as
        // it is.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabTitle = tab.customView?.findViewById<TextView>(R.id.tabTitle)
                updateTabStyle(tabTitle, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabTitle = tab.customView?.findViewById<TextView>(R.id.tabTitle)
                updateTabStyle(tabTitle, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // Each emitted tab list replaces the adapter's contents, and the observer stops with this
        // activity's lifecycle.
        viewModel
            .loadThemeTabs(this)
            .observe(this, Observer {
                // 提交数据到适配器
                adapter.submitList(it)
            })
    }

    /**
     * A null title, such as a tab without the custom view or without the tabTitle id, is ignored.
     */
    private fun updateTabStyle(tabTitle: TextView?, isSelected: Boolean) {
        tabTitle?.apply {
            if (isSelected) {
                setTextColor(resources.getColor(R.color.theme_tab_selected_color))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                setTextColor(Color.BLACK)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    /**
     * The back arrow simply finishes this screen.
     */
    private fun initToolbar() {
        binding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        binding.toolbarLayout.backTitle.text = resources.getString(R.string.theme_rank_list_title)
        binding.toolbarLayout.backImage.setOnClickListener {
            finish()
        }
    }
}
