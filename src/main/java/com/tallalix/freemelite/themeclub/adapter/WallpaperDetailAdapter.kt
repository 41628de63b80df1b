/*
 * Binds a list of InfoBean entries to a RecyclerView, showing an error layout for WallpaperBean
 * entries and an image preview for every other entry. getDefItemViewType and onCreateDefViewHolder
 * pick the layout for each entry, convert fills the preview from a bundled default drawable, a
 * content URI or an image URL, and applyBlur lets callers reload a preview either plainly or
 * blurred off the main thread. Touches on a preview are passed to OnTouchCallback with the entry's
 * position, adjusted for header rows, together with this adapter. Implementing LoadMoreModule
 * turns on the base library's load-more handling.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.module.LoadMoreModule

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.WallpaperBean
import com.tallalix.freemelite.themeclub.databinding.WallpaperDetailErrorLayoutBinding
import com.tallalix.freemelite.themeclub.databinding.WallpaperDetailItemLayoutBinding

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.logging.Logger

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * touchCallback is the only receiver of preview touches; the adapter keeps no touch state of its
 * own.
 */
class WallpaperDetailAdapter(
    private val touchCallback: OnTouchCallback
) : BaseQuickAdapter<InfoBean, BaseViewHolder>(0),
    LoadMoreModule {
    private val logTag = "ThemeAdapter"

    // View type 1 is used for WallpaperBean items and shows the error layout, 0 for all other items
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> parent.createErrorViewHolder()
            else -> parent.createItemViewHolder()
        }
    }

    /**
     * The listener is attached once per holder at creation rather than on each bind, so the row
     * position is read at touch time in dispatchTouch; error-layout holders never get one.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (viewType != 1) {
            viewHolder.getView<ImageView>(R.id.theme_preview)
                .setOnTouchListener { v, event ->
                    viewHolder.dispatchTouch(v, event)
                }
        }
    }

    /**
     * Does nothing when the view or data is null; level 0 loads the image unblurred, and any other
     * level is given to BlurTransformation as the radius with sampling 1.
     */
    fun applyBlur(previewView: ImageView?, level: Int, data: Any?) {
        if (previewView != null && data != null) {
            // This catch only sees errors thrown while starting the load; failures inside the
            // coroutine reach the CoroutineExceptionHandler instead.
            try {
                when (level) {
                    0 -> {
                        Glide.with(context)
                            .load(data)
                            .into(previewView)
                    }
                    // 模糊视图特效
                    else -> {
                        MainScope().launch(CoroutineExceptionHandler { _, e ->
                            Logger.e(logTag, "applyBlur error: $e")
                        }) {
                            // 在子线程中加载和转换Bitmap
                            withContext(Dispatchers.IO) {
                                // submit().get() blocks until Glide has decoded and blurred the
                                // bitmap, which is why this runs on Dispatchers.IO and not on the
                                // main thread.
                                val bitmap = Glide.with(context)
                                    .asBitmap()
                                    .load(data)
                                    .transform(BlurTransformation(level, 1))
                                    .transition(BitmapTransitionOptions.withCrossFade())
                                    .submit()
                                    .get() // 获取转换后的Bitmap

                                // 更新ImageView
                                withContext(Dispatchers.Main) {
                                    // The view is only touched back on the main thread, and a
                                    // bitmap that has already been recycled is skipped rather than
                                    // drawn.
                                    if (!bitmap.isRecycled) {
                                        previewView.setImageBitmap(bitmap)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.e(logTag, "applyBlur error: $e")
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: InfoBean) {
        // WallpaperBean rows use the error layout and get no binding here.
        if (item !is WallpaperBean) {
            val previewView = holder.getView<ImageView>(R.id.theme_preview)
            when {
                item.isDefault() -> Glide.with(context)
                    .load(R.drawable.wallpaper_default_album_image)
                    .placeholder(R.drawable.default_image_bg)
                    .into(previewView)

                item.imageUrl().contains("content://") -> {
                    previewView.setImageURI(Uri.parse(item.imageUrl()))
                }

                else -> {
                    Glide.with(context)
                        .load(item.imageUrl())
                        .placeholder(R.drawable.default_image_bg)
                        .into(previewView)
                }
            }
        }
    }

    private fun ViewGroup.createItemViewHolder(): BaseViewHolder {
        val binding = WallpaperDetailItemLayoutBinding
            .inflate(LayoutInflater.from(this@WallpaperDetailAdapter.context), this, false)
        return createBaseViewHolder(binding.root)
    }

    private fun ViewGroup.createErrorViewHolder(): BaseViewHolder {
        val binding = WallpaperDetailErrorLayoutBinding
            .inflate(LayoutInflater.from(this@WallpaperDetailAdapter.context), this, false)
        return createBaseViewHolder(binding.root)
    }

    override fun getDefItemViewType(position: Int): Int {
        return if (data[position] is WallpaperBean) 1 else 0
    }

    private fun BaseViewHolder.dispatchTouch(
        view: View, event: MotionEvent
    ): Boolean {
        // NO_POSITION means the holder has no current binding position; returning false leaves the
        // event unconsumed.
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        // bindingAdapterPosition counts header rows, so with one header a touch on the holder at
        // position 3 reports pos 2, the matching index into data.
        val adapterPosition = position - headerLayoutCount
        touchCallback.onTouch(view, event, adapterPosition, this@WallpaperDetailAdapter)
        return true
    }

    /**
     * pos is an index into the adapter's data list, not a RecyclerView position.
     */
    interface OnTouchCallback {
        fun onTouch(
            view: View, event: MotionEvent, pos: Int, adapter: BaseQuickAdapter<InfoBean, BaseViewHolder>
        )
    }
}
