/*
 * Lists either system themes or system wallpapers in a three-column grid, chosen by the
 * wallpaper_from_type extra. Both view models are created, but refreshData starts only the one
 * matching that mode. Whichever LiveData emits switches the StatusView between empty and content
 * and fills the shared ThemeAdapter. A tap opens a theme detail, applies a default theme or
 * handles a wallpaper, then logs a statistics event. An activity result carrying a URI is wrapped
 * in a SystemThemeBean and opened through ThemeNavigator as a system wallpaper.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.databinding.ActivityMoreThemeLayoutBinding
import com.tallalix.freemelite.themeclub.fragment.SystemThemeVm
import com.tallalix.freemelite.themeclub.fragment.SystemWallpaperVm
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import statusview.StatusView

class MoreSystemThemeActivity : AppCompatActivity() {
    private lateinit var themeAdapter: ThemeAdapter
    private lateinit var themeViewModel: SystemThemeVm
    private lateinit var wallpaperViewModel: SystemWallpaperVm
    private var emptyStateLayout: StatusView? = null
    private lateinit var binding: ActivityMoreThemeLayoutBinding
    /**
     * Only the value 1 means wallpaper mode, both for loading and for item clicks.
     */
    private var fromType: Int = 0

    /**
     * Registered in onCreate because registerForActivityResult has to be called before the
     * activity is started.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMoreThemeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        wallpaperViewModel = ViewModelProvider(this).get(SystemWallpaperVm::class.java)
        themeViewModel = ViewModelProvider(this)[SystemThemeVm::class.java]
        fromType = intent.getIntExtra("wallpaper_from_type", 0)

        setupTitle(intent.getStringExtra("more_theme_title"))
        // Loading starts before the views and observers exist. Results still arrive because a
        // LiveData hands its latest value to an observer once it becomes active.
        refreshData()
        setupEmptyState()
        setupRecyclerView()
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onImagePicked(
                    this,
                    it
                )
            }

        // Observers are registered after setupRecyclerView because they use the lateinit
        // themeAdapter. On an empty list the adapter keeps its previous items and only the empty
        // view is shown.
        themeViewModel.systemThemes.observe(this) { infoBeans ->
            if (infoBeans.isEmpty()) {
                emptyStateLayout?.showEmpty()
            } else {
                emptyStateLayout?.showContent()
                themeAdapter.setList(infoBeans)
            }
        }
        // Shares the status view and adapter with the theme observer, so whichever emits last
        // decides what is shown.
        wallpaperViewModel.wallpapers.observe(this) { infoBeans ->
            if (infoBeans.isEmpty()) {
                emptyStateLayout?.showEmpty()
            } else {
                emptyStateLayout?.showContent()
                themeAdapter.setList(infoBeans)
            }
        }
    }

    private fun setupRecyclerView() {
        // Both values of the returned pair are truncated to Int before being passed to
        // ThemeAdapter.
        val size = ThemeSizeCalculator
            .getGridImageSize(this)
        themeAdapter = ThemeAdapter(
            R.layout.components_item_layout, false,
            size.first.toInt(), size.second.toInt()
        )

        // The span count of 3 must match the column count given to RecycItemDecoration below.
        val layoutManager = GridLayoutManager(this, 3)
        binding.moreThemeRecy.layoutManager = layoutManager
        binding.moreThemeRecy.addItemDecoration(
            RecycItemDecoration(
                3,
                this.resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                this.resources.getDimensionPixelSize(R.dimen.v_item_padding_left)
            )
        )
        binding.moreThemeRecy.adapter = themeAdapter

        themeAdapter.setOnItemClickListener { adapter, _, position ->
            onItemClick(
                this,
                adapter,
                position
            )
        }
    }

    private fun setupEmptyState() {
        // Wraps dataLayout; retry calls refreshData again for the current mode, and the network
        // button opens Wi-Fi settings.
        emptyStateLayout = StatusView.Builder(this, binding.dataLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener { retryLoad(this) }
            .setOnNetworkSettingClickListener { openWifiSettings(this) }
            .build()
    }

    private fun refreshData() {
        // Any value other than 1, including the default 0 for a missing extra, loads themes.
        if (fromType == 1) {
            wallpaperViewModel.loadWallpapers()
        } else {
            themeViewModel.loadSystemThemes(this)
        }
    }

    private fun setupTitle(title: String?) {
        binding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        binding.toolbarLayout.backTitle.text = title
        binding.toolbarLayout.backImage.setOnClickListener { onBackClicked(this, it) }
    }

    companion object {
        private fun retryLoad(host: MoreSystemThemeActivity) {
            host.refreshData()
        }

        private fun openWifiSettings(context: Context) {
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        /**
         * In wallpaper mode every item is expected to be a SystemThemeBean. The logged value joins
         * mode, bean name and "_1"; for example a wallpaper named "Sea" gives "wallpaper_Sea_1".
         */
        private fun onItemClick(
            activity: MoreSystemThemeActivity,
            adapter: BaseQuickAdapter<*, *>, position: Int,
        ) {
            val bean = adapter.getItem(position) as InfoBean
            var type = "theme"
            if (activity.fromType == 1) {
                type = "wallpaper"
                (bean as SystemThemeBean)
                    .onClickWallpaper(activity, position, 1)
            } else {
                // Default themes are handled by the bean itself; all others open the system theme
                // detail screen.
                if (bean.isDefault) {
                    bean.onClick(activity, 0, position)
                } else {
                    ThemeNavigator
                        .openThemeSystemDetail(activity, bean)
                }
            }
            val value = "${type}_" + bean.name() + "_1"
            ThemeStatistics.onClickEvent(
                activity,
                "mine_default_resource_click",
                value
            )
        }

        private fun onImagePicked(
            host: MoreSystemThemeActivity,
            result: ActivityResult,
        ) {
            // -1 is Android's RESULT_OK; a cancelled result or one without data opens nothing.
            if (result.resultCode == -1 && result.data != null) {
                val uri = Uri.parse(result.data?.dataString)
                val paths: MutableList<InfoBean> = ArrayList()
                paths.add(SystemThemeBean(uri.toString(), "", "", null, false, -2))
                ThemeNavigator
                    .openWallpaperSystem(host, 2, 0, paths)
            }
        }

        /**
         * The view argument is unused; the call only finishes the activity.
         */
        private fun onBackClicked(host: MoreSystemThemeActivity, view: View) {
            host.finish()
        }
    }
}
