/*
 * Reads theme packages installed on the device: their preview images, their description.xml title
 * and a small JPEG thumbnail. It also keeps the theme database in step with either the system
 * theme cache or the list of installed packages. buildSystemThemeBean is the shared step that
 * turns a PackageInfo into a SystemThemeBean, used both for the default theme and for database
 * rows. Every reader catches its own exceptions and logs them, then returns null, an empty or
 * partial result, or a bean without a thumbnail, so callers do not have to catch anything.
 */
package com.tallalix.freemelite.themeclub.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import app.mapper.ThemeInfoEntity
import app.mapper.fromSystemTheme
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.themeclub.ThemeApplyManager
import tallalix.theme.bridge.ThemeSettingsProvider
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import app.launch.ContextLaunchUtils
import app.logging.Logger

object PackageUtils {

    private val TAG = "PackageUtil"

    /**
     * Asset file names for the fallback preview list in getPreviewList. They are mutable, so
     * changing them changes which files that fallback looks for.
     */
    var iconPreviewName = "theme_preview_icon.jpg"
    var launcherPreviewName = "theme_preview_launcher.jpg"
    var lockscreenPreviewName = "theme_preview_lockscreen.jpg"

    /**
     * Returns a bean only when the current theme is this app's own package (or the fixed launcher
     * package when running as the launcher), or that package with ".custom" added. The bean is
     * shown under the resource default-theme name. Any other theme, or any failure, gives null.
     */
    fun getDefaultThemeBean(context: Context) : InfoBean? {
        val isLauncher = ContextLaunchUtils.isLauncher(context)
        var appPackage = context.packageName
        if (isLauncher){
            appPackage = "com.tallalix.launcher"
        }
        val theme = ContextLaunchUtils.getCurrentTheme()
        if (theme == appPackage || theme == "$appPackage.custom"){
            try {
                val pkInfo = context.packageManager.getPackageInfo(theme,0)
                val infoBean = buildSystemThemeBean(context, pkInfo, true)
                return SystemThemeBean("default_wallpaper",infoBean.packageName(),
                    context.resources.getString(R.string.system_default_theme_name),infoBean.thumb(),true,-1)
            } catch (e : Throwable){
                Logger.error(TAG, "addDefaultTheme err:$e")
            }
        }
        return null
    }

    fun getDefaultWallpaperId(context: Context) : Int {
        try {
            // getIdentifier returns 0 when the framework has no such drawable, so the caller gets
            // 0 for both "missing" and "lookup failed".
            val identifier: Int = context.resources.getIdentifier("default_wallpaper", "drawable", "android")
            if (identifier > 0){
                return identifier
            }
        }catch (e : Exception){
            Logger.error(TAG, "getDefaultWallpaperId e:$e")
        }
        return 0
    }

