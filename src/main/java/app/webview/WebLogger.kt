package app.webview

import app.logging.Logger

object WebLogger {
    private const val TAG = "WebView"

    fun logVerbose(message: String) = Logger.v(TAG, message)

    fun logVerboseWithTag(tag: String, message: String) = Logger.v(tag, message)

    fun logErrorWithTag(tag: String, message: String) = Logger.e(tag, message)
}
