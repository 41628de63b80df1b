/*
 * Shows wallpapers full screen in a horizontally paged list and lets the user download, set or
 * delete the one in view. onCreate reads the start position, page and wallpaper id from the
 * intent, wires up the list, status view, observers and buttons, then asks TeenWallpaperFVm for
 * data. recommendLiveData fills or extends the adapter, and the scroll listener asks for more
 * pages and switches the current item when a page snaps. The current item is held in infoBean and
 * copied into WallpaperDetailViewModel.currentInfo. The main button reads an integer state from
 * pageLiveData (1 after a download starts, 7 apply, 8 download), and download events arrive
 * through progressLiveData.
 */
package com.tallalix.freemelite.themeclub.teen

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.mapper.infoToDownloadInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.BaseActivity
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.databinding.TeenActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.teen.viewmodel.TeenWallpaperFVm
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeReportHelper
import com.tallalix.freemelite.themeclub.utils.WallpaperDetailUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import com.tallalix.freemelite.themeclub.view.CommonViewDialog
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDetailViewModel
import com.tallalix.ringtone.utils.WifiTipsHelper
import com.tallalix.themeclub.ThemeDownloadManager
import statusview.StatusView
import dialog.AdLoadingDialog
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger

class TeenWallpaperDetailActivity : BaseActivity(), WallpaperDetailAdapter.OnTouchCallback {
    private val TAG: String = "TeenWallpaperDetailTag"
    lateinit var mBinding: TeenActivityWallpaperDetailLayoutBinding
    var infoBean: InfoBean? = null
    /**
     * Adapter index of the item on screen; the list observer and the snap logic in hScrollListener
     * both update it.
     */
    var currentPos: Int = 0
    lateinit var mDataViewModel: TeenWallpaperFVm
    var statusView: StatusView? = null

    /**
     * Last page number requested; the scroll listener raises it before each append request, and a
     * failed append lowers it again.
     */
    private var currentPage = 1
    lateinit var mViewModel: WallpaperDetailViewModel
    /**
     * Id of the wallpaper to open on, taken from the intent; 0 means none, so the position extra
     * is used as is.
     */
    var wallpaperId : Int = 0


    /**
     * Created on first access, in initRecyclerView, with this activity passed as the adapter's
     * touch callback.
     */
    private val adapterLazy: Lazy<WallpaperDetailAdapter> = lazy {
        WallpaperDetailAdapter(this)
    }
    private val mAdapter: WallpaperDetailAdapter
        get() = adapterLazy.value

