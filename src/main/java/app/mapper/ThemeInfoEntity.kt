/*
 * Room table theme_info, keyed on themePackage alone, so two themes sharing a package cannot both
 * be stored as separate rows.
 */
package app.mapper

import androidx.room.Entity

/**
 * thumb, a ByteArray, is the only nullable column; every other column needs a value, which is why
 * mappers pass empty strings and zeros.
 */
@Entity(tableName = "theme_info", primaryKeys = ["themePackage"])
class ThemeInfoEntity(
    val adChecks: Int,
    val createdAt: String,
    val downs: Int,
    val id: Int,
    val banner: String,
    val image: String,
    val name: String,
    val operType: Int,
    val price: Double,
    val release: Int,
    val size: Double,
    val status: Int,
    val themeAuthor: String,
    val themeFileName: String,
    val themeFilePath: String,
    val themeFileVersion: String,
    val themePackage: String,
    val themeTag: String,
    val themeVerCode: Int,
    val type: Int,
    val updatedAt: String,
    val useType: Int,
    val uses: Int,
    val viewImage: String,
    val views: Int,
    val discount: Float,
    val devId: Int,
    val thumb: ByteArray?,
    val insertTime: String
)
