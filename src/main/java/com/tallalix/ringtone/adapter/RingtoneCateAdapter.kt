/*
 * Shows category entries where an entry whose showType equals TYPE_TITLE becomes a title row and
 * every other entry becomes an image card with a name. Callers fill the public items list through
 * submitList, which replaces the contents and rebinds every row. A tap on a card stores
 * selectedPosition and hands the tapped CateItemBean to the OnCateClickListener. The adapterType
 * string given at construction applies to all cards: for the 324821 type the image comes from a
 * fixed cycle of local backgrounds and ringNameView shows the name, while for any other type Glide
 * loads the entry's img and nameView shows the name.
 */
package com.tallalix.ringtone.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.remote.model.CateItemBean
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

class RingtoneCateAdapter(
    private val click: OnCateClickListener,
    val itemWidth: Int, val itemHeight: Int,
    val adapterType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type value compared against each entry's showType; an entry with any other showType
         * is bound as a card.
         */
        const val TYPE_TITLE=1
    }
    val items = mutableListOf<CateItemBean>()
    /**
     * Filled only in init and only for the 324821 type, so it stays empty otherwise; the modulo
     * lookup in onBindViewHolder runs only for that type and never divides by an empty size.
     */
    private val backgroundResIds: MutableList<Int> = mutableListOf<Int>()
    private var selectedPosition = 0

    init {
        if (adapterType == "324821") {
            backgroundResIds.add(R.drawable.ring_cate_bg_1)
            backgroundResIds.add(R.drawable.ring_cate_bg_2)
            backgroundResIds.add(R.drawable.ring_cate_bg_3)
            backgroundResIds.add(R.drawable.ring_cate_bg_4)
            backgroundResIds.add(R.drawable.ring_cate_bg_5)
            backgroundResIds.add(R.drawable.ring_cate_bg_6)
            backgroundResIds.add(R.drawable.ring_cate_bg_7)
            backgroundResIds.add(R.drawable.ring_cate_bg_8)
            backgroundResIds.add(R.drawable.ring_cate_bg_9)
            backgroundResIds.add(R.drawable.ring_cate_bg_10)
            backgroundResIds.add(R.drawable.ring_cate_bg_11)
            backgroundResIds.add(R.drawable.ring_cate_bg_12)
        }
    }

    /**
     * Reads the holder's position at tap time rather than a captured one, so a holder that was
     * reused or moved still reports the right entry. The range check drops NO_POSITION (-1), which
     * comes from taps during a layout change, and any index past items. notifyDataSetChanged then
     * rebinds every row.
     */
    private fun onItemClick(holder: CateItemVh, view: View) {
        holder.bindingAdapterPosition.let {
            if (it > -1 && it < items.size) {
                click.let { l ->
                    selectedPosition = it
                    l.onCateSelected(items[it])
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount() = items.size
    /**
     * Returns the entry's showType directly, so onCreateViewHolder receives that value as
     * viewType; position must be inside items.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].showType
    }

    /**
     * The cast holds because onCreateViewHolder picks the holder class with the same TYPE_TITLE
     * comparison.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_TITLE) {
            val vh = holder as CateTitleVh
            vh.titleView.text = items[position].name

        } else {
            val vh = holder as CateItemVh
            // A new rounded shape is built on every bind, using the c_video_item_margin_top_size
            // dimension as the radius of all four corners.
            val shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(
                CornerFamily.ROUNDED, vh.imageView.context.resources
                    .getDimension(R.dimen.c_video_item_margin_top_size)
            ).build()
            vh.nameView.text = items[position].name
            vh.ringNameView.text = items[position].name
            vh.imageView.shapeAppearanceModel = shapeAppearanceModel
            // The two name views are mutually exclusive: nameView is shown for other types and
            // ringNameView for the 324821 type.
            vh.nameView.visibility =
                if (adapterType != "324821") View.VISIBLE else View.GONE
            vh.ringNameView.visibility =
                if (adapterType != "324821") View.GONE else View.VISIBLE


            if (adapterType != "324821") {
                Glide.with(vh.itemView.context).load(items[position].img)
                    .placeholder(R.drawable.cate_img_bg).into(vh.imageView)
            } else {
                // Cycle through the local backgrounds when there are more items than images
                var resId: Int
                // With 12 backgrounds, position 5 uses index 5, which is ring_cate_bg_6. Position
                // 13 gives 13 % 12 = 1, which is ring_cate_bg_2. The modulo on its own would give
                // the same index for positions below 12.
                if (position <= backgroundResIds.size - 1) {
                    resId = backgroundResIds[position]
                } else {
                    resId = backgroundResIds[position % backgroundResIds.size]
                }
                Glide.with(vh.itemView.context).load(resId)
                    .placeholder(R.drawable.cate_img_bg).into(vh.imageView)
            }

        }

    }

    /**
     * Card sizes are set once per holder here, not on bind. The image gets itemWidth by itemHeight
     * and the name view gets itemWidth, so the name spans the image's width. Title rows keep their
     * layout sizes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        if (viewType == TYPE_TITLE) {
            return CateTitleVh(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.catecory_title, parent, false)
            )
        } else {
            val vh = CateItemVh(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.catecory_item, parent, false)
            )

            // One listener per holder; the entry is resolved at tap time in onItemClick.
            vh.itemView.setOnClickListener {
                onItemClick(vh, it)
            }
            vh.itemView.findViewById<View>(R.id.cate_img).apply {
                val layoutParams = this.layoutParams
                layoutParams.height = itemHeight
                layoutParams.width = itemWidth
                this.layoutParams = layoutParams
            }

            vh.itemView.findViewById<View>(R.id.cate_name).apply {
                val layoutParams = this.layoutParams
                layoutParams.width = itemWidth
                this.layoutParams = layoutParams
            }

            return vh
        }

    }

    class CateItemVh(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ShapeableImageView = itemView.findViewById(R.id.cate_img)
        val nameView: TextView = itemView.findViewById(R.id.cate_name)
        val ringNameView: TextView = itemView.findViewById(R.id.cate_name_ring)

    }

    class CateTitleVh(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.cate_title)
    }

    interface OnCateClickListener {
        fun onCateSelected(cateItem: CateItemBean)
    }

    /**
     * Copies the caller's elements into items, so later changes to the caller's list don't reach
     * the adapter. Every row is rebound because no diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: MutableList<CateItemBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
