// Stand-in for the Fenvezo ad-union SDK classes the repo lacks (com.fenvezo.polyunion).
// Only the members the project calls. A native load answers no fill, so no instance is ever made.
package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenvezo.polyunion.bean.AdSource;

import java.util.List;
import java.util.Map;

public interface NativeAdsResponse {
    interface NativeActionListener {
        void onAdClick(String clickUrl);

        void onAdClose(String closeType);

        void onAdShow();

        void onDislikeDialogShow();

        void onExpressRenderFail(String errorMessage);

        void onExpressRenderSuccess(View view, float width, float height);

        void onExpressRenderTimeout();

        void onError(String errorMessage);

        void onDownloadConfirmDialogDismissed();
    }

    String getTitle();

    String getAppName();

    String getDesc();

    String getImageUrl();

    List<String> getImageUrls();

    String getLogoUrl();

    int getInteractionType();

    String getAppVersion();

    String getDeveloperName();

    String getPrivacyUrl();

    String getPermissionInfoUrl();

    Map<String, String> getPermissionsMap();

    String getPackageName();

    AdSource getAdSource();

    int getSelfRenderAdMediaType();

    boolean isExpressAd();

    View getExpressAdView(Context context);

    View getVideoView(Context context);

    void registerNativeClickableView(ViewGroup container);

    void render();

    void onCloseBtnClicked();

    void onResume();

    void onDestroy();

    void setTTDefaultDislikeDialog(Activity activity);

    void setNativeActionListener(NativeActionListener listener);
}
