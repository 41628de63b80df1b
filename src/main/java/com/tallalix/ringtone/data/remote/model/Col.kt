/*
 * Immutable entry placed in a Banner's cols, with id, name, image and target fields.
 */
package com.tallalix.ringtone.data.remote.model

data class Col(
    val id: String,
    val name: String,
    val simg: String,
    val targetid: String,
    val type: String
)
