/*
 * Displays the preview images of a ThemePreviewBean as ImageView items and reports any tap through
 * ClickListener, without the position. onBindViewHolder resolves a load source, which is JPEG
 * bytes from PackageUtils.getThemePreview when the type is -1 and the viewList entry otherwise.
 * ThemePreViewHolder then loads that source with Glide and a placeholder.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.ThemePreviewBean
import com.tallalix.freemelite.themeclub.databinding.ThemePreviewItemLayoutBinding
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import java.io.ByteArrayOutputStream

class ThemePreViewAdapter(val context: Context, val itemClickListener: ClickListener) :
    RecyclerView.Adapter<ThemePreViewAdapter.ThemePreViewHolder>(), View.OnClickListener {

    private var previewBean: ThemePreviewBean? = null
    override fun onBindViewHolder(holder: ThemePreViewHolder, position: Int) {
        // Typed Any because the source is either a ByteArray or a viewList entry; it is an empty
        // string when no bean is set.
        val imageUrl: Any = previewBean?.let {
            if (it.type == -1) {
                val drawable: Bitmap? =
                    PackageUtils.getThemePreview(context, it.pkg, it.viewList[position])
                val baos = ByteArrayOutputStream()
                // A null Bitmap yields an empty byte array as the source.
                if (drawable != null) {
                    drawable.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                }
                baos.flush()
                baos.close()
                baos.toByteArray()
            } else {
                it.viewList[position]
            }
        } ?: ""
        holder.loadImage(imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemePreViewHolder {
        // Inflates with the parent's context rather than the constructor's.
        val inflate = ThemePreviewItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        inflate.root.setOnClickListener(this)
        // The binding root is an ImageView, which the holder takes directly and later casts back
        // for Glide.
        return ThemePreViewHolder(inflate.root)
    }

    /**
     * Passing null clears every item, since the count then becomes 0.
     */
    fun setPreviewBean(previewBean: ThemePreviewBean?) {
        this.previewBean = previewBean
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return previewBean?.viewList?.size ?: 0
    }

    override fun onClick(view: View?) {
        // Every item triggers the same callback, and the tapped position is not passed on.
        itemClickListener.onClick()
    }

    inner class ThemePreViewHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView) {
        fun loadImage(imageUrl: Any) {
            // Glide is tied to the item view's context, not to the adapter's context field.
            Glide.with(this@ThemePreViewHolder.itemView.context)
                .load(imageUrl)
                .placeholder(R.drawable.default_image_bg) // 加载时显示占位符
                .into(this@ThemePreViewHolder.itemView as ImageView)
        }
    }

    interface ClickListener {
        fun onClick()
    }
}
