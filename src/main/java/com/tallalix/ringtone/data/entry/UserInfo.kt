/*
 * User record that serves two roles: it is a Gson model with each field mapped to a same-named
 * JSON key, and a Room row in ring_user_table keyed by account.
 */
package com.tallalix.ringtone.data.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Only account and phone are var, and all fields are non-null with no defaults. The phone column
 * name is set explicitly but matches the field name.
 */
@Entity(tableName = "ring_user_table")
data class UserInfo(
    @SerializedName("account")
    @PrimaryKey
    var account: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("loginToken")
    val loginToken: String,
    @SerializedName("phone")
    @ColumnInfo(name = "phone")
    var phone: String,
    @SerializedName("uname")
    val uname: String,
    @SerializedName("updateTime")
    val updateTime: String
)
