/*
 * Shows a tabbed theme home screen in which a ViewPager2, fed by HomeTabAdapter, is linked to a
 * TabLayout through TabLayoutMediator, with tab titles read from the adapter. Tab items arrive
 * from the activity-scoped MainFViewModel's loadThemeTabs LiveData. Each tab selection is written
 * to the view model's selectedTab, and onResume reads it back to pick the page. When
 * RingtVipUtils.isLoggedInNewLauncher() is true, pages 0 and 1 both map to selection 0 and later
 * pages are shifted by one. The fragment is registered with GoThemeMainSubject from onAttach to
 * onDetach and scrolls to page 0 when onLoaded fires.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.HomeTabAdapter
import com.tallalix.freemelite.themeclub.databinding.FragmentMainLayoutBinding
import com.tallalix.freemelite.themeclub.utils.GoThemeMainSubject
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeLoadCallback
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.enlargeTouchSlopX4
import com.tallalix.freemelite.themeclub.viewmodel.MainFViewModel
import com.tallalix.ringtone.utils.RingtVipUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.logging.Logger

class MainFragment : Fragment(), View.OnClickListener, ThemeLoadCallback {

    lateinit var mBinding: FragmentMainLayoutBinding
    lateinit var mViewModel: MainFViewModel
    /**
     * Page index taken from the "theme_default_value" argument; a nonzero value is a pending
     * one-shot restore that restoreDefaultTab clears back to 0.
     */
    private var mDefaultValue = 0

    /**
     * Built on first access, either in onViewCreated or in configureTab, with the child fragment
     * manager and this fragment's lifecycle.
     */
    private val mAdapter by lazy { HomeTabAdapter(childFragmentManager, lifecycle) }

    /**
     * Reads mBinding, which is assigned in onCreateView, so a lateinit read before that point
     * throws. Posting defers the scroll until the pager's pending work has run.
     */
    override fun onLoaded() {
        val vp = mBinding.viewPager
        vp.post { scrollToFirstPage(vp) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("wfh", "onAttach")
        // Paired with removeCallback in onDetach, so onLoaded can only arrive while the fragment
        // is attached.
        GoThemeMainSubject.instance.addCallback(this)
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.theme_search_btn) {
            ThemeNavigator.openSearch(requireContext())
            ThemeStatistics.onEvent(requireContext(), "home_search_click")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMainLayoutBinding.inflate(layoutInflater)
        // Pads the root's top edge by the status-bar inset, and returns the insets unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { view, insets ->
            view?.setPadding(
                0,
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                0,
                0
            )
            insets
        }
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("wfh", "onDetach")
        GoThemeMainSubject.instance.removeCallback(this)
    }

    override fun onResume() {
        super.onResume()
        Logger.log("MainFragmentTag", ">>>>Main onResume mDefaultValue = $mDefaultValue")
        // The default page wins once, only for logged-in users, and skips the selectedTab restore
        // below; for other users mDefaultValue is left as it is.
        if (mDefaultValue != 0 && RingtVipUtils.isLoggedInNewLauncher()) {
            mBinding.viewPager.post { restoreDefaultTab(this@MainFragment) }
            return
        }
        // Example: when not logged in, a selectedTab of 2 selects page 2. When logged in, 2
        // selects page 3, and a null value becomes -1 and then page 0.
        val tabSelectType = mViewModel.selectedTab.value ?: -1
        Logger.log("MainFragmentTag", ">>>>Main onResume tabSelectType = $tabSelectType")
        if (!RingtVipUtils.isLoggedInNewLauncher()) {
            mBinding.viewPager.setCurrentItem(tabSelectType, false)
        } else {
            // Selection 0 is shared by pages 0 and 1, so the user stays on whichever of the two is
            // already showing instead of being moved to page 1.
            if (tabSelectType == 0 && (mBinding.viewPager.currentItem == 0 || mBinding.viewPager.currentItem == 1)) {
                return
            }
            mBinding.viewPager.setCurrentItem(tabSelectType + 1, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity shares selectedTab beyond this fragment's view, so the last tab
        // survives view recreation.
        mViewModel = ViewModelProvider(requireActivity()).get(MainFViewModel::class.java)
        mBinding.themeSearchButton.setOnClickListener(this)
        mBinding.viewPager.enlargeTouchSlopX4()
        mDefaultValue = arguments?.getInt("theme_default_value", 0) ?: 0
        // The adapter must be set before TabLayoutMediator.attach(), which throws if the
        // ViewPager2 has no adapter.
        mBinding.viewPager.adapter = mAdapter
        TabLayoutMediator(mBinding.tabs, mBinding.viewPager) { tab_, position ->
            configureTab(this@MainFragment, tab_, position) // 调用伴生对象
        }.attach()

        // An offscreen limit of size - 1 keeps every other page alive; for example, 4 tabs give a
        // limit of 3.
        mViewModel.loadThemeTabs(requireContext()).observe(this) { items ->
            val binding = bindingOf(this@MainFragment)
            val adapter = adapterOf(this@MainFragment)
            binding.viewPager.offscreenPageLimit = items.size - 1
            adapter.submitList(items)
        }
        initTabs()
    }

    private fun initTabs() {
        // Search-button visibility uses ThemeClubUtils.isNewLauncherUser, which is a different
        // check from the RingtVipUtils one that drives the tab mapping.
        val newLauncherUser = ThemeClubUtils.isNewLauncherUser()
        if (newLauncherUser) {
            mBinding.themeSearchButton.visibility = View.VISIBLE
        } else {
            mBinding.themeSearchButton.visibility = View.GONE
        }

        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reverses the mapping in onResume: positions 0 and 1 store 0, and position 3 stores
            // 2, which onResume turns back into page 3.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                val tabTitle = customView?.findViewById<TextView>(R.id.tabTitle)
                applyTabTextStyle(tabTitle, true)

                Logger.log("MainFragmentTag", ">>>>onTabSelected position = ${tab.position}")
                if (!RingtVipUtils.isLoggedInNewLauncher()) {
                    viewModelOf(this@MainFragment).selectedTab.value = tab.position
                } else {
                    // For logged-in users the first two tabs share selection type 0
                    if (tab.position == 0 || tab.position == 1) {
                        viewModelOf(this@MainFragment).selectedTab.value = 0
                    } else {
                        viewModelOf(this@MainFragment).selectedTab.value = tab.position - 1
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                val tabTitle = customView?.findViewById<TextView>(R.id.tabTitle)
                applyTabTextStyle(tabTitle, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * A null title, from a missing custom view or a missing tabTitle, is ignored. Selected tabs
     * are bold in theme_tab_selected_color, and unselected tabs are normal weight in black.
     */
    private fun applyTabTextStyle(tabTitle: TextView?, selected: Boolean) {
        if (tabTitle != null) {
            val typeface: Typeface
            if (selected) {
                tabTitle.setTextColor(tabTitle.resources.getColor(R.color.theme_tab_selected_color))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tabTitle.setTextColor(Color.BLACK)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            tabTitle.typeface = typeface
        }
    }

    /**
     * These helpers take the fragment explicitly and reach its private members.
     */
    companion object {

        private fun bindingOf(fragment: MainFragment): FragmentMainLayoutBinding {
            return fragment.mBinding
        }

        private fun viewModelOf(fragment: MainFragment): MainFViewModel {
            return fragment.mViewModel
        }

        private fun adapterOf(fragment: MainFragment): HomeTabAdapter {
            return fragment.mAdapter
        }

        /**
         * Inflates the custom tab layout and takes the title from the adapter's item at the same
         * position, so the adapter must already hold that position when the mediator calls this.
         */
        private fun configureTab(fragment: MainFragment, tab: TabLayout.Tab, position: Int) {
            tab.setCustomView(R.layout.tab_layout_custom_layout)
            val customView = tab.customView
            if (customView != null) {
                val tabTitle = customView.findViewById<TextView>(R.id.tabTitle)
                if (tabTitle != null) {
                    tabTitle.text = fragment.mAdapter.getTab(position).tabName
                }
            }
        }

        /**
         * Applies the default page and then resets it to 0, so later resumes fall back to
         * selectedTab.
         */
        private fun restoreDefaultTab(fragment: MainFragment) {
            val binding = bindingOf(fragment)
            binding.viewPager.setCurrentItem(fragment.mDefaultValue, false)
            fragment.mDefaultValue = 0
        }

        private fun scrollToFirstPage(vp: ViewPager2) {
            // Uses the single-argument overload, which scrolls smoothly rather than jumping.
            vp.setCurrentItem(0)
        }
    }
}
