/*
 * Describes one video ringtone as Gson reads it. Each JSON key is bound to its property by
 * @SerializedName. In Kotlin code, labels, song and videos may be left out and fall back to empty
 * or null. The mutable body properties sit outside the constructor.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoRing(
    @SerializedName("charge")
    val charge: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("height")
    val height: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("labels")
    val labels: List<String>? = emptyList(),
    @SerializedName("nm")
    val nm: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("pvurl")
    val pvurl: String,
    @SerializedName("seton")
    val seton: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("song")
    val song: Song? = null,
    @SerializedName("tp")
    val tp: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("videos")
    val videos: List<Video> = emptyList(),
    @SerializedName("width")
    val width: String,
) : Serializable {
    /**
     * Body properties are not part of equals, hashCode, toString or copy, so a copied item gets
     * the defaults back.
     */
    @SerializedName("adVideoItem")
    var adVideoItem: AdItem? = null

    /**
     * Defaults to -1 until a page number is assigned.
     */
    @SerializedName("page")
    var page = -1

    @SerializedName("isAd")
    var isAd: Int = 0

    /**
     * Defaults to -1, as page does.
     */
    @SerializedName("intResopnsePostion")
    var intResopnsePostion = -1
}
