/*
 * Builds explicit intents for the theme club's screens and starts them, and also holds a few
 * unrelated helpers: a web-link launcher, an uninstall request, a RecyclerView touch tweak,
 * placeholder-background selection and time formatting. Most launchers follow the same path:
 * create the intent, add FLAG_ACTIVITY_NEW_TASK when ContextLaunchUtils.needsNewTask says the
 * context requires it, attach string-keyed extras, then call startActivity. The extra keys are the
 * contract with each destination activity, and several keys (skip_page_type_id, skip_assembly_id,
 * skip_current_pos, wallpaper_from_type) are reused across screens. The payment dialogs are
 * attached through a FragmentManager, with their inputs passed as Bundle arguments. The object
 * keeps no state between calls, so methods can be called in any order.
 */
package com.tallalix.freemelite.themeclub.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.common.util.DeviceInfoUtil
import com.tallalix.freemelite.common.util.StreamUtil
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.AuthorThemeActivity
import com.tallalix.freemelite.themeclub.activity.BannerCollectActivity
import com.tallalix.freemelite.themeclub.activity.BrowsingHistoryActivity
import com.tallalix.freemelite.themeclub.activity.DiscountListActivity
import com.tallalix.freemelite.themeclub.activity.EventTopicsActivity
import com.tallalix.freemelite.themeclub.activity.ExchangeThemesActivity
import com.tallalix.freemelite.themeclub.activity.MineDownloadActivity
import com.tallalix.freemelite.themeclub.activity.MineRingAndWallpaperActivity
import com.tallalix.freemelite.themeclub.activity.MineThemeActivity
import com.tallalix.freemelite.themeclub.activity.MoreRankingActivity
import com.tallalix.freemelite.themeclub.activity.MoreSystemThemeActivity
import com.tallalix.freemelite.themeclub.activity.MoreThemeActivity
import com.tallalix.freemelite.themeclub.activity.PayOrderActivity
import com.tallalix.freemelite.themeclub.activity.RankingListActivity
import com.tallalix.freemelite.themeclub.activity.RecommendMoreActivity
import com.tallalix.freemelite.themeclub.activity.SearchActivity
import com.tallalix.freemelite.themeclub.activity.ThemeAboutActivity
import com.tallalix.freemelite.themeclub.activity.ThemeDetailActivity
import com.tallalix.freemelite.themeclub.activity.ThemeDownRecordsActivity
import com.tallalix.freemelite.themeclub.activity.ThemeFavoriteActivity
import com.tallalix.freemelite.themeclub.activity.ThemePreviewActivity
import com.tallalix.freemelite.themeclub.activity.ThemeSettingActivity
import com.tallalix.freemelite.themeclub.activity.ThemeSystemDetailActivity
import com.tallalix.freemelite.themeclub.activity.TopicsListActivity
import com.tallalix.freemelite.themeclub.activity.WallpaperDetailActivity
import com.tallalix.freemelite.themeclub.activity.WallpaperSystemActivity
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemePreviewBean
import com.tallalix.freemelite.themeclub.fragment.PayFailHasVipDialogFragment
import com.tallalix.freemelite.themeclub.fragment.PayFailNoVipDialogFragment
import com.tallalix.freemelite.themeclub.fragment.PaySuccessDialogFragment
import com.tallalix.ringtone.ui.activity.AudioScrollActivity
import com.tallalix.ringtone.ui.activity.CurrentRingtoneActivty
import com.tallalix.ringtone.utils.RingtVipUtils
import app.launch.ContextLaunchUtils
import app.logging.Logger
import java.io.Serializable
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 主题俱乐部页面导航工具类
 * 统一封装所有页面跳转逻辑
 */
object ThemeNavigator {

