/*
 * Shows three theme rankings (hot, new and free) on one screen. The data comes from LiveData lists
 * in a RankingViewModel shared with the host activity. onViewCreated builds a StatusView over
 * dataLayout and requests the pages only when a network is active. It then registers one observer
 * per list, which either hides its ranking and may show the empty state, or shows content and
 * binds the list. The status view's retry button requests the pages again, and its settings button
 * opens Wi-Fi settings.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.FragmentRankingThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.RankingViewModel
import statusview.StatusView

class RankingThemeFragment : Fragment() {
    /**
     * Assigned in onCreateView. onViewCreated and setupNoDataView read it, so they depend on
     * onCreateView having run first.
     */
    private lateinit var binding: FragmentRankingThemeLayoutBinding

    /**
     * Obtained through the activity's ViewModelProvider, so every fragment of the same activity
     * that asks for RankingViewModel gets this one instance.
     */
    private lateinit var viewModel: RankingViewModel

    /**
     * Stays null until setupNoDataView runs, and every call on it goes through ?., so nothing is
     * shown before then.
     */
    private var noDataView: StatusView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRankingThemeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this fragment counts again.
        ThemeStatistics.onEvent(requireContext(), "ranking_theme_show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity())[RankingViewModel::class.java]

        setupNoDataView()

        // With no active network nothing is requested here. Retry calls refreshData, which
        // requests again without checking the network.
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            noDataView?.showNoNetwork()
        } else {
            viewModel.requestThemePages()
        }

        // The empty view is shown only once all three rankings are hidden.
        viewModel.recommendThemes.observe(this, Observer {
            // Null and empty lists are handled the same way. For example, if newThemes and
            // featuredThemes already emitted empty lists, this empty list hides the third ranking
            // and the empty view appears.
            if (it == null || it.isEmpty()) {
                binding.hotThemeRanking.visibility = View.GONE
                if (binding.newThemeRanking.visibility == View.GONE) {
                    if (binding.freeThemeRanking.visibility == View.GONE) {
                        noDataView?.showEmpty()
                    }
                }
                return@Observer
            }

            // A single non-empty list is enough to leave the empty or no-network state, even while
            // the other two rankings stay hidden.
            noDataView?.showContent()

            binding.hotThemeRanking.visibility = View.VISIBLE
            // Every theme list here passes 0 as the last argument, where the wallpaper screen
            // passes 1.
            binding.hotThemeRanking.bindList(it, R.drawable.hot_ranking_image, "T_RXB", 0)
        })

        viewModel.newThemes.observe(this, Observer {
            if (it == null || it.isEmpty()) {
                binding.newThemeRanking.visibility = View.GONE
                if (binding.hotThemeRanking.visibility == View.GONE) {
                    if (binding.freeThemeRanking.visibility == View.GONE) {
                        noDataView?.showEmpty()
                    }
                }
                return@Observer
            }

            noDataView?.showContent()

            binding.newThemeRanking.visibility = View.VISIBLE
            binding.newThemeRanking.bindList(it, R.drawable.new_ranking_image, "T_XPB", 0)
        })

        viewModel.featuredThemes.observe(this, Observer {
            if (it == null || it.isEmpty()) {
                binding.freeThemeRanking.visibility = View.GONE
                if (binding.newThemeRanking.visibility == View.GONE) {
                    if (binding.hotThemeRanking.visibility == View.GONE) {
                        noDataView?.showEmpty()
                    }
                }
                return@Observer
            }

            noDataView?.showContent()

            binding.freeThemeRanking.visibility = View.VISIBLE
            binding.freeThemeRanking.bindList(it, R.drawable.free_ranking_image, "T_MFB", 0)
        })
    }

    private fun setupNoDataView() {
        noDataView = StatusView.Builder(requireContext(), binding.dataLayout)
            .setNoDataText(getString(R.string.no_data_text))
            .setOnRetryListener {
                refreshData()
            }
            .setOnSettingClickListener {
                openWifiSettings()
            }
            .build()
    }

    private fun refreshData() {
        viewModel.requestThemePages()
    }

    private fun openWifiSettings() {
        val intent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }
}
