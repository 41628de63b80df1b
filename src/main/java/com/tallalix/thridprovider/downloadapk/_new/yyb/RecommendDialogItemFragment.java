/*
 * Shows one recommended app as a card in a dialog: icon, title, install count, rating,
 * description, screenshots, company, privacy and permission links, version, and an install button
 * whose text follows the download state. The item arrives in the arguments, and the richer detail
 * comes from an activity-scoped RecommendViewModel. That detail is either already cached through
 * loadDetailData or requested in onResume and delivered through the mDetailData LiveData map keyed
 * by package name. Download progress arrives from the DownloadSubject singleton and package events
 * from a per-fragment PackageSubject; both are registered in onViewCreated and unregistered in
 * onDestroyView, which also nulls mBinding.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.tallalix.commonxy.activity.XyDetailActivity;
import com.tallalix.freemelite.common.util.NetWorkUtils;
import com.tallalix.freemelite.common.util.ToastUtil2;
import com.tallalix.newssource.R;
import com.tallalix.newssource.databinding.RecommendFragmentItemBinding;
import com.tallalix.thridprovider.downloadapk.DialogDetailActivity;
import com.tallalix.thridprovider.downloadapk.PermissionDetailActivity;
import com.tallalix.thridprovider.downloadapk._new.DownloadCallback;
import com.tallalix.thridprovider.downloadapk._new.DownloadSubject;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.PackageCallback;
import com.tallalix.thridprovider.downloadapk._new.PackageSubject;
import com.tallalix.thridprovider.downloadapk._new.RecommendDetailResponse_data_info;
import com.tallalix.thridprovider.util.RecommendLog;

import java.util.List;
import java.util.Map;

import app.notify.DownloadTag;

import checkupdate.DeviceUtils;

/**
 * Acts as click listener for its own buttons and as observer of download and package events, so
 * all UI updates funnel into bindDataOnView and updateDownloadText.
 */
