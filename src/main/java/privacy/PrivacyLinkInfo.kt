package privacy

/**
 * 【链接信息】
 * 用于存储隐私协议中链接的具体信息。
 *
 * @property jumpText 链接的显示文本（例如："隐私政策"）。
 * @property title 链接指向页面的标题。
 * @property url 链接指向的实际URL。
 * @property isUnderlineText 是否为文本添加下划线。
 */
data class PrivacyLinkInfo(
    val jumpText: String,
    val title: String,
    val url: String,
    val isUnderlineText: Boolean = false
)
