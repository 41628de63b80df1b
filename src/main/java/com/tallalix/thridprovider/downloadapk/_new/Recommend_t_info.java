/*
 * Gathers a snapshot of device, network, app-build and channel values into one object at
 * construction, so later code only reads the getters. The constructor pulls each value from a
 * helper or system service in turn. The private chip-id lookup falls back through two sources
 * before it generates a random value. The static network helper maps the active connection to a
 * small code of 1, 2 or 3. Setters let a caller override any field afterwards, and imsi and mac
 * are filled only through their setters.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.tallalix.freemelite.common.util.BuildUtil;
import com.tallalix.freemelite.common.util.DeviceIdentity;
import com.tallalix.freemelite.common.util.DeviceInfoUtil;
import com.tallalix.thridprovider.util.RecommendLog;

import java.net.URLEncoder;
import java.util.UUID;

import reporter.ClickReporter;

import checkupdate.DeviceUtils;
import checkupdate.Md5Util;

@Keep
public class Recommend_t_info {

    /**
     * Values stored in launcherMode: 0 is the field's default, and the constructor picks 1 when
     * privacy has been accepted.
     */
    private static final int NOMAL_LAUNCHER = 0;
    private static final int SIMPLE_LAUNCHER = 1;

    /**
     * 设备名称
     */
    private String htype;

    /**
     * 设备制造商
     */
    private String hman;

    /**
     * imei 的 MD5
     */
    private String imeiMd5;

    /**
     * imsi
     */
    private String imsi;

    /**
     * mac
     */
    private String mac;

    /**
     * 操作系统版本号
     */
    private String osver;

    /**
     * 网络类型
     */
    private int netType;

    /**
     * CPU型号
     */
    private String cpu;
    private String chipId; //设备指纹
    private String androidId;
    private String oaid; //广告标识
    private String cpuDigit; // CPU位数
    private long apkVer; //Apk 版本号
    private String channelNo; //渠道号
    private String customerNo;
    private String customerBr;
    /**
     * Default user agent, URL-encoded as UTF-8; it stays an empty string if fetching or encoding
     * throws.
     */
    private String ua;
    private int launcherMode = NOMAL_LAUNCHER;

    public Recommend_t_info(Context context) {
        // The fully qualified blankj DeviceUtils is used here because the imported
        // checkupdate.DeviceUtils is a different class, the one used for the OS version below.
        setHman(com.blankj.utilcode.util.DeviceUtils.getManufacturer());
        setHtype(com.blankj.utilcode.util.DeviceUtils.getModel());
        // The IMEI is read only when READ_PHONE_STATE is granted; otherwise imeiMd5 stays null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            String imei = "";
            // A failing IMEI read is logged and treated like an empty IMEI, so construction
            // carries on.
            try {
                imei = PhoneUtils.getIMEI();
            } catch (Exception e) {
                RecommendLog.logDebug("RequestBase", "createReportRequest imei err:" + e);
            }

            // Only a non-empty IMEI is hashed, and the raw IMEI is not kept in any field.
            if (!TextUtils.isEmpty(imei)) {
                setImeiMd5(Md5Util.stringMd5(imei));
            }
        }
        setAndroidId(com.blankj.utilcode.util.DeviceUtils.getAndroidID());
        // The byte code from getNetworkTypeForUpdate widens to the int field, so right after
        // construction netType is 1, 2 or 3.
        setNetType(getNetworkTypeForUpdate(context));
        setOaid(ClickReporter.getInstance().getOaid());
        // Calls the private fallback lookup that takes a Context, not the getter of the same name.
        setChipId(getChipId(context));
        setOsver(DeviceUtils.getOsVersion());
        setApkVer(BuildUtil.getApkVersion(context));
        setCpu(Build.HARDWARE);
        setCpuDigit(BuildUtil.getCpuDigit());
        setChannelNo(DeviceInfoUtil.getChannel(context));
        setCustomerNo(DeviceInfoUtil.getCustomerChannel(context));
        setCustomerBr(DeviceInfoUtil.getBrandName());
        // Accepted privacy selects SIMPLE_LAUNCHER (1); otherwise NOMAL_LAUNCHER (0).
        setLauncherMode(DeviceInfoUtil.isPrivacyAccepted(context) ?
                SIMPLE_LAUNCHER : NOMAL_LAUNCHER);

        String ua = "";
        try {
            // URLEncoder turns spaces into '+' and escapes reserved characters, so 'Mozilla/5.0
            // (Linux' becomes 'Mozilla%2F5.0+%28Linux'.
            ua = URLEncoder.encode(WebSettings.getDefaultUserAgent(context), "UTF-8");
        } catch (Exception ignored) {
        }
        setUa(ua);
    }

    /**
     * Looks up a device identifier in priority order: first the value ClickReporter holds, then
     * DeviceIdentity when a context is given, then a random UUID. The result is never empty.
     */
    private String getChipId(Context context) {
        String deviceId = ClickReporter.getInstance().getChipId();
        if (TextUtils.isEmpty(deviceId)) {
            if (context != null) {
                deviceId = DeviceIdentity.getDeviceId(context);
            }
            if (TextUtils.isEmpty(deviceId)) {
                // A new UUID is made on each call, so each object that reaches this branch gets a
                // different identifier.
                deviceId = UUID.randomUUID() + "";
            }
        }
        return deviceId;
    }

    public String getChipId() {
        return chipId;
    }

    public void setChipId(String chipId) {
        this.chipId = chipId;
    }


    /**
     * Maps the active connection to a code. No active network, Wi-Fi and any type other than
     * mobile give 3. Mobile subtypes UMTS, HSDPA, EVDO_0 and EVDO_A give 2, and every other mobile
     * subtype gives 1. For example, mobile with HSDPA returns 2 and mobile with GPRS returns 1.
     * The context must be non-null.
     */
    public static byte getNetworkTypeForUpdate(Context context) {
        byte nt;
        ConnectivityManager connMgr = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connMgr.getActiveNetworkInfo();

        int netWorkType;
        if (activeNetInfo != null) {
            if (activeNetInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    int networkType = activeNetInfo.getSubtype();
                    // Only four subtypes map to 2. Code 1 covers the listed older subtypes and
                    // also any subtype not named in the switch.
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            // 3G
                            netWorkType = 2;
                            break;
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                            // <= 2G
                            netWorkType = 1;
                            break;
                        default:
                            netWorkType = 1;
                            break;
                    }
                } else {
                    netWorkType = 3;
                }
            } else {
                netWorkType = 3;
            }
        } else {
            netWorkType = 3;
        }
        // The narrowing cast to byte loses nothing, because the code is always between 1 and 3.
        nt = (byte) netWorkType;

        return nt;
    }

    public String getAndroidId() {
        return androidId;
    }

    public long getApkVer() {
        return apkVer;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getCpu() {
        return cpu;
    }

    public String getCpuDigit() {
        return cpuDigit;
    }

    public String getCustomerBr() {
        return customerBr;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getHman() {
        return hman;
    }

    public String getHtype() {
        return htype;
    }

    public String getImeiMd5() {
        return imeiMd5;
    }

    public String getImsi() {
        return imsi;
    }

    public int getLauncherMode() {
        return launcherMode;
    }

    public String getMac() {
        return mac;
    }

    public int getNetType() {
        return netType;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOsver() {
        return osver;
    }

    public String getUa() {
        return ua;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setApkVer(long apkVer) {
        this.apkVer = apkVer;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setCpuDigit(String cpuDigit) {
        this.cpuDigit = cpuDigit;
    }

    public void setCustomerBr(String customerBr) {
        this.customerBr = customerBr;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setHman(String hman) {
        this.hman = hman;
    }

    public void setHtype(String htype) {
        this.htype = htype;
    }

    public void setImeiMd5(String imeiMd5) {
        this.imeiMd5 = imeiMd5;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setLauncherMode(int launcherMode) {
        this.launcherMode = launcherMode;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOsver(String osver) {
        this.osver = osver;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }
}
