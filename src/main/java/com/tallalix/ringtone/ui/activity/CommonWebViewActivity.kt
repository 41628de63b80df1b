/*
 * Shows the page named by the "url" intent extra in a WebView built in code and added to a
 * FrameLayout, with a toolbar whose up arrow finishes the activity. The Launcher companion builds
 * that intent, and the back key first steps back through the web history, leaving only when there
 * is none.
 */
package com.tallalix.ringtone.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.tallalix.ringtone.R
import com.tallalix.ringtone.base.RingBaseActivity
import com.google.android.material.appbar.MaterialToolbar

class CommonWebViewActivity : RingBaseActivity() {
    private var toolbar: MaterialToolbar? = null
    private var webContainer: FrameLayout? = null
    private lateinit var webView: android.webkit.WebView
    private var url = ""
    /**
     * Copies each page title the WebView reports onto the toolbar.
     */
    val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            toolbar?.title = title
        }
    }

    private fun exitWithTransition() {
        supportFinishAfterTransition()
    }

    private fun onBackKey(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && goBackIfPossible()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar!!)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationOnClickListener { finish() }
    }

    private fun setupWebView() {
        // The WebView is created in code and destroyed in onDestroy; because it is lateinit, any
        // use before this call throws.
        webView = WebView(this)
        // -1 stands for MATCH_PARENT in both dimensions.
        webContainer?.addView(webView, FrameLayout.LayoutParams(-1, -1))
        webView.settings.setSaveFormData(true)
        webView.settings.setSupportZoom(true)
        webView.settings.setBuiltInZoomControls(true)
        webView.settings.setDisplayZoomControls(false)
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setUseWideViewPort(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.blockNetworkImage = false
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView rather than passing it
        // to another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = chromeClient;
        webView.loadUrl(url)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun goBackIfPossible(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_webview)
        toolbar = findViewById(R.id.title_tool_bar)
        webContainer = findViewById(R.id.web_container)
        // toString() on a missing extra yields the string "null", which is what then gets loaded.
        url = intent.getStringExtra("url").toString()
        setupToolbar()
        // The order matters: setupToolbar needs the toolbar looked up above, and setupWebView
        // needs url and webContainer.
        setupWebView()

        applyEdgeToEdge(findViewById(R.id.root),true)
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }


    companion object Launcher {
        fun start(mContext: Context, url: String) {
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            intent.putExtra("url", url)
            // NEW_TASK lets start() be called with a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    /**
     * Back goes through web history first; with no history it starts a transition finish and still
     * passes the key to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (onBackKey(keyCode, event)) true else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitWithTransition()
            }
            super.onKeyDown(keyCode, event)
        }
    }
}
