/*
 * Shows a native ad panel that attaches itself to a given FrameLayout and fills its banner
 * container. show checks two config switches, then attaches the view, clears the container and
 * calls loadAds. loadAds first looks for a cached ad in AdFenvezoManager, and only on a miss does
 * it request a new one through AdsManagerHelper, which caches the result and renders it. The cache
 * key joins the two ad ids in the same way in every place, so cached, shown and removed entries
 * match. renderAd binds click, close and show callbacks, then lays out the ad by its kind; dismiss
 * detaches the view. onFinishInflate must have run before show, because show needs the container
 * views it looks up.
 */
package com.tallalix.freemelite.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tallalix.freemelite.ad.callback.AdDislikeCallback;
import com.tallalix.freemelite.ad.callback.TallalixNativeAdsCallback;
import com.tallalix.freemelite.ad.callback.NativeAdsCallback;
import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.ad.droi.ad.AdFenvezoManager;
import com.tallalix.freemelite.ad.droi.ad.AdCacheBean;
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils;
import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.freemelite.common.util.ScreenUtils;

import java.util.List;

import app.logging.Logger;

public class RightDiscoveryView extends LinearLayout {

    private static final String TAG = "RightDiscoveryView";

    /**
     * Becomes visible in renderAd; set invisible on attach, on load failure and in dismiss.
     */
    private FrameLayout contentView;

    /**
     * Looked up in onFinishInflate and looked up again before each new request.
     */
    public FrameLayout mBannerContainer;

    /**
     * The constructing context; it is cast to Activity for type 2 ads, so it must be an Activity
     * in that case.
     */
    private final Context mLauncher;

    /**
     * Set by show so that dismiss knows which layer to remove the view from.
     */
    private FrameLayout mDraglayer;
    /**
     * At most one live request helper: the previous one is destroyed before a new one is created.
     */
    private AdsManagerHelper mAdsManagerHelper;

    private long mLastShowTime;//上次展示广告的时间

    /**
     * Preference key passed to bindLeftImageData for left-image ads.
     */
    private static final String Show_Discovery_Tip_LastTime = "show_discovery_tip_lasttime";


    public RightDiscoveryView(Context context) {
        this(context, null);
    }

