/*
 * Builds the parameters for a tracking report: a list of trackData strings, a Recommend_t_info
 * made from the Context, an apiPath and a scene type. toJson serialises all of them with a new
 * Gson. The single-string constructor wraps its value in a one-element list and hands it to the
 * list constructor.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * 推荐 应用投放跟踪接口 传参实体
 */
@Keep
public class RecommendReport_info {

    /**
     * apiPath is an ordinary field, so toJson writes it into the JSON along with the report data.
     */
    private String apiPath;
    /**
     * 推荐数据回填
     */
    private List<String> trackDatas;
    /**
     * 用户信息
     */
    private Recommend_t_info t_info;
    /**
     * 跟踪的场景值
     */
    private int sceneType;

    public RecommendReport_info(Context context, String trackData,String apiPath,int sceneType) {
        // Arrays.asList returns a fixed-size list, so adding to or removing from getTrackDatas()
        // later throws UnsupportedOperationException.
        this(context,Arrays.asList(trackData),apiPath,sceneType);
    }

    public RecommendReport_info(Context context, List<String> trackDatas,String apiPath,int sceneType) {

        this.setTrackDatas(trackDatas);

        Recommend_t_info recommendTInfo = new Recommend_t_info(context);
        this.setT_info(recommendTInfo);
        setApiPath(apiPath);

        // When sceneType is 0 the field keeps its default of 0, so toJson writes "sceneType":0 in
        // that case as well.
        if(sceneType != 0)
            this.setSceneType(sceneType);
    }

    public String getApiPath() {
        return apiPath;
    }

    public int getSceneType() {
        return sceneType;
    }

    public Recommend_t_info getT_info() {
        return t_info;
    }

    public List<String> getTrackDatas() {
        return trackDatas;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setT_info(Recommend_t_info t_info) {
        this.t_info = t_info;
    }

    public void setTrackDatas(List<String> trackDatas) {
        this.trackDatas = trackDatas;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
