/*
 * Feeds ViewPager2 one VideoDetailFragment per VideoRing, passing the video's url, nm and the item
 * itself together with the tag, flag and TabItem fixed at construction. appendVideos and
 * replaceVideos keep videos and videoIds in step and then rebind everything. Page ids are the
 * items' hash codes, and videoIds records them so that containsItem can tell FragmentStateAdapter
 * which saved fragments still belong to a page.
 */
package com.tallalix.ringtone.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.remote.model.VideoRing
import com.tallalix.ringtone.ui.fragment.VideoDetailFragment

/**
 * 播放视频viewpager
 */
class VideoDetailPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,private val videoTag: String, private val videoFlag: String,private val tabItem: TabItem?) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val videos= mutableListOf<VideoRing>()
    /**
     * Kept parallel to videos; an id missing from it means containsItem reports that page's
     * fragment as gone.
     */
    private val videoIds= mutableListOf<Long>()
    fun appendVideos(items:List<VideoRing>){
        videos.addAll(items)
        items.forEach {
            videoIds.add(it.hashCode().toLong())
        }
        notifyDataSetChanged()
    }

    fun replaceVideos(items:List<VideoRing>){
        videos.clear()
        videos.addAll(items)
        videoIds.clear()
        items.forEach {
            videoIds.add(it.hashCode().toLong())
        }
        notifyDataSetChanged()
    }



    override fun createFragment(position: Int): Fragment {
        var path = videos[position].url
        var ad = videos[position].isAd
        return VideoDetailFragment.newInstance(
            path,
            videos[position].nm, videos[position], videoTag, videoFlag,tabItem,
        )
    }

    override fun getItemCount(): Int = videos.size
    override fun getItemId(position: Int): Long = videos[position].hashCode().toLong()


    override fun containsItem(itemId: Long): Boolean {
        return videoIds.contains(itemId)
    }
}
