/*
 * Computes pixel sizes for theme preview images and ranking carousels from the screen width,
 * dimension resources and fixed aspect ratios. Single-column sizes subtract a padding from the
 * screen width and scale the height; poster and grid sizes split what is left into two or three
 * columns as floats. The two ranking getters clear a shared list, refill it through a private
 * compute method and return that same list object. A list returned earlier is therefore
 * overwritten by the next call.
 */
package com.tallalix.freemelite.themeclub.utils

import android.content.Context
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.themeclub.R
import app.logging.Logger

object ThemeSizeCalculator {


    private const val logTag = "MoreThemeViewModel"

    /**
     * Together with designHeight, used only by computeRankThemeSizes to keep a 1080:1920
     * height-to-width scale.
     */
    private const val designWidth = 1080 // 设计稿的宽度，用于计算比例

    private const val designHeight = 1920 // 设计稿的高度，用于计算比例

    /**
     * 主题排行尺寸列表,第一个为中间主题的，第二个为两侧主题的
     */
    private val rankThemeWhList: MutableList<Pair<Int, Int>> = mutableListOf()
    /**
     * Index 0 holds the centre item's size and index 1 the side items' size.
     */
    private val mainRankWhList: MutableList<Pair<Int, Int>> = mutableListOf()


    /**
     * 获取大图标主题项的预览比列图片尺寸
     *
     * @param context
     * @return pair<width,height>
     */
    fun getBigPictureSize(context: Context): Pair<Int, Int> {
        //宽度等于屏幕宽减padding值
        val width = ScreenUtils.getScreenWidth(context) - context.resources
            .getDimensionPixelOffset(R.dimen.theme_item_big_picture_padding)
        // For example, a 1080 screen with 40 padding gives width 1040 and height (1040 × 1.225) =
        // 1274, truncated to Int.
        val height = (width * 1.225f).toInt() //背景为长方形
        return Pair(width, height)
    }

    /**
     * 获取小图标主题项的预览比列图片尺寸
     *
     * @param context
     * @return pair<width,height>
     */
    fun getSmallPictureSize(context: Context): Pair<Int, Int> {
        val width = ScreenUtils.getScreenWidth(context) - context.resources
            .getDimensionPixelOffset(R.dimen.theme_item_big_picture_padding)
        // With the same 1040 width, the height is 1040 × 0.4375 = 455.
        val height = (width * 0.4375f).toInt() //背景为长方形
        return Pair(width, height)
    }


    /**
     * 获取两排的海报展位图尺寸
     *
     * @param context
     * @return pair<width,height>
     */
    fun getPosterSize(context: Context): Pair<Float, Float> {
        // Float division keeps fractions: a 1080 screen with 30 padding gives 525f, and a height
        // of about 932.2.
        val width = (ScreenUtils.getScreenWidth(context) - context.resources
            .getDimensionPixelOffset(R.dimen.theme_item_image_padding_2)) * 1.0f / 2
        val height = 1.7756411f * width
        return Pair(width, height)
    }

