/*
 * Supplies ViewPager2 pages for wallpaper categories. setCategories replaces the list, and each
 * category's hashCode becomes its item id in both getItemId and containsItem, so
 * FragmentStateAdapter can match fragments after the list changes. createFragment builds a
 * NewWallpaperFragment with fixed skip ids for type 3, and a WallpaperCategoryFragment with the
 * category's themeId and nameJson otherwise.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeCateItemBean
import com.tallalix.freemelite.themeclub.fragment.NewWallpaperFragment
import com.tallalix.freemelite.themeclub.fragment.WallpaperCategoryFragment
import com.chad.library.adapter.base.module.LoadMoreModule
import app.logging.Logger

class WallpaperCategoryPAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle),
    LoadMoreModule {
    private val categories = mutableListOf<ThemeCateItemBean>()

    fun getCategory(position: Int): ThemeCateItemBean {
        return categories[position]
    }

    fun setCategories(list: MutableList<ThemeCateItemBean>) {
        this.categories.clear()
        this.categories.addAll(list)
        notifyDataSetChanged()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Ids are valid only while they stay distinct, because two categories with equal hashCodes
        // report the same id.
        return categories.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val fragment : Fragment
        val bundle = Bundle()
        Logger.log("WallpaperCategoryPAdapter", "createFragment type:${categories[position].type}")

        // Type 3 ignores the category's own fields and passes only the two fixed skip arguments.
        if (categories[position].type == 3) {
            fragment = NewWallpaperFragment()
            bundle.putString("skip_page_type_id", "W_MFB")
            bundle.putString("skip_assembly_id", "ZJT001")
            fragment.arguments = bundle
        } else {
            fragment = WallpaperCategoryFragment()
            // Other types pass the category's themeId and nameJson as arguments under these exact
            // keys.
            bundle.putInt("categroy_id", categories[position].themeId)
            bundle.putString("categroy_title", categories[position].nameJson)
            fragment.arguments = bundle
        }
        return fragment
    }

    override fun getItemCount(): Int = categories.size

    override fun getItemId(position: Int): Long {
        // An empty list reports id 0 instead of indexing.
        if (categories.isEmpty()) return 0
        return categories[position].hashCode().toLong()
    }
}
