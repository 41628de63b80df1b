package com.tallalix.freemelite.checkupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;
import com.tallalix.freemelite.checkupdate.db.AppDatabase;
import com.tallalix.freemelite.checkupdate.http.bean.CheckUpdateRequest;
import com.tallalix.freemelite.checkupdate.http.bean.CheckUpdateResponse;
import com.tallalix.freemelite.checkupdate.http.bean.SystemApplicationCheckUpdatesBean;
import com.tallalix.freemelite.common.util.PackageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.checkupdate.dao.CheckUpdateDao;
import app.update2.UpdateDownloadListener;
import checkupdate.CheckUpdateLog;
import checkupdate.DeviceUtils;
import checkupdate.UpdatePrefs;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The check-update work behind UpdateMonitor2, run one job at a time on its own thread: asks the
 * check-update server which system apps have a newer file, keeps the answer's rows in the
 * checkUpdates table, downloads each file (DownloadManager checks its MD5 and installs it) and
 * drops the rows of a package once that version is installed.
 */
public class UpdateAppService {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    public static volatile UpdateAppService instance;

    private final Context context;
    private final Handler handler;
    private final DownloadManager downloadManager;

    private UpdateAppService(Context context) {
        this.context = context.getApplicationContext();
        HandlerThread thread = new HandlerThread("check-update");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.downloadManager = new DownloadManager.Builder().setListener(new UpdateDownloadListener() {
            @Override
            public void saveUpdateInfo(String packageName, SystemApplicationCheckUpdatesBean updateInfo) {
                // The file is complete and its MD5 matched: the row keeps where it lies.
                handler.post(() -> {
                    getDao().updateLocalPath(updateInfo.getLocalPath(), updateInfo.getDstDownloadUrl());
                    getDao().updateHandled(packageName, updateInfo.getApkVersion(), true);
                });
            }
        }).build(this.context);
    }

    public static UpdateAppService getInstance(Context context) {
        if (instance == null) {
            synchronized (UpdateAppService.class) {
                if (instance == null) {
                    instance = new UpdateAppService(context);
                }
            }
        }
        return instance;
    }

    /**
     * The server's address comes from the setting checkupdate.server.base_url when one is set.
     */
    public static String getQueryUrl() {
        return System.getProperty("checkupdate.server.base_url", "https://checkupdate.example") + "/api/checkUpdate";
    }

    private CheckUpdateDao getDao() {
        return AppDatabase.getInstance(context).getCheckUpdatesDao();
    }

    public void postServerQuery() {
        handler.post(this::serverQuery);
    }

    public void postLocalCheck() {
        handler.post(this::localCheck);
    }

    public void postPackageUpdated(Uri uri) {
        handler.post(() -> packageUpdated(uri.getSchemeSpecificPart()));
    }

    /**
     * Sends the device's request with the data versions kept from the last answer; new rows are
     * stored (a package and version already stored is kept once) and then everything stored is
     * checked as on a retry.
     */
    private void serverQuery() {
        String content = new CheckUpdateRequest(context, true, true, true).toJsonStr();
        Request request = new Request.Builder().url(getQueryUrl()).post(RequestBody.create(content, JSON)).build();
        CheckUpdateResponse answer;
        try (Response response = CLIENT.newCall(request).execute()) {
            answer = new Gson().fromJson(response.body().string(), CheckUpdateResponse.class);
        } catch (Exception e) {
            CheckUpdateLog.logError("serverQuery failed: " + e);
            return;
        }
        if (answer == null || answer.getCode() != 0) {
            CheckUpdateLog.logError("serverQuery refused: " + (answer == null ? null : answer.getMessage()));
            return;
        }
        UpdatePrefs prefs = UpdatePrefs.getInstance(context);
        prefs.setLastQueryTime(System.currentTimeMillis());
        if (answer.getData() != null && answer.getData().getVersion() != null) {
            prefs.setLocalVersions(answer.getData().getVersion());
        }
        if (answer.hasData()) {
            List<SystemApplicationCheckUpdatesBean> rows = new ArrayList<>();
            for (SystemApplicationCheckUpdatesBean bean : answer.getData().getSystemApplicationCheckUpdates()) {
                if (getDao().findByPackageAndVersion(bean.getDstPackage(), bean.getApkVersion()) == null) {
                    bean.setCreateTime(System.currentTimeMillis());
                    rows.add(bean);
                }
            }
            CheckUpdateLog.logError("serverQuery stores " + rows.size() + " new rows");
            getDao().insert(rows);
        }
        localCheck();
    }

    /**
     * Each stored row: dropped when its version is installed; downloaded when it has no good file
     * yet; handed to the installer again when its file lies ready.
     */
    private void localCheck() {
        List<SystemApplicationCheckUpdatesBean> downloads = new ArrayList<>();
        for (SystemApplicationCheckUpdatesBean bean : getDao().getAll()) {
            if (DeviceUtils.getVersionCode(context, bean.getDstPackage()) >= bean.getApkVersion()) {
                getDao().deleteByPackageAndVersion(bean.getDstPackage(), bean.getApkVersion());
                downloadManager.stopAndDelete(bean);
            } else if (bean.isHandled() && bean.getLocalPath() != null && new File(bean.getLocalPath()).isFile()) {
                PackageUtil.installApk(context, new File(bean.getLocalPath()), bean.getDstPackage());
            } else {
                downloads.add(bean);
            }
        }
        CheckUpdateLog.logError("localCheck downloads " + downloads.size() + " files");
        if (!downloads.isEmpty()) {
            downloadManager.startDownloads(downloads);
        }
    }

    /**
     * A package was added: its rows up to the installed version are done, and so are their files.
     */
    private void packageUpdated(String packageName) {
        int installed = DeviceUtils.getVersionCode(context, packageName);
        for (SystemApplicationCheckUpdatesBean bean : getDao().getAll()) {
            if (packageName.equals(bean.getDstPackage()) && installed >= bean.getApkVersion()) {
                CheckUpdateLog.logError("packageUpdated " + packageName + " " + bean.getApkVersion() + " installed");
                getDao().deleteByPackageAndVersion(packageName, bean.getApkVersion());
                downloadManager.stopAndDelete(bean);
            }
        }
    }
}
