/*
 * Shows the search landing screen: a wrapping, line-limited list of past search keywords and a
 * recommended-themes section. History data and searches go through the activity-scoped
 * SearchViewModel, so other fragments of the same activity share that instance, and each new
 * searchKey clears the history selection here. Recommendations come from a fragment-scoped
 * LikeViewVM, first requested in onViewCreated and requested again from the section's refresh
 * button. The history list's layout manager trims its flex lines to historyLimit and reveals an
 * expand button that lifts the limit, while the clear button asks for confirmation before the
 * history is wiped.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.HistoryAdapter
import com.tallalix.freemelite.themeclub.databinding.FragmentSearchLayoutBinding
import com.tallalix.freemelite.themeclub.view.CommonViewDialog
import com.tallalix.freemelite.themeclub.view.ThemeLikeView
import com.tallalix.freemelite.themeclub.viewmodel.LikeViewVM
import com.tallalix.ringtone.vm.SearchViewModel
import com.tallalix.utils.TimeWindowChecker
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager
import dialog.AdLoadingDialog
import app.logging.Logger

class SearchFragment : Fragment() {
    private lateinit var mBinding: FragmentSearchLayoutBinding
    private lateinit var mRingViewModel: SearchViewModel
    private lateinit var mLikeViewModel: LikeViewVM
    /**
     * Null until initHistory runs, which is why the dialog, expand and clear paths reach it with
     * safe calls.
     */
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Time of the last accepted clear-button click, used to drop repeated clicks.
     */
    private var lastClickTime = 0L
    /**
     * Maximum number of flex lines the history list shows; onExpandClick raises it to
     * Int.MAX_VALUE and nothing lowers it again, so once expanded the list stays expanded for this
     * fragment instance.
     */
    private var historyLimit = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSearchLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRingViewModel = ViewModelProvider(requireActivity())[SearchViewModel::class.java]
        mLikeViewModel = ViewModelProvider(this)[LikeViewVM::class.java]

        // The first request goes out before the observer is attached; LiveData hands the latest
        // value to a new active observer, so an early result still reaches it.
        mLikeViewModel.requestLikeThemeData(1)
        initHistory()
        mLikeViewModel.recommendData.observe(this) { t ->
            if (t.themeList.isEmpty()) {
                // An empty list hides the section only when refreshState is 1; for any other state
                // the section keeps whatever it showed before.
                if (t.refreshState == 1) {
                    mBinding.likeContainer.visibility = View.GONE
                }
                return@observe
            }

            mBinding.likeContainer.visibility = View.VISIBLE
            mBinding.likeContainer.setData(
                resources.getString(R.string.theme_like_title_text),
                t.themeList,
                object : ThemeLikeView.RefreshCallback {
                    override fun onClick() {
                        mLikeViewModel.requestLikeThemeData(
                            2
                        )
                    }
                })
        }

        mRingViewModel.searchKey.observe(this){
            // A new search key, set by anything sharing the activity's SearchViewModel, clears the
            // highlighted history item.
            historyAdapter?.clearSelection()
        }
    }

    private fun showClearDialog(adapter: HistoryAdapter?) {
        val dialog = CommonViewDialog(
            requireActivity(),
            "",
            resources.getString(R.string.search_dialog_delete_text),
            object : CommonViewDialog.ConfirmCallback {
                override fun cancel() {
                    // Cancel leaves the history untouched and only rebinds the list.
                    adapter?.notifyDataSetChanged()
                }

                override fun ok() {
                    mRingViewModel.clearHistory()
                    // After clearing there is nothing left to expand, so the button is hidden
                    // here; the history observer hides the rest of the section once an empty list
                    // is observed.
                    mBinding.historyExpand.visibility = View.GONE
                }
            }
        )

        AdLoadingDialog(requireContext(), dialog, true, false).show()
    }

    private fun onExpandClick(view: View){
        // With Int.MAX_VALUE the size check in getFlexLinesInternal never trims again, and the
        // rebind forces a fresh layout showing every line.
        historyLimit = Int.MAX_VALUE
        historyAdapter?.notifyDataSetChanged()
        mBinding.historyExpand.visibility = View.GONE
    }

    private fun onHistoryClearClick(view: View){
        // Clicks that TimeWindowChecker places within the 1000 window of lastClickTime are logged
        // and dropped; lastClickTime only advances on accepted clicks.
        if (TimeWindowChecker.INSTANCE.isWithinWindow(lastClickTime, 1000)) {
            Logger.log(TAG, ">>>>>>historyClear isFastDoubleClick ============")
            return
        }
        lastClickTime = System.currentTimeMillis()
        historyAdapter?.notifyDataSetChanged()
        showClearDialog(historyAdapter)
    }

    private fun initHistory() {
        val historyLayoutManager = object: FlexboxLayoutManager(requireContext()){
            // Keep only the first historyLimit lines and reveal the expand button when more exist.
            override fun getFlexLinesInternal(): MutableList<FlexLine> {
                val datas = super.getFlexLinesInternal()
                if (datas.size > historyLimit){
                    // This runs during a layout pass, so the visibility change is posted instead
                    // of applied mid-layout.
                    mBinding.historyExpand.post {
                        mBinding.historyExpand.visibility = View.VISIBLE
                    }
                    datas.subList(historyLimit, datas.size).clear()
                }
                return datas
            }
        }

        historyAdapter = HistoryAdapter(clickItem = { _, s ->
                mRingViewModel.search(requireContext(), s, true)
            }, deleteItem = { _, s ->
                mRingViewModel.removeItem(s)
                if (historyLayoutManager.flexLinesInternal.size <= historyLimit){
                    mBinding.historyExpand.visibility = View.GONE
                }

            })

        historyLayoutManager.flexDirection = 0
        historyLayoutManager.justifyContent = 0
        historyLayoutManager.flexWrap = 1
        historyLayoutManager.alignItems = 2
        mBinding.historyRecyclerView.layoutManager = historyLayoutManager
        mBinding.historyRecyclerView.adapter = historyAdapter

        mRingViewModel.getHistoryKeywords().observe(viewLifecycleOwner) { t ->
            val visible = if (t.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            mBinding.historyTitle.visibility = visible
            mBinding.historyClear.visibility = visible
            mBinding.historyRecyclerView.visibility = visible
            // Null or empty lists hide the title, clear button and list and are not submitted, so
            // the adapter keeps its previous items while hidden.
            if (t.isNullOrEmpty()) return@observe
            historyAdapter?.submitList(t)
        }

        mBinding.historyExpand.setOnClickListener {
            onExpandClick(it)
        }
        mBinding.historyClear.setOnClickListener {
            onHistoryClearClick(it)
        }
    }

    companion object {
        private const val TAG = "SearchFragment"
    }
}
