package privacy

/**
 * 【链接信息封装类】
 * 这是一个数据类，用于封装链接的原始资源ID（来自 R.string）。
 * @property jumpTextId 链接显示的文本资源ID。
 * @property titleId 链接指向的页面标题资源ID。
 * @property url 链接的具体URL。
 */
data class PrivacyLinkRes(
    val jumpTextId: Int,
    val titleId: Int,
    val url: String
)
