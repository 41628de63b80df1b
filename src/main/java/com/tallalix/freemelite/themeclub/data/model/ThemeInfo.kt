/*
 * Holds one theme's record as an immutable value: images, file and package details, pricing and
 * counters; only orderInfo may be null.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ThemeInfo(
    val adChecks: Int,
    val cornerMark: CornerMark,
    val createdAt: String,
    val downs: Int,
    val id: Int,
    val banner: String,
    val image: String,
    val imageLand: String,
    val name: String,
    val operType: Int,
    val price: Double,
    val release: Int,
    val size: Double,
    val status: Int,
    val themeAuthor: String,
    val themeFileName: String,
    val themeFilePath: String,
    val themeFileVersion: String,
    val themePackage: String,
    val themeTag: String,
    val themeVerCode: Int,
    val type: Int,
    val updatedAt: String,
    val useType: Int,
    val uses: Int,
    val viewImage: String,
    val viewImageLand: String,
    val views: Int,
    val discount: Float,
    val isTrial: Int,
    val themeTagId: String,
    val themeIntro: String,
    val devId: Int,
    val fileMd5: String,
    val signMd5: String,
    val orderInfo: OrderInfo?
) : Serializable
