/*
 * Binds theme, wallpaper and download-record items into grid cells of a BaseQuickAdapter that also
 * has load-more support. onCreateDefViewHolder can force the cell sizes. convert then picks a
 * preview image source based on the item's concrete InfoBean subclass and its type() code, loads
 * it with Glide over a placeholder chosen from the item's position, and finally sets the title,
 * price and type labels. Whether a cell is marked as in use comes from two helpers: updateUseState
 * compares the item's package with the stored current theme package, and updateWallpaperUseState
 * compares a wallpaper path with a stored setting. currentUsePackage is shared field state that is
 * overwritten on every updateUseState call.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.common.util.ContextUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.DownloadRecordsInfo
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeDownloadBean
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import com.tallalix.freemelite.themeclub.utils.ThemeApplyUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import app.core.ResourceLoader
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import app.logging.Logger
import launcher.theme.ThemePreferences
import app.launch.ContextLaunchUtils
import tallalix.theme.bridge.ThemeSettingsProvider
import java.io.File

/**
 * layoutId feeds both the base adapter and the inflation in onCreateDefViewHolder. itemWidth and
 * itemHeight are applied only when at least one of them is non-zero. showTypeLabel sends labels
 * through updateUseState and shows the order-status tag. isCompact lets type 2 items that are not
 * DownloadRecordsInfo keep their title.
 */
