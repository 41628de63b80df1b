/*
 * Converts between the stored DownloadState row and the ThemeInfo model, so a saved download can
 * be shown as a theme and a theme can be saved together with a status.
 */
package app.theme.download

import com.tallalix.freemelite.themeclub.data.model.CornerMark
import com.tallalix.freemelite.themeclub.data.model.DownloadInfoBean
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo

/**
 * Arguments are positional, so their order must match ThemeInfo's constructor; fields held by
 * neither source get -1, -1.0 or empty strings, and a null bean leaves name, image, price and the
 * other bean fields at those defaults.
 */
fun DownloadState.toThemeInfo(bean: DownloadInfoBean? = null): ThemeInfo {
    return ThemeInfo(
            -1,
            CornerMark(-1, "", ""),
            "",
            -1,
            themeId,
            "",
            bean?.image ?: "",
            "",
            bean?.name ?: "",
            bean?.operType ?: -1,
            bean?.price ?: -1.0,
            -1,
            bean?.size ?: -1.0,
            -1,
            bean?.themeAuthor ?: "",
            themeFileName,
            bean?.themeFilePath ?: "",
            "",
            themePackage ?: "",
            bean?.themeTag ?: "",
            -1,
            bean?.type ?: -1,
            "",
            bean?.useType ?: -1,
            -1,
            bean?.viewImage ?: "",
            "",
            -1,
            -1.0f,
            -1,
            bean?.themeTagId ?: "",
            "",
            -1,
            fileMd5,
            "",
            null
    )
}

/**
 * ThemeInfo holds no download status, so the caller supplies it.
 */
fun ThemeInfo.toDownloadState(status: Int): DownloadState {
    return DownloadState(
            themeId = id,
            status = status,
            themePackage = themePackage,
            fileMd5 = fileMd5,
            themeFileName = themeFileName
    )
}
