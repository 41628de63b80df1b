/*
 * Starts app downloads, cancels or deletes them, and sends their progress to the UI. downloadApk
 * builds a SystemApplicationCheckUpdatesBean from the URL, package name and ItemBean. It then
 * registers the ItemBean in ConstantConfig.dataBeans and starts a DownloadManager whose listener
 * turns okdownload callbacks into integer states. Those states reach
 * postDownloadState/dispatchDownloadState, which update the registered ItemBean and notify
 * DownloadSubject. When a Handler is passed in, they are also posted to it as what=2 messages. The
 * asynchronous, cancel and delete entry points run their work on the RxJava io scheduler.
 */
package com.tallalix.thridprovider.downloadapk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.freemelite.checkupdate.DownloadManager;
import com.tallalix.freemelite.checkupdate.http.bean.SystemApplicationCheckUpdatesBean;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.freemelite.common.util.ToastUtil2;
import com.tallalix.newssource.R;
import com.tallalix.thridprovider.downloadapk._new.DownloadSubject;
import com.tallalix.thridprovider.downloadapk._new.HttpService;
import com.tallalix.thridprovider.downloadapk._new.IDataBean;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.util.NetworkUtil;
import com.tallalix.thridprovider.util.RecommendLog;
import com.tallalix.thridprovider.util.ToastUtil;
import com.liulishuo.okdownload.core.cause.EndCause;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import checkupdate.CheckUpdateLog;
import com.liulishuo.okdownload.SpeedCalculator;
import app.notify.DownloadTag;
import track.TrackReporter;
import app.update2.UpdateDownloadListener;

public class DownloadUtil {
    /**
     * Every listener callback below reports through this method, so there is one place that turns
     * a package's state change into an ItemBean update and a DownloadSubject notification.
     */
    public static void postDownloadState(String packageName, int state, int progress) {
        dispatchDownloadState(packageName, state, progress);
    }

    /**
     * @param packageName
     * @param state       下载状态值
     * @param progress    下载进度值
     */
    public static void dispatchDownloadState(String packageName, int state, int progress) {
        // Only packages that downloadApk put into dataBeans are handled. A missing entry or a bean
        // that is not an ItemBean fails the instanceof check, and the call does nothing.
        IDataBean iDataBean = ConstantConfig.dataBeans.get(packageName);
        CheckUpdateLog.logVerbose("DownloadUtil", "dispatcherDownloadState: item=" + iDataBean);
        if (iDataBean instanceof ItemBean) {
            ItemBean itemBean = (ItemBean) iDataBean;
            CheckUpdateLog.logVerbose("DownloadUtil", "dispatcherDownloadState: title=" + itemBean.getTitle()
                    + ", downloadState=" + DownloadTag.getStatusText(state) + ", item progress=" + itemBean.getProgress()
                    + ", process=" + progress);
            // The state is stored on every call, even when the notification below is skipped.
            itemBean.setDownloadState(state);
            // State 1 is the one posted while loading, and the same percentage can arrive many
            // times. Reports 37, 37, 38 notify only for the first 37 and for 38. All other states
            // always notify.
            if (state == 1) {
                if (itemBean.getProgress() != progress) {
                    DownloadSubject.getInstance().handleDownloadChanged(itemBean, progress);
                    itemBean.setProgress(progress);
                }
            } else {
                DownloadSubject.getInstance().handleDownloadChanged(itemBean, progress);
            }
        }
    }

