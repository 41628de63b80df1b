/*
 * Wraps one loaded native ad and binds it into app layouts. The ad is either a TTFeedAd from the
 * openadsdk mediation layer or a NativeAdsResponse from the polyunion library. Callers store the
 * ad through setmTTFeedAd or setNativeAdsResponse, and optionally an interaction listener through
 * setTTFeedAdmListener. They then call setAdsActionListener so that show, click and fail events
 * reach AdsStatisticsUtils and a NativeAdListenerCallback, and a bind method to fill views and
 * register click areas. Most getters check the feed ad first, but several bind methods read only
 * the response, and the order of the null checks differs between methods. destroy releases both
 * ads.
 */
package com.tallalix.freemelite.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.view.NativeAd;
import com.fenvezo.polyunion.view.NativeAdsResponse;
import com.fenvezo.polyunion.view.NativeSelfRenderAdContainer;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.tallalix.freemelite.ad.callback.AdDislikeCallback;
import com.tallalix.freemelite.ad.callback.NativeAdListenerCallback;
import com.tallalix.freemelite.ad.droi.AdsStatisticsUtils;
import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.ad.droi.TN_InterstialAdsManager;
import com.tallalix.freemelite.ad.droi.callback.NativeAdListener;
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils;
import com.tallalix.freemelite.ad.gm.MsdkDislikeCallback;
import com.tallalix.freemelite.common.util.LauncherPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.logging.Logger;

/**
 * Holds at most one ad of each kind. destroy nulls both fields, so the same instance can be filled
 * again through the setters afterwards.
 */
public class NativeAdsInfo {
    private static final String TAG = "NativeAdsInfo";
    private TTFeedAd mTTFeedAd;
    /**
     * Starts at 1 and is only stored and returned through setAdType/getAdType; nothing else in
     * this class reads it.
     */
    private int adType = 1;
    /**
     * Only read and written through isRegister/setRegister; no bind method here changes it.
     */
    private boolean isRegister = false;

    /**
     * Null until setNativeAdsResponse is called, and reset to null by destroy. Every click
     * listener set up below reads this field when the click happens, not when the view is bound.
     */
    private NativeAdsResponse mNativeAdsResponse;
    /**
     * Handed to registerViewForInteraction for the feed ad in registerNativeClickableView(Context,
     * View, int) and bindThemeAdView. If it is not set before those calls, null is passed.
     */
    private TTNativeAd.AdInteractionListener mListener;

