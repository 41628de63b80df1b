/*
 * Loads a batch of native feed ads through the ad SDK for one placement, then narrows the returned
 * list before handing it to a caller-supplied callback. loadListAdWithCallback stores the
 * placement ids, image size, wanted count and statistics key in fields, then calls loadFeedAd,
 * which reads those fields to build the request, so the fields have to be set first. Every ad the
 * SDK returns is kept in mAds so onDestroyAds can release it later. The list given to the callback
 * may be de-duplicated by title, stripped of icon-less ads and cut to the wanted count. Failures,
 * including an SDK that is not ready yet, go to onAdLoadedFial.
 */
package com.tallalix.freemelite.ad.gm;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.droi.AdsStatisticsUtils;
import com.tallalix.freemelite.common.util.ScreenUtils;
import com.tallalix.utils.DistinctKt;
import com.qq.e.ads.cfg.VideoOption;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.logging.Logger;

public class GMNativeAds {
    private static final String TAG = "GMNativeAds";
    /**
     * Number of ads the caller wants delivered; the request may ask for one more, but the
     * delivered list is trimmed back to this.
     */
    private int mAdCount = 1;
    private int mWSize, mHSize;
    private String mGmId, mAdsId, mUmKey;
    private MsdkCallback mMsdkCallback;
    /**
     * Collects every ad from each successful load, including ads filtered out before the callback,
     * so onDestroyAds can destroy all of them.
     */
    private List<TTFeedAd> mAds = new ArrayList();
    private String umType = "Msdk_Native";
    /**
     * Statistics id; loadListAdWithCallback replaces it before any request is reported.
     */
    private String umAdsId = mAdsId;

    /**
     * For the placements matched by isNeedFilterIconEmpty, returns a new list holding only ads
     * whose icon image URL is non-empty; for any other placement the same list is returned
     * untouched.
     */
    private List<TTFeedAd> filterIconEmpty(Context context, List<TTFeedAd> ads) {
        if (isNeedFilterIconEmpty(context)) {
            return ads.stream()
                    .filter(ad -> !TextUtils.isEmpty(ad.getIcon().getImageUrl()))
                    .collect(Collectors.toList());
        }
        return ads;
    }

    @NonNull
    private static String getTitleTTFeedAd(@NonNull TTFeedAd ad) {
        String title = ad.getTitle();
        ComplianceInfo complianceInfo = ad.getComplianceInfo();
        if (complianceInfo != null) {
            title = complianceInfo.getAppName();
        }
        if (title == null) {
            return String.valueOf(ad.hashCode());
        }
        return title;
    }

    /**
     * Matches five configured placements; the second test compares the ad id against AdsUtils, the
     * other four compare the gm id against MsdkAdsUtils.
     */
    private boolean isNeedFilterIconEmpty(Context context) {
        return TextUtils.equals(mGmId, MsdkAdsUtils.getLauncher_Suggest_Native_Ad_Id(context))
                || TextUtils.equals(mAdsId, AdsUtils.getLauncher_Common_Native_Ad_Id(context))
                || TextUtils.equals(mGmId, MsdkAdsUtils.getRightCommonAdId(context))
                || TextUtils.equals(mGmId, MsdkAdsUtils.getLauncher_like_app_Native_Ad_Id(context))
                || TextUtils.equals(mGmId, MsdkAdsUtils.getLauncher_recent_app_five_position(context));
    }

