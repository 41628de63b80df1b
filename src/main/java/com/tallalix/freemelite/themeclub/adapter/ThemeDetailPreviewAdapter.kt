/*
 * Shows the preview images of one ThemePreviewBean in a RecyclerView and opens the full preview at
 * the tapped index. setPreviewBean stores the bean and redraws, and the item count follows the
 * size of its viewList. When the bean's type is -1, each entry goes with pkg to
 * PackageUtils.getThemePreview, the Bitmap is compressed to JPEG bytes, and Glide loads those
 * bytes; otherwise Glide loads the entry itself. Each container carries its position as a tag,
 * which the shared click listener reads back.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.ThemePreviewBean
import com.tallalix.freemelite.themeclub.databinding.ThemeDetailPreviewItemBinding
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import app.logging.Logger
import java.io.ByteArrayOutputStream

class ThemeDetailPreviewAdapter(val context: Context) :
    RecyclerView.Adapter<ThemeDetailPreviewAdapter.ItemViewHolder>(), View.OnClickListener {

    /**
     * Null until setPreviewBean is called, and while null the list has zero items and binding does
     * nothing.
     */
    private var previewBean: ThemePreviewBean? = null
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        previewBean?.let {
            // Type -1 means each viewList entry is a name to resolve inside package pkg, not
            // something Glide can load directly.
            if (it.type == -1) {
                val drawable: Bitmap? =
                    PackageUtils.getThemePreview(context, it.pkg, it.viewList[position])
                val baos = ByteArrayOutputStream()
                // A null Bitmap leaves the stream empty, so Glide is handed an empty byte array
                // for that item.
                if (drawable != null) {
                    drawable.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                }
                baos.flush()
                baos.close()
                val drawableToByteArray = baos.toByteArray()
                Glide.with(context).load(drawableToByteArray)
                    .placeholder(R.drawable.default_image_bg).into(holder.binding.previewImage)
            } else {
                Glide.with(context).load(it.viewList[position])
                    .placeholder(R.drawable.default_image_bg).into(holder.binding.previewImage)
            }
        }

        // Set on every bind, so a recycled container always carries its current position for
        // onClick.
        holder.binding.container.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflate = ThemeDetailPreviewItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // One listener, this adapter, serves every item; which item was tapped comes only from the
        // container's tag.
        inflate.container.setOnClickListener(this)
        return ItemViewHolder(inflate)
    }

    fun setPreviewBean(infoBean: ThemePreviewBean) {
        previewBean = infoBean
        // A full refresh, because a new bean can change both the images and their count.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return previewBean?.viewList?.size ?: 0
    }

    override fun onClick(view: View?) {
        // The cast depends on onBindViewHolder having set an Int tag on the clicked container.
        val position = view?.tag as Int
        Logger.log("dbgdbg",">>>>position = $position")
        // With no bean set, a tap only logs; otherwise the preview opens at the tapped index and a
        // statistics event is recorded.
        previewBean?.let {
            ThemeNavigator.openThemePreview(context, it, position)
            ThemeStatistics.onEvent(context, "theme_details_preview_click")
        }

    }

    inner class ItemViewHolder(val binding: ThemeDetailPreviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
