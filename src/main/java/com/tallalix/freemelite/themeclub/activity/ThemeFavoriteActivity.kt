/*
 * Shows favorite themes as tabs over a ViewPager2. The tab list comes from
 * ThemeFavoriteVm.loadThemeTabs, is observed, and is pushed into ThemeFavoriteTabAdapter, and
 * TabLayoutMediator builds each tab's custom title from the adapter item at that position.
 * Selection is broadcast through selectionManager: the select-all button toggles selectMode and
 * sends a primary notification, and enterEditMode sends a secondary one. The public methods
 * updateSelectionTitle, enterEditMode and exitEditMode let other components switch between the
 * normal toolbar with swipeable pages and the selection toolbar with tabUp shown and paging
 * locked.
 */
package com.tallalix.freemelite.themeclub.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeFavoriteTabAdapter
import com.tallalix.freemelite.themeclub.databinding.ActivityThemeFavoriteLayoutBinding
import com.tallalix.freemelite.themeclub.utils.enlargeTouchSlopX2
import com.tallalix.freemelite.themeclub.viewmodel.ThemeFavoriteVm
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import util.observer.ObserverRegistry

class ThemeFavoriteActivity : AppCompatActivity() {
    lateinit var viewModel: ThemeFavoriteVm

    lateinit var binding: ActivityThemeFavoriteLayoutBinding

    /**
     * Built lazily, on its first use in onCreate, from this activity's fragment manager and
     * lifecycle.
     */
    private val tabAdapter by lazy { ThemeFavoriteTabAdapter(supportFragmentManager, lifecycle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeFavoriteLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.backTitle.text = getString(R.string.theme_mine_favorite_grid)
        binding.toolbar.toolbarLayout.visibility = View.VISIBLE
        binding.toolbar.selectToolbarLayout.visibility = View.GONE
        binding.tabUp.visibility=View.GONE
        // ViewModelProvider keyed on this activity returns the same ThemeFavoriteVm across
        // configuration changes.
        viewModel = ViewModelProvider(this)[ThemeFavoriteVm::class.java]

        binding.viewPager.adapter = tabAdapter
        binding.viewPager.enlargeTouchSlopX2()

        // The mediator calls this lambda for every position each time the adapter's data changes.
        // Every tab therefore starts black and normal weight until the selection listener restyles
        // it.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(R.layout.tab_layout_custom_layout)
            // The cast requires the root of tab_layout_custom_layout to be a TextView, or it
            // throws. The listener below finds the same view by R.id.tabTitle, because
            // findViewById matches the view itself.
            val tabTitle = tab.customView as TextView
            val item = tabAdapter.getTabItem(position)
            tabTitle.text = item.tabName
            tabTitle.setTextColor(Color.BLACK)
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }.attach()

        // Each emission replaces the adapter's list, and the attached mediator then rebuilds the
        // tabs.
        viewModel.loadThemeTabs(this).observe(this) { tabs ->
            tabAdapter.submitList(tabs)
        }

        binding.toolbar.backImage.setOnClickListener(::onBackClick)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabTitle = tab.customView?.findViewById<TextView>(R.id.tabTitle)
                applyTabStyle(tabTitle, selected = true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabTitle = tab.customView?.findViewById<TextView>(R.id.tabTitle)
                applyTabStyle(tabTitle, selected = false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.toolbar.cancelImage.setOnClickListener(::onEditClick)
        // The listener does nothing, but setting it makes tabUp clickable, so it absorbs taps
        // while it is visible.
        binding.tabUp.setOnClickListener(::onEmptyClick)
        binding.toolbar.selectAll.setOnClickListener(::onSelectAllClick)
    }

    /**
     * Shared channel to observers. Primary notifications carry the select-all flag. Secondary
     * notifications carry false and are sent from enterEditMode.
     */
    var selectionManager = ObserverRegistry()
    /**
     * Tracks whether everything is selected. It is flipped by onSelectAllClick and overwritten by
     * updateSelectionTitle.
     */
    private var selectMode=false

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onEditClick(view: View) {
        enterEditMode()
    }

    private fun onEmptyClick(view: View) {}

    /**
     * Example: with selectMode false, a tap notifies true and sets it true; the next tap notifies
     * false and resets it.
     */
    private fun onSelectAllClick(view: View) {
        if (selectMode) {
            selectionManager.notifyObserversPrimary(false)
            selectMode=false
        } else {
            selectionManager.notifyObserversPrimary(true)
            selectMode=true
        }
    }

    /**
     * Fills the count into theme_collect_select_text and syncs selectMode. For example, after
     * updateSelectionTitle(true, 5) the title shows 5, the button shows the cancel label, and the
     * next select-all tap sends false.
     */
    fun updateSelectionTitle(selectAll: Boolean, currentCount: Int) {
        binding.toolbar.selectTitle.text=String.format(getString(R.string.theme_collect_select_text),currentCount)
        selectMode = selectAll
        if(selectAll) {
            binding.toolbar.selectAll.text=resources.getString(R.string.favorite_select_all_cancel)//"取消"
        } else {
            binding.toolbar.selectAll.text=resources.getString(R.string.favorite_select_all)//"全选"
        }
    }

    /**
     * Restores the normal toolbar, hides tabUp and re-enables swiping between pages, after telling
     * secondary observers false.
     */
    fun enterEditMode() {
        selectionManager.notifyObserversSecondary(false)
        binding.toolbar.toolbarLayout.visibility=View.VISIBLE
        binding.toolbar.selectToolbarLayout.visibility=View.GONE
        binding.tabUp.visibility=View.GONE
        binding.viewPager.setUserInputEnabled(true)
    }

    /**
     * Shows the selection toolbar and resets the title to a count of 0 with the select-all label.
     * It also reveals tabUp and disables swiping, so the current page stays fixed.
     */
    fun exitEditMode() {
        binding.toolbar.toolbarLayout.visibility=View.GONE
        binding.toolbar.selectToolbarLayout.visibility=View.VISIBLE
        updateSelectionTitle(false,0)
        binding.tabUp.visibility=View.VISIBLE
        binding.viewPager.setUserInputEnabled(false)
    }

    /**
     * Every call is null-safe, so a tab without a matching custom view is left unchanged. Selected
     * titles get the theme color and bold; unselected ones get black and normal weight.
     */
    fun applyTabStyle(tabTitle: TextView?, selected: Boolean) {
        val typeface = if (selected) {
            tabTitle?.setTextColor(tabTitle.resources.getColor(R.color.theme_tab_selected_color))
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tabTitle?.setTextColor(Color.BLACK)
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tabTitle?.typeface = typeface
    }
}
