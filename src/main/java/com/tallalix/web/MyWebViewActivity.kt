/*
 * Shows a web page in a WebViewWrapper set up from the launch extras url, title, state and menu.
 * onCreate reads the extras, builds the toolbar and the wrapper with title and page callbacks and
 * a JavaScript bridge named injectedObject, then loads the intent's data URI; onNewIntent does the
 * same for later intents. After every page load a script hides the div classes listed in
 * resources, and pageState chooses any extra scripts. Back keys go to the wrapper first, then
 * close the activity.
 */
package com.tallalix.web

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.MaterialColors
import com.tencent.smtt.sdk.WebView
import app.webview.ProgressCallback
import app.webview.PageEventListener
import com.tallalix.freemelite.common.util.ToastUtil2
import app.webview.WebLogger
import app.webview.WebUtils

/**
 * WebView
 */
class MyWebViewActivity : AppCompatActivity() {

    private var title: String? = null
    /**
     * State extra, default 0: on 1, onPageFinished adds click hooks and a source dump; on 2 it
     * calls page functions; any other value gets only the div-hiding script.
     */
    private var pageState = 0
    private var showMenu = false
    var titleToolbar: MaterialToolbar? = null
        private set
    private lateinit var webViewWrapper: WebViewWrapper

     var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_web_view_activity)
        // Extras must be read before initWebView, which loads url, and handleIntentUri needs the
        // lateinit wrapper built there; if both a url extra and a data URI exist, the data URI
        // loads second.
        readIntentExtras()
        initWebView()
        handleIntentUri(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Without the menu extra nothing is inflated, yet this still returns true; the up arrow
        // comes from initToolbar and is handled as android.R.id.home.
        if (showMenu) {
            menuInflater.inflate(R.menu.my_web_view_menu, menu)
        }
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            closeWithTransition()
        } else if (itemId == R.id.actionbar_share) {
            val title = webViewWrapper.getWebView().title
            val url = webViewWrapper.getWebView().url
            val s = "$title$url"
            WebUtils.shareText(this@MyWebViewActivity, s)
        } else if (itemId == R.id.actionbar_cope) {
            val url = webViewWrapper.getWebView().url
            WebUtils.copyToClipboard(this@MyWebViewActivity, url)
            val string = resources.getString(R.string.my_web_copy_success)
            ToastUtil2.showToastText(this@MyWebViewActivity, string)
        } else if (itemId == R.id.actionbar_open) {
            val url = webViewWrapper.getWebView().url
            // A page must be loaded here, because url!! throws NullPointerException when the
            // WebView reports no URL.
            WebUtils.openInBrowser(this@MyWebViewActivity, url!!)
        } else if (itemId == R.id.actionbar_webview_refresh) {
            webViewWrapper.reload()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The wrapper sees the key first; only if it returns false does BACK start closing, and
        // the key still passes to super.
        return if (webViewWrapper.handleBackKey(keyCode, event)) {
            true
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeWithTransition()
            }
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentUri(intent)
    }

    /**
     * Any intent with a data URI is logged and loaded as is; intents without data are ignored, and
     * exceptions are printed, not rethrown.
     */
    fun handleIntentUri(intent: Intent) {
        val data = intent.data
        if (data != null) {
            try {
                val scheme = data.scheme
                val host = data.host
                val path = data.path
                val test = "Scheme: $scheme\nhost: $host\npath: $path"
                WebLogger.logVerbose(test)
                val urls = data.toString()
                webViewWrapper.loadUrl(urls)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun closeWithTransition() {
        supportFinishAfterTransition()
    }

    fun readIntentExtras() {
        val intent = intent
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        pageState = intent.getIntExtra("state", 0)
        showMenu = intent.getBooleanExtra("menu", false)
    }

    private val chromeClient: ProgressCallback = object : ProgressCallback {
        override fun onReceivedTitle(title: String?) {
            // Only non-null titles reach the toolbar, so a page without a title leaves the
            // previous one showing.
            if (title != null) {
                WebLogger.logVerboseWithTag("title", title)
                titleToolbar?.title = title
            }
        }
    }

    /**
     * 处理网页加载事件
     */
    private val webViewClient: PageEventListener = object : PageEventListener {
        override fun shouldOverrideUrl(url: String): Boolean {
            WebLogger.logVerbose(url)
            return WebUtils.handleUrl(this@MyWebViewActivity, url)
        }

        // This runs after every finished load, so the scripts are injected again for each page,
        // including pages reached by links.
        override fun onPageFinished(webView: WebView?, url: String?) {
            // 注入隐藏the div的js方法
            injectHideDivScript()
            if (pageState == 1) {
                // Click hooks attach only to the img and li elements present when the page
                // finishes; elements added later get no hook.
                injectImageClickScript() // 注入图片点击js
                injectTextClickScript() // 注入文本点击js
                injectSourceScript()
            } else if (pageState == 2) {
                runJsCallDemo()
            }
        }

        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
           if(url != null) WebLogger.logVerboseWithTag("onPageStarted",url)
        }
    }

    // 初始化WebView的方法
    fun initWebView() {
        initToolbar()
        val container: FrameLayout = findViewById(R.id.container)
        // Falls back to WebProgress.defaultColor() when the theme does not resolve colorPrimary.
        val progressColor = MaterialColors.getColor(
            this,
            AppCompatR.attr.colorPrimary,
            WebProgress.defaultColor()
        )
        // The bridge name must match the window.injectedObject that the image, text and source
        // scripts call; renaming one breaks the other.
        webViewWrapper = WebViewWrapper(container, progressColor = progressColor)
            .setTitleProgressCallback(chromeClient)
            .setPageCallback(webViewClient)
            .addJavascriptInterface("injectedObject", JavascriptInterface(this))
        url?.let { webViewWrapper.loadUrl(it) }
        lifecycle.addObserver(webViewWrapper)
    }

    // 初始化标题栏
    fun initToolbar() {
        titleToolbar = findViewById(R.id.title_tool_bar)
        // setSupportActionBar must come first; otherwise supportActionBar is null and the two
        // display settings are skipped.
        setSupportActionBar(titleToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // 注入js上的点击事件，可根据实际情况设计
    // Inject the click event in the js, which can be designed according to the actual situation
    private fun injectImageClickScript() {
        // Click on all the img tags in the js code
        // Assign a value to the injectedObject object
        webViewWrapper.getScriptRunner().evaluate(
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<objs.length;i++){" +
                    "objs[i].onclick=function(){window.injectedObject.imageClick(this.getAttribute(\"src\"));}" +
                    "}" +
                    "})()"
        )
    }

    /**
     * 注入js上的点击事件，点击返回指定tag标签内容
     */
    private fun injectTextClickScript() {
        // Each li click sends that element's type and item_pk attributes to the bridge's
        // textClick; the DOM gives null for a missing attribute.
        webViewWrapper.getScriptRunner().evaluate(
            "javascript:(function(){" +
                    "var objs =document.getElementsByTagName(\"li\");" +
                    "for(var i=0;i<objs.length;i++){" +
                    "objs[i].onclick=function(){window.injectedObject.textClick(this.getAttribute(\"type\"),this.getAttribute(\"item_pk\"));}" +
                    "}" +
                    "})()"
        )
    }

    /**
     * 获取网页源码，html
     */
    private fun injectSourceScript() {
        // Sends the innerHTML of the first html element, which leaves out the html tag itself, to
        // the bridge's showSource.
        webViewWrapper.getScriptRunner().evaluate(
            "javascript:window.injectedObject.showSource(document.getElementsByTagName('html')[0].innerHTML);"
        )
    }

    private fun injectHideDivScript() {
        val js = buildHideDivScript()
        // Nothing is injected when buildHideDivScript returns null, which happens when the class
        // list is empty.
        if (js != null) {
            webViewWrapper.getScriptRunner().evaluate(js)
        }
    }

    // 隐藏指定div
    fun buildHideDivScript(): String? {
        var ss = arrayOf(
            "download-header",
            "index-module_float-download_16_8d"
        ) //default values
        try {
            // The two defaults are used only if this lookup throws; a resource that exists but is
            // empty replaces them, and the method then returns null.
            ss = resources.getStringArray(R.array.my_block_div)
        } catch (e: Exception) {
            WebLogger.logErrorWithTag("loadHideDiv", "getClearAdDivJs err:$e")
        }
        if (ss.isNotEmpty()) {
            var jsStr = "javascript:(function(){"
            for (i in ss.indices) {
                val tagName = ss[i]
                jsStr += "var div" + i + "= document.getElementsByClassName('" + tagName + "');"
                // Example: for classes a and b, the script declares div0 and div1 and hides every
                // element of class a, then of class b, all inside one immediately invoked
                // function.
                jsStr += "if(div" + i + " != null){var objs = document.getElementsByClassName(\"" + tagName + "\");for(var i=0;i<objs.length;i++){objs[i].style.display='none';}}"
            }
            jsStr += "})()"
            WebLogger.logVerboseWithTag("loadHideDiv", jsStr)
            return jsStr
        }
        return null
    }

    // Call the page's js functions
    private fun runJsCallDemo() {
        // Calls functions the page must define: first javacalljs with no arguments, then
        // javacalljswithargs with one fixed string.
        webViewWrapper.getScriptRunner().callJsFunction("javacalljs")

        // Callback to H5 specified method
        webViewWrapper.getScriptRunner()
            .callJsFunctionWithArgs(
                "javacalljswithargs",
                "android传入到网页里的数据，有参"
            )
    }

    companion object
}
