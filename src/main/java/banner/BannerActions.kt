/*
 * Sends a tap on a banner to a screen chosen by its content type, and builds banner records from
 * list data. toBannerBeans keeps only entries whose content type passes isSupportedContentType, so
 * the beans it builds reach onBannerClick with type 1, 2, 3, 4 or 7. Any other value matches no
 * branch of the when and does nothing. Type 1 goes through openBanner, which picks wallpaper or
 * theme detail from the bean's type field.
 */
package banner

import android.content.Context
import app.deeplink.DeeplinkJumper
import com.tallalix.freemelite.common.deeplink.OpenModel
import com.tallalix.freemelite.themeclub.data.model.ListData
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.ringtone.ui.activity.CommonWebViewActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.logging.Logger

object BannerActions
{
	fun onBannerClick(context: Context, bannerBean: BannerBean)
	{
		Logger.d("BannerTag", "bannerClick contentType = ${bannerBean.contentType}")
		// The same linkUrl field is read two ways: contentType 2 opens it as a web page, while 7
		// parses it as JSON.
		when (bannerBean.contentType)
		{
			1 ->
			{
				openBanner(context, bannerBean)
			}

			3 ->
			{
				ThemeNavigator.openBannerCollect(
					context = context,
					title = bannerBean.name,
					resourcePacks = bannerBean.resourcePacks,
					showType = bannerBean.showTitle
				)
			}

			2 ->
			{
				CommonWebViewActivity.Launcher.start(
					mContext = context,
					url = bannerBean.linkUrl
				)
			}

			4 ->
			{
				ThemeNavigator.openEventTopics(
					context = context,
					zhuanTiId = bannerBean.topicsId
				)
			}

			7 ->
			{
				Logger.d("BannerTag", "bannerClick linkUrl = ${bannerBean.linkUrl}")
				// Malformed JSON in linkUrl is caught and logged, so a bad banner leaves the tap
				// with no navigation instead of crashing.
				try
				{
					// The TypeToken keeps the List<OpenModel> element type, which Gson needs to
					// build OpenModel elements rather than untyped maps.
					val listType = object : TypeToken<List<OpenModel>>()
					{
					}.type
					val openModels: List<OpenModel> = Gson().fromJson(bannerBean.linkUrl, listType)
					DeeplinkJumper.jumpByModels(context, openModels, ArrayList())
				} catch (e: Exception)
				{
					Logger.e("BannerTag", "bannerClick err=$e")
				}
			}
		}
	}

	fun openBanner(context: Context, bannerBean: BannerBean)
	{
		// Only type 2 opens wallpaper detail by page and assembly ids; every other type, including
		// 0 and 1, opens theme detail by title.
		if (bannerBean.type == 2)
		{
			ThemeNavigator.openWallpaperDetailByAssembly(
				context,
				bannerBean.pageId,
				bannerBean.assemblyId,
				bannerBean.themeId,
				0,
				1,
				0,
				15
			)
		} else
		{
			ThemeNavigator.openThemeDetailByTitle(context, bannerBean.name, bannerBean.themeId)
		}
	}

	fun toBannerBeans(listData: List<ListData>, showTitle: Int): List<BannerBean>
	{
		if (listData.isEmpty())
		{
			return ArrayList()
		}
		val resultList = ArrayList<BannerBean>()
		for (data in listData)
		{
			// Unsupported types are skipped, so the result can be shorter than listData; the same
			// showTitle is copied onto every kept bean.
			if (!isSupportedContentType(data.contentType))
			{
				continue
			}
			resultList.add(
				BannerBean(
					themeId = data.themeId,
					imageUrl = data.imgUrl,
					linkUrl = data.linkUrl,
					name = data.describe,
					type = data.themeInfo.type,
					pageId = data.pageId,
					assemblyId = data.assemblyId,
					contentType = data.contentType,
					resourcePacks = data.resourcePacks,
					topicsId = data.topicsId,
					showTitle = showTitle
				)
			)
		}
		return resultList
	}

	fun isSupportedContentType(contentType: Int): Boolean
	{
		return contentType == 1 || contentType == 2 || contentType == 3 || contentType == 4 || contentType == 7
	}
}
