/*
 * Builds the parameters for a paged list request. The constructor stores type, page_index and
 * page_size as given and adds a Recommend_t_info made from the Context. toJson then turns all four
 * fields into JSON with a new Gson instance.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.Gson;

/**
 * 推荐 列表 传参实体
 */

@Keep
public class RecommendList_info {

    /**
     * 当前页面
     */
    private int type;
    /**
     * 当前请求数据的页码
     */
    private int page_index;
    /**
     * 当前明细列表行数
     */
    private int page_size;
    /**
     * 用户信息
     */
    private Recommend_t_info t_info;

    /**
     * No range check is made, so a page_index or page_size of 0 or below is serialised as given.
     * JSON keys match the field names, as in "page_index":1.
     */
    public RecommendList_info(Context context,int type,int page_index,int page_size) {

        this.setType(type);
        this.setPage_index(page_index);
        this.setPage_size(page_size);

        Recommend_t_info recommendTInfo = new Recommend_t_info(context);
        this.setT_info(recommendTInfo);
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_size() {
        return page_size;
    }

    public Recommend_t_info getT_info() {
        return t_info;
    }

    public int getType() {
        return type;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setT_info(Recommend_t_info t_info) {
        this.t_info = t_info;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String toJson(){
        return new Gson().toJson(this);
    }
}
