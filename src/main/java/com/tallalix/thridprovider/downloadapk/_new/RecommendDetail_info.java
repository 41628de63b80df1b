/*
 * Builds the parameters for an app detail request. The constructor stores the given trackData and
 * a new Recommend_t_info made from the Context, and toJson serialises both fields with a new Gson.
 * Gson skips null fields by default, so a null trackData is absent from the JSON.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.Gson;

/**
 * 推荐 查看应用详情 传参实体
 */
@Keep
public class RecommendDetail_info {

    /**
     * 推荐数据回填
     */
    private String trackData;
    /**
     * 用户信息
     */
    private Recommend_t_info t_info;

    public RecommendDetail_info(Context context, String trackData) {

        this.setTrackData(trackData);

        Recommend_t_info recommendTInfo = new Recommend_t_info(context);
        this.setT_info(recommendTInfo);
    }

    public Recommend_t_info getT_info() {
        return t_info;
    }

    public String getTrackData() {
        return trackData;
    }

    public void setT_info(Recommend_t_info t_info) {
        this.t_info = t_info;
    }

    public void setTrackData(String trackData) {
        this.trackData = trackData;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
