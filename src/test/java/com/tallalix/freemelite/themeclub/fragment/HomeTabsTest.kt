package com.tallalix.freemelite.themeclub.fragment

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import banner.BannerActions
import com.tallalix.freemelite.themeclub.HomeScreens
import com.tallalix.freemelite.themeclub.HomeScreens.app
import com.tallalix.freemelite.themeclub.HomeScreens.host
import com.tallalix.freemelite.themeclub.HomeScreens.waitFor
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.BannerCollectActivity
import com.tallalix.freemelite.themeclub.activity.EventTopicsActivity
import com.tallalix.freemelite.themeclub.activity.MoreRankingActivity
import com.tallalix.freemelite.themeclub.activity.MoreThemeActivity
import com.tallalix.freemelite.themeclub.adapter.CateVpAdapter
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.adapter.ThemeCategoryItemAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.view.ComponentsHorizontalView
import com.tallalix.freemelite.themeclub.view.RecommendHorizontalView
import com.tallalix.freemelite.themeclub.viewmodel.RecommendViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab's recommend page and theme home, the new-wallpaper grid and a category page, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeTabsTest {

    @get:Rule
    val started = HomeScreens.Started()

    @Test
    fun recommendPageShowsItsBlocksAndBannersOpenThroughBannerActions() {
        val page = host(RecommendFragment())
        val hot = page.findViewById<RecommendHorizontalView>(R.id.components_one).mReThemeAdapter
        waitFor { hot.data.isNotEmpty() }
        // The hot block: the most downloaded first, at most six.
        assertEquals(listOf("Night City", "Star Field", "Blue Sky"), hot.data.take(3).map { it.name() })
        assertTrue(hot.data.size <= 6)
        val vm = ViewModelProvider(page)[RecommendViewModel::class.java]
        waitFor { !vm.themeListData.value?.themeList.isNullOrEmpty() }

        // The banner's collection and topic entries open their screens.
        val banners = vm.bannerData.value!!.bannerList
        BannerActions.onBannerClick(page, banners.single { it.contentType == 3 })
        val collect = shadowOf(page).nextStartedActivity
        assertEquals(BannerCollectActivity::class.java.name, collect.component!!.className)
        assertEquals("101,103", collect.getStringExtra("skip_theme_id"))
        BannerActions.onBannerClick(page, banners.single { it.contentType == 4 })
        assertEquals(EventTopicsActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // A store link whose address list can't be read is dropped.
        BannerActions.onBannerClick(page, banners[0].copy(contentType = 7, linkUrl = "not a list"))
        assertEquals(null, shadowOf(page).nextStartedActivity)

        page.findViewById<View>(R.id.free_layout).performClick()
        val free = shadowOf(page).nextStartedActivity
        assertEquals(MoreRankingActivity::class.java.name, free.component!!.className)
    }

    @Test
    fun withoutNetworkTheRecommendPageRequestsNothingAndOffersARetry() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val page = host(RecommendFragment())
        val vm = ViewModelProvider(page)[RecommendViewModel::class.java]
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, vm.bannerData.value)
        assertTrue(HomeScreens.showsText(page.findViewById(android.R.id.content), "Retry"))
    }

    @Test
    fun themeHomeShowsTheHotBlockAndTheRankingCarousel() {
        val page = host(ThemeMainFragment())
        val hot = page.findViewById<ComponentsHorizontalView>(R.id.components_one).mThemeAdapter
        waitFor { HomeScreens.firstRowShown(hot.recyclerView) }
        assertTrue(hot.data.all { it.type() != 2 })
        waitFor { HomeScreens.firstRowShown(page.findViewById(R.id.ranking_recy)) }
    }

    @Test
    fun newWallpaperGridListsTheFreeWallpapers() {
        val grid = NewWallpaperFragment().apply {
            arguments = Bundle().apply { putString("skip_page_type_id", "W_MFB"); putString("skip_assembly_id", "ZJT001") }
        }
        val page = host(grid)
        val wallpapers = page.findViewById<RecyclerView>(R.id.wallpaper_recy).adapter as ThemeAdapter
        waitFor { wallpapers.data.isNotEmpty() }
        assertTrue(wallpapers.data.map { it.name() }.containsAll(listOf("Blue Lake", "Snow Peak", "Sun Flower")))
        assertTrue(wallpapers.data.all { it.type() == 2 && it.price() == 0.0 })
    }

    @Test
    fun themeCategoryPageListsLabelsAndOpensOne() {
        val page = host(ThemeCateGoryFragment().apply { arguments = Bundle().apply { putInt("catetype", 1) } })
        val labels = page.findViewById<RecyclerView>(R.id.cate_rv)
        waitFor { (labels.adapter?.itemCount ?: 0) > 0 }
        // A header for the group, then its labels.
        assertEquals(4, labels.adapter!!.itemCount)
        assertEquals(1, (labels.adapter as ThemeCategoryItemAdapter).getItemViewType(0))
        labels.measure(0, 0)
        labels.layout(0, 0, 1080, 2000)
        labels.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(MoreThemeActivity::class.java.name, opened.component!!.className)
        assertEquals(12, opened.getIntExtra("categroy_id", 0))
    }

    /** The category tab given sections without the theme one: its first page becomes the wallpaper section. */
    @Test
    fun categoryPagerShowsTheSectionsOfANewList() {
        val classify = ClassifyFragment()
        host(classify)
        val shown = { classify.childFragmentManager.fragments.filterIsInstance<ThemeCateGoryFragment>().singleOrNull { it.isResumed } }
        waitFor { shown()?.requireArguments()?.getInt("catetype") == 1 }

        val pager = classify.requireView().findViewById<ViewPager2>(R.id.catecory_vp2)
        (pager.adapter as CateVpAdapter).submitList(listOf(ThemeTabItem("Wallpapers", 1), ThemeTabItem("Ringtones", 2), ThemeTabItem("", -1)))
        waitFor { shown()?.requireArguments()?.getInt("catetype") == 2 }
    }
}
