package app.webview

import com.tencent.smtt.sdk.WebView

/** Runs script in the page of the WebView it was made for. */
class WebJsExecutor(private val webView: WebView) {

    fun evaluate(script: String) {
        webView.evaluateJavascript(script, null)
    }

    fun callJsFunction(name: String) {
        evaluate("javascript:$name()")
    }

    /** Each argument is passed as a JavaScript string. */
    fun callJsFunctionWithArgs(name: String, vararg args: String) {
        evaluate("javascript:$name(" + args.joinToString(",") { "'" + it.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r") + "'" } + ")")
    }
}
