/*
 * Holds one item: Gson fills the annotated fields from JSON, and because the class is Serializable
 * it can pass through Java serialization together with its body flags.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches the unannotated state, drawableRes, recordType and defImageUrl under their own
 * names.
 */
data class ResItemSimple(
    @SerializedName("audiourl")
    val audiourl: String,

    @SerializedName("aword")
    val aword: String,

    @SerializedName("charge")
    val charge: String,

    @SerializedName("duration")
    var duration: String,

    @SerializedName("icon")
    val icon: String = "",

    @SerializedName("id")
    var id: String,

    @SerializedName("imgurl")
    val imgurl: String?,

    @SerializedName("listencount")
    val listencount: String,

    @SerializedName("mp3sz")
    val mp3sz: String,

    @SerializedName("singer")
    val singer: String,

    @SerializedName("tfns")
    val tfns: String = "",

    @SerializedName("title")
    val title: String,

    var state: Int = -1,

    var drawableRes: Int,

    var recordType: Int = -1,

    var defImageUrl: String = "",

    ) : Serializable {

    /**
     * Body properties stay outside equals, hashCode, copy and toString, so two items that differ
     * only here compare equal.
     */
    var isAd: Boolean = false
    var isVip: Boolean = false

    var isSeeAd: Boolean = false
    var adAudioItem: AdItem? = null
    var isShowToolContent: Boolean = false

    var isLocalHistory: Boolean = false
}