class ThemeAdapter(
    private val layoutId: Int,
    private val showTypeLabel: Boolean = false,
    private val itemWidth: Int,
    private val itemHeight: Int,
    private val isCompact: Boolean = false
) : BaseQuickAdapter<InfoBean, BaseViewHolder>(layoutId), LoadMoreModule {
    private val TAG = "ThemeAdapter"
    /**
     * Starts as an empty string rather than null, but updateUseState reassigns it before every
     * comparison, so this initial value is never compared.
     */
    private var currentUsePackage: String? = ""

    /**
     * Inflates layoutId here instead of leaving it to the base class, so the views can be resized
     * before the holder is built. When either size is non-zero, both are written together. For
     * example, itemWidth 300 with itemHeight 0 gives theme_preview a width of 300 and a height of
     * 0.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        if (itemHeight != 0 || itemWidth != 0) {
            // title_layout is looked up with a safe call, so layouts without it are left as they
            // are.
            view.findViewById<LinearLayout>(R.id.title_layout)?.let {
                val params = it.layoutParams
                params.width = itemWidth
                it.layoutParams = params
            }
            view.findViewById<View>(R.id.theme_preview).let {
                val params = it.layoutParams
                params.height = itemHeight
                params.width = itemWidth
                it.layoutParams = params
            }

            view.findViewById<View>(R.id.theme_title).let {
                val params = it.layoutParams
                params.width = itemWidth
                it.layoutParams = params
            }
        }
        return createBaseViewHolder(view)
    }

    /**
     * Only delegates to the base implementation and adds no behaviour of its own.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    /**
     * Skips binding for a destroyed Activity context, because Glide.with rejects a destroyed
     * Activity and the later resource lookups would also target it.
     */
    override fun convert(holder: BaseViewHolder, item: InfoBean) {
        if(context is Activity){
            if ((context as Activity).isDestroyed) return
        }
        // The position is derived from the item, not the holder, and it is used only to choose the
        // placeholder.
        val position: Int = getItemPosition(item)
        val preview = holder.getView<ImageView>(R.id.theme_preview)
        // Every view except theme_preview is optional in the layout, which is why all later uses
        // go through safe calls.
        val title = holder.getViewOrNull<TextView>(R.id.theme_title)
        val priceText = holder.getViewOrNull<TextView>(R.id.theme_price)
        val typeText = holder.getViewOrNull<TextView>(R.id.text_preview_type)
        val isUseView = holder.getViewOrNull<ImageView>(R.id.theme_use)
        val markView = holder.getViewOrNull<ImageView>(R.id.theme_mark)

        val placeHolder = ThemeNavigator.getDefaultImageBg(position)
        // For SystemThemeBean, only type() -2 and -1 load a preview; any other type binds no image
        // in this block.
        if (item is SystemThemeBean) {
            when (item.type()) {
                -2 -> {
                    // A default item shows the bundled drawable and skips the wallpaper in-use
                    // check. Other items load imageUrl and compare that same value against the
                    // stored wallpaper path.
                    if (item.isDefault()) {
                        loadImage(
                            preview,
                            R.drawable.wallpaper_default_album_image,
                            placeHolder
                        )
                    } else {
                        loadImage(preview, item.imageUrl(), placeHolder)
                        updateWallpaperUseState(isUseView, item.imageUrl)
                    }
                }

                -1 -> {
                    val isUsDefaultWallpaper = ResourceLoader.getBoolean(context, "def_use_system_default_wallpaper");
                    Logger.debug(TAG, ">>convert isUsDefaultWallpaper = $isUsDefaultWallpaper>>>item.isDefault() = ${item.isDefault()}")
                    Logger.debug(TAG, ">>convert thumb = ${item.thumb()}")
                    // The system file is tried only when the item is default and the
                    // def_use_system_default_wallpaper resource flag is true. Whether the file
                    // exists then decides between loading its path and loading whatever
                    // PackageUtils.getDefaultWallpaperId returns, which Glide receives as Any.
                    if (item.isDefault() && isUsDefaultWallpaper) {
                        val defaultWallpaper = File("/system/media/wallpaper/default_wallpaper.jpg")
                        Logger.debug(TAG, ">>convert defaultWallpaper exists = ${defaultWallpaper.exists()}")
                        if (defaultWallpaper.exists()) {
                            loadImage(
                                preview,
                                defaultWallpaper.getAbsolutePath(),
                                placeHolder
                            )
                        } else {
                            val imageUrl: Any = PackageUtils.getDefaultWallpaperId(context)
                            Logger.debug(TAG, ">>convert imageUrl = $imageUrl")
                            loadImage(preview, imageUrl, placeHolder)
                        }
                    } else {
                        // thumb takes precedence over imageUrl whenever it is non-null.
                        if (null != item.thumb()) {
                            loadImage(preview, item.thumb()!!, placeHolder)
                        } else {
                            loadImage(preview, item.imageUrl(), placeHolder)
                        }
                    }
                    // Runs for every type -1 item, whichever image source was used.
                    updateUseState(typeText, priceText, item.packageName())
                }
            }
        } else if (item is ThemeDownloadBean) {
            // Only type 0 download beans get a preview here, but the use-state update below runs
            // for every ThemeDownloadBean.
            when (item.type()) {
                0 -> {
                    if (null != item.thumb()) {
                        loadImage(preview, item.thumb()!!, placeHolder)
                    } else {
                        loadImage(preview, item.imageUrl(), placeHolder)
                    }
                }
            }
            updateUseState(typeText, priceText, item.packageName())
        } else {
            // Everything that is neither a SystemThemeBean nor a ThemeDownloadBean ends up here,
            // including DownloadRecordsInfo.
            val isDownloadRecords = item is DownloadRecordsInfo
            // For a type 2 record, the in-use marker compares the stored path with the path
            // WallpaperUtils builds from the item's id and name.
            if (isDownloadRecords && item.type() == 2) {
                updateWallpaperUseState(isUseView, WallpaperUtils.getWallpaperPath(context, item.id(), item.name()))
            }

            // The badge is shown only for non-record items that have a non-empty markImg and a
            // theme_mark view. Otherwise it is set to GONE, so a recycled holder does not keep the
            // previous item's badge.
            if (!isDownloadRecords) {
                if (!TextUtils.isEmpty(item.markImg()) && null != markView) {
                    markView.visibility = View.VISIBLE
                    loadImage(markView, item.markImg(), R.drawable.theme_mark_icon)
                } else {
                    markView?.visibility = View.GONE
                }
            }
            loadImage(preview, item.imageUrl(), placeHolder)
        }

        // A showTitle of 2 hides the title, price and type labels and skips all of the label logic
        // below.
        if (item.showTitle() == 2) {
            title?.visibility = View.GONE
            priceText?.visibility = View.GONE
            typeText?.visibility = View.GONE
        } else {
            if (showTypeLabel) {
                // The order tag is visible only when orderInfo exists and its themeStatus is
                // false.
                val type = holder.getViewOrNull<TextView>(R.id.theme_type)
                val orderInfo = item.orderInfo()
                if (orderInfo == null || orderInfo.themeStatus) {
                    type?.visibility = View.GONE
                } else {
                    type?.visibility = View.VISIBLE
                }
            }

            // Example: a type 2 item that is not a record shows its title when isCompact is true.
            // The same item with isCompact false, or any type -2 item, goes to the else branch,
            // which hides the title and type label but leaves priceText as it was.
            if (((isCompact && item !is DownloadRecordsInfo) || (item.type() != 2)) && (item.type() != -2)) {
                title?.visibility = View.VISIBLE
                title?.text = item.name()
                // With showTypeLabel set, or for theme beans, the only label shown is "in use".
                // Other items fall through to the operType pricing labels.
                if (showTypeLabel || item is ThemeDownloadBean || item is SystemThemeBean) {
                    updateUseState(typeText, priceText, item.packageName())
                } else {
                    typeText?.visibility = View.VISIBLE
                    priceText?.visibility = View.VISIBLE
                    //说明是有会员。付费，免费等逻辑
                    when (item.operType()) {
                        0 -> {
                            priceText?.let {
                                it.visibility = View.VISIBLE
                                val priceTextView = String.format(
                                    context.resources.getString(R.string.theme_price_type_text),
                                    ThemeTagUtils.formatTwoDecimals(item.price().toFloat())
                                )
                                it.text = priceTextView
                                it.setTextColor(
                                    context.resources.getColor(R.color.theme_price_text_color)
                                )
                            }
                            typeText?.let {
                                it.text =
                                    context.resources.getString(R.string.theme_vip_type_text)
                                it.setTextColor(
                                    context.resources.getColor(R.color.preview_text_type_vip_color)
                                )
                            }
                        }

                        3 -> {
                            priceText?.let {
                                it.visibility = View.VISIBLE
                                val priceTextView = String.format(
                                    context.resources.getString(R.string.theme_price_type_text),
                                    ThemeTagUtils.formatTwoDecimals(item.price().toFloat())
                                )
                                it.text = priceTextView
                                it.setTextColor(
                                    context.resources.getColor(R.color.theme_price_text_color)
                                )
                            }
                            typeText?.visibility = View.GONE
                        }

                        4 -> {
                            priceText?.let {
                                it.visibility = View.VISIBLE
                                val priceTextView = String.format(
                                    context.resources.getString(R.string.theme_price_type_text),
                                    ThemeTagUtils.formatTwoDecimals(item.discount())
                                )
                                it.text = priceTextView
                                it.setTextColor(
                                    context.resources.getColor(R.color.theme_price_text_color)
                                )
                            }
                            typeText?.let {
                                it.text =
                                    context.resources.getString(R.string.theme_vip_discount_type_text)
                                it.setTextColor(
                                    context.resources.getColor(R.color.preview_text_type_vip_color)
                                )
                            }
                        }

                        else -> {
                            priceText?.let {
                                it.visibility = View.GONE
                            }
                            typeText?.let {
                                it.text =
                                    context.resources.getString(R.string.theme_free_type_text)
                                it.setTextColor(
                                    context.resources.getColor(R.color.preview_text_type_color)
                                )
                            }
                        }
                    }
                }
            } else {
                title?.visibility = View.GONE
                typeText?.visibility = View.GONE
            }
        }
    }

    /**
     * Single Glide entry point. Its imageUrl parameter is Any, so URLs, file paths and drawable
     * resource ids all go through here, and the placeholder shows until the load completes.
     */
    private fun loadImage(view: ImageView, imageUrl: Any, placeHolder: Int) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(placeHolder)
            .into(view)
    }

    /**
     * In the launcher process, the launcher theme preference is read first. If it is empty, the
     * value is taken from ThemeSettingsProvider and saved back, so later calls find it in the
     * preference. In other processes, the stored package falls back to the app's own package.
     */
    private fun updateUseState(typeText: TextView?, priceText: TextView?, packageName: String?) {
        if (ContextLaunchUtils.isLauncherProcess(context)) {
            currentUsePackage = ThemePreferences.getLauncherThemePackage(context)
            Logger.debug(
                TAG, "setUseThemeViewIsVisible mCurrentUsePackage000 = $currentUsePackage"
            )
            if (TextUtils.isEmpty(currentUsePackage)) {
                currentUsePackage = ThemeSettingsProvider.getThemePackage(context)
                ThemePreferences.saveThemePackage(context, currentUsePackage!!)
            }
        } else {
            val appName = ContextUtils.getAppPackage(context)
            val defaultValue = appName
            currentUsePackage = ThemePreferences.getThemePackageOrDefault(
                context, defaultValue
            )
        }

        Logger.debug(
            TAG,
            "setUseThemeViewIsVisible mCurrentUsePackage = $currentUsePackage >>packageName = $packageName"
        )
        // A match hides the price and shows theme_is_use_text in the use color. No match hides
        // both labels. A null packageName never matches, because currentUsePackage is non-null at
        // this point.
        if (currentUsePackage != null && currentUsePackage == packageName) {
            priceText?.let {
                it.visibility = View.GONE
            }
            typeText?.let {
                it.visibility = View.VISIBLE
                it.setTextColor(
                    context.resources.getColor(R.color.use_preview_text_type_color)
                )
            }

            typeText?.text = context.getString(com.tallalix.freemelite.themeclub.R.string.theme_is_use_text)
            Logger.debug(TAG, "正在使用")
        } else {
            priceText?.let {
                it.visibility = View.GONE
            }
            typeText?.let {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the stored path on every call, with no caching. The marker shows only when that
     * setting is non-empty and equal to path, so an empty stored value marks nothing even if path
     * is also empty.
     */
    private fun updateWallpaperUseState(isUseWallpaperView: ImageView?, path: String?) {
        val cr = context.contentResolver
        val pathString = ThemeApplyUtils
            .getStringSetting(cr, "pre_wallpaper_use_path", "")

        Logger.debug(TAG, "setUseWallpaperIsVisible pathString = $pathString>>path = $path")
        if (!TextUtils.isEmpty(pathString) && pathString == path) {
            isUseWallpaperView?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            isUseWallpaperView?.let {
                it.visibility = View.GONE
            }
        }
    }
}
