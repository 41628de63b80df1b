/*
 * Loads one express banner ad through the mediation SDK and hands the result to a
 * BannerAdCallback. Along the way it reports request, load, failure and show events to
 * AdsStatisticsUtils, using umType and an id made from the code id and the scenario id.
 * loadBannerAdWithCallback checks that the SDK is ready, stores the statistics keys, builds the
 * slot, creates fresh listeners bound to the caller's callback, then starts the load. When the
 * load succeeds, the first ad is kept in mBannerAd, connected to the interaction and dislike
 * listeners and passed to the caller. onDestroyAds releases the kept ad, and each instance only
 * tracks its most recent load.
 */
package com.tallalix.freemelite.ad.gm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.tallalix.freemelite.ad.callback.BannerAdCallback;
import com.tallalix.freemelite.ad.droi.AdsStatisticsUtils;
import com.tallalix.freemelite.common.util.ScreenUtils;

import java.util.List;

import app.logging.Logger;

public class GMBannerAds {

    private static final String TAG = "GMAdBannerAds";


    /**
     * Holds the ad from the latest successful load. Each later load replaces it, and onAdShow and
     * onDestroyAds both read it.
     */
    private TTNativeExpressAd mBannerAd;

    /**
     * Recreated on every load by initListeners, so these three listeners always refer to the
     * latest context and callback.
     */
    private TTAdNative.NativeExpressAdListener mNativeExpressAdListener;
    private TTNativeExpressAd.ExpressAdInteractionListener mExpressAdInteractionListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;

    private String mUmKey;
    /**
     * Set by loadBannerAdWithCallback to adsId, or to adsId_gmId when a scenario id is given. It
     * stays empty if a load never gets past the readiness check.
     */
    private String umAdsId = "";
    private String umType = "Msdk_Ad_Banner";


    /**
     * 设置广告的交互监听回调
     */
    private void initListeners(final Context context, final BannerAdCallback bannerAdCallback) {
        // The load is counted in statistics before the list is checked. An empty or null list
        // therefore counts as a load but reaches the caller as a failure with the message "list is
        // null".
        mNativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.log(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);

                AdsStatisticsUtils.onAdsFailed(context, mUmKey, umType, umAdsId, message);
                bannerAdCallback.onBannerFailed(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                AdsStatisticsUtils.onAdsLoad(context, mUmKey, umType, umAdsId);

                if (ads == null || ads.size() == 0) {
                    Logger.log(TAG, "banner load success, but list is null");
                    bannerAdCallback.onBannerFailed("list is null");
                    return;
                }
                Logger.log(TAG, "banner load success");

                //Only one
                mBannerAd = ads.get(0);
                // The interaction and dislike listeners already exist by this point, because
                // initListeners creates all three listeners before the load starts.
                mBannerAd.setExpressInteractionListener(mExpressAdInteractionListener);
                // The context given to loadBannerAdWithCallback must be a FragmentActivity here;
                // any other Context makes this cast throw a ClassCastException.
                mBannerAd.setDislikeCallback((FragmentActivity) context,mDislikeCallback);

                //callback
                bannerAdCallback.onBannerAdLoad(mBannerAd);

            }

        };

        mExpressAdInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                Logger.log(TAG, ">>>>>gm banner onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger.log(TAG, ">>>>>gm banner onAdShow");

                // Only the show event updates statistics; clicks and render results are only
                // logged.
                AdsStatisticsUtils.onAdsShow(context, mUmKey, umType, umAdsId);

                // Takes the mediation manager from mBannerAd, the most recently loaded ad.
                printShowInfo(mBannerAd.getMediationManager());

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger.log(TAG, ">>>>>gm banner onRenderFail s = " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Logger.log(TAG, ">>>>>gm banner onRenderSuccess");
            }

        };

