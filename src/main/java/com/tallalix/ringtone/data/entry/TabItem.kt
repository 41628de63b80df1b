/*
 * Serializable Room entity for tab_table whose rows are unique by the pair of id and module, so
 * the same id can exist once under each module.
 */
package com.tallalix.ringtone.data.entry

import androidx.room.Entity
import java.io.Serializable

@Entity(
    tableName = "tab_table",
    primaryKeys = ["id","module"]
)
data class TabItem (
    val desc: String = "",
    val detimg: String = "",
    val id: String,
    val intro: String = "",
    val name: String = "",
    val simg: String ="",
    val targetid: String = "",
    val type: String = "",
    var module: Int
): Serializable {

    /**
     * Compile-time kind codes 0, 1 and 2. Nothing in this class stores them, since type is a
     * String and module is an unconstrained Int.
     */
    companion object {
        const val TYPE_OTHER = 0
        const val TYPE_AUDIO = 1
        const val TYPE_VIDEO = 2
    }
}
