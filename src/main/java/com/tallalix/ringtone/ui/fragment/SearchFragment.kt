/*
 * Builds a search screen with two wrapping keyword lists, search history and hot words, above a
 * container that hosts an audio result fragment. Tapping a keyword in either list passes it to the
 * activity-scoped SearchViewModel's search. History comes from that shared view model and hot
 * words from a fragment-scoped one. Each list uses a FlexboxLayoutManager subclass that trims its
 * computed rows to a max-lines field, and the history expand button lifts that limit.
 * onViewCreated wires both lists, then places an AudioTabFragment in the container and forwards
 * hidden-state changes to it.
 */
package com.tallalix.ringtone.ui.fragment

import adapter.KeywordAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.databinding.FragmentSearchBinding
import com.tallalix.ringtone.vm.SearchFragmentViewModel
import com.tallalix.ringtone.vm.SearchViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tallalix.fragment.app.FragmentViewBindingDelegate

class SearchFragment: Fragment(R.layout.fragment_search), View.OnClickListener {

    companion object

    private val binding: FragmentSearchBinding by FragmentViewBindingDelegate(FragmentSearchBinding::class.java, null)
    private val fragmentViewModel: SearchFragmentViewModel by viewModels()

    /**
     * Row limits read by the layout managers on every layout pass; historyMaxLines stays at 2
     * until the expand button sets it to Int.MAX_VALUE.
     */
    var historyMaxLines = 2
    var hotWordMaxLines = 2

    /**
     * Kept so onHiddenChanged can forward to it; null until onViewCreated runs.
     */
    private var audioTabFragment: AudioTabFragment? = null

    /**
     * Scoped to the activity, so this fragment shares the same search and history state with
     * anything else using that activity's SearchViewModel.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    private fun initHistory() {

        val adapter = KeywordAdapter { _, word ->
            searchViewModel.search(requireContext(), word, true)
        }

        val flexboxLayoutManager = object : FlexboxLayoutManager(requireContext()) {

            // Keeps only the first historyMaxLines rows and shows the expand button when rows were cut.
            override fun getFlexLinesInternal(): MutableList<FlexLine> {
                val flexLines = super.getFlexLinesInternal()

                val lineCount = flexLines.size

                // With 4 computed rows and a limit of 2, rows 2 and 3 are cleared from the
                // returned list, leaving two rows, and the expand button is shown.
                if (lineCount > historyMaxLines) {

                    binding.historyExpand.visibility = View.VISIBLE

                    flexLines.subList(historyMaxLines, lineCount).clear()
                }

                return flexLines
            }
        }.apply {
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
            flexDirection = FlexDirection.ROW
        }

        binding.historyRecyclerView.layoutManager = flexboxLayoutManager
        binding.historyRecyclerView.adapter = adapter

        searchViewModel.getHistoryKeywords().observe(viewLifecycleOwner) { histories ->

            val visibility = if(histories.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.historyTitle.visibility = visibility
            binding.historyClear.visibility = visibility
            binding.historyRecyclerView.visibility = visibility

            // Empty lists are not submitted, so after a clear the adapter keeps its previous items
            // while the views are hidden.
            if (histories?.isNotEmpty() == true) {
                adapter.submitList(histories)
            }
        }

        binding.historyExpand.setOnClickListener {
            it.visibility = View.GONE
            // With the limit lifted, notifyDataSetChanged triggers a new layout in which the
            // override keeps every row.
            historyMaxLines = Int.MAX_VALUE
            adapter.notifyDataSetChanged()
        }

        binding.historyClear.setOnClickListener(this)
    }

    /**
     * Only the clear-history button is registered with this listener; any other id matches no
     * branch and does nothing.
     */
    override fun onClick(v: View) {

        when(v.id) {
            binding.historyClear.id -> {
                searchViewModel.clearHistory()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The result fragment is added through parentFragmentManager, so it receives hidden
        // changes only through this call.
        audioTabFragment?.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initHistory()
        initHotWord()

        val category = TabItem(id = "", name = "", type = "1", module = 1)

        audioTabFragment = AudioTabFragment.newInstance(category, -1, 4)

        // Each view creation builds a new AudioTabFragment and replaces whatever occupies the
        // result container.
        parentFragmentManager.beginTransaction()
            .replace(binding.searchResultContainer.id, audioTabFragment!!)
            .commit()
    }

    private fun initHotWord() {

        val adapter = KeywordAdapter { _, word ->

            searchViewModel.search(requireContext(), word, true)
        }

        val flexboxLayoutManager = object : FlexboxLayoutManager(requireContext()) {

            // Keeps only the first hotWordMaxLines rows.
            override fun getFlexLinesInternal(): MutableList<FlexLine> {
                val flexLines = super.getFlexLinesInternal()

                val lineCount = flexLines.size

                // Trims rows like the history list but shows no expand button.
                if (lineCount > hotWordMaxLines) {
                    flexLines.subList(hotWordMaxLines, lineCount).clear()
                }

                return flexLines
            }
        }.apply {
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
            flexDirection = FlexDirection.ROW
        }

        binding.hotWordRecyclerView.layoutManager = flexboxLayoutManager
        binding.hotWordRecyclerView.adapter = adapter

        // Each emission replaces the whole hot-word list.
        fragmentViewModel.keywords.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