        //dislike
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int index, String enforce, boolean isRightDeal) {
                Logger.log(TAG, "banner closed");
                // Every dislike choice is passed to the caller as onSelected, whichever index is
                // chosen, and the caller decides what to do with the banner.
                bannerAdCallback.onSelected();
            }

            @Override
            public void onCancel() {
            }
        };
    }


    /**
     * Writes one log entry with every eCPM field as name and value, separated by ",\n". A null
     * field is printed as "null" by StringBuilder, but ecpmInfo itself must not be null.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo ecpmInfo) {

        StringBuilder sb = new StringBuilder();

        sb.append("EcpmInfo: \n")
                .append("SdkName: ")
                .append(ecpmInfo.getSdkName())
                .append(",\n")
                .append("CustomSdkName: ")
                .append(ecpmInfo.getCustomSdkName())
                .append(",\n")
                .append("SlotId: ")
                .append(ecpmInfo.getSlotId())
                .append(",\n")
                .append("Ecpm: ")
                .append(ecpmInfo.getEcpm())
                .append(",\n")
                .append("ReqBiddingType: ")
                .append(ecpmInfo.getReqBiddingType())
                .append(",\n")
                .append("ErrorMsg: ")
                .append(ecpmInfo.getErrorMsg())
                .append(",\n")
                .append("RequestId: ")
                .append(ecpmInfo.getRequestId())
                .append(",\n")
                .append("RitType: ")
                .append(ecpmInfo.getRitType())
                .append(",\n")
                .append("AbTestId: ")
                .append(ecpmInfo.getAbTestId())
                .append(",\n")
                .append("ScenarioId: ")
                .append(ecpmInfo.getScenarioId())
                .append(",\n")
                .append("SegmentId: ")
                .append(ecpmInfo.getSegmentId())
                .append(",\n")
                .append("Channel: ")
                .append(ecpmInfo.getChannel())
                .append(",\n")
                .append("SubChannel: ")
                .append(ecpmInfo.getSubChannel())
                .append(",\n")
                .append("customData: ")
                .append(ecpmInfo.getCustomData());

        Logger.log(TAG, sb.toString());

    }


    /**
     * 获取show的ecpm信息并打印
     *
     * @param baseManager
     */
    public static void printShowInfo(MediationBaseManager baseManager) {
        // Returns without logging if the manager is null or if it has no show eCPM.
        if (baseManager == null) {
            return;
        }

        final MediationAdEcpmInfo mediationAdEcpmInfo = baseManager.getShowEcpm();

        if (mediationAdEcpmInfo != null) {
            logEcpmInfo(mediationAdEcpmInfo);
        }
    }


    public void loadBannerAdWithCallback(final Context context,
                                         String adsId,
                                         String gmId,
                                         final int widthDP,
                                         final int heightDP,
                                         String umKey,
                                         final BannerAdCallback bannerAdCallback) {
        Logger.log(TAG, ">>>>loadBannerAdWithCallback isSdkReady = " + TTAdSdk.isSdkReady());

        // If the SDK is not ready, this starts initialisation and fails the current request at
        // once with "init fail". Nothing here tries the load again, so the caller has to request
        // it later.
        if (!TTAdSdk.isSdkReady()) {
            GMAdManagerHolder.init(context);

            bannerAdCallback.onBannerFailed("init fail");
            return;
        }

        this.mUmKey = umKey;
        // For example, adsId "A" with gmId "B" gives "A_B", while a null or empty gmId gives just
        // "A".
        umAdsId = TextUtils.isEmpty(gmId) ? adsId : adsId + "_" + gmId;

        Logger.log(TAG, ">>>>loadBannerAdWithCallback adsId = " + adsId + ">>>gmId = " + gmId);
        final MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setScenarioId(gmId)
                .build();

        // The accepted size is in pixels: the width and height in dp are each converted with
        // dpToPx. Only one ad is requested, which matches ads.get(0) in the load listener.
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adsId)
                .setExpressViewAcceptedSize(ScreenUtils.dpToPx(context, widthDP), ScreenUtils.dpToPx(context, heightDP))
                .setMediationAdSlot(mediationAdSlot)
                .setAdCount(1)
                .build();

        final TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);

        // The listeners have to be built before the load call, because loadBannerExpressAd is
        // passed mNativeExpressAdListener.
        initListeners(context, bannerAdCallback);
        // The request is counted before loading starts, so the load or failure event that follows
        // has a matching request.
        AdsStatisticsUtils.onAdsRequest(context, mUmKey, umType, umAdsId);
        adNativeLoader.loadBannerExpressAd(adSlot, mNativeExpressAdListener);

    }

    /**
     * 销毁广告
     */
    public void onDestroyAds() {
        // Destroys only the latest ad. The reference is not cleared afterwards.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }


}
