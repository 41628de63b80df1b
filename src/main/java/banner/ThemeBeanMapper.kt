/*
 * Turns list data into ThemeBean items that all share the given assembly title, subtitle, position
 * and VIP flag, keeping input order. With filterSupported off, every entry is kept.
 */
package banner

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.data.model.ListData
import app.logging.Logger

object ThemeBeanMapper
{
	fun toThemeBeans(
		listData: List<ListData>,
		assemblyTitle: String,
		assemblySubTitle: String,
		position: Int,
		isVip: Boolean = false,
		filterSupported: Boolean = false
	): List<InfoBean>
	{
		Logger.d("ThemeBeanTag", ">>>dataToThemeBean listData $listData")
		if (listData.isEmpty())
		{
			return ArrayList()
		}
		val resultList = ArrayList<InfoBean>()
		for (data in listData)
		{
			// When filtering, only theme types 0 and 1 pass; a type 2 entry, for example, is
			// dropped, and the continue skips the unfiltered add below.
			if (filterSupported)
			{
				if (isSupportedThemeType(data.themeInfo.type))
				{
					resultList.add(ThemeBean(data, isVip, assemblyTitle, assemblySubTitle, position))
				}
				continue
			}
			resultList.add(ThemeBean(data, isVip, assemblyTitle, assemblySubTitle, position))
		}
		return resultList
	}

	fun isSupportedThemeType(type: Int): Boolean
	{
		return type == 1 || type == 0
	}
}
