package com.solraren.sdk.basic.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.system.Os;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.solraren.sdk.basic.model.LocationRecord;
import com.solraren.sdk.basic.util.BYCache;
import com.solraren.sdk.basic.util.BYCacheUtil;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYThreadPoolUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.landevia.oaid.OAIDRom;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfoUtil {

    /**
     * 缓存定位
     *
     * @param location Location
     */
    public static void cacheLocation(Location location, String provider) {
        // Only forwards to saveLocation; the provider tag is stored with the coordinates
        // unchanged.
        saveLocation(location, provider);
    }

    /**
     * Callers check location permission first; this method checks nothing itself. Any failure
     * while setting up is printed and swallowed.
     */
    @SuppressLint("MissingPermission")
    public static synchronized void requestLocationOnce(final LocationManager locationManager, final String provider) {
        try {

            // The listener takes the first non-null fix and unregisters itself, so a successful
            // request yields one cached location.
            final LocationListener listener = new LocationListener() {

                @Override
                public void onLocationChanged(Location location) {
                    try {
                        BYLog.dev("[updateLocation] onLocationChanged  ,location =" + location);
                        if (location != null) {
                            // The "/update" suffix marks a fresh fix, e.g. "network/update", apart
                            // from the plain provider name stored for a last-known location.
                            cacheLocation(location, provider + "/update");
                            if (locationManager != null) {
                                locationManager.removeUpdates(this);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            };

            BYLog.dev("[updateLocation] requestLocationUpdates , provider = " + provider);
            // Registration runs on a pool thread, not the caller's thread, so a blocking
            // Looper.loop() never stalls the caller.
            BYThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 子线程需要手动创建Looper对象，否则该线程下没有Looper，会报错
                        Looper.prepare();
                        BYLog.dev("listener = " + String.valueOf(listener));
                        // minTime 300 ms and minDistance 0 ask for the earliest possible fix.
                        // Callbacks are delivered on this thread's own Looper, prepared just
                        // above.
                        locationManager.requestLocationUpdates(provider, 300L, 0f, listener,
                                Looper.myLooper());
                        Looper.loop();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });

            // Safety stop: if no fix arrives, the listener is removed after 180000 ms (3 minutes)
            // whatever happens on the pool thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());

            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BYLog.dev("[updateLocation] delay removeUpdates ");
                    if (locationManager != null) {
                        // Removing a listener that already removed itself is harmless, so this
                        // runs unconditionally.
                        locationManager.removeUpdates(listener);
                    }
                }
            }, 180000);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the entry's name only when its package is installed. A null result array is ignored,
     * and any error skips the entry.
     */
    public static void addIfInstalled(AppPackageEntry item, JSONArray result) {
        try {
            if (BYUtil.isAPPAvailable(item.packageName) && result != null) {
                result.put(item.name);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * From API 29 this is always false. Below that it depends on READ_PHONE_STATE, and if the
     * check throws, the initial true is returned.
     */
    public static boolean canUseImei() {
        boolean b = true;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                return false;
            }
            b = ContextCompat.checkSelfPermission(BYUtil.getCtx(),
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            if (b) {
                BYLog.dev("canUseIMEI, checked : hasPermission");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Scans the package list for installed apps and returns their names in list order.
     */
    public static JSONArray updateSupList() {
        JSONArray result = new JSONArray();
        try {
            ArrayList<AppPackageEntry> supListAllNotInqueue = getPkgModelList();
            for (AppPackageEntry item : supListAllNotInqueue) {
                addIfInstalled(item, result);
            }

            BYCache byCache = BYCacheUtil.byCache();

            // An empty scan is never cached, so an earlier non-empty list stays in the cache and
            // the next getSupList scans again.
            if (result.length() > 0 && byCache != null) {
                BYLog.dev("[getSupList] save supList = " + result);
                // 604800 = 7 × 24 × 3600, i.e. one week when read as seconds.
                byCache.put("merySupList", result, 604800);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Save location.
     *
     * @param location the location
     * @param provider the provider
     */
    public static synchronized void saveLocation(Location location, String provider) {
        try {
            BYLog.dev("saveLocation start , location = " + location);
            if (location != null) {
                LocationRecord record = new LocationRecord();
                record.latitude = location.getLatitude();
                record.longitude = location.getLongitude();
                record.provider = provider;
                BYCache cache = BYCacheUtil.byCache();
                if (cache == null) {
                    BYLog.e("saveLocation failed, byCache is null");
                    return;
                }

                // Only latitude, longitude and provider are kept. 31104000 = 360 × 86400, i.e. 360
                // days when read as seconds.
                cache.put("by_location", record, 31104000);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取安卓的设备号
     *
     * @return 安卓的 id
     */
    public static String getAndroidId() {
        // Returns "" if the context is unavailable or the lookup throws.
        try {
            return Settings.System
                    .getString(BYUtil.getCtx().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Returns the first line of the kernel boot id file. It is "" if the file cannot be read, and
     * null if the file is empty, since readLine returns null at end of stream.
     */
    public static String getBootId() {
        String bootId = "";
        BufferedReader reader = null;
        try {
            FileReader fileReader = new FileReader("/proc/sys/kernel/random/boot_id");
            reader = new BufferedReader(fileReader);
            bootId = reader.readLine();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return bootId;
    }

    /**
     * 得到运营商
     *
     * @return 运营商
     */
    public static String getSimOperator2() {
        // Returns the SIM's MCC+MNC string from TelephonyManager, or "" on any failure.
        String sim = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) BYUtil.getCtx()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            sim = telephonyManager.getSimOperator();

        } catch (Throwable e) {
            return "";
        }

        return sim;
    }

    /**
     * 获取 imei
     *
     * @return Imei
     */
    public static String getImei() {
        String imei = "";

        try {

            // On devices matched by these two OAIDRom checks, the reflective getImei path is tried
            // first.
            if (OAIDRom.isVivo() || OAIDRom.isOppo()) {
                imei = getImeiByReflection();
            } else {

                TelephonyManager telephonyManager = (TelephonyManager) BYUtil.getCtx()
                        .getSystemService(Context.TELEPHONY_SERVICE);

                imei = telephonyManager.getDeviceId();
            }

        } catch (Throwable e) {

            e.printStackTrace();
        }

        return imei;
    }

    /**
     * Looks up getImei by name at runtime, so no compile-time reference to it is needed. Falls
     * back to getDeviceId when that yields nothing.
     */
    public static String getImeiByReflection() {

        String imei = "";

        try {
            // 获取 ctx
            Context ctx = BYUtil.getCtx();

            // With no context or no TelephonyManager, return "" without trying either call.
            if (ctx == null) {
                return imei;
            }

            // 获取 telephonyManager
            TelephonyManager telephonyManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);

            if (telephonyManager == null) {
                return imei;
            }

            // 反射
            try {

                Class<? extends TelephonyManager> telephonyManagerClass = telephonyManager
                        .getClass();

                Method method = telephonyManagerClass.getMethod("getImei");

                method.setAccessible(true);

                imei = (String) method.invoke(telephonyManager);

            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Covers both a failed reflective call and an empty result.
            if (TextUtils.isEmpty(imei)) {
                // 获取到的 IMEI 为空
                imei = telephonyManager.getDeviceId();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return imei;
    }

    /**
     * 获取地理位置的 经纬度
     *
     * @return location
     */
    @SuppressLint("MissingPermission")
    public static synchronized Location getLocation() {
        Location NetLocation = null;
        try {

            boolean checkPermission = hasLocationPermission();

            BYLog.dev("getLocation start , hasLocationPermission = " + checkPermission);

            if (checkPermission) {

                LocationManager locationManager = (LocationManager) BYUtil.getCtx()
                        .getSystemService(Context.LOCATION_SERVICE);

                // true restricts the list to enabled providers, so contains() below means
                // "enabled".
                List<String> providers = locationManager.getProviders(true);

                BYLog.dev("getLocation providers = " + providers);

                // 默认使用网络
                String provider = LocationManager.NETWORK_PROVIDER;
                boolean isNetEnable = providers.contains(LocationManager.NETWORK_PROVIDER);

                if (isNetEnable) {

                    try {

                        NetLocation = locationManager.getLastKnownLocation(provider);
                        if (NetLocation != null) {
                            BYLog.dev("NetLocation = " + NetLocation);
                            saveLocation(NetLocation, LocationManager.NETWORK_PROVIDER);

                            return NetLocation;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // 出错时不再用该方式请求更新
                        isNetEnable = false;
                    }
                }

                boolean isPasEnable = providers.contains(LocationManager.PASSIVE_PROVIDER);

                Location PassLocation;

                if (isPasEnable) {

                    try {

                        PassLocation = locationManager.getLastKnownLocation(
                                LocationManager.PASSIVE_PROVIDER);

                        if (PassLocation != null) {

                            BYLog.dev("PassLocation = " + PassLocation);

                            saveLocation(PassLocation, LocationManager.PASSIVE_PROVIDER);
                            return PassLocation;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // 出错时不再用该方式请求更新
                        isPasEnable = false;
                    }
                }

                boolean isGpsEnable = providers.contains(LocationManager.GPS_PROVIDER);

                Location GPSLocation;

                if (isGpsEnable) {

                    // Unlike the two lookups above, this one has no inner try. An exception here
                    // ends the method through the outer catch and returns null.
                    GPSLocation = locationManager.getLastKnownLocation(
                            LocationManager.GPS_PROVIDER);

                    if (null != GPSLocation) {

                        BYLog.dev("GPSLocation = " + GPSLocation);
                        saveLocation(GPSLocation, LocationManager.GPS_PROVIDER);
                        return GPSLocation;
                    }
                }

                // 没有获取到历史定位记录

                if (isNetEnable) {
                    requestLocationOnce(locationManager, LocationManager.NETWORK_PROVIDER);
                } else if (isPasEnable) {
                    requestLocationOnce(locationManager, LocationManager.PASSIVE_PROVIDER);
                } else if (isGpsEnable) {
                    requestLocationOnce(locationManager, LocationManager.GPS_PROVIDER);
                } else {
                    BYLog.d("[getLocation] can not update Location");
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return NetLocation;
    }

    /**
     * 获取 mac 地址
     *
     * @return String
     */
    public static String getMacAddress() {
        // Tries eth1 before wlan0. If neither exists, or on any error, the result is "".
        String macAddress = "";
        try {
            StringBuffer buf = new StringBuffer();
            NetworkInterface networkInterface = null;
            networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface == null) {
                return "";
            }
            byte[] addr = networkInterface.getHardwareAddress();
            for (byte b : addr) {
                // Each byte becomes two uppercase hex digits plus a colon. For example, {0x0A,
                // 0xFF} gives "0A:FF:", and the trailing colon is removed below to give "0A:FF".
                buf.append(String.format("%02X:", b));
            }
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            macAddress = buf.toString();
        } catch (Throwable e) {
        }
        return macAddress;
    }

    /**
     * 判断网络类型（WiFi，2G,3G,4G,5G）
     */
    public static Integer getNetworkType() {
        try {
            ConnectivityManager connectionMgr = (ConnectivityManager) BYUtil.getCtx()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectionMgr == null) {
                return 0;
            }

            NetworkInfo info = connectionMgr.getActiveNetworkInfo();

            int netType = 0;

            if (info == null) {
                // 当前的网络连接是不可用
                netType = 0;
            } else if (info.isConnected()) {
                // 当前的网络连接是可用
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    // 使用的网络类型是 wifi
                    netType = 1;
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // 使用的网络类型是手机网络
                    String subType = info.getSubtypeName();
                    int subNetType = info.getSubtype();
                    // The case labels are TelephonyManager NETWORK_TYPE_* values; 13 is LTE and 20
                    // is NR.
                    switch (subNetType) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            // 网络类型为 2G
                            netType = 2;
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            // 网络类型为 3G
                            netType = 3;
                            break;
                        case 13:
                            // 网络类型为 4G
                            netType = 4;
                            break;
                        case 20:
                            // 网络类型为 5G
                            netType = 5;
                            break;
                        default:
                            // An unlisted subtype is still counted as 3G when its name matches one
                            // of these three 3G standards.
                            if (subType.equalsIgnoreCase("TD-SCDMA")
                                    || subType.equalsIgnoreCase("WCDMA")
                                    || subType.equalsIgnoreCase("CDMA2000")) {
                                // 网络类型为 3G
                                netType = 3;
                            } else {
                                // 网络类型为其他手机网络
                                netType = 0;
                            }
                            break;
                    }
                } else {
                    // 使用的网络类型为其他网络
                    netType = 0;
                }

            } else {
                // 当前的网络连接是不可用
                netType = 0;
            }
            return netType;
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Builds entries from the built-in list, or from a saved list when a different package-list
     * version is cached.
     */
    public static ArrayList<AppPackageEntry> getPkgModelList() {

        ArrayList<AppPackageEntry> result = new ArrayList<>();

        try {

            BYLog.dev("-- getPkgModelList -- start");

            JSONArray superQueue = new JSONArray("[{\"id\":0,\"bundle\":\"com.taobao.taobao\"},{\"id\":1,\"bundle\":\"com.jingdong.app.mall\"},{\"id\":2,\"bundle\":\"com.xunmeng.pinduoduo\"},{\"id\":3,\"bundle\":\"com.taobao.litetao\"},{\"id\":4,\"bundle\":\"com.eg.android.AlipayGphone\"},{\"id\":5,\"bundle\":\"me.ele\"},{\"id\":6,\"bundle\":\"com.taobao.idlefish\"},{\"id\":7,\"bundle\":\"com.taobao.trip\"},{\"id\":8,\"bundle\":\"com.youku.phone\"},{\"id\":9,\"bundle\":\"com.taobao.live\"},{\"id\":10,\"bundle\":\"com.wudaokou.hippo\"},{\"id\":11,\"bundle\":\"com.taobao.mobile.dipei\"},{\"id\":12,\"bundle\":\"com.alibaba.android.rimet\"},{\"id\":13,\"bundle\":\"com.sankuai.meituan\"},{\"id\":14,\"bundle\":\"com.sankuai.meituan.takeoutnew\"},{\"id\":15,\"bundle\":\"com.dianping.v1\"},{\"id\":16,\"bundle\":\"ctrip.android.view\"},{\"id\":17,\"bundle\":\"com.sdu.didi.psnger\"},{\"id\":18,\"bundle\":\"com.kmxs.reader\"},{\"id\":19,\"bundle\":\"com.xingin.xhs\"},{\"id\":20,\"bundle\":\"com.shizhuang.duapp\"},{\"id\":21,\"bundle\":\"com.jd.pingou\"},{\"id\":22,\"bundle\":\"com.netease.yanxuan\"},{\"id\":23,\"bundle\":\"com.kaola\"},{\"id\":24,\"bundle\":\"com.achievo.vipshop\"},{\"id\":25,\"bundle\":\"com.suning.mobile.ebuy\"},{\"id\":26,\"bundle\":\"com.qiyi.video\"},{\"id\":27,\"bundle\":\"com.smile.gifmaker\"},{\"id\":28,\"bundle\":\"com.ss.android.ugc.aweme\"},{\"id\":29,\"bundle\":\"com.tmall.wireless\"},{\"id\":30,\"bundle\":\"com.kuaishou.nebula\"},{\"id\":31,\"bundle\":\"com.baidu.searchbox\"},{\"id\":32,\"bundle\":\"com.ss.android.ugc.aweme.lite\"},{\"id\":33,\"bundle\":\"com.duowan.kiwi\"},{\"id\":34,\"bundle\":\"com.tencent.qqlive\"},{\"id\":35,\"bundle\":\"com.anjuke.android.app\"},{\"id\":36,\"bundle\":\"com.duowan.mobile\"},{\"id\":37,\"bundle\":\"com.ss.android.article.lite\"},{\"id\":38,\"bundle\":\"com.zhihu.android\"},{\"id\":39,\"bundle\":\"com.youxiang.soyoungapp\"},{\"id\":40,\"bundle\":\"com.yiyou.ga\"},{\"id\":41,\"bundle\":\"com.yy.huanju\"},{\"id\":42,\"bundle\":\"com.huajiao\"},{\"id\":43,\"bundle\":\"com.ushaqi.zhuishushenqi.adfree\"},{\"id\":44,\"bundle\":\"com.dragon.read\"},{\"id\":45,\"bundle\":\"com.mampod.ergedd\"},{\"id\":46,\"bundle\":\"tv.danmaku.bili\"},{\"id\":47,\"bundle\":\"com.lianjia.beike\"},{\"id\":48,\"bundle\":\"com.sohu.newsclient\"},{\"id\":49,\"bundle\":\"com.ximalaya.ting.android\"},{\"id\":50,\"bundle\":\"com.taou.maimai\"},{\"id\":51,\"bundle\":\"com.ushaqi.zhuishushenqi\"},{\"id\":52,\"bundle\":\"com.ucmobile\"},{\"id\":53,\"bundle\":\"com.hunantv.imgo.activity\"},{\"id\":54,\"bundle\":\"cn.xiaochuankeji.tieba\"},{\"id\":55,\"bundle\":\"me.yidui\"},{\"id\":56,\"bundle\":\"com.f100.android\"},{\"id\":57,\"bundle\":\"com.sina.news\"},{\"id\":58,\"bundle\":\"com.sina.weibo\"},{\"id\":59,\"bundle\":\"com.tencent.news\"},{\"id\":60,\"bundle\":\"com.tencent.now\"},{\"id\":61,\"bundle\":\"com.tencent.karaoke\"},{\"id\":62,\"bundle\":\"com.homelink.android\"},{\"id\":63,\"bundle\":\"com.kuaikan.comic\"},{\"id\":64,\"bundle\":\"com.kugou.android\"},{\"id\":65,\"bundle\":\"com.autonavi.minimap\"},{\"id\":66,\"bundle\":\"air.tv.douyu.android\"},{\"id\":67,\"bundle\":\"com.ss.android.ugc.live\"},{\"id\":68,\"bundle\":\"com.qiyi.video.lite\"},{\"id\":69,\"bundle\":\"com.alibaba.wireless\"},{\"id\":70,\"bundle\":\"com.wuba\"},{\"id\":71,\"bundle\":\"com.siwuai.duapp\"},{\"id\":72,\"bundle\":\"com.exmart.homelink\"},{\"id\":73,\"bundle\":\"com.baidu.searchbox.lite\"},{\"id\":74,\"bundle\":\"com.qunar\"},{\"id\":75,\"bundle\":\"com.jd.jdlite\"},{\"id\":76,\"bundle\":\"com.baidu.minivideo\"},{\"id\":77,\"bundle\":\"com.shuqi.controller\"},{\"id\":78,\"bundle\":\"com.baidu.searchbox.mission\"},{\"id\":79,\"bundle\":\"com.baidu.tieba\"},{\"id\":80,\"bundle\":\"com.tencent.mm\"},{\"id\":81,\"bundle\":\"com.qihoo.loan\"},{\"id\":82,\"bundle\":\"com.baidu.haokan\"},{\"id\":83,\"bundle\":\"com.tencent.weishi\"},{\"id\":84,\"bundle\":\"com.mfw.roadbook\"},{\"id\":85,\"bundle\":\"com.cainiao.wireless\"},{\"id\":86,\"bundle\":\"com.baidu.searchbox.tomas\"},{\"id\":87,\"bundle\":\"com.secoo\"},{\"id\":88,\"bundle\":\"com.tencent.mtt\"},{\"id\":89,\"bundle\":\"com.p1.mobile.putong\"},{\"id\":90,\"bundle\":\"com.immomo.momo\"},{\"id\":91,\"bundle\":\"com.hpbr.bosszhipin\"},{\"id\":92,\"bundle\":\"com.vmall.client\"},{\"id\":93,\"bundle\":\"cn.tuhu.android\"},{\"id\":94,\"bundle\":\"com.cmcc.cmvideo\"},{\"id\":95,\"bundle\":\"com.yiche.autoeasy\"},{\"id\":96,\"bundle\":\"com.tianyancha.skyeye\"},{\"id\":97,\"bundle\":\"com.yek.android.kfc.activitys\"},{\"id\":98,\"bundle\":\"com.tencent.qqmusic\"},{\"id\":99,\"bundle\":\"com.jd.jrapp\"},{\"id\":100,\"bundle\":\"com.tongcheng.android\"},{\"id\":101,\"bundle\":\"com.cubic.autohome\"},{\"id\":102,\"bundle\":\"com.quark.browser\"},{\"id\":103,\"bundle\":\"com.cmbchina.ccd.pluto.cmbactivity\"},{\"id\":104,\"bundle\":\"com.meelive.ingkee\"},{\"id\":105,\"bundle\":\"com.huaxiaozhu.rider\"}]");

            try {
                BYCache byCache = BYCacheUtil.byCache();

                if (byCache != null) {
                    String localVersion = byCache.getAsString("meryPkgVersion");
                    // The saved list is used only when a version is cached and it differs from the
                    // built-in one. With no cached version, the built-in list is used.
                    if (BYStringUtil.isNotEmpty(localVersion) &&
                            BYStringUtil.isNotEqual("594c5c18be081090a100f305973d435c", localVersion)) {
                        BYLog.dev("-- getPkgModelList -- new version ，check PKG_DETAIL");
                        // 保存的版本和新版本不同，进行更新
                        JSONArray savedPkgDetail = byCache.getAsJSONArray("meryPkgDetail");
                        // An empty or missing saved list falls back to the built-in list.
                        if (savedPkgDetail != null && savedPkgDetail.length() > 0) {
                            BYLog.dev("-- getPkgModelList -- update saved value");
                            superQueue = savedPkgDetail;
                        }
                    } else {
                        BYLog.dev("-- getPkgModelList --  version check not pass");
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            for (int i = 0; i < superQueue.length(); i++) {
                JSONObject jsonObject = superQueue.optJSONObject(i);
                if (jsonObject != null) {
                    String name = jsonObject.optString("bundle");
                    // Entries without an id (default -1) or with an empty bundle are dropped, so a
                    // malformed saved list cannot add blank entries.
                    int svIndex = jsonObject.optInt("id", -1);
                    if (svIndex >= 0 && !BYStringUtil.isEmpty(name)) {
                        result.add(new AppPackageEntry(
                                "",
                                name,
                                svIndex
                        ));
                    }
                }
            }

            BYLog.dev("-- getPkgModelList -- end , result.size = " + result.size());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A non-empty cached list is returned at once. Only an empty or missing one triggers a
     * synchronous scan on the calling thread.
     */
    public static JSONArray getSupList() {
        JSONArray result = new JSONArray();
        long start = 0L;
        try {
            BYCache byCache = BYCacheUtil.byCache();
            if (byCache != null) {
                result = byCache.getAsJSONArray("merySupList");
            }

            start = System.currentTimeMillis();

            BYLog.dev("[getSupList]  start ，saved supList = " + result);
            boolean needUpdate = (result == null) || (result.length() == 0);

            if (!needUpdate) {
                // 列表非空使用缓存列表
                // 后台检查是否需要更新列表
                if (byCache != null) {
                    final BYCache cache = byCache;
                    // The refresh runs in the background; its result reaches the cache, not the
                    // list returned by this call.
                    BYThreadPoolUtil.execute(new Runnable() {
                        @Override
                        public void run() {
                            String flag = cache.getAsString("meryPkgNeedUpdate");
                            if (BYStringUtil.isEqual("1", flag)) {
                                BYLog.dev("[getSupList] " +
                                        "  saved value has passe，map version update， need updateSupList");
                                updateSupList();
                                // The flag is reset only after updateSupList returns, so a refresh
                                // that throws leaves it at "1" for the next call.
                                cache.put("meryPkgNeedUpdate", "0");
                            }
                        }
                    });
                }
            } else {
                result = updateSupList();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        BYLog.dev("[getSupList]  end ,cost = " + (end - start));
        BYLog.dev("[getSupList]  supList =  " + result);
        return result;
    }

    /**
     * Returns the access time of /data/data as "sec.nsec" on API 27 and above, and "" below or on
     * error.
     */
    public static String getDataDirAtime() {
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // tv_nsec is not zero-padded. For example, sec 100 with nsec 5 gives "100.5", so
                // the part after the dot is a nanosecond count, not a decimal fraction.
                String a = Os.stat("/data/data").st_atim.tv_sec + "." + Os
                        .stat("/data/data").st_atim.tv_nsec;
                return a;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getUserAgent() {
        String userAgent = "";

        try {

            BYLog.dev("[getUserAgent] start");
            long ts1 = System.currentTimeMillis();

            try {
                // If the WebView call throws, the JVM's http.agent property is used. A null from
                // either path returns "".
                userAgent = WebSettings.getDefaultUserAgent(BYUtil.getCtx());
            } catch (Throwable e) {
                userAgent = System.getProperty("http.agent");
            }

            if (userAgent == null) {
                return "";
            }

            // 非可打印 ASCII 字符转义为 unicode 形式
            StringBuilder sb = new StringBuilder();
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }

            long ts2 = System.currentTimeMillis();
            BYLog.dev("[getUserAgent] end , cost:" + (ts2 - ts1));

            userAgent = sb.toString();

        } catch (Throwable ignored) {
        }

        return userAgent;
    }

    /**
     * 判断是否具有定位权限
     *
     * @return Boolean
     */
    public static boolean hasLocationPermission() {
        boolean result = false;
        try {
            // 检查定位权限
            int permissionResult1 = ContextCompat.checkSelfPermission(BYUtil.getCtx(),
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            int permissionResult2 = ContextCompat.checkSelfPermission(BYUtil.getCtx(),
                    Manifest.permission.ACCESS_FINE_LOCATION);

            boolean hasLocationPermission =
                    (permissionResult1 == PackageManager.PERMISSION_GRANTED) || (permissionResult2
                            == PackageManager.PERMISSION_GRANTED);

            result = hasLocationPermission;

            BYLog.dev("[hasLocationPermission]   permissionResult1 = "
                    + permissionResult1 + ", permissionResult2 = " + permissionResult2);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // 检查定位权限 Q
                int permissionResultQ = ContextCompat.checkSelfPermission(BYUtil.getCtx(),
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                boolean hasLocationPermissionQ = permissionResultQ == PackageManager.PERMISSION_GRANTED;

                result = hasLocationPermission || hasLocationPermissionQ;

                BYLog.dev("[hasLocationPermission]   permissionResultQ = " + permissionResultQ);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        BYLog.dev("hasLocationPermission :" + result);
        return result;
    }

    /**
     * 更新定位
     */
    public static synchronized void updateLocation() {
        try {
            boolean hasLocationPermission = hasLocationPermission();

            BYLog.dev("updateLocation start , hasLocationPermission = "
                    + hasLocationPermission);

            if (hasLocationPermission) {
                LocationManager locationManager = (LocationManager) BYUtil.getCtx()
                        .getSystemService(Context.LOCATION_SERVICE);

                List<String> providers = locationManager.getProviders(true);

                boolean isNetEnable = providers.contains(LocationManager.NETWORK_PROVIDER);

                boolean isGpsEnable = providers.contains(LocationManager.GPS_PROVIDER);

                boolean isPasEnable = providers.contains(LocationManager.PASSIVE_PROVIDER);

                String provider = null;

                if (isNetEnable) { // 网络定位
                    provider = LocationManager.NETWORK_PROVIDER;
                } else if (isPasEnable) { // 被动定位
                    provider = LocationManager.PASSIVE_PROVIDER;
                } else if (isGpsEnable) { // gps定位
                    provider = LocationManager.GPS_PROVIDER;
                } else { // 当前无可用定位方式
                    BYLog.d("[updateLocation] can not update Location");
                    return;
                }
                requestLocationOnce(locationManager, provider);

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}
