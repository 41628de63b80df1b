/*
 * Finds wallpaper image files on disk and turns them into InfoBean lists. Downloaded wallpapers
 * sit in the DownloadPathConfig save directory under a "name_id.jpg" pattern. getWallpaperFileName
 * builds that pattern, getDownloadedWallpapers parses it back into id and name, and
 * getWallpaperPath and hasWallpaper join it to the directory to locate or test one file. System
 * wallpapers are read from a fixed system media folder, with "_small" variants left out.
 */
package com.tallalix.freemelite.themeclub.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.bean.WallpaperDownloadBean
import launcher.theme.DownloadPathConfig
import app.logging.Logger
import java.io.File

object WallpaperUtils {
    private val TAG = "WallpaperUtils"

    /**
     * The suffix match is case-sensitive, so "sea.JPG" is not treated as an image.
     */
    fun isImageFile(fileName: String): Boolean {
        return (fileName.endsWith(".jpg")
                || (fileName.endsWith(".jpeg"))
                || (fileName.endsWith(".png")))
    }

    fun getDownloadedWallpapers(context: Context): List<InfoBean> {
        val datas: MutableList<InfoBean> = ArrayList()
        val downloadPath = DownloadPathConfig.getSaveDownloadPath(context)
        // An empty download path gives an empty list. So does a path that is not a directory,
        // because listFiles then returns null.
        if (!TextUtils.isEmpty(downloadPath)) {
            val dics = File(downloadPath).listFiles()
            if (dics != null) {
                for (file: File in dics) {
                    if (isImageFile(file.name)) {
                        var id: Int
                        var name: String
                        val path: String

                        // Splits on every underscore but reads only parts 0 and 1. "sea_42.jpg"
                        // gives name "sea" and id 42. "my_sea_42.jpg" gives name "my" and id 0,
                        // because its second part "sea" has no dot.
                        var strArray = file.name.split("_")
                        if (strArray.size > 1) {       //不大于1表示名字中没有"_"，id按0处理
                            val idStr = strArray[1]
                            val index = idStr.indexOf('.')
                            // The id is the text before the first dot of part 1. A non-numeric
                            // value such as "x.jpg" falls back to 0 through toIntOrNull.
                            id = if (index > -1) {
                                val temp = idStr.substring(0, index)
                                temp.toIntOrNull() ?: 0
                            } else {
                                0
                            }
                            name = strArray[0]
                            path = file.absolutePath
                            datas.add(WallpaperDownloadBean(id, name, path))
                        } else {
                            name = strArray[0]
                            id = 0
                            path = file.absolutePath
                            datas.add(WallpaperDownloadBean(id, name, path))
                        }
                        Log.e("wpd", "getDownloadedWallpaper: file =  " + file.name)
                        Log.e("wpd", "getDownloadedWallpaper: file =  " + file.absolutePath)
                    }
                }
            }
        }
        return datas
    }

    /*
     * 系统壁纸目录，/system/media/wallpaper 不存在时改用 /system/media/wallpapers
     */
    val systemWallpapers: List<InfoBean>
        get() {
            var systemWallpaperDir = File("/system/media/wallpaper")
            if (!systemWallpaperDir.exists()) {
                systemWallpaperDir = File("/system/media/wallpapers")
            }
            return getWallpapersInDirectory(systemWallpaperDir)
        }

    /**
     * A null dir, or one that is not a directory, yields an empty list. Only regular files are
     * considered, and subdirectories are ignored.
     */
    fun getWallpapersInDirectory(dir: File?): List<InfoBean> {
        val list: MutableList<InfoBean> = ArrayList()
        if (dir != null && dir.isDirectory) {
            val listFiles = dir.listFiles()
            if (listFiles == null) {
                return list
            }
            for (file: File in listFiles) {
                if (file.isFile) {
                    var name = file.name
                    val end: String
                    // The name is split at the first dot, so "sea.tar.jpg" gives base "sea" and
                    // extension ".tar.jpg". Rejoining the two parts below rebuilds the original
                    // file name.
                    val index = name.indexOf('.')
                    if (index > -1) {
                        end = name.substring(index)
                        name = name.substring(0, index)
                    } else {
                        end = ""
                    }
                    // A base name ending in "_small" is skipped. "sea_small.jpg" is left out while
                    // "sea.jpg" is listed with base name "sea".
                    if (!name.endsWith("_small")) {
                        val fullFileName = "$name$end"
                        val newFile = File(dir, fullFileName)
                        val newFilePath = newFile.absolutePath
                        list.add(SystemThemeBean(newFilePath, "", name, null, false, -2))
                    }
                }
            }
        }
        return list
    }

    fun getWallpaperFileName(id: Int, name: String): String {
        return "${name}_$id.jpg"
    }

    fun getWallpaperPath(context: Context, id: Int, name: String): String {
        val filePath = DownloadPathConfig.getSaveDownloadPath(context)
        // No separator is inserted here, so the download path must already end with one. The
        // result has the form of that path plus "sea_42.jpg".
        return filePath + WallpaperUtils.getWallpaperFileName(id, name)
    }

    fun hasWallpaper(context: Context, id: Int, name: String): Boolean {
        val filePath = getWallpaperPath(context, id, name)
        Logger.debug(TAG, ">>>isHasWallpaper path = $filePath")
        // Only the file's existence is tested, not its size or content.
        return File(filePath).exists()
    }
}
