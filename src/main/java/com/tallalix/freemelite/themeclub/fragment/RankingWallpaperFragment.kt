/*
 * Shows three wallpaper rankings (hot, new and free) with the same flow as the theme rankings. The
 * lists come from a RankingViewModel that is shared through the activity. On view creation the
 * fragment sets up a StatusView, requests the wallpaper pages if a network is active, and observes
 * each list. An empty or null list hides its own ranking, and a non-empty list brings back the
 * content view and binds its items. The status view's retry and settings buttons call back into
 * refreshData and openWifiSettings.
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
import com.tallalix.freemelite.themeclub.databinding.FragmentRankingWallpaperLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.RankingViewModel
import statusview.StatusView

class RankingWallpaperFragment : Fragment() {

    /**
     * Created in onCreateView from layoutInflater, then used by onViewCreated and setupNoDataView,
     * which rely on it already being set.
     */
    private lateinit var binding: FragmentRankingWallpaperLayoutBinding

    /**
     * Activity-scoped, so the wallpaper lists it holds may already carry values from an earlier
     * request by the same activity.
     */
    private lateinit var viewModel: RankingViewModel

    private var noDataView: StatusView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentRankingWallpaperLayoutBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only when the view is first created.
        ThemeStatistics.onEvent(requireContext(), "ranking_wallpaper_show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity())[RankingViewModel::class.java]

        setupNoDataView()

        // If no network is active, the no-network view is shown and no request starts until the
        // user presses retry.
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            noDataView?.showNoNetwork()
        } else {
            viewModel.requestWallpaperPages()
        }

        // The empty view is shown only once all three rankings are hidden.
        viewModel.recommendWallpapers.observe(this, Observer {
            // Each empty emission hides only its own ranking. The empty view needs the other two
            // to be GONE as well. For example, empty hot and new lists followed by an empty
            // featured list show it on the last emission.
            if (it == null || it.isEmpty()) {
                binding.hotWallpaperRanking.visibility = View.GONE
                if (binding.freeWallpaperRanking.visibility == View.GONE) {
                    if (binding.newWallpaperRanking.visibility == View.GONE) {
                        noDataView?.showEmpty()
                    }
                }
                return@Observer
            }

            // Switches away from the empty or no-network view as soon as any one list has items.
            noDataView?.showContent()

            binding.hotWallpaperRanking.visibility = View.VISIBLE
            // The last argument is 1 for every wallpaper list, while the theme rankings pass 0.
            binding.hotWallpaperRanking.bindList(it, R.drawable.hot_ranking_image, "W_RXB", 1)
        })

        viewModel.newWallpapers.observe(this, Observer {
            if (it == null || it.isEmpty()) {
                binding.newWallpaperRanking.visibility = View.GONE
                if (binding.freeWallpaperRanking.visibility == View.GONE) {
                    if (binding.hotWallpaperRanking.visibility == View.GONE) {
                        noDataView?.showEmpty()
                    }
                }
                return@Observer
            }

            noDataView?.showContent()

            binding.newWallpaperRanking.visibility = View.VISIBLE
            binding.newWallpaperRanking.bindList(it, R.drawable.new_ranking_image, "W_XPB", 1)
        })

        viewModel.featuredWallpapers.observe(this, Observer {
            if (it == null || it.isEmpty()) {
                binding.freeWallpaperRanking.visibility = View.GONE
                if (binding.newWallpaperRanking.visibility == View.GONE) {
                    if (binding.hotWallpaperRanking.visibility == View.GONE) {
                        noDataView?.showEmpty()
                    }
                }
                return@Observer
            }

            noDataView?.showContent()

            binding.freeWallpaperRanking.visibility = View.VISIBLE
            binding.freeWallpaperRanking.bindList(it, R.drawable.free_ranking_image, "W_MFB", 1)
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
        // Requests the wallpaper pages again without checking the network first. The observers
        // registered in onViewCreated handle the results.
        viewModel.requestWallpaperPages()
    }

    private fun openWifiSettings() {
        // Opens the system Wi-Fi settings screen, reached from the status view's settings button.
        val intent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

}
