/*
 * Shows a titled, horizontally scrolling row of InfoBean items with an optional "more" button.
 * Once the view is inflated from XML, onFinishInflate builds the binding, the RecyclerView and its
 * adapter, so setData or setAssemblyData must be called after that point. Both setters store the
 * click listener, fill the header from the first list item and then hand the whole list to the
 * adapter. Taps on items and on the "more" button are forwarded to the stored callback.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ViewHorizontalRecyLayoutBinding
import com.tallalix.freemelite.themeclub.utils.HRecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import util.observer.InfoBeanClickListener

class ComponentsHorizontalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {
    /**
     * Set by inflateBinding; because it is lateinit, any access before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ViewHorizontalRecyLayoutBinding
    lateinit var mThemeAdapter: ThemeAdapter
    /**
     * Both the item listener and the "more" button read this when tapped, so the setter that ran
     * last decides who is notified.
     */
    var callback: InfoBeanClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateBinding()
    }

    fun inflateBinding() {
        val inflater = context.getSystemService("layout_inflater") as LayoutInflater
        mBinding = ViewHorizontalRecyLayoutBinding.inflate(inflater, this, true)
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        // The pair's two values are truncated to Int below and passed to the adapter as its size
        // arguments.
        val gridImageSize = ThemeSizeCalculator.getGridImageSize(context)

        mThemeAdapter = ThemeAdapter(
            R.layout.components_item_layout,
            false,
            gridImageSize.first.toInt(),
            gridImageSize.second.toInt(),
            true
        )

        (LinearLayoutManager(context) as LinearLayoutManager).apply {
            orientation = LinearLayoutManager.HORIZONTAL
            mBinding.themeRecy.setLayoutManager(this)
        }

        mBinding.themeRecy.addItemDecoration(
            HRecycItemDecoration(
                this.resources.getDimensionPixelSize(R.dimen.h_item_padding_top),
                this.resources.getDimensionPixelSize(R.dimen.h_item_padding_left)
            )
        )

        mBinding.themeRecy.adapter = mThemeAdapter

        mThemeAdapter.apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val infoBean = adapter.getItem(position) as InfoBean
                // Items whose type is -1 or -2 skip their own onClick handling, but the callback
                // below is still notified for them.
                if (infoBean.type() != -2 && infoBean.type() != -1) {
                    infoBean.onClick(this@ComponentsHorizontalView.context, 1, position)
                }
                this@ComponentsHorizontalView.callback?.onItemClick(infoBean, position)
            }
        }
    }

    fun bindHeader(infoBean: InfoBean, title: String, subTitle: String?, needShowMore: Boolean) {
        if (needShowMore) {
            mBinding.moreTitle.moreSkipBtn.visibility = View.VISIBLE
            mBinding.moreTitle.moreSubTitleText.visibility = View.VISIBLE
            mBinding.moreTitle.moreSubTitleText.text = subTitle
        } else {
            mBinding.moreTitle.moreSkipBtn.visibility = View.GONE
            mBinding.moreTitle.moreSubTitleText.visibility = View.GONE
        }

        mBinding.moreTitle.moreTitleText.text = title
        // Reports the infoBean passed in, which is the first list item, and the header title, not
        // the tapped view.
        mBinding.moreTitle.moreSkipBtn.setOnClickListener { view: View? ->
            this.callback?.onMoreClick(infoBean, title)
        }
    }

    fun setData(infoList: List<InfoBean>, title: String, callback: InfoBeanClickListener) {
        this.callback = callback

        // Expects a non-empty list: an empty one throws IndexOutOfBoundsException here before
        // anything is bound.
        val infoBean = infoList[0]
        // The "more" controls show only for six or more items: five items hide them, six show
        // them. The subtitle is always an empty string here.
        bindHeader(infoBean, title, "", infoList.size >= 6)

        mThemeAdapter.setList(infoList)
    }

    fun setAssemblyData(infoList: List<InfoBean>, callback: InfoBeanClickListener) {
        this.callback = callback

        val infoBean = infoList[0]
        Log.e("RecommendMoreTag", "setViewData: assemblyTitle = " + infoBean.assemblyTitle())
        Log.e("RecommendMoreTag", "setViewData: assemblySubTitle = " + infoBean.assemblySubTitle())


        // Both header texts are the first item's assembly fields after localization, and this path
        // always shows the "more" controls.
        val localizedTagName = ThemeTagUtils.getLocalizedTagName(
            context,
            infoBean.assemblyTitle()
        )
        val localizedTagName1 = ThemeTagUtils.getLocalizedTagName(
            context,
            infoBean.assemblySubTitle()
        )
        bindHeader(infoBean, localizedTagName, localizedTagName1, true)

        mThemeAdapter.setList(infoList)
    }

    /**
     * Redraws every row from the adapter's current list without replacing that list.
     */
    fun refresh() {
        mThemeAdapter.notifyDataSetChanged()
    }
}
