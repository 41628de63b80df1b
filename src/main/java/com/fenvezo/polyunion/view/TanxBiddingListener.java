/*
 * Carries everything tied to one Tanx express feed request as public final fields set once in the
 * constructor: the LoadCallback to report to, the ad item, the request info, the context, the
 * index and the express ad object. It implements the Tanx request loader's bidding listener
 * interface, so it can be passed wherever that loader expects a bidding listener.
 */
package com.fenvezo.polyunion.view;

import android.content.Context;

import com.fenvezo.polyunion.AdChannelHolder;
import com.fenvezo.polyunion.CacheErrorInfo;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.ui.ad.express.feed.ITanxFeedExpressAd;

public final class TanxBiddingListener implements ITanxRequestLoader.OnBiddingListener {

    public final AdPlatformLoader.LoadCallback owner;
    public final AdChannelHolder.AdItem adConfig;
    public final CacheErrorInfo requestInfo;
    public final Context context;
    public final int index;
    public final ITanxFeedExpressAd expressAd;

    /**
     * Arguments are stored exactly as given, with no null checks.
     */
    public TanxBiddingListener(final AdPlatformLoader.LoadCallback owner,
                        final AdChannelHolder.AdItem adConfig,
                        final CacheErrorInfo requestInfo,
                        final Context context,
                        final int index,
                        final ITanxFeedExpressAd expressAd) {
        this.owner = owner;
        this.adConfig = adConfig;
        this.requestInfo = requestInfo;
        this.context = context;
        this.index = index;
        this.expressAd = expressAd;
    }
}
