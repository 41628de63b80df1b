package app.update

/**
 * code 0 with data: the privacy texts changed; data holds the new text and its base version.
 */
data class UpdateQueryResp(val code: Int, val msg: String?, val data: Data?) {
    val isSuccess: Boolean
        get() = code == 0 && data != null

    data class Data(val content: String?, val baseVersion: String?)
}
