/*
 * Wraps list data in a RecommendThemeBean, passing recommendId through as state and recommendType
 * as refreshState. Each ListData becomes one ThemeBean, kept in input order.
 */
package banner

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.data.model.ListData
import app.logging.Logger

object RecommendThemeMapper
{
	fun toRecommendThemeBean(recommendId: Int, recommendType: Int, listData: List<ListData>): RecommendThemeBean
	{
		Logger.d("RecommendThemeBean", ">>>dataToRecommendThemeBean listData $listData")
		// An empty input still yields a bean carrying both ids, with an empty theme list rather
		// than null.
		if (listData.isEmpty())
		{
			return RecommendThemeBean(
				state = recommendId,
				refreshState = recommendType,
				themeList = ArrayList()
			)
		}
		val listThemeBean = ArrayList<InfoBean>()
		for (data in listData)
		{
			listThemeBean.add(ThemeBean(data))
		}
		return RecommendThemeBean(
			state = recommendId,
			refreshState = recommendType,
			themeList = listThemeBean
		)
	}
}
