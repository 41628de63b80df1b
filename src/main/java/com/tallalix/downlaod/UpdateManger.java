/*
 * Drives the self-update cycle. startUpdate checks the network and a RUNNING guard, and
 * checkAndDownload then queries the mirrors and decides whether an update is offered. It either
 * installs a previously verified file or starts a download through DownloadManager2, depending on
 * the stored network policy. Two shared fields track progress: queryResult for the last query and
 * updateState for the whole cycle, which DownloadManager2's listener later sets to COMPLETE or
 * ERROR. A single instance is kept per process, and the mirror list is built once into a static
 * list.
 */
package com.tallalix.downlaod;

import android.content.Context;
import android.text.TextUtils;

import com.tallalix.freemelite.common.util.NetWorkUtils;
import com.tallalix.freemelite.common.util.LauncherPrefs;

import java.io.File;
import java.util.ArrayList;

import net.HttpUtils;
import app.logging.Logger;

public class UpdateManger {

    public static UpdateManger instance;
    /**
     * Filled on the first getUpdateUrls call and reused afterwards, so later changes to the
     * property or meta-data have no effect.
     */
    public static ArrayList mirrorUrls = new ArrayList<>();
    /**
     * Passed as the key argument of every HttpUtils.doPost query.
     */
    public static String requestKey = "REQUEST_KEY_PLACEHOLDER";

    public Context context;
    public DownloadManager2 downloadManager;
    /**
     * queryUpdate sets DO_QUERYING for the length of a query, then a final result.
     */
    public QueryRes queryResult = QueryRes.UNINTIAL;
    /**
     * startUpdate sets RUNNING; checkAndDownload and DownloadManager2's listener move it on.
     */
    public UpdateState updateState = UpdateState.IDLE;

    public UpdateManger(Context context) {
        this.context = context;
        if (downloadManager == null) {
            this.downloadManager = DownloadManager2.getInstance(this.context);
        }
    }

    public static UpdateManger getInstance(Context context) {
        synchronized (UpdateManger.class) {
            if (instance == null) {
                instance = new UpdateManger(context);
            }
            return instance;
        }
    }

    /**
     * On the first call, two mirrors are seeded and a configured URL starting with http is moved
     * to index 0, with any duplicate removed first. E.g. a configured URL equal to the second
     * mirror gives a two-entry list with that mirror first. The meta-data is read even when the
     * property is set, because it is evaluated as the default argument.
     */
    public static ArrayList getUpdateUrls(Context context) {
        if (mirrorUrls.isEmpty()) {
            mirrorUrls.add("https://mirror-one.example:2525");
            mirrorUrls.add("https://mirror-two.example");
            // A URL from the setting update.server.base_url, else from the service meta-data,
            // takes priority over the built-in mirrors.
            String updateUrl = System.getProperty("update.server.base_url",
                    UpdateHelper.getMetaDataString(context, "UPDATESELF_UPDATEURL"));
            if (!TextUtils.isEmpty(updateUrl) && updateUrl.startsWith("http")) {
                if (mirrorUrls.contains(updateUrl)) {
                    mirrorUrls.remove(updateUrl);
                }
                mirrorUrls.add(0, updateUrl);
            }
        }
        return mirrorUrls;
    }

    public void downloadApk(String updateUrl) {
        // The name is everything after the last slash, e.g. .../files/app.apk gives app.apk; a URL
        // with no slash is used whole, since lastIndexOf gives -1 and substring starts at 0.
        String fileName = updateUrl.substring(updateUrl.lastIndexOf("/") + 1);
        downloadManager.startDownload(fileName, updateUrl);
    }

    public void setUpdateState(UpdateState state) {
        this.updateState = state;
    }

