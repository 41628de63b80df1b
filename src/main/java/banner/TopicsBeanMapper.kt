/*
 * Copies each topic's cover image and id into a TopicsBean, one per entry in input order; empty
 * input gives an empty list.
 */
package banner

import com.tallalix.freemelite.themeclub.data.model.TopicsListData

object TopicsBeanMapper
{
	fun toTopicsBeans(listData: List<TopicsListData>): List<TopicsBean>
	{
		if (listData.isEmpty())
		{
			return ArrayList()
		}
		val resultList = ArrayList<TopicsBean>()
		for (data in listData)
		{
			resultList.add(
				TopicsBean(
					coverImg = data.coverImg,
					topicsId = data.id
				)
			)
		}
		return resultList
	}
}
