/*
 * Shows a user's themes in three stacked sections: system themes, downloaded themes and liked or
 * recommended themes. Each section is fed by its own ViewModel's LiveData and hides itself when
 * its list comes back empty. The shared empty status view appears only once all three sections are
 * gone, and any non-empty emission hides it again. A content observer on a launcher theme setting
 * refreshes the system section when that setting changes. The toolbar's more menu reaches the
 * download records screen through the onRefresh callback.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ActivityMineThemeLayoutBinding
import com.tallalix.freemelite.themeclub.fragment.SystemThemeVm
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.view.MorePopupWindow
import com.tallalix.freemelite.themeclub.view.RefreshCallback
import com.tallalix.freemelite.themeclub.view.ThemeLikeView
import com.tallalix.freemelite.themeclub.viewmodel.LikeViewVM
import com.tallalix.freemelite.themeclub.viewmodel.MineThemeDownloadVm
import com.tallalix.ringtone.base.RingBaseActivity
import statusview.StatusView
import settings.SettingsHelper
import util.observer.InfoBeanClickListener

/**
 * Implements RefreshCallback so the more popup can hand its selection back to this activity via
 * onRefresh.
 */
class MineThemeActivity : RingBaseActivity(), RefreshCallback {

    private lateinit var binding: ActivityMineThemeLayoutBinding

    private lateinit var systemThemeVm: SystemThemeVm
    private lateinit var downloadThemeVm: MineThemeDownloadVm
    private lateinit var likeVm: LikeViewVM

    private var popupMenu: MorePopupWindow? = null

    private var emptyView: StatusView? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so themeObserver's onChange can touch views directly.
     */
    private val handler = Handler()

    /**
     * Uses binding, which is lateinit, so it is safe only because registration happens in onCreate
     * after binding is assigned.
     */
    private val themeObserver = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            binding.systemThemeView.refresh()
        }
    }

    private fun initObserve() {
        systemThemeVm.systemThemes.observe(this) {
            // For example, an empty system list while downloads are visible hides only this
            // section and leaves the empty view untouched.
            if (it.isEmpty()) {
                binding.systemThemeView.visibility = View.GONE
                if (binding.downloadThemeView.isGone && binding.likeThemeView.isGone) {
                    emptyView?.showEmpty()
                }
            } else {
                emptyView?.hide()
                binding.systemThemeView.visibility = View.VISIBLE
                val title = resources.getString(R.string.mine_default_theme_title)
                binding.systemThemeView.setData(it, title, object : InfoBeanClickListener {

                    override fun onItemClick(infoBean: InfoBean, position: Int) {
                        // Default themes apply their own click action with index 0, and other
                        // themes open the detail screen instead.
                        if (infoBean.isDefault) {
                            infoBean.onClick(this@MineThemeActivity, 0, position)
                        } else {
                            ThemeNavigator.openThemeSystemDetail(this@MineThemeActivity, infoBean)
                        }
                    }

                    override fun onMoreClick(infoBean: InfoBean, actionText: String) {
                        ThemeNavigator.openMoreSystemTheme(
                            this@MineThemeActivity, 0,
                            actionText
                        )
                    }
                })
            }
        }

        downloadThemeVm.themeBeans.observe(this) {
            if (it.isEmpty()) {
                binding.downloadThemeView.visibility = View.GONE
                if (binding.systemThemeView.isGone && binding.likeThemeView.isGone) {
                    emptyView?.showEmpty()
                }
            } else {
                emptyView?.hide()
                binding.downloadThemeView.visibility = View.VISIBLE
                val title = resources.getString(R.string.theme_mine_download_theme)
                binding.downloadThemeView.setTitledData(it, title)
            }
        }

        likeVm.recommendData.observe(this) {
            // An empty like list hides the section only when refreshState is 1; other states leave
            // the section's current visibility and content as they are.
            if (it.themeList.isEmpty()) {
                if (it.refreshState == 1) {
                    binding.likeThemeView.visibility = View.GONE
                    if (binding.systemThemeView.isGone && binding.downloadThemeView.isGone) {
                        emptyView?.showEmpty()
                    }
                }
            } else {
                emptyView?.hide()
                binding.likeThemeView.visibility = View.VISIBLE
                val title = resources.getString(R.string.theme_like_title_text)
                // Each emission calls setData again with a fresh callback, and a tap on the view's
                // refresh control re-requests with argument 2 rather than 1.
                binding.likeThemeView.setData(title, it.themeList, object : ThemeLikeView.RefreshCallback {
                    override fun onClick() {
                        likeVm.requestLikeThemeData(2)
                    }
                })
            }
        }
    }

    private fun initEmptyView() {
        // Retry re-requests only the like data with argument 1; the system and download lists are
        // not reloaded from here.
        emptyView = StatusView.Builder(this, binding.dataLayout)
            .setMessage(getString(R.string.no_data_text))
            .setOnRetryListener { likeVm.requestLikeThemeData(1) }
            .setOnSettingClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
            .build()
    }

    private fun initToolbar() {
        binding.titleBar.title.text = getString(R.string.theme_mine_theme)
        // Passing this as the callback means a pick in the popup lands in onRefresh.
        popupMenu = MorePopupWindow(this, getString(R.string.theme_paper_down_his), this)

        binding.titleBar.back.setOnClickListener { finish() }
        binding.titleBar.more.apply {
            visibility = View.VISIBLE
            setOnClickListener { popupMenu?.showAt(binding.titleBar.more) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineThemeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        systemThemeVm = ViewModelProvider(this)[SystemThemeVm::class.java]
        downloadThemeVm = ViewModelProvider(this)[MineThemeDownloadVm::class.java]
        likeVm = ViewModelProvider(this)[LikeViewVM::class.java]

        initToolbar()

        applyEdgeToEdge(binding.root)
        // With notifyForDescendants set to false, only changes to this exact setting URI trigger
        // the observer.
        contentResolver.registerContentObserver(
            SettingsHelper.getSettingUri("launcher.theme_package"),
            false,
            themeObserver
        )

        systemThemeVm.loadSystemThemes(this)
        downloadThemeVm.loadDownloadTheme(this)
        // Like data is requested only for new launcher users, so for others the like section keeps
        // whatever visibility the layout gives it.
        if (ThemeClubUtils.isNewLauncherUser()) {
            likeVm.requestLikeThemeData(1)
        }
        // Built before the observers are attached so their emptyView?.showEmpty() and hide() calls find
        // a view instead of skipping on null.
        initEmptyView()
        initObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the resolver from calling into a destroyed activity and its binding.
        contentResolver.unregisterContentObserver(themeObserver)
    }

    /**
     * Despite the callback's name, this opens the download records screen and reloads none of this
     * activity's data.
     */
    override fun onRefresh() {
        ThemeNavigator.openThemeDownloadRecords(this)
    }
}
