/*
 * Per-request report record whose public fields are filled in as an ad loads and renders.
 * NetworkRequestUtil.reportRecord checks and sets hasReported, and JsonBuilder copies the other
 * fields into the ext object of the upload body. Numeric fields start at 0 and errCode, errMsg,
 * extMsg and materialUrl start empty, so a field nobody touched is still sent as a value.
 */
package com.melsaro.sdk.core.model;

import java.io.Serializable;

/**
 * 上报记录
 */
public class MercuryRecordModel implements Serializable {
    //请求id
    public String reqId;
    //广告位id
    public String adId;
    //是否已经上报
    public boolean hasReported = false;
    //流量方
    public int network;
    //拉取广告是否成功
    public int adSuccess = 0;
    //是否渲染成功
    public int adRenderSuccess = 0;
    //错误码
    public String errCode = "";
    //错误信息
    public String errMsg = "";
    //扩展信息
    public String extMsg = "";
    //获取ua耗时
    public long uaCost = 0;
    //获取device耗时
    public long deviceCost = 0;
    //prepare耗时
    public long prepareCost = 0;
    //请求耗时
    public long reqCost = 0;
    //素材下载耗时
    public long cacheCost = 0;
    //广告渲染耗时
    public long renderCost = 0;
    //广告mercury开始初始化的时间
    public long initTime = 0;
    //广告开始load的时间
    public long loadTime = 0;
    //广告开始show的时间
    public long showTime = 0;
    //materialUrl用户本次广告投放使用的素材URL
    public String materialUrl = "";
    //是否本地素材
    public int hasMaterialCached = 0;
    //素材获取状态
    public int cacheStatus = 0;
    /**
     * isMaterialVideo is sent as is_video inside ad_material, together with hasMaterialCached and
     * cacheStatus. JsonBuilder adds that sub-object only when materialUrl is non-empty.
     */
    public int isMaterialVideo = 0; //视频or图片

    //定位相关
    //定位耗时
    public long locationCost = 0;
    //定位状态
    public int locationStatus = 0;

    /**
     * toString labels reqId and adId as reqID and adID, and it includes hasReported, which appears
     * in the reportRecord log line but never in the JSON body.
     */
    @Override
    public String toString() {
        return "MercuryRecordModel{" +
                "reqID='" + reqId + '\'' +
                ", adID='" + adId + '\'' +
                ", hasReported=" + hasReported +
                ", network=" + network +
                ", adSuccess=" + adSuccess +
                ", adRenderSuccess=" + adRenderSuccess +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", extMsg='" + extMsg + '\'' +
                ", uaCost=" + uaCost +
                ", deviceCost=" + deviceCost +
                ", prepareCost=" + prepareCost +
                ", reqCost=" + reqCost +
                ", cacheCost=" + cacheCost +
                ", renderCost=" + renderCost +
                ", initTime=" + initTime +
                ", loadTime=" + loadTime +
                ", showTime=" + showTime +
                ", materialUrl='" + materialUrl + '\'' +
                ", hasMaterialCached=" + hasMaterialCached +
                ", cacheStatus=" + cacheStatus +
                ", isMaterialVideo=" + isMaterialVideo +
                ", locationCost=" + locationCost +
                ", locationStatus=" + locationStatus +
                '}';
    }
}
