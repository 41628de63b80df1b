/*
 * Groups small app helpers: count formatting with Chinese units, punctuation stripping, version
 * lookup and a live wallpaper check, plus two LiveData values that both start at -1. Each value is
 * exposed twice: a public MutableLiveData for writers and a read-only LiveData view of the same
 * object for observers.
 */
package com.tallalix.ringtone.utils

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tallalix.ringtone.base.VideoWallpaper
import java.util.regex.Pattern

object AppUtils2 {
    private val vendorTags = arrayOf("ACME")
    val mutableDefault =MutableLiveData<Int>(-1)
    /**
     * Points at mutableDefault itself, so values set there show up here.
     */
    var defaultValue:LiveData<Int> = mutableDefault
        private set
    val mutableSelected =MutableLiveData<Int>(-1)
    var selected:LiveData<Int> = mutableSelected
        private set

    /**
     * 格式化数字的函数。
     */
    fun formatCount(count: Long): String {
        // Comparisons are strict, so 10000 goes to the 千 branch as format(10.0), while 15000 gives
        // format(1.5) + "万".
        return when {
            count > 10000 -> {
                String.format("%.1f", count.toDouble() / 10000) + "万"
            }

            count > 1000 -> {
                String.format("%.1f", count.toDouble() / 1000) + "千"
            }

            count > 100 -> {
                String.format("%.1f", count.toDouble() / 100) + "百"
            }

            else -> {
                // Values of 100 and below, including zero and negatives, come back as plain
                // digits; 101 becomes "1.0百".
                count.toString()
            }
        }
    }

    /**
     * 对字符串处理的函数。
     */
    fun trimPunctuation(str: String): String {

        // 去除常见的标点\空格
        val mPattern = Pattern.compile("[\\u00A0\\s\"`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
        // Removes the listed ASCII and full-width punctuation and all whitespace anywhere in the
        // string, not just at the ends, so " a, b " becomes "ab".
        val strippedStr = mPattern.matcher(str).replaceAll("")

        // 向两边靠逼，没有找到标点/空格，则退出
        var l = 0
        var r = strippedStr.length - 1
        var fromLeft = true  // true表示从左边起第一个非空字符；false表示从右边起第一个非空字符

        // Trims what is left with character code 32 or less, such as control characters that the
        // regex's whitespace class does not match, first from the left and then from the right; an
        // empty string leaves r at -1 and yields "".
        while (l <= r) {
            val isSpace = strippedStr[if (fromLeft) l else r].code <= 32
            if (fromLeft) {
                if (!isSpace) {
                    fromLeft = false
                    continue
                } else {
                    l++
                }
            } else {
                if (!isSpace) {
                    break
                } else {
                    r--
                }
            }
        }

        return strippedStr.subSequence(l, r + 1).toString()
    }

    /**
     * 获取版本号的函数。
     */
    fun getVersionName(context: Context): String {
        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Returns an empty string both when versionName is null and when the package is not
            // found.
            return packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 判断livewallpaper的函数。
     */
    fun isLiveWallpaperSupported(context: Context): Boolean {
        val intent = Intent()

        intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(
                context.packageName,
                VideoWallpaper::class.java.canonicalName))
        // Intent resolution matches the action, not extras, so this reports whether any activity
        // on the device handles the live wallpaper change action.
        val mans = context.packageManager.queryIntentActivities(intent, 0)
        return mans.isNotEmpty()
    }
}