    /**
     * Returns null only for an empty package name. If the package or folder cannot be read, the
     * exception is caught and the empty list is returned.
     */
    fun getPreviewList(context: Context, packageName:String): MutableList<String>?{
        val previewNames = arrayListOf<String>()
        if (TextUtils.isEmpty(packageName)) return null
        try {
            val otherContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY)
            val assets = otherContext.assets.list("preview-xxhdpi")
            for (asset in assets!!) {
                // Any asset whose name starts with theme_preview_op is used first. The three fixed
                // names are only a fallback when none match.
                if (asset.startsWith("theme_preview_op")) {
                    previewNames.add(asset)
                }
            }
            if (previewNames.size == 0) {
                // Fallback order is icon, launcher, lockscreen. For example, a folder holding only
                // the icon and lockscreen files gives [theme_preview_icon.jpg,
                // theme_preview_lockscreen.jpg].
                if (asset(iconPreviewName,assets))
                    previewNames.add(iconPreviewName)
                if (asset(launcherPreviewName,assets))
                    previewNames.add(launcherPreviewName)
                if (asset(lockscreenPreviewName,assets))
                    previewNames.add(lockscreenPreviewName)
            }
        }catch (e : Exception){
            Logger.error(TAG, ">>>getPreviewList = $e ")
        }
        return previewNames
    }

    /**
     * Exact-match linear search of the asset names, returning true on the first hit.
     */
    fun asset(iconPreviewName : String, assets: Array<String>): Boolean {
        var contain = false
        for (asset in assets) {
            if (iconPreviewName == asset){
                contain = true
                break
            }
        }
        return contain
    }

    fun initThemeTable(context: Context){
        // The work runs on the IO dispatcher, and this method returns before the database is
        // updated.
        MainScope().launch(Dispatchers.IO) {
            // 与系统主题缓存同步
            if (ThemeApplyManager.isSupportGlobalTheme()){
                // Cache entries have the form package:name. Entries without a colon are dropped
                // before splitting, so index 0 (the package) and index 1 (the name) exist. For
                // "com.a.theme:Blue", the package is com.a.theme and the name is Blue.
                val cacheList = ThemeSettingsProvider.getSystemCacheList(context)
                    ?.filter { it.contains(":") } ?: emptyList()
                val cachePkgs = cacheList.map {
                    it.split(":")[0]
                }
                Logger.debug(TAG, "initThemeTable cachePkgs = $cacheList")

                val dbPkgs = ThemeDatabase.getDatabase(context).getThemeDao().getThemePackages()
                Logger.debug(TAG, "initThemeTable dbPkgs = $dbPkgs")

                // Only cached packages that are not yet in the database and are not system apps
                // are inserted. Their thumbnails come from the system cache, not from the package
                // assets.
                val addToDb = cacheList.filter {
                    !dbPkgs.contains(it.split(":")[0])
                }.filter {
                    !isSystemApp(context, it.split(":")[0])
                }.map {
                    val pair = it.split(":")
                    SystemThemeBean("", pair[0], pair[1], ThemeSettingsProvider.getSystemCacheThumb(context, pair[0]), false, 0)
                        .fromSystemTheme()
                }
                Logger.debug(TAG, "initThemeTable addToDb = ${addToDb.map { it.themePackage }}")

                if (addToDb.isNotEmpty()) ThemeDatabase.getDatabase(context).getThemeDao().insertAll(addToDb)

                // Database rows whose package no longer appears in the cache are deleted one at a
                // time.
                val removeFromDb = dbPkgs.filter { !cachePkgs.contains(it) }
                Logger.debug(TAG, "initThemeTable removeFromDb = $removeFromDb")
                removeFromDb.forEach {
                    ThemeDatabase.getDatabase(context).getThemeDao().deleteByPackageName(it)
                }
            } else {
                Logger.info(TAG, ">>>initThemeTable =============== ")
                try {
                    // When global themes are not supported, installed packages with the theme
                    // prefix are scanned instead of the system cache.
                    val pInfos = context.packageManager.getInstalledPackages(0)
                    val packages = ThemeDatabase.getDatabase(context).getThemeDao().getThemePackages()
                    val themes = arrayListOf<ThemeInfoEntity>()
                    for (info in pInfos) {
                        if (info.packageName.startsWith("com.tallalix.theme.") || info.packageName.startsWith("com.tallalix.theme.teen.")) {
                            // A system app is skipped before it is removed from packages. So if
                            // such a package is already in the database, it stays in the list and
                            // its row is deleted below.
                            if (isSystemApp(context, info.packageName)) continue
                            if (packages.contains(info.packageName)) {
                                // Removing each installed match leaves in packages only the
                                // database entries with no installed package. Those are exactly
                                // the ones deleted after the loop.
                                packages.remove(info.packageName)
                                continue
                            }
                            Logger.verbose(TAG, ">>>initThemeTable packageName = ${info.packageName}")
                            val buildSystemThemeBean = buildSystemThemeBean(context, info, false)
                            // The cast holds because buildSystemThemeBean always returns a
                            // SystemThemeBean.
                            themes.add((buildSystemThemeBean as SystemThemeBean).fromSystemTheme())
                        }
                    }
                    if (themes.isNotEmpty()) ThemeDatabase.getDatabase(context).getThemeDao().insertAll(themes)
                    //delete theme not in installed package list
                    if (packages.isNotEmpty()) {
                        for (packageName in packages) {
                            Logger.verbose(TAG, ">>>initThemeTable packageName = $packageName")
                            ThemeDatabase.getDatabase(context).getThemeDao().deleteByPackageName(packageName)
                        }
                    }
                } catch (e: Exception) {
                    Logger.error(TAG, ">>>initThemeTable err = $e")
                }
            }
        }
    }

    fun isSystemApp(context: Context, packageName: String?): Boolean {
        // A new Throwable is passed so the trace log records the call stack of every lookup.
        Logger.trace(TAG, ">>isSystemApp = \$", Throwable())
        val pm = context.packageManager
        var isSysApp = false
        if (packageName != null) {
            try {
                // A package that cannot be found throws here, and that is caught and reported as
                // not a system app.
                val applicationInfo = pm.getPackageInfo(packageName, 0)?.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    isSysApp = true
                }
            } catch (e: Exception) {
                Logger.error(TAG, ">>isSystemApp e = $e")
            }
        }
        return isSysApp
    }

    /**
     * The last argument of the returned bean is -1 for the system theme and 0 otherwise.
     */
    fun buildSystemThemeBean(context: Context,
                             info: PackageInfo,
                             isSystemTheme: Boolean) : InfoBean {
        val packageSource = info.applicationInfo.sourceDir
        val packageName = info.applicationInfo.packageName
        // For the system theme, name starts as a fixed built-in label; for other themes it starts
        // empty. A title tag in description.xml overrides it.
        var name: String = if (isSystemTheme) "系统主题" else ""
        try {
            val otherContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY)
            val assetm = otherContext.assets
            val descInput = assetm.open("description.xml")
            val factory = XmlPullParserFactory.newInstance()
            factory.isValidating = false
            val xmlPullParser = factory.newPullParser()
            xmlPullParser.setInput(descInput, null)
            var type = xmlPullParser.eventType
            // Only the title text is kept, and a later title tag replaces an earlier one. The
            // description, author and type texts are read with nextText and discarded.
            while (type != XmlPullParser.END_DOCUMENT) {
                when (type) {
                    XmlPullParser.START_TAG -> when (xmlPullParser.name) {
                        "title" -> {
                            name = xmlPullParser.nextText()
                        }
                        "description" -> {
                            xmlPullParser.nextText()
                        }
                        "author" -> {
                            xmlPullParser.nextText()
                        }
                        "type" -> {
                            xmlPullParser.nextText()
                        }
                    }
                }
                type = xmlPullParser.next()
            }
            val bitmap = assetm.open("preview-xxhdpi/theme_preview_thumb.jpg")
            val stream = ByteArrayOutputStream()
            val bitmap1 = BitmapFactory.decodeStream(bitmap)
            // The thumbnail is recompressed as JPEG at quality 30. If decodeStream returns null,
            // the dereference throws, and the catch returns a bean with no thumbnail.
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 30, stream)
            val bean = SystemThemeBean(packageSource, packageName, name, stream.toByteArray(), false, if (isSystemTheme) -1 else 0)
            bitmap.close()
            stream.close()
            return bean
        } catch (e: Exception) {
            Logger.error(TAG, ">>getSystemBean err $e")
            // The fallback keeps any title already parsed before the failure.
            return SystemThemeBean(packageSource, packageName, name, null, false, if (isSystemTheme) -1 else 0)
        }
    }

    fun getThemePreview(context: Context, packageName:String, previewType: String): Bitmap? {
        var mPreviewName = previewType
        // A name without a dot gets .jpg appended, so theme_preview_icon becomes
        // theme_preview_icon.jpg. A name that already has an extension is used as given.
        if (mPreviewName.indexOf(".") < 0) mPreviewName += ".jpg"
        var bm: Bitmap? = null
        var inputStream: InputStream?
        try {
            val otherContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY)
            val assetm = otherContext.assets
            inputStream = null
            try {
                inputStream = assetm.open("preview-xxhdpi/$mPreviewName")
                bm = BitmapFactory.decodeStream(inputStream)
            } catch (e1: IOException) {
                try {
                    // If the file is missing from preview-xxhdpi, the same name is tried in
                    // previewxxhdpi. If both fail, bm stays null.
                    inputStream = assetm.open("previewxxhdpi/$mPreviewName")
                    bm = BitmapFactory.decodeStream(inputStream)
                } catch (e2: IOException) {
                    Logger.error(TAG, ">>getThemePreview e1 = $e2")
                }
            }
            inputStream?.close()
        } catch (e: Exception) {
            Logger.error(TAG, ">>getThemePreview e= $e")
        }
        return bm
    }
}
