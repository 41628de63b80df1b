/*
 * Lazily starts an ad SDK and hands out wrapped list and native ads keyed by an integer type.
 * getListAd and getNativeAd call init() until it has completed and return null while doing so.
 * After that they look up an AdBean in a static map built from a JSON asset, and pair the bean's
 * pid with a view binder from AdBinderManager. When AdsUtils.IS_NEW_LAUNCHER is set, init() only
 * calls GMAdManagerHolder.init. On that path it neither loads the JSON nor sets mBinderManager.
 * The map is static, so every instance shares it.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fenvezo.polyunion.newedition.contract.InitSDKListener;
import com.fenvezo.polyunion.view.AdView;
import com.fenvezo.polyunion.view.InitSDKConfig;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.gm.GMAdManagerHolder;
import com.tallalix.freemelite.common.util.BuildUtil;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.freemelite.common.util.StreamUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.ResourceLoader;
import app.core.FlagStore;

import ads.AdManagerBase;
import ads.AdBase;
import ads.NativeAd2;
import ads.AdViewBinder;

import app.logging.Logger;

public class DroiAdManager extends AdManagerBase {
    private static final String TAG = "DroiAdManager";

    /**
     * Asset name looked up first in the custom context and then in the app's own assets.
     */
    private static final String FILE_CONFIG = "ad_source_droi_json.txt";
    public static final int TYPE_DEFAULT = 0;

    /**
     * Keyed by each bean's getTallalixId(). Every parse clears the map first, so it holds only the
     * last parse. When two beans share an id, the later one wins.
     */
    private static final HashMap<Integer, AdBean> sAdBeanMap = new HashMap<>();
    private Context mAppContext;
    /**
     * mInitComplete and mInitRuning together stop init() from running twice.
     */
    private boolean mInitComplete;
    private boolean mInitRuning;
    private AdBinderManager mBinderManager;

    /**
     * Reads the config from the custom context when BuildUtil.DBG is true, and falls back to the
     * app's own asset when that gives empty text.
     */
    private void loadAdSourceConfig() {
        Context context =
                BuildUtil.DBG ? ResourceLoader.getCustomContext(mAppContext) : null;
        String json;
        if (context != null) {
            json = StreamUtil.readAssetAsString(context, FILE_CONFIG);
        } else {
            json = null;
        }
        if (TextUtils.isEmpty(json)) {
            json = StreamUtil.readAssetAsString(mAppContext, FILE_CONFIG);
        }
        parseFromJSON(json);
    }

    private void parseFromJSON(String json) {
        // The map is cleared before the empty check, so empty or missing text leaves no beans at
        // all.
        sAdBeanMap.clear();
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray;
            AdBean bean;
            int length;
            int i;

            // native
            jsonArray = jsonObject.getJSONArray("native");
            length = jsonArray.length();
            for (i = 0; i < length; i++) {
                bean = AdBean.createBeanFromJson(jsonArray.getJSONObject(i));
                bean.setType(1);
                sAdBeanMap.put(bean.getTallalixId(), bean);
            }
        } catch (JSONException e) {
            Log.e(TAG, "parseFromJSON fail ", e);
        }
    }

    /**
     * Returns the live shared map itself, so callers see every later re-parse.
     */
    public static HashMap<Integer, AdBean> getAdBeanMap() {
        return sAdBeanMap;
    }

    public DroiAdManager(Context context) {
        mAppContext = context;
    }

    @Override
    public AdBase getListAd(int type) {
        // Even when init() finishes synchronously here, this call still returns null. Only a later
        // call gets an ad.
        if (!mInitComplete) {
            init();
            return null;
        }
        // A type with no configured bean yields null.
        if (sAdBeanMap.get(type) != null) {
            String pid = sAdBeanMap.get(type).getPid();
            AdViewBinder binder = mBinderManager.getNaAdBinder(type);
            return new WrapperListAd(mAppContext, type, pid, binder);
        } else {
            return null;
        }
    }

    @Override
    public NativeAd2 getNativeAd(int type) {
        if (!mInitComplete) {
            init();
            return null;
        }
        if (sAdBeanMap.get(type) != null) {
            String pid = sAdBeanMap.get(type).getPid();
            AdViewBinder binder = mBinderManager.getNaAdBinder(type);
            return new WrapperNativeAd(mAppContext, type, pid, binder);
        } else {
            return null;
        }
    }

    @Override
    public void init() {
        Logger.log(TAG, "init()");

        // mInitRuning is set before any setup work, so a nested or repeated call returns at once.
        if (mInitComplete || mInitRuning) {
            return;
        }

        // With the flag enabled or in restricted mode, mInitComplete stays false. Every ad request
        // then calls init() again and gets null.
        if (FlagStore.isEnabled() || ResourceLoader.isRestrictedMode(mAppContext)) {
            return;
        }

        mInitRuning = true;

        if (AdsUtils.IS_NEW_LAUNCHER) {
            Logger.log(TAG, "GMAdManagerHolder.init============");
            GMAdManagerHolder.init(mAppContext);
            this.mInitComplete = true;
            mInitRuning = false;
            return;
        }
        Logger.log(TAG, ">>>>>>>>>>>>init ===============" + Thread.currentThread().getName());
        int toutiaoNetworkType = LauncherPrefs.getLauncherNewspageToutiaoNetworkType(mAppContext);
        Logger.log(TAG, ">>>>>>>>>>>>networkType = " + toutiaoNetworkType + ", " + Thread.currentThread().getName());
        // A stored network type of 0 allows only {4}; any other value allows {4, 5, 3, 2, 1}.
        int[] allowDownloadType = toutiaoNetworkType == 0 ?
                new int[]{4} :
                new int[]{4, 5, 3, 2, 1};
        InitSDKConfig initSDKConfig = new InitSDKConfig.Builder()
                .AppId(AdsUtils.getAPP_ID(mAppContext)).TTAppName("TallalixLite").TTAdLoadingPageTheme(0).TTAllowDownloadNetworkTypes(allowDownloadType)
                .setHwAppName("TallalixLite").build();
        // The listener only logs. mInitComplete is set right after initSDK returns, without
        // waiting for initializeSucceed.
        AdView.initSDK(mAppContext, initSDKConfig, new InitSDKListener() {
            @Override
            public void initializeSucceed() {
                Logger.log(TAG, "initializeSucceed======");
            }

            @Override
            public void initializeFail() {
                Logger.log(TAG, "initializeFail========");
            }
        });
        // The personalized-ads preference defaults to true when it has never been stored.
        AdView.enablePersonalizedRecommendAd(LauncherPrefs.getBooleanPref(mAppContext,"Personalized_advertisement",true));

        loadAdSourceConfig();
        mBinderManager = AdBinderManager.getInstance();
        mInitComplete = true;

        mInitRuning = false;
    }

    @Override
    public boolean isInitComplete() {
        return mInitComplete;
    }

}