    /**
     * Snaps the horizontal list so exactly one item settles per page; hScrollListener also asks it
     * which view is centred.
     */
    var snapHelper = PagerSnapHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = TeenActivityWallpaperDetailLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)


        mDataViewModel = ViewModelProvider(this)[TeenWallpaperFVm::class.java]
        mViewModel = ViewModelProvider(this)[WallpaperDetailViewModel::class.java]
        // Registered as a lifecycle observer so the view model receives this activity's lifecycle
        // events.
        lifecycle.addObserver(mViewModel)

        // Pushes the toolbar below the status bar by setting its top margin to the status bar
        // inset. The insets are returned unchanged, so they are not consumed.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbar.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val mlp = mBinding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = systemBars.top
            mBinding.toolbar.root.layoutParams = mlp
            insets
        }
        // Same approach for the bottom button area: its bottom margin equals the navigation bar
        // height.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.setLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val mlp = mBinding.setLayout.layoutParams as ViewGroup.MarginLayoutParams
            mlp.bottomMargin = systemBars.bottom
            mBinding.setLayout.layoutParams = mlp
            insets
        }

        // Missing extras fall back to position 0, page 1 and id 0, and an id of 0 skips the id
        // lookup in observeData.
        currentPos = intent.getIntExtra("teen_current_pos", 0)
        currentPage = intent.getIntExtra("teen_current_page", 1)
        wallpaperId = intent.getIntExtra("teen_wallpaper_id", 0)

        Logger.log(TAG, "onCreate mCurrentPos = $currentPos")
        initRecyclerView()
        initStatusView()
        observeData()
        initClickView()



        // First data request. It passes 1, as the retry handler does, while the end-of-list scroll
        // passes 2 to append.
        mDataViewModel.getTeenWallpaperList(this,1,currentPage)

        mBinding.toolbar.backImage.setOnClickListener {
            finish()
        }
    }

    /**
     * hScrollListener is a property set during construction, so it already exists when this runs
     * from onCreate.
     */
    private fun initRecyclerView() {
        with(mBinding) {
            wallpaperRecy.adapter = mAdapter
            val layoutManager = LinearLayoutManager(this@TeenWallpaperDetailActivity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            wallpaperRecy.layoutManager = layoutManager
            snapHelper.attachToRecyclerView(wallpaperRecy)

            wallpaperRecy.addOnScrollListener(hScrollListener)

            // 将 RecyclerView 的 mTouchSlop 放大 5 倍
            val f = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            f.setAccessible(true)
            val touchSlop = f.get(wallpaperRecy) as Int
            f.set(wallpaperRecy, touchSlop * 5)
        }
    }


    /**
     * Builds the status overlay on dataLayout. Retry restarts at page 1 with a full reload, and
     * the settings button opens the system Wi-Fi settings.
     */
    fun initStatusView() {
        statusView = StatusView.Builder(this, mBinding.dataLayout)
            .setNoDataText(getString(R.string.no_data_text))
            .setRetryClick( object : StatusView.BtnClickCallBack {
                override fun onRetryBtnClick() {
                    currentPage = 1
                    mDataViewModel.getTeenWallpaperList(this@TeenWallpaperDetailActivity,1,currentPage)
                }
            } )
            .setSettingClick (object : StatusView.BtnClickCallBack {
                override fun onRetryBtnClick() {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    startActivity(intent)
                }
            } )
            .build()
    }

    fun observeData() {
        mDataViewModel.recommendLiveData.observe(this) { bean ->
            if (bean.state == 1) {
                when (bean.refreshState) {
                    1 -> {
                        Logger.log(TAG,"requestPageData mCurrentPos = $currentPos")

                        val wallpaperIds = mDataViewModel.themeIdsLiveData.value
                        Logger.log("WallpaperDetailTag",">>>observeData wallpaperIds = $wallpaperIds >>>mWallpaperId = $wallpaperId")

                        // If an id was passed in, the start position is its index in
                        // themeIdsLiveData. For example, ids [31, 45, 52] with wallpaperId 45 give
                        // 1, and an id not in the list gives -1, which resets to 0.
                        if (wallpaperIds != null && wallpaperIds.isNotEmpty() && wallpaperId != 0) {
                            currentPos = wallpaperIds.indexOf(wallpaperId)
                            if (currentPos == -1) {
                                currentPos = 0
                            }
                        }

                        // The list is shown only if currentPos is a valid index into it. Otherwise
                        // the overlay shows "empty" when a network is available and "no network"
                        // when not, and the dark back icon replaces the white one.
                        if (bean.themeList.size?:0 > 0 && bean.themeList.size?:0 > currentPos) {
                            statusView?.showContent()
                            mBinding.toolbar.backImage.setImageResource(R.drawable.back_icon_white)
                            // The info panel is filled straight from the received list item, not
                            // from the adapter, so it does not depend on setList having run yet.
                            updateInfo( bean.themeList[currentPos] as InfoBean)
                            mBinding.wallpaperRecy.scrollToPosition(currentPos)

                            mAdapter.setList(bean.themeList as MutableList<InfoBean>)

                        } else {
                            if (NetWorkUtils.isActiveNetworkAvailable(this)) {
                                statusView?.showEmpty()
                            } else {
                                statusView?.showNoNetwork()
                            }
                            mBinding.toolbar.backImage.setImageResource(R.drawable.back_icon)
                        }
                    }

                    // An empty appended page only shows a toast; the load-more module is left as
                    // it is.
                    2 -> if (bean.themeList.isEmpty()) {
                        ToastUtil2.showToastNearBottom(this, "没有更多数据")
                        return@observe
                    } else {
                        mAdapter.addData(bean.themeList as MutableList<InfoBean>)
                        // A page with fewer than 12 items takes the first branch. For example, 7
                        // items end in loadMoreEnd(), and 12 items end in loadMoreComplete().
                        if (bean.themeList.size < 12) {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {
                // On failure a full reload still shows whatever list came back, using the same
                // bounds check as the success path.
                if (bean.refreshState == 1) {
                    if (bean.themeList.size?:0 > 0 && bean.themeList.size?:0 > currentPos) {
                        statusView?.showContent()
                        mBinding.toolbar.backImage.setImageResource(R.drawable.back_icon_white)
                        updateInfo( bean.themeList[currentPos] as InfoBean)
                        mBinding.wallpaperRecy.scrollToPosition(currentPos)

                        mAdapter.setList(bean.themeList as MutableList<InfoBean>)
                    } else {
                        if (NetWorkUtils.isActiveNetworkAvailable(this)) {
                            statusView?.showEmpty()
                        } else {
                            statusView?.showNoNetwork()
                        }
                        mBinding.toolbar.backImage.setImageResource(R.drawable.back_icon)
                    }
                } else {
                    // Undoes the increment made by the scroll listener, so the next end-of-list
                    // scroll asks for the same page again. For example, a failed request for page
                    // 3 sets currentPage back to 2, and the next scroll requests 3.
                    currentPage--
                    ToastUtil2.showToastNearBottom(this, "数据请求失败")
                }
            }
        }

        mViewModel.progressLiveData.observe(this) { progressPair ->
            Logger.log("WallpaperDetailTag", ">>>downloadState first = " + progressPair.first)

            // Download events: 1 started, 2 progress, 4 finished, 5 network error, 10 file to be
            // removed. Other codes are ignored.
            when (progressPair.first) {
                1 -> showDownloadReset()

                // The second value must be non-null for code 2, because !! throws on null.
                2 -> showDownloadProgress(progressPair.second!!)

                4 -> {
                    showAppliedState()
                    infoBean?.let {
                        ThemeReportHelper.reportDown(
                            this,
                            it.name(),
                            it.id(),
                            it.operType(),
                            it.themeTag(),
                            it.type(),
                            it.themeTagId()
                        )
                    }
                    // After a finished download the main button switches to apply mode, which
                    // showAppliedState does not set itself.
                    mViewModel.pageLiveData.postValue(7)

                    // Stores the download record on the IO dispatcher so the database insert runs
                    // off the main thread.
                    lifecycleScope.launch {
                        withContext(
                            Dispatchers.IO
                        ) {
                            infoBean?.let {
                                // Items with operType 1 or 2 are stored under the fixed id
                                // "THEME_OPEN_ID". All other items use ThemeClubUtils.getOpenId().
                                val download = it.infoToDownloadInfo(
                                    if (it.operType() == 1 ||
                                        it.operType() == 2
                                    )
                                        "THEME_OPEN_ID" else
                                        ThemeClubUtils.getOpenId()
                                )
                                ThemeDatabase.Companion.getInstance(this@TeenWallpaperDetailActivity)
                                    .getDownloadInfoDao().insert(download)
                            }
                        }
                    }
                }

                // Shows a toast, then rebuilds the buttons from whether the file now exists.
                5 -> showNetworkError()

                10 -> {
                    infoBean?.let {
                        // Removes the local file for the current item, then refreshViewState shows
                        // the download button again because the file is gone.
                        deleteLocalFile(WallpaperUtils.getWallpaperPath(this,it.id(), it.name()))
                        refreshViewState(it)
                    }
                }
            }
        }
    }

    /**
     * Keeps the activity and the view model pointing at the same item. A null argument clears both
     * and leaves the screen unchanged. System themes get a fixed title, and all other items use
     * their own name.
     */
    fun updateInfo(info: InfoBean?) {
        infoBean = info
        mViewModel.currentInfo = infoBean
        infoBean?.let { info ->
            if (info is SystemThemeBean) {
                mBinding.toolbar.backTitle.text = resources.getString(R.string.mine_default_wallpaper_title)
            } else {
                mBinding.toolbar.backTitle.text = info.name()
            }
            refreshViewState(info)
        }
    }

    private fun initClickView() {
        with(mBinding) {

            toolbar.backImage.setOnClickListener {
                finish()
            }
            leftCancleContainer.setOnClickListener {
                // Cancelling re-reads the file state, so the buttons return to download or apply
                // depending on whether the file exists.
                ThemeDownloadManager.DownloadTaskHolder.cancelDownload()
                refreshViewState(infoBean)
            }
            uninstallTheme.setOnClickListener {
                Logger.log(TAG, ">>>uninstallTheme click=========")
                deleteWallpaper()
            }
            mBinding.setWallpaper.setOnClickListener {
                infoBean?.let {
                    // The click does nothing while pageLiveData holds 1 or is unset. postValue
                    // delivers on the main thread later, so the value read here is whatever was
                    // delivered last.
                    val state = mViewModel.pageLiveData.value
                    if (state != null && state == 8) {
                        // The download starts only after the Wi-Fi check reports true. The last
                        // argument joins id and name, so id 12 with name "Sky" gives "12Sky".
                        WifiTipsHelper.checkWifiThenRun(
                            this@TeenWallpaperDetailActivity
                        ) { ok: Boolean ->
                            if (!ok) {
                                Logger.log(
                                    TAG,
                                    "showWifiTipDialog cancel return"
                                )
                                return@checkWifiThenRun
                            }

                            ThemeDownloadManager.DownloadTaskHolder.startDownload(
                                this@TeenWallpaperDetailActivity,
                                WallpaperUtils.getWallpaperFileName(it.id(), it.name()),
                                (it.imageUrl()),
                                it.id().toString() + it.name()
                            )
                        }
                    } else if (state != null && state == 7) {
                        // State 7 means the file is present or the item is a system theme, so the
                        // wallpaper is applied directly.
                        WallpaperDetailUtils.setWallpaper(
                            this@TeenWallpaperDetailActivity,
                            infoBean,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Picks the button layout for an item. System themes always get the apply layout whether or
     * not a file exists, while others get apply when the wallpaper file is present and download
     * when it is not.
     */
    fun refreshViewState(infoBean: InfoBean?) {
        infoBean?.let {
            val hasWallpaper =
                WallpaperUtils.hasWallpaper(this@TeenWallpaperDetailActivity, it.id(),
                    it.name()
                )

            Logger.log(TAG, ">>>checkView isHasWallpaper = $hasWallpaper")

            if (it is SystemThemeBean) {
                showSystemThemeState()
            } else {
                if (hasWallpaper) {
                    showSetState()
                }else{
                    showDownloadState()
                }
            }
        }
    }

    /**
     * Download layout: full bar, download text, no delete or cancel controls, and state 8 so the
     * next click starts a download.
     */
    fun showDownloadState(){
        with(mBinding) {
            progress.progress = 100
            setWallpaper.text = resources.getString(R.string.theme_download_text)
            setWallpaper.setTextColor(resources.getColor(R.color.white))
            leftCancleContainer.visibility = View.GONE
            uninstallTheme.visibility = View.GONE
            leftContainer.visibility = View.GONE
            llAfterContent.visibility = View.VISIBLE
            mViewModel.pageLiveData.postValue(8)
        }
    }

    /**
     * Apply layout for system themes. The delete control stays hidden because there is no
     * downloaded file to remove.
     */
    fun showSystemThemeState() {
        with(mBinding) {
            progress.progress = 100
            setWallpaper.text = resources.getString(R.string.theme_apply_text)
            leftCancleContainer.visibility = View.GONE
            uninstallTheme.visibility = View.GONE
            leftContainer.visibility = View.GONE
            llAfterContent.visibility = View.VISIBLE
            mViewModel.pageLiveData.postValue(7)
        }
    }


    /**
     * Only acts when the file exists. On confirm it deletes the file, refreshes the buttons to the
     * download layout, and marks the stored record with updateIsDown on the IO dispatcher,
     * skipping items with id 0. Cancel leaves everything unchanged.
     */
    private fun deleteWallpaper() {
        val bean = infoBean ?: return
        val videoPath: String = WallpaperUtils.getWallpaperPath(this, bean.id(), bean.name())
        val file = File(videoPath)
        if (file.exists()) {
            val thTip = resources.getString(R.string.wallpaper_delete_text)
            val dialog = CommonViewDialog(
                this, "",
                thTip,
                object : CommonViewDialog.ConfirmCallback {
                    override fun ok() {
                        file.delete()
                        refreshViewState(bean)

                        this@TeenWallpaperDetailActivity.lifecycleScope.launch {
                            withContext(
                                Dispatchers.IO
                            ) {
                                if (bean.id() != 0) {
                                    Logger.log(
                                        TAG,
                                        ">>>deleteWallpaper updataDwon========="
                                    )
                                    ThemeDatabase.Companion.getInstance(this@TeenWallpaperDetailActivity)
                                        .getDownloadInfoDao()
                                        .updateIsDown(
                                            bean.id(),
                                            1
                                        )
                                }
                            }
                        }
                    }

                    override fun cancel() {
                    }
                })
            // The confirm dialog is shown inside an AdLoadingDialog with both flags false.
            val pushDialog = AdLoadingDialog(
                this,
                dialog, false,
                false
            )
            pushDialog.show()
        }
    }

    /**
     * Start-of-download layout: empty bar, blank text, cancel visible. It posts state 1, so the
     * main button ignores clicks until a later layout changes the state.
     */
    private fun showDownloadReset() {
        with(mBinding) {
            progress.progress = 0
            leftContainer.visibility = View.VISIBLE
            uninstallTheme.visibility = View.GONE
            leftCancleContainer.visibility = View.VISIBLE
            scrollWallpaper.visibility = View.GONE
            llAfterContent.visibility = View.VISIBLE
            setWallpaper.setTextColor(resources.getColor(R.color.theme_down_text))
            setWallpaper.text = ""
            mViewModel.pageLiveData.postValue(1)
        }
    }

    private fun showDownloadProgress(progress: Int) {
        with(mBinding) {
            this.progress.progress = progress
            setWallpaper.text = "$progress%"
            // Text turns white once progress passes 48, so 49% and above are white. Until then it
            // keeps the colour set in showDownloadReset.
            if (progress > 48) {
                setWallpaper.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * Apply layout for a downloaded file. The delete control is shown and state 7 routes the next
     * click to apply.
     */
    fun showSetState() {
        with(mBinding) {
            progress.progress = 100
            setWallpaper.text = resources.getString(R.string.theme_apply_text)
            leftCancleContainer.visibility = View.GONE
            uninstallTheme.visibility = View.VISIBLE
            leftContainer.visibility = View.VISIBLE
            llAfterContent.visibility = View.VISIBLE
            mViewModel.pageLiveData.postValue(7)
        }
    }

    private fun showNetworkError() {
        ToastUtil2.showToastNearBottom(this,resources.getString(com.tallalix.ringtone.R.string.ringtone_set_network_fail))

        infoBean?.let {
            refreshViewState(it)
        }
    }

    /**
     * Same views as showSetState, but no state is posted here, so the caller has to post 7.
     */
    fun showAppliedState() {
        with(mBinding) {
            leftContainer.visibility = View.VISIBLE
            uninstallTheme.visibility = View.VISIBLE
            leftCancleContainer.visibility = View.GONE
            llAfterContent.visibility = View.VISIBLE
            progress.progress = 100
            setWallpaper.setTextColor(resources.getColor(R.color.white))
            setWallpaper.text = resources.getString(R.string.theme_apply_text)
        }

    }

    private val hScrollListener : RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Tracks the direction of the most recent scroll; onScrolled sets it, and a dx of 0 also
        // counts as right.
        var scrollingRight = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val ulm = recyclerView.layoutManager as? LinearLayoutManager
            if ((ulm != null)) {
                // Asks for the next page only when scrolling has stopped, the last item is fully
                // visible and the last movement was not leftward, so a swipe back from the end
                // does not trigger a load.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && ulm.findLastCompletelyVisibleItemPosition() == ulm.itemCount - 1 && scrollingRight) {
                    //非滑动状态时,滚动到底部请求下一页数据
                    currentPage++
                    mDataViewModel.getTeenWallpaperList(this@TeenWallpaperDetailActivity,2,currentPage)
                }
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
                val snapHelper: SnapHelper = snapHelper
                val snapView = snapHelper.findSnapView(mBinding.wallpaperRecy.layoutManager)
                // Only a snap to a different position changes the item: any running download is
                // cancelled and the panel is refreshed for the new item.
                if (snapView != null && recyclerView.getChildAdapterPosition(snapView) != currentPos) {
                    currentPos = recyclerView.getChildAdapterPosition(snapView)
                    Logger.log(TAG, "onScrollStateChanged: $currentPos")
                    infoBean = mAdapter.getItem(currentPos)

                    ThemeDownloadManager.DownloadTaskHolder.cancelDownload()
                    updateInfo(infoBean)

                    Logger.log(TAG,"onScrollStateChanged: $currentPos >>infoBean = $infoBean")
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollingRight = dx >= 0
        }
    }

    override fun onTouch(
        v: View,
        event: MotionEvent,
        position: Int,
        adapter: BaseQuickAdapter<InfoBean, BaseViewHolder>
    ) {
    }

    /**
     * Does nothing when the path does not exist, and ignores whether the delete succeeded.
     */
    fun deleteLocalFile(path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }
}
