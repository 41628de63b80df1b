/*
 * Search history entry keyed by its text, so each search string has at most one row. It is
 * Serializable so it can be passed as a Serializable value.
 */
package com.tallalix.ringtone.data.entry

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "search_history_table")
data class HistoryItem(
    @PrimaryKey
    val content: String,
    val time: Long = System.currentTimeMillis()
) : Serializable
