/*
 * Reads update settings from three sources: meta-data on the InstallService manifest entry, a
 * "channel" properties file in assets, and system properties. getMeteData supplies the query URL,
 * download path and APK name. getUpdateQueryUrls builds a cached, ordered server list from
 * built-in entries, with the manifest URL moved to the front. getChannelID and getCustomID choose
 * between values stored through UpdateSelfUtil, system properties and the assets file, depending
 * on launcher or third-party-channel mode.
 */
package com.tallalix.updateself.custom;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.tallalix.updateself.app.InstallService;
import com.tallalix.updateself.helper.Logcat;
import com.tallalix.updateself.helper.UpdateSelfUtil;
import com.tallalix.updateself.util.StringUtils;
import com.tallalix.updateself.util.Utils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

public class Custom {
    public static final String UPDATE_URL = "UPDATESELF_UPDATEURL";
    public static final String DOWNLOAD_PATH = "UPDATESELF_DOWNLOADPATH";
    public static final String APK_NAME = "UPDATESELF_APKNAME";
    public static final String UPDATE_DIR_PATH = "/TallalixUpdateSelf/";
    private static final String CHANNEL_ID = "cp";//渠道版本号
    private static final String APP_ID = "td";//客户版本号
    /**
     * Filled on the first getUpdateQueryUrls call and kept for the life of the process; every
     * caller receives this same list object.
     */
    private static ArrayList defaultUrls = new ArrayList(5);
    private static String TAG = "Custom";


    private static String getMeteData(Context context, String key) {
        ComponentName cn = null;
        try {
            cn = new ComponentName(context, InstallService.class);
            // The keys are looked up on the InstallService component, so they must be declared
            // under that service in the manifest.
            ServiceInfo info = context.getPackageManager().
                    getServiceInfo(cn, PackageManager.GET_META_DATA);
            // An absent key returns null, and a NameNotFoundException also ends in null.
            String value = info.metaData.getString(key);
            if (value != null) {
                return value;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getUpdateQueryUrl(Context context) {
        return getMeteData(context, UPDATE_URL);
    }

    public static ArrayList<String> getUpdateQueryUrls(Context context) {
        // The empty check makes the build run once; later calls ignore any change in manifest
        // meta-data.
        if (defaultUrls.isEmpty()){
            defaultUrls.add("https://update-primary.example:2525");
            defaultUrls.add("https://update-secondary.example");
            defaultUrls.add("https://update-api.example");
            String defaultUrl = getMeteData(context, UPDATE_URL);
            if (!TextUtils.isEmpty(defaultUrl)) {
                // Removing the URL before inserting it at index 0 keeps it from appearing twice.
                // For example, if it equals the second built-in entry, the list becomes that URL,
                // then the first and third built-ins, then the trailing entry.
                if (defaultUrls.contains(defaultUrl)) defaultUrls.remove(defaultUrl);
                defaultUrls.add(0, defaultUrl);
            }
            // Appended after the manifest URL has been placed, so this entry always stays last.
            defaultUrls.add("http://203.0.113.10:2520");
        }
        return defaultUrls;
    }

    public static String getDownloadPtah(Context context) {
        return getMeteData(context, DOWNLOAD_PATH);
    }

    public static String getAPKName(Context context) {
        return getMeteData(context, APK_NAME);
    }

    /**
     * 获取渠道号
     */
    public static String getChannelID(Context context) {
        boolean isLauncherType = UpdateSelfUtil.isLauncherType(context);
        boolean isUse3rdUpdate = UpdateSelfUtil.isUse3rdChannel(context);
        Logcat.d(TAG,">>>>>>>>getChannelID isLauncherType = "+ isLauncherType +",isUse3rdChannel:"+ isUse3rdUpdate);
        // In launcher or third-party-channel mode, a stored channel wins, then the system
        // property, then the assets file. Otherwise the assets value wins and the system property
        // is the fallback.
        if (isLauncherType || isUse3rdUpdate) {
            String channel = UpdateSelfUtil.getChannelId(context);
            Logcat.d(TAG,">>>>>>>>getChannelID sp channel:"+ channel);
            return StringUtils.isEmpty(channel) ? StringUtils.isEmpty(Utils.getSystemProperties(context, "ro.build.freemeos_channel_no", "")) ? getProductData(context, CHANNEL_ID) : Utils.getSystemProperties(context, "ro.build.freemeos_channel_no", "") : channel;
        } else {
            return StringUtils.isEmpty(getProductData(context, CHANNEL_ID)) ? Utils.getSystemProperties(context, "ro.build.freemeos_channel_no", "") : getProductData(context, CHANNEL_ID);
        }
    }

    /**
     * 获取客户版本号
     */
    public static String getCustomID(Context context) {
        Logcat.d(TAG,">>>>>>>>getCustomID isLauncerType = "+UpdateSelfUtil.isLauncherType(context));
        // Only launcher mode checks the stored customer ID first; the third-party-channel flag
        // plays no part here, unlike getChannelID.
        if (UpdateSelfUtil.isLauncherType(context)) {
            String cumtomerId = UpdateSelfUtil.getCustomerId(context);
            return StringUtils.isEmpty(cumtomerId) ? StringUtils.isEmpty(Utils.getSystemProperties(context, "ro.build.freemeos_customer_no", "")) ? getProductData(context, APP_ID) : Utils.getSystemProperties(context, "ro.build.freemeos_customer_no", "") : cumtomerId;
        } else {
            return StringUtils.isEmpty(getProductData(context, APP_ID)) ? Utils.getSystemProperties(context, "ro.build.freemeos_customer_no", "" ): getProductData(context, APP_ID);
        }
    }

    /**
     * Reopens and parses the assets file on every call. A missing file, read error or absent key
     * leaves the result as an empty string, never null.
     */
    public static String getProductData(Context context, String key) {
        InputStream is = null;
        String value = "";
        try {
            Properties p = new Properties();
            AssetManager am = context.getResources().getAssets();
            is = new DataInputStream(am.open("channel"));
            p.load(is);
            value = p.getProperty(key, "");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the asset stream even when load throws.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
        }
        return value;
    }


}
