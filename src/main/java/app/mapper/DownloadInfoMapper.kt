/*
 * Builds a DownloadInfoBean for a caller-supplied openId from either of two theme models. Both
 * variants set isDown to 0 and take insertTime from ThemeNavigator.formatCurrentTime() rather than
 * epoch milliseconds.
 */
package app.mapper

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.model.DownloadInfoBean
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator

/**
 * InfoBean data is read through accessor calls; type is set to 2 to mark this source.
 */
fun InfoBean.infoToDownloadInfo(openId: String): DownloadInfoBean =
    DownloadInfoBean(
        openId = openId,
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
        isDown = 0,
        insertTime = ThemeNavigator.formatCurrentTime()
    )

/**
 * ThemeInfo data is copied property by property; type is set to 1, and unlike the browsing-history
 * mapping no mark image is copied.
 */
fun ThemeInfo.themeInfoToDownloadInfo(openId: String): DownloadInfoBean =
    DownloadInfoBean(
        openId = openId,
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
        isDown = 0,
        insertTime = ThemeNavigator.formatCurrentTime()
    )
