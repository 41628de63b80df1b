/*
 * Holds the detail of one recommended app for DialogDetailActivity and turns its button and link
 * actions into downloads, toasts or activity launches. Data comes in through initWithDetail, or
 * through initData, which posts a placeholder built from the item bean and then fetches the full
 * detail over HTTP. Results and error messages are exposed as LiveData and set with postValue, so
 * these methods can be called from any thread. Each click and package handler reads the current
 * detail and posts a data error toast when none is set yet.
 */
package com.tallalix.thridprovider.downloadapk;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.freemelite.checkupdate.DownloadManager;
import com.tallalix.lite.ui.activity.WebActivity;
import com.tallalix.newssource.R;
import com.tallalix.thridprovider.downloadapk._new.HttpService;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.RecommendDetailResponse;
import com.tallalix.thridprovider.downloadapk._new.RecommendDetailResponse_data_info;
import com.tallalix.thridprovider.downloadapk._new.SimpleCallback;
import com.tallalix.thridprovider.util.ConfigStore;
import com.tallalix.thridprovider.util.NetworkUtil;
import com.tallalix.thridprovider.util.RecommendLog;

import java.util.Arrays;

public class DialogDetailViewModule extends AndroidViewModel {

    /**
     * Read-only views of the mutable fields below; the activity observes these, and only this
     * class posts new values.
     */
    public LiveData<RecommendDetailResponse_data_info> detailData;
    public LiveData<Integer> toastData;

    public MutableLiveData<Integer> mutableToastData;
    public MutableLiveData<RecommendDetailResponse_data_info> mutableDetailData;

    public HttpService httpService;

    public DialogDetailViewModule(@NonNull Application application) {
        super(application);
        httpService = new HttpService();
        mutableDetailData = new MutableLiveData<>();
        mutableToastData = new MutableLiveData<>();
        detailData = mutableDetailData;
        toastData = mutableToastData;
    }

    /**
     * The network check comes first, so without a connection no data check or download happens.
     */
    public void onDownloadClick() {
        if (!NetworkUtil.isNetworkConnected(getApplication())) {
            mutableToastData.postValue(R.string.network_err);
            return;
        }

        RecommendDetailResponse_data_info data = detailData.getValue();
        if (data == null) {
            mutableToastData.postValue(R.string.data_err);
            return;
        }
        DownloadUtil.asynchronousDownload(getApplication(), data.getDownUrl(), data.getPName(), data.getItemBean(), null, null);
    }

    public void onInstallClick() {
        RecommendDetailResponse_data_info data = detailData.getValue();
        if (data == null) {
            mutableToastData.postValue(R.string.data_err);
            return;
        }
        DownloadUtil.cancelDownload(getApplication(), data.getDownUrl(), data.getPName(), data.getItemBean());
    }

    /**
     * True only when both beans exist and the right bean's download URL, title, package name and
     * version are each non-empty and equal to the left bean's; any empty field on the right makes
     * them differ.
     */
    public final boolean isSameBean(ItemBean left, ItemBean right) {
        if (left == null || right == null) {
            RecommendLog.logDebug("DialogViewModule", "isTheSameBean false; bean=" + left + ", origin=" + right);
            return false; // 为空不算相同
        }

        String rightUrl = right.getDownloadUrl();
        String rightTitle = right.getTitle();
        String rightPname = right.getPackageName();
        String rightVersion = right.getVersionName();

        return !TextUtils.isEmpty(rightUrl) && rightUrl.equals(left.getDownloadUrl())
                && !TextUtils.isEmpty(rightTitle) && rightTitle.equals(left.getTitle())
                && !TextUtils.isEmpty(rightPname) && rightPname.equals(left.getPackageName())
                && !TextUtils.isEmpty(rightVersion) && rightVersion.equals(left.getVersionName());
    }

