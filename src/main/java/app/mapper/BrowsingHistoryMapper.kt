/*
 * Converts either of two theme models into a BrowsingHistoryBean, copying the fields they share
 * and stamping insertTime with System.currentTimeMillis(). The type field tells the sources apart:
 * 2 for InfoBean, 1 for ThemeInfo.
 */
package app.mapper

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.model.BrowsingHistoryBean
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo

/**
 * InfoBean exposes its data through accessor methods, so each field is read by a call, e.g.
 * imageUrl() fills image and author() fills themeAuthor.
 */
fun InfoBean.infoToBrowsingHistory(): BrowsingHistoryBean =
    BrowsingHistoryBean(
        id = id(),
        image = imageUrl(),
        name = name(),
        operType = operType(),
        price = price(),
        size = size(),
        themeAuthor = author(),
        themeFilePath = themeFilePath(),
        themePackage = packageName(),
        themeTag = themeTag(),
        type = 2,
        useType = useType(),
        viewImage = viewImage(),
        discount = discount(),
        themeTagId = themeTagId(),
        markImg = markImg(),
        insertTime = System.currentTimeMillis()
    )

/**
 * Fields are read as properties here; the mark image comes from the nested cornerMark rather than
 * a markImg field.
 */
fun ThemeInfo.themeInfoToBrowsingHistory(): BrowsingHistoryBean =
    BrowsingHistoryBean(
        id = id,
        image = image,
        name = name,
        operType = operType,
        price = price,
        size = size,
        themeAuthor = themeAuthor,
        themeFilePath = themeFilePath,
        themePackage = themePackage,
        themeTag = themeTag,
        type = 1,
        useType = useType,
        viewImage = viewImage,
        discount = discount,
        themeTagId = themeTagId,
        markImg = cornerMark.img,
        insertTime = System.currentTimeMillis()
    )
