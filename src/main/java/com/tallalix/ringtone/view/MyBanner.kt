package com.tallalix.ringtone.view

import android.content.Context
import android.util.AttributeSet
import com.tallalix.ringtone.utils.GlideImageLoader
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Image carousel: the images given to setImages are shown through the image loader, a click
 * reports the page position.
 */
class MyBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Banner<String, BannerImageAdapter<String>>(context, attrs, defStyleAttr) {

    private var imageLoader: GlideImageLoader? = null

    fun setImageLoader(loader: GlideImageLoader): MyBanner = apply { imageLoader = loader }

    fun setImages(images: List<String>): MyBanner = apply {
        setAdapter(object : BannerImageAdapter<String>(images) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                imageLoader?.displayImage(holder.itemView.context, data, holder.imageView)
            }
        })
    }

    fun setOnBannerListener(listener: (Int) -> Unit): MyBanner = apply {
        setOnBannerListener { _: String, position: Int -> listener(position) }
    }
}
