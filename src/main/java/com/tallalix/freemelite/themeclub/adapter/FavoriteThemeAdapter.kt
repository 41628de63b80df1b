/*
 * Shows favourite items in a RecyclerView grid, with an edit mode for picking several at once.
 * onCreateDefViewHolder inflates each cell and can force its widths and preview height,
 * onItemViewHolderCreated wires the cell click, and convert binds the image, title, price labels
 * and checkbox. Selection state is the selectedIds set plus the selectAll flag, which addData,
 * setSelectAll and setEditMode keep in step. Each selection change is reported through
 * selectListener.onSelectChanged with an all-selected flag and a count. setEditMode clears any
 * selection, so calling it after setSelectAll wipes what setSelectAll chose.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.google.android.material.imageview.ShapeableImageView
import kotlin.random.Random
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import util.observer.ItemActionListener

/**
 * itemLayoutRes must contain the ids title_layout, theme_preview, theme_title, theme_checkbox_bg,
 * collect_select, theme_price, text_preview_type and theme_mark, because the holder code looks up
 * each of them; itemWidth and previewHeight are pixel sizes, with 0 for both meaning keep the
 * layout's own sizes.
 */
class FavoriteThemeAdapter(private val itemLayoutRes: Int,
                           private val itemWidth: Int,
                           private val previewHeight: Int,
                           private val selectListener: ItemActionListener
) : BaseQuickAdapter<InfoBean, BaseViewHolder>(itemLayoutRes), LoadMoreModule {

    /**
     * 编辑模式
     */
    private var editMode = false

    /**
     * 全选
     * 可以是主动全选，也可以是默认全选
     */
    private var selectAll = false

    /**
     * 选中的Ids
     */
    private val selectedIds: HashSet<Int> = HashSet()

    /**
     * Inflates the cell without attaching it, so the parent's layout params apply, then sizes the
     * inner views before the holder is built.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(context).inflate(itemLayoutRes, parent, false)

        // Sizing is skipped only when both values are 0; if just one of them is non-zero, both
        // values are written as they are, zero included.
        if (previewHeight == 0 && itemWidth == 0) {
            return createBaseViewHolder(itemView)
        }
        // The width is set on the existing params object and then set back on the view, so the
        // view requests a new layout with it.
        itemView.findViewById<View>(R.id.title_layout).also {
            it.layoutParams.width = itemWidth
            it.setLayoutParams(it.getLayoutParams())
        }
        // Only the preview gets a fixed height; the title, its container and the checkbox
        // background take just the width, so they line up with the image.
        itemView.findViewById<View>(R.id.theme_preview).also {
            val layoutParams = it.layoutParams
            layoutParams.height = previewHeight
            layoutParams.width = itemWidth
            it.setLayoutParams(layoutParams)
        }
        itemView.findViewById<View>(R.id.theme_title).also {
            it.layoutParams.width = itemWidth
            it.setLayoutParams(it.getLayoutParams())
        }
        itemView.findViewById<View>(R.id.theme_checkbox_bg).also {
            it.layoutParams.width = itemWidth
            it.setLayoutParams(it.getLayoutParams())
        }
        return createBaseViewHolder(itemView)
    }

    /**
     * Only calls the base version; the LoadMoreModule interface on the class is what lets
     * BaseQuickAdapter attach a load-more module.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    /**
     * When select-all is on, items from later pages are added to selectedIds before they are
     * shown, so a loaded page arrives already checked and the count stays equal to data.size.
     */
    override fun addData(newData: Collection<InfoBean>) {
        if (selectAll) {
            newData.forEach {
                selectedIds.add(it.id())
            }
        }
        super.addData(newData)
    }

    /**
     * Runs once per holder, so the listener reads its position at click time and not at bind time.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        viewHolder.itemView.setOnClickListener {
            // In edit mode a tap on the cell acts as a tap on the checkbox; performClick toggles
            // it and runs the checkbox listener set in convert.
            if (editMode) {
                viewHolder.getView<AppCompatCheckBox>(R.id.collect_select).performClick()
                return@setOnClickListener
            }
            val pos = viewHolder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            // The adapter position includes header views, so headerLayoutCount is subtracted to
            // get the data index; with one header, adapter position 3 reads data item 2.
            val item = getItem(pos - headerLayoutCount)
            // Items of type 2 are cast to ThemeDetailBean and opened through onClickWallpaper with
            // their id; every other type handles the click itself and gets the data index.
            if (item.type() == 2) {
                (item as ThemeDetailBean).onClickWallpaper(context, 0, item.id(), 12)
            } else {
                item.onClick(context, 0, pos - headerLayoutCount)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: InfoBean) {
        val previewImg = holder.getView<ImageView>(R.id.theme_preview)
        // The placeholder index is random in 0..4, so cells show varied backgrounds while loading;
        // DiskCacheStrategy.RESOURCE caches only the decoded result on disk.
        Glide.with(context).load(item.imageUrl())
            .placeholder(ThemeNavigator.getDefaultImageBg(Random.nextInt(5)))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(previewImg)

        val previewIName = holder.getView<TextView>(R.id.theme_title)
        val tvPrice = holder.getView<TextView>(R.id.theme_price)
        val tvPriceType = holder.getView<TextView>(R.id.text_preview_type)
        val vipMark = holder.getView<ImageView>(R.id.theme_mark)
        val selectBox = holder.getView<AppCompatCheckBox>(R.id.collect_select)
        val selectBg = holder.getView<ShapeableImageView>(R.id.theme_checkbox_bg)
        // The checkbox and its background are shown only in edit mode, and this runs on every
        // bind, so toggling the mode and refreshing updates all cells.
        selectBox.visibility = if (editMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        selectBg.visibility = if (editMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (editMode) {
            // While selectedIds is empty the box follows the selectAll flag; once any id is
            // tracked, the box shows whether this item's id is in the set.
            if (selectedIds.size == 0) {
                selectBox.isChecked = selectAll
            } else {
                selectBox.isChecked = selectedIds.contains(item.id())
            }
            val size = selectedIds.size
            // Every bind in edit mode reports the current count; for example, with 10 loaded items
            // and 10 ids selected the first argument is true.
            selectListener.onSelectChanged(data.size == size, size)
        }
        // The listener is replaced on every bind, so a recycled holder always acts on the item it
        // now shows; unchecking removes the id, and the new count is reported the same way.
        selectBox.setOnClickListener {
            if (selectBox.isChecked) {
                selectedIds.add(item.id())
            } else {
                selectedIds.remove(item.id())
            }
            val size = selectedIds.size
            selectListener.onSelectChanged(data.size == size, size)
        }
        // Recycled holders may have hidden these views for an earlier item, so all three are made
        // visible first and the when block below hides what the current item does not need.
        tvPriceType.visibility = View.VISIBLE
        previewIName.visibility = View.VISIBLE
        tvPrice.visibility = View.VISIBLE
        previewIName.text = item.name()
        // The mark image is shown only when markImg is not empty; otherwise it is hidden so a
        // recycled cell does not keep an old mark.
        if (!TextUtils.isEmpty(item.markImg()) && vipMark != null) {
            vipMark.visibility = View.VISIBLE
            Glide.with(context).load(item.markImg()).into(vipMark)
        } else {
            vipMark.visibility = View.GONE
        }
        // operType picks the label set: 0 shows the price with the VIP label, 3 shows the price
        // with no type label, 4 shows discount() with the VIP discount label, and any other value
        // hides the price and shows the free label.
        when (item.operType()) {
            0 -> {
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = String.format(
                    context.resources.getString(R.string.theme_price_type_text),
                    ThemeTagUtils.formatTwoDecimals(item.price().toFloat())
                )
                tvPrice.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
                tvPriceType.text = context.resources.getString(R.string.theme_vip_type_text)
                tvPriceType.setTextColor(context.resources.getColor(R.color.preview_text_type_vip_color))
            }

            3 -> {
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = String.format(
                    context.resources.getString(R.string.theme_price_type_text),
                    ThemeTagUtils.formatTwoDecimals(item.price().toFloat())
                )
                tvPrice.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
                tvPriceType.visibility = View.GONE
            }

            4 -> {
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = String.format(
                    context.resources.getString(R.string.theme_price_type_text),
                    ThemeTagUtils.formatTwoDecimals(item.discount())
                )
                tvPrice.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
                tvPriceType.text = context.resources.getString(R.string.theme_vip_discount_type_text)
                tvPriceType.setTextColor(context.resources.getColor(R.color.preview_text_type_vip_color))
            }
            else -> {
                // Only the type label stays visible here; the price view keeps whatever text it
                // had, but it is hidden.
                tvPrice.visibility = View.GONE
                tvPriceType.text = context.resources.getString(R.string.theme_free_type_text)
                tvPriceType.setTextColor(context.resources.getColor(R.color.preview_text_type_color))
            }
        }
    }

    /**
     * Returns the live set, so changes made by the caller also change what the adapter shows as
     * checked on the next bind.
     */
    fun getSelectedIds(): HashSet<Int> {
        return selectedIds
    }

    /**
     * Selecting all adds every loaded id, and deselecting clears the set; the listener gets the
     * flag itself as the all-selected value, even when no data is loaded.
     */
    fun setSelectAll(selectAll: Boolean) {
        this.selectAll = selectAll
        if (selectAll) {
            data.forEach {
                selectedIds.add(it.id())
            }
        } else {
            selectedIds.clear()
        }
        selectListener.onSelectChanged(selectAll, selectedIds.size)
        // A full refresh is needed because every visible checkbox may change.
        notifyDataSetChanged()
    }

    /**
     * Entering or leaving edit mode always starts with no selection, and a full refresh shows or
     * hides every checkbox.
     */
    fun setEditMode(editMode: Boolean) {
        this.selectAll = false
        selectedIds.clear()
        this.editMode = editMode
        notifyDataSetChanged()
    }
}
