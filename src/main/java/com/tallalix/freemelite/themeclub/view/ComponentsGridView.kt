/*
 * A FrameLayout showing InfoBean items in a three-column grid under a header row. It is set up in
 * onFinishInflate, and then one of the three set methods fills it. Each set method configures the
 * header from the list's first item and then replaces the adapter data. Item taps either open a
 * theme detail or delegate to the bean, and then notify the optional listener. The header's "more"
 * button appears only when the first item is not a ThemeDownloadBean.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeDownloadBean
import com.tallalix.freemelite.themeclub.databinding.ViewGridRecyLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import util.observer.InfoBeanClickListener

class ComponentsGridView : FrameLayout {

    private lateinit var mBinding: ViewGridRecyLayoutBinding
    private lateinit var mThemeAdapter: ThemeAdapter
    /**
     * Invoked after every item tap, once the tap's own action has run. The set methods that take a
     * callback overwrite it.
     */
    var listener: InfoBeanClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    /**
     * The grid's span of 3 matches the 3 columns given to RecycItemDecoration. Image sizes are
     * truncated with toInt before reaching the adapter.
     */
    private fun initRecycler() {
        val bigImageSize = ThemeSizeCalculator.getGridImageSize(context)
        mThemeAdapter = ThemeAdapter(
            R.layout.components_item_layout,
            false,
            bigImageSize.first.toInt(),
            bigImageSize.second.toInt(), true
        )
        val layoutManager = GridLayoutManager(context, 3)
        mBinding.themeRecy.layoutManager = layoutManager
        mBinding.themeRecy.addItemDecoration(
            RecycItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left),
                false
            )
        )
        mBinding.themeRecy.adapter = mThemeAdapter
        // A ThemeDownloadBean opens its detail page. Any other InfoBean handles the tap itself
        // with 1 and the position. Either way, the listener is told afterwards.
        mThemeAdapter.setOnItemClickListener { adt, _, position ->
            val previewBean: InfoBean = adt.getItem(position) as InfoBean
            if (previewBean is ThemeDownloadBean) {
                ThemeNavigator.openThemeDetail(context, previewBean)
            } else {
                previewBean.onClick(context, 1, position)
            }
            listener?.onItemClick(previewBean, position)
        }
    }


    private fun initBinding() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewGridRecyLayoutBinding.inflate(inflater, this, true)
        initRecycler()
    }

    /**
     * The header depends on the type of the first item. A ThemeDownloadBean hides the more button
     * and sets neither the subtitle nor a click handler.
     */
    private fun bindHeader(img: InfoBean, title: String, subTitle: String, more: Boolean) {
        mBinding.moreTitle.moreTitleText.text = title
        if (img is ThemeDownloadBean) {
            mBinding.moreTitle.moreSkipBtn.visibility = GONE
        } else {
            // With more set to false, the subtitle stays visible but its text is not changed here.
            if (more) {
                mBinding.moreTitle.moreSkipBtn.visibility = VISIBLE
                mBinding.moreTitle.moreSubTitleText.visibility = VISIBLE
                mBinding.moreTitle.moreSubTitleText.text = subTitle
            } else {
                mBinding.moreTitle.moreSkipBtn.visibility = GONE
                mBinding.moreTitle.moreSubTitleText.visibility = VISIBLE
            }
            // The handler is set even when the button is hidden. It passes 0 and the header title
            // to the first item.
            mBinding.moreTitle.moreSkipBtn.setOnClickListener { v ->
                img.onMoreClick(context, 0, title)
            }
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initBinding()
    }

    /**
     * infoList[0] throws on an empty list, so callers must pass at least one item. No more button
     * is shown, and the existing listener is kept.
     */
    fun setTitledData(infoList: List<InfoBean>, title: String) {
        val head = infoList[0]
        bindHeader(head, title, "", false)
        mThemeAdapter.setList(infoList)
    }

    fun setTitledDataWithListener(
        infoList: List<InfoBean>,
        title: String,
        more: Boolean,
        callback: InfoBeanClickListener
    ) {
        // Replaces any earlier listener before the header and data are bound.
        this.listener = callback
        val head = infoList[0]
        bindHeader(head, title, "", more)
        mThemeAdapter.setList(infoList)
    }

    /**
     * The title and subtitle come from the first item and are localised through ThemeTagUtils.
     * More is always true, so a non-ThemeDownloadBean head shows the button and the subtitle.
     */
    fun setAssemblyData(infoList: List<InfoBean>, callback: InfoBeanClickListener) {
        this.listener = callback
        val head = infoList[0]
        val title = head.assemblyTitle()
        val assTitle = ThemeTagUtils.getLocalizedTagName(context, title)
        val subTitle = head.assemblySubTitle()
        val subTitleLocal = ThemeTagUtils.getLocalizedTagName(context, subTitle)
        bindHeader(head, assTitle, subTitleLocal, true)
        mThemeAdapter.setList(infoList)
    }

    /**
     * Rebinds every item without changing the list.
     */
    fun refreshAdapter() {
        mThemeAdapter.notifyDataSetChanged()
    }
}
