/*
 * Builds a row of three equal tiles entirely in the constructor. It inflates its layout, sizes
 * every tile from the screen width, and wires each tile to log a click with its localized title
 * and then open a ranking screen through ThemeNavigator. The three tiles differ only in their
 * title string and in the first id passed to openMoreRanking.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.ViewThemeCategoryLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.ringtone.utils.StatisticsUtils

class ThemeCateGoryView(context: Context) : FrameLayout(context) {

    private lateinit var mBinding: ViewThemeCategoryLayoutBinding

    init {
        initView()
    }

    private fun initView() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewThemeCategoryLayoutBinding.inflate(mInflater, this, true)
        // The three tiles share the width left after 144dp is taken off the screen width; e.g. on
        // a 1080px screen where dp2px gives 432 for 144dp, each tile is (1080 - 432) / 3 = 216px
        // wide and 216 × 1.1111112 ≈ 240px tall.
        val itemWidth =
            (ScreenUtils.getScreenWidth(
                context
            ) - ScreenUtils.dp2px(context, 144f)) / 3f
        val itemHeight = itemWidth * 1.1111112f
        // The inflated children already carry layout params, so these are changed in place; this
        // runs during construction, before any layout pass.
        mBinding.newThemeLayout.layoutParams.width = itemWidth.toInt()
        mBinding.hotThemeLayout.layoutParams.width = itemWidth.toInt()
        mBinding.freeThemeLayout.layoutParams.width = itemWidth.toInt()
        mBinding.newThemeLayout.layoutParams.height = itemHeight.toInt()
        mBinding.hotThemeLayout.layoutParams.height = itemHeight.toInt()
        mBinding.freeThemeLayout.layoutParams.height = itemHeight.toInt()
        // All three listeners send the same event name, the same second id and 0 to
        // openMoreRanking; only the title and the first id change.
        mBinding.newThemeLayout.setOnClickListener {
            val title: String = context.getString(R.string.theme_rank_new_title_text)
            StatisticsUtils.onClickEvent(context,"sort_theme_rank_click",title);
            ThemeNavigator.openMoreRanking(context,"T_XPB","ZJT001",0)
        }
        mBinding.hotThemeLayout.setOnClickListener {
            val title: String = context.getString(R.string.theme_rank_hot_title_text)
            StatisticsUtils.onClickEvent(context,"sort_theme_rank_click",title);
            ThemeNavigator.openMoreRanking(context,"T_RXB","ZJT001",0)
        }
        mBinding.freeThemeLayout.setOnClickListener {
            val title: String = context.getString(R.string.theme_rank_free_title_text)
            StatisticsUtils.onClickEvent(context,"sort_theme_rank_click",title);
            ThemeNavigator.openMoreRanking(context,"T_MFB","ZJT001",0)
        }
    }
}
