package com.tallalix.thridprovider.downloadapk._new;

public interface RecommendAppCallback {
    void onResponse(RecommendAppModel model);

    void onFailure();
}
