/*
 * Holds the shared header of a server request: the app's package, a bus mode, a new-device flag,
 * the version code and a signature. The factory fills every field but the signature from the
 * Context and system properties. SwitchRequestBean later writes the real signature into this same
 * object.
 */
package com.tallalix.serverswitchcontrol.bean.request;

import android.content.Context;

import com.tallalix.freemelite.common.util.BuildUtil;

import app.core.SystemPropertyUtils;

public class CommonBean {
    private String appPkg;
    private String busMode;
    private String isNew;
    private int requestVersion;
    private String sign;

    /**
     * Version code and package name come from the context. isNew and busMode come from system
     * properties, with "0" and "-1" passed as their defaults.
     */
    public static final CommonBean newCommonBean(Context context) {
        final CommonBean commonBean = new CommonBean();
        commonBean.setRequestVersion(BuildUtil.getVersionCode(context));
        commonBean.setAppPkg(context.getPackageName());
        String systemProperty = SystemPropertyUtils.getSystemProperty("ro.tallalix.union_vip_support", "0");
        commonBean.setIsNew(systemProperty);
        commonBean.setBusMode(SystemPropertyUtils.getSystemProperty("ro.build.freemeos.busmode", "-1"));
        // Starts empty; SwitchRequestBean.newAppRecommendRequestBean overwrites it once the device
        // id is known.
        commonBean.setSign("");
        return commonBean;
    }

    public String getAppPkg() {
        return this.appPkg;
    }

    public String getBusMode() {
        return this.busMode;
    }

    public String getIsNew() {
        return this.isNew;
    }

    public int getRequestVersion() {
        return this.requestVersion;
    }

    public String getSign() {
        return this.sign;
    }

    public void setAppPkg(final String appPkg) {
        this.appPkg = appPkg;
    }

    public void setBusMode(final String busMode) {
        this.busMode = busMode;
    }

    public void setIsNew(final String isNew) {
        this.isNew = isNew;
    }

    public void setRequestVersion(final int requestVersion) {
        this.requestVersion = requestVersion;
    }

    public void setSign(final String sign) {
        this.sign = sign;
    }
}
