/*
 * Shows a web page full screen inside a dialog fragment using the Tencent X5 WebView, and lets the
 * page close the dialog. onViewCreated calls setupWebView, which reads the "url" argument, builds
 * a WebViewWrapper that starts the load, and registers that wrapper on the view lifecycle so it
 * attaches, pauses and destroys the web view. After each page finishes, the page listener injects
 * script that ties clicks on certain page elements to the JsBridge, whose backToClient dismisses
 * the dialog. onResume stretches the dialog window to the full screen and sends back keys to the
 * wrapper first.
 */
package com.tallalix.web

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import app.webview.PageEventListener
import app.webview.WebLogger
import app.webview.WebUtils
import com.google.android.material.color.MaterialColors
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebView

/**
 * 腾讯X5内核，fullscreen模式全屏播放视频
 */
class VideoWebViewFragment : AppCompatDialogFragment() {
    /**
     * Read from the arguments bundle in setupWebView; when it is null, no wrapper or web view is
     * created and the dialog stays empty.
     */
    private var url: String? = null
    private var wrapper : WebViewWrapper? = null
    /**
     * Holds the wrapper's web view; it stays null when no url was given.
     */
    var webView: WebView? = null

    companion object

    fun setupWebView(view: View) {
        url = arguments?.getString("url")
        val container = view.findViewById<FrameLayout>(R.id.container)
        // The wrapper is built, given the "KuYinExt" bridge and the page listener, and told to
        // load in one chain, so the bridge and listener are attached before loadUrl runs.
        wrapper = url?.let {
            WebViewWrapper(
                container,
                progressColor = MaterialColors.getColor(requireContext(), androidx.appcompat.R.attr.colorPrimary,
                    WebProgress.defaultColor()
                ),
                resultCaller = this
            ).addJavascriptInterface("KuYinExt", JsBridge()).setPageCallback(webClientCallback)
                .loadUrl(it)
        }

        // Observing the view lifecycle means the wrapper's onCreate adds the web view to the
        // container, and its pause, resume and destroy handling follows the fragment's view.
        wrapper?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
        val webView = this.wrapper?.getWebView()
        this.webView = webView
        webView?.run {
            setInitialScale(100)
            // allow media playback without a user gesture
            settings.mediaPlaybackRequiresUserGesture = false
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            setBackgroundColor(Color.TRANSPARENT)

        }
    }

    private val webClientCallback = object : PageEventListener {
        override fun shouldOverrideUrl(url: String): Boolean {
            WebLogger.logVerbose(url)
            return WebUtils.handleUrl(requireActivity(), url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Runs after every finished load because each new page has a new DOM and loses the
            // handlers set on the previous one.
            injectClickScript("close")
            injectClickScript("return goback flex flex-center")
            injectClickScript("complete goback flex flex-center")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if (url != null) {
                WebLogger.logVerboseWithTag("onPageStarted", url)
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ): Boolean {
            return super.onReceivedSslError(view, handler, error)
        }
    }



    inner class JsBridge {
        @JavascriptInterface
        fun backToClient() {
            dismiss()
        }
    }

    /**
     * Sets onclick on every element that has all the classes in className; a space-separated value
     * such as "return goback flex flex-center" matches only elements carrying all four. Any
     * earlier onclick on those elements is replaced, and a tap calls backToClient, which dismisses
     * the dialog. If nothing matches, the script does nothing.
     */
    private fun injectClickScript(className: String) {
        wrapper?.getScriptRunner()
            ?.evaluate(
                "javascript:(function(){var objs = document.getElementsByClassName(\"" + "$className" + "\");" +
                        "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){" +
                        "window.KuYinExt.backToClient();" +
                        "}}})()"
            )
    }
  
    override fun onResume() {
        super.onResume()
        //Dialog式，像html一样全屏调用
        val params = dialog?.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window!!.attributes = params

        // The wrapper gets the key first: it closes fullscreen video or steps back in history and
        // consumes the event. Otherwise a back key still calls goBack, which does nothing without
        // history, and returns false so the dialog's default back handling still runs.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
                if (wrapper?.handleBackKey(keyCode, event) == true) {
                    return@setOnKeyListener true
                }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        wrapper?.getWebView()?.goBack()
                    }
                false
            }
    }

    // appcompat 1.3 has no layout-id constructor: the layout is inflated here instead.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_webview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs once the view exists, because setupWebView looks up R.id.container in it and uses
        // viewLifecycleOwner.
        setupWebView(view)
        super.onViewCreated(view, savedInstanceState)
    }
}
