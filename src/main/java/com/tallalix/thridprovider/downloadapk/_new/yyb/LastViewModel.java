/*
 * Requests app recommendations for a source type through HttpService and publishes each result in
 * _mYybLastData for observers. It also forwards exposure reports for shown items, using the
 * application context.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.thridprovider.downloadapk._new.CommonDataCallback;
import com.tallalix.thridprovider.downloadapk._new.HttpService;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.RecommendAppModel;

import java.util.List;

import app.logging.Logger;

public class LastViewModel extends AndroidViewModel {
    public static final String FOLDER_APPS_GET_DATA = "FolderAppGetData";
    public MutableLiveData<RecommendAppModel> _mYybLastData = new MutableLiveData<>();
    private HttpService mHttpService = new HttpService();

    public LastViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Source type 4 selects the boutique type and 6 the necessary type. 5 and every other code
     * fall back to the recommend type. Each call asks for 20 entries under the
     * FOLDER_APPS_GET_DATA tag.
     */
    public void loadRecommendAppsFromYingyonbao(Context context, int sourceType) {
        int type = HttpService.MORE_RECOMMEND_TYPE;
        if (sourceType == 5) {
            type = HttpService.MORE_RECOMMEND_TYPE;
        } else if (sourceType == 4) {
            type = HttpService.MORE_BOUTIQUE_TYPE;
        } else if (sourceType == 6) {
            type = HttpService.MORE_NECESSARY_TYPE;
        }
        Logger.v("LastViewModel", "loadRecommendAppsFromYingyonbao: type = " + type);
        mHttpService.getCommonPackageData(context, type, 20, FOLDER_APPS_GET_DATA, new CommonDataCallback() {
            @Override
            public void updateCommonData(int requestType, RecommendAppModel recommendAppModel) {
                // postValue is used because the callback may run off the main thread. If several
                // results arrive before the main thread handles them, observers see only the last.
                _mYybLastData.postValue(recommendAppModel);
            }
        });
    }

    public void reportExposureAsync(List<ItemBean> datas) {
        mHttpService.reportExposureAsync(getApplication(), datas);
    }

}
