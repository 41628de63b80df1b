/*
 * Shows one WebView page whose URL comes from the launching intent, and handles what the page
 * cannot handle alone. The toolbar shows the page title and the progress bar shows load progress.
 * Non-web links, downloads, JavaScript dialogs, geolocation, fullscreen video and camera uploads
 * go to native handlers. The WebViewClient and WebChromeClient fields update shared page state
 * (loadError, lastPageUrl, mCurrentTitle), and onPageFinished turns each finished page into
 * persisted counters. loadAdCheck reads those counters to decide when to request an interstitial
 * and when to load a bottom banner, and it skips both in the immersive pure-UI mode that updateUrl
 * and checkPureUi choose. onCreate must finish configuring the WebView before willLoadUrl starts
 * the first load, and destroyWebview nulls the WebView, so later steps have to check it for null.
 */
package com.tallalix.freemelite.ad.webview;

import permission.PermissionHelper;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.tallalix.freemelite.ad.AdsManagerHelper;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.NativeAdsInfo;
import com.tallalix.freemelite.ad.callback.TallalixNativeAdsCallback;
import com.tallalix.freemelite.ad.callback.NativeAdsCallback;
import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.ad.droi.TN_InterstialAdsManager;
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.freemelite.common.util.AppNavigation;
import com.tallalix.freemelite.common.util.CommonFileProvider;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.freemelite.common.util.NavBarUtil;
import com.tallalix.freemelite.common.util.NetWorkUtils;
import com.tallalix.freemelite.common.util.ScreenUtils;

import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.core.BitmapUtils;
import app.logging.Logger;

/**
 * Implements OnClickListener only for the retry button of the error view; onClick ignores every
 * other view id.
 */
