/*
 * Builds a shared request header of device and app identity values at construction and turns it
 * into JSON with Gson. The constructor fills manufacturer, Android ID, model, package name, app
 * version name and code, OS release and OAID. Imei, imsi and mac get values only through their
 * setters.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

import java.io.Serializable;

import reporter.ClickReporter;

public class RequestBase implements Serializable, Cloneable {
    private String imei;
    private String imsi;
    private String oaid;
    private String manufacture;
    private String model;
    private String androidId;
    private String mac;
    private String clientPackage;
    private String versionName;
    private int versionCode;
    /**
     * Holds Build.VERSION.RELEASE, a release string such as '13', not the numeric API level.
     */
    private String sdkVersionCode;

    public RequestBase(Context context) {
        setManufacture(com.blankj.utilcode.util.DeviceUtils.getManufacturer());
        setAndroidId(com.blankj.utilcode.util.DeviceUtils.getAndroidID());
        setModel(com.blankj.utilcode.util.DeviceUtils.getModel());
        setClientPackage(context.getPackageName());
        setVersionName(AppUtils.getAppVersionName());
        setVersionCode(AppUtils.getAppVersionCode());
        setSdkVersionCode(Build.VERSION.RELEASE);
        setOaid(ClickReporter.getInstance().getOaid());
    }

    /**
     * Builds a new Gson on each call. Gson writes the fields of the runtime class, so a subclass's
     * fields are included too. By default Gson leaves out nulls, so an unset imei, imsi or mac
     * does not appear in the output.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getClientPackage() {
        return clientPackage;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getMac() {
        return mac;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getModel() {
        return model;
    }

    public String getOaid() {
        return oaid;
    }

    public String getSdkVersionCode() {
        return sdkVersionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setClientPackage(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setSdkVersionCode(String sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
