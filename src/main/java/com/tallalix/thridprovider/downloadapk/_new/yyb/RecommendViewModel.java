/*
 * Activity-scoped view model for recommended apps. The per-source-type item lists live in
 * Data.INSTANCE LiveData, which this class reads, changes in place and posts to. It also keeps a
 * map of detail responses keyed by package name. It starts, cancels and reports downloads through
 * DownloadUtil and HttpService. It registers as a download listener only when the network is
 * unavailable at construction; it then mirrors download states into the lists, and on state 7 it
 * drops the package from the folder lists other than its own source.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.cloud.recommend.RecommendManager;
import com.tallalix.thridprovider.downloadapk.DownloadUtil;
import com.tallalix.thridprovider.downloadapk._new.DownloadCallback;
import com.tallalix.thridprovider.downloadapk._new.DownloadSubject;
import com.tallalix.thridprovider.downloadapk._new.HttpService;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.RecommendDetailResponse;
import com.tallalix.thridprovider.downloadapk._new.RecommendDetailResponse_data_info;
import com.tallalix.thridprovider.downloadapk._new.SimpleCallback;
import com.tallalix.thridprovider.util.RecommendLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import reporter.ClickReporter;

import app.notify.DownloadTag;

// 应用市场 推荐

public class RecommendViewModel extends AndroidViewModel implements DownloadCallback {
    private final String TAG = RecommendViewModel.class.getSimpleName();
    private HttpService mHttpService;
    /**
     * Starts as an empty HashMap, so getValue() is non-null until something posts null.
     * mDetailData exposes the same object read-only.
     */
    private MutableLiveData<Map<String, RecommendDetailResponse_data_info>> _mDetailData;
    public Set<String> clickFolderYybPkg = new HashSet<>();
    public LiveData<Map<String, RecommendDetailResponse_data_info>> mDetailData;


    public RecommendViewModel(@NonNull Application application) {
        super(application);
        mHttpService = new HttpService();
        _mDetailData = new MutableLiveData<>(new HashMap<>());
        mDetailData = _mDetailData;

        // The download listener is registered only when the network check fails at construction
        // time. With network available, onDownloadChanged here is never driven by DownloadSubject.
        if (!RecommendManager.Companion.getInstance().isNetworkAvailable(application)) {
            DownloadSubject.getInstance().register(this);
        }
    }


    //删除下载完成应用
    private boolean filterPackage(ItemBean dataBean, List<ItemBean> sourceDataList) {
        RecommendLog.logInfo(TAG, "tart filterPackage: " + sourceDataList.size());
        for (Iterator<ItemBean> iterator = sourceDataList.iterator(); iterator.hasNext(); ) {
            ItemBean data = iterator.next();
            if (data.getPackageName().equals(dataBean.getPackageName())) {
                RecommendLog.logInfo(TAG, "filterPackage: " + data.getTitle() + ", getDownloadState=" + DownloadTag.getStatusText(data.getDownloadState()));
                iterator.remove();
                return true;
            }
        }
        RecommendLog.logInfo(TAG, "end filterPackage: " + sourceDataList.size());
        return false;
    }


    public LiveData<List<ItemBean>> getData(int sourceType) {
        return Data.INSTANCE.getData(sourceType);
    }

    /**
     * Linear search for the first item with package name fpkg in the list for sourceType. Returns
     * null when that list has no value or nothing matches.
     */
    public ItemBean getItemData(int sourceType, String fpkg) {
        List<ItemBean> ybDatas = getData(sourceType).getValue();

        RecommendLog.logInfo(TAG, "getItemData: sourceType = " + YYbUtils.logSourceType(sourceType));
        RecommendLog.logInfo(TAG, "getItemData: pkg = " + fpkg);
        if (ybDatas == null) return null;
        for (ItemBean yybData : ybDatas) {
            RecommendLog.logInfo(TAG, "getItemData:  itemBean= " + yybData);
            if (yybData.getPackageName().equals(fpkg)) {
                return yybData;
            }
        }
        return null;
    }

    public void asynchronousDownload(ItemBean item) {
        DownloadUtil.asynchronousDownload(getApplication(), item.getDownloadUrl(), item.getPackageName(), item, null
                , null);
    }

    public void asynchronousDownload(ItemBean item, Application application) {
        DownloadUtil.asynchronousDownload(application, item.getDownloadUrl(), item.getPackageName(), item, null
                , null);
    }

    public void stopDownload(ItemBean dataBean, Application application) {
        DownloadUtil.cancelDownload(application, dataBean.getDownloadUrl(), dataBean.getPackageName(), dataBean
        );
    }

    public void stopDownload(ItemBean dataBean) {
        DownloadUtil.cancelDownload(getApplication(), dataBean.getDownloadUrl(), dataBean.getPackageName(), dataBean
        );
    }


    public void updateData(List<?> value, int sourceType) {
        updateData(value, sourceType, false);
    }

    /**
     * A null or empty input, or one with no ItemBean elements, returns without posting. Otherwise
     * remove=false replaces the whole list, and remove=true merges by package name. Example:
     * current [a, b] with new [b', c] posts [a, b', c]. postValue is asynchronous, so getValue()
     * right afterwards may still return the old list.
     */
    public void updateData(List<?> value, int sourceType, boolean remove) {
        RecommendLog.logDebug(TAG, "updateData: sourceType=" + sourceType);
        if (value == null || value.isEmpty()) {
            return;
        }

        RecommendLog.logInfo(TAG, "updateData: " + value);

        // 根据类型转换
        List<ItemBean> dataBeans =
                value.stream().filter(it -> it instanceof ItemBean).map(it -> (ItemBean) it).collect(Collectors.toList());

        RecommendLog.logInfo(TAG, "22 updateData: " + dataBeans);
        if (dataBeans.isEmpty()) {
            return;
        }

        // Unchecked cast: Data.INSTANCE must hold a MutableLiveData of ItemBean lists for every
        // source type passed here.
        MutableLiveData<List<ItemBean>> mutableLiveData = (MutableLiveData<List<ItemBean>>) Data.INSTANCE.getMutableLiveData(sourceType);
        if (remove) {
            // Works on a copy of the current value, so the list observers already hold is not
            // changed during the merge.
            List<ItemBean> replaceList = new CopyOnWriteArrayList<>(mutableLiveData.getValue());

            Set<String> replacePkgs = replaceList.stream().map(ItemBean::getPackageName).collect(Collectors.toSet());

            for (ItemBean newItemBean : dataBeans) {
                if (replacePkgs.contains(newItemBean.getPackageName())) {
                    replaceList.replaceAll(it -> it.getPackageName().equals(newItemBean.getPackageName()) ? newItemBean : it);
                } else {
                    replaceList.add(newItemBean);
                }
            }
            mutableLiveData.postValue(replaceList);
        } else {
            mutableLiveData.postValue(dataBeans);
        }
    }

    @Override
    public void onDownloadChanged(ItemBean itemBean, int progress) {
        if (itemBean.getSourceType() == YYbUtils.SourceType.FOLDER_BELOW_DISCOVERY) {
            RecommendLog.logInfo(TAG, " onDownloadChanged: SourceType=" + YYbUtils.logSourceType(itemBean.getSourceType()) + ">>>title=" + itemBean.getTitle());
        }
        int downloadState = itemBean.getDownloadState();
        // 更新 LiveData

        List<ItemBean> listData = getData(itemBean.getSourceType()).getValue();

        if (listData == null) return;

        for (ItemBean data : listData) {
            if (data.getPackageName().equals(itemBean.getPackageName())) {
                data.setDownloadState(downloadState);
                break;
            }
        }

        // On state 7 the package is removed from the boutique (4), necessary (6) and common (5)
        // folder lists, except the one equal to the bean's source type. Example: source 5 removes
        // it from lists 4 and 6 only.
        if (downloadState == 7) {
            RecommendLog.logInfo(TAG, "onDownloadChanged: downloadState = " + DownloadTag.getStatusText(downloadState) + ", itemBean=" + itemBean.getTitle() + ",getDownloadState" + itemBean.getDownloadState() + ", " + progress);
            int sourceType = itemBean.getSourceType();
            if (sourceType != 4) {
                List<ItemBean> dataValue = Data.INSTANCE.getData(YYbUtils.SourceType.BOUTIQUE_FOLDER).getValue();
                filterPackage(itemBean, dataValue);
                RecommendLog.logInfo(TAG, "onDownloadChanged: 11 dataValue = " + dataValue);
            }

            if (sourceType != 6) {
                List<ItemBean> dataValue = Data.INSTANCE.getData(YYbUtils.SourceType.NECESSARY_FOLDER).getValue();
                filterPackage(itemBean, dataValue);
                RecommendLog.logInfo(TAG, "onDownloadChanged: 22 dataValue = " + dataValue);
            }

            if (sourceType != 5) {
                List<ItemBean> dataValue = Data.INSTANCE.getData(YYbUtils.SourceType.COMMON_FOLDER).getValue();
                filterPackage(itemBean, dataValue);
                RecommendLog.logInfo(TAG, "onDownloadChanged: 33 dataValue = " + dataValue);
            }
        }
    }

    @Override
    public void onPackageDownloaded(String source, Context context, String savePath, long id) {

    }

    /**
     * Removes in place, then reposts the list through updateData. If that removal empties the
     * list, updateData returns early and nothing is posted.
     */
    public void removeItem(ItemBean dataBean, int sourceType) {
        List<ItemBean> ybDatas = getData(sourceType).getValue();
        if (ybDatas == null) return;
        filterPackage(dataBean, ybDatas);
        updateData(ybDatas, sourceType);
    }

    public void reportActionOpenDetailForRecommendApp(ItemBean itemBean) {
        mHttpService.reportActionOpenDetailForRecommendApp(getApplication(), itemBean);
        ClickReporter.getInstance().reportOpenDetail(getApplication(), itemBean.getPackageName(), itemBean);
    }

    // 请求详情
    public void requestDetailDataFromServer(ItemBean item) {
        mHttpService.reportClick(getApplication(), item);
        mHttpService.getRecommendDetail(getApplication(), item.getTrackData(),
                RecommendDetailResponse.class,
                new SimpleCallback<RecommendDetailResponse>() {
                    @Override
                    public void onResponse(RecommendDetailResponse response) {
                        RecommendDetailResponse_data_info info = response.getData().getInfo();
                        if (info != null) {
                            item.setTrackData(info.getTrackData());
                            info.setItemBean(item);
                            mHttpService.reportExposure(getApplication(), Arrays.asList(item));
                            Map<String, RecommendDetailResponse_data_info> value = mDetailData.getValue();
                            value.put(info.getPName(), info);
                            _mDetailData.postValue(value);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }


    /**
     * Looks up by the item's package name, so it finds only entries whose getPName() equals that
     * name; null when absent.
     */
    public RecommendDetailResponse_data_info loadDetailData(ItemBean data) {
        RecommendDetailResponse_data_info detailInfo = mDetailData.getValue().get(data.getPackageName());
        return detailInfo;
    }

    /**
     * Clears each item's report-click flag for the source type and empties the detail map in
     * place, with no post, so observers are not notified of the clear.
     */
    public void resetDetailData(int sourceType) {
        List<ItemBean> ybDatas = Data.INSTANCE.getData(sourceType).getValue();
        if (ybDatas != null && ybDatas.size() > 0) {
            for (ItemBean ybData : ybDatas) {
                ybData.setHasReportClickDetail(false);
            }
        }

        Objects.requireNonNull(_mDetailData.getValue()).clear();

    }

    public interface CloseFragment {
        void close();
    }

    public CloseFragment mCloseFragment;

}
