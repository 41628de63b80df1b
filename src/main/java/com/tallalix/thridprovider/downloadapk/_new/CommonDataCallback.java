/*
 * Callback contract receiving a position together with its RecommendAppModel.
 */
package com.tallalix.thridprovider.downloadapk._new;

/**
 * 用于更新View公共数据
 */
public interface CommonDataCallback {
    void updateCommonData(int position, RecommendAppModel model);
}
