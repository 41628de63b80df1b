/*
 * Shows search results as a two-column grid under a header, with the caller supplying the header
 * title, the search keyword and an InfoBeanClickListener. onFinishInflate creates the binding and
 * an adapter that has no click handler yet. setSearchData stores the callback, binds the header,
 * replaces the list and only then installs the item click handler, which needs the keyword. Item
 * clicks go to the item itself, while the more button reports to the stored callback.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ViewSearchThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import util.observer.InfoBeanClickListener

class SearchThemeView  (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var mBinding: ViewSearchThemeLayoutBinding
    /**
     * This field is read only when the more button is clicked, so it holds whichever listener the
     * latest setSearchData stored.
     */
    private var callback: InfoBeanClickListener? = null
    lateinit var mThemeAdapter: ThemeAdapter

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateSearchBinding()
    }

    fun inflateSearchBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewSearchThemeLayoutBinding.inflate(inflater, this, true)
        initSearchRecycler()
    }

    fun initSearchRecycler() {
        // Cells here are sized from getPosterSize, unlike the recommendation views, which use
        // getGridImageSize.
        val searchSize = ThemeSizeCalculator.getPosterSize(context)
        mThemeAdapter = ThemeAdapter(R.layout.components_item_layout, false, searchSize.first.toInt(), searchSize.second.toInt(), true)
        val layoutManager = GridLayoutManager(
            context,
            2
        )
        mBinding.verticalThemeRecy.apply {
            this.layoutManager = layoutManager
            // The decoration's span count of 2 matches the layout manager's column count.
            this.addItemDecoration(
                RecycItemDecoration(
                    2,
                    resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                    resources.getDimensionPixelSize(R.dimen.v_item_padding_left),
                    true
                )
            )
            this.adapter = mThemeAdapter
        }
    }
    /**
     * infoList must not be empty, because its first item is handed to the header. Each call
     * replaces the item click listener, so clicks always carry the current keyWord.
     */
    fun setSearchData(infoList: List<InfoBean>, title: String, keyWord: String, callback: InfoBeanClickListener) {
        this.callback = callback
        bindMoreTitle(infoList[0], title)
        mThemeAdapter.setList(infoList)
        mThemeAdapter.setOnItemClickListener { adapter, _, position ->
            val info: InfoBean = adapter.getItem(position) as InfoBean
            info.onClick(context, keyWord, "", position)
        }
    }
    fun bindMoreTitle(bean: InfoBean, title: String) {
        // The header text comes from the caller's title, not from the bean. The subtitle is only
        // made visible; its text is not set here.
        mBinding.verticalThemeMore.moreTitleText.text = title//Update UI

        mBinding.verticalThemeMore.moreSkipBtn.visibility = View.VISIBLE
        mBinding.verticalThemeMore.moreSubTitleText.visibility  = View.VISIBLE
        mBinding.verticalThemeMore.moreSkipBtn.setOnClickListener {
            // If no callback has been stored, the click does nothing.
            callback?.onMoreClick(bean, title)
        }
    }
}
