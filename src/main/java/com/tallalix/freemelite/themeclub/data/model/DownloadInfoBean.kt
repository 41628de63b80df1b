/*
 * Room entity mapped to the download_info table, one row per theme id, and Serializable for Java
 * object serialization.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.room.Entity
import java.io.Serializable

@Entity(
    tableName = "download_info",
    primaryKeys = ["id"])
class DownloadInfoBean(
    val openId: String,
    val id: Int,
    val image: String,
    val name: String,
    val operType: Int,
    val price: Double,
    val size: Double,
    val themeAuthor: String,
    val themeFilePath: String,
    val themePackage: String,
    val themeTag: String,
    val type: Int,
    val useType: Int,
    val viewImage: String,
    val discount: Float,
    val themeTagId: String,
    private val isDown: Int,
    val insertTime: String,
) : Serializable {
    /**
     * The only public read of the private isDown value, returned as stored.
     */
    fun isDown(): Int = isDown
}
