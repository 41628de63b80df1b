/*
 * Holds a list of topics with state and refreshState integers alongside.
 */
package banner

data class TopicsListBean(
    val state: Int, val refreshState: Int,
    val topicsList: List<TopicsBean>
)
