/*
 * Banner entry holding nested Col items; only cols is mutable, so it can be replaced after
 * creation.
 */
package com.tallalix.ringtone.data.remote.model

data class Banner(
    var cols: List<Col>,
    val desc: String,
    val detimg: String,
    val id: String,
    val intro: String,
    val name: String,
    val simg: String,
    val targetid: String,
    val type: String
)
