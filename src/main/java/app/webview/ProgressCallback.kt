package app.webview

/** Page title events CustomWebChromeClient hands to the screen. */
interface ProgressCallback {
    fun onReceivedTitle(title: String?)
}
