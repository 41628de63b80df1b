/*
 * Holds a topic's cover image string and its topic id.
 */
package banner

data class TopicsBean(val coverImg: String, val topicsId: Int)
