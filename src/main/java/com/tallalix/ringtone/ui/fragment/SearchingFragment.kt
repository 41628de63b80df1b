/*
 * Hosts a tabbed ViewPager2 whose pages depend on the arguments passed to newInstance, which must
 * set them before the fragment is attached. With recordType -1, each page is picked by matching
 * its title against the audio or video category string, and the tab strip is hidden. Otherwise,
 * page 0 is an audio list keyed by the view model's hot-rank id and page 1 is a local ringtone
 * list. Two LiveData counters from the view model append their values to the first two tab titles.
 */
package com.tallalix.ringtone.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.arguments.FragmentArgumentDelegate
import com.tallalix.fragment.app.FragmentViewBindingDelegate
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.databinding.FragmentSearchingBinding
import com.tallalix.ringtone.vm.SearchingFmViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SearchingFragment : Fragment(R.layout.fragment_searching) {
    private val binding by FragmentViewBindingDelegate(FragmentSearchingBinding::class.java, null)
    private var titleList by FragmentArgumentDelegate<List<String>>(null, List::class.java)
    private var audioType by FragmentArgumentDelegate<Int>(null, Int::class.javaObjectType)
    private var videoType by FragmentArgumentDelegate<String>(null, String::class.java)
    private var recordType by FragmentArgumentDelegate<Int>(null, Int::class.javaObjectType)
    private val viewModel by viewModels<SearchingFmViewModel>()

    companion object {
        // The default recordType of -1 selects the title-matching mode in createFragment.
        fun newInstance(titleList: List<String>, audioType:Int, videoType:String, recordType:Int = -1): SearchingFragment{
            return SearchingFragment().apply {
                this.titleList = titleList
                this.audioType = audioType
                this.videoType = videoType
                this.recordType = recordType
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Each time the fragment is shown again, the pager returns to its first page.
            binding.viewPager.currentItem = 0
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                // One page per title, so in record mode any title past the second reaches the
                // exception below.
                return titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                if (recordType == -1) {
                    // The tab strip is hidden lazily, when the first page is created, not when the
                    // view is built.
                    binding.tabs.visibility = View.GONE
                    // A title that matches neither category string falls through to the exception.
                    when (titleList[position]) {
                        resources.getString(R.string.category_audio_title_text) -> {
                            return AudioTabFragment.newInstance(TabItem(id = "", type = "1", module = 1), -1, audioType)
                        }

                        resources.getString(R.string.category_video_title_text) -> {
                            return VideoTabFragment.newInstance(TabItem(id = "", type = "2", module = 2), videoType, false)

                        }
                    }
                } else {
                    when (position) {
                        0 ->{
                            // The id is read when the page is first created, so a later change in
                            // the view model does not reach an existing page.
                            val hotRankId = viewModel.getHotRankId()
                            return AudioTabFragment.newInstance(TabItem(id = hotRankId, type = "1", module = 1), -1, audioType, R.color.lastest_rank_color, recordType)
                        }

                        1 -> {
                            return LocalRingToneFragment.newInstance(recordType)
                        }
                    }
                }
                // Reached for an unmatched title in title mode, or for a position above 1 in
                // record mode.
                throw Exception("can't support the audioType")
            }
        }
        binding.viewPager.adapter = pagerAdapter

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        viewModel.frequency.observe(viewLifecycleOwner, Observer {
            if (it>0) {
                // A count of 3 on title "Hot" shows "Hot3"; zero or negative counts leave the tab
                // text as it is.
                binding.tabs.getTabAt(0)?.text = titleList[0] + it.toString()
            }
        })
        viewModel.channel.observe(viewLifecycleOwner, Observer {
            if (it>0) {
                // Assumes titleList holds at least two entries whenever a positive channel count
                // arrives.
                binding.tabs.getTabAt(1)?.text = titleList[1] + it.toString()
            }
        })

    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Sets only the plain title; the observers above overwrite it with a count.
        tab.text = titleList[position]
    }

}