public class RecommendDialogItemFragment extends Fragment implements View.OnClickListener, DownloadCallback, PackageCallback {
    /**
     * View binding, set in onCreateView and nulled in onDestroyView; posted callbacks and
     * updateDownloadText check it before touching views.
     */
    private RecommendFragmentItemBinding mBinding;
    /**
     * Item read from the "current_item" argument; its package name is the key for detail lookups
     * and for filtering download and package events.
     */
    private ItemBean mData;
    private RecommendViewModel mViewModel;
    private PackageSubject mPackageSubject;
    /**
     * Highest progress seen for this view, never lowered by updateDownloadText: 40 followed by 30
     * keeps 40. onViewCreated resets it to 0 for each new view.
     */
    private int mCurrentProgress = 0;
    /**
     * Fills every view from detailInfo and is called from onViewCreated, onResume and the
     * mDetailData observer. The icon comes from the detail's item, while the title comes from
     * mData.
     */
    private void bindDataOnView(RecommendDetailResponse_data_info detailInfo) {
        ItemBean itemBean = detailInfo.getItemBean();
        String iconUrl = itemBean.getIcons();
        if(!TextUtils.isEmpty(iconUrl)) {
            try {
                // A Glide failure here is only logged, so the rest of the card is still bound.
                Glide.with(getContext()).load(iconUrl).placeholder(R.drawable.img_default).into(mBinding.yybIcon);
            } catch(Exception e) {
                RecommendLog.logDebug("TAG", "bindDataOnView err: " + e);
            }
        }

        String title = mData.getTitle();
        mBinding.yybTitle.setText(TextUtils.isEmpty(title) ? "App" : title);

        String installCount = YYbUtils.getDownLoadTimesStr(itemBean);
        mBinding.yybInstallCount.setText(installCount);

        // The integer star count feeds both the score text and the rating bar.
        int stars = detailInfo.getStars();
        mBinding.yybScore.setText(String.valueOf(stars));
        mBinding.yybStar.setRating(stars);

        String detail = detailInfo.getDesc();
        mBinding.yybDes.setText(TextUtils.isEmpty(detail) ? "" : detail);

        List<String> pictureList = detailInfo.getScreenshots();
        // With fewer than three screenshots, or a null list, a get call throws and is caught after
        // the earlier loads. With two entries, the first two images load and the third view keeps
        // its previous drawable.
        try {
            Glide.with(getContext()).load(pictureList.get(0)).placeholder(R.drawable.app_detail_img_default).into(mBinding.yybPictures1);
            Glide.with(getContext()).load(pictureList.get(1)).placeholder(R.drawable.app_detail_img_default).into(mBinding.yybPictures2);
            Glide.with(getContext()).load(pictureList.get(2)).placeholder(R.drawable.app_detail_img_default).into(mBinding.yybPictures3);
        } catch(Exception e) {
            RecommendLog.logDebug("RecommendDialogItemFragment","bindDataOnView: "+e+">>>mData="+mData.getPackageName()+", "+mData.getTitle());
        }
        RecommendLog.logDebug("RecommendDialogItemFragment","bindDataOnView: mData 11: "+detailInfo.getItemBean().getProgress()+", "
                +DownloadTag.getStatusText(detailInfo.getItemBean().getDownloadState())+"-->"+detailInfo.getItemBean().getTitle());

        // The company name is appended to the localized label; with no name, the label alone is
        // shown.
        String companyText = getResources().getString(R.string.recommend_dialog_company);
        if (!TextUtils.isEmpty(detailInfo.getCompany())) {
            companyText += detailInfo.getCompany();
        }
        mBinding.company.setText(companyText);

        // Builds the detail line from up to three optional pieces in a fixed order: a privacy
        // link, a permission link, then a gray version text. Each piece appears only when its
        // field is non-empty, and each link is followed by a space.
        SpannableStringBuilder htmlBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(detailInfo.getPrivacyAgreement())) {
            SpannableString privacyString = new SpannableString(getResources().getString(R.string.recommend_dialog_privacy));
            privacyString.setSpan(getClickSpan(detailInfo.getPrivacyAgreement()), 0, privacyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            htmlBuilder.append(privacyString);
            htmlBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(detailInfo.getPermission())) {
            SpannableString permissionString = new SpannableString(getResources().getString(R.string.recommend_dialog_permission));
            permissionString.setSpan(getPermissionClickSpan(detailInfo.getPermission()), 0, permissionString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            htmlBuilder.append(permissionString);
            htmlBuilder.append(" ");
        }

        if (!TextUtils.isEmpty(detailInfo.getVerName())) {
            String version = getResources().getString(R.string.recommend_dialog_app_version) + " " + detailInfo.getVerName();
            SpannableString hyperLink = new SpannableString(version);
            hyperLink.setSpan(new ForegroundColorSpan(Color.parseColor("#808080")), 0, hyperLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            htmlBuilder.append(hyperLink);
        }

        // Without LinkMovementMethod the ClickableSpans would draw but ignore taps.
        mBinding.detail.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.detail.setText(htmlBuilder);

        // Shows the stored state first, so an installed app can then override it in the next step.
        updateDownloadText(detailInfo.getItemBean(),detailInfo.getItemBean().getProgress());

        // If the package is already installed, the item is marked as state 4 at 100 and routed
        // through onDownloadChanged. The override therefore goes through the same posted, package-
        // and URL-filtered path as real download events.
        if(DeviceUtils.isPackageInstalled(getContext(),mData.getPackageName())) {

            itemBean.setDownloadState(4);
            itemBean.setProgress(100);
            onDownloadChanged(itemBean,100);
        }
    }
    /**
     * Span that opens XyDetailActivity with the given URL and isShowMore set to false.
     * FLAG_ACTIVITY_NEW_TASK is added before starting it.
     */
    private Object getClickSpan(String clickSpanUrl) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), XyDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("xy_url", clickSpanUrl);
                intent.putExtra("isShowMore", false);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#008EFA"));
            }
        };
    }

    /**
     * Span that passes the raw permission string unchanged to PermissionDetailActivity under
     * "permission_extra".
     */
    private Object getPermissionClickSpan(String permissionStr) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), PermissionDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("permission_extra",permissionStr);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#008EFA"));
            }
        };
    }

    /**
     * Maps the bean's state code to the button text. State 1 shows the first downloading text at 0
     * progress, otherwise the downloading text plus the bar. State 7 shows pending; 2 or 3 show
     * installing with a full bar; 5 shows the error text; 6 shows stopped; 4 shows open. Any other
     * code shows install now.
     */
    private void updateDownloadText(ItemBean bean,int progress) {
        // The maximum is recorded before the null check, so progress from a callback arriving
        // after the view is gone is still kept until the next onViewCreated.
        if(mCurrentProgress<progress) {
            mCurrentProgress = progress;
        }
        if (mBinding == null) {
            RecommendLog.logInfo("RecommendDialogItemFragment","updateDownloadText, view is destroyed. return");
            return;
        }
        int downloadState = bean.getDownloadState();
        if (downloadState == 1) {
            if(mCurrentProgress == 0) {
                mBinding.yybInstall.setMsg(getResources().getString(R.string.launcher_downloading_1));
            } else {
                mBinding.yybInstall.setMsg(getResources().getString(R.string.launcher_downloading));
                mBinding.yybInstall.setProgress(mCurrentProgress);
            }
        } else if (downloadState == 7) {
            mBinding.yybInstall.setMsg(getResources().getString(R.string.launcher_pending));
        } else if (downloadState == 2 || downloadState == 3) {
            int curProgress = mBinding.yybInstall.getProgress();
            int maxProgress = mBinding.yybInstall.getMax();
            // Fills the bar to max only when it is not already full, for installing and for open
            // alike.
            if(curProgress!=maxProgress) {
                mBinding.yybInstall.setProgress(mBinding.yybInstall.getMax());
            }
            mBinding.yybInstall.setMsg(getResources().getString(R.string.launcher_installing));
        } else if (downloadState == 5) {
            mBinding.yybInstall.setMsg(getResources().getString(R.string.launcher_downloading_err));
        } else if (downloadState == 6) {
            mBinding.yybInstall.setMsg(getResources().getString(R.string.launcher_downloading_stop));
        } else if (downloadState == 4) {
            int curProgress = mBinding.yybInstall.getProgress();
            int maxProgress = mBinding.yybInstall.getMax();
            if(curProgress!=maxProgress) {
                mBinding.yybInstall.setProgress(mBinding.yybInstall.getMax());
            }
            mBinding.yybInstall.setMsg(getResources().getString(R.string.launcher_open_app));
        } else {
            mBinding.yybInstall.setMsg(getResources().getString(R.string.install_now));
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.yyb_more) {
            RecommendDetailResponse_data_info detailData = mViewModel.loadDetailData(mData);
            Intent intent = new Intent(getContext(), DialogDetailActivity.class);
            intent.putExtra("recommend_app", mData);
            // Detail is attached only when cached, so the detail activity may receive just the
            // item.
            if(detailData != null) {
                intent.putExtra("recommend_app_detail", detailData);
            }
            startActivity(intent);
        } else if (id == R.id.yyb_install) {
            RecommendDetailResponse_data_info detailInfo = mViewModel.loadDetailData(mData);
            if(detailInfo == null) {
                // Falls back to a detail built from mData, so the button works before server
                // detail arrives.
                detailInfo = new RecommendDetailResponse_data_info(mData);
            }
            RecommendLog.logInfo("RecommendDialogItemFragment","onClick："+detailInfo.getItemBean());

            // Offline, only a toast is shown, even when the app is already installed.
            if (NetWorkUtils.isActiveNetworkAvailable(getContext())) {
                try {
                    // getLaunchIntentForPackage returns null when the package has no launch
                    // intent. In that case addFlags throws, and the catch block runs the
                    // download-state handling below.
                    Intent appIntent = getContext().getPackageManager().getLaunchIntentForPackage(detailInfo.getPName());
                    appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(appIntent);
                } catch (Exception e) {
                    // Dispatch on the stored state: 1 stops the download; 5 or 6 restart it; 7
                    // restarts it and shows the ready toast; 2 or 3 only show the installing
                    // toast. Any other code, such as 0 or 4, falls through to a fresh
                    // asynchronousDownload.
                    boolean areOperation = false;
                    int downloadState = detailInfo.getItemBean().getDownloadState();
                    RecommendLog.logInfo("RecommendDialogItemFragment","onClick："+DownloadTag.getStatusText(downloadState));
                    if(downloadState == 1) {
                        mViewModel.stopDownload(detailInfo.getItemBean());
                        areOperation = true;
                    } else if(downloadState==6
                            || downloadState==5) {
                        mViewModel.asynchronousDownload(detailInfo.getItemBean());
                        areOperation = true;
                    } else if(downloadState == 7) {
                        mViewModel.asynchronousDownload(detailInfo.getItemBean());
                        ToastUtil2.showToastText(getContext(), getResources().getString(R.string.launcher_downloading_ready));
                        areOperation = true;
                    } else if(downloadState == 3
                            || downloadState == 2) {
                        ToastUtil2.showToastText(getContext(), getResources().getString(R.string.launcher_installing));
                        areOperation = true;
                    }

                    if(!areOperation) {
                        mViewModel.asynchronousDownload(detailInfo.getItemBean());
                    }
                }
            } else {
                ToastUtil2.showToastText(getContext(), getString(R.string.legal_network_fail));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment owns the binding until
        // onDestroyView.
        mBinding = RecommendFragmentItemBinding.inflate(getLayoutInflater(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops new callbacks, but runnables already posted can still run, which is
        // why run() rechecks mBinding.
        DownloadSubject.getInstance().unRegister(this);
        if (mPackageSubject != null) {
            mPackageSubject.unRegister(this);
        }
        mBinding = null;
        mPackageSubject = null;
    }

    @Override
    public void onDownloadChanged(ItemBean itemBean,int progress) {
        if(mBinding == null) {
            return;
        }
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                RecommendLog.logInfo("RecommendDialogItemFragment","onDownloadChanged : mData="+
                        YYbUtils.logSourceType(mData.getSourceType())+"，"+ mData+">>>itemBean="
                        +YYbUtils.logSourceType(itemBean.getSourceType())+","+itemBean.getPackageName()
                        + ", "+itemBean.getTitle());
                // The view can be destroyed between posting and running.
                if (mBinding == null) {
                    return;
                }
                // Events are filtered first by package name, then by download URL against the
                // cached detail's item, or against mData when there is no cached detail.
                if(mData.getPackageName().equals(itemBean.getPackageName())) {
                    RecommendLog.logInfo("RecommendDialogItemFragment","onDownloadChanged : packageName="+mData.getPackageName());
                    ItemBean dataItem = null;
                    RecommendDetailResponse_data_info detailInfo = mViewModel.loadDetailData(mData);
                    if(detailInfo != null) {
                        dataItem = detailInfo.getItemBean();
                    }
                    if(dataItem == null) {
                        dataItem = mData;
                    }
                    if(dataItem.getDownloadUrl().equals(itemBean.getDownloadUrl())) {
                        RecommendLog.logInfo("RecommendDialogItemFragment","onDownloadChanged : progress="+mBinding.yybInstall.getProgress()+"， "+progress);
                        // Both updates can run for one event. For example, with a stored state of
                        // 1, a bar at 30 and an incoming progress of 50, both calls pass the same
                        // bean and progress.
                        if(mBinding.yybInstall.getProgress() < progress) {
                            updateDownloadText(itemBean,progress);
                        }
                        // This holds whenever the stored state is not 5. With a stored state of 5,
                        // an event refreshes the button only when its progress is ahead of the
                        // bar.
                        if((dataItem.getDownloadState() != 5 || dataItem.getDownloadState() == 6)) {
                            updateDownloadText(itemBean,progress);
                        }
                    } else {
                        RecommendLog.logInfo("RecommendDialogItemFragment","onDownloadChanged : getDownloadUrl is different.");
                    }
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // The animation runs only while the fragment is resumed; onResume starts it again.
        mBinding.animationView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.animationView.start();
        // When no detail is cached yet, each resume reports a detail open and requests the detail
        // again, and the result comes back through the mDetailData observer. Otherwise the view is
        // rebound from the cache, which covers updates skipped while paused.
        RecommendDetailResponse_data_info detailData = mViewModel.loadDetailData(mData);
        if (detailData == null) {
            RecommendLog.logInfo("RecommendDialogItemFragment","onResume: Report Click Detail =>"+detailData);
            mViewModel.reportActionOpenDetailForRecommendApp(mData);
            mViewModel.requestDetailDataFromServer(mData);
        } else {
            bindDataOnView(detailData);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view starts from zero progress, so the previous view's maximum is dropped.
        mCurrentProgress = 0;
        // Scoped to the activity, so every item fragment in the same dialog shares one detail
        // cache and one LiveData.
        mViewModel = new ViewModelProvider(requireActivity()).get(RecommendViewModel.class);
        // Assumes arguments were set; the item is expected under "current_item".
        ItemBean item = (ItemBean) getArguments().get("current_item");
        mData = item;
        // Returning here skips the observer, the click listeners and the subject registrations,
        // leaving an empty, inert card.
        if(mData==null) {
            RecommendLog.logInfo("RecommendDialogItemFragment","onViewCreated mData is null , return");
            return;
        }
        RecommendDetailResponse_data_info detailBean = mViewModel.loadDetailData(mData);
        if (detailBean != null) {
            bindDataOnView(detailBean);
        } else {
            // Binds a placeholder detail built from the item, so the title and button show
            // immediately.
            RecommendDetailResponse_data_info recommendDetailResponseDataInfo = new RecommendDetailResponse_data_info(mData);
            bindDataOnView(recommendDetailResponseDataInfo);
        }
        RecommendLog.logInfo("RecommendDialogItemFragment","RecommendDialogItemFragment onViewCreated detailBean: "+detailBean+", mData="+mData);
        // The LiveData holds a map keyed by package name; this fragment picks only its own entry
        // and binds it only while resumed.
        mViewModel.mDetailData.observe(getViewLifecycleOwner(), data -> {
            if(isResumed()) {
                RecommendDetailResponse_data_info detailBean1 = (RecommendDetailResponse_data_info) ((Map) data).get(mData.getPackageName());
                if (detailBean1 != null) {
                    RecommendLog.logInfo("RecommendDialogItemFragment", "RecommendDialogItemFragment onChanged: " + detailBean1);
                    bindDataOnView(detailBean1);
                }
            }
        });

        mBinding.yybMore.setOnClickListener(this);
        mBinding.yybInstall.setOnClickListener(this);

        // DownloadSubject is a shared singleton, while PackageSubject is created per view; both
        // are released in onDestroyView.
        DownloadSubject.getInstance().register(this);
        mPackageSubject = new PackageSubject();
        mPackageSubject.register(this);
    }

    @Override
    public void onPackageAdded(ItemBean itemBean) {
        if(mData.getPackageName().equals(itemBean.getPackageName())) {
            mBinding.yybInstall.setMsg(getResources().getString(R.string.launcher_open_app));
        }
    }
    @Override
    public void onPackageRemoved(String s) {

    }
    @Override
    public void onPackageDownloaded(String pkg, Context ctx, String url, long size) {

    }
}
