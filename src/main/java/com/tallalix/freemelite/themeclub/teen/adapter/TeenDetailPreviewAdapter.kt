/*
 * Shows the preview images of one theme item and opens a full preview when one is tapped.
 * setPreviewBean stores the bean and refreshes the list, and the item count follows the bean's
 * viewList size. onCreateViewHolder sizes each image to the width and height given at construction
 * and makes the adapter the click listener of the item layout. onBindViewHolder loads the image
 * and writes the position into the layout tag, which onClick reads back to pass the bean and
 * position to ThemeNavigator.
 */
package com.tallalix.freemelite.themeclub.teen.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.ThemePreviewBean
import com.tallalix.freemelite.themeclub.databinding.TeenDetailPreviewItemLayoutBinding
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import app.logging.Logger
import java.io.ByteArrayOutputStream

class TeenDetailPreviewAdapter(val context: Context, private val mItemWidth: Int, private val mItemHeight: Int) : RecyclerView.Adapter<TeenDetailPreviewAdapter.ItemViewHolder>(), View.OnClickListener {

    /**
     * Null until setPreviewBean is called; while null, getItemCount returns 0 and nothing is
     * bound.
     */
    private var previewBean: ThemePreviewBean? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        previewBean?.let {
            // For type -1 the viewList entry is resolved through PackageUtils.getThemePreview
            // against it.pkg, and the bitmap is re-encoded as JPEG at quality 100 so Glide can
            // load it as bytes; if the bitmap is null the stream stays empty.
            if (it.type == -1) {

                val bitmap = PackageUtils.getThemePreview(context, it.pkg, it.viewList[position])
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                byteArrayOutputStream.flush()
                byteArrayOutputStream.close()
                Glide.with(context).load(byteArrayOutputStream.toByteArray()).placeholder(R.drawable.default_image_bg).into(holder.binding.previewImage)
            } else {
                // Other types hand the viewList entry straight to Glide as its load model.
                Glide.with(context).load(it.viewList[position]).placeholder(R.drawable.default_image_bg).into(holder.binding.previewImage)
            }
        }
        // The tag is set on every bind so a recycled view carries its current position for
        // onClick.
        holder.binding.layout.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = TeenDetailPreviewItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        // One listener, the adapter itself, serves all items; onClick tells them apart only by the
        // tag.
        binding.layout.setOnClickListener(this)
        val layoutParams = binding.previewImage.layoutParams
        layoutParams.width = mItemWidth
        layoutParams.height = mItemHeight
        binding.previewImage.layoutParams = layoutParams
        return ItemViewHolder(binding)
    }

    fun setPreviewBean(infoBean: ThemePreviewBean) {
        previewBean = infoBean
        // The whole list is rebound because every entry may differ in the new bean.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = previewBean?.viewList?.size ?: 0

    inner class ItemViewHolder(val binding: TeenDetailPreviewItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onClick(view: View?) {
        /**
         * The position comes from the tag written in onBindViewHolder.
         */
        val position = view?.tag as Int
        Logger.log("devtag" ,">>>>position = $position")
        previewBean?.let { ThemeNavigator.openThemePreview(context, it, position) }
    }
}