    /**
     * 获取两排的海报展位图尺寸
     *
     * @param context
     * @return pair<width,height>
     */
    fun getWideImageSize(context: Context): Pair<Float, Float> {
        val width =
            (ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.theme_item_image_padding_2)) * 1.0f / 2
        // Multiplying by 2400 and dividing by 2400 leaves the width, so the result is square.
        val height = width * 2400 / 2400
        return Pair(width, height)
    }

    /**
     * 获取两排的海报展位图尺寸
     *
     * @param context
     * @return pair<width,height>
     */
    fun getTallImageSize(context: Context): Pair<Float, Float> {
        val width = (ScreenUtils.getScreenWidth(context) - context.resources
            .getDimensionPixelOffset(R.dimen.theme_item_image_padding_2)) * 1.0f / 2
        // Height follows a 2400:1080 ratio: a width of 525 gives about 1166.7.
        val height = 2400 * width / 1080
        return Pair(width, height)
    }

    /**
     * 获取大图主题项的窄条预览图尺寸
     *
     * @param context
     * @return pair<width,height>
     */
    fun getCompactPictureSize(context: Context): Pair<Int, Int> {
        val width = ScreenUtils.getScreenWidth(context) - context.resources
            .getDimensionPixelOffset(R.dimen.theme_item_big_picture_padding)
        // A width of 1040 gives (1040 × 0.3875) = 403.
        val height = (width * 0.3875f).toInt()
        return Pair(width, height)
    }


    /**
     * 获取三排的海报展位图尺寸
     *
     * @param context
     * @return pair<width,height>
     */
    fun getGridImageSize(context: Context): Pair<Float, Float> {
        // Splits into three columns: a 1080 screen with 60 padding gives 340 each, with a height
        // of about 605.9.
        val width = (ScreenUtils.getScreenWidth(context) - context.resources
            .getDimensionPixelOffset(R.dimen.theme_item_image_padding_1)) * 1.0f / 3
        val height = 1.7821782f * width
        return Pair(width, height)
    }

    /**
     * 获取大排行顶部横向区域中间主题大小，左边和右边小主题大小
     * @param context
     * @param  leftAndRight 左右间距
     * @return 第一个为中间大主题宽高，第二个为两边小主题宽高
     */
    fun getMainRankWhList(context: Context, leftAndRight: Int): MutableList<Pair<Int, Int>> {
        // Logs the previous contents before they are cleared.
        Logger.debug(logTag, ">>>getMainRankThemeWHList mainRankList = $mainRankWhList")
        // The compute step inserts at indices 0 and 1, which assumes an empty list; without the
        // clear, each call would grow the list and push the old pairs to the end.
        mainRankWhList.clear()
        computeMainRankSizes(context, leftAndRight)
        return mainRankWhList
    }

    /**
     * 获取排行顶部横向区域中间主题大小，左边和右边小主题大小
     *
     * @param  leftAndRight 左右间距
     * @param context
     * @return 第一个为中间主题宽高，第二个为两边小主题宽高
     */
    fun getRankThemeWhList(context: Context, leftAndRight: Int): MutableList<Pair<Int, Int>> {
        Logger.debug(logTag, ">>>getWithAndHeightList rankThemeList = $rankThemeWhList")
        rankThemeWhList.clear()
        computeRankThemeSizes(context, leftAndRight)
        return rankThemeWhList
    }

    /**
     * 计算大排行中间主题及两侧主题的宽高
     */
    private fun computeMainRankSizes(context: Context, leftAndRight: Int) {
        val heightWidthRatio = 336f / 368 //短的宽高比

        val sHeight = context.resources
            .getDimensionPixelOffset(R.dimen.main_ranking_short_width) //恰好和source文件夹定义的宽/高一致
        val hHeight = context.resources
            .getDimensionPixelOffset(R.dimen.main_ranking_high_width) //恰好和source文件夹定义的宽/高一致

        Logger.debug(logTag, ">>>mainRankThemeWH ratio = $heightWidthRatio")
        //主主题宽度
        val mWidth = (1f * (ScreenUtils.getScreenWidth(context) - leftAndRight) /
                        (2 * heightWidthRatio + 1)).toInt()
        //主主题数值大小高度
        val mHeight = (mWidth *
                context.resources.getDimensionPixelOffset(R.dimen.main_ranking_high_height)) / hHeight
        mainRankWhList.add(0, Pair(mWidth, mHeight))


        // The side width takes half of what is left, and integer division drops an odd pixel:
        // (1000 − 353) / 2 = 323.
        val otherWidth = ((ScreenUtils.getScreenWidth(context) - leftAndRight - mWidth) / 2)
        val mOtherHeight = context.resources
            .getDimensionPixelOffset(R.dimen.main_ranking_short_height)
        // Scales the side width by the short-height to short-width dimension ratio.
        val otherHeight = (otherWidth * mOtherHeight) / sHeight
        mainRankWhList.add(1, Pair(otherWidth, otherHeight))

    }

    /**
     * Uses the same three-item layout with ratio 0.9117647 and design-ratio heights. For 1000 px
     * available: the centre is 1000 / 2.8235 → 354 with height 354 × 1920 / 1080 → 629. Each side
     * is (1000 − 354) / 2 = 323 with height 574.
     */
    private fun computeRankThemeSizes(context: Context, leftAndRight: Int) {
        val mainRankImgWh =
            0.9117647f

        Logger.debug(logTag, ">>>rankThemeWH ratio = $mainRankImgWh")
        //主主题宽度
        val mWidth = (1f * (ScreenUtils.getScreenWidth(context) - leftAndRight) /
                        (2 * mainRankImgWh + 1)).toInt()
        //主主题数值大小高度
        val mHeight = (mWidth * designHeight) / designWidth
        rankThemeWhList.add(0, Pair(mWidth, mHeight))


        val otherWidth = ((ScreenUtils.getScreenWidth(context) - leftAndRight - mWidth) / 2)
        //这里高是根据宽和照片尺寸宽度比进行缩放
        val otherHeight = (otherWidth * designHeight) / designWidth
        rankThemeWhList.add(1, Pair(otherWidth, otherHeight))
    }

}