public class CommonWebViewActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "CommonWebViewTag";
    /**
     * Intent extra key for the page URL. updateUrl also uses it as the query-parameter name on a
     * view intent's data URI, so both launch paths share one key.
     */
    public static final String EXTRA_WEBSITE_URL = "url";
    private NestedScrollWebView mWeb;
    private ProgressBar mBar;
    private String mCurrentTitle;
    /**
     * Absolute path of the file the camera app writes to. It is set just before the capture intent
     * starts and read back in onActivityResult to build the upload.
     */
    private String mCurrentPhotoPath;
    private String mUrl;
    private Button mRetryBtn;
    private LinearLayout mErrorView;
    private ClipboardManager mClipBoard;
    /**
     * File-chooser callback the page is waiting on. onShowFileChooser sets it, and every path
     * clears it after one onReceiveValue, so a later PHOTO_REQUEST result finds it null and
     * returns.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private Toolbar toolbar;
    private CoordinatorLayout search_root;
    private FrameLayout mBannerContainer;

    private int mNewsSource;

    /**
     * When the intent extra sets this, titles are never put on the toolbar and mCurrentTitle is
     * blanked, so shared text carries no subject.
     */
    private boolean isFlag;
    private Uri imageUri;
    private static final int PHOTO_REQUEST = 100;
    private boolean isWifiNetwork = false;
    /**
     * Launch type from the "type" extra, -1 when absent. willLoadUrl reads it again, and only the
     * value 30 can trigger the mobile-data warning dialog.
     */
    private int type;

    private boolean isFromWxPay = false;

    /**
     * Parsed from a string extra equal to "1"; finish opens the home screen only when both this
     * and goToHomePage are true.
     */
    private boolean isPushCall = false;   //push count
    private boolean goToHomePage = false; //return launcher

    //lite 插屏广告相关
    public String lastPageUrl = ""; //记录每次webview加载的地址，用户判断是否时新闻
    /**
     * Starts true and is cleared the first time the mobile-data dialog appears, so the dialog
     * shows at most once per activity instance, even when onNewIntent loads again.
     */
    private boolean hasShowDialog = true;
    /**
     * Set true by a back step inside the WebView history and cleared only in the branch that
     * finishes the activity. After the first in-page back press, later finished pages no longer
     * raise the ad counters.
     */
    private boolean isBackPressed = false;
    public Long lastPageStart = 0L;
    private AdsManagerHelper mAdsManagerHelper; //底部 banner 广告管理类
    private TN_InterstialAdsManager mAdsManager;
    /**
     * Persisted through AppConfig, so page counting carries over across activity instances;
     * loadAdCheck resets it to 0 whenever it requests an interstitial.
     */
    private static final String WEB_OPEN_COUNT_KEY = "web_open_count_key";
    /**
     * Stays 0 until the first interstitial request raises it to 1. Only then does onPageFinished
     * keep raising it, so banners load only after at least one interstitial round.
     */
    private static final String WEB_BANNER_AD_KEY  = "web_banner_ad_key";
    /**
     * These constants are only defaults; loadAdCheck first reads thresholds stored in AppConfig
     * under the "new_newspage_interstial_ad_icount" and "new_newspage_interstial_ad_bcount" keys.
     */
    private static final int WEB_SHOW_INTERSTIAL_AD_COUNT = 5; // 展示插屏广告
    private static final int WEB_SHOW_BANNER_AD_COUNT     = 3; // banner展示数量 --插屏广告
    /**
     * onPageStarted and the retry button clear this, and the legacy onReceivedError sets it;
     * onPageFinished reads it to show either the page or the error view.
     */
    private boolean loadError = false;
    private final String KEY_PURE_UI_SCHEME_VALUE = "are_you_pure_ui_";
    private boolean pureUi = false;//沉浸式搜索页
    /**
     * Plain query fragment that checkPureUi looks for in a URL; KEY_PURE_UI_URL_ENCODE is a
     * percent-encoded fragment looked for when the marker sits inside another URL's parameter.
     */
    private final String KEY_PURE_UI ="&tallalix_pure_ui=" + KEY_PURE_UI_SCHEME_VALUE;

    private final String KEY_PURE_UI_URL_ENCODE = "%26freeme_pure_ui%3D" + KEY_PURE_UI_SCHEME_VALUE;
    /**
     * Name of the query parameter on a view intent's data URI; updateUrl sets pureUi only when
     * that parameter exactly equals KEY_PURE_UI_SCHEME_VALUE.
     */
    private final String KEY_PURE_UI_SCHEME = "tallalix_pure_ui";

    private void checkPureUi(String url) {
        if(TextUtils.isEmpty(url)) {
            this.pureUi = false;
            return;
        }
        this.pureUi = (url.contains(KEY_PURE_UI) || url.contains(KEY_PURE_UI_URL_ENCODE)) || url.contains("openapi.alipay.com");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_web_view);

        search_root = findViewById(R.id.search_root);
        // Installs the insets listener on the root so status-bar and navigation-bar padding is
        // applied each time window insets are dispatched.
        setBar(search_root);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The home button shows a close icon, and onOptionsItemSelected maps android.R.id.home to
        // finish, so it closes the screen instead of stepping back in page history.
        actionBar.setHomeAsUpIndicator(R.mipmap.news_close);
        actionBar.setTitle("");
        mClipBoard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        mWeb = findViewById(R.id.webView1);
        // With nested scrolling off, the WebView keeps its own scroll deltas instead of
        // dispatching them to the coordinator parent.
        mWeb.setNestedScrollingEnabled(false);

        // Force-dark is applied only when the installed WebView supports it, and the night-mode
        // bits of the current configuration pick on or off; an undefined night mode is treated as
        // light.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // Set user preference.
            switch (getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                case Configuration.UI_MODE_NIGHT_NO:
                    // The user has not chosen a dark theme.
                    WebSettingsCompat.setForceDark(mWeb.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // The user prefers a dark theme.
                    WebSettingsCompat.setForceDark(mWeb.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                    break;
            }
        }

        mErrorView =  this.findViewById(R.id.load_error_view);
        mRetryBtn =  this.findViewById(R.id.load_retry);
        mRetryBtn.setOnClickListener(this);

        //#lite 广告位展示
        mBannerContainer = findViewById(R.id.bannercontainer);

        // These settings hold for every page loaded here. JavaScript must be on for
        // mChromeClient's onJsAlert, onJsConfirm and onJsPrompt handlers to ever be called, and
        // with multiple windows off, pages that open a new window load in this same WebView.
        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWeb.getSettings().setSupportMultipleWindows(false);
        mWeb.getSettings().setLoadsImagesAutomatically(true);
        mWeb.getSettings().setSaveFormData(true);
        mWeb.getSettings().setSavePassword(false);
        mWeb.getSettings().setRenderPriority(android.webkit.WebSettings.RenderPriority.HIGH);
        mWeb.getSettings().setBlockNetworkImage(false);
        mWeb.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
        // instead of blocking all mixed content.
        mWeb.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        try {
            String appCachePath = getCacheDir().getAbsolutePath();
            mWeb.getSettings().setAllowFileAccess(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWeb.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        mWeb.getSettings().setUseWideViewPort(true);
        mWeb.getSettings().setLoadWithOverviewMode(true);
        mWeb.getSettings().setSupportZoom(true);
        mWeb.getSettings().setBuiltInZoomControls(true);
        mWeb.getSettings().setDisplayZoomControls(false);
        mWeb.getSettings().setDomStorageEnabled(true);
        mWeb.getSettings().setDatabaseEnabled(true);

        // TEXT_AUTOSIZING resizes text blocks on wide-viewport pages so they stay readable without
        // zooming, which pairs with setUseWideViewPort and setLoadWithOverviewMode above.
        mWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        // Geolocation is enabled only if fine-location permission is already granted here; without
        // it, pages get no location and onGeolocationPermissionsShowPrompt is not reached.
        String dir = this.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        boolean isGetLocation = (ContextCompat.checkSelfPermission(CommonWebViewActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        if (isGetLocation) {
            mWeb.getSettings().setGeolocationEnabled(true);
        }
        mWeb.getSettings().setGeolocationDatabasePath(dir);
        mWeb.getSettings().setDefaultTextEncodingName("utf-8"); // deal with symbol
        mWeb.requestFocus();
        mWeb.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWeb.setWebViewClient(mClient);
        mWeb.setWebChromeClient(mChromeClient);
        mWeb.setDrawingCacheEnabled(true);
        mWeb.setLongClickable(true);
        mWeb.setScrollbarFadingEnabled(true);
        mWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Logger.d(TAG, "onDownloadStart url:" + url + ", contentDisposition: " + contentDisposition + ", mimetype=" + mimetype + ", contentLength=" + contentLength);
                // Tries handlers in a fixed order and stops at the first whose startActivity did
                // not throw: a custom deep-link scheme, then an explicit download activity in each
                // of two package names, and finally a plain ACTION_VIEW of the URL.
                boolean res = startDownLoadAppForSoSo(url);
                if (!res) {
                    res = startDownLoadApp("com.tallalix.searchbox", url, mimetype, contentDisposition, contentLength, userAgent);
                }
                if (!res) {
                    res = startDownLoadApp("com.android.droi.searchbox", url, mimetype, contentDisposition, contentLength, userAgent);
                }

                if (!res) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        Logger.e(TAG, "it is error to use browser to download!!!---" + e);
                    }
                }
            }
        });

        //init content
        String url = updateUrl(getIntent());
        // Seeds lastPageUrl with the launch URL so isSoHuNews has a value before the first page
        // finishes.
        lastPageUrl = url;
        Logger.d(TAG, "onCreate loadUrl url = " + url);
        // mBar must be set before willLoadUrl starts loading, because onProgressChanged uses it
        // without a null check.
        mBar = findViewById(R.id.progressbar1);

        willLoadUrl(url);
        Context mContext = CommonWebViewActivity.this;
        NavBarUtil.setTransparentNavBar(mContext, search_root, true, true);
    }

    private void setBar(final View container) {
        // SDK_INT greater than Q means API 30 and above; below that, or with button navigation,
        // the window keeps its default navigation bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Apply flags for drawing behind the navigation bar
            if (NavBarUtil.getNavBarInteractionMode(this) == NavBarUtil.gestureNavMode) {
                Window window = getWindow();
                // LAYOUT_HIDE_NAVIGATION lets content draw behind the gesture bar, and turning off
                // contrast enforcement keeps that bar fully transparent instead of scrimmed.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                window.setNavigationBarContrastEnforced(false);
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        }
        // Actually apply the insets
        ViewCompat.setOnApplyWindowInsetsListener(container, new OnApplyWindowInsetsListener() {
            @Override
            @NonNull
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // The mode is checked again at each dispatch, so changing navigation mode while
                // the screen is open changes the padding. Example: gesture mode with a 24px status
                // bar gives top padding 24 and bottom 0; button mode with a 48px nav bar gives top
                // 24 and bottom 48.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && (NavBarUtil.getNavBarInteractionMode(CommonWebViewActivity.this) == NavBarUtil.gestureNavMode)) {
                    int paddingTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                    v.setPadding(insets.getSystemWindowInsetLeft(), paddingTop, insets.getSystemWindowInsetRight(), 0);
                } else {
                    v.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                }
                // True when the night bit of uiMode is clear, so the navigation bar gets a light
                // appearance (dark icons) only outside night mode; status bar icons always stay
                // light.
                boolean uiModeFlag = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_YES) == 0;
                //StatusBars photo Color
                WindowCompat.getInsetsController(getWindow(), v).setAppearanceLightStatusBars(false);
                WindowCompat.getInsetsController(getWindow(), v).setAppearanceLightNavigationBars(uiModeFlag);
                return insets;
            }
        });
    }

    /**
     * Reverses setFullScreen for onHideCustomView: it locks portrait instead of restoring the
     * earlier orientation, and it clears FLAG_FULLSCREEN through the window attributes.
     */
    private void quitFullScreen() {
        Logger.d(TAG, ">>>quitFullScreen.. ");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Used when a page enters fullscreen video: it forces landscape and hides the status bar until
     * quitFullScreen runs.
     */
    private void setFullScreen() {
        Logger.d(TAG, ">>>setFullScreen.. ");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Starts a fixed download activity class inside the given package and passes the download
     * details as extras. True means only that startActivity did not throw; if the package is
     * missing, the exception is logged and false is returned.
     */
    private boolean startDownLoadApp(String packgename, String url, String mimetype, String filename, long filesize, String userAgent) {
        boolean result = false;
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName(packgename,
                    "com.android.droi.searchbox.TN_DownloadActivity");
            intent.setComponent(cn);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("downloadUrl", url);
            intent.putExtra("mimetype", mimetype);
            intent.putExtra("contentDisposition", filename);
            intent.putExtra("contentLength", filesize);
            intent.putExtra("userAgent", userAgent);
            startActivity(intent);
            result = true;
        } catch (Exception e) {
            Logger.e(TAG, "startDownLoadApp err---" + e);
        }
        return result;
    }

    private boolean startDownLoadAppForSoSo(String url) {
        boolean result = false;
        try {
            // The page URL is concatenated into the link parameter as-is; true means some activity
            // accepted the resulting view intent.
            String scheme = "light_browser://main?action=openLink&link=" + url;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            result = true;
        } catch (Exception e) {
            Logger.e(TAG, "startDownLoadApp err---" + e);
        }
        return result;
    }

    private WebViewClient mClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Logger.d(TAG, "onPageFinished error = " + error.toString());
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.d(TAG, "onReceivedError = " + errorCode + "/" + failingUrl);
            view.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
            loadError = true;
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // A page that reloads after a POST always resends the form data, without asking the
            // user.
            resend.sendToTarget();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.i(TAG, "isBackPressed  = " + isBackPressed);
            if(!isBackPressed){
                int webCount = AppConfig.getInstance().getIntWithDefault(WEB_OPEN_COUNT_KEY, 0);
                webCount = webCount+1;
                AppConfig.getInstance().putInt(WEB_OPEN_COUNT_KEY, webCount);
                int bannerCount = AppConfig.getInstance().getIntWithDefault(WEB_BANNER_AD_KEY, 0);
                if(bannerCount>=1){
                    bannerCount = bannerCount + 1;
                    AppConfig.getInstance().putInt(WEB_BANNER_AD_KEY, bannerCount);
                }
            }
            lastPageStart = System.currentTimeMillis();
            lastPageUrl = url;
            Logger.d(TAG, "onPageFinished url = " + url);

            String host = "unknow";
            if (!TextUtils.isEmpty(url)) {
                try {
                    host = new URL(url).getHost();
                } catch (Exception e) {
                    host = "unknow";
                }
            }

            final Map<String, String> params = new HashMap<>();
            params.put("host", host);
            AnalyticsManager.analyticsOpenWebViewPage(CommonWebViewActivity.this.getBaseContext(), params);

            // Looks the WebView up again only if the field was nulled; after destroyWebview the
            // view has been removed from the layout, so this returns null and the title falls back
            // to an empty string.
            try {
                if (mWeb == null) {
                    mWeb = findViewById(R.id.webView1);
                }
            } catch (Exception e) {
                Logger.e(TAG, "onPageFinished err = " + e.toString());
            }
            String title = mWeb != null ? mWeb.getTitle() : "";
            boolean isTitle = title != null && !TextUtils.isEmpty(title);
            // Same title rule as onReceivedTitle, applied again after the page finishes so the
            // toolbar holds the final title even if no title callback came.
            if (isTitle) {
                if (!isFlag) {
                    if (title.equals("weixin")) {
                        title = "微信";
                    }
                    toolbarSetTitle(title);
                    mCurrentTitle = title;
                } else {
                    mCurrentTitle = "";
                }
            } else {
                // With no page title, the URL becomes the toolbar title and mCurrentTitle;
                // openShareListView drops any title that starts with "http", so this fallback
                // never reaches the share subject.
                try {
                    if (mWeb != null && !TextUtils.isEmpty(mWeb.getUrl())) {
                        mCurrentTitle = mWeb.getUrl();
                        toolbarSetTitle(mCurrentTitle);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "onPageFinished getUrl err:" + e.toString());
                }
            }

            // loadError was cleared at onPageStarted and only set by an error during this load, so
            // a clean finish always brings the page back from the error view.
            if (!loadError) {
                if (mWeb != null && mErrorView != null) {
                    mErrorView.setVisibility(View.GONE);
                    mWeb.setVisibility(View.VISIBLE);
                }
            } else {
                if (mWeb != null && mErrorView != null) {
                    mErrorView.setVisibility(View.VISIBLE);
                    mWeb.setVisibility(View.GONE);
                }
            }
            // Runs after the counters above were raised, so the page that just finished counts
            // toward the ad thresholds.
            loadAdCheck();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.d(TAG, "onPageStarted url = " + url);
            // Clearing here lets a new load succeed after an earlier failure; without it, the
            // error view would stay up for every later page.
            loadError = false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.d(TAG, "onPageStarted error = " + error);
            // Any certificate error cancels the request, and the user is not asked whether to
            // continue.
            handler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Passes a lower-cased copy of the URL to the default implementation, which returns
            // null, so the WebView fetches every resource itself.
            return super.shouldInterceptRequest(view, url.toLowerCase());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.d(TAG, "shouldOverrideUrlLoading url = " + url);
            reportSoHuPreDuration();
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                CommonWebviewUtils.startActivitySafely(CommonWebViewActivity.this, intent, "CommonWebViewActivity");
                return true;
            }
            if (url.startsWith("http") || url.startsWith("https")) {
                isNeedAnalyticsSearchCount(url);
                return false;
            } else {
                Logger.d(TAG, "shouldOverrideUrlLoading  22 url=" + url);
                AppNavigation.openInBrowser(url, CommonWebViewActivity.this);
                isNeedAnalyticsSearchCount(url);
                return true;
            }
        }
    };

    public void isNeedAnalyticsSearchCount(String url) {

    }

    /**
     * True only when the last finished (or launch) URL contains a fixed host substring; null or
     * empty gives false. loadAdCheck and loadBannerAdView use it to pick the alternate ad slot
     * ids.
     */
    public boolean isSoHuNews() {
        return (!TextUtils.isEmpty(lastPageUrl) && lastPageUrl.contains("sohu.com"));
    }

    public void reportSoHuPreDuration() {

    }

    private WebChromeClient mChromeClient = new WebChromeClient() {
        // Holds the fullscreen view the page is showing, or null; it is non-null exactly between
        // onShowCustomView and onHideCustomView.
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // At 100 the bar is hidden; any lower value shows it again and sets it. Example: the
            // next load reports 10, so the hidden bar reappears at 10.
            if (progress == 100) {
                mBar.setVisibility(View.INVISIBLE);
            } else {
                if (mBar.getVisibility() == View.INVISIBLE) {
                    mBar.setVisibility(View.VISIBLE);
                }
                mBar.setProgress(progress);
            }
            super.onProgressChanged(view, progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.d(TAG, "onReceivedTitle title = " + title);
            if (title != null && !TextUtils.isEmpty(title)) {
                if (title.equals("weixin")) {
                    title = "微信";
                }
                if (!isFlag) {
                    toolbarSetTitle(title);
                    mCurrentTitle = title;
                } else {
                    mCurrentTitle = "";
                }
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CommonWebViewActivity.this);
            builder.setTitle(origin);
            builder.setMessage("Allow this site to access your location?");
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(origin, true, false);
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(origin, false, false);
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    callback.invoke(origin, false, false);
                }
            });
            builder.show();
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            LayoutInflater inflater = LayoutInflater.from(CommonWebViewActivity.this);
            final View dialogView = inflater.inflate(R.layout.prompt_dialog, null);
            ((TextView) dialogView.findViewById(R.id.TextView_PROM)).setText(defaultValue);
            ((EditText) dialogView.findViewById(R.id.EditText_PROM)).setText(defaultValue);
            AlertDialog.Builder builder = new AlertDialog.Builder(CommonWebViewActivity.this);
            builder.setTitle(message);
            builder.setView(dialogView);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String value = ((EditText) dialogView.findViewById(R.id.EditText_PROM)).getText().toString();
                    result.confirm(value);
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });
            builder.show();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CommonWebViewActivity.this);
            builder.setTitle(message);
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });

            builder.setCancelable(false);
            builder.create();
            builder.show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CommonWebViewActivity.this);
            builder.setTitle(message);
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
            builder.setNegativeButton(android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    });

            builder.setCancelable(false);
            builder.create();
            builder.show();
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            Logger.d(TAG, ">>>230_onShowCustomView :" + view.getClass().getSimpleName());
            if (this.mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            this.mCustomView = view;
            mCustomView.setBackgroundResource(R.color.web_black_color);
            search_root.addView(this.mCustomView);
            this.mCustomViewCallback = callback;
            mWeb.setVisibility(View.GONE);
            setFullScreen();
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            Logger.d(TAG, ">>>onHideCustomView ");
            mWeb.setVisibility(View.VISIBLE);
            if (this.mCustomView == null)
                return;
            mCustomView.setVisibility(View.GONE);
            search_root.removeView(this.mCustomView);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomView = null;
            quitFullScreen();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = filePathCallback;
            // Take a photo once the camera permission is granted
            PermissionHelper.with(CommonWebViewActivity.this)
                    .permission(Manifest.permission.CAMERA)
                    .rationale(CommonWebViewActivity.this.getResources().getString(R.string.newspage_camera_permission_request))
                    .request(permissionResult -> {
                        if (permissionResult.isGranted()) {
                            // The name follows yyyyMMdd-HHmmss plus ".png" and sits at the root of
                            // external storage, so two captures within the same second share one
                            // file.
                            String timeStamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
                            String imageFileName = timeStamp + ".png";
                            File file = new File(Environment.getExternalStorageDirectory(), imageFileName);
                            mCurrentPhotoPath = file.getAbsolutePath();
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            // The camera app writes through this FileProvider content URI, while
                            // mCurrentPhotoPath keeps the plain file path that onActivityResult
                            // reads.
                            imageUri = FileProvider.getUriForFile(CommonWebViewActivity.this, CommonFileProvider.getAuthority(), file);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, PHOTO_REQUEST);
                        } else {
                            mUploadCallbackAboveL = null;
                            filePathCallback.onReceiveValue(null);
                        }
                    });
            return true;
        }
    };

    /**
     * Null-safe because the page callbacks can call it with or without a toolbar in place.
     */
    public void toolbarSetTitle(String title) {
        if (null != toolbar)
            toolbar.setTitle(title);
    }

    @Override
    public void onNewIntent(final Intent nIntent) {
        super.onNewIntent(nIntent);
        Logger.d("zrzr_interstial", "WebViewActivity onNewIntent");
        // setIntent must come first, because updateUrl and willLoadUrl read the extras through
        // getIntent.
        setIntent(nIntent);

        if (mWeb != null) {
            mWeb.stopLoading();
            willLoadUrl(updateUrl(getIntent()));
            // clearHistory is posted 500 ms later instead of called at once, so it runs after the
            // new load has begun; back from the new page then does not return to pages from the
            // previous intent.
            mWeb.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mWeb != null) {
                        mWeb.clearHistory();
                    }
                }
            }, 500);
        }

    }

    @Override
    public void finish() {
        Logger.d("CommonWebViewTag_zrzr_interstial", "WebViewActivity  finish!----");
        destroyWebview();
        super.finish();
        Logger.d("zrzr_interstial", "WebViewActivity  finish!");
        // Only a launch whose intent carried both string extras set to "1" returns to a home
        // activity in a fixed package; if that fails to start, the error is logged and the screen
        // still closes.
        if (isPushCall && goToHomePage) {
            try {
                Intent local_Intent = new Intent(Intent.ACTION_MAIN);
                local_Intent.addCategory(Intent.CATEGORY_HOME);
                local_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String defaultHomePkgName = "com.tallalix.freemelite.odm";
                local_Intent.setPackage(defaultHomePkgName);
                local_Intent.putExtra("launch_custom_screen",true);
                startActivity(local_Intent);
            } catch (Exception e) {
                Logger.e(TAG, "finish() goToHomePage err: " + e.toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("CommonWebViewTag_zrzr_interstial", "WebViewActivity  onDestroy!");
        isOnPause = false;
        destroyWebview();
        reportSoHuPreDuration();

        if(mAdsManager!=null){
            mAdsManager = null;
        }

        if(mAdsManagerHelper!=null){
            mAdsManagerHelper.onDestroyNativeAds();//先释放再移除
            mAdsManagerHelper = null;
        }
    }

    /**
     * Order matters: the load is stopped, the WebView is detached from its parent, its children
     * are removed, and only then is it destroyed. Afterwards mWeb stays null for the rest of the
     * activity.
     */
    public void destroyWebview() {
        try {
            if (mWeb != null) {
                mWeb.stopLoading();
                final ViewParent parent = mWeb.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWeb);
                }
                mWeb.removeAllViews();
                mWeb.destroy();
                mWeb = null;
            }
        } catch (Exception e) {
            Logger.e(TAG, "destoryWebview err;" + e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        if (mWeb != null && mWeb.canGoBack()) {
            isBackPressed = true;
            Logger.d("CommonWebViewTag_zrzr_interstial", "WebViewActivity  onBackPressed!----" + mWeb.canGoBack());
            mWeb.stopLoading();
            mWeb.goBack();
        } else {
            isBackPressed = false;
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.new_menu, menu);
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHOTO_REQUEST) {
            if (null == mUploadCallbackAboveL) {
                return;
            }
            if (mUploadCallbackAboveL != null) {
                if (resultCode == RESULT_OK) {
                    File save = BitmapUtils.saveScaledImage(CommonWebViewActivity.this, mCurrentPhotoPath, 100, 100, 100);
                    if (save == null) {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                        mUploadCallbackAboveL = null;
                        return;
                    }
                    Uri uri = Uri.fromFile(save);
                    // Asks the media scanner to index the saved copy so it also appears in the
                    // gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    Uri value = Uri.fromFile(save);
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{value});
                } else {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                }
                mUploadCallbackAboveL = null;
            }

        }
    }

    /**
     * @param item
     * @return boolean
     * @Description: ActionBar menu check
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.copy) {
            mClipBoard.setText(mWeb.getUrl());
            Toast.makeText(CommonWebViewActivity.this, R.string.menu_copy_tips, Toast.LENGTH_SHORT).show();

        } else if (id == R.id.refresh) {
            mWeb.stopLoading();
            mWeb.reload();

        } else if (id == R.id.bowser) {
            CommonWebviewUtils.startTrueBrowser(CommonWebViewActivity.this, mWeb.getUrl());
        } else if (id == R.id.share) {
            openShareListView();
        } else if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * @return void
     * @Description: share website
     */
    private void openShareListView() {
        // Example: with mCurrentTitle "News" the text is "News \n" + URL + " \n" + a fixed suffix
        // string; with an empty or "http…" title, the subject is empty and the text starts with "
        // \n".
        Intent sharedata = new Intent(Intent.ACTION_SEND);
        sharedata.setType("text/plain");
        String title = "";
        if (mCurrentTitle != null && !mCurrentTitle.isEmpty() && !mCurrentTitle.startsWith("http")) {
            title = mCurrentTitle;
        }
        sharedata.putExtra(Intent.EXTRA_SUBJECT, (CharSequence) title);
        sharedata.putExtra(Intent.EXTRA_TEXT, title + " \n" + mWeb.getUrl() + " \n" + getResources().getString(R.string.webview_from_tallalix_news));
        sharedata.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(sharedata, getResources().getString(R.string.extra_share_string)));

    }

    /**
     * @param intent
     * @return the url to load
     * @Description: reset config
     */

    public String updateUrl(Intent intent) {
        String url = null;
        if (intent != null) {
            url = intent.getStringExtra(EXTRA_WEBSITE_URL);
            Logger.d("zrzr_AD_CommonWebViewTag", "URL = " + url);
            isFlag = intent.getBooleanExtra("extra_website_flag", false);
            type = intent.getIntExtra("type", -1);
            mNewsSource = intent.getIntExtra("newsSource", 0);
            isPushCall = "1".equals(intent.getStringExtra("isPushCall"));
            goToHomePage = "1".equals(intent.getStringExtra("goToHomePage"));
            isFromWxPay = intent.getBooleanExtra("is_pay_from_wx", false);
        }

        if (TextUtils.isEmpty(url)) {
            // Fallback used when the extra is missing or empty, so the WebView never starts with
            // an empty URL.
            url = "http://m.baidu.com/s?from=1021071w&word=";
        }
        isNeedAnalyticsSearchCount(url);
        AnalyticsManager.analyticsOpenWebView(CommonWebViewActivity.this.getBaseContext());
        if (isPushCall) {
            AnalyticsManager.analyticPushCount(CommonWebViewActivity.this.getBaseContext());
        }

        Intent currentIntent = intent;
        String action = currentIntent.getAction();
        // For a deep link, a non-empty "url" query parameter wins over the extra, and pureUi is
        // recomputed only from the scheme parameter.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = currentIntent.getData();
            if (uri != null) {
                String schemeUrl = uri.getQueryParameter(EXTRA_WEBSITE_URL);
                if (!TextUtils.isEmpty(schemeUrl)) {
                    url = schemeUrl;
                }
                Logger.d(TAG, "schemeUrl url:" + url);
                pureUi = KEY_PURE_UI_SCHEME_VALUE.equals(uri.getQueryParameter(KEY_PURE_UI_SCHEME));
            }

        }
        // mUrl is the launch URL, not the current page, so retry after an error always reloads the
        // page the intent asked for.
        mUrl = url;
        // Once pureUi is true it stays true here; it is recomputed from the URL text only when no
        // earlier step set it.
        if(!pureUi){
            checkPureUi(url);
        }
        Logger.d(TAG,"pureUi:"+pureUi);

        return url;
    }

    /**
     * Decides whether to warn about mobile data before loading. Outcomes: no network shows a toast
     * and still loads; type 30 on a non-Wi-Fi network shows a one-time dialog; everything else
     * loads at once.
     */
    private void willLoadUrl(final String url) {
        int networkType = NetWorkUtils.getNetworkType(this);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
        }

        boolean needShowDialog = false;
        if (networkType < 0) {
            Toast.makeText(this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        } else if (type == 30 && networkType != ConnectivityManager.TYPE_WIFI && networkType >= 0) {
            needShowDialog = true;
        } else {
            isWifiNetwork = true;
            needShowDialog = false;
        }
        // Only show once
        boolean isFirstTip = LauncherPrefs.getBooleanPref(this, "dialog_first_mobile_tip", true);
        Logger.d(TAG, networkType + "，needShowDialog：" + needShowDialog + "，isFirstTip：" + isFirstTip+"");
        // The dialog needs all three conditions; if any fails, for example on the second
        // onNewIntent, the URL loads directly in the else branch below.
        if (needShowDialog && isFirstTip && hasShowDialog) {
            hasShowDialog = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.download_app_warning_title));
            builder.setCancelable(false);
            // Back on the non-cancelable dialog closes the whole screen, because no page has
            // loaded behind it yet.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        CommonWebViewActivity.this.finish();
                    }
                    return false;
                }
            });
            builder.setMessage(R.string.no_wifi_play_video);
            // The acknowledge button sits on the negative slot: it records the flag and then
            // loads. The cancel label on the positive slot finishes the activity without loading.
            builder.setNegativeButton(getString(R.string.iknow), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LauncherPrefs.putBooleanPref(CommonWebViewActivity.this, "dialog_first_mobile_tip", false);
                    dialog.dismiss();
                    mWeb.loadUrl(url);
                }
            });
            builder.setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CommonWebViewActivity.this.finish();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            Logger.d(TAG, "isFromWxPay:" + isFromWxPay+"");
            // Only for launches marked as coming from a payment flow, and only for a fixed payment
            // host: the load carries an extra Referer header. All other URLs load with default
            // headers.
            if (url.contains("https://wx.tenpay.com") && isFromWxPay) {
                Map<String, String> map = new HashMap<>();
                map.put("Referer", "http://theme-h5.vendor.example");
                mWeb.loadUrl(url, map);
            } else {
                mWeb.loadUrl(url);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Retries only with connectivity present; loadError is cleared first so onPageFinished can
        // bring the page back even though onPageStarted would also clear it.
        if (v.getId() == R.id.load_retry) {
            if (!NetWorkUtils.isNetworkConnected(this)) {
                Toast.makeText(this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
            } else {
                if (!TextUtils.isEmpty(mUrl)) {
                    loadError = false;
                    mWeb.loadUrl(mUrl);
                }
            }
        }
    }

    /**
     * Starts true so the first onResume also resumes the WebView and its timers; from then on,
     * onPause and onResume toggle it.
     */
    private boolean isOnPause = true;

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("zrzr_interstial", "WebViewActivity onResume---" + isOnPause);
        try {
            // Only resumes after a matching pause, so repeated onResume calls do not resume twice.
            if (isOnPause) {
                if (mWeb != null) {
                    mWeb.onResume();
                    mWeb.resumeTimers();
                }
                isOnPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("CommonWebViewTag_zrzr_interstial", "jsonObject WebViewActivity onPause");
        try {
            if (mWeb != null) {
                mWeb.onPause();
                // pauseTimers pauses JavaScript timers for every WebView in the process, not just
                // this one, until resumeTimers runs in onResume.
                mWeb.pauseTimers();
            }
            isOnPause = true;
        } catch (Exception e) {
            Logger.e(TAG, " zrzr_uc err=" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Synchronized, and returns at once in pure-UI mode. Otherwise it checks the interstitial rule
     * (flag on and open counter at or above the stored threshold, default 5) and then,
     * independently, the banner rule (flag on and banner counter at or above its threshold,
     * default 3).
     */
    private synchronized void loadAdCheck() {
        if (pureUi) {
            Logger.v(TAG,">>loadAdCheck skip for pure ui.");
            return;
        }
        boolean InterstialFlag = LauncherPrefs.isLauncherNewNewspageInterstialAdFlag(this);
        int webCount = AppConfig.getInstance().getIntWithDefault(WEB_OPEN_COUNT_KEY, 0);
        int showCount = AppConfig.getInstance().getIntWithDefault("new_newspage_interstial_ad_icount", WEB_SHOW_INTERSTIAL_AD_COUNT);
        Logger.i(TAG, ">>loadAdCheck pureUi=" + pureUi +",flag=" + InterstialFlag + ",webCount" + webCount + ",webShowCount=" + showCount+"");
        if (InterstialFlag && webCount >= showCount) {
            // The interstitial manager is created once per activity and reused for later requests
            // until onDestroy drops it.
            if (mAdsManager == null) {
                mAdsManager = new TN_InterstialAdsManager(this);
            }

            int AdType = LauncherPrefs.getLauncherNewspageInterstialAdType(this);
            String TbadSlotId = (this.isSoHuNews() ?
                    AdsUtils.getNewsPage_Souhu_Detail_Interstial_Ad_Id(this) :
                    AdsUtils.getNewsPage_Detail_Interstial_Ad_Id(this));
            String TbNativeadSlotId = (this.isSoHuNews() ?
                    AdsUtils.getNewsPage_Souhu_Detail_Native_Interstial_Ad_Id(this) :
                    AdsUtils.getNewsPage_Detail_Native_Interstial_Ad_Id(this));

            // AdType 0 picks the plain interstitial slot id and any other value the
            // native-interstitial one, for both ad sources. Example: AdType 1 on a page matching
            // isSoHuNews uses the alternate native slot id from each utility class.
            String TbDisplayadSlotId = (AdType == 0 ? TbadSlotId : TbNativeadSlotId);
            String GMadSlotId = (this.isSoHuNews() ?
                    MsdkAdsUtils.getNewsPage_Souhu_Detail_Interstial_Ad_Id(this) :
                    MsdkAdsUtils.getNewsPage_Detail_Interstial_Ad_Id(this));
            String GMNativeadSlotId = (this.isSoHuNews() ?
                    MsdkAdsUtils.getNewsPage_Souhu_Detail_Native_Interstial_Ad_Id(this) :
                    MsdkAdsUtils.getNewsPage_Detail_Native_Interstial_Ad_Id(this));
            String GMDisplayadSlotId = (AdType == 0 ? GMadSlotId : GMNativeadSlotId);
            // The open counter is reset and the banner counter raised before the request, so a
            // failed ad request still counts as a round.
            AppConfig.getInstance().putInt(WEB_OPEN_COUNT_KEY, 0);

            int bannerCount = AppConfig.getInstance().getIntWithDefault(WEB_BANNER_AD_KEY, 0);
            bannerCount = bannerCount + 1;
            AppConfig.getInstance().putInt(WEB_BANNER_AD_KEY, bannerCount);

            int ctime = LauncherPrefs.getLauncherNewNewspageInterstialAdCloseTime(this);
            mAdsManager.onCreateFenvezoInterstialAd(this, TbDisplayadSlotId, GMDisplayadSlotId, AdType, ctime, "NewsPageNativeAdsType");
        }
        // #lite banner 插屏幕广告
        boolean bannerFlag = LauncherPrefs.isLauncherNewspageBannerAdFlag(this);
        int bannerCount = AppConfig.getInstance().getIntWithDefault(WEB_BANNER_AD_KEY, 0);
        int showBannerCount = AppConfig.getInstance().getIntWithDefault("new_newspage_interstial_ad_bcount", WEB_SHOW_BANNER_AD_COUNT);
        Logger.i(TAG, ">>loadAdCheck bannerFlag = " + bannerFlag + ">>webBannerCount = " + bannerCount + ">>bannerShowCount = " + showBannerCount+"");
        if(bannerFlag && bannerCount >= showBannerCount){
            AppConfig.getInstance().putInt(WEB_BANNER_AD_KEY, 0);
            loadBannerAdView();
        }
    }

    /**
     * Builds a fresh AdsManagerHelper and requests one native ad at full screen width and height
     * 0, using the alternate slot ids when isSoHuNews matches.
     */
    private void loadBannerAdView() {

        mAdsManagerHelper = new AdsManagerHelper();

        final String adSlotId = this.isSoHuNews() ?
                AdsUtils.getNewsPage_Souhu_Detail_Banner_Ad_Id(this) :
                AdsUtils.getNewsPage_Detail_Banner_Ad_Id(this);
        final String gMadSlotId = this.isSoHuNews() ?
                MsdkAdsUtils.getNewsPage_Souhu_Detail_Banner_Ad_Id(this) :
                MsdkAdsUtils.getNewsPage_Detail_Banner_Ad_Id(this);

        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = 0;
        int adCount = 1;
        mAdsManagerHelper.loadNativeAds(this, adSlotId, gMadSlotId, screenWidth, screenHeight, adCount, "NewsPageNativeAdsType", new NativeAdsCallback() {
            @Override
            public void onAdLoaded(List<NativeAdsInfo> ads) {
                // An empty result is ignored, and so is a non-express first ad; only express ads
                // get a listener and are rendered.
                if (ads.size() <= 0) {
                    return;
                }

                final NativeAdsInfo nativeAdsInfo = ads.get(0);
                Logger.i(TAG, "loadBannerAdView onAdLoaded: isExpressAd = " + nativeAdsInfo.isExpressAd()+"");

                if (nativeAdsInfo.isExpressAd()) {
                    // The listener is attached before render so that onRenderSuccess can place the
                    // rendered view into the banner container.
                    setAdsActionListener(CommonWebViewActivity.this, adSlotId, gMadSlotId, nativeAdsInfo);
                    nativeAdsInfo.render();
                }
            }

            @Override
            public void onAdLoadedFial(String s) {
                Logger.i(TAG, ">>>>>>>native>>>>>>>>onAdLoadedFial  s= " + s+"");
            }
        });
    }

    /**
     * Ties the ad's lifecycle to mBannerContainer: a successful render replaces its contents, show
     * makes it visible, click or selection clears and hides it, and close only hides it. A null ad
     * is ignored.
     */
    private void setAdsActionListener(final Context context, final String adsSolotId, final String gMadsSolotId, final NativeAdsInfo nativeAdsInfo) {

        if (nativeAdsInfo != null) {
            nativeAdsInfo.setAdsActionListener(context, adsSolotId, gMadsSolotId, "NewsPageNativeAdsType", new TallalixNativeAdsCallback() {
                @Override
                public void onAdClick() {
                    Logger.i(TAG, ">>>>>>>native>>>>>>>>onAdClick  s= "+"");
                    if (null != mBannerContainer) {
                        mBannerContainer.removeAllViews();
                        mBannerContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdClose() {
                    Logger.i(TAG, ">>>>>>native>>>>>>>>>onAdClose  = "+"");
                    // Close hides the container but keeps the ad view inside; a later
                    // onRenderSuccess replaces it through removeAllViews.
                    mBannerContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdShow() {
                    Logger.i(TAG, ">>>>>>native>>>>>>>>>onAdShow  = "+"");
                    mBannerContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onExpressRenderFail() {
                    Logger.i(TAG, ">>>>>>native>>>>>>>>>onExpressRenderFail  = "+"");
                }

                @Override
                public void onRenderSuccess() {
                    // The express view is sized to the screen before it is added, and
                    // removeAllViews first keeps at most one banner in the container.
                    View view = nativeAdsInfo.getExpressView(CommonWebViewActivity.this);
                    ScreenUtils.fitToScreen(view);
                    mBannerContainer.removeAllViews();
                    mBannerContainer.addView(view);
                }

                @Override
                public void onSelected() {
                    if (null != mBannerContainer) {
                        mBannerContainer.removeAllViews();
                        mBannerContainer.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
