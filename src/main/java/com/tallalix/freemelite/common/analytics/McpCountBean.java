/*
 * Serializable payload for MCP count reporting. It holds a Base block of device and app metadata,
 * plus free-form source, extra and active fields that are set through plain setters. Base gathers
 * all its values up front in its constructor, so each new Base queries the package manager and the
 * device-identity helpers again.
 */
package com.tallalix.freemelite.common.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import app.security.config.AesUtils;

import com.tallalix.freemelite.common.util.DeviceIdentity;
import com.tallalix.freemelite.common.util.DeviceInfoUtil;
import com.tallalix.freemelite.common.util.DeviceUtils;

import java.io.Serializable;

public class McpCountBean implements Serializable {

    public Base base;
    public String source;
    public String extra;
    /**
     * Typed as Object so any value can be attached; how it serializes depends on the type it holds
     * at runtime.
     */
    public Object active;

    public void setActive(Object active) {
        this.active = active;
    }

    public void setBase(Base base) {
        this.base = base;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static class Base implements Serializable {
        /**
         * Starts at 1 and nothing here changes it. chipid and imei are the fields whose values go
         * through AesUtils.
         */
        private int encryption_flag = 1;
        private String chipid;
        private String channel;
        private int version = 0;
        private String versionName;
        private String custorm;
        private String model;
        private int sdkVersion;

        private String imei;
        private String oaid;

        public Base(Context context) {
            String deviceId = DeviceIdentity.getDeviceId(context);
            chipid = AesUtils.encrypt(deviceId);
            channel = DeviceInfoUtil.getChannel(context);
            custorm = DeviceInfoUtil.getCustomerChannel(context);
            model = DeviceInfoUtil.getBrandName();
            // If the package lookup throws, the exception is swallowed, so version stays 0 and
            // versionName stays null.
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = pi.versionCode;
                versionName = pi.versionName;
            } catch (Exception e) {
            }
            sdkVersion = Build.VERSION.SDK_INT;
            String deviceId2 = DeviceInfoUtil.getDeviceId2(context);
            imei = AesUtils.encryptImei(deviceId2);
            oaid = DeviceUtils.getOaid(context);
        }
    }
}