    /**
     * The URL must be non-empty and begin with "http", which also matches "https", or only an
     * error toast is shown. dataBean must be an ItemBean, because createCheckUpdateBean casts it
     * without checking.
     */
    @SuppressLint("MissingPermission")
    public static void downloadApk(Context context, String downloadUrl, String packageName, IDataBean dataBean, View view, Handler handler) {
        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.startsWith("http")) {
            RecommendLog.logInfo("DownloadUtil", "download downloadUrl=" + downloadUrl + ", " + packageName + ", " + ConstantConfig.downloadStates);
            SystemApplicationCheckUpdatesBean checkUpdatesBean = createCheckUpdateBean(downloadUrl, packageName, dataBean);

            List<SystemApplicationCheckUpdatesBean> checkUpdatesBeans = new ArrayList<>();
            checkUpdatesBeans.add(checkUpdatesBean);

            // A new listener is made for each call, and it captures this call's context, handler
            // and dataBean. The package name is read back from the task's tag rather than taken
            // from the enclosing parameters.
            UpdateDownloadListener downloadListener = new UpdateDownloadListener() {
                @Override
                public void taskStart(@NonNull com.liulishuo.okdownload.DownloadTask downloadTask) {
                    String packageName = ((SystemApplicationCheckUpdatesBean) downloadTask.getTag()).getDstPackage();
                    RecommendLog.logDebug("DownloadUtil", "taskStart downloadTask=" + downloadTask);

                    // The shared downloadStates map is marked LOADING before state 1 is posted
                    // with progress -1. That -1 differs from any real percentage, so the item is
                    // notified and its progress is reset.
                    ConstantConfig.downloadStates.put(packageName, ConstantConfig.DownLoadState.LOADING);
                    DownloadUtil.postDownloadState(packageName, 1, -1);
                }

                @Override
                public void progress(@NonNull com.liulishuo.okdownload.DownloadTask downloadTask, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                    // The division is done as a float, then scaled to a percentage and truncated.
                    // An offset of 52,428,800 bytes out of 104,857,600 gives 0.5 * 100 = 50.
                    int progress = (int) ((float) currentOffset / downloadTask.getInfo().getTotalLength() * 100);
                    String packageName = ((SystemApplicationCheckUpdatesBean) downloadTask.getTag()).getDstPackage();

                    if (handler != null) {
                        // The handler receives what=2, arg1=percentage, arg2=state 1 and
                        // obj=package name. taskEnd uses the same layout with its final state.
                        Message message = handler.obtainMessage(2);
                        message.arg1 = progress;
                        message.arg2 = 1;
                        message.obj = packageName;
                        handler.sendMessage(message);
                    }
                    DownloadUtil.postDownloadState(packageName, 1, progress);
                }

                @Override
                public void saveUpdateInfo(String packageName, SystemApplicationCheckUpdatesBean mInfo) {
                    // When the "tallalix_icon_update_key" flag is on, the package is also queued in
                    // pendingPackages.
                    if (AppConfig.getInstance().getBoolean("tallalix_icon_update_key", false)) {
                        ConstantConfig.pendingPackages.add(packageName);
                    }

                    // Reports state 3 at 100% for this package.
                    DownloadUtil.postDownloadState(packageName, 3, 100);
                }

                @Override
                public void taskEnd(@NonNull com.liulishuo.okdownload.DownloadTask downloadTask, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                    // The package name comes from the tag set when the task was created. Without a
                    // tag, nothing is updated.
                    SystemApplicationCheckUpdatesBean checkUpdatesBean = (SystemApplicationCheckUpdatesBean) downloadTask.getTag();
                    if (checkUpdatesBean == null) {
                        RecommendLog.logDebug("DownloadUtil", "taskEnd: task tag is null, return.-->" + downloadTask + ", endCause=" + cause);
                        return;
                    }

                    String dstPackage = checkUpdatesBean.getDstPackage();
                    int progress = -1;
                    int action = 6;
                    // The first dispatch depends only on the end cause. COMPLETED posts state 2 at
                    // 100, CANCELED posts 6 and anything else posts 5, with -1 when not complete.
                    // downloadStates becomes COMPLETE or STOP to match.
                    if (cause == EndCause.COMPLETED) {
                        action = 2;

                        progress = 100;
                        ConstantConfig.downloadStates.put(dstPackage, ConstantConfig.DownLoadState.COMPLETE);
                        DownloadUtil.postDownloadState(dstPackage, 2, 100);
                    } else if (cause == EndCause.CANCELED) {
                        ConstantConfig.downloadStates.put(dstPackage, ConstantConfig.DownLoadState.STOP);
                        DownloadUtil.postDownloadState(dstPackage, 6, -1);
                    } else {
                        ConstantConfig.downloadStates.put(dstPackage, ConstantConfig.DownLoadState.STOP);
                        DownloadUtil.postDownloadState(dstPackage, 5, -1);
                    }

                    // This second block runs only when the package is still registered as an
                    // ItemBean. After delete has removed the entry, only the dispatch above
                    // happens.
                    IDataBean iDataBean = ConstantConfig.dataBeans.get(dstPackage);
                    if (iDataBean instanceof ItemBean) {
                        ItemBean itemBean = (ItemBean) iDataBean;
                        RecommendLog.logDebug("DownloadUtil", "taskEnd: iDataBean=" + itemBean.getTitle() + ", endCause=" + cause);
                        // The state is recomputed here for the handler message and the second
                        // dispatch: 2 on completion, 6 on cancel, 5 otherwise.
                        action = (cause == EndCause.CANCELED ? 6 : 5);
                        if (cause == EndCause.COMPLETED) {
                            action = 2;
                            // 成功后记录安装包路径
                            itemBean.setDownloadFile(downloadTask.getFile().getAbsolutePath());

                            // packageName here is the downloadApk parameter, not the tag's
                            // package.
                            TrackReporter.reportDownloadSuccess(context, packageName, itemBean);

                            List<ItemBean> reportList = new ArrayList<>();
                            // Items without track data are reported through reportForAction, with
                            // the current time as both time arguments and action code 6. Items
                            // with track data use reportDownload.
                            if (TextUtils.isEmpty(itemBean.getTrackData())) {
                                reportList.add(itemBean);
                                new HttpService().reportForAction(context, reportList, String.valueOf(System.currentTimeMillis()),
                                        String.valueOf(System.currentTimeMillis()), null, null, 6, "reportDownload");
                            } else {
                                new HttpService().reportDownload(context, itemBean);
                            }

                            progress = 100;
                        } else {
                            // For an unfinished download, the progress is recomputed from the
                            // bytes saved so far. For example, 30 MB of 120 MB gives 25.
                            BreakpointInfo downloadProgressInfo = downloadTask.getInfo();
                            if (downloadProgressInfo != null) {
                                long total = downloadProgressInfo.getTotalLength();
                                String packageName1 = itemBean.getPackageName();
                                long totalOffset = downloadProgressInfo.getTotalOffset();
                                RecommendLog.logDebug("DownloadUtil", "taskEnd: total=" + total
                                        + ", totalOffset=" + totalOffset);
                                progress = (int) ((float) totalOffset / total * 100);
                                String packageName2 = packageName1;
                                // From here on, the handler message and the dispatch use the
                                // item's own package name instead of the tag's.
                                dstPackage = packageName2;
                            }
                        }

                        if (handler != null) {
                            Message message = handler.obtainMessage(2);
                            message.arg1 = progress;
                            message.arg2 = action;
                            message.obj = dstPackage;
                            handler.sendMessage(message);
                        }
                        DownloadUtil.postDownloadState(dstPackage, action, progress);
                    }
                }

                @Override
                public void setAutoInstall(String packageName, boolean success) {
                    // A successful auto-install leaves no trace. Only failures are logged,
                    // together with the enclosing dataBean.
                    if (!success) {
                        RecommendLog.logInfo("DownloadUtil", "ownLoadBeans.put: install failed:-->" + dataBean);
                    }
                }
            };

            try {
                if (dataBean instanceof ItemBean) {
                    RecommendLog.logInfo("DownloadUtil", "download dates : " + DownloadTag.getStatusText(((ItemBean) dataBean).getDownloadState()));
                    // The flag is set before the two reports, so the click is reported once per
                    // ItemBean even if downloadApk is called again for the same item. A failure
                    // here is only logged and does not stop the download.
                    if (!((ItemBean) dataBean).isReportDownClick()) {
                        ((ItemBean) dataBean).setReportDownClick(true);
                        TrackReporter.reportDownloadClick(context, packageName, (ItemBean) dataBean);
                        new HttpService().reportActionForRecommendApp(context, (ItemBean) dataBean);
                    }
                }
            } catch (Exception e) {
                RecommendLog.logDebug("DownloadUtil", "download err: " + e.toString());
            }

            // The bean must be registered before the dispatch below and before any listener
            // callback. dispatchDownloadState and taskEnd look it up by package name and ignore
            // packages that are not registered.
            ConstantConfig.dataBeans.put(packageName, dataBean);
            RecommendLog.logInfo("DownloadUtil", "ownLoadBeans.put: dataBean=" + dataBean);

            // Posts state 7 with progress -1 before the download manager is built and started.
            DownloadUtil.postDownloadState(packageName, 7, -1);
            DownloadManager downloadManager = new DownloadManager.Builder()
                    .setListener(downloadListener)
                    .build(context);
            RecommendLog.logDebug("DownloadUtil", "download dates : " + checkUpdatesBeans);
            if (checkUpdatesBeans.size() > 0) {
                downloadManager.startDownloads(checkUpdatesBeans);
            }
        } else {
            // Shown when the URL is empty or does not start with "http". In that case no bean is
            // registered and no download starts.
            ToastUtil.showToast(context, context.getResources().getString(R.string.download_url_err));
        }
    }

    /**
     * The network check and its toast run on the caller's thread. Only downloadApk itself runs on
     * an io thread, and any exception it throws goes to the error consumer, which logs it.
     */
    public static void asynchronousDownload(Context context, String downloadUrl, String packageName, IDataBean dataBean, View view, Handler handler) {
        if (!NetworkUtil.isNetworkValidated(context)) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.network_err_1));
            return;
        }
        RecommendLog.logInfo("DownloadUtil", " asynchronousDownload.put: dataBean=" + dataBean);

        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        downloadApk(context, downloadUrl, packageName, dataBean, view, handler);
                    }
                }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        RecommendLog.logInfo("DownloadUtil", "asynchronousDownload " + "downloadUrl=" + downloadUrl + ", " + o);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        RecommendLog.logError("DownloadUtil", "asynchronousDownload: ", throwable);
                    }
                });
    }

    /**
     * A matching bean is rebuilt from the same URL, package and item, and passed to the shared
     * DownloadManager instance. Only a DownloadManager.CancelThrowable in the error path leads to
     * dispatching state 6 at the item's current progress.
     */
    public static void cancelDownload(Context context, String downloadUrl, String packageName, ItemBean iDataBean) {
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        SystemApplicationCheckUpdatesBean checkUpdatesBean = createCheckUpdateBean(downloadUrl, packageName, iDataBean);

                        DownloadManager downloadManager = DownloadManager.getInstance(context);
                        RecommendLog.logDebug("DownloadUtil", "cancel 222 dates : " + downloadUrl);
                        downloadManager.cancel(checkUpdatesBean);
                    }
                }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        RecommendLog.logInfo("DownloadUtil", "asynchronousDownload " + "downloadUrl=" + downloadUrl + ", " + o);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if (throwable instanceof DownloadManager.CancelThrowable) {
                            ItemBean itemBean = iDataBean;
                            DownloadUtil.dispatchDownloadState(packageName, 6, itemBean.getProgress());
                            RecommendLog.logDebug("DownloadUtil", "asynchronousDownload " + " err o=" + throwable);
                        }
                        // This toast is shown for any error from the cancel, not only for
                        // CancelThrowable.
                        ToastUtil2.showToastRes(context, R.string.wait_a_minute);
                        RecommendLog.logError("DownloadUtil", "asynchronousDownload " + " err downloadUrl=" + downloadUrl, throwable);
                    }
                });
    }

    public static void delete(Context context, String downloadUrl, String packageName, ItemBean iDataBean) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                // The package is unregistered before the stop. Once it is gone, later state
                // dispatches for it find no ItemBean and change nothing.
                ConstantConfig.dataBeans.remove(packageName);
                SystemApplicationCheckUpdatesBean checkUpdatesBean = createCheckUpdateBean(downloadUrl, packageName, iDataBean);

                RecommendLog.logDebug("DownloadUtil", "delete dates : " + downloadUrl);
                DownloadManager downloadManager = DownloadManager.getInstance(context);
                downloadManager.stopAndDelete(checkUpdatesBean);
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        RecommendLog.logInfo("DownloadUtil", "delete " + "downloadUrl=" + downloadUrl + ", " + o);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        RecommendLog.logError("DownloadUtil", "delete " + " err downloadUrl=" + downloadUrl, throwable);
                    }
                });
    }

    /**
     * Builds the request that DownloadManager uses for start, cancel and stopAndDelete. dataBean
     * must be an ItemBean, or the casts for MD5 and version code throw ClassCastException. The
     * creation time is set from the current clock on every call.
     */
    public static SystemApplicationCheckUpdatesBean createCheckUpdateBean(String downloadUrl, String packageName, IDataBean dataBean) {
        SystemApplicationCheckUpdatesBean checkUpdatesBean = new SystemApplicationCheckUpdatesBean();
        checkUpdatesBean.setDstFileMd5(((ItemBean) dataBean).getApkMd5());
        checkUpdatesBean.setInstalledType(0);
        checkUpdatesBean.setDstNoExistDown(1);
        checkUpdatesBean.setDstDownloadType(2);
        checkUpdatesBean.setCreateTime(System.currentTimeMillis());
        checkUpdatesBean.setApkVersion(((ItemBean) dataBean).getVersionCode());
        checkUpdatesBean.setDstDownloadUrl(downloadUrl);
        checkUpdatesBean.setDstPackage(packageName);
        checkUpdatesBean.setModule("launcher_YYB");
        return checkUpdatesBean;
    }
}