    public RightDiscoveryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightDiscoveryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLauncher = context;
    }

    /**
     * Starts invisible so nothing shows until an ad is rendered; a view that still has a parent
     * cannot be added again, so it is removed from the layer first.
     */
    private void addViewToDragLayer(FrameLayout dragLayer) {
        Logger.info(TAG, "addViewToDragLayer: ");
        contentView.setVisibility(View.INVISIBLE);
        if (getParent() != null) {
            dragLayer.removeView(this);
        }
        dragLayer.addView(this);
    }

    /**
     * The cache key is the two ids joined directly, e.g. "a1" and "t9" give "a1t9". A cached hit
     * is rendered and then removed from the cache so it is not reused; on a miss, a network
     * request is made only when isFetchBaner is true.
     */
    private void loadAds(boolean isFetchBaner) {
        String mTitle = AdsUtils.getRight_Folder_Discover_Native_Ad_Id(getContext());
        String same_mTitle = MsdkAdsUtils.getRight_Folder_Discover_Native_Ad_Id(getContext());
        AdCacheBean data = AdFenvezoManager.getInstance().getFirstAdItem(mTitle + same_mTitle);
        Logger.debug(TAG, ">>>>>>>>>Discoverylayout adBean = " + data);
        if (data != null) {
            renderAd(data.getAdsResponses());
            // Relies on the cached list being non-empty with a NativeAdsInfo at index 0, the same
            // entry renderAd used.
            NativeAdsInfo nativeAdsInfo = (NativeAdsInfo) data.getAdsResponses().get(0);
            AdFenvezoManager.getInstance().remove(mTitle + same_mTitle, nativeAdsInfo);
        } else {
            if (isFetchBaner) {
                loadBannerAdView();
            }
        }
    }

    private void loadBannerAdView() {
        if (mAdsManagerHelper != null) {
            mAdsManagerHelper.onDestroyNativeAds();
            mAdsManagerHelper = null;
        }

        AnalyticsDelegate.onFolderBelowEvent(mLauncher, "FolderBelowRequest", "Fenvezo_banner_requset");

        // Taken at request time and stored on the cache bean as its last show time.
        mLastShowTime = System.currentTimeMillis();
        mBannerContainer = findViewById(R.id.bannercontainer);
        // Ad width is the screen width minus the card margin on each side, e.g. 1080 - 2 × 48 =
        // 984 px.
        int widthPixels = ScreenUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.ad_card_left) * 2;
        int mHeight = 0;
        mAdsManagerHelper = new AdsManagerHelper();
        String adId = AdsUtils.getRight_Folder_Discover_Native_Ad_Id(getContext());
        String ttId = MsdkAdsUtils.getRight_Folder_Discover_Native_Ad_Id(getContext());
        // Requests a single ad; the height of 0 is passed through as is.
        mAdsManagerHelper.loadNativeAds(getContext(), adId, ttId, widthPixels, mHeight, 1, "LauncherAdsType", new NativeAdsCallback() {
            @Override
            public void onAdLoaded(List<NativeAdsInfo> s) {
                // A null or empty result is ignored, leaving the panel attached but invisible.
                if (s != null && s.size() > 0) {
                    Logger.debug(TAG, ">>>>>>NativeBannerAd onAdReady  s = " + s);
                    AdCacheBean adCacheBean = new AdCacheBean();
                    adCacheBean.setAdsResponses(s);
                    adCacheBean.setSlotId(adId + ttId);
                    adCacheBean.setRequestTime(System.currentTimeMillis());
                    adCacheBean.setLastShowTime(mLastShowTime);
                    // The ad is cached before it is rendered so that the show callbacks can find
                    // and remove it by the same key.
                    AdFenvezoManager.getInstance().put(adCacheBean);
                    renderAd(s);
                }
            }

            @Override
            public void onAdLoadedFial(String error) {
                contentView.setVisibility(View.INVISIBLE);
                Logger.debug(TAG, ">>>>>>NativeBannerAd onAdFailed  id=");
                dismiss();
            }

            @Override
            public void onAdShow(List<NativeAdsInfo> mAdsResponses) {
                Logger.debug(TAG, ">>>>>>>>>>onAdShow: ======11111");
                if (mAdsResponses == null || mAdsResponses.size() == 0) {
                    return;
                }

                // Only the first entry is removed, matching the single ad that was rendered.
                NativeAdsInfo data = mAdsResponses.get(0);
                AdFenvezoManager.getInstance().remove(adId + ttId, data);

                AnalyticsDelegate.onFolderBelowEvent(mLauncher, "FolderBelowShow", "Fenvezo_banner_show");
                mBannerContainer.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Only the first element is used, and it must be a NativeAdsInfo.
     */
    private void renderAd(List<? extends Object> ad) {
        contentView.setVisibility(View.VISIBLE);
        Logger.debug(TAG, ">>>>>>native ad = " + ad.get(0));
        NativeAdsInfo nativeAdsInfo = (NativeAdsInfo) ad.get(0);
        setAdsActionListener(mLauncher, nativeAdsInfo);
        setupViewForBannerFenvezo(nativeAdsInfo);
    }

    /**
     * Clicking or selecting the ad dismisses the whole panel, while closing hides only the banner
     * container; a show event drops the ad from the cache.
     */
    private void setAdsActionListener(Context context, NativeAdsInfo nativeAdsInfo) {
        if (nativeAdsInfo != null) {
            nativeAdsInfo.setAdsActionListener(context, AdsUtils.getRight_Folder_Discover_Native_Ad_Id(context), MsdkAdsUtils.getRight_Folder_Discover_Native_Ad_Id(context), "LauncherAdsType", new TallalixNativeAdsCallback() {
                @Override
                public void onAdClick() {
                    dismiss();
                }

                @Override
                public void onAdClose() {
                    mBannerContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdShow() {
                    String mTitle = AdsUtils.getRight_Folder_Discover_Native_Ad_Id(mLauncher);
                    String same_mTitle = MsdkAdsUtils.getRight_Folder_Discover_Native_Ad_Id(mLauncher);
                    AdFenvezoManager.getInstance().remove(mTitle + same_mTitle, nativeAdsInfo);
                    mBannerContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSelected() {
                    dismiss();
                }
            });
        }
    }

    @SuppressLint("MissingPermission")
    private void setupViewForBannerFenvezo(NativeAdsInfo nativeAdsInfo) {
        Logger.debug(TAG, ">>>>>>native ad isExpressAd = " + nativeAdsInfo.isExpressAd());
        if (nativeAdsInfo.isExpressAd()) {
            nativeAdsInfo.render();
            mBannerContainer.setBackground(mLauncher.getResources().getDrawable(R.drawable.bg_white_round_top_bottom_rect_1));
            mBannerContainer.setVisibility(VISIBLE);
            nativeAdsInfo.bindExpressAdData(mLauncher, mBannerContainer);
        } else {
            Logger.debug(TAG, ">>>>>>native ad getAdType = " + nativeAdsInfo.getAdType());
            mBannerContainer.setBackgroundColor(0x00000000);
            mBannerContainer.removeAllViews();
            if (nativeAdsInfo.getAdType() == 1) {
                View layout = LayoutInflater.from(mLauncher).inflate(R.layout.folder_banner_layout, mBannerContainer, true);
                Logger.debug(TAG, "setupViewForBannerFenvezo bindLeftImageData: ");
                nativeAdsInfo.bindLeftImageData(mLauncher, layout, Show_Discovery_Tip_LastTime, new AdDislikeCallback() {
                    @Override
                    public void onAdClose(View view) {
                        nativeAdsInfo.onCloseBtnClicked();
                        dismiss();
                    }
                });
            } else if (nativeAdsInfo.getAdType() == 2) {
                String mTitle = AdsUtils.getRight_Folder_Discover_Native_Ad_Id(mLauncher);
                String ttId = MsdkAdsUtils.getRight_Folder_Discover_Native_Ad_Id(mLauncher);
                // With ids "a1" and "t9" this gives "a1_t9"; with an empty second id it is just
                // "a1". It is only logged.
                String umAdsId = TextUtils.isEmpty(ttId) ? mTitle : mTitle + "_" + ttId;
                Logger.debug(TAG, ">>>>getAdBannerView umAdsId =" + umAdsId);
                GmFeedAdUtils.getAdBannerView((Activity) mLauncher, nativeAdsInfo.getmTTFeedAd(), true, mBannerContainer, new TallalixNativeAdsCallback() {
                    @Override
                    public void onSelected() {
                        dismiss();
                    }
                }, nativeAdsInfo.getTTFeedAdmListener());
            }
        }
    }


    /**
     * Does nothing when the view is not attached; post defers the removal until after the current
     * callback, such as a click handler, has returned.
     */
    public void dismiss() {
        if (isAttachedToWindow()) {
            post(() -> {
                contentView.setVisibility(View.INVISIBLE);
                if (getParent() != null) {
                    mDraglayer.removeView(this);
                }
            });
        }
    }

    /**
     * Any parent counts as shown, not only the drag layer.
     */
    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mBannerContainer = findViewById(R.id.bannercontainer);
        contentView = findViewById(R.id.contentView);

    }

    /**
     * Claims every touch that reaches the panel, so those touches are not passed on to views
     * beneath it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Both switches default to false, so a missing config value keeps the panel hidden. The
     * container is made visible and cleared before loading, so a stale ad is never reused.
     */
    public void show(FrameLayout dragLayer) {
        boolean xySwitch = AppConfig.getInstance().getBoolean("hot_app_xy_switch", false);
        Logger.warn(TAG, ">>>>>DiscoveryLayout xySwitch:" + xySwitch);


        if (!xySwitch) {
            return;
        }


        boolean adFlag = AppConfig.getInstance().getBoolean("right_folder_banner_flag_key", false);
        Logger.debug(TAG, ">>>>>>>show adFlag = " + adFlag);
        if (!adFlag) {
            return;
        }

        mDraglayer = dragLayer;
        addViewToDragLayer(dragLayer);
        mBannerContainer.setVisibility(View.VISIBLE);
        mBannerContainer.removeAllViews();
        loadAds(true);
    }
}
