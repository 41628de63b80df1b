/*
 * Builds the JSON bodies sent to the ad and report endpoints. buildBaseParams makes the common
 * request parameters. The record, crash and error builders each wrap their input in a
 * ReportEventModel and all pass it to buildFullBody, which adds version tags and an optional ext
 * section taken from a MercuryRecordModel. The record builder falls back to AdGlobalConfig ids,
 * the error builder always uses them, and the crash builder sends empty ids.
 */
package com.melsaro.sdk.core.net;

import android.text.TextUtils;

import com.solraren.sdk.basic.device.BYDevice;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.core.config.AdConfigManager;
import com.melsaro.sdk.core.config.AdGlobalConfig;
import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.core.model.MercuryRecordModel;
import com.melsaro.sdk.core.model.ReportEventModel;
import com.melsaro.sdk.thirdParty.error.CrashEntity;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.SdkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求数据统一构建器
 */

public class JsonBuilder {


    /**
     * 构建基础数据体
     */
    public static JSONObject buildBaseParams() {
        JSONObject result = new JSONObject();
        // Any failure while gathering values is caught and printed, so callers always get an
        // object, which may lack the fields after the failing step.
        try {
            String appId = AdConfigManager.getInstance().getMediaId(); //获取appid
            String reqTime = System.currentTimeMillis() + ""; //请求时间
            // A fresh UUID is made on every call, so each body carries its own reqid, independent
            // of the reqId in AdGlobalConfig.
            String reqId = BYUtil.getUUID(); //请求id
            result.put("version", SdkInfo.version);
            result.put("appver", BYDevice.getAppVersionValue()); //获取app版本号
            result.put("appid", appId);
            result.put("time", reqTime);
            result.put("reqid", reqId);
            result.put("os", 2);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Shorthand for a body without an ext section.
     */
    public static JSONObject buildSimpleBody(ReportEventModel eventModel) throws JSONException {
        return buildFullBody(eventModel, null);
    }

    /**
     * 基础上报数据体
     */
    public static JSONObject buildFullBody(ReportEventModel eventModel, MercuryRecordModel recordModel) throws JSONException {
        // putOpt skips null values, so a null msg, adspotId or reqid is left out rather than sent
        // as null; eventModel itself must not be null.
        JSONObject result = new JSONObject();
        result.putOpt("sdkver", MercuryAD.getVersion());
        result.putOpt("sdktag", 1);
        result.putOpt("appver", BYDevice.getAppVersionValue());
        result.putOpt("code", eventModel.code);
        result.putOpt("msg", eventModel.msg);
        result.putOpt("adspotId", eventModel.adspotId);
        result.putOpt("reqid", eventModel.reqId);
        if (recordModel != null) {
            JSONObject ext = new JSONObject();
            // Failures here are caught, so a partly filled ext is still attached; only the
            // top-level puts can throw JSONException to the caller.
            try {
                ext.putOpt("network", recordModel.network);
                ext.putOpt("ad_success", recordModel.adSuccess);
                ext.putOpt("render_success", recordModel.adRenderSuccess);
                ext.putOpt("err_code", recordModel.errCode);
                ext.putOpt("err_msg", recordModel.errMsg);
                ext.putOpt("ext_msg", recordModel.extMsg);
                ext.putOpt("init_time", recordModel.initTime);// 初始化时刻
                ext.putOpt("load_time", recordModel.loadTime);// load时刻
                ext.putOpt("show_time", recordModel.showTime);// 广告展示时刻
                ext.putOpt("ua_cost", recordModel.uaCost);
                ext.putOpt("device_cost", recordModel.deviceCost);
                ext.putOpt("prepare_cost", recordModel.prepareCost);
                ext.putOpt("ad_req_cost", recordModel.reqCost);
                ext.putOpt("cache_cost", recordModel.cacheCost);
                ext.putOpt("render_cost", recordModel.renderCost);

                ext.putOpt("location_cost", recordModel.locationCost);
                ext.putOpt("location_status", recordModel.locationStatus);

                // With an empty material URL the cache and video flags are not sent at all.
                if (!TextUtils.isEmpty(recordModel.materialUrl)) {
                    JSONObject manetModel = new JSONObject();
                    manetModel.putOpt("url", recordModel.materialUrl);//物料地址
                    manetModel.putOpt("is_cached", recordModel.hasMaterialCached);//是否本地缓存
                    manetModel.putOpt("cache_status", recordModel.cacheStatus);//素材获取状态
                    manetModel.putOpt("is_video", recordModel.isMaterialVideo);//是否是视频
                    ext.putOpt("ad_material", manetModel);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            result.putOpt("ext", ext);
        }
        return result;
    }

    /**
     * 生成记录上报实体
     */
    public static JSONObject buildRecordBody(MercuryRecordModel record) throws JSONException {
        // The global ids are the defaults, and a non-empty reqId or adId on the record overrides
        // each one separately; a null record yields a body with no ext.
        String adId = AdGlobalConfig.getInstance().getAdspotId();
        String reqId = AdGlobalConfig.getInstance().getReqId();
        if (record != null) {
            if (!TextUtils.isEmpty(record.reqId)) {
                reqId = record.reqId;
            }
            if (!TextUtils.isEmpty(record.adId)) {
                adId = record.adId;
            }
        }
        // Every record body uses code 600, and its real content travels in ext; the current time
        // in milliseconds is passed as text.
        ReportEventModel eventModel = new ReportEventModel("600",
                "参考ext", System.currentTimeMillis() + "", adId, reqId);
        return buildFullBody(eventModel, record);

    }

    /**
     * 生成崩溃上报实体
     */
    public static JSONObject buildCrashBody(CrashEntity crash) throws JSONException {
        // Crash bodies use code 104 with empty ad and request ids and no ext; a null crash throws
        // before any body is built.
        ReportEventModel eventModel = new ReportEventModel("104",
                crash.a(), crash.c(), "", "");
        return buildFullBody(eventModel, null);
    }

    /**
     * 生成错误上报实体
     */
    public static JSONObject buildErrorBody(ADError adError) throws JSONException {
        // adError.code is turned into text by concatenation, and a null adError throws to the
        // caller.
        ReportEventModel eventModel = new ReportEventModel(adError.code + "",
                adError.msg, System.currentTimeMillis() + "",
                AdGlobalConfig.getInstance().getAdspotId(), AdGlobalConfig.getInstance().getReqId());
        return buildFullBody(eventModel, null);
    }
}
