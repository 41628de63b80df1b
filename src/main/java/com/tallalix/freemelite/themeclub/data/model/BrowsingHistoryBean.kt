/*
 * One Room row of browsing_history_info holding a viewed item's display, price, file and tag
 * fields plus insertTime; Serializable permits Java serialization.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.room.Entity
import java.io.Serializable

/**
 * id is the only primary key, so the table holds at most one row per id.
 */
@Entity(tableName = "browsing_history_info", primaryKeys = arrayOf("id"))
class BrowsingHistoryBean(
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
    val markImg: String,
    val insertTime: Long
) : Serializable
