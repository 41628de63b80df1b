/*
 * Implements InfoBean from plain constructor values: image URL, package name, title, thumbnail
 * bytes, default flag and type come from the constructor, while every other getter returns a fixed
 * empty string, zero or null. The interface click applies the theme by package name, and only for
 * type -1. Two further methods sit outside the interface, so callers must invoke them directly.
 * One requests image-read permission and starts a gallery pick through a launcher the caller
 * supplies. The other opens the wallpaper screen with an empty list.
 */
package com.tallalix.freemelite.themeclub.bean

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.data.model.OrderInfo
import com.tallalix.freemelite.themeclub.utils.ThemeApplyUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import app.logging.Logger
import permission.PermissionHelper

class SystemThemeBean(
    val imageUrl: String,
    val packageName: String,
    val title: String,
    val thumb: ByteArray?,
    val default: Boolean,
    val type: Int
) : InfoBean {
    /**
     * The fixed returns from here on mean an instance carries no assembly, author, price, order,
     * tag or file data, so readers of those getters get an empty string, 0 or null.
     */
    override fun assemblyId(): String {
        return ""
    }

    override fun assemblySubTitle(): String {
        return ""
    }

    override fun assemblyTitle(): String {
        return ""
    }

    override fun author(): String {
        return ""
    }

    override fun discount(): Float {
        return 0f
    }

    override fun id(): Int {
        return 0
    }

    override fun imageUrl(): String {
        return imageUrl
    }

    override fun isDefault(): Boolean {
        return default
    }

    override fun markImg(): String {
        return ""
    }

    override fun name(): String {
        return title
    }

    override fun onClick(context: Context, pageId: String, assemblyId: String, pos: Int) {}

    /**
     * index and extra are ignored, and context.packageName is read only for the log line.
     */
    override fun onClick(context: Context, index: Int, extra: Int) {
        Logger.debug("SystemThemeBean", ">>>onClick packageName = $packageName >>" + context.packageName)
        // Any type other than -1 makes this click a no-op, so those entries depend on the caller
        // using onClickDefalut or onClickWallpaper instead.
        if (type == -1) {
            ThemeApplyUtils.applyTheme(context, packageName)
        }
    }


    override fun onMoreClick(context: Context, moreType: Int, moreName: String?) {}

    /**
     * Both operType (2) and showTitle (1) are constants here, whatever the constructor received.
     */
    override fun operType(): Int {
        return 2
    }

    override fun orderInfo(): OrderInfo? {
        return null
    }

    override fun packageName(): String {
        return packageName
    }

    override fun pageId(): String {
        return ""
    }

    override fun price(): Double {
        return 0.0
    }

    override fun showTitle(): Int {
        return 1
    }

    override fun size(): Double {
        return 0.0
    }

    override fun themeFilePath(): String {
        return ""
    }

    override fun themeTag(): String {
        return ""
    }

    override fun themeTagId(): String {
        return ""
    }

    override fun thumb(): ByteArray? {
        return thumb
    }

    override fun type(): Int {
        return type
    }

    override fun useType(): Int {
        return 0
    }

    override fun viewImage(): String {
        return ""
    }

    fun onClickDefalut(context: Context, launcher: ActivityResultLauncher<Intent>?) {
        // The cast requires an activity context, so an application or service context throws
        // ClassCastException before any permission is requested.
        PermissionHelper.with(context as FragmentActivity)
            .permission(
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            )
            .rationale((context).resources.getString(R.string.album_permision_tip_text))
            .request { result ->
                if (result.isGranted()) {
                    val i = Intent()
                    i.action = Intent.ACTION_PICK
                    i.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    i.type = "image/*"
                    // launch can throw when no activity handles ACTION_PICK for images, and the
                    // catch turns that into a toast instead of a crash. A null launcher skips the
                    // launch with no toast at all.
                    try {
                        launcher?.launch(i)
                    } catch (e: Exception) {
                        ToastUtil2.showToastNearBottom(
                            context, (context).resources.getString(R.string.wallpaper_camera_tip_text)
                        )
                    }
                }
            }
    }

    fun onClickWallpaper(context: Context, pos: Int, index: Int) {

        // The navigator receives index before pos, plus a new empty list, so no neighbouring
        // entries reach the wallpaper screen from here.
        ThemeNavigator.openWallpaperSystem(context, index, pos, arrayListOf<InfoBean>())
    }
}
