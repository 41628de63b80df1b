/*
 * Shows the user's wallpaper page in three sections: system wallpapers, downloaded wallpapers and
 * a recommended list. onViewCreated creates the view models and starts each load. observeData then
 * binds each LiveData result to its section and hides a section when its list is empty. A content
 * observer, registered in onCreate and removed in onDestroy, refreshes the system and download
 * sections whenever the watched setting changes. Clicks are handled by WallpaperActionListener and
 * LikeClickListener, which reach back into this fragment's context and like view model.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.app.Activity
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.databinding.FragmentMineWallpaperLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.viewmodel.LikeViewVM
import com.tallalix.freemelite.themeclub.viewmodel.ThemeDownRecordsVm
import settings.SettingsHelper

class MineWallpaperFragment : Fragment() {

    lateinit var mBinding: FragmentMineWallpaperLayoutBinding
    lateinit var mSystemWallpaperVm: SystemWallpaperVm
    lateinit var mRecordsVm: ThemeDownRecordsVm
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var mLikeVm: LikeViewVM


    // Refreshes the wallpaper lists when the applied wallpaper setting changes
    val contentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)

            mBinding.systemWallpaperView.refresh()
            mBinding.downloadWallpaperView.refreshAdapter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered in onCreate, before any view exists. With
        // notifyForDescendants set to false, only changes to this exact setting URI trigger
        // onChange.
        requireActivity().contentResolver.registerContentObserver(
            SettingsHelper.getSettingUri("pre_wallpaper_use_path"), false, contentObserver
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, so the root gets no
        // parent layout params.
        mBinding = FragmentMineWallpaperLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the wallpaper list to null. If this view model is kept for a recreated fragment,
        // the null check in onViewCreated then loads the list again.
        mSystemWallpaperVm.wallpapers.value = null
        requireActivity().contentResolver.unregisterContentObserver(contentObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view model is scoped to this fragment. The lateinit fields let the click listeners
        // reach them, mLikeVm in particular.
        mSystemWallpaperVm = ViewModelProvider(this)[SystemWallpaperVm::class.java]
        mRecordsVm = ViewModelProvider(this)[ThemeDownRecordsVm::class.java]
        mLikeVm =  ViewModelProvider(this)[LikeViewVM::class.java]
        // On an OK result that carries data, the returned data string is wrapped in a single
        // SystemThemeBean and opened in the system wallpaper screen. Any other result is ignored.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val uri = Uri.parse(result.data?.dataString)
                    val beans = arrayListOf<InfoBean>()
                    beans.add(SystemThemeBean(uri.toString(),"","",null,false,-2))
                    ThemeNavigator.openWallpaperSystem(requireContext(),2,0,beans)
                }
            }
        // Skips loading when the view model already holds a list, for example after only the view
        // has been recreated.
        if (mSystemWallpaperVm.wallpapers.value == null) {
            mSystemWallpaperVm.loadWallpapers()
        }

        mRecordsVm.loadAllDownloadData(2,2,this)

        // Recommendations are requested only when the utility reports a new launcher user.
        // Otherwise the like section keeps the visibility set in the layout.
        if (ThemeClubUtils.isNewLauncherUser()){
            mLikeVm.requestLikeThemeData(1,
                "WALLPAPER_CNXH",
                "ZJT002",
                2)
        }
        observeData()
    }

    fun observeData() {
        mSystemWallpaperVm.wallpapers.observe(this) {
            // isNullOrEmpty covers both an empty list and the null that onDestroy writes.
            val listEmpty = it.isNullOrEmpty()
            if (listEmpty) {
                mBinding.systemWallpaperView.visibility = View.GONE
            } else {
                mBinding.systemWallpaperView.visibility = View.VISIBLE

                val tempList = mutableListOf<InfoBean>()
                // Copies at most six items. A list of 10 shows items 0 to 5, and a list of 4 shows
                // all four.
                if (it.size > 6) {
                    tempList.addAll(it.subList(0, 6))
                } else {
                    tempList.addAll(it)
                }
                mBinding.systemWallpaperView.setData(tempList,resources.getString(R.string.mine_default_wallpaper_title),WallpaperActionListener(this))
            }
        }

        mRecordsVm.downloadRecords.observe(this){
            // isEmpty is called on the value directly, so this observer expects a non-null list.
            val listEmpty = it.isEmpty()
            if (listEmpty) {
                mBinding.downloadWallpaperView.visibility = View.GONE
            } else {
                mBinding.downloadWallpaperView.visibility = View.VISIBLE
                mBinding.downloadWallpaperView.setTitledData(it,resources.getString(R.string.theme_mine_download_theme))
            }
        }

        mLikeVm.recommendData.observe(this) {
            val listEmpty = it.themeList.isEmpty()
            if (listEmpty) {
                // An empty list hides the section only when refreshState is 1. With any other
                // state, the section keeps its current visibility and content.
                if (it.refreshState == 1){
                    mBinding.likeThemeView.visibility = View.GONE
                }
            } else {
                mBinding.likeThemeView.visibility = View.VISIBLE
                // Each update passes a new LikeClickListener, so a refresh click requests data
                // again through this fragment's mLikeVm.
                mBinding.likeThemeView.setData(resources.getString(R.string.theme_like_title_text),
                    it.themeList,
                    LikeClickListener(this)
                )
            }
        }
    }
}
