/*
 * Shows browsing history as sectioned rows: header rows get a title, and item rows show a Glide
 * preview, title, category label, price, tag and an optional checkbox. setEditMode reveals the
 * checkboxes, and row taps are then routed through the checkbox to onSelectBoxClick, which updates
 * selectedIds and tells selectListener whether every non-header row is selected. Outside edit mode
 * a row tap calls the entry's InfoBean.onClick, and selectAll fills or empties selectedIds at
 * once.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.annotation.SuppressLint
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
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.BrowsingHistoryInfoBean
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.google.android.material.imageview.ShapeableImageView
import app.mapper.BrowsingHistoryItem
import app.logging.Logger
import util.observer.ItemActionListener
import kotlin.random.Random
import kotlin.jvm.internal.Ref

class BrowsingHistoryAdapter(
    private val layoutRes: Int,
    private val headerLayoutRes: Int,
    private val itemWidth: Int,
    private val itemHeight: Int,
    private val selectListener: ItemActionListener
) : BaseSectionQuickAdapter<BrowsingHistoryItem, BaseViewHolder>(
    headerLayoutRes,
    layoutRes
) {
    /**
     * Decides whether rows show the checkbox and whether a row tap toggles it instead of opening
     * the entry; it changes only through setEditMode.
     */
    private var isEditMode = false
    /**
     * Set by selectAll and cleared whenever a box is unchecked; while selectedIds is empty,
     * convert uses it as the state of every checkbox.
     */
    private var selectAll = false
    /**
     * Holds the id() values of checked rows; because it is a set, checking the same id twice
     * counts once.
     */
    private val selectedIds: HashSet<Int> = HashSet()
    /**
     * Inflates the header or item layout by view type; for items, a nonzero size resizes the title
     * area, preview, title text and checkbox background together.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // -99 is the section header view type
        if (viewType == -99) {
            val contentView = LayoutInflater.from(context).inflate(
                headerLayoutRes, parent, false
            )
            return createBaseViewHolder(contentView)
        }
        val contentView = LayoutInflater.from(context).inflate(layoutRes, parent, false)
        // All four views get itemWidth and the preview also gets itemHeight, so if only one size
        // is nonzero the other is still applied as 0 px.
        if (itemHeight != 0 || itemWidth != 0) {
            val mCardView = contentView.findViewById<View>(R.id.title_layout)
            val viewGroupParams: ViewGroup.LayoutParams = mCardView.layoutParams
            viewGroupParams.width = itemWidth
            mCardView.layoutParams = viewGroupParams

            val mPreview = contentView.findViewById<View>(R.id.theme_preview)
            val newLayoutParams: ViewGroup.LayoutParams = mPreview.layoutParams
            newLayoutParams.height = itemHeight
            newLayoutParams.width = itemWidth
            mPreview.layoutParams = newLayoutParams

            val title = contentView.findViewById<View>(R.id.theme_title)
            val titleLayout: ViewGroup.LayoutParams = title.layoutParams
            titleLayout.width = itemWidth
            title.layoutParams = titleLayout

            val checkBoxBg = contentView.findViewById<View>(R.id.theme_checkbox_bg)
            val checkboxParams: ViewGroup.LayoutParams = checkBoxBg.layoutParams
            checkboxParams.width = itemWidth
            checkBoxBg.layoutParams = checkboxParams
        }
        return createBaseViewHolder(contentView)
    }

    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        // Replaces the base adapter's click handling, and the holder is passed so the position is
        // read at tap time, not at bind time.
        viewHolder.itemView.setOnClickListener { onItemClick(viewHolder, this, it) }
    }

    override fun convert(holder: BaseViewHolder, item: BrowsingHistoryItem) {
        val infoBean = item.infoBean as BrowsingHistoryInfoBean?
        if (null == infoBean) {
            return
        }
        // set image
        val previewView = holder.getViewOrNull<ImageView>(R.id.theme_preview)

        // The placeholder index is drawn at random from 0 to 4 on every bind, so the same row can
        // show different placeholders when it is rebound.
        previewView?.let {
            Glide.with(context)
                .load(infoBean.imageUrl())
                .placeholder(
                    ThemeNavigator.getDefaultImageBg(
                        Random.nextInt(5)
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(it)
        }

        // set info
        val titleView = holder.getViewOrNull<TextView>(R.id.theme_title)
        val priceView = holder.getViewOrNull<TextView>(R.id.theme_price)
        val typeView = holder.getViewOrNull<TextView>(R.id.text_preview_type)
        val applyView = holder.getViewOrNull<TextView>(R.id.theme_type)
        val markView = holder.getViewOrNull<ImageView>(R.id.theme_mark)

        // basic view config
        typeView?.visibility = View.VISIBLE
        titleView?.visibility = View.VISIBLE
        priceView?.visibility = View.VISIBLE
        val inCollectMode = holder.getView<AppCompatCheckBox>(R.id.collect_select)
        val selectCheckBoxBg = holder.getView<ShapeableImageView>(R.id.theme_checkbox_bg)

        Logger.d("BrowsingHistoryTag", ">>>>>>>mIsEdit = $isEditMode >>>>${infoBean.info.name}")
        if (isEditMode) {
            inCollectMode.visibility = View.VISIBLE
            selectCheckBoxBg.visibility = View.VISIBLE
        } else {
            inCollectMode.visibility = View.GONE
            selectCheckBoxBg.visibility = View.GONE
        }

        // With no individual selection recorded, every box mirrors selectAll; once any id is in
        // selectedIds, each box shows its own membership. After selectAll(true) the set is filled,
        // so the membership branch applies.
        if (isEditMode) {
            if (selectedIds.size == 0) {
                inCollectMode.isChecked = selectAll
            } else {
                inCollectMode.isChecked = selectedIds.contains(infoBean.id())
            }

        }

        // Counts section headers across the whole data list on each bind; the IntRef is captured
        // by the checkbox listener so onSelectBoxClick can work out how many selectable rows
        // exist.
        val headerCount = Ref.IntRef()
        for (i in 0 until data.size) {
            if (data[i].isHeader) {
                headerCount.element = ++headerCount.element
            }
        }
        inCollectMode.setOnClickListener { onSelectBoxClick(inCollectMode, this, infoBean, headerCount, it) }
        titleView?.text = infoBean.name()
        // The tag image shows only for a non-empty markImg when the layout has a mark view;
        // otherwise it is hidden, so a recycled row drops an old tag.
        if (!TextUtils.isEmpty(infoBean.markImg()) && markView != null) {
            markView.visibility = View.VISIBLE
            Glide.with(context).load(infoBean.markImg()).into(markView)
        } else {
            markView?.visibility = View.GONE
        }
        if (infoBean.type() == 2) {
            applyView?.text = context.resources.getString(R.string.main_wallpaper_tab_title)
        } else {
            applyView?.text = context.resources.getString(R.string.main_theme_tab_title)
        }
        val bean: InfoBean = infoBean
        // operType 0, 3 and 4 show a formatted price; 0 and 4 also set a VIP label and 3 hides the
        // label, while any other value hides the price and shows the free label.
        when (bean.operType()) {
            0 -> {
                priceView?.visibility = View.VISIBLE
                var text: String = context.resources.getString(R.string.theme_price_type_text)
                text = String.format(
                    text,
                    ThemeTagUtils
                        .formatTwoDecimals(
                            infoBean.price().toFloat()
                        )
                )
                priceView?.text = text
                priceView?.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
                typeView?.text = context.resources.getString(R.string.theme_vip_type_text)
                typeView?.setTextColor(context.resources.getColor(R.color.preview_text_type_vip_color))
            }
            3 -> {
                priceView?.visibility = View.VISIBLE
                var text: String = context.resources.getString(R.string.theme_price_type_text)
                text = String.format(
                    text,
                    ThemeTagUtils
                        .formatTwoDecimals(
                            infoBean.price().toFloat()
                        )
                )
                priceView?.text = text
                priceView?.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
                typeView?.visibility = View.GONE
            }
            // This case formats discount() where the other priced cases format price(), and the
            // result fills the same price string.
            4 -> {
                priceView?.visibility = View.VISIBLE
                var text: String = context.resources.getString(R.string.theme_price_type_text)
                text = String.format(
                    text,
                    ThemeTagUtils
                        .formatTwoDecimals(
                            infoBean.discount()
                        )
                )
                priceView?.text = text
                priceView?.setTextColor(context.resources.getColor(R.color.theme_price_text_color))
                typeView?.text =
                    context.resources.getString(R.string.theme_vip_discount_type_text)
                typeView?.setTextColor(context.resources.getColor(R.color.preview_text_type_vip_color))
            }
            else -> {
                priceView?.visibility = View.GONE
                typeView?.text =
                    context.resources.getString(R.string.theme_free_type_text)
                typeView?.setTextColor(context.resources.getColor(R.color.preview_text_type_color))
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: BrowsingHistoryItem) {
        val title = helper.getViewOrNull<TextView>(R.id.data_title)
        title?.text = item.headerText
    }

    private fun onItemClick(
        viewHolder: BaseViewHolder,
        adapter: BrowsingHistoryAdapter,
        it: View?
    ) {
        val viewPosition = viewHolder.bindingAdapterPosition
        if (viewPosition == RecyclerView.NO_POSITION) {
            return
        }
        // The adapter position includes the base adapter's header views, so their count is
        // subtracted to index data; for example, one header view and position 5 give entry 4.
        val realPosition = viewPosition - adapter.headerLayoutCount
        val data = adapter.getItem(realPosition)
        if (data.isHeader) {
            return
        }
        // In edit mode the tap goes to the checkbox: performClick toggles it first and then runs
        // the listener set in convert, so onSelectBoxClick reads the new checked state.
        if (adapter.isEditMode) {
            val selectBox = viewHolder.getView<AppCompatCheckBox>(R.id.collect_select)
            selectBox.performClick()
        } else {
            val infoBean = data.infoBean as InfoBean
            infoBean.onClick(adapter.context, 0, realPosition)
        }
    }

    /**
     * Runs after the checkbox has toggled and adds or removes the row's id. Any uncheck clears
     * selectAll, so rows rebound while the set is empty no longer show as checked.
     */
    private fun onSelectBoxClick(
        selectBox: AppCompatCheckBox,
        adapter: BrowsingHistoryAdapter,
        infoBean: BrowsingHistoryInfoBean,
        headerCount: Ref.IntRef,
        it: View?
    ) {
        if (selectBox.isChecked) {
            adapter.selectedIds.add(infoBean.id())
        } else {
            adapter.selectedIds.remove(infoBean.id())
            adapter.selectAll = false
        }
        val selectCount: Int = adapter.selectedIds.size
        // Selection counts as complete when the selected count equals the non-header rows; for
        // example, 12 entries with 2 headers need 10 selected ids.
        val selectComplete = adapter.data.size - headerCount.element == selectCount
        adapter.selectListener.onSelectChanged(
            selectComplete,
            selectCount
        )
    }

    /**
     * Any mode change, on or off, clears the selection and rebinds every row so the checkboxes
     * appear or hide.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(editMode: Boolean) {
        selectAll = false
        selectedIds.clear()
        isEditMode = editMode
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own set, so it keeps changing with later selections, and edits made to
     * it change the adapter's selection.
     */
    fun getSelectedIds(): HashSet<Int> {
        return selectedIds
    }

    /**
     * true adds the id of every entry with a non-null info bean and false empties the set; the
     * listener receives the flag as the complete state plus the resulting count, and then all rows
     * rebind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(isSelectAll: Boolean) {
        selectAll = isSelectAll
        if (selectAll) {
            for (i in data) {
                val infoBean: BrowsingHistoryInfoBean? = i.infoBean as BrowsingHistoryInfoBean?
                if (null != infoBean) {
                    selectedIds.add(infoBean.id())
                }
            }
        } else {
            selectedIds.clear()
        }
        selectListener.onSelectChanged(selectAll, selectedIds.size)
        notifyDataSetChanged()
    }
}
