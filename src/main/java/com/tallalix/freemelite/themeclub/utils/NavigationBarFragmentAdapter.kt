/*
 * Feeds a ViewPager2 with one page per class in fragmentClasses and builds each fragment by class
 * name through a fragment factory. All three lateinit fields must be set before the pager asks for
 * a count or a fragment, or access throws.
 */
package com.tallalix.freemelite.themeclub.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.navigation.NavigationBarView

class NavigationBarFragmentAdapter
protected constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    lateinit var fragmentManager: FragmentManager
    lateinit var fragmentClasses: List<Class<out Fragment>>
    lateinit var navigationBarView: NavigationBarView
    override fun createFragment(position: Int): Fragment {
        // The factory comes from the fragmentManager property, not the constructor argument, and
        // the class loader comes from the navigation bar's context.
        return fragmentManager.fragmentFactory.instantiate(navigationBarView.context.classLoader, fragmentClasses[position].name)
    }

    override fun getItemCount(): Int {
        return fragmentClasses.size
    }
}