    /**
     * Passes an empty timeKey, so the once-per-window tip image branch below is skipped by its
     * TextUtils.isEmpty check.
     */
    public void bindLeftImageData(Context context, View view, AdDislikeCallback callback) {
        bindLeftImageData(context, view, "", callback);
    }
    /**
     * Forwards only to the response. A feed ad is not registered here, unlike the three-argument
     * overload.
     */
    public void registerNativeClickableView(ViewGroup adContainer) {
        if(mNativeAdsResponse != null) {
            mNativeAdsResponse.registerNativeClickableView(adContainer);
        }
    }
    /**
     * Fills a left-image layout from the response only; nothing happens when mNativeAdsResponse is
     * null. Most view lookups may return null and are checked one by one. Any exception is caught
     * and logged at the end, which can leave the view partly bound and the container unregistered.
     */
    public void bindLeftImageData(Context context, View view, String timeKey, AdDislikeCallback callback) {
        try {
            ImageView adImage = view.findViewById(R.id.ad_image);
            TextView titleTV = view.findViewById(R.id.ad_title);
            TextView versionTV = view.findViewById(R.id.ad_native_version);
            TextView adPrivacy = view.findViewById(R.id.ad_native_privacy);
            TextView adPermission = view.findViewById(R.id.ad_native_permission);
            TextView tvADDes = view.findViewById(R.id.ad_native_dec);
            ViewGroup adDownload = view.findViewById(R.id.ad_native_download);
            TextView adDeveloperName = view.findViewById(R.id.ad_native_author);
            TextView actionButton = view.findViewById(R.id.ad_button);
            ImageView tipAdView = view.findViewById(R.id.ad_tip_image);
            ImageView closeView = view.findViewById(R.id.ad_close);
            ImageView adlogo = view.findViewById(R.id.icon_image);
            ImageView ad_big_image = view.findViewById(R.id.ad_big_image);

            if(mNativeAdsResponse != null) {
                String title = mNativeAdsResponse.getTitle();
                // The headline prefers the ad title and falls back to the app name, the reverse of
                // the other bind methods here.
                if(TextUtils.isEmpty(title)) {
                    title = mNativeAdsResponse.getAppName();
                }
                Logger.debug(TAG, "onAdReady getInteractionType: " + mNativeAdsResponse.getInteractionType());
                // Interaction type 2 is the only value treated as a download ad; every other value
                // takes the "check" branch below.
                boolean isDownload = mNativeAdsResponse.getInteractionType() == 2;
                Logger.debug(TAG, ">>>>adImageView = " + adImage);
                if(adImage != null) {
                    String imgUrl;
                    // Download ads prefer the logo and fall back to the main image; other ads
                    // prefer the main image and fall back to the logo. Example: a download ad with
                    // an empty logo URL and image URL "a" loads "a".
                    if(isDownload) {
                        imgUrl = mNativeAdsResponse.getLogoUrl();
                    } else {
                        imgUrl = mNativeAdsResponse.getImageUrl();
                    }
                    if(TextUtils.isEmpty(imgUrl)) {
                        if(isDownload) {
                            imgUrl = mNativeAdsResponse.getImageUrl();
                        } else {
                            imgUrl = mNativeAdsResponse.getLogoUrl();
                        }
                    }
                    Logger.debug(TAG, ">>>>url = " + imgUrl);
                    Glide.with(context).load(imgUrl).placeholder(R.drawable.img_default).into(adImage);
                }

                Logger.debug(TAG, ">>>>bigImageView = " + ad_big_image);
                // The big image always prefers the main image over the logo, whatever the
                // interaction type.
                if(ad_big_image != null) {
                    String imgUrl = mNativeAdsResponse.getImageUrl();
                    if(TextUtils.isEmpty(imgUrl)) {
                        imgUrl = mNativeAdsResponse.getLogoUrl();
                    }
                    Glide.with(context).load(imgUrl).into(ad_big_image);
                }


                // Unlike most views here, the title view is used without a null check, so a layout
                // without ad_title lands in the outer catch.
                titleTV.setText(title);
                if(isDownload) {
                    if(actionButton != null) {
                        actionButton.setText(context.getResources().getString(R.string.ads_download));
                    }
                    Logger.debug(TAG, "onAdReady getAppVersion: " + mNativeAdsResponse.getAppVersion() + ">>>>>> getAppVersion: " + mNativeAdsResponse.getDeveloperName()
                            + ">>>>>> getPrivacyUrl: " + mNativeAdsResponse.getPrivacyUrl() + ">>>>>> getPermissionInfoUrl: " + mNativeAdsResponse.getPermissionInfoUrl());

                    if(versionTV != null) {
                        versionTV.setText(mNativeAdsResponse.getAppVersion());
                    }
                    if(adDeveloperName != null) {
                        adDeveloperName.setText(mNativeAdsResponse.getDeveloperName());
                    }

                    // Download ads hide the description line; the non-download branch fills and
                    // shows it instead.
                    if(tvADDes != null) {
                        tvADDes.setVisibility(View.GONE);
                    }

                    if(adDownload != null) {
                        // The privacy/permission row is hidden only when the privacy URL, the
                        // permission URL and the permissions map are all empty; any one of them
                        // being present shows it.
                        if(TextUtils.isEmpty(mNativeAdsResponse.getPrivacyUrl()) && TextUtils.isEmpty(mNativeAdsResponse.getPermissionInfoUrl())
                                && mNativeAdsResponse.getPermissionsMap().isEmpty()) {
                            adDownload.setVisibility(View.GONE);
                        } else {
                            adDownload.setVisibility(View.VISIBLE);
                        }
                    }

                    // For download ads the small icon is shown and loaded logo-first; non-download
                    // ads hide it below.
                    if(adlogo != null) {
                        adlogo.setVisibility(View.VISIBLE);
                        String imgUrl = mNativeAdsResponse.getLogoUrl();
                        if(TextUtils.isEmpty(imgUrl)) {
                            imgUrl = mNativeAdsResponse.getImageUrl();
                        }
                        Glide.with(context).load(imgUrl).placeholder(R.drawable.img_default).into(adlogo);
                    }
                    // When TN_InterstialAdsManager.isTimeOK accepts the key with the 24.0F
                    // argument, the current time is written under the same key before the tip is
                    // shown, so each shown tip refreshes the stored timestamp that later calls
                    // check.
                    if(tipAdView != null && !TextUtils.isEmpty(timeKey)) {
                        if(TN_InterstialAdsManager.isTimeOK(context, timeKey, 24.0F)) {
                            LauncherPrefs.putLongPref(context, timeKey, System.currentTimeMillis());
                            tipAdView.setVisibility(View.VISIBLE);
                        } else {
                            tipAdView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Non-download ads never show the tip image, whatever timeKey is.
                    if(tipAdView != null) {
                        tipAdView.setVisibility(View.GONE);
                    }
                    if(actionButton != null) {
                        actionButton.setText(context.getResources().getString(R.string.ads_check));
                    }
                    if(tvADDes != null) {
                        tvADDes.setText(mNativeAdsResponse.getDesc());
                        tvADDes.setVisibility(View.VISIBLE);
                    }
                    if(adDownload != null) {
                        adDownload.setVisibility(View.GONE);
                    }
                    if(adlogo != null) {
                        adlogo.setVisibility(View.GONE);
                    }
                }
                // Set up in both branches; the listeners do nothing for views that are absent from
                // the layout.
                setAdPrivacyClick(context, adPrivacy, adPermission);
                if(closeView != null) {
                    // A null callback makes the close click do nothing.
                    closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(callback != null) {
                                callback.onAdClose(v);
                            }
                        }
                    });
                }
                // Registration runs after all content is bound. The view with id ad_container must
                // be a NativeSelfRenderAdContainer for this lookup to succeed.
                NativeSelfRenderAdContainer container = view.findViewById(R.id.ad_container);
                mNativeAdsResponse.registerNativeClickableView(container);


                Logger.debug(TAG, "onAdReady title: " + mNativeAdsResponse.getTitle() + "-----name: " +  mNativeAdsResponse.getAppName()
                        + "----img: " + mNativeAdsResponse.getImageUrl() + "----des: " + mNativeAdsResponse.getDesc() + "----source : " +
                        mNativeAdsResponse.getAdSource().name() + "----logo: " + mNativeAdsResponse.getLogoUrl());

            }
        } catch (Exception e) {
            // Catches every exception from binding, so a failure is only logged and never reaches
            // the caller.
            Logger.debug(TAG, "bindLeftImageData err: " + e);
        }
    }

    /**
     * Registers click areas for whichever ad is present, feed ad first. For the feed ad the
     * context is cast to Activity, and that cast is outside any try block. The binder maps only
     * the title id bubble_text into layoutId.
     */
    public void registerNativeClickableView(Context context, View view, int layoutId) {
        if(mTTFeedAd != null) {
            FrameLayout adContainer = view.findViewById(R.id.ad_container);
            MediationViewBinder CSJNativeAdBinder = new MediationViewBinder.Builder(layoutId)
                    .titleId(R.id.bubble_text)
                    .build();
            List<View> clickViewList = new ArrayList<>();
            // The click list holds the ad_container frame, the root view, the bubble_text view if
            // present and the root's first child if present.
            clickViewList.add(adContainer);

            clickViewList.add(view);
            final View titleView = view.findViewById(R.id.bubble_text);
            if(titleView != null) {
                clickViewList.add(titleView);
            }

            // Whatever view is the first child of the root becomes clickable; its type is not
            // checked.
            if(view instanceof ViewGroup){
                final View leftImageView = ((ViewGroup) view).getChildAt(0);
                if(leftImageView != null) {
                    clickViewList.add(leftImageView);
                }
            }

            // Left empty, so no view is registered as a creative view.
            List<View> creativeViewList = new ArrayList<>();
            Logger.debug(TAG, "registerNativeClickableView: adInteractionListener = " + this.getTTFeedAdmListener());
            mTTFeedAd.registerViewForInteraction((Activity) context, adContainer, clickViewList, creativeViewList, null,
                    this.getTTFeedAdmListener(), CSJNativeAdBinder);
        } else {
            // The self-render path ignores layoutId and registers only the ad_container view.
            if(mNativeAdsResponse != null) {
                Logger.debug(TAG, "registerNativeClickableView: view = " + view);
                NativeSelfRenderAdContainer container = view.findViewById(R.id.ad_container);
                mNativeAdsResponse.registerNativeClickableView(container);
            }
        }
    }

    /**
     * Both listeners read URLs from mNativeAdsResponse when the click happens.
     */
    private void setAdPrivacyClick(Context context, TextView adPrivacy, TextView adPermission) {
        if(adPermission != null) {
            adPermission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A permission URL wins; only without one is the permissions map handed to
                    // NativeAd.CSJPermissionSkip.
                    if(!TextUtils.isEmpty(mNativeAdsResponse.getPermissionInfoUrl())) {
                        NativeAd.UrlSkip(context, mNativeAdsResponse.getPermissionInfoUrl());
                    } else {
                        Map map = mNativeAdsResponse.getPermissionsMap();
                        NativeAd.CSJPermissionSkip(context, map);
                    }
                }
            });
        }

        if(adPrivacy != null) {
            adPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no privacy URL, a privacy click does nothing.
                    if(!TextUtils.isEmpty(mNativeAdsResponse.getPrivacyUrl())) {
                        NativeAd.UrlSkip(context, mNativeAdsResponse.getPrivacyUrl());
                    }
                }
            });
        }
    }

    /**
     * Fills a big-image layout from the response; a null response hides the whole ad view.
     * Download ads (interaction type 2) keep the button text from the layout; others get the
     * "check" string. The image prefers the main image over the logo, and the title prefers the
     * app name over the ad title.
     */
    public void bindBigImageData(View adView, AdDislikeCallback callback) {
        try {
            ImageView adImage = adView.findViewById(R.id.ad_image);
            TextView adTitle = adView.findViewById(R.id.ad_title);
            View actionButton = adView.findViewById(R.id.ad_button);
            ImageView closeView = adView.findViewById(R.id.ad_close);
            Logger.debug(TAG, "bindIconData view =" + adView);
            if(mNativeAdsResponse != null) {
                if(actionButton != null && mNativeAdsResponse.getInteractionType() != 2) {
                    if(actionButton instanceof TextView) {
                        ((TextView) actionButton).setText(adView.getContext().getResources().getString(R.string.check));
                    }
                }

                String imgUrl = mNativeAdsResponse.getImageUrl();
                if(TextUtils.isEmpty(imgUrl)) {
                    imgUrl = mNativeAdsResponse.getLogoUrl();
                }
                String title = mNativeAdsResponse.getAppName();
                if(TextUtils.isEmpty(title)) {
                    title = mNativeAdsResponse.getTitle();
                }
                Logger.debug(TAG, "bindIconData nativeAdsResponse title: " + mNativeAdsResponse.getTitle() + "-----name: " +  mNativeAdsResponse.getAppName()
                        + "----img: " + mNativeAdsResponse.getImageUrl() + "----des: " + mNativeAdsResponse.getDesc() + "----source : " +
                        mNativeAdsResponse.getAdSource().name() + "----logo: " + mNativeAdsResponse.getLogoUrl() + "----isExpressAd: " + mNativeAdsResponse.isExpressAd());
                if(adTitle != null) {
                    adTitle.setText(title);
                }
                if(!TextUtils.isEmpty(imgUrl) && adImage != null) {
                    // The inner try keeps a Glide failure from skipping the close listener and the
                    // click registration that follow.
                    try {
                        Glide.with(adView.getContext()).load(imgUrl).placeholder(R.drawable.img_default).into(adImage);
                    } catch (Exception e) {
                    }
                }

                if(closeView != null) {
                    closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback is called without a null check, so it must be non-null
                            // if the close view exists.
                            callback.onAdClose(v);
                        }
                    });
                }
                NativeSelfRenderAdContainer container = adView.findViewById(R.id.ad_container);
                mNativeAdsResponse.registerNativeClickableView(container);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.debug(TAG, "bindIconData nativeAdsResponse err: " + e);
        }
    }


    /**
     * Puts the express view into expressContainer, using the feed ad's view when present and
     * otherwise the response's express view. Only the response is registered for clicks here. When
     * neither yields a view, the container keeps its current children.
     */
    public void bindExpressAdData(Context context, ViewGroup expressContainer) {
        View expressView = null;
        if(mTTFeedAd != null) {
            expressView = mTTFeedAd.getAdView();
        } else {
            if(mNativeAdsResponse != null) {
                expressView = mNativeAdsResponse.getExpressAdView(context);
                mNativeAdsResponse.registerNativeClickableView(expressContainer);
            }
        }
        if(expressView != null) {
            // A view already attached elsewhere is detached by clearing its old parent entirely,
            // which also removes any siblings it had there; addView would otherwise throw for a
            // view that still has a parent.
            if(expressView.getParent()!= null){
                ((ViewGroup) expressView.getParent()).removeAllViews();
            }
            expressContainer.removeAllViews();
            expressContainer.addView(expressView);
        }
    }


    /**
     * Fills an icon layout from the response; a null response hides the whole ad view. The icon
     * prefers the logo over the main image, and the title prefers the app name. The button looked
     * up here is ad_install_action, not ad_button.
     */
    public void bindIconData(View adView, int layoutId) {
        try {
            ImageView adImage = adView.findViewById(R.id.ad_image);
            TextView adTitle = adView.findViewById(R.id.ad_title);
            View actionButton = adView.findViewById(R.id.ad_install_action);
            Logger.debug(TAG, "bindIconData view =" + adView);
            if(mNativeAdsResponse != null) {
                if(actionButton != null && mNativeAdsResponse.getInteractionType() != 2) {
                    if(actionButton instanceof TextView) {
                        ((TextView) actionButton).setText(adView.getContext().getResources().getString(R.string.check));
                    }
                }

                String imgUrl = mNativeAdsResponse.getLogoUrl();
                if(TextUtils.isEmpty(imgUrl)) {
                    imgUrl = mNativeAdsResponse.getImageUrl();
                }
                String title = mNativeAdsResponse.getAppName();
                if(TextUtils.isEmpty(title)) {
                    title = mNativeAdsResponse.getTitle();
                }
                Logger.debug(TAG, "bindIconData nativeAdsResponse title: " + mNativeAdsResponse.getTitle() + "-----name: " +  mNativeAdsResponse.getAppName()
                        + "----img: " + mNativeAdsResponse.getImageUrl() + "----des: " + mNativeAdsResponse.getDesc() + "----source : " +
                        mNativeAdsResponse.getAdSource().name() + "----logo: " + mNativeAdsResponse.getLogoUrl() + "----isExpressAd: " + mNativeAdsResponse.isExpressAd());
                if(adTitle != null) {
                    adTitle.setText(title);
                }
                if(!TextUtils.isEmpty(imgUrl) && adImage != null) {
                    // The image is loaded only when layoutId is -1; any other value leaves the
                    // image view as the layout defines it.
                    if(layoutId == -1) {
                        try {
                            Glide.with(adView.getContext()).load(imgUrl).placeholder(R.drawable.img_default).into(adImage);
                        } catch (Exception e) {
                        }
                    }
                }

                NativeSelfRenderAdContainer container = adView.findViewById(R.id.ad_container);
                mNativeAdsResponse.registerNativeClickableView(container);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.debug(TAG, "bindIconData nativeAdsResponse err: " + e);
        }
    }

    /**
     * Fills a three-image layout from the response's image URL list. The title prefers the app
     * name, and the text line always shows the infoflow_ad_text string rather than the ad
     * description.
     */
    public void bindImagesData(Context context, View adView, AdDislikeCallback callback) {
        try {
            TextView adTitle = adView.findViewById(R.id.ad_title);
            TextView adText = adView.findViewById(R.id.ad_native_dec);
            ImageView adImage1 = adView.findViewById(R.id.ad_news_iv_1);
            ImageView adImage2 = adView.findViewById(R.id.ad_news_iv_2);
            ImageView adImage3 = adView.findViewById(R.id.ad_news_iv_3);
            ImageView closeView = adView.findViewById(R.id.ad_close);
            if(mNativeAdsResponse != null) {
                String title = mNativeAdsResponse.getAppName();
                if(TextUtils.isEmpty(title)) {
                    title = mNativeAdsResponse.getTitle();
                }
                adTitle.setText(title);
                adText.setText(context.getString(R.string.infoflow_ad_text));
                // All three loads share one try. With a two-entry list, the first two loads still
                // run and get(2) throws into this empty catch; a null list skips all three.
                try {
                    Glide.with(adView.getContext()).load(mNativeAdsResponse.getImageUrls().get(0)).into(adImage1);
                    Glide.with(adView.getContext()).load(mNativeAdsResponse.getImageUrls().get(1)).into(adImage2);
                    Glide.with(adView.getContext()).load(mNativeAdsResponse.getImageUrls().get(2)).into(adImage3);
                } catch (Exception e) {
                }
                if(closeView != null) {
                    closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Called without a null check, so callback must be non-null when a
                            // close view exists.
                            callback.onAdClose(v);
                        }
                    });
                }
                Logger.debug(TAG, "bindImagesData mGmNativeAd title: " + mNativeAdsResponse.getTitle() + "----des: " + mNativeAdsResponse.getDesc()
                        + "----imageUrls: " + mNativeAdsResponse.getImageUrls() + "----isExpressAd: " + mNativeAdsResponse.isExpressAd());
                NativeSelfRenderAdContainer container = adView.findViewById(R.id.ad_container);
                mNativeAdsResponse.registerNativeClickableView(container);
            }
        } catch (Exception e) {
            Logger.debug(TAG, "bindImagesData  err: " + e);
        }
    }

    /**
     * Binds a theme layout. The close listener is set first, whether or not an ad is present. The
     * response is checked before the feed ad, unlike most methods here. For the feed ad the
     * context is cast to Activity.
     */
    public void bindThemeAdView(Context context, View adView, int layoutId, String adsId, String key, AdDislikeCallback callback) {
        ImageView closeView = adView.findViewById(R.id.ad_close);
        ImageView ad_image = adView.findViewById(R.id.ad_image);
        if(closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onAdClose(v);
                }
            });
        }
        if(mNativeAdsResponse != null) {
            RelativeLayout ad_video = adView.findViewById(R.id.ad_video);
            // A media type of 2 selects the video branch; any other value shows the static image.
            if(getSelfRenderAdMediaType() == true) {
                ad_video.setVisibility(View.VISIBLE);
                ad_image.setVisibility(View.GONE);
                View video = mNativeAdsResponse.getVideoView(context);
                // The video view is moved only when it is not already inside ad_video. It is first
                // removed from any other parent, because addView throws for a view that still has
                // a parent.
                if(video != null && video.getParent() != ad_video) {
                    ViewGroup parent = (ViewGroup) video.getParent();
                    if(parent != null) {
                        parent.removeView(video);
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    ad_video.addView(mNativeAdsResponse.getVideoView(context), params);
                }
            } else {
                ad_video.setVisibility(View.GONE);
                ad_image.setVisibility(View.VISIBLE);
                // The image prefers the main image over the logo, and nothing is loaded when both
                // are empty.
                String imgUrl = mNativeAdsResponse.getImageUrl();
                if(TextUtils.isEmpty(imgUrl)) {
                    imgUrl = mNativeAdsResponse.getLogoUrl();
                }
                if(!TextUtils.isEmpty(imgUrl)) {
                    Glide.with(adView.getContext()).load(imgUrl).placeholder(R.drawable.img_default).into(ad_image);
                }
            }
            Logger.debug(TAG, "bindIconData nativeAdsResponse title: " + mNativeAdsResponse.getTitle() + "-----name: " +  mNativeAdsResponse.getAppName()
                    + "----img: " + mNativeAdsResponse.getImageUrl() + "----des: " + mNativeAdsResponse.getDesc() + "----source : " +
                    mNativeAdsResponse.getAdSource().name() + "----logo: " + mNativeAdsResponse.getLogoUrl() + "----mediaType: " + getSelfRenderAdMediaType() + "----isExpressAd: " + mNativeAdsResponse.isExpressAd());
            NativeSelfRenderAdContainer container = adView.findViewById(R.id.ad_container);
            mNativeAdsResponse.registerNativeClickableView(container);
        } else {
            if(mTTFeedAd != null) {
                FrameLayout ad_video = adView.findViewById(R.id.ad_video);
                Logger.debug(TAG, ">>>>getAdImageMode = " + mTTFeedAd.getImageMode());
                // image modes 5 and 15 are video creatives
                if(mTTFeedAd.getImageMode() == 5 || mTTFeedAd.getImageMode() == 15) {
                    ad_video.setVisibility(View.VISIBLE);
                    ad_image.setVisibility(View.GONE);
                    // The layout params are changed in place so that the video frame fills its
                    // parent.
                    ViewGroup.LayoutParams vi = ad_video.getLayoutParams();
                    vi.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    vi.height = FrameLayout.LayoutParams.MATCH_PARENT;
                } else {
                    ad_video.setVisibility(View.GONE);
                    ad_image.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams vi = ad_image.getLayoutParams();
                    vi.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    vi.height = FrameLayout.LayoutParams.MATCH_PARENT;

                    // Starts from the icon URL and replaces it with the first image-list entry
                    // when the list is non-empty. Example: icon "i" and list ["a","b"] give "a".
                    String imgUrl = mTTFeedAd.getIcon().getImageUrl();
                    if(mTTFeedAd.getImageList() != null && mTTFeedAd.getImageList().size() > 0) {
                        imgUrl = mTTFeedAd.getImageList().get(0).getImageUrl();
                    }
                    Logger.debug(TAG, "bindThemeAdView: imageUrl = " + imgUrl);
                    if(!TextUtils.isEmpty(imgUrl)) {
                        Logger.debug(TAG, "bindThemeAdView: imageView = " + ad_image);
                        Glide.with(adView.getContext()).load(imgUrl).placeholder(R.drawable.img_default).into(ad_image);
                    }
                }

                Logger.debug(TAG, "bindIconData gmNativeAd title = " + mTTFeedAd.getTitle() +
                        "----icon = " + mTTFeedAd.getIcon().getImageUrl() +
                        "----appInfo = " + mTTFeedAd.getComplianceInfo() +
                        "----des = " + mTTFeedAd.getDescription() +
                        "----source = " + mTTFeedAd.getSource() +
                        "----AdImageMode: " + mTTFeedAd.getImageMode() + "----isExpressAd = " + mTTFeedAd.getMediationManager().isExpress());
                // Maps the video frame, the main image and the logo layout inside layoutId for the
                // mediation layer, which fills them itself.
                MediationViewBinder GMNativeAdBinder = new MediationViewBinder.Builder(layoutId)
                        .mediaViewIdId(R.id.ad_video)
                        .mainImageId(R.id.ad_image)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .build();
                FrameLayout gNativeLayout = adView.findViewById(R.id.ad_container);
                // The ad_container frame, the video frame and the image view are all registered as
                // click areas; no creative views are registered.
                List<View> clickViewList = new ArrayList<>();
                clickViewList.add(gNativeLayout);
                clickViewList.add(ad_video);
                clickViewList.add(ad_image);
                List<View> creativeViewList = new ArrayList<>();

                TTNativeAd.AdInteractionListener listener = this.getTTFeedAdmListener();
                mTTFeedAd.registerViewForInteraction((Activity) context, gNativeLayout, clickViewList, creativeViewList, null,
                        listener, GMNativeAdBinder);

            }
        }
    }

    /**
     * Fills a video layout from the response. The title prefers the app name, and the text line
     * always shows the infoflow_ad_text string. The video view is added to ad_video_layout only if
     * it has no parent yet, after clearing that layout. A video already attached elsewhere is left
     * where it is.
     */
    public void bindVideoData(Context context, View adView) {
        try {
            TextView adTitle = adView.findViewById(R.id.ad_title);
            TextView adText = adView.findViewById(R.id.ad_native_dec);
            RelativeLayout ad_video = adView.findViewById(R.id.ad_video_layout);
            if(mNativeAdsResponse != null) {
                String title = mNativeAdsResponse.getAppName();
                if(TextUtils.isEmpty(title)) {
                    title = mNativeAdsResponse.getTitle();
                }
                adTitle.setText(title);
                adText.setText(context.getString(R.string.infoflow_ad_text));
                View adview = mNativeAdsResponse.getVideoView(context);
                if(adview != null) {
                    Logger.debug(TAG, "tn_dislike >>>>>>native setAdView= ");
                    if(adview.getParent() == null) {
                        if(ad_video != null) {
                            ad_video.removeAllViews();
                            Logger.debug(TAG, "tn_dislike >>>>>>native ads add View!!!!!!!!!");
                            Logger.debug(TAG, "tn_dislike >>>>>>native videoView = " + adview);
                            ad_video.addView(adview);
                        }
                    }
                }
                Logger.debug(TAG, "bindIconData nativeAdsResponse title: " + mNativeAdsResponse.getTitle() + "-----name: " +  mNativeAdsResponse.getAppName()
                        + "----img: " + mNativeAdsResponse.getImageUrl() + "----des: " + mNativeAdsResponse.getDesc() + "----source : " +
                        mNativeAdsResponse.getAdSource().name() + "----logo: " + mNativeAdsResponse.getLogoUrl() + "----isExpressAd: " + mNativeAdsResponse.isExpressAd());
                NativeSelfRenderAdContainer container = adView.findViewById(R.id.ad_container);
                mNativeAdsResponse.registerNativeClickableView(container);
            }
        } catch (Exception e) {
            Logger.debug(TAG, "bindVideoData  err: " + e);
        }
    }

    /**
     * Destroys and clears each ad that is present, so a second call does nothing.
     */
    public void destroy() {
        if(mNativeAdsResponse != null) {
            mNativeAdsResponse.onDestroy();
            mNativeAdsResponse = null;
        }
        if(mTTFeedAd != null) {
            mTTFeedAd.destroy();
            mTTFeedAd = null;
        }
    }

    public int getAdType() {
        return adType;
    }

    /**
     * Uses the same source order as bindExpressAdData but neither registers clicks nor attaches
     * the view. Returns null when neither ad is set or the chosen source returns null.
     */
    public View getExpressView(Context context) {
        View view = null;
        if(mTTFeedAd != null) {
            view = mTTFeedAd.getAdView();
        } else {
            if(mNativeAdsResponse != null) {
                view = mNativeAdsResponse.getExpressAdView(context);
            }
        }
        return view;
    }

    /**
     * The feed ad gives its icon URL, falling back to the first image-list entry when the icon URL
     * is empty. The response gives its logo, falling back to its main image. Returns "" when
     * neither ad is set. Example: feed icon "" with images ["x"] returns "x".
     */
    public String getIconUrl() {
        if(mTTFeedAd != null) {
            String imgUrl = mTTFeedAd.getIcon().getImageUrl();
            if(TextUtils.isEmpty(imgUrl)) {
                if(this.mTTFeedAd.getImageList() != null && this.mTTFeedAd.getImageList().size() > 0) {
                    imgUrl = this.mTTFeedAd.getImageList().get(0).getImageUrl();
                }
            }
            return imgUrl;
        } else {
            if(mNativeAdsResponse != null) {
                String imgUrl = mNativeAdsResponse.getLogoUrl();
                if(TextUtils.isEmpty(imgUrl)) {
                    imgUrl = mNativeAdsResponse.getImageUrl();
                }
                return imgUrl;
            }
        }
        return "";
    }

    /**
     * For the feed ad only the first image-list entry counts, with "" for a null or empty list;
     * the icon is not used as a fallback here.
     */
    public String getImageUrl() {
        if(mTTFeedAd != null) {
            if(mTTFeedAd.getImageList() != null && mTTFeedAd.getImageList().size() > 0) {
                return mTTFeedAd.getImageList().get(0).getImageUrl();
            }
            return "";
        } else {
            if(mNativeAdsResponse != null) {
                return mNativeAdsResponse.getImageUrl();
            }
        }
        return "";
    }

    /**
     * For the feed ad every image URL is collected in list order. Returns null, not an empty list,
     * when neither ad is set.
     */
    public List<String> getImageUrls() {
        if(mTTFeedAd != null) {
            List<String> list = new ArrayList<>();
            // Only a null image list falls back to a single-element list holding the icon URL; an
            // empty list yields an empty result.
            if(mTTFeedAd.getImageList() != null) {
                for(TTImage image : mTTFeedAd.getImageList()) {
                    list.add(image.getImageUrl());
                }
            } else {
                list.add(mTTFeedAd.getIcon().getImageUrl());
            }
            return list;
        } else {
            if(mNativeAdsResponse != null) {
                return mNativeAdsResponse.getImageUrls();
            }
        }
        return null;
    }

    /**
     * True only for a response with interaction type 2; a feed ad always gives false here.
     */
    public boolean getInteractionType() {
        return mNativeAdsResponse != null ?
                mNativeAdsResponse.getInteractionType() == 2 : false;
    }

    /**
     * A feed ad always reports ""; only the response supplies a package name.
     */
    public String getPackageName() {
        if(mTTFeedAd != null) {
            return "";
        } else {
            if(mNativeAdsResponse != null) {
                return mNativeAdsResponse.getPackageName();
            }
        }
        return "";
    }

    /**
     * True only when the response reports media type 2; bindThemeAdView uses this to choose video
     * over image.
     */
    public boolean getSelfRenderAdMediaType() {
        Logger.debug(TAG, " getSelfRenderAdMediaType mNativeAdsResponse = " + mNativeAdsResponse);
        if(mNativeAdsResponse != null) {
            return mNativeAdsResponse.getSelfRenderAdMediaType() == 2;
        }
        return false;
    }

    public TTNativeAd.AdInteractionListener getTTFeedAdmListener() {
        return mListener;
    }

    /**
     * For the feed ad, any non-null compliance info replaces the title with its app name, even
     * when that name is empty. For the response, the app name is preferred and the title is the
     * fallback.
     */
    public String getTitle() {
        if(mTTFeedAd != null) {
            String title = mTTFeedAd.getTitle();
            ComplianceInfo appInfo = mTTFeedAd.getComplianceInfo();
            if(appInfo != null) {
                title = appInfo.getAppName();
            }
            return title;
        } else {
            if(mNativeAdsResponse != null) {
                String title = mNativeAdsResponse.getAppName();
                if(TextUtils.isEmpty(title)) {
                    title = mNativeAdsResponse.getTitle();
                }
                return title;
            }
        }
        return "";
    }

    public TTFeedAd getmTTFeedAd() {
        return mTTFeedAd;
    }

    /**
     * The response is checked first by comparing its source with AdSource.BAIDU. Only when no
     * response is set is the feed ad's shown-ecpm SDK name compared with
     * MsdkAdsUtils.getGM_BAIDU(context).
     */
    public boolean isBaiduAdsource(Context context) {
        if (mNativeAdsResponse != null) {
            Logger.debug(TAG, ">>>isBaiduAdsource getAdSource() = " + this.mNativeAdsResponse.getAdSource());
            if(this.mNativeAdsResponse.getAdSource() == AdSource.BAIDU) {
                return true;
            }
        }else if (mTTFeedAd != null) {
            Logger.debug(TAG, ">>>isBaiduAdsource getAdNetworkPlatformName = " + mTTFeedAd.getMediationManager().getShowEcpm().getSdkName());
            if(TextUtils.equals(mTTFeedAd.getMediationManager().getShowEcpm().getSdkName(), MsdkAdsUtils.getGM_BAIDU(context))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The response decides whenever it is set. A feed ad counts as express only when its mediation
     * manager is non-null and reports express.
     */
    public boolean isExpressAd() {

        if(mNativeAdsResponse != null) {
            return mNativeAdsResponse.isExpressAd();
        }

        if(mTTFeedAd == null) {
            return false;
        }
        MediationNativeManager mad = mTTFeedAd.getMediationManager();
        if(mad != null && mad.isExpress()) {
            return true;
        }
        return false;
    }

    public boolean isRegister() {
        return isRegister;
    }

    /**
     * Only the response is told about the close; a feed ad is unaffected.
     */
    public void onCloseBtnClicked() {
        if(mNativeAdsResponse != null) {
            mNativeAdsResponse.onCloseBtnClicked();
        }
    }

    /**
     * Both ads are checked independently, so both render when both are set and express;
     * non-express ads are never rendered here.
     */
    public void render() {
        if(this.mNativeAdsResponse != null && mNativeAdsResponse.isExpressAd()) {
            mNativeAdsResponse.render();
        }
        if(this.mTTFeedAd != null && mTTFeedAd.getMediationManager().isExpress()) {
            mTTFeedAd.render();
        }
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * Routes response events to the callback and to AdsStatisticsUtils under the "Native" tag. The
     * callback is used without null checks, so it must be non-null.
     */
    public void setFenvezoAdsActionListener(Context context, String adsId, String key, NativeAdListenerCallback callback) {
        if(mNativeAdsResponse != null) {
            // Only a TOUTIAO-source response gets the default dislike dialog, and that path casts
            // the context to Activity.
            if(mNativeAdsResponse.getAdSource() == AdSource.TOUTIAO) {
                mNativeAdsResponse.setTTDefaultDislikeDialog((Activity) context);
            }
            this.mNativeAdsResponse.setNativeActionListener(new NativeAdListener() {
                @Override
                public void onAdClick(String msg) {
                    callback.onAdClick();
                    Logger.debug(TAG, ">>>>>>>native>>>>>>>>onAdClick  = ");
                    AdsStatisticsUtils.onAdsClick(context, key,
                            "Native", adsId);
                }

                @Override
                public void onAdClose(String msg) {
                    Logger.debug(TAG, ">>>>>>native>>>>>>>>>onAdClose  = ");
                    callback.onAdClose();
                    Toast.makeText(context, context.getResources().getString(R.string.dislike_toast_txt),
                            Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdShow() {
                    callback.onAdShow();
                    Logger.debug(TAG, ">>>>>>native>>>>>>>>>onAdShow  = " + mNativeAdsResponse.getAdSource());
                    AdsStatisticsUtils.onAdsShow(context, key,
                            "Native", adsId);
                }

                @Override
                public void onDislikeDialogShow() {
                }

                @Override
                public void onExpressRenderFail(String msg) {
                    Logger.debug(TAG, ">>>>>>native>>>>>>>>>onExpressRenderFail  = ");
                    AdsStatisticsUtils.onAdsFailed(context, key,
                            "Native", adsId, msg);
                    callback.onExpressRenderFail();
                }

                @Override
                public void onExpressRenderSuccess(View view, float width, float height) {
                    Logger.debug(TAG, ">>>>>>native>>>>>>>>>onExpressRenderSuccess  = ");
                    callback.onRenderSuccess();
                }

                @Override
                public void onExpressRenderTimeout() {
                    callback.onExpressRenderFail();
                }
            });
        }
    }

    /**
     * Builds adsId as sourceId alone when cattag is empty, or as sourceId + "_" + cattag. Example:
     * "123" and "home" give "123_home". The feed ad takes precedence over the response, and
     * nothing is set when neither ad exists.
     */
    public void setAdsActionListener(Context context, String sourceId, String cattag, String key,
            NativeAdListenerCallback callback) {
        String adsId;
        if(TextUtils.isEmpty(cattag)) {
            adsId = sourceId;
        } else {
            adsId = sourceId + "_" + cattag;
        }
        if(mTTFeedAd != null) {
            setGMExpressRenderListener(context, adsId, key, callback);
        } else if(mNativeAdsResponse != null) {
            setFenvezoAdsActionListener(context, adsId, key, callback);
        }
    }

    /**
     * Listeners are attached only to express feed ads; a non-express feed ad gets none here.
     * Events are counted under the "Msdk_Native" tag, which keeps them apart from the self-render
     * "Native" tag.
     */
    public void setGMExpressRenderListener(Context context, String adsId, String key, NativeAdListenerCallback callback) {
        if(mTTFeedAd.getMediationManager() != null && mTTFeedAd.getMediationManager().isExpress()) {
            // The dislike callback is registered only when the mediation manager reports a dislike
            // option, and the context is cast to Activity.
            if(mTTFeedAd.getMediationManager().hasDislike()) {
                mTTFeedAd.setDislikeCallback((Activity) context, new MsdkDislikeCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        Logger.debug(TAG, ">>>>>>>gm>>>>>>>>onSelected  = ");
                        callback.onSelected();
                        // Choosing a dislike option destroys the feed ad, shows the toast and then
                        // detaches the dislike callback. The field still refers to the destroyed
                        // ad.
                        mTTFeedAd.destroy();
                        Toast.makeText(context, context.getResources().getString(R.string.dislike_toast_txt),
                                Toast.LENGTH_SHORT).show();
                        mTTFeedAd.setDislikeCallback(null, null);

                    }
                });
            }
            mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Logger.debug(TAG, ">>>>>>>gm>>>>>>>>onRenderFail  = ");
                    AdsStatisticsUtils.onAdsFailed(context, key,
                            "Msdk_Native", adsId, msg);
                    callback.onExpressRenderFail();
                }

                @Override
                public void onAdClick() {
                    Logger.debug(TAG, ">>>>>>>gm>>>>>>>>onAdClick  = ");
                    callback.onAdClick();
                    AdsStatisticsUtils.onAdsClick(context, key,
                            "Msdk_Native", adsId);
                }

                @Override
                public void onAdShow() {
                    Logger.debug(TAG, ">>>>>>gm>>>>>>>>>onAdShow  = ");
                    callback.onAdShow();
                    AdsStatisticsUtils.onAdsShow(context, key,
                            "Msdk_Native", adsId);
                    // After the show is reported and counted, the mediation manager is passed to
                    // GmFeedAdUtils.printShowInfo.
                    GmFeedAdUtils.printShowInfo(mTTFeedAd.getMediationManager());
                }

                @Override
                public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                    Logger.debug(TAG, ">>>>>>>gm>>>>>>>>onRenderSuccess  = ");
                    callback.onRenderSuccess();
                }
            });
        }
    }

    public void setNativeAdsResponse(NativeAdsResponse response) {
        mNativeAdsResponse = response;
    }

    public void setRegister(boolean isRegister) {
        this.isRegister = isRegister;
    }

    public void setTTFeedAdmListener(TTNativeAd.AdInteractionListener listener) {
        mListener = listener;
    }

    public void setmTTFeedAd(TTFeedAd ttFeedAd) {
        mTTFeedAd = ttFeedAd;
    }
}
