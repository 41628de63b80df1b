/*
 * Keeps six process-wide ItemBean lists as LiveData, one per supported source type code, so that
 * screens can observe a list that other code writes. Readers call getData and writers call
 * getMutableLiveData with the same code. Both return the same static holder, so a value set
 * through one is seen through the other. Each holder starts with an empty list rather than null.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.thridprovider.downloadapk._new.ItemBean;

import java.util.ArrayList;
import java.util.List;

public final class Data {
    public static final Data INSTANCE = new Data();

    private static final MutableLiveData<List<ItemBean>> _mYybRecommendData = new MutableLiveData<>(new ArrayList<>());
    private static final MutableLiveData<List<ItemBean>> _mYybBoutiqueData = new MutableLiveData<>(new ArrayList<>());
    private static final MutableLiveData<List<ItemBean>> _mYybNecessaryData = new MutableLiveData<>(new ArrayList<>());
    private static final MutableLiveData<List<ItemBean>> _mYybFolderBelowDiscoverData = new MutableLiveData<>(new ArrayList<>());
    private static final MutableLiveData<List<ItemBean>> _mNewsPageHotappData = new MutableLiveData<>(new ArrayList<>());
    private static final MutableLiveData<List<ItemBean>> _mNewsPageMoreappData = new MutableLiveData<>(new ArrayList<>());

    private Data() {
    }

    /**
     * Maps 5 to the recommend list, 6 to necessary, 4 to boutique, 1 to folder-below-discover, 7
     * to hot-app and 12 to more-app. Any other code gets a new holder with no value that nothing
     * else shares, so its observers never receive data.
     */
    public final LiveData<List<ItemBean>> getData(int sourceType) {
        if (sourceType == 5) {
            return _mYybRecommendData;
        }
        if (sourceType == 6) {
            return _mYybNecessaryData;
        }
        if (sourceType == 4) {
            return _mYybBoutiqueData;
        }
        if (sourceType == 1) {
            return _mYybFolderBelowDiscoverData;
        }
        if (sourceType == 7) {
            return _mNewsPageHotappData;
        }
        if (sourceType == 12) {
            return _mNewsPageMoreappData;
        }
        return new MutableLiveData<List<ItemBean>>();
    }

    /**
     * Uses the same mapping as getData. For an unknown code the holder is new each call, so a
     * value set on it is lost.
     */
    public final MutableLiveData<List<ItemBean>> getMutableLiveData(int sourceType) {
        if (sourceType == 5) {
            return _mYybRecommendData;
        }
        if (sourceType == 6) {
            return _mYybNecessaryData;
        }
        if (sourceType == 4) {
            return _mYybBoutiqueData;
        }
        if (sourceType == 1) {
            return _mYybFolderBelowDiscoverData;
        }
        if (sourceType == 7) {
            return _mNewsPageHotappData;
        }
        if (sourceType == 12) {
            return _mNewsPageMoreappData;
        }
        return new MutableLiveData<List<ItemBean>>();
    }

}
