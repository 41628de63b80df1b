/*
 * Binds theme and wallpaper cards in a BaseQuickAdapter list with load-more support.
 * onCreateDefViewHolder optionally resizes the preview, the title and the title layout to the
 * given dimensions. convert picks the preview image source by bean class and type, shows or hides
 * the mark and title, and calls the two setUse helpers to decide whether an in-use marker appears.
 * The theme helper compares the item's package with the stored theme package, and the wallpaper
 * helper compares a path with the "pre_wallpaper_use_path" setting. Both helpers only ever make
 * views visible, so convert hides those views first on each bind.
 */
package com.tallalix.freemelite.themeclub.teen.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.common.util.BuildProperties
import com.tallalix.freemelite.common.util.ContextUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import com.tallalix.freemelite.themeclub.utils.ThemeApplyUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import tallalix.theme.bridge.ThemeSettingsProvider
import launcher.theme.ThemePreferences
import app.core.ResourceLoader
import app.logging.Logger
import java.io.File

class TeenThemeAdapter(private val layoutId: Int, private val itemWidth: Int, private val previewHeight: Int) : BaseQuickAdapter<InfoBean, BaseViewHolder>(layoutId), LoadMoreModule {
    private val TAG = "TeenThemeAdapter"
    /**
     * Overwritten on each setUseThemeViewIsVisible call and holds the package it last read as in
     * use.
     */
    private var currentUsePackage: String? = ""

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate: View = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // Resizing runs if either dimension is nonzero, and then both are applied. With itemWidth
        // 300 and previewHeight 0, the preview becomes 300 px wide and 0 px tall.
        if (previewHeight != 0 || itemWidth != 0) {
            // title_layout may be absent from the layout, but theme_preview and theme_title are
            // looked up as non-null and must exist in any layoutId used with nonzero sizes.
            val titleLayout: LinearLayout? = inflate.findViewById(R.id.title_layout)
            if (titleLayout != null) {
                val layoutParams1 = titleLayout.layoutParams
                layoutParams1.width = itemWidth
                titleLayout.layoutParams = layoutParams1
            }
            val themePreview: View = inflate.findViewById(R.id.theme_preview)
            val layoutParams = themePreview.layoutParams
            layoutParams.height = previewHeight
            layoutParams.width = itemWidth
            themePreview.layoutParams = layoutParams
            val themeTitle = inflate.findViewById<View>(R.id.theme_title)
            val titleLayoutParams = themeTitle.layoutParams
            titleLayoutParams.width = itemWidth
            themeTitle.layoutParams = titleLayoutParams
        }
        return createBaseViewHolder(inflate)
    }

    override fun convert(helper: BaseViewHolder, item: InfoBean) {
        // Binding is skipped for a destroyed host activity because Glide rejects loads started for
        // one.
        if (context is Activity) {
            val activity = context as Activity
            if (activity.isDestroyed) {
                return
            }
        }
            val previewImage = helper.getView<ImageView>(R.id.theme_preview)
            val previewTitle = helper.getViewOrNull<TextView>(R.id.theme_title)
            val previewType = helper.getViewOrNull<TextView>(R.id.text_preview_type)
            val themeUse = helper.getViewOrNull<ImageView>(R.id.theme_use)
            val themeMark = helper.getViewOrNull<ImageView>(R.id.theme_mark)
            // Hidden first on every bind because the helpers below only set VISIBLE; without this,
            // a recycled holder would keep the marker from an earlier item.
            if (previewType != null) {
                previewType.visibility = View.GONE
            }
            if (themeUse != null) {
                themeUse.visibility = View.GONE
            }
            Logger.log(TAG, ">>>item = $item")
            // SystemThemeBean items take type-specific branches, while any other InfoBean loads
            // imageUrl with RESOURCE disk caching, which stores the decoded result rather than the
            // source data.
            if (item is SystemThemeBean) {
                // For type -2, the default item shows the bundled album drawable, and other items
                // load imageUrl and check it against the in-use wallpaper path.
                if (item.type() == -2) {
                    if (item.isDefault()) {
                        Glide.with(context).load(R.drawable.wallpaper_default_album_image).placeholder(R.drawable.default_image_bg).into(previewImage)
                    } else {
                        Glide.with(context).load(item.imageUrl()).placeholder(R.drawable.default_image_bg).into(previewImage)
                        setUseWallpaperIsVisible(themeUse, item.imageUrl)
                    }
                } else if (item.type() == -1) {
                    // For type -1, a default item with this resource flag set prefers the system
                    // default wallpaper file and falls back to PackageUtils.getDefaultWallpaperId.
                    // Otherwise thumb is preferred over imageUrl.
                    val isUsDefaultWallpaper = ResourceLoader.getBoolean(context, "def_use_system_default_wallpaper")
                    Logger.log(TAG, ">>convert isUsDefaultWallpaper = $isUsDefaultWallpaper" + ">>>item.isDefault() = " + item.isDefault())
                    Logger.log(TAG, ">>convert thumb = " + item.thumb())
                    if (item.isDefault() && isUsDefaultWallpaper) {
                        val defaultWallpaper = File("/system/media/wallpaper/default_wallpaper.jpg")
                        Logger.log(TAG, ">>convert defaultWallpaper exists = " + defaultWallpaper.exists())
                        if (defaultWallpaper.exists()) {
                            Glide.with(context).load(defaultWallpaper.getAbsolutePath()).placeholder(R.drawable.default_image_bg).into(previewImage)
                        } else {
                            val imageUrl = PackageUtils.getDefaultWallpaperId(context)
                            Logger.log(TAG, ">>convert imageUrl = $imageUrl")
                            Glide.with(context).load(imageUrl).placeholder(R.drawable.default_image_bg).into(previewImage)
                        }
                    } else {
                        if (item.thumb() != null) {
                            Glide.with(context).load(item.thumb()).placeholder(R.drawable.default_image_bg).into(previewImage)
                        } else {
                            Glide.with(context).load(item.imageUrl()).placeholder(R.drawable.default_image_bg).into(previewImage)
                        }
                    }
                    setUseThemeViewIsVisible(previewType, item.packageName())
                }
            } else {
                Glide.with(context).load(item.imageUrl()).placeholder(R.drawable.default_image_bg).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(previewImage)
            }

            // The mark shows only when markImg is non-empty; otherwise it is hidden so a recycled
            // holder does not keep an old mark.
            if (!TextUtils.isEmpty(item.markImg())) {
                if (themeMark != null) {
                    themeMark.visibility = View.VISIBLE
                }
                if (themeMark != null) {
                    Glide.with(context).load(item.markImg()).into(themeMark)
                }
            } else {
                if (themeMark != null) {
                    themeMark.visibility = View.GONE
                }
            }

            // Types 2 and -2 are wallpapers: no title, the in-use mark is matched by wallpaper path
            if (item.type() == 2 || item.type() == -2) {
                if (previewTitle != null) {
                    previewTitle.visibility = View.GONE
                }
                if (previewType != null) {
                    previewType.visibility = View.GONE
                }
                // For type -2 this is a second check, now with the path WallpaperUtils derives
                // from id and name; a match in either check shows the marker.
                setUseWallpaperIsVisible(themeUse, WallpaperUtils.getWallpaperPath(context, item.id(), item.name()))
            } else {
                // All other types show the name as the title and check the package against the
                // theme in use.
                if (previewTitle != null) {
                    previewTitle.visibility = View.VISIBLE
                }
                if (previewTitle != null) {
                    previewTitle.text = item.name()
                }
                setUseThemeViewIsVisible(previewType, item.packageName())
            }
    }

    fun setUseThemeViewIsVisible(textThemeUse: TextView?, packageName: String?) {
        // When isCtaOrNice is true, the launcher theme package is read first; if it is empty, the
        // value from ThemeSettingsProvider is read and saved back, so later calls find it in
        // preferences.
        if (BuildProperties.isCtaOrNice(context)) {
            currentUsePackage = ThemePreferences.getLauncherThemePackage(context)
            Logger.log(TAG, "setUseThemeViewIsVisible mCurrentUsePackage000 = $currentUsePackage")

            if (TextUtils.isEmpty(currentUsePackage)) {
                currentUsePackage = ThemeSettingsProvider.getThemePackage(context)
                ThemePreferences.saveThemePackage(context, currentUsePackage!!)
            }
        } else {
            // Otherwise the stored theme package is read, with this app's package name as the
            // default.
            currentUsePackage = ThemePreferences.getThemePackageOrDefault(context, ContextUtils.getPackageName(context))
        }
        Logger.log(TAG, "setUseThemeViewIsVisible mCurrentUsePackage = $currentUsePackage >>packageName = $packageName")
        // The marker appears only on an exact match; a null or different package leaves the view
        // as convert left it, which is hidden.
        if (currentUsePackage != null) {
            if (TextUtils.equals(currentUsePackage, packageName)) {
                if (textThemeUse != null) textThemeUse.text = context.getString(R.string.theme_is_use_text)
                if (textThemeUse != null) textThemeUse.visibility = View.VISIBLE
                Logger.log(TAG, "正在使用")
            }
        }
    }

    fun setUseWallpaperIsVisible(ivUse: ImageView?, path: String?) {
        // The setting defaults to empty, and an empty value never matches, so no wallpaper shows
        // as in use until a path is stored.
        val pathString = ThemeApplyUtils.getStringSetting(context.contentResolver, "pre_wallpaper_use_path", "")
        Logger.log(TAG, "setUseWallpaperIsVisible pathString = $pathString>>path = $path")
        if (!TextUtils.isEmpty(pathString) && pathString == path) {
            if (ivUse != null) {
                ivUse.visibility = View.VISIBLE
            }
        }
    }
}
