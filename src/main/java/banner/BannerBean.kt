/*
 * Banner record whose contentType picks the click action and whose linkUrl may hold JSON.
 */
package banner

data class BannerBean(
    val themeId: Int, val imageUrl: String, val linkUrl: String,
    val name: String, val type: Int, val pageId: String, val assemblyId: String, val contentType: Int,
    val resourcePacks: String, val topicsId: Int, val showTitle: Int
)