    private void loadFeedAd(Context context) {
        Logger.d(TAG, ">>>>loadFeedAd isSdkReady = " + TTAdSdk.isSdkReady());
        // When the SDK is not ready, initialization is started with the application context and
        // the failure is reported at once; this request is not retried here.
        if (!TTAdSdk.isSdkReady()) {
            GMAdManagerHolder.init(context.getApplicationContext());
            mMsdkCallback.onAdLoadedFial("init fail");
            return;
        }
        Logger.d(TAG, ">>>>loadFeedAd mAdsId = " + mAdsId + ">>>mGmId = " + mGmId);

        // Size in dp of the logo layout passed with the request; three placements override it to
        // zero.
        int widthDp = 30;
        int heightDp = 13;

        if (mAdsId.equals(AdsUtils.getLauncher_Common_Native_Ad_Id(context))
                || mAdsId.equals(AdsUtils.getNewsPage_Website_Native_Ad_Id(context))
                || mAdsId.equals(AdsUtils.getLauncher_like_app_Native_Ad_Id(context)) ) {
            widthDp = 0;
            heightDp = 0;
        }

        // Logo sits bottom-centre by default, bottom-right for two placements and bottom-left for
        // the theme detail placement.
        int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        if (mAdsId.equals(AdsUtils.getOneclick_Acceleration_Native_Ad_Id(context))
                || mAdsId.equals(AdsUtils.getFolder_Banner_Ad_Id(context))) {
            gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else if (mAdsId.equals(AdsUtils.getThemeClub_Detail_Native_Ad_Id(context))) {
            gravity = Gravity.BOTTOM | Gravity.LEFT;
        }

        // Request one extra ad when ads without icons may be filtered out, capped at 3
        int adCount = mAdCount;
        // Example: mAdCount 2 on a filtered placement requests 3; mAdCount 3 becomes 4 and is
        // capped back to 3.
        if (isNeedFilterIconEmpty(context)) {
            adCount += 1;
        }
        if (adCount > 3) {
            adCount = 3;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ScreenUtils.dp2px(context, widthDp),
                ScreenUtils.dp2px(context, heightDp),
                gravity
        );
        Logger.d(TAG, "loadFeedAd: " + "adCount = " +mAdCount+" requestCount = "+adCount);
        // The gm id becomes the scenario id, and the logo layout params and a muted-autoplay video
        // option are attached as extras under these keys.
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setScenarioId(mGmId)
                .setExtraObject("key_gdt_native_logo_params", params)
                .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                ).build();

        // The request uses the ad id as code id, the caller's image size and the possibly raised
        // count.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdsId)
                .setImageAcceptedSize(mWSize, mHSize)
                .setAdCount(adCount)
                .setMediationAdSlot(mediationAdSlot)
                .build();

        TTAdNative mTTAdLoadManager = TTAdSdk.getAdManager().createAdNative(context);
        // Counted as a request in statistics before the load is issued, under umAdsId.
        AdsStatisticsUtils.onAdsRequest(context, mUmKey, umType, umAdsId);
        mTTAdLoadManager.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Logger.d(TAG, "feed load fail, errCode : " + errCode + ", errMsg" + errMsg);
                if(mMsdkCallback != null) {
                    mMsdkCallback.onAdLoadedFial(errMsg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && !list.isEmpty()) {
                    // Stored before any filtering so ads dropped below are still destroyed in
                    // onDestroyAds.
                    mAds.addAll(list);
                    Logger.d(TAG, ">>>>onAdLoaded ads = " + list.size() + ">>>" + list);
                    for (TTFeedAd ttFeedAd : list) {
                        Logger.d(TAG, ">>>>onAdLoaded ads title= " + getTitleTTFeedAd(ttFeedAd));
                    }
                    // On these four placements, ads are de-duplicated by the getTitleTTFeedAd key,
                    // so several ads for the same app name or title are not delivered together.
                    if (TextUtils.equals(mAdsId, AdsUtils.getLauncher_Common_Native_Ad_Id(context))
                    || TextUtils.equals(mGmId, MsdkAdsUtils.getLauncher_like_app_Native_Ad_Id(context))
                    || TextUtils.equals(mGmId, MsdkAdsUtils.getLauncher_recent_app_five_position(context))
                    || TextUtils.equals(mGmId, MsdkAdsUtils.getNewsPage_Website_Native_Ad_Id(context))) {
                        list = list.stream()
                                .filter(DistinctKt.distinctByKey(GMNativeAds::getTitleTTFeedAd))
                                .collect(Collectors.toList());
                    }
                    Logger.d(TAG, ">>>>onAdLoaded filter title ads: = " + list.size());
                    List<TTFeedAd> icons = filterIconEmpty(context, list);
                    Logger.d(TAG, ">>>>onAdLoaded filter icons ads: = " + icons.size());
                    // Example: mAdCount 2 requests 3; if all 3 survive the filters only the first
                    // 2 are delivered; if the filters leave fewer, fewer are delivered, possibly
                    // an empty list.
                    if (icons.size() > mAdCount ) {
                        icons = icons.subList(0, mAdCount);
                    }
                    Logger.d(TAG, ">>>>onAdLoaded sublist adCount ads: = " + icons.size());
                    mMsdkCallback.onAdLoaded(icons);
                } else {
                    // A null or empty result is only logged; no callback method is called.
                    Logger.d(TAG, "feed load success, but list is null");
                }
            }
        });
    }


    /**
     * Example of the statistics id: adsId "A" with gmId "G" gives "A_G"; with an empty gmId it
     * stays "A".
     */
    public void loadListAdWithCallback(
            Context context,
            String adsId,
            String gmId,
            int wSize,
            int hSize,
            int adCount,
            String umKey,
            MsdkCallback msdkCallback
    ) {
        this.mAdsId = adsId;
        this.mMsdkCallback = msdkCallback;
        this.mAdCount = adCount;
        this.mWSize = wSize;
        this.mHSize = hSize;
        this.mGmId = gmId;
        this.mUmKey = umKey;
        this.umAdsId = TextUtils.isEmpty(mGmId)?mAdsId:mAdsId+"_"+mGmId;
        loadFeedAd(context);
    }

    /**
     * Destroys every ad accumulated in mAds across loads.
     */
    public void onDestroyAds() {
        if (mAds != null) {
            for (TTFeedAd ad : mAds) {
                ad.destroy();
            }
        }
    }

    /**
     * onAdLoaded receives the filtered and trimmed list; onAdLoadedFial receives the SDK error
     * message or "init fail".
     */
    public interface MsdkCallback {
        void onAdLoaded(List<TTFeedAd> ads);

        void onAdLoadedFial(String error);
    }

}
