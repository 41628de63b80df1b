/*
 * Shows an app detail screen built on DialogDetailActivity, keeps the system bars immersive with a
 * light status bar, and chooses how the privacy agreement opens.
 */
package com.tallalix.necessarysplash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tallalix.commonxy.activity.XyDetailActivity;
import com.tallalix.newssource.R;
import com.tallalix.thridprovider.downloadapk.DialogDetailActivity;

public class NecessarySplashDetailActivity extends DialogDetailActivity {
    @Override
    public void openPrivacyAgreement() {
        // With the resource flag set, the agreement URL from detailData opens in XyDetailActivity;
        // otherwise the view model opens it through the named component.
        if (getResources().getBoolean(R.bool.submodule_guide_recommend_app)) {
            Intent intent = new Intent(this, XyDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // detailData must already hold a value; a null value throws here.
            intent.putExtra("xy_url", viewModule.detailData.getValue().getPrivacyAgreement());
            intent.putExtra("isShowMore", false);
            startActivity(intent);
        } else {
            viewModule.openPrivacyAgreement("tallalix.freemelite.intent.browser.NecessarySplashWebViewActivity");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideSystemUi();
    }

    public final void hideSystemUi() {
        // Unlike the splash activity, this always requests the light status bar, whatever the
        // night mode, and it is re-applied in onCreate, onResume and on focus changes.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
