/*
 * Shows an agreement page in a WebView and records the user's choice in AgreementStore under the
 * key from the sp_name extra. onCreate sets up the WebView and calls loadIntent, which fills
 * spName and tipText for the click handlers. Disagreeing opens a bottom dialog that reports to the
 * static DisagreeListener. Every finish removes the spName entry and clears that listener.
 */
package com.tallalix.commonxy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.tallalix.commonxy.R;
import com.tallalix.commonxy.dialog.XyDissAgreeBottomView;

import xyagreement.AgreementStore;

import j0.BottomDialog;

public class XyDetailActivity extends AppCompatActivity {

    public String tipText;
    public String spName;


    /**
     * Shared by all instances and cleared by any finish, so callers must set it again before each
     * launch.
     */
    public static DisagreeListener disagreeListener;

    public void finish(View view) {
        finish();
    }

    @Override
    public void finish(){
        // Runs before super.finish, so the store entry for spName is removed even when the page
        // closes without a choice; a missing sp_name extra skips the removal.
        if (!TextUtils.isEmpty(spName)){
            AgreementStore.from(this)
                .removeSp(spName);
        }
        if (disagreeListener!=null){
            disagreeListener=null;
        }
        super.finish();
    }

    public static String getSpName(XyDetailActivity activity) {
        return activity.spName;
    }

    public static DisagreeListener getDisagreeListener() {
        return disagreeListener;
    }

    /**
     * The more button shows only if the store already holds spName and the isShowMore extra is not
     * false. For example, hasSp true with isShowMore false ends with the button GONE.
     */
    public final void loadIntent() {
        Intent intent = getIntent();
        View moreView = findViewById(R.id.more);
        this.spName = intent.getStringExtra("sp_name");
        if (AgreementStore.from(this).hasSp(spName)){
            moreView.setVisibility(View.VISIBLE);
        }else {
            moreView.setVisibility(View.GONE);
        }
        if (!intent.getBooleanExtra("isShowMore", true)) {
            moreView.setVisibility(View.GONE);
        }
        loadUrl2(intent.getStringExtra("xy_url"));
        tipText = intent.getStringExtra("tip_text");

    }

    public final void loadUrl2(String url){
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(url);
    }

    public void agree(View view) {
        AgreementStore.from(this).setAgreed(true, spName);
        finish();
    }

    public void clickMore(View view) {
        findViewById(R.id.smview).setVisibility(View.VISIBLE);
    }

    public void disagree(View view) {
        new BottomDialog(this, new XyDissAgreeBottomView(this,tipText){
            @Override
            public void onOkClick() {
                // Order matters: the listener hears onDisagree before finish, because finish sets
                // the static listener to null.
                AgreementStore.from(XyDetailActivity.this).setAgreed(false, getSpName(XyDetailActivity.this));
                dialogCancel();
                if (getDisagreeListener() != null) {
                    getDisagreeListener().onDisagree();
                }
                if (!XyDetailActivity.this.isFinishing()) {
                    XyDetailActivity.this.finish();
                }
            }

            @Override
            public void onCancelClick() {
                // Cancel only notifies the listener; nothing here dismisses the dialog or changes
                // the stored state.
                if (getDisagreeListener() != null) {
                    getDisagreeListener().cancel();
                }
            }
        }, true, false).show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xy_detail);
        WebView webView = findViewById(R.id.webview);
        // Returning false lets the WebView load clicked links itself instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        loadIntent();

    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent comes first so that loadIntent's getIntent reads the new extras rather than
        // those of the first launch.
        super.onNewIntent(intent);
        setIntent(intent);
        loadIntent();
    }

    public void rootClick(View view) {
        findViewById(R.id.smview).setVisibility(View.GONE);
    }

    public interface DisagreeListener {
        void onDisagree();
        void cancel();
    }
}
