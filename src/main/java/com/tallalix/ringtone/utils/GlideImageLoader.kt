package com.tallalix.ringtone.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tallalix.ringtone.R

/**
 * Banner image loader: Glide, with a plain placeholder while loading, on error and for an empty
 * path.
 */
class GlideImageLoader {
    fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        Glide.with(context)
            .load(path)
            .placeholder(R.drawable.cate_img_bg)
            .error(R.drawable.cate_img_bg)
            .fallback(R.drawable.cate_img_bg)
            .into(imageView)
    }
}
