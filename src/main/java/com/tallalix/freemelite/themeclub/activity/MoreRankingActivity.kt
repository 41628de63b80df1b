/*
 * Shows a tabbed ranking screen whose pages come from the view model's ranking tab list. It first
 * reads a page type id, assembly id and ranking type from the launching intent, taking them from
 * extras or from a deep-link URI's query. The ranking type then sets the toolbar title and is
 * passed to the tab loader. A TabLayoutMediator ties the tabs to the pager and builds custom
 * TextView labels that are restyled on selection. When a list arrives, the pager jumps to the tab
 * whose pageTypeId matches the requested one.
 */
package com.tallalix.freemelite.themeclub.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.MoreRankingTabAdapter
import com.tallalix.freemelite.themeclub.databinding.ActivityMoreRankingLayoutBinding
import com.tallalix.freemelite.themeclub.viewmodel.MoreRankingFragmentVm
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import app.logging.Logger
import app.core.Router

class MoreRankingActivity : AppCompatActivity() {
    private lateinit var viewModel: MoreRankingFragmentVm
    /**
     * Zero selects the theme title in setupToolbar and any other value the wallpaper title; it is
     * also the argument to loadRankingTabs.
     */
    private var rankingFromType: Int = 0
    private val logTag: String = "MoreRankingTag"
    private lateinit var binding: ActivityMoreRankingLayoutBinding
    private var pageTypeId: String = ""
    private var assemblyId: String = ""
    /**
     * Built on first access, which happens when onCreate sets it as the pager adapter; the
     * tabAdapter getter only returns this instance.
     */
    private val tabAdapterLazy: MoreRankingTabAdapter by lazy {
        MoreRankingTabAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    /**
     * Extras are read first, and an intent with a scheme then overrides them from its URI query.
     * For example "type=1" sets 1, while "type=abc" or no type keeps the extra's value.
     */
    private fun parseIntentData() = intent?.let {
        pageTypeId = it.getStringExtra("skip_page_type_id") ?: ""
        assemblyId = it.getStringExtra("skip_assembly_id") ?: ""
        rankingFromType = it.getIntExtra("ranking_from_type", 0)

        Logger.e(logTag, ">>>>>getIntentData scheme = ${it.scheme}")
        if (!TextUtils.isEmpty(it.scheme)) {
            // This replaces the extra's value even when the query has no pageTypeId, leaving it
            // empty.
            pageTypeId = it.data?.getQueryParameter("pageTypeId") ?: ""
            val type = it.data?.getQueryParameter("type")
            Logger.e(logTag, ">>>>>getIntentData type = $type")
            if (type != null && !TextUtils.isEmpty(type)) {
                rankingFromType = type.toIntOrNull() ?: rankingFromType
            }
            assemblyId = "ZJT001"
        }


        Logger.e(
            logTag, "getIntentData mPageTypeId = $pageTypeId" +
                    ">>>mAssemblyId = $assemblyId"
        )
    }


    private val tabAdapter: MoreRankingTabAdapter
        get() = tabAdapterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMoreRankingLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[MoreRankingFragmentVm::class.java]
        // Must run before setupToolbar and loadRankingTabs, since both read rankingFromType.
        parseIntentData()
        setupToolbar()

        // The adapter has to be set before attach(), because TabLayoutMediator refuses to attach
        // to a pager without one.
        binding.viewPager.adapter = tabAdapter

        TabLayoutMediator(
            binding.tabs,
            binding.viewPager
        ) { tab, position ->
            configureTab(this, tab, position)
        }.attach()

        binding.tabs.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabText =
                    tab.customView?.findViewById<TextView>(R.id.tabTitle)
                updateTabTextStyle(tabText, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabText =
                    tab.customView?.findViewById<TextView>(R.id.tabTitle)
                updateTabTextStyle(tabText, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


        // Each emitted list is scanned for the first tab whose pageTypeId equals the requested
        // one; for example, requested "B" in [A, B, C] selects index 1 without animation. With no
        // match the current page stays. The jump is posted so it runs after submitList below has
        // handed the pager the new list.
        viewModel.loadRankingTabs(this, rankingFromType).observe(this) { list ->
            val indexSize = list.size
            for (i in 0 until indexSize) {
                if (TextUtils.equals(pageTypeId, list[i].pageTypeId)) {
                    Logger.log(logTag, ">>>crateTab i = $i ")
                    binding.viewPager.post {
                        binding.viewPager.setCurrentItem(
                            i,
                            false
                        )
                    }
                    break
                }
            }
            tabAdapter.submitList(list)
        }
    }

    /**
     * Called by the mediator for each position; it reads the tab name from the adapter, so the
     * adapter must already hold the list that the position indexes.
     */
    private fun configureTab(host: MoreRankingActivity, tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_layout_custom_layout)
        val tabText =
            tab.customView as TextView
        tabText.text = host.tabAdapter.getTabItem(position).tabName
        tabText.setTextColor(Color.BLACK)
        Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * A null view is ignored; selection gives the theme colour and bold, deselection black and
     * normal.
     */
    private fun updateTabTextStyle(tabText: TextView?, isSelected: Boolean) {
        tabText?.let {
            if (isSelected) {
                it.setTextColor(it.resources.getColor(R.color.theme_tab_selected_color))
                it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                it.setTextColor(Color.BLACK)
                it.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }

    /**
     * Launches without a scheme use normal back handling; scheme launches open the theme club
     * through Router and then finish.
     */
    override fun onBackPressed() {
        if (intent == null || intent.scheme == null) {
            super.onBackPressed()
        } else {
            handleSchemeExit()
            finish()
        }
    }

    private fun handleSchemeExit() {
        Router.openThemeClub(this)
    }

    private fun setupToolbar() {
        binding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        if (rankingFromType == 0) {
            binding.toolbarLayout.backTitle.text =
                getString(R.string.more_ranking_theme_title_text)
        } else {
            binding.toolbarLayout.backTitle.text =
                getString(R.string.more_ranking_wallpaper_title_text)
        }
        // The toolbar back image only finishes and does not take the scheme route of
        // onBackPressed.
        binding.toolbarLayout.backImage.setOnClickListener { onBackClicked(this, it) }
    }

    companion object {
        private fun onBackClicked(activity: MoreRankingActivity, view: View) {
            activity.finish()
        }
    }
}
