/*
 * Shows categories in a RecyclerView that mixes title rows and clickable category tiles, choosing
 * between them by each item's showType. submitList replaces the backing list and redraws
 * everything. onCreateViewHolder inflates the layout for the view type, sizes the tile image and
 * name from itemWidth and itemHeight, and attaches the click handler; onBindViewHolder fills in
 * the localized name and, for tiles, the image and corner shape. A click stores selectedPosition,
 * passes the item to OnCateItemClickListener and then redraws the whole list.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.bean.ThemeCateItemBean
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.ringtone.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

class ThemeCategoryItemAdapter(
    private val clickListener: OnCateItemClickListener,
    private val itemWidth:Int,
    private val itemHeight:Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter and changed only through submitList, so the list's contents and
     * notifyDataSetChanged stay in step.
     */
    private val items: MutableList<ThemeCateItemBean> = ArrayList<ThemeCateItemBean>()
    /**
     * Set on each valid click and starts at 0; this adapter's binding never reads it.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * showType 1 selects the title row and any other value selects the tile layout.
     * onCreateViewHolder and onBindViewHolder both depend on this same split.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].showType
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works only because the view type here matches the one the holder was created
        // with.
        if (getItemViewType(position) == 1) {
            val vh2 = holder as CateTitleVh
            vh2.getTitleView().text = ThemeTagUtils.getLocalizedTagName(
                vh2.getTitleView().context, items[position].nameJson
            )
        } else {
            val vh1 = holder as CateItemVh
            vh1.getNameView().text =
                ThemeTagUtils.getLocalizedTagName(
                    vh1.getNameView().context, items[position].nameJson
                )

            Glide.with(vh1.itemView.context).load(items[position].img)
                .placeholder(R.drawable.cate_img_bg).into(
                    vh1.getImageView()
                )

            // The corner radius is rebuilt on every bind from the c_video_item_margin_top_size
            // dimension and applied to all four corners.
            vh1.getImageView().shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(0, vh1.getImageView().context.getResources().getDimension(R.dimen.c_video_item_margin_top_size))
                .build()

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.catecory_title, parent, false)
            return CateTitleVh(view)
        }

        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.catecory_item, parent, false)
        val vh = CateItemVh(view)
        vh.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (clickListener == null) {
                    return
                }
                // The position is read when the click happens rather than captured at creation, so
                // it follows later list changes. NO_POSITION (-1) and out-of-range values trigger
                // neither the callback nor a redraw.
                val position: Int = vh.getBindingAdapterPosition()
                var hasChange = false
                if (position > -1 && position < items.size) {
                    selectedPosition = position
                    hasChange = true
                }

                if (hasChange) {
                    clickListener.onItemClick(items[position])
                    // The full redraw comes after the callback has already received the clicked
                    // item.
                    notifyDataSetChanged()
                }
            }
        })

        // Only tile holders are resized here; title rows keep the sizes from their layout.
        view.findViewById<View>(R.id.cate_img).let {
            val params = it.layoutParams
            params.height = itemHeight
            params.width = itemWidth
            it.layoutParams = params
        }

        view.findViewById<View>(R.id.cate_name).let {
            val params = it.layoutParams
            params.width = itemWidth
            it.layoutParams = params
        }
        return vh
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: MutableList<ThemeCateItemBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    interface OnCateItemClickListener {
        fun onItemClick(
            cateBean: ThemeCateItemBean
        )
    }

    /**
     * Each holder looks up its views once at construction and reuses them on every bind.
     */
    class CateTitleVh(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.cate_title)
        fun getTitleView(): TextView {
            return titleView
        }
    }

    class CateItemVh(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ShapeableImageView = itemView.findViewById(R.id.cate_img)
        private val nameView: TextView = itemView.findViewById(R.id.cate_name)
        fun getImageView(): ShapeableImageView {
            return imageView
        }
        fun getNameView(): TextView {
            return nameView
        }
    }
}
