/*
 * Shows the detail page for one theme, with its preview images, its title and a single action
 * button whose meaning depends on an integer status held in the view model's statusLiveData.
 * onCreate either builds the theme info locally for a system-app package or asks the view model
 * for detail data. observeData then reacts to three LiveData streams: theme info,
 * download-progress pairs and install-state pairs. Each show…View method sets visibility, progress
 * and text, and most also post the status code that the click handler in initClickView reads. When
 * a download finishes, the activity starts the install and writes database rows on the IO
 * dispatcher. An install result either deletes the cached file or removes the theme's database
 * row.
 */
package com.tallalix.freemelite.themeclub.teen

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.common.util.ContextUtils
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.ThemePreviewBean
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.databinding.TeenActivityThemeDetailLayoutBinding
import com.tallalix.freemelite.themeclub.teen.adapter.TeenDetailPreviewAdapter
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeApplyUtils
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.viewmodel.ThemeDetailViewModel
import com.tallalix.ringtone.utils.WifiTipsHelper
import com.tallalix.themeclub.ThemeDownloadManager
import com.tallalix.themeclub.install.AppInstallManager
import statusview.StatusView
import app.mapper.fromThemeInfo
import app.mapper.themeInfoToDownloadInfo
import launcher.theme.DownloadPathConfig
import app.logging.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class TeenThemeDetailActivity : AppCompatActivity() {
    private lateinit var binding: TeenActivityThemeDetailLayoutBinding
    private lateinit var viewModel: ThemeDetailViewModel
    /**
     * Null until the system-app branch or the theme-info observer sets it; the button click,
     * progress code 4 and the install-state observer all do nothing while it is null.
     */
    private var themeInfo: ThemeInfo? = null
    private lateinit var previewAdapter: TeenDetailPreviewAdapter;
    private var loadingView: StatusView? = null;
    private val TAG = "TeenThemeDetailTag";
    /**
     * Overwritten in onCreate by an intent extra that may be null, so callers that pass it on fall
     * back to an empty string.
     */
    private var themePackage: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeenActivityThemeDetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(ThemeDetailViewModel::class.java)
        // Registering the view model as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        // Both setup calls must come before any bindPreview or loadingView use, because
        // previewAdapter is lateinit and loadingView stays null until built.
        initPreviewList()
        initLoadingView();
        themePackage = intent.getStringExtra("teen_theme_pkg")
        val themeName =  intent.getStringExtra("teen_theme_name")
        // Defaults to 1 when the extra is absent; in this method it only appears in the log line.
        val type =
            intent.getIntExtra("teen_theme_type", 1);
        val viewImage = intent.getStringExtra("teen_theme_viewImage")
        val themeId = intent.getIntExtra("skip_theme_id", 0)
        Logger.debug(TAG,">>themeName = "+themeName +" >>mPackage = "+themePackage + " >>type = "+type +" >>viewImage = "+viewImage)

        initToolbar(themeName)
        // A system-app theme is shown without any network request; the type passed to bindPreview
        // is -1, and a missing name extra makes themeName!! throw.
        if (PackageUtils.isSystemApp(this, themePackage)) {
            showApplyView();
            themeInfo = ThemeDetailUtils.createThemeInfo(themePackage!!, themeName!!);
            bindPreview(themeName, themePackage!!, -1, viewImage)
            loadingView?.showContent()
        } else {
            // With no network only the no-network status is shown; the StatusView retry listener
            // issues the request later.
            if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                //没有网络
                loadingView?.showNoNetwork();
            } else {
                viewModel.requestThemeDetailData(themeId, themePackage ?: "")
            }
        }
        // Observers are attached after the request is made, but LiveData hands an observer the
        // latest value once the activity is started, so an early result is still delivered.
        initClickView()
        observeData(themeName, viewImage)

    }
    override fun onStop() {
        super.onStop()
        // Leaving the foreground cancels whatever download DownloadTaskHolder is running, so a
        // download never continues while the page is stopped.
        ThemeDownloadManager.DownloadTaskHolder.cancelDownload();
    }

    /**
     * Installed state: full progress bar, apply text, uninstall visible and status 7 so the button
     * applies the theme. postValue is dispatched to the main thread later, so statusLiveData.value
     * changes only after that runs.
     */
    private fun showApplyView() {
        binding.progress.setProgress(100)
        binding.setTheme.text = resources.getString(R.string.theme_apply_text)
        binding.leftCancleContainer.visibility = View.GONE
        binding.uninstallTheme.visibility = View.VISIBLE
        binding.leftContainer.visibility = View.VISIBLE
        binding.setLayout.visibility = View.VISIBLE
        viewModel.statusLiveData.postValue(7)
    }

    /**
     * Picks one of three button states. Installed package gives apply; otherwise an APK at the
     * save path whose MD5 matches fileMd5 gives install; anything else, including a missing or
     * partial file, gives download.
     */
    private fun bindThemeState(themeInfo: ThemeInfo) {
        val isInstalled = ContextUtils.isPackageInstalled(this, themeInfo.themePackage)
        if (isInstalled) {
          showApplyView()
        } else {
            // Built by plain string concatenation of the save directory and the file name, with no
            // separator added here.
            val savaPath =
                DownloadPathConfig.getSaveDownloadPath(this) + themeInfo.themeFileName
            if (AppInstallManager.verifyFileMd5(themeInfo.fileMd5, File(savaPath))) {
               //apk 存在 显示安装
              showInstallView()
            } else {
                showDownloadView();
            }
        }

      }

    /**
     * Download state: status 8 makes the next click start a download; uninstall and the left
     * container are hidden.
     */
    private fun showDownloadView() {
        binding.progress.setProgress(100)
        binding.setTheme.text = resources.getString(R.string.theme_download_text)
        binding.setTheme.setTextColor(resources.getColor(R.color.white))
        binding.leftCancleContainer.visibility = View.GONE
        binding.uninstallTheme.visibility = View.GONE
        binding.leftContainer.visibility = View.GONE
        binding.setLayout.visibility = View.VISIBLE
        viewModel.statusLiveData.postValue(8)
    }

    private fun initClickView() {
        binding.leftCancleContainer.setOnClickListener {
            ThemeDownloadManager.DownloadTaskHolder.cancelDownload()
        }
        // The click action is chosen only by the current status code. Codes with no branch here,
        // such as 1 while downloading, make the button do nothing.
        binding.setTheme.setOnClickListener {
            Logger.debug(TAG,"initClickView: ========"+viewModel.statusLiveData.value);
            themeInfo?.let {
                when(viewModel.statusLiveData.value) {
                     7 -> {
                            ThemeApplyUtils.applyTheme(this,it.themePackage);
                     }
                     8 -> {
                        //检查下载是否符合条件
                        WifiTipsHelper.checkWifiThenRun(this) { confirmed ->
                            if (!confirmed) {
                                Log.e("wfh", "showWifiTipDialog cancel return")
                                return@checkWifiThenRun
                            }
                            ThemeDownloadManager.DownloadTaskHolder.startDownload(this,
                                    it.themeFileName,
                                    it.themeFilePath,
                                    it.themePackage);
                        }
                    }
                    // Status 6 installs the APK already sitting at the save path.
                    6 -> {
                        val savePath =
                            DownloadPathConfig.getSaveDownloadPath(this) + it.themeFileName
                        AppInstallManager.installTheme(this,savePath)
                    }
                }

            }
        }
    }

    private fun showInstallView() {
        binding.progress.setProgress(100)
        binding.setTheme.text = resources.getString(R.string.theme_install_text)
        binding.leftCancleContainer.visibility = View.GONE
        binding.uninstallTheme.visibility = View.GONE
        binding.leftContainer.visibility = View.GONE
        binding.setLayout.visibility = View.VISIBLE
        viewModel.statusLiveData.postValue(6)
    }

    /**
     * Status 9 is treated as a tryout: the apply runs in a coroutine and bindThemeState runs at
     * once without waiting for it. Any other status switches the page to the apply state.
     */
    private fun installSuccess() {
        val it = themeInfo ?: return
        Logger.debug(TAG,">>>installSuccessView value = "+viewModel.statusLiveData.value)
        if (viewModel.statusLiveData.value == 9) {
            //试用
            lifecycleScope.launch {
                ThemeDetailUtils.applyTryoutNewTheme(this@TeenThemeDetailActivity,it)
            }
            bindThemeState(it)
        } else {
            showApplyState()
        }

    }

    /**
     * Like showApplyView, but it also forces the button text white and leaves setLayout visibility
     * unchanged.
     */
    private fun showApplyState() {
        viewModel.statusLiveData.postValue(7)
        binding.uninstallTheme.visibility = View.VISIBLE
        binding.progress.setProgress(100)
        binding.leftCancleContainer.visibility = View.GONE
        binding.leftContainer.visibility = View.VISIBLE
        binding.setTheme.setTextColor(resources.getColor(R.color.white))
        binding.setTheme.text = resources.getString(R.string.theme_apply_text)
    }

    /**
     * The StatusView wraps dataLayout. Retry re-reads skip_theme_id from the intent, defaulting to
     * 0, and the settings action opens Wi-Fi settings.
     */
    private fun initLoadingView() {
        val dataLayout = binding.dataLayout;
        loadingView = StatusView.Builder(this, dataLayout)
                            .setNoDataText(getString(R.string.no_data_text))
                            .setOnRetryListener({
                                viewModel.requestThemeDetailData(intent.getIntExtra("skip_theme_id", 0), themePackage ?: "")
                            })
                            .setOnSettingListener {
                                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                            }
                            .build()

    }

    private fun observeData(themeName: String?, viewImage: String?) {
        viewModel.themeInfoLiveData.observe(this) {
            // A null theme info shows the empty state and stops there.
            if (it == null) {
                loadingView?.showEmpty()
                return@observe
            }
            Logger.debug(TAG,">>themeInfo = $it")
            // An object with an empty package means the request failed. The page can still be
            // built from the package passed in the intent, using type -1 as in the system-app
            // path.
            val isEmpty = TextUtils.isEmpty(it.themePackage)
            if (isEmpty) {
                //请求接口时失败 但是存在传递的主题包
                if (!TextUtils.isEmpty(themePackage)) {
                    // themeName!! throws here if the name extra was missing even though a package
                    // was supplied.
                    themeInfo = ThemeDetailUtils.createThemeInfo(themePackage!!, themeName!!)
                    bindPreview(themeName, themePackage!!, -1, viewImage)
                    viewModel.setThemeInfo(themeInfo)
                    loadingView?.showContent()
                } else {
                    //主题包不存在 显示数据错误 请点击刷新
                    loadingView?.showEmpty()
                }

            } else {
               loadingView?.showContent()
                // The state is bound before the themeInfo field is assigned; bindThemeState uses
                // only its argument, so the order does not affect which state is chosen.
                bindThemeState(it)
                themeInfo = it
                bindPreview(it.name,it.themePackage,it.type,it.viewImage);
                viewModel.setThemeInfo(it)

            }

        }
        //下载进度
        viewModel.progressLiveData.observe(this) {
            // first is an event code and second a progress value. Code 1 starts, 2 updates
            // progress, 4 completes, 5 reports a failure and 10 discards the cached file; other
            // codes are ignored.
            Logger.debug(TAG,">>>downloadState it.first = "+it.first)
            when (it.first) {
                1 -> {
                    showDowningView();
                }
                2 -> {
                    showDownloadProgress(it.second);
                }
                4 -> {
                    // Without theme info the completion event is dropped before any view or
                    // database change.
                    val info = themeInfo ?: return@observe;
                    showCompleteView();
                    viewModel.statusLiveData.postValue(6)
                    val savaPath =
                        DownloadPathConfig.getSaveDownloadPath(this) + info.themeFileName
                    // The install is started right after status 6 is posted, so a later click on
                    // the button repeats the install from the same path.
                    AppInstallManager.installTheme(this,savaPath);
                    //添加至本数据库
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            ThemeDatabase.getDatabase(this@TeenThemeDetailActivity).getThemeDao().insert(info.fromThemeInfo())
                            // The open id depends on operType: 1 or 2 use the literal
                            // "THEME_OPEN_ID", and any other value, for example 3, uses
                            // ThemeClubUtils.getOpenId().
                            val downloadInfoBean = info.themeInfoToDownloadInfo(if (info.operType != 1 && info.operType != 2) ThemeClubUtils.getOpenId() else "THEME_OPEN_ID")
                            val instance = ThemeDatabase.getDatabase(this@TeenThemeDetailActivity)
                            instance.getDownloadInfoDao().insert(downloadInfoBean)
                        }
                    }
                }
                5 -> {
                    ToastUtil2.showToastNearBottom(
                        this,
                        resources.getString(com.tallalix.ringtone.R.string.ringtone_set_network_fail)
                    );
                    // After a failure toast the button is recomputed from disk and install state,
                    // usually falling back to download.
                    themeInfo?.let { bindThemeState(it) }
                }
                10 -> {
                    themeInfo?.let {
                        // The cached APK is deleted before rebinding, so bindThemeState finds no
                        // matching file and, unless the package is installed, shows download.
                        ThemeDetailUtils.deleteCachedThemeFile(this@TeenThemeDetailActivity,
                            it.themeFileName
                        )
                        bindThemeState(it)
                    }
                }

            }
        }
        //安装状态
        viewModel.installStateLiveData.observe(this) {
           Logger.debug(TAG,">>apkInstallSuccess themePackage = ${themeInfo?.themePackage} >>first = ${it.first}")
            themeInfo?.let {info->
                if (it.second) {
                    installSuccess();
                    ThemeDetailUtils.deleteCachedThemeFile(this@TeenThemeDetailActivity, info.themeFileName);
                }else {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            //访问主题数据库删除此条数据
                            ThemeDatabase.getDatabase(this@TeenThemeDetailActivity).getThemeDao().deleteByPackageName(info.themePackage)
                        }
                    }
                    //安装失败 主题文件不存在
                    if (TextUtils.isEmpty(info.themeFilePath)) {
                        finish();
                    } else {
                        bindThemeState(info);
                    }
                }

            }

        }

    }

    /**
     * A non-empty viewImage replaces the package's own preview list with the split URLs. If it is
     * empty and the package gives a null list, previewList!! throws.
     */
    private fun bindPreview(
        themeName: String?,
        themePackage: String,
        type: Int,
        viewImage: String?
    ) {
        var previewList: List<String>? = PackageUtils.getPreviewList(this, themePackage);
        if (!TextUtils.isEmpty(viewImage)) {
            previewList = ThemeTagUtils.splitImageUrls(viewImage!!);
        }
        val themePreviewBean = ThemePreviewBean(type, themePackage, previewList!!);
        previewAdapter.setPreviewBean(themePreviewBean)
        binding.themeDataTitle.text = themeName;
        // System-app themes never show uninstall. The click listener re-checks installation at tap
        // time, so a tap on a theme that is no longer installed does nothing.
        if (PackageUtils.isSystemApp(this, themePackage)) {
            binding.uninstallTheme.visibility = View.GONE
        } else {
            binding.uninstallTheme.visibility = View.VISIBLE
        }
        binding.uninstallTheme.setOnClickListener {
            if (ContextUtils.isPackageInstalled(this, themePackage)) {
                ThemeNavigator.uninstallPackage(this, themePackage)
            }
        }
    }

    /**
     * The preview size pair sets the adapter's item dimensions, and the images scroll horizontally
     * with spacing taken from dimension resources.
     */
    private fun initPreviewList() {
        val pair = TeenNavigator.getPreviewSize(this)
        previewAdapter = TeenDetailPreviewAdapter(this, pair.first, pair.second);
        var linearLayoutManager = LinearLayoutManager(this);
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL;
        binding.themePreviewRecy.layoutManager = linearLayoutManager;
        binding.themePreviewRecy.addItemDecoration(RecycItemDecoration(3,resources.getDimensionPixelSize(R.dimen.h_item_padding_top),resources.getDimensionPixelSize(R.dimen.h_item_padding_left),false))
        binding.themePreviewRecy.adapter = previewAdapter;
    }

    private fun initToolbar(themeName: String?) {
        binding.toolbar.backImage.setImageResource(R.drawable.back_icon)
        binding.toolbar.backTitle.text = themeName
        binding.toolbar.backImage.setOnClickListener {
            finish()
        }
    }

    /**
     * Shows install text, but this method posts no status; the progress observer posts 6 right
     * after calling it.
     */
    private fun showCompleteView() {
        Logger.debug(TAG,">>>>>>>>showCompleteView =====")
        binding.uninstallTheme.visibility = View.GONE
        binding.cancleDown.visibility = View.GONE
        binding.leftCancleContainer.visibility = View.GONE
        binding.leftContainer.visibility = View.GONE
        binding.setLayout.visibility = View.VISIBLE
        binding.progress.setProgress(100)
        binding.setTheme.setTextColor(resources.getColor(R.color.white))
        binding.setTheme.text = resources.getString(R.string.theme_install_text)
    }

    /**
     * Resets the bar to 0 and clears the button text. Status 1 makes clicks on the button do
     * nothing until another state is posted, while the cancel container stays active.
     */
    private fun showDowningView() {
        Logger.debug(TAG,">>>>>>>>showDowningView =====");
        binding.progress.setProgress(0)
        binding.leftContainer.visibility = View.VISIBLE
        binding.cancleDown.visibility = View.VISIBLE
        binding.leftCancleContainer.visibility = View.VISIBLE
        binding.leftContainer.visibility = View.VISIBLE
        binding.uninstallTheme.visibility = View.GONE
        binding.setTheme.setTextColor(resources.getColor(R.color.theme_down_text))
        binding.setTheme.text = ""
        viewModel.statusLiveData.postValue(1)
    }

    /**
     * The button text shows the percentage, for example 37%. The text turns white only above 48,
     * so at 49 and later it is white, while up to 48 it keeps the color set in showDowningView.
     */
    private fun showDownloadProgress(progress: Int) {
        binding.uninstallTheme.visibility = View.GONE
        binding.leftCancleContainer.visibility = View.VISIBLE
        binding.cancleDown.visibility = View.VISIBLE
        binding.leftCancleContainer.visibility = View.VISIBLE
        binding.leftContainer.visibility = View.VISIBLE
        binding.setLayout.visibility = View.VISIBLE;
        binding.progress.setProgress(progress)
        binding.setTheme.text = "$progress%"
        if (progress > 48) {
            binding.setTheme.setTextColor(resources.getColor(R.color.white))
        }
    }



}
