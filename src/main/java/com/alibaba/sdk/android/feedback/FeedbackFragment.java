/*
 * Hosts the feedback web page inside a fragment. onCreate reads PARAMS, DATA, APPKEY and URL from
 * the arguments, builds the hybrid view controller, extends the user agent and wires the web view
 * client. onCreateView then inflates the container, moves the controller into it, sets up the
 * title bar and error view, and loads the url with the byte body. Load failures come back through
 * onReceivedError, which restyles the back icon and shows the error page. Activity and permission
 * results are forwarded to the web view, and onDestroy destroys the controller and clears the
 * reference.
 */
package com.alibaba.sdk.android.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.feedback.windvane.CustomHybirdWebViewClient;
import com.alibaba.sdk.android.feedback.xblink.webview.XBHybridViewController;
import com.alibaba.sdk.android.feedback.xblink.webview.XBHybridWebView;

public class FeedbackFragment extends Fragment implements ErrorListener {

    public XBHybridViewController viewController;
    public XBHybridWebView webView;
    /**
     * Optional body passed with the url to loadUrl; stays null when the arguments carry no DATA.
     */
    public byte[] data = null;
    public View rootView;
    public CustomHybirdWebViewClient webViewClient;
    public ProgressBar progressBar;
    public TextView backIcon;
    public String url;
    public Bundle arguments;
    /**
     * Main-looper handler that RefreshClickListener posts the error-page hide onto.
     */
    public Handler mainHandler;
    public String appKey;

    /**
     * Needs rootView, so it runs only after inflation in onCreateView.
     */
    public final void setupTitleBar() {
        rootView.findViewById(R.id.title_back).setOnClickListener(new BackClickListener(this));

        // 标题字体大小
        TextView titleTextView = rootView.findViewById(R.id.title_button);
        // TitleConfig's size wins over FeedbackConfig's. When neither is above 0, the layout keeps
        // its own size.
        if (TitleConfig.getTitleTextSize() > 0) {
            titleTextView.setTextSize(TitleConfig.getTitleTextSize());
        } else if (FeedbackConfig.getTitleTextSize() > 0) {
            titleTextView.setTextSize(FeedbackConfig.getTitleTextSize());
        }

        // 标题高度
        if (FeedbackConfig.getTitleHeight() > 0) {
            // A missing title view makes getLayoutParams throw inside the try, and that case is
            // only logged.
            try {
                View titleView = rootView.findViewById(R.id.title);
                ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                layoutParams.height = FeedbackConfig.getTitleHeight();
                titleView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                FeedbackLogger.logError("fragment", "can not find title");
            }
        }
    }

    /**
     * The error view is inflated without a parent and handed to the controller. Its refresh button
     * hides it and reloads the page through RefreshClickListener.
     */
    public final void setupErrorView(LayoutInflater inflater) {
        View errorView = inflater.inflate(R.layout.ali_feedback_error, null);
        viewController.setErrorView(errorView);
        ((Button) errorView.findViewById(R.id.error_view_refresh_btn)).setOnClickListener(new RefreshClickListener(this));
    }

    public final void readFlags() {
        arguments.getBoolean("needLogin", false);
        arguments.getBoolean("need_show_nav", true);
    }

    /**
     * Serves both the first load and the refresh button, reusing the same url and body each time.
     */
    public void reloadPage() {
        viewController.loadUrl(url, data);
    }

    /**
     * Runs from onCreate after webView is assigned, because it dereferences that field.
     */
    public final void initWebView() {
        webViewClient = new CustomHybirdWebViewClient(getActivity());

        webView.setWebViewClient(webViewClient);

        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.ali_feedback_progress_bar_states));
        // The bar is 6 px tall with a max of 100 and is pinned to the top of the web view's UI
        // model.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        webView.getWvUIModel().setProgressBar(progressBar, layoutParams);

        // Appends one space to the agent string that onCreate has just extended.
        String old_ua = viewController.getWebview().getSettings().getUserAgentString();
        String user_agent = old_ua + " ";
        viewController.getWebview().getSettings().setUserAgentString(user_agent);

        // Lets the client call this fragment's onReceivedError when a load fails.
        webViewClient.setWebViewErrorListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stays null when there are no arguments and is passed to init as null.
        FeedbackParams feedbackParams = null;
        arguments = getArguments();
        if (arguments != null) {
            feedbackParams = arguments.getParcelable("PARAMS");
            data = arguments.getByteArray("DATA");
            appKey = arguments.getString("APPKEY");
            url = arguments.getString("URL");
        }

        mainHandler = new Handler(Looper.getMainLooper());

        viewController = new XBHybridViewController(getActivity());
        viewController.init(feedbackParams);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewController.setLayoutParams(linearLayoutParams);

        // The tag is added before initWebView runs, so initWebView's trailing space comes after
        // it.
        String old_ua = viewController.getWebview().getSettings().getUserAgentString();
        String user_agent = old_ua + " AliApp(WX/2)";
        viewController.getWebview().getSettings().setUserAgentString(user_agent);

        // From here on, webView and viewController.getWebview() refer to the same view.
        webView = viewController.getWebview();
        webView.setAppkey(appKey);
        webView.attachFragment(this);

        initWebView();
        readFlags();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ali_feedback_container_layout, container, false);

        ViewGroup hybridContainer = rootView.findViewById(R.id.hybird_container);
        // The controller outlives the view, so on a recreated view it may still sit in the old
        // container. addView throws IllegalStateException for a child that already has a parent,
        // so it is detached first.
        if (viewController.getParent() instanceof ViewGroup) {
            ((ViewGroup) viewController.getParent()).removeView(viewController);
        }
        hybridContainer.addView(viewController);

        setupTitleBar();
        setupErrorView(inflater);
        // The page loads every time the view is created, not once in onCreate.
        reloadPage();
        return rootView;

    }

    @Override
    public void onDestroy() {
        viewController.destroy();
        viewController = null;
        super.onDestroy();
    }

    @Override
    public void onReceivedError() {

        // Looked up on the first error and cached for later errors.
        if (backIcon == null) {
            backIcon = rootView.findViewById(R.id.webview_icon_back);
        }

        if (backIcon != null) {
            backIcon.setTextColor(getResources().getColor(R.color.ali_feedback_black));
            backIcon.setCompoundDrawablesWithIntrinsicBounds(
                    this.getResources().getDrawable(R.drawable.ali_feedback_common_back_btn_bg),
                    null, null, null);
        }
        // Skipped when the web view has no UI model.
        if (webView.getWvUIModel() != null) {
            webView.getWvUIModel().showErrorPage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (webView != null) {
            webView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
