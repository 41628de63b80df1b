/*
 * Handles confirmation of a wallpaper delete. ok() removes the file, then either closes
 * WallpaperDetailActivity or resets its detail view, and finally updates the download record. It
 * works on the activity only through the activity's class-level helpers.
 */
package com.tallalix.freemelite.themeclub.activity

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.view.CommonViewDialog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.logging.Logger

class DeleteConfirmCallback(
    private val file: File,
    private val activity: WallpaperDetailActivity,
    private val info: InfoBean,
) : CommonViewDialog.ConfirmCallback {
    override fun ok() {
        // A failed delete only shows a toast; the screen and database steps below still run.
        if (!file.delete()) {
            ToastUtil2.showToastNearBottom(activity,
                activity.resources.getString(R.string.wallpaper_delete_fail_text))
        }
        // Theme types 1 and 5 close the screen; the others reset the detail view
        if (WallpaperDetailActivity.getThemeType(activity) == 1 || WallpaperDetailActivity.getThemeType(
                activity) == 5
        ) {
            activity.finish()
        } else {
            val binding = WallpaperDetailActivity.getBinding(activity)

            binding.blurLayout.visibility = View.GONE

            // Download state is set back to 0 before bindSelect rebinds the view for this info.
            WallpaperDetailActivity.setDownloadState(activity, 0)
            WallpaperDetailActivity.bindSelect(activity, info)
        }
        // The DAO call is moved to Dispatchers.IO so the database write stays off the main thread.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Ids of zero or below skip the database update entirely.
                if (info.id() > 0) {
                    Logger.debug(WallpaperDetailActivity.getLogTag(activity),
                        ">>>deleteWallpaper updataDwon=")
                    ThemeDatabase.getInstance(activity).getDownloadInfoDao()
                        .updateIsDown(info.id(), 1)
                }
            }
        }
    }

    /**
     * Declining leaves the file, the view and the database untouched.
     */
    override fun cancel() {

    }
}
