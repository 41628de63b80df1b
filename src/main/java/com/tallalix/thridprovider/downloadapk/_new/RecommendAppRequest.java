/*
 * Carries the device, screen, network, channel and context values sent with a request for
 * recommended apps, and only stores them. Every field starts at its Java default, null or 0, until
 * its setter runs, and no setter checks or converts its value. The constructor passes the Context
 * to RequestBase, and toString writes every field into one string.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;

import java.util.List;

/**
 * Extends RequestBase, which receives the Context; the fields below are the request-specific part,
 * and nothing in this class combines or validates them.
 */
public class RecommendAppRequest extends RequestBase {


    /**
     * 请求IP
     */
    private String ip;
    /**
     * Android版本
     */
    private String apiLevel;
    /**
     *  OS版本
     */
    private String osv;
    /**
     * 设备的序列号
     */
    private String serialno;
    /**
     * 设备的真实宽
     */
    private int sw;
    /**
     * 设备的真实高
     */
    private int sh;
    /**
     * 设备像素密度
     */
    private int dip;
    /**
     * 屏幕方向
     */
    private int so;
    /**
     * 网络类型
     */
    private int net;
    /**
     * User-Agent
     */
    private String ua;
    /**
     * 本次请求推荐APP数量
     */
    private int num;
    /**
     * These two are bare ints like the other numeric fields: they start at 0, and their setters
     * store any value unchanged.
     */
    private int infoLa;
    private int infoCi;
    /**
     * 推荐类型
     */
    private int type;
    /**
     * 当前相关应用应用名
     */
    private String recomAppname;
    /**
     * 当前相关应用包名
     */
    private String recomApppkg;
    /**
     * 当前渠道标识
     */
    private String tallalixChannel;
    /**
     * 设备型号
     */
    private String tallalixModel;
    /**
     * 设备ChipId
     */
    private String tallalixChipid;
    /**
     *  客户标识
     */
    private String tallalixCustomer;
    /**
     * 广告高度
     */
    private int ad_height;
    /**
     * 广告宽度
     */
    private int ad_width;

    /**
     * 去重pkg
     */
    private List<String> notDuplicatePkgList;

    /**
     * Only hands the Context to RequestBase; no field of this class is filled here, so each one
     * must be set by the caller before use.
     */
    public RecommendAppRequest(Context context) {
        super(context);
    }

    public int getAd_height() {
        return ad_height;
    }

    public int getAd_width() {
        return ad_width;
    }

    public String getApiLevel() {
        return apiLevel;
    }

    public int getDip() {
        return dip;
    }

    public String getTallalixChannel() {
        return tallalixChannel;
    }

    public String getTallalixChipid() {
        return tallalixChipid;
    }

    public String getTallalixCustomer() {
        return tallalixCustomer;
    }

    public String getTallalixModel() {
        return tallalixModel;
    }

    public int getInfoCi() {
        return infoCi;
    }

    public int getInfoLa() {
        return infoLa;
    }

    public String getIp() {
        return ip;
    }

    public int getNet() {
        return net;
    }

    /**
     * Returns the stored list itself, or null if the setter never ran, so changes made through the
     * returned list alter this request.
     */
    public List<String> getNotDuplicatePkgList() {
        return notDuplicatePkgList;
    }

    public int getNum() {
        return num;
    }

    public String getOsv() {
        return osv;
    }

    public String getRecomAppname() {
        return recomAppname;
    }

    public String getRecomApppkg() {
        return recomApppkg;
    }

    public String getSerialno() {
        return serialno;
    }

    public int getSh() {
        return sh;
    }

    public int getSo() {
        return so;
    }

    public int getSw() {
        return sw;
    }

    public int getType() {
        return type;
    }

    public String getUa() {
        return ua;
    }

    /**
     * Width and height take any int, including 0 or negatives, and nothing compares them with sw
     * and sh.
     */
    public void setAd_height(int ad_height) {
        this.ad_height = ad_height;
    }

    public void setAd_width(int ad_width) {
        this.ad_width = ad_width;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setDip(int dip) {
        this.dip = dip;
    }

    public void setTallalixChannel(String tallalixChannel) {
        this.tallalixChannel = tallalixChannel;
    }

    public void setTallalixChipid(String tallalixChipid) {
        this.tallalixChipid = tallalixChipid;
    }

    public void setTallalixCustomer(String tallalixCustomer) {
        this.tallalixCustomer = tallalixCustomer;
    }

    public void setTallalixModel(String tallalixModel) {
        this.tallalixModel = tallalixModel;
    }

    public void setInfoCi(int infoCi) {
        this.infoCi = infoCi;
    }

    public void setInfoLa(int infoLa) {
        this.infoLa = infoLa;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNet(int net) {
        this.net = net;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later edits to that list show up in the
     * getter and in toString.
     */
    public void setNotDuplicatePkgList(List<String> notDuplicatePkgList) {
        this.notDuplicatePkgList = notDuplicatePkgList;
    }

    /**
     * No bound is applied to the count; 0 or a negative number is stored as given.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public void setRecomAppname(String recomAppname) {
        this.recomAppname = recomAppname;
    }

    public void setRecomApppkg(String recomApppkg) {
        this.recomApppkg = recomApppkg;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public void setSh(int sh) {
        this.sh = sh;
    }

    public void setSo(int so) {
        this.so = so;
    }

    public void setSw(int sw) {
        this.sw = sw;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    @Override
    public String toString() {
        // Strings appear in single quotes and ints bare, and nulls print as the word null. If only
        // setNum(5) was called, the result starts RecommendAppRequest{ip='null', apiLevel='null'
        // and contains num=5 and notDuplicatePkgList=null.
        return "RecommendAppRequest{" +
                "ip='" + ip + '\'' +
                ", apiLevel='" + apiLevel + '\'' +
                ", osv='" + osv + '\'' +
                ", serialno='" + serialno + '\'' +
                ", sw=" + sw +
                ", sh=" + sh +
                ", dip=" + dip +
                ", so=" + so +
                ", net=" + net +
                ", ua='" + ua + '\'' +
                ", num=" + num +
                ", infoLa=" + infoLa +
                ", infoCi=" + infoCi +
                ", type=" + type +
                ", recomAppname='" + recomAppname + '\'' +
                ", recomApppkg='" + recomApppkg + '\'' +
                ", tallalixChannel='" + tallalixChannel + '\'' +
                ", tallalixModel='" + tallalixModel + '\'' +
                ", tallalixChipid='" + tallalixChipid + '\'' +
                ", tallalixCustomer='" + tallalixCustomer + '\'' +
                ", ad_height=" + ad_height +
                ", ad_width=" + ad_width +
                ", notDuplicatePkgList=" + notDuplicatePkgList +
                '}';
    }
}
