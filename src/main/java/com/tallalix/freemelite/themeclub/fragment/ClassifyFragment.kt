/*
 * Builds the category screen: one list of ThemeTabItem feeds both a tab strip (CatecoryTabAdapter)
 * and a pager (CateVpAdapter). The two are kept in step through selectedTab in the activity-scoped
 * MainFViewModel. A tab click stores the position and moves the pager, and onResume reapplies the
 * stored position to the pager, the strip and the adapter's highlight. Swiping is turned off, so
 * tab clicks are the only way to change pages.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.CateVpAdapter
import com.tallalix.freemelite.themeclub.adapter.CatecoryTabAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.databinding.FragmentClassifyLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.viewmodel.MainFViewModel
import app.logging.Logger

class ClassifyFragment : Fragment(), CatecoryTabAdapter.TabClickListener {
    private lateinit var mBinding: FragmentClassifyLayoutBinding
    private lateinit var mTabAdapter: CatecoryTabAdapter
    private val mTabItems = mutableListOf<ThemeTabItem>()
    private lateinit var mViewModel: MainFViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentClassifyLayoutBinding.inflate(layoutInflater)
        // Only adds top padding when there is a status bar inset, using its height plus 12 px; the
        // insets are returned unconsumed so other listeners still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
            // 获取状态栏高度并调整布局
            if (insets.getInsets(WindowInsetsCompat.Type.statusBars()).top > 0) {
                mBinding.root.setPadding(
                    0,
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + 12,
                    0,
                    0
                )
            }
            insets
        }
        return mBinding.root
    }

    override fun onTabSelected(position: Int) {
        Logger.debug("ClassifyFragmentTag", ">>>>clickTab pos = $position")
        // Stored in the activity-scoped view model so onResume can restore the choice after this
        // fragment's view is rebuilt.
        mViewModel.selectedTab.value = position
        mBinding.categoryPager.setCurrentItem(position, false)
    }

    private fun initViewPager() {
        val cateVpAdapter = CateVpAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, requireContext())
        mBinding.categoryPager.adapter = cateVpAdapter

        cateVpAdapter.submitList(mTabItems)

        mBinding.categoryPager.isUserInputEnabled = false //禁止用户滑动切换fragment
        // The limit equals the item count, the placeholder included (5 items gives 5), so every
        // category page is kept alive instead of being recreated on switch.
        mBinding.categoryPager.offscreenPageLimit = mTabItems.size

    }

    override fun onResume() {
        super.onResume()
        // A value of -1 means nothing is stored yet, and the restore below is skipped.
        val tabSelectType = (mViewModel.selectedTab.value ?: -1)
        Logger.debug("ClassifyFragmentTag", ">>>>onResume tabSelectType = $tabSelectType")
        if (tabSelectType != -1) {
            mBinding.categoryPager.setCurrentItem(tabSelectType, false)
            mBinding.tabRecy.scrollToPosition(tabSelectType)
            mTabAdapter.setSelectedPosition(tabSelectType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the selected tab is shared with other users of MainFViewModel
        // and outlives this fragment.
        mViewModel = ViewModelProvider(requireActivity())[MainFViewModel::class.java]

        // The theme tab is conditional, so positions shift: with it, wallpaper is at position 1;
        // without it, at 0. The second ThemeTabItem value stays fixed regardless of position.
        if (ThemeClubUtils.shouldShowProtocol(requireContext())) {
            var title = getString(R.string.category_tab_theme)
            mTabItems.add(ThemeTabItem(title, 0))
        }

        var title = getString(R.string.category_tab_wallpaper)
        mTabItems.add(ThemeTabItem(title, 1))

        title = getString(R.string.category_tab_ringtone)
        mTabItems.add(ThemeTabItem(title, 2))

        title = getString(R.string.category_tab_video)
        mTabItems.add(ThemeTabItem(title, 3))

        // A trailing item with an empty title and -1 is added last and goes to both adapters like
        // the others.
        mTabItems.add(ThemeTabItem("", -1))

        mTabAdapter = CatecoryTabAdapter(this, mTabItems)
        mBinding.tabRecy.adapter = mTabAdapter
        // Must run after mTabItems is filled, because it submits that list and sizes
        // offscreenPageLimit from it.
        initViewPager()
    }
}
