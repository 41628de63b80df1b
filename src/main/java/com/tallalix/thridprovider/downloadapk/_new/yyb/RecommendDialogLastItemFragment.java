/*
 * Shows a "more apps" list of recommended apps that are not installed and were not already shown
 * by the caller, with a fallback panel whose button opens an app market. Data arrives by one of
 * two paths. For the news-page hot-app source it observes a list in the activity-scoped
 * RecommendViewModel. For every other source it asks its own LastViewModel to load and observes
 * that LiveData. onViewCreated must run first: it creates both view models, reads the arguments
 * and registers with the download and package subjects, and onDestroy unregisters. Both paths end
 * in getLastPkgList, and download and install callbacks then refresh single rows on the UI thread.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.freemelite.common.util.PackageUtil;
import com.tallalix.newssource.R;
import com.tallalix.newssource.databinding.RecommendFragmentItemLastBinding;
import com.tallalix.thridprovider.downloadapk.ConstantConfig;
import com.tallalix.thridprovider.downloadapk.DownloadUtil;
import com.tallalix.thridprovider.downloadapk._new.ClickInstallBtnCallBack;
import com.tallalix.thridprovider.downloadapk._new.DownloadCallback;
import com.tallalix.thridprovider.downloadapk._new.DownloadSubject;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.PackageCallback;
import com.tallalix.thridprovider.downloadapk._new.PackageSubject;
import com.tallalix.thridprovider.downloadapk._new.RecommendAppModel;
import com.tallalix.thridprovider.util.NetworkUtil;
import com.tallalix.thridprovider.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.logging.Logger;

public class RecommendDialogLastItemFragment extends Fragment implements DownloadCallback, ClickInstallBtnCallBack,
        PackageCallback {
    /**
     * Read from the "sourceType" argument and stays 0 (SourceType.DEFAULT) when there are no
     * arguments. It picks the data path in onResume and the relabeling in getLastPkgList.
     */
    private int mSourceType;

    public RecommendFragmentItemLastBinding mBinding;
    private LastViewAdapter mLastViewAdapter;
    private LastViewModel mLastViewModel;

    private RecommendViewModel mViewModel;

    private PackageSubject mPackageSubject;

    /**
     * Package names from the "pkg_list" argument; getLastPkgList leaves these out of the list it
     * shows.
     */
    private List<String> mItemPkgList = new ArrayList<>();

    private void cancel(ItemBean bean) { //取消下载
        DownloadUtil.cancelDownload(getContext(), bean.getDownloadUrl(), bean.getPackageName(), bean);
    }

    /**
     * Checks the network first, so with no validated network the user only gets a toast and no
     * download starts.
     */
    private void download(ItemBean bean) { //点击下载
        if (!NetworkUtil.isNetworkValidated(getContext())) {
            ToastUtil.showToastRes(getContext(), R.string.network_err);
            return;
        }
        DownloadUtil.asynchronousDownload(getContext(), bean.getDownloadUrl(), bean.getPackageName(), bean, null,
                null);
    }

    /**
     * Keeps only uninstalled items, tags each with a "more app" source type and its cached
     * download state, drops packages from mItemPkgList, then shows either the list or the default
     * panel.
     */
    private void getLastPkgList(List<ItemBean> list) {
        List<ItemBean> lastList = new ArrayList<>();

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                ItemBean item = list.get(i);
                if (!PackageUtil.isPackageInstalled(getContext(), item.getPackageName())) {

                    // Relabels the item for its new screen. With mSourceType 7 (NEWSPAGE_HOT_APP)
                    // it becomes 12 (NEWSPAGE_MORE_APP), 5 becomes 8, 4 becomes 14 and 6 becomes
                    // 13. For any other source type the item keeps its own type.
                    if (mSourceType == YYbUtils.SourceType.NEWSPAGE_HOT_APP) {
                        item.setSourceType(YYbUtils.SourceType.NEWSPAGE_MORE_APP);

                    } else if (mSourceType == YYbUtils.SourceType.COMMON_FOLDER) {
                        item.setSourceType(YYbUtils.SourceType.FOLDER_COMMON_MORE_APP);

                    } else if (mSourceType == YYbUtils.SourceType.BOUTIQUE_FOLDER) {
                        item.setSourceType(YYbUtils.SourceType.FOLDER_BOUTIQUE_MORE_APP);

                    } else if (mSourceType == YYbUtils.SourceType.NECESSARY_FOLDER) {
                        item.setSourceType(YYbUtils.SourceType.FOLDER_NECESSARY_MORE_APP);
                    }
                    lastList.add(item);
                    //更新下载状态
                    if (ConstantConfig.dataBeans.size() > 0 && ConstantConfig.dataBeans.containsKey(item.getPackageName())) {
                        ItemBean bean = (ItemBean) ConstantConfig.dataBeans.get(item.getPackageName());
                        item.setDownloadState(bean.getDownloadState());
                    } else {
                        item.setDownloadState(0);
                    }
                }
            }

            // 过滤掉参数中已展示的包名
            List<ItemBean> filterList = lastList.stream()
                    .filter(sourceBean -> mItemPkgList.stream()
                            .noneMatch(pkgName -> TextUtils.equals(pkgName, sourceBean.getPackageName()))).collect(Collectors.toList());
            // Exposure is reported only for items that are actually put into the adapter.
            if (filterList.size() > 0) {
                mBinding.moreRecy.setVisibility(View.VISIBLE);
                mBinding.defaultPageLayout.setVisibility(View.GONE);

                mLastViewAdapter.updateData(filterList);
                //上报
                mLastViewModel.reportExposureAsync(filterList);

            } else {
                mBinding.moreRecy.setVisibility(View.GONE);
                mBinding.defaultPageLayout.setVisibility(View.VISIBLE);
            }

        } else {
            // A null or empty input list shows the default panel, the same as when every item was
            // filtered out.
            mBinding.moreRecy.setVisibility(View.GONE);
            mBinding.defaultPageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The button tries two hard-coded app-market package names in order and launches the first
     * that has a launch intent; if neither has one, the click does nothing. FLAG_ACTIVITY_NEW_TASK
     * is set on the intent. Any exception, including the one raised when getContext() returns null
     * after detach, is only logged.
     */
    private void setDefaultClick() {
        mBinding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    PackageManager packageManager = getContext().getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage("com.zhuoyi.market");
                    if (intent == null) {
                        intent = packageManager.getLaunchIntentForPackage("com.zhuoyi.appstore");
                    }
                    if (intent != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    }
                } catch (Exception e) {
                    Logger.error("LastItemFragment", "onClick err =" + e);
                }
            }
        });
    }

    /**
     * 点击安装下载回调，根据缓存的下载状态处理
     *
     * @param item 应用对象
     */
    @Override
    public void clickInstallButton(ItemBean item) {
        // With a cached entry, a cached state of 1 cancels and a cached state of 5 or 6 downloads
        // again. The 7 branch reads the clicked item's own state, not the cache. Any other state
        // does nothing.
        if (ConstantConfig.dataBeans.containsKey(item.getPackageName())) {
            ItemBean cacheItem = (ItemBean) ConstantConfig.dataBeans.get(item.getPackageName());//获取缓存状态
            Logger.info("LastItemFragment", "clickInstallButton: getDownloadState = " + item.getDownloadState());

            if (cacheItem.getDownloadState() == 1) { //下载中、点击的时候取消下载，
                cancel(item);
            } else if (cacheItem.getDownloadState() == 5 || cacheItem.getDownloadState() == 6) {
                download(item);
            } else if (item.getDownloadState() == 7) {
                download(item);
            }
        } else {
            // With no cached entry, state 4 or an installed package launches the app, and the
            // click does nothing if there is no launch intent. Everything else starts a download.
            if (item.getDownloadState() == 4 || PackageUtil.isPackageInstalled(getContext(),
                    item.getPackageName())) {//打开
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(item.getPackageName());
                if (intent != null) {
                    startActivity(intent);
                }
            } else {
                download(item);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = RecommendFragmentItemLastBinding.inflate(getLayoutInflater(), container, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure is turned off for the vertical layout manager. The adapter gets this
        // fragment as its ClickInstallBtnCallBack, so row install buttons come back to
        // clickInstallButton.
        linearLayoutManager.setAutoMeasureEnabled(false);
        mBinding.moreRecy.setLayoutManager(linearLayoutManager);
        mLastViewAdapter = new LastViewAdapter(getContext(), this);
        mBinding.moreRecy.setAdapter(mLastViewAdapter);

        //跳应用市场
        setDefaultClick();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPackageSubject != null) {
            mPackageSubject.unRegister(this);
        }
        // The DownloadSubject singleton would keep a reference to this fragment until it is
        // unregistered here, in onDestroy and not in onDestroyView.
        DownloadSubject.getInstance().unRegister(this);
    }

    @Override
    public void onDownloadChanged(ItemBean itemBean, int progress) {
        // The callback may arrive on any thread, so the row update is posted to the UI thread.
        // Updates that come while the fragment is not resumed are dropped.
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isResumed()) return;
                    if (mLastViewAdapter != null) {
                        mLastViewAdapter.notifySingleItemChanged(itemBean, getClass().getSimpleName());
                    }
                }
            });
        }
    }

    @Override
    public void onPackageAdded(ItemBean dataBean) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isResumed()) return;
                // Marks the given bean with state 4 before the row is redrawn; clickInstallButton
                // treats that state as "open the app".
                dataBean.setDownloadState(4);
                if (mLastViewAdapter != null) {
                    mLastViewAdapter.notifySingleItemChanged(dataBean, getClass().getSimpleName());
                }
            }
        });
    }

    @Override
    public void onPackageRemoved(String pkg) {

    }

    @Override
    public void onPackageDownloaded(String source, Context context, String savePath, long id) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // For non-hot sources, loading happens only while the fragment-scoped LiveData has no
        // value, so going back to resume does not reload. The hot-app path removes its old
        // observers before observing again, because onResume runs on every return and would
        // otherwise stack observers.
        if (mSourceType != YYbUtils.SourceType.NEWSPAGE_HOT_APP) {
            if (mLastViewModel._mYybLastData.getValue() == null) {
                mLastViewModel.loadRecommendAppsFromYingyonbao(getContext(), mSourceType);
            }
        } else {
            mViewModel.getData(YYbUtils.SourceType.NEWSPAGE_MORE_APP).removeObservers(getViewLifecycleOwner());
            mViewModel.getData(YYbUtils.SourceType.NEWSPAGE_MORE_APP).observe(getViewLifecycleOwner(),
                    new Observer<List<ItemBean>>() {
                        @Override
                        public void onChanged(List<ItemBean> itemBeans) {
                            Logger.verbose("LastItemFragment", "onResume: itemBeans = " + itemBeans.size());
                            if (!isResumed()) {
                                return;
                            }
                            // An empty shared list shows the default panel without going through
                            // getLastPkgList.
                            if (!itemBeans.isEmpty()) {
                                getLastPkgList(itemBeans);
                            } else {
                                mBinding.moreRecy.setVisibility(View.GONE);
                                mBinding.defaultPageLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LastViewModel is scoped to this fragment. RecommendViewModel is scoped to the activity,
        // so its lists are shared with other fragments of the same activity.
        mLastViewModel = new ViewModelProvider(this).get(LastViewModel.class);
        mViewModel =
                new ViewModelProvider(requireActivity()).get(RecommendViewModel.class);
        // Each fragment creates its own PackageSubject, while downloads use the process-wide
        // DownloadSubject singleton.
        mPackageSubject = new PackageSubject();
        mPackageSubject.register(this);

        DownloadSubject.getInstance().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mSourceType = bundle.getInt("sourceType");
            mItemPkgList.clear();
            ArrayList<String> itemPkg = bundle.getStringArrayList("pkg_list");
            mItemPkgList.addAll(itemPkg);
        }

        // A null model shows the default panel. Deliveries while the fragment is not resumed are
        // skipped, and onResume triggers the load that emits again.
        mLastViewModel._mYybLastData.observe(this.getViewLifecycleOwner(), new Observer<RecommendAppModel>() {
            @Override
            public void onChanged(RecommendAppModel yybModel) {
                if (!isResumed()) {
                    return;
                }
                if (yybModel != null) {
                    List<ItemBean> dataBeans = yybModel.getApplist();
                    getLastPkgList(dataBeans);

                } else {
                    mBinding.moreRecy.setVisibility(View.GONE);
                    mBinding.defaultPageLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
