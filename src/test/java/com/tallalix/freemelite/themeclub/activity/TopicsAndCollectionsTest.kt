package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.HomeScreens
import com.tallalix.freemelite.themeclub.HomeScreens.app
import com.tallalix.freemelite.themeclub.HomeScreens.waitFor
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.EventTopicsAdapter
import com.tallalix.freemelite.themeclub.adapter.ReThemeAdapter
import com.tallalix.freemelite.themeclub.adapter.TopicsListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The topic list, a topic page and a banner collection list what the theme-store stand-in serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopicsAndCollectionsTest {

    @get:Rule
    val started = HomeScreens.Started()

    @Test
    fun topicListOpensATopicWithItsThemes() {
        val list = Robolectric.buildActivity(TopicsListActivity::class.java).setup().get()
        val topics = list.findViewById<RecyclerView>(R.id.recycler_view).adapter as TopicsListAdapter
        waitFor { HomeScreens.firstRowShown(topics.recyclerView) }
        assertEquals(listOf(1, 2), topics.data.map { it.topicsId })

        topics.getOnItemClickListener()!!.onItemClick(topics, View(list), 0)
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(1, opened.getIntExtra("event_topics_id", 0))
        val topic = Robolectric.buildActivity(EventTopicsActivity::class.java, opened).setup().get()
        val themes = topic.findViewById<RecyclerView>(R.id.topics_recy).adapter as EventTopicsAdapter
        waitFor { themes.data.isNotEmpty() }
        assertEquals("Fresh picks", topic.findViewById<TextView>(R.id.topics_title).text.toString())
        assertEquals(listOf(101, 103, 105), themes.data.map { it.id() })
    }

    @Test
    fun aLinkToAnUnknownTopicShowsTheEmptyPage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("themescheme://themehost/eventTopics?topicsId=99"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(EventTopicsActivity::class.java.name, target)
        val topic = Robolectric.buildActivity(EventTopicsActivity::class.java, link.setClassName(app, target)).setup().get()
        val root = topic.findViewById<View>(android.R.id.content)
        waitFor { HomeScreens.showsText(root, topic.getString(R.string.no_data_text)) }
    }

    @Test
    fun bannerCollectionLinkListsItsThemesAndAnEmptyListRequestsNothing() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("themescheme://themehost/bannerCollect?ids=104,102,&title=Picks"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        val collect = Robolectric.buildActivity(BannerCollectActivity::class.java, link.setClassName(app, target)).setup().get()
        val themes = collect.findViewById<RecyclerView>(R.id.theme_recy).adapter as ReThemeAdapter
        waitFor { themes.data.isNotEmpty() }
        assertEquals(listOf("Red Panda", "Night City"), themes.data.map { it.name() })
        assertEquals("Picks", collect.findViewById<TextView>(R.id.back_title).text.toString())

        val empty = Robolectric.buildActivity(BannerCollectActivity::class.java,
            Intent(app, BannerCollectActivity::class.java).putExtra("skip_theme_id", "")).setup().get()
        assertTrue(HomeScreens.showsText(empty.findViewById(android.R.id.content), empty.getString(R.string.no_data_text)))
    }
}
