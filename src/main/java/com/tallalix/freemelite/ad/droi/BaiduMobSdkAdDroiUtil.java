/*
 * Decides whether a news-page interstitial may load now and, if it may, starts one.
 * TN_InterstialAdsManager.interstialAdIsOk receives a stored-timestamp key, an enable flag and a
 * time value, all read from LauncherPrefs. When the check passes, the method stamps the current
 * time under that key, picks the ad ids and starts creation on a new manager. When it fails, the
 * method returns null.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;

import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils;
import com.tallalix.freemelite.common.util.LauncherPrefs;

import app.logging.Logger;

public class BaiduMobSdkAdDroiUtil {
    private static final String TAG = "BaiduMobSdkAdDroiUtil";

    public static TN_InterstialAdsManager loadAdCheck(Context mContext) {
        TN_InterstialAdsManager nativeInterstialAds = null;
        Logger.log(TAG, ">>>>>>>>>loadAdCheck interstialView getNewsPageIterstialAdTime = " + LauncherPrefs.getLauncherNewNewspageInterstialAdTime(mContext));
        boolean interstialIsOk = TN_InterstialAdsManager.interstialAdIsOk(mContext, "interstitial_lastUpdateTime", LauncherPrefs.isLauncherNewNewspageInterstialAdFlag(mContext),
                LauncherPrefs.getLauncherNewNewspageInterstialAdTime(mContext));
        if (interstialIsOk) {
            // The timestamp is written before loading begins, so the next check sees this
            // attempt's time whether or not the ad actually loads.
            LauncherPrefs.putLongPref(mContext, "interstitial_lastUpdateTime", System.currentTimeMillis());
            nativeInterstialAds = new TN_InterstialAdsManager(null);
            // Type 0 selects the plain interstitial ids. Any other value selects the native
            // interstitial ids, for both the AdsUtils id and the MsdkAdsUtils id.
            int interstialAdType = LauncherPrefs.getLauncherNewspageInterstialAdType(mContext);
            String droiAdsId = interstialAdType == 0 ? AdsUtils.getNewsPage_Detail_Interstial_Ad_Id(mContext):AdsUtils.getNewsPage_Detail_Native_Interstial_Ad_Id(mContext);
            String msdkAdsId = interstialAdType == 0 ? MsdkAdsUtils.getNewsPage_Detail_Interstial_Ad_Id(mContext):MsdkAdsUtils.getNewsPage_Detail_Native_Interstial_Ad_Id(mContext);
            nativeInterstialAds.onCreateFenvezoInterstialAd(mContext,droiAdsId,msdkAdsId, interstialAdType,LauncherPrefs.getLauncherNewNewspageInterstialAdCloseTime(mContext) ,"NewsPageNativeAdsType");
        }
        return nativeInterstialAds;
    }
}