    /**
     * Returns early when the cycle is already RUNNING. From IDLE, COMPLETE or ERROR it sets
     * RUNNING and runs checkAndDownload synchronously on the caller's thread, network query
     * included. With no active network it only records HTTP_ERROR and leaves updateState
     * unchanged.
     */
    public void startUpdate() {
        Logger.i("Auxiliary_UpdateManger", "startUpdate state:" + updateState);
        if (NetWorkUtils.isActiveNetworkAvailable(context)) {
            if (updateState == UpdateState.RUNNING) {
                Logger.w("Auxiliary_UpdateManger", "startUpdate update is running.");
                return;
            }
            if (updateState == UpdateState.ERROR) {
                updateState = UpdateState.RUNNING;
                checkAndDownload();
                return;
            }
            updateState = UpdateState.RUNNING;
            checkAndDownload();
        } else {

            queryResult = QueryRes.HTTP_ERROR;
            Logger.w("Auxiliary_UpdateManger", "startUpdate network is not connected!!!");
        }
    }

    public final QueryResponse queryUpdate() {
        // The old result is saved first because DO_QUERYING is written before the check; a call
        // that finds a query in flight returns null and leaves the marker in place.
        QueryRes tempResult = queryResult;
        queryResult = QueryRes.DO_QUERYING;
        if (tempResult == QueryRes.DO_QUERYING) {
            return null;
        }

        if (!NetWorkUtils.isActiveNetworkAvailable(context)) {
            queryResult = QueryRes.HTTP_ERROR;
            Logger.w("Auxiliary_UpdateManger", "network is not connected!!!");
            return null;
        }
        String content = UpdateHelper.buildQueryContent(context);
        Logger.i("Auxiliary_UpdateManger", "queryUpdate content=" + content);

        QueryResponse queryResponse = null;
        try {
            String response = queryUpdateFromUrls(getUpdateUrls(context), content);
            Logger.i("Auxiliary_UpdateManger", "queryUpdate response=" + response);
            queryResponse = UpdateHelper.parseQueryResponse(response);
            Logger.i("Auxiliary_UpdateManger", "queryUpdate queryResponse=" + queryResponse);
            // NO_NEW is the default outcome, kept for an empty or unparsable reply or a null body.
            queryResult = QueryRes.NO_NEW;
            if (queryResponse != null) {
                QueryResponse.BodyBean body = queryResponse.getBody();
                if (body != null) {
                    int updatePolicy = LauncherPrefs.getLauncherUpdateSelfPolicyKey(context);
                    Logger.d("Auxiliary_UpdateManger", ">>>>>>>policyKey = " + updatePolicy);
                    // An error code of 0 together with a stored policy of -1 suppresses the offer;
                    // in every other case a non-empty file URL makes the result FOUND_NEW.
                    if (body.getErrorCode() == 0 && updatePolicy == -1) {
                        Logger.w("Auxiliary_UpdateManger", "queryUpdate errorCode=0 and policy=3 ---> QueryState = NO_NEW");
                    } else {
                        if (!TextUtils.isEmpty(body.getFileUrl())) {
                            queryResult = QueryRes.FOUND_NEW;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.w("Auxiliary_UpdateManger", "queryUpdate ERR:" + e);
            queryResult = QueryRes.HTTP_ERROR;
        }
        return queryResponse;
    }

    /**
     * Returns true only when the file exists and its hash equals the checksum DownloadManager2
     * saved after its last verified download. The check is case-sensitive, which works because the
     * saved value is the computed uppercase hash; an empty saved value never matches.
     */
    public final boolean isApkDownloaded(File file) {
        if (file.exists()) {
            String fileMd5 = UpdateHelper.fileMd5(file.getAbsolutePath());
            String md5 = LauncherPrefs.getStringPref(context, "key_apk_file_md5", "");
            Logger.i("Auxiliary_UpdateManger", "checkFile. fileMd5=" + fileMd5 + ", " + md5);
            if (!TextUtils.isEmpty(fileMd5) && fileMd5.equals(md5)) {
                Logger.w("Auxiliary_UpdateManger", "checkFile file is already exist completely.");
                return true;
            }
        }
        return false;
    }

    public final void checkAndDownload() {
        QueryResponse queryResponse = queryUpdate();
        String updateUrl;
        if (queryResult == QueryRes.FOUND_NEW) {
            // queryResponse is non-null here, because only a parsed reply with a body can set
            // FOUND_NEW.
            updateUrl = queryResponse.getBody().getFileUrl();
            if (!TextUtils.isEmpty(updateUrl)) {
                String fileName = updateUrl.substring(updateUrl.lastIndexOf("/") + 1);
                File file = new File(UpdateHelper.getDownloadDir(context), fileName);
                if (isApkDownloaded(file)) {
                    updateState = UpdateState.COMPLETE;
                    UpdateHelper.installApkIfNewer(context, file);
                } else {
                    // The expected checksum must be stored before the download starts, since the
                    // completion callback compares the finished file against it.
                    DownloadManager2.setMd5(downloadManager, queryResponse.getBody().g);
                    int policy = LauncherPrefs.getLauncherUpdateSelfPolicyKey(context);
                    String networkType = NetWorkUtils.getNetworkTypeName(context);
                    // Policy 1: Wi-Fi only, 2: mobile data only, 3: any network.
                    if ("WIFI".equals(networkType)) {
                        // E.g. policy 2 on Wi-Fi ends the cycle as IDLE without downloading. Any
                        // type other than WIFI, including an unknown one, goes to the mobile-data
                        // branch.
                        if (policy == 1 || policy == 3) {
                            // Once the download starts, updateState stays RUNNING until
                            // DownloadManager2's listener sets COMPLETE or ERROR.
                            downloadApk(updateUrl);
                        } else {
                            updateState = UpdateState.IDLE;
                        }
                    } else if (policy == 2 || policy == 3) {
                        downloadApk(updateUrl);
                    } else {
                        updateState = UpdateState.IDLE;
                    }
                }
            } else {
                updateState = UpdateState.IDLE;
                Logger.w("Auxiliary_UpdateManger", "startUpdate response is err.");
            }
        } else {
            // Any result other than FOUND_NEW, HTTP_ERROR included, empties the download
            // directory.
            UpdateHelper.clearDownloadDir(context);
            updateState = UpdateState.IDLE;
        }
    }

    /**
     * Posts the same content to each URL in order and stops at the first non-empty reply; an empty
     * reply without an exception moves on to the next URL. It throws only when no URL gave a
     * non-empty reply and at least one raised an exception. Otherwise it returns the last reply,
     * and an empty list returns the empty string.
     */
    public static String queryUpdateFromUrls(ArrayList<String> urls, String contents) {
        String line = "";
        Exception lastError = null;
        for (String urlString : urls) {
            try {
                line = HttpUtils.doPost(urlString, contents, null, requestKey, true);
                Logger.w("Auxiliary_UpdateManger", "queryUpdateDoPost contents:" + contents + " \nurlString:" + urlString + "\nline:" + line);
                if (!TextUtils.isEmpty(line)) {
                    break;
                }
            } catch (Exception exception) {
                lastError = exception;
                Logger.w("Auxiliary_UpdateManger", "queryUpdateDoPost Exception = " + exception);
            }
        }
        if (TextUtils.isEmpty(line) && lastError != null) {
            throw new RuntimeException(lastError);
        }
        return line;
    }

    /**
     * DO_QUERYING also serves as the marker queryUpdate checks to refuse overlapping queries.
     */
    public enum QueryRes {
        UNINTIAL,
        FOUND_NEW,
        NO_NEW,
        HTTP_ERROR,
        DO_QUERYING
    }

    /**
     * RUNNING blocks startUpdate; COMPLETE and ERROR come from checkAndDownload or
     * DownloadManager2's listener.
     */
    public enum UpdateState {
        IDLE,
        RUNNING,
        COMPLETE,
        ERROR
    }
}
