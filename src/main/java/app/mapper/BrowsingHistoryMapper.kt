package app.mapper

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.model.BrowsingHistoryBean
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo

/**
 * themeType 2 marks entries built from InfoBean and 1 marks those from ThemeInfo. insertDate is
 * epoch milliseconds taken at conversion.
 */
fun InfoBean.infoToBrowsingHistory(): BrowsingHistoryBean =
    BrowsingHistoryBean(
        themeId = id(),
        image = imageUrl(),
        name = name(),
        operType = operType(),
        price = price(),
        size = size(),
        themeAuthor = author(),
        themeFilePath = themeFilePath(),
        themePackage = packageName(),
        themeTag = themeTag(),
        themeType = 2,
        useType = useType(),
        viewImage = viewImage(),
        discount = discount(),
        themeTagId = themeTagId(),
        tagImg = markImg(),
        insertDate = System.currentTimeMillis()
    )

/**
 * Same mapping as infoToBrowsingHistory, except that themeType is 1 and the tag image comes from
 * cornerMark.
 */
fun ThemeInfo.themeInfoToBrowsingHistory(): BrowsingHistoryBean =
    BrowsingHistoryBean(
        themeId = id,
        image = image,
        name = name,
        operType = operType,
        price = price,
        size = size,
        themeAuthor = themeAuthor,
        themeFilePath = themeFilePath,
        themePackage = themePackage,
        themeTag = themeTag,
        themeType = 1,
        useType = useType,
        viewImage = viewImage,
        discount = discount,
        themeTagId = themeTagId,
        tagImg = cornerMark.img,
        insertDate = System.currentTimeMillis()
    )
