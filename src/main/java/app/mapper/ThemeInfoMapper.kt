/*
 * Turns either a system theme or a ThemeInfo into a ThemeInfoEntity row, stamping each with
 * ThemeNavigator.formatCurrentTime() as insertTime. The two differ in which columns carry real
 * data and which get placeholders.
 */
package app.mapper

import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator

/**
 * A system theme supplies only image, name, package, type and thumb; every other column gets an
 * empty string or zero, and operType is fixed at 2.
 */
fun SystemThemeBean.fromSystemTheme(): ThemeInfoEntity =
    ThemeInfoEntity(
        adChecks = 0,
        createdAt = "",
        downs = 0,
        id = 0,
        banner = "",
        image = imageUrl,
        name = title,
        operType = 2,
        price = 0.0,
        release = 0,
        size = 0.0,
        status = 0,
        themeAuthor = "",
        themeFileName = "",
        themeFilePath = "",
        themeFileVersion = "",
        themePackage = packageName(),
        themeTag = "",
        themeVerCode = 0,
        type = type,
        updatedAt = "",
        useType = 0,
        uses = 0,
        viewImage = "",
        views = 0,
        discount = 0.0f,
        devId = 0,
        thumb = thumb(),
        insertTime = ThemeNavigator.formatCurrentTime()
    )

/**
 * Every column is copied one-to-one except thumb, which is always null, so rows built here carry
 * no thumbnail.
 */
fun ThemeInfo.fromThemeInfo(): ThemeInfoEntity =
    ThemeInfoEntity(
        adChecks = adChecks,
        createdAt = createdAt,
        downs = downs,
        id = id,
        banner = banner,
        image = image,
        name = name,
        operType = operType,
        price = price,
        release = release,
        size = size,
        status = status,
        themeAuthor = themeAuthor,
        themeFileName = themeFileName,
        themeFilePath = themeFilePath,
        themeFileVersion = themeFileVersion,
        themePackage = themePackage,
        themeTag = themeTag,
        themeVerCode = themeVerCode,
        type = type,
        updatedAt = updatedAt,
        useType = useType,
        uses = uses,
        viewImage = viewImage,
        views = views,
        discount = discount,
        devId = devId,
        thumb = null,
        insertTime = ThemeNavigator.formatCurrentTime()
    )