    /**
     * The added bean is not compared with the shown package: whenever a detail is present, the APK
     * at the bean's download URL is deleted and true is returned.
     */
    public boolean onPackageAdded(ItemBean bean) {
        RecommendDetailResponse_data_info data = detailData.getValue();
        if (data == null) {
            mutableToastData.postValue(R.string.data_err);
            return false;
        }
        RecommendLog.logDebug("DialogActivity",
                "onPackageAdded " + data.getPName() + ", " + bean.getPackageName());
        DownloadManager.getInstance(getApplication()).deleteApk(bean.getDownloadUrl());
        return true;
    }

    public final void fetchRecommendDetail(ItemBean bean) {
        httpService.reportClick(getApplication(), bean);
        // The click report is sent first; the detail request is keyed by the bean's track data.
        httpService.getRecommendDetail(getApplication(), bean.getTrackData(), RecommendDetailResponse.class, new SimpleCallback<RecommendDetailResponse>() {
            @Override
            public void onResponse(RecommendDetailResponse info) {
                RecommendDetailResponse_data_info detail = info.getData().getInfo();
                if (detail != null) {
                    // The shown item bean takes the fresh track data and is carried over into the
                    // new detail, so the activity's bean lookups and download matching keep
                    // working after the swap.
                    RecommendDetailResponse_data_info dialogData = mutableDetailData.getValue();
                    if (dialogData != null) {
                        dialogData.getItemBean().setTrackData(detail.getTrackData());
                        detail.setItemBean(dialogData.getItemBean());
                        httpService.reportExposure(getApplication(), Arrays.asList(dialogData.getItemBean()));
                    }
                    mutableDetailData.postValue(detail);
                }
            }

            @Override
            public void onFailure() {
                mutableToastData.postValue(R.string.data_detail_err);
            }
        });
    }

    public void initData(ItemBean bean) {
        if (bean == null) {
            RecommendLog.logDebug("DialogViewModule", "initData bean is null, return.");
            return;
        }
        // A new placeholder and fetch happen only when nothing is shown or the bean differs, so a
        // repeated intent for the same app keeps the loaded detail.
        if (detailData.getValue() == null
                || !isSameBean(bean, detailData.getValue().getItemBean())) {
            mutableDetailData.postValue(new RecommendDetailResponse_data_info(bean));
            // postValue takes effect later on the main thread, so this log still shows the
            // previous value.
            RecommendLog.logInfo("DialogViewModule", "initData mData " + detailData.getValue());
            fetchRecommendDetail(bean);
        } else {
            RecommendLog.logDebug("DialogViewModule", "initData not the same bean.");
        }
    }

    public void initWithDetail(RecommendDetailResponse_data_info detail) {
        if (detail == null) {
            RecommendLog.logDebug("DialogViewModule", "initData bean is null, return.");
            return;
        }
        mutableDetailData.postValue(detail);
        RecommendLog.logInfo("DialogViewModule", "initData mData " + detailData.getValue());
    }

    public void openPrivacyAgreement(String action) {
        RecommendDetailResponse_data_info data = detailData.getValue();
        if (data == null) {
            mutableToastData.postValue(R.string.data_err);
            return;
        }
        // A configured action under this key overrides the passed or default one; an empty result
        // posts a notice error instead.
        String privacyAction = ConfigStore.getString("YYB_NOTICES_ACTION",
                TextUtils.isEmpty(action) ? "tallalix.freemelite.intent.browser.WebViewActivity" : action);
        if (TextUtils.isEmpty(privacyAction)) {
            mutableToastData.postValue(R.string.notice_err);
        } else {
            Intent intent = new Intent();
            // The privacy URL is put under three extra names for the page that receives it.
            intent.putExtra("xy_url", data.getPrivacyAgreement());
            intent.putExtra("web_url", data.getPrivacyAgreement());
            intent.putExtra("url", data.getPrivacyAgreement());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Limiting the intent to this app's package keeps the implicit action from resolving
            // to other apps.
            intent.setPackage(getApplication().getPackageName());
            try {
                intent.setAction(privacyAction);
                getApplication().startActivity(intent);
            } catch (Exception ex) {
                intent.putExtra("web_title", "隐私政策");
                intent.setComponent(new ComponentName(getApplication().getPackageName(), WebActivity.class.getName()));
                getApplication().startActivity(intent);
            }
        }
    }
}