    /**
     * 打开专题列表页面
     */
    fun openTopicsList(context: Context) {
        // Unlike most launchers here, this one never checks needsNewTask, so the context's own
        // launch behavior applies.
        val intent = Intent(context, TopicsListActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 打开更多排行榜页面
     */
    fun openMoreRanking(
        context: Context,
        pageTypeId: String,
        assemblyId: String,
        rankingType: Int
    ) {
        val intent = Intent(context, MoreRankingActivity::class.java)
        // NEW_TASK is added only when the helper reports the context needs it, which lets the same
        // method serve both Activity and non-Activity callers.
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // These two keys carry the page/assembly pair that openMoreTheme, openRecommendMore and
        // openWallpaperDetailByAssembly also send, so destinations can read them under one name.
        intent.putExtra("skip_page_type_id", pageTypeId)
        intent.putExtra("skip_assembly_id", assemblyId)
        intent.putExtra("ranking_from_type", rankingType)
        context.startActivity(intent)
    }

    /**
     * 打开更多系统主题页面
     */
    fun openMoreSystemTheme(context: Context, systemType: Int, title: String?) {
        val intent = Intent(context, MoreSystemThemeActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // A null or empty title leaves the extra absent rather than storing an empty value, so the
        // destination falls back to its own default title.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("more_theme_title", title)
        }
        // The system type travels under the wallpaper_from_type key, the same key that the
        // wallpaper launchers use for their source type.
        intent.putExtra("wallpaper_from_type", systemType)
        context.startActivity(intent)
    }

    /**
     * 打开更多主题页面
     */
    fun openMoreTheme(
        context: Context,
        title: String?,
        pageTypeId: String,
        assemblyId: String,
        showType: Int
    ) {
        val intent = Intent(context, MoreThemeActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("skip_page_type_id", pageTypeId)
        intent.putExtra("skip_assembly_id", assemblyId)
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("more_theme_title", title)
        }
        // showType is an Int even though the key name reads like a flag, so the receiver must read
        // it as an int extra.
        intent.putExtra("is_show_title", showType)
        context.startActivity(intent)
    }

    /**
     * 打开排行榜列表页面
     */
    fun openRankingList(context: Context) {
        val intent = Intent(context, RankingListActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开推荐更多列表页面
     */
    fun openRecommendMore(
        context: Context,
        pageTypeId: String,
        assemblyId: String,
        title: String?,
        showType: Int
    ) {
        val intent = Intent(context, RecommendMoreActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // As in openMoreTheme, the title is attached only when non-empty, and the remaining extras
        // use the shared page/assembly keys.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("more_theme_title", title)
        }
        intent.putExtra("skip_page_type_id", pageTypeId)
        intent.putExtra("skip_assembly_id", assemblyId)
        intent.putExtra("is_show_title", showType)
        context.startActivity(intent)
    }

    /**
     * 打开搜索页面
     */
    fun openSearch(context: Context) {
        val intent = Intent(context, SearchActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开主题设置页面
     */
    fun openThemeSettings(context: Context) {
        val intent = Intent(context, ThemeSettingActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开系统壁纸页面
     */
    fun openWallpaperSystem(
        context: Context,
        fromType: Int,
        currentIndex: Int,
        wallpaperList: List<InfoBean>
    ) {
        val intent = Intent(context, WallpaperSystemActivity::class.java)
        // The starting position goes under skip_current_pos, the same key the preview and
        // wallpaper detail launchers use.
        intent.putExtra("wallpaper_from_type", fromType)
        intent.putExtra("skip_current_pos", currentIndex)
        // An empty list is not attached at all, so the destination sees no wallpaper_list_data
        // extra instead of an empty list.
        if (wallpaperList.isNotEmpty()) {
            intent.putExtra("wallpaper_list_data", wallpaperList as Serializable)
        }
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开主题收藏页面
     */
    fun openThemeFavorites(context: Context) {
        val intent = Intent(context, ThemeFavoriteActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 打开主题详情页面（通过 InfoBean）
     */
    fun openThemeDetail(context: Context, themeBean: InfoBean) {
        val intent = Intent(context, ThemeDetailActivity::class.java)
        // The title goes under theme_title here, while the two overloads below use
        // theme_detail_title, so ThemeDetailActivity sees different keys depending on which entry
        // point was used.
        intent.putExtra("skip_theme_id", themeBean.id())
        intent.putExtra("skip_theme_package", themeBean.packageName())
        intent.putExtra("theme_title", themeBean.name())
        context.startActivity(intent)
    }

    /**
     * 打开主题详情页面（通过标题和ID）
     */
    fun openThemeDetailByTitle(context: Context, title: String, themeId: Int) {
        val intent = Intent(context, ThemeDetailActivity::class.java)
        intent.putExtra("theme_detail_title", title)
        // No package extra is sent by this overload, only the title and the Int id.
        intent.putExtra("skip_theme_id", themeId)
        context.startActivity(intent)
    }

    /**
     * 打开主题详情页面（通过标题、包名和ID）
     */
    fun openThemeDetailWithPackage(
        context: Context,
        title: String,
        pkg: String,
        themeId: Int
    ) {
        val intent = Intent(context, ThemeDetailActivity::class.java)
        intent.putExtra("skip_theme_id", themeId)
        intent.putExtra("theme_detail_title", title)
        intent.putExtra("skip_theme_package", pkg)
        context.startActivity(intent)
    }

    /**
     * 打开主题下载记录页面
     */
    fun openThemeDownloadRecords(context: Context) {
        val intent = Intent(context, ThemeDownRecordsActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开主题预览页面
     */
    fun openThemePreview(
        context: Context,
        themePreviewBean: ThemePreviewBean,
        currentIndex: Int
    ) {
        val intent = Intent(context, ThemePreviewActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The whole preview bean is passed as one extra, together with the index to open first.
        intent.putExtra("preview_bean", themePreviewBean)
        intent.putExtra("skip_current_pos", currentIndex)
        context.startActivity(intent)
    }

    /**
     * 打开主题系统详情页面
     */
    fun openThemeSystemDetail(context: Context, themeBean: InfoBean) {
        val intent = Intent(context, ThemeSystemDetailActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The full InfoBean is sent as one extra, unlike openThemeDetail, which sends only its id,
        // package and name.
        intent.putExtra("theme_bean", themeBean)
        context.startActivity(intent)
    }

    /**
     * 打开壁纸详情页面（Banner）
     */
    fun openWallpaperDetail(context: Context, infoBean: InfoBean) {
        val intent = Intent(context, WallpaperDetailActivity::class.java)
        intent.putExtra("wallpaper_bean", infoBean)
        // The fixed from-type 6 separates the banner entry from the search entry (8) and from
        // callers that pass their own fromType.
        intent.putExtra("wallpaper_from_type", 6)
        context.startActivity(intent)
    }

    /**
     * 打开壁纸详情页面（搜索结果）
     */
    fun openWallpaperCollect(
        context: Context,
        searchKey: String,
        page: Int,
        currentIndex: Int
    ) {
        val intent = Intent(context, WallpaperDetailActivity::class.java)
        // Search results are identified by keyword plus page, not by an id list, so the detail
        // screen can load that page of the search.
        intent.putExtra("search_key", searchKey)
        intent.putExtra("wallpaper_page", page)
        intent.putExtra("skip_current_pos", currentIndex)
        intent.putExtra("wallpaper_from_type", 8)
        context.startActivity(intent)
    }

    /**
     * 打开壁纸详情页面（从页面列表）
     */
    fun openWallpaperDetailFromPage(
        context: Context,
        ids: String,
        page: Int,
        currentIndex: Int,
        fromType: Int
    ) {
        val intent = Intent(context, WallpaperDetailActivity::class.java)
        // ids is a single String, and the page plus the starting index let the detail screen show
        // that slice of a list.
        intent.putExtra("wallpaper_collect_id", ids)
        intent.putExtra("wallpaper_page", page)
        intent.putExtra("wallpaper_from_type", fromType)
        intent.putExtra("skip_current_pos", currentIndex)
        // NEW_TASK is added unconditionally here and in openWallpaperDetailByAssembly, without the
        // needsNewTask check used elsewhere.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 打开壁纸详情页面（从页面组件）
     */
    fun openWallpaperDetailByAssembly(
        context: Context,
        pageTypeId: String,
        assemblyId: String,
        wallpaperId: Int,
        categoryId: Int,
        page: Int,
        currentIndex: Int,
        fromType: Int
    ) {
        val intent = Intent(context, WallpaperDetailActivity::class.java)
        intent.putExtra("skip_page_type_id", pageTypeId)
        intent.putExtra("skip_assembly_id", assemblyId)
        intent.putExtra("wallpaper_id", wallpaperId)
        // The key is spelled categroy_id, and openCategoryTheme uses the same spelling, so both
        // must stay identical to what the receiver reads.
        intent.putExtra("categroy_id", categoryId)
        intent.putExtra("wallpaper_page", page)
        intent.putExtra("wallpaper_from_type", fromType)
        intent.putExtra("skip_current_pos", currentIndex)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 打开web链接
     * @param jumpUrl web连接
     */
    fun openWebUrl(context: Context, jumpUrl: String) {
        val baseInfo = context.getString(R.string.common_webview_scheme)
        val path = "$baseInfo://webViewactivity/query"
        val uri = Uri.parse(
            "$path?tallalix_pure_ui=are_you_pure_ui_&url=${
                Uri.encode(jumpUrl)
            }"
        )
        val i = Intent(Intent.ACTION_VIEW)
        i.setData(uri)
        // When the link contains the tenpay host string, the intent also carries
        // is_pay_from_wx=true for the web view to read.
        if (jumpUrl.contains("https://wx.tenpay.com")) {
            i.putExtra("is_pay_from_wx", true)
        }
        // If the tagged launch of the wrapped link returns false, the same intent is reused with
        // its data replaced by the raw jumpUrl and launched again with an empty tag, so the
        // fallback carries the same extras.
        if (!StreamUtil.startActivityWithTag(context, i, "url")) {
            i.data = Uri.parse(jumpUrl)
            StreamUtil.startActivityWithTag(context, i, "")
        }
    }

    /**
     * 增强 RecyclerView 的触摸滑动阈值，改善滑动/点击体验
     * 通过反射修改 mTouchSlop 值，增加5倍滑动阈值
     * @param recyclerView 需要增强的 RecyclerView
     */
    fun enlargeRecyclerViewTouchSlop(recyclerView: RecyclerView) {
        try {
            // The private field is looked up by name; if it is absent, getDeclaredField throws and
            // the catch below leaves the slop unchanged.
            val field: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            field.isAccessible = true
            val value: Int = field.get(recyclerView) as Int
            // Each call multiplies the current value, so if the slop were 8 it becomes 40, and a
            // second call on the same view would make it 200.
            field[recyclerView] = value * 5

        } catch (e: Exception) {
            // Any reflection failure is only logged, and the RecyclerView keeps working with its
            // original slop.
            Logger.log("AppsUtils", ">>>>initRecyclerView = $e")
        }
    }

    /**
     * 卸载指定包名的应用
     * @param packageName 需要卸载的应用包名
     */
    fun uninstallPackage(context: Context, packageName: String) {
        val uninstallIntent = Intent()
        uninstallIntent.setAction(Intent.ACTION_DELETE)
        // The package: URI names the app for the system uninstall screen, for example
        // package:com.example.app.
        uninstallIntent.setData(Uri.parse("package:" + packageName))
        // setFlags replaces any existing flags rather than adding to them. NEW_TASK allows
        // launching from any context, and EXCLUDE_FROM_RECENTS keeps the uninstall screen out of
        // the recents list.
        uninstallIntent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        )
        context.startActivity(uninstallIntent)
    }

    /**
     * 根据index返回默认图背景
     */
    fun getDefaultImageBg(index: Int): Int {
        var resId = R.drawable.default_image_bg
        // The five backgrounds cycle by index: index 7 gives 7 % 5 = 2, which is
        // default_image_bg_3. A negative index yields a negative remainder in Kotlin (-1 % 5 =
        // -1), matches no branch, and keeps default_image_bg.
        when (index % 5) {
            0 -> resId = R.drawable.default_image_bg_1
            1 -> resId = R.drawable.default_image_bg_2
            2 -> resId = R.drawable.default_image_bg_3
            3 -> resId = R.drawable.default_image_bg_4
            4 -> resId = R.drawable.default_image_bg_5
        }
        return resId
    }

    /**
     * Returns the current time as 24-hour, millisecond-precision text in the device's default
     * locale and time zone. A new formatter is created on every call, so no formatter instance is
     * shared between callers.
     */
    fun formatCurrentTime(): String {
        val dateFormatter =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        return dateFormatter.format(Date())
    }

    /**
     * 打开支付订单页面
     */
    fun openPayOrder(
        context: Context,
        price: String,
        sourceId: Int,
        themeName: String,
        reportStr: String
    ) {
        val intent = Intent(context, PayOrderActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The uppercase PRICE, SOURCE_ID and THEME_NAME keys match the Bundle keys the payment
        // dialogs below use, and report_data_str carries the caller's report string through
        // unchanged.
        intent.putExtra("PRICE", price)
        intent.putExtra("SOURCE_ID", sourceId)
        intent.putExtra("THEME_NAME", themeName)
        intent.putExtra("report_data_str", reportStr)
        context.startActivity(intent)
    }

    /**
     * 显示支付失败对话框
     */
    fun showPayFailDialog(
        payFail: Int,
        price: String,
        themeType: Int,
        sourceId: Int,
        previewurl: String,
        fromType: Int,
        supportFragmentManager: FragmentManager
    ) {
        Logger.log("TAG", ">>>mPayVM.status price = $price")
        // Which failure dialog is shown depends on RingtVipUtils.isVip() at the moment of the
        // call. Both variants receive the same Bundle.
        val fragment: Fragment = if (RingtVipUtils.isVip()) {
            PayFailHasVipDialogFragment()
        } else {
            PayFailNoVipDialogFragment()
        }
        val bundle = Bundle()
        bundle.putInt("PAY_FAIL", payFail)
        bundle.putString("PRICE", price)
        bundle.putInt("THEME_TYPE", themeType)
        bundle.putInt("SOURCE_ID", sourceId)
        bundle.putString("PREVIEW_URL", previewurl)
        bundle.putInt("FROM_TYPE", fromType)
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the dialog be added even after the host's state has been
        // saved, at the cost that this add may not survive a state restore.
        supportFragmentManager.beginTransaction()?.add(fragment, "theme_fail")?.commitAllowingStateLoss()
    }

    /**
     * 显示支付成功对话框
     */
    fun showPaySuccessDialog(
        name: String,
        previewurl: String,
        fromType: Int,
        supportFragmentManager: FragmentManager
    ) {
        // Only name, preview URL and from-type are passed. Price and source id are not part of the
        // success dialog's arguments.
        val fragment: Fragment = PaySuccessDialogFragment()
        val bundle = Bundle()
        bundle.putString("THEME_NAME", name)
        bundle.putString("PREVIEW_URL", previewurl)
        bundle.putInt("FROM_TYPE", fromType)
        fragment.arguments = bundle
        // The dialog is added under the tag pay_success, while the failure dialog uses theme_fail.
        supportFragmentManager.beginTransaction()?.add(fragment, "pay_success")?.commitAllowingStateLoss()
    }

    /**
     * 打开主题关于页面
     */
    fun openThemeAbout(context: Context) {
        val intent = Intent(context, ThemeAboutActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开作者主题页面
     */
    fun openAuthorTheme(context: Context, author: String, themeDevId: Int, authorType: Int) {
        val intent = Intent(context, AuthorThemeActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Author name, developer id and author type go to the author screen, which the caller
        // selects through these three values.
        intent.putExtra("theme_author", author)
        intent.putExtra("theme_dev_id", themeDevId)
        intent.putExtra("author_type", authorType)
        context.startActivity(intent)
    }

    /**
     * 打开Banner收藏页面
     */
    fun openBannerCollect(context: Context, title: String, resourcePacks: String, showType: Int) {
        val intent = android.content.Intent(context, BannerCollectActivity::class.java)
        intent.putExtra("theme_detail_title", title)
        // skip_theme_id carries a String here, while the theme detail launchers store an Int under
        // the same key, so each receiver must read the type its sender wrote.
        intent.putExtra("skip_theme_id", resourcePacks)
        intent.putExtra("is_show_title", showType)
        context.startActivity(intent)
    }

    /**
     * 打开浏览历史页面
     */
    fun openBrowsingHistory(context: Context) {
        val intent = Intent(context, BrowsingHistoryActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 打开分类主题更多页面
     */
    fun openCategoryTheme(
        context: Context,
        title: String,
        categoryId: Int,
        category: Int,
        umEvent: String
    ) {
        val intent = Intent(context, MoreThemeActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // This reuses MoreThemeActivity, as openMoreTheme does, but sends category extras and
        // from_categroy=true instead of page/assembly ids, which is how the two entry modes
        // differ.
        intent.putExtra("categroy_id", categoryId)
        intent.putExtra("categroy_type", category)
        intent.putExtra("more_theme_title", title)
        intent.putExtra("from_categroy", true)
        // The umEvent string is passed through unchanged for the destination's use.
        intent.putExtra("umEvent", umEvent)
        context.startActivity(intent)
    }

    /**
     * 启动优惠券Scheme页面
     */
    fun startCouponScheme(context: Context, scheme: String) {
        Logger.log("AppsUtils", ">>>>startCouponScheme scheme = $scheme")
        val uri = Uri.parse(scheme)
        val intent = Intent(Intent.ACTION_VIEW)
        // Assigning flags replaces any flags set earlier, so NEW_TASK is the only flag on this
        // intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setData(uri)
        // The scheme string is parsed as given, and the launch goes through
        // StreamUtil.startActivitySafely rather than a direct startActivity.
        StreamUtil.startActivitySafely(context, intent)
    }

    /**
     * 打开当前铃声页面
     */
    fun openCurrentRingtone(context: Context) {
        val intent = Intent(context, CurrentRingtoneActivty::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开优惠券列表页面
     */
    fun openDiscountList(context: Context) {
        val intent = Intent(context, DiscountListActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开专题页面
     */
    fun openEventTopics(context: Context, zhuanTiId: Int) {
        val intent = android.content.Intent(context, EventTopicsActivity::class.java)
        // Only the topic id is sent, and no NEW_TASK check is made, so the caller's context must
        // be able to launch directly.
        intent.putExtra("event_topics_id", zhuanTiId)
        context.startActivity(intent)
    }

    /**
     * 打开兑换主题页面
     */
    fun openExchangeThemes(context: Context) {
        val intent = android.content.Intent(context, ExchangeThemesActivity::class.java)
        // Starts without extras and without the needsNewTask check.
        context.startActivity(intent)
    }

    /**
     * 打开铃声浏览页面
     */
    fun openAudioScroll(context: Context) {
        val intent = Intent(context, AudioScrollActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开铃声浏览页面(至某个Tab)
     */
    fun openAudioScrollTab(context: Context, tabId: String, imageResId: Int) {
        val intent = Intent(context, AudioScrollActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The tab id selects the ringtone tab, and IMAGE_RES_ID carries a drawable resource id for
        // the destination to use.
        intent.putExtra("skip_ring_tab_id", tabId)
        intent.putExtra("IMAGE_RES_ID", imageResId)
        context.startActivity(intent)
    }

    /**
     * 打开我的铃声和壁纸页面
     */
    fun openMineRingAndWallpaper(context: Context, selectType: Int) {
        val intent = android.content.Intent(context, MineRingAndWallpaperActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The type extra selects the mode of the shared screen: paper here and in
        // openMineDownload, mine_pay for purchases, ring for ringtones. select picks the
        // sub-selection inside paper mode.
        intent.putExtra("type", "paper")
        intent.putExtra("select", selectType)
        context.startActivity(intent)
    }

    /**
     * 打开我的下载页面
     */
    fun openMineDownload(context: Context) {
        val intent = Intent(context, MineDownloadActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Same type value as the wallpaper entry above, so MineDownloadActivity opens its paper
        // mode.
        intent.putExtra("type", "paper")
        context.startActivity(intent)
    }

    /**
     * 打开我的铃声和壁纸页面（已购买）
     */
    fun openMineRingAndWallpaperPay(context: Context) {
        val intent = Intent(context, MineRingAndWallpaperActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // mine_pay switches the same activity to its purchased-items mode, and no select extra is
        // sent.
        intent.putExtra("type", "mine_pay")
        context.startActivity(intent)
    }

    /**
     * 打开我的下载页面（已购买）
     */
    fun openMineDownloadPay(context: Context) {
        val intent = Intent(context, MineDownloadActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Uses the same mine_pay mode key as openMineRingAndWallpaperPay, but opens the download
        // screen instead.
        intent.putExtra("type", "mine_pay")
        context.startActivity(intent)
    }

    /**
     * 打开我的铃声页面
     */
    fun openMineRingtones(context: Context) {
        val intent = Intent(context, MineRingAndWallpaperActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // ring puts MineRingAndWallpaperActivity into ringtone mode, and no select extra is sent.
        intent.putExtra("type", "ring")
        context.startActivity(intent)
    }

    /**
     * 打开我的主题页面
     */
    fun openMineTheme(context: Context) {
        // Opens the user's theme screen with no extras, adding NEW_TASK only when the context
        // needs it.
        val intent = Intent(context, MineThemeActivity::class.java)
        if (ContextLaunchUtils.needsNewTask(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
