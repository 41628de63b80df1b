/*
 * Shows a web page in a WebView under a title header, and replaces it with an error icon and text
 * when the intent is null, there is no network or the main frame fails to load. Callers start it
 * through startWebActivity, which packs the URL and title into extras; initViews builds the
 * binding, and loadData, also called from onNewIntent, reads those extras. In night mode the page
 * is darkened where the WebView supports it and kept hidden for up to one second. The back button
 * and the header arrow walk the WebView history before closing the activity.
 */
package com.tallalix.lite.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsControllerCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.tallalix.lite.privacy.R
import com.tallalix.lite.privacy.databinding.PrivacyActivityWebBinding

open class WebActivity : BaseActivity() {
    private lateinit var binding: PrivacyActivityWebBinding
    private var pageLoadFailed = false

    override fun loadData() {
        // A missing extra sets the title to null, which a TextView shows as empty.
        binding.header.headerTitle.text = intent?.getStringExtra(WEB_TITLE_KEY)
        loadWebContent()
    }

    override fun initViews() {
        // Light status-bar icons in night mode and dark icons otherwise, so they stand out against
        // the background.
        if (isNightMode(this)) {
            setDarkStatusBars(this)
        } else {
            setLightStatusBars(this)
        }
        // binding is assigned only here. loadData and every callback below depend on it.
        binding = PrivacyActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.back.setOnClickListener {
            if (!goBackIfPossible()) {
                finish()
            }
        }
    }

    fun isNightMode(context: Context): Boolean {
        // Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES counts; NO and UNDEFINED
        // both give false.
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capabilities means no network; a network with only other
        // transports also returns false.
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    private fun loadWebContent() {
        if (intent != null) {
            if (!isNetworkAvailable(this@WebActivity)) {
                showLoadState(LOAD_FAIL_NO_NETWORK)
                return
            }
            // A null URL leaves the page unloaded without showing any error state.
            val url = intent.getStringExtra(KEY_WEB_URL)
            val settings = binding.web.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // 开启算法强制变暗（适用于支持该功能的设备）
            // (webkit 1.4, the newest the registry serves, lacks this feature; the platform call of API 33 does it)
            if (isNightMode(this) && android.os.Build.VERSION.SDK_INT >= 33) {
                // This platform setting and the compat FORCE_DARK path below can both apply on the
                // same device.
                binding.web.settings.setAlgorithmicDarkeningAllowed(true)
            }
            // 开启夜间模式支持
            // 判断是否支持 FORCE_DARK
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // 根据暗黑模式设置 FORCE_DARK
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                    // Hidden in night mode until either this 1 s timer or onPageFinished makes it
                    // visible, whichever comes first.
                    binding.web.visibility = View.INVISIBLE
                    binding.web.postDelayed({
                        binding.web.visibility = View.VISIBLE
                    }, 1000)
                } else {
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
                }
                // Where this strategy is supported, only darkening that the page's own theme
                // supplies is used.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        settings, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                    )
                }
            }
            binding.web.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning false lets the WebView load every link itself instead of handing
                    // it to another app.
                    return false
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Reset for each navigation so that an error from an earlier page does not
                    // mark this one as failed.
                    pageLoadFailed = false
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Made visible first so a successful load always shows; showLoadState below
                    // hides it again on failure.
                    binding.web.visibility = View.VISIBLE
                    if (isFinishing) return
                    if (pageLoadFailed) {
                        showLoadState(LOAD_FAIL_RETRY)
                    }
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Subresource errors such as a broken image are ignored; only a failed page
                    // load sets the flag.
                    if (request.isForMainFrame) {
                        pageLoadFailed = true
                    }
                    super.onReceivedError(view, request, error)
                }
            }
            url?.let { it1 -> binding.web.loadUrl(it1) }
        } else {
            showLoadState(LOAD_FAIL_NULL_INTENT)
        }
    }

    fun setDarkStatusBars(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = false
    }

    fun setLightStatusBars(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    private fun showLoadState(s: Int) {
        // Every state hides the page and shows both error views; goBackIfPossible hides the error
        // views again.
        binding.web.visibility = View.INVISIBLE
        binding.webLoadErrorIcon.visibility = View.VISIBLE
        binding.webLoadErrorText.visibility = View.VISIBLE
        when (s) {
            LOAD_FAIL_RETRY -> {
                binding.webLoadErrorIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.privacy_ic_refresh_network))
                binding.webLoadErrorText.text = getString(R.string.privacy_load_failed_and_try_again)
            }

            LOAD_FAIL_NO_NETWORK -> {
                binding.webLoadErrorIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.privacy_ic_dismiss_network))
                binding.webLoadErrorText.text = getString(R.string.privacy_no_network)
            }

            // This case changes only the text and keeps whatever icon drawable the view already
            // holds.
            LOAD_FAIL_NULL_INTENT -> {
                binding.webLoadErrorText.text = getString(R.string.privacy_null_intent)
            }
        }
    }

    private fun goBackIfPossible(): Boolean {
        if (binding.web.canGoBack()) {
            binding.web.goBack()
            // The error views are hidden at once, while the WebView turns visible again when
            // onPageFinished runs for the previous page.
            binding.webLoadErrorText.visibility = View.GONE
            binding.webLoadErrorIcon.visibility = View.GONE
            return true
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (goBackIfPossible()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes loadData read the new extras instead of those from the first launch;
        // each load also installs a new WebViewClient.
        setIntent(intent)
        loadData()
    }


    companion object WebLauncher {
        private const val LOAD_FAIL_RETRY = 1
        private const val LOAD_FAIL_NO_NETWORK = 2
        private const val LOAD_FAIL_NULL_INTENT = 3
        private const val KEY_WEB_URL = "web_url"
        private const val WEB_TITLE_KEY = "web_title"
        fun startWebActivity(context: Context, url: String, webTitle: String) {
            Intent(context, WebActivity::class.java)
                .putExtra(KEY_WEB_URL, url)
                .putExtra(WEB_TITLE_KEY, webTitle)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .also { context.startActivity(it) }
        }
    }
}
