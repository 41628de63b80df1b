/*
 * Decodes theme tag JSON with Gson into ThemeTag values and picks the name that matches the device
 * language, next to small helpers for prices and image lists. Parse failures never reach the
 * caller: tag names fall back to the raw input and tag lists to an empty list.
 */
package com.tallalix.freemelite.themeclub.utils

import android.content.Context
import android.text.TextUtils
import com.tallalix.freemelite.themeclub.data.model.ThemeTag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.logging.Logger

object ThemeTagUtils {

    @JvmStatic
    fun getLocalizedTagName(context: Context, strJson: String): String {
        //显示属性本地化
        return if (TextUtils.isEmpty(strJson)) {
            "unknown"
        } else try {
            val tag = Gson().fromJson<ThemeTag>(strJson, object : TypeToken<ThemeTag?>() {

            }.type)
            val language = context.resources.configuration.locale.language
            Logger.debug("wfh", "applyString language:" + language)
            // Chinese locales choose between the tc and zh names by region; every other language
            // uses en, so a fr device gets tag.en.
            val zhContains = TextUtils.equals(language, "zh")
            if (zhContains) {
                val languageTag = context.resources.configuration.locale.toLanguageTag()
                Logger.debug("wfh", "applyString languageTag:" + languageTag)
                if (languageTag.contains("TW")
                    || languageTag.contains("HK")
                ) tag.tc else tag.zh
            } else {
                tag.en
            }
        } catch (e: Exception) {
            strJson
        }
    }

    @JvmStatic
    fun formatTwoDecimals(f: Float): String {
        // Uses the default locale, so 3.14159 becomes 3.14, though some locales print a comma as
        // separator.
        return String.format("%.2f", f)
    }

    @JvmStatic
    fun parseTagList(tagStr: String): List<ThemeTag> {
        val temp = tagStr.replace("\\", "")
        // Removing backslashes and the quotes around braces unwraps objects stored as JSON
        // strings: the input ["{\"zh\":\"a\"}"] becomes [{"zh":"a"}] before Gson reads it.
        var newStr = Regex("\"\\{").replace(temp, "{")
        newStr = Regex("\\}\"").replace(newStr, "}")
        return try {
            Gson().fromJson(newStr, object : TypeToken<List<ThemeTag>>() {}.type)
        } catch (e: Exception) {
            Logger.error("ThemeStrUtils", ">>>e = $e")
            ArrayList()
        }
    }

    /**
     * 图片地址分割
     */
    @JvmStatic
    fun splitImageUrls(viewImage: String): List<String> {
        // An input without a comma, the empty string included, yields a one-element list; a,,b
        // splits into three entries with an empty middle one.
        return if (viewImage.indexOf(",") == -1) {
            listOf(viewImage)
        } else {
            viewImage.split(",")
        }
    }

    @JvmStatic
    fun parseZhName(strJson: String): String = if (TextUtils.isEmpty(strJson)) {
        "unknown"
    } else try {
        Gson().fromJson<ThemeTag>(strJson, object : TypeToken<ThemeTag?>() {

        }.type).zh
    } catch (e: Exception) {
        strJson
    }


}
