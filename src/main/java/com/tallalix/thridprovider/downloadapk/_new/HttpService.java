package com.tallalix.thridprovider.downloadapk._new;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.tallalix.freemelite.common.util.DeviceInfoUtil;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.freemelite.common.util.MacAddressUtil;
import com.tallalix.freemelite.common.util.DeviceIdentity;
import com.tallalix.thridprovider.util.NetworkUtil;
import com.tallalix.thridprovider.util.RecommendLog;
import com.tallalix.thridprovider.util.SystemInfoUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import reporter.ClickReporter;
import app.security.config.CryptoConfigProvider;
import permission.PermissionHelper;
import app.core.ResourceLoader;
import track.TrackReporter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Network client for recommendation lists, search, detail and action reports. Every async call
 * completes on an OkHttp worker thread, so callers must move UI work back to the main thread
 * themselves.
 */
public class HttpService {
    private static final String TAG = "HttpService";
    /**
     * List type codes sent to the list endpoint and used to route results. The MORE_ variants are
     * the base codes plus 10, e.g. 10001 and 10011. 10014, 10015 and 10024 also serve as click
     * types in reportForActionNew.
     */
    public static final int RECOMMEND_TYPE = 10001;
    public static final int BOUTIQUE_TYPE = 10003;
    /**
     * Sent as the cpu field in every report, whatever the device.
     */
    private static final String CPU_DEFAULT = "MTK";
    public static final int NECESSARY_TYPE = 10002;
    public static final int NEWSPAGE_TYPE = 10004;
    public static final int GLOBAL_SEARCH_TYPE = 10005;
    public static final int NECESSARY_SPLASH_TYPE = 10006;
    public static final int SUGGESTION_TYPE = 10007;
    public static final int NEWS_LOCK_APP_TYPE = 10008;
    public static final int GLOBAL_SEARCH_REPORT_TYPE = 10015;
    public static final int NEWSPAGE_WEBSITE_TYPE = 10014;
    public static final int MORE_NECESSARY_TYPE = 10012;
    public static final int MORE_BOUTIQUE_TYPE = 10013;
    public static final int MORE_RECOMMEND_TYPE = 10011;
    public static final int NEWSPAGE_MORE_TYPE = 10024;
    public static final int PHONE_STATE_PERMISSION_REQUEST_CODE = 1010101;
    public static final String mediaType = "application/json;charset=utf-8";

    /**
     * Every request is a JSON POST that asks for the connection to be closed after the exchange.
     */
    private Request buildRequest(String postStr, String url) {
        return new Request.Builder()
                .header("contentType", "utf-8")
                .header("Content-Type", "application/json; charset=utf-8")
                .addHeader("Connection", "close")
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postStr)).build();
    }

    /**
     * Same request plus an OkHttp tag; the v3 endpoint calls pass "li_tag".
     */
    private Request buildRequest(String postStr, String url, String tag) {
        return new Request.Builder()
                .header("contentType", "utf-8")
                .header("Content-Type", "application/json; charset=utf-8")
                .addHeader("Connection", "close")
                .tag(tag)
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postStr)).build();
    }

    /**
     * Serializes one SingleReport per item as a JSON array; an empty list gives "[]".
     */
    private String createReportRequest(Context context, List<ItemBean> dataBeans, String start, String end, String x, String y, int event,
                                       String reportName, int clickType) {
        List<ReportRequest.SingleReport> singleReports = new ArrayList<>();
        for (ItemBean dataBean : dataBeans) {
            singleReports
                    .add(createReportRequestForItem(context, dataBean, start, end, x, y, event, reportName, clickType));
        }
        return new Gson().toJson(singleReports);
    }

    /**
     * Same as above, with the click type fixed at 900.
     */
    private String createReportRequest(Context context, List<ItemBean> dataBeans, String start, String end, String x, String y, int event,
                                       String reportName) {
        List<ReportRequest.SingleReport> singleReports = new ArrayList<>();
        for (ItemBean dataBean : dataBeans) {
            singleReports
                    .add(createReportRequestForItem(context, dataBean, start, end, x, y, event, reportName, 900));
        }
        return new Gson().toJson(singleReports);
    }

    @RequiresPermission(allOf = {"android.permission.ACCESS_WIFI_STATE", "android.permission.INTERNET"})
    public void reportForAction(Context context, List<ItemBean> dataBeans, String start, String end, String x, String y, int event,
                                String reportName) {
        RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>reportForAction " + Config.Url.URL_APP_RECOMMEND_NEW_DATA_UPLOAD_NEW + ", reportName=" + reportName + ", event=" + event + ", dataBeans=" + (dataBeans == null ? null : dataBeans.size()));
        // dataBeans must be non-null, because createReportRequest iterates it before the null
        // check below.
        String postStrForRequest = createReportRequest(context, dataBeans, start, end, x, y, event, reportName);
        String packageNames = "";
        int sourceType = -1;
        // Labels the tracked result. For example, reportClick with event -1 gives reportClick_-1,
        // tracked as suc_reportClick_-1 or fail_reportClick_-1.
        String actionReport = reportName + "_" + event;
        if (dataBeans != null && dataBeans.size() > 0) {
            for (ItemBean item : dataBeans) {
                // Comma-joined with a trailing comma, e.g. packages a and b give "a,b,".
                packageNames += item.getPackageName() + ",";
            }
            // The first item's source type stands for the whole batch; it stays -1 when the list
            // is empty.
            sourceType = dataBeans.get(0).getSourceType();
        }
        reportForAction(context, postStrForRequest, actionReport, packageNames, sourceType);
    }

    @RequiresPermission(allOf = {"android.permission.ACCESS_WIFI_STATE", "android.permission.INTERNET"})
    public void reportForAction(Context context, String postStrForRequest, String actionReport, final String packageName, final int sourceType) {
        String url = Config.Url.URL_APP_RECOMMEND_NEW_DATA_UPLOAD_NEW;
        RecommendLog.logInfo(TAG, "reportForAction url: " + url);
        RecommendLog.logInfo(TAG, "reportForAction request: " + postStrForRequest);
        Request request = buildRequest(postStrForRequest, url);
        CryptoConfigProvider.createHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RecommendLog.logDebug(TAG, ">>>>>>>>>>>>>>>>>reportForAction onFailure:" + e);
                TrackReporter.reportActionResult(context, packageName, sourceType, "fail_" + actionReport);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>reportForAction onResponse:" + string);
                // Only HTTP 200 counts as success; any other status, including other 2xx codes, is
                // tracked as a failure. The body is read first, so it is logged either way.
                if (response.code() != 200) {
                    TrackReporter.reportActionResult(context, packageName, sourceType, "fail_" + actionReport);
                } else {
                    TrackReporter.reportActionResult(context, packageName, sourceType, "suc_" + actionReport);
                }
            }
        });
    }

    @RequiresPermission(allOf = {"android.permission.ACCESS_WIFI_STATE", "android.permission.INTERNET"})
    private void reportForActionNew(Context context, String reportName, String trackData, String actionReport, String packageName, int sourceType) {
        // Wraps the single track data string in a one-element list.
        reportForActionNew(context, reportName, Arrays.asList(trackData), actionReport, packageName, sourceType);
    }

    @RequiresPermission(allOf = {"android.permission.ACCESS_WIFI_STATE", "android.permission.INTERNET"})
    private void reportForActionNew(Context context, String reportName, List<ItemBean> dataBeans, String actionReport) {
        List<String> trackDatas = new ArrayList<>();
        String packageNames = "";
        int sourceType = -1;
        if (!CollectionUtils.isEmpty(dataBeans)) {
            for (ItemBean item : dataBeans) {
                packageNames += item.getPackageName() + ",";
                String trackData = item.getTrackData();
                if (!TextUtils.isEmpty(trackData)) {
                    trackDatas.add(trackData);
                }
            }
            sourceType = dataBeans.get(0).getSourceType();
        }
        // When no item has track data, nothing is sent and no result is tracked. Items without
        // track data still count in packageNames.
        if (trackDatas.size() > 0) {
            reportForActionNew(context, reportName, trackDatas, actionReport, packageNames, sourceType);
        }
    }

    @RequiresPermission(allOf = {"android.permission.ACCESS_WIFI_STATE", "android.permission.INTERNET"})
    private void reportForActionNew(Context context, String reportName, List<String> trackDatas, String actionReport, String packageName, int sourceType) {
        String url = Config.Url.PACKAGE_URL.concat("/report");
        RecommendLog.logInfo(TAG, "reportForActionNew url: " + url);
        // Some source types are reported under their own report type
        int clickType = 0;
        // Source 9 maps to 10015, 10 to 10014 and 12 to 10024; every other source type sends 0.
        if (sourceType == 9) {
            clickType = GLOBAL_SEARCH_REPORT_TYPE;
        } else if (sourceType == 10) {
            clickType = NEWSPAGE_WEBSITE_TYPE;
        } else if (sourceType == 12) {
            clickType = NEWSPAGE_MORE_TYPE;
        }
        RecommendReport_info reportInfoNew = new RecommendReport_info(context, trackDatas, reportName, clickType);
        String request = reportInfoNew.toJson();
        RecommendLog.logInfo(TAG, "reportForActionNew request: " + request);
        Request req = buildRequest(request, url,"li_tag");
        CryptoConfigProvider.createHttpClient().newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RecommendLog.logDebug(TAG, ">>>>>reportForActionNew onFailure:" + e);
                TrackReporter.reportActionResult(context, packageName, sourceType, "fail_" + actionReport);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                RecommendLog.logInfo(TAG, ">>reportForActionNew onResponse:" + string);
                if (response.code() != 200) {
                    TrackReporter.reportActionResult(context, packageName, sourceType, "fail_" + actionReport);
                } else {
                    TrackReporter.reportActionResult(context, packageName, sourceType, "suc_" + actionReport);
                }
            }
        });
    }

    /**
     * Builds a fresh client per call, used only by getRecommendAggregation instead of the shared
     * CryptoConfigProvider client. It retries on connection failure.
     */
    private OkHttpClient buildOkHttpClient() {
        return new OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .build();
    }

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE})
    private String createRecommnedRequest(List<String> excludePackages, ComponentName componentName, Activity activity, int num) {
        RecommendAppRequest request = new RecommendAppRequest(activity);
        request.setIp(NetworkUtils.getIPAddress(true));
        request.setApiLevel(String.valueOf(com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode()));
        request.setOsv(com.blankj.utilcode.util.DeviceUtils.getSDKVersionName());
        request.setSerialno("");
        request.setSw(com.blankj.utilcode.util.ScreenUtils.getScreenWidth());
        request.setSh(com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        request.setDip((int) com.blankj.utilcode.util.ScreenUtils.getScreenDensity());
        request.setSo(1);
        request.setNet(NetworkUtil.getNetworkType(activity));
        request.setUa(SystemInfoUtil.getTallalixVersion());
        request.setNum(num);
        if (componentName == null) {
            request.setRecomAppname(null);
            request.setRecomApppkg(null);
        } else {
            request.setRecomAppname(AppUtils.getAppName());
            request.setRecomApppkg(componentName.getPackageName());
        }
        request.setTallalixChannel(DeviceInfoUtil.getChannel(activity));
        request.setTallalixModel(DeviceInfoUtil.getBrandName());
        request.setTallalixChipid(DeviceIdentity.getDeviceId(activity));
        request.setTallalixCustomer(DeviceInfoUtil.getCustomerChannel(activity));
        request.setClientPackage(activity.getPackageName());
        request.setAd_height(500);
        request.setAd_width(600);
        // getCellInfo is called once per field: index 0 feeds infoLa and index 1 feeds infoCi.
        request.setInfoLa(DeviceInfoUtil.getCellInfo(activity)[0]);
        request.setInfoCi(DeviceInfoUtil.getCellInfo(activity)[1]);

        // The excluded packages are appended to the installed list, so that list must be mutable
        // and may end up with duplicates.
        List<String> packages = SystemInfoUtil.getUserInstalledPackages(activity);
        if (excludePackages != null) {
            packages.addAll(excludePackages);
        }
        request.setNotDuplicatePkgList(packages);
        return new Gson().toJson(request);
    }

    /**
     * Builds one report entry for an item. start, end, x and y pass through as given and may be
     * null.
     */
    private ReportRequest.SingleReport createReportRequestForItem(Context context, ItemBean dataBean, String start, String end, String x, String y, int event, String reportName, int clickType) {
        String imei = "";
        ReportRequest.SingleReport singleReport = new ReportRequest.SingleReport();
        singleReport.setEnd(end);
        singleReport.setStart(start);
        singleReport.setX(x);
        singleReport.setY(y);
        singleReport.setSequence(dataBean.getSequence());
        singleReport.setChannel(dataBean.getChannel());
        singleReport.setPackageName(dataBean.getPackageName());
        singleReport.setMode("app");
        singleReport.setAppId(dataBean.getAppId());
        singleReport.setRecommendId(dataBean.getRecommendId());
        singleReport.setSource(dataBean.getSource());
        singleReport.setApkId(dataBean.getApkId());
        singleReport.setInterfaceName(dataBean.getInterfaceName());
        singleReport.setLastInterfaceName(dataBean.getLastInterfaceName());
        // Type 7 items carry the report name instead of the event code; all other items carry the
        // event. getRecommendAggregation copies the type from the server response onto each item.
        if(dataBean.getType() == 7){
            singleReport.setReportName(reportName);
        }else{
            singleReport.setEvent(event);
        }

        // A non-positive click type falls back to 900, so 200 stays 200 while 0 or -1 becomes 900.
        if (clickType > 0) {
            singleReport.setClickType(clickType);
        } else {
            singleReport.setClickType(900);
        }
        singleReport.setAndroidId(com.blankj.utilcode.util.DeviceUtils.getAndroidID());
        singleReport.setManufacture(Build.MANUFACTURER);
        singleReport.setHostVersionCode(AppUtils.getAppVersionCode());

        ReportRequest.SingleReport.InfoBean info = new ReportRequest.SingleReport.InfoBean();
        try {
            // IMEI is read only when READ_PHONE_STATE is granted. Without it, or if the read
            // throws, an empty string is sent.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                imei = PhoneUtils.getIMEI();
            }
        } catch (Exception e) {
            RecommendLog.logDebug(TAG, "createReportRequest imei err:" + e);
        }
        info.setImei(imei);
        info.setOaid(ClickReporter.getInstance().getOaid());
        String imsi = "";
        // IMSI is read without a permission check. Any exception leaves it as an empty string, so
        // a failed lookup does not drop the report.
        try {
            imsi = PhoneUtils.getIMSI();
        } catch (Exception e) {
            RecommendLog.logDebug(TAG, "createReportRequest imsi err:" + e);
        }
        info.setImsi(imsi);
        info.setHsman(DeviceInfoUtil.getBrand());
        info.setHstype(DeviceInfoUtil.getBrandName());
        info.setOsver(DeviceInfoUtil.getTallalixVersion());
        info.setSwidth(com.blankj.utilcode.util.ScreenUtils.getScreenWidth());
        info.setSheight(com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        info.setCpu(CPU_DEFAULT);
        info.setRamsize(SystemInfoUtil.getAvailableStorage(context));
        info.setNetwork(String.valueOf(NetworkUtil.getNetworkType(context)));
        info.setMac(MacAddressUtil.getMacAddress(context));
        info.setDocid(dataBean.getDocid());
        info.setSname(dataBean.getSname());
        info.setVersionname(AppUtils.getAppVersionName());
        info.setVersioncode(dataBean.getVersionCode());
        info.setCateid(dataBean.getCateid());
        info.setCatename(dataBean.getCatename());
        info.setUuid(DeviceIdentity.getDeviceId(context));
        info.setIp(NetworkUtils.getIPAddress(true));
        info.setUa(DeviceInfoUtil.getTallalixVersion());
        singleReport.setInfo(info);
        singleReport.setType(dataBean.getType());
        Log.d(TAG, "createReportRequest type:" + singleReport.getType() + ",reportName=" + singleReport.getReportName() + ", clickType=" + singleReport.getClickType() + ", interfaceName=" + singleReport.getInterfaceName() + ", lastInterfaceName=" + singleReport.getLastInterfaceName() + ", versionCode=" + info.getVersioncode());
        return singleReport;
    }

    @SuppressLint("MissingPermission")
    private String createWashPackagesRequest(Context context, List<String> yybPackages) {
        RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>createWashPackagesRequest:" + yybPackages);
        WashPackagesRequest request = new WashPackagesRequest(context);
        request.setYybPackage(yybPackages);
        return GsonUtils.toJson(request);
    }

    /**
     * Fetches one list by type code and hands it to the callback. logPrefix only prefixes log lines.
     */
    public void getCommonPackageData(Context context, int type, int pageSize, String logPrefix, CommonDataCallback callback) {
        RecommendList_info recommendListInfo = new RecommendList_info(context, type, 1, pageSize);
        String postStr = recommendListInfo.toJson();
        RecommendLog.logDebug(TAG, logPrefix + ">>>>>>>>getCommonPackageData postStr = " + postStr);

        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), postStr);
        Request request = new Request.Builder()
                .url(Config.Url.PACKAGE_URL)
                .tag("li_tag")
                .post(requestBody).build();

        CryptoConfigProvider.createHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RecommendLog.logDebug(TAG, logPrefix + ">>>>>>>>>>>>>>>>>>>>getCommonPackageData getPackageData onFailure:" + e);
                // For the three folder types, a failure also blanks the cached JSON pref, so a
                // later read finds an empty string rather than the last good list. Every listed
                // type gets a null model; an unlisted type gets no callback.
                if (type == NECESSARY_TYPE) {
                    LauncherPrefs.putStringPref(context, "folder_necessary_app", "");
                    callback.updateCommonData(NECESSARY_TYPE, null);
                } else if (type == BOUTIQUE_TYPE) {
                    LauncherPrefs.putStringPref(context, "folder_boutique_app", "");
                    callback.updateCommonData(BOUTIQUE_TYPE, null);
                } else if (type == RECOMMEND_TYPE) {
                    LauncherPrefs.putStringPref(context, "folder_common_app", "");
                    callback.updateCommonData(RECOMMEND_TYPE, null);
                } else if (type == GLOBAL_SEARCH_TYPE) {
                    callback.updateCommonData(GLOBAL_SEARCH_TYPE, null);
                } else if (type == NEWSPAGE_TYPE) {
                    callback.updateCommonData(NEWSPAGE_TYPE, null);
                } else if (type == MORE_NECESSARY_TYPE) {
                    callback.updateCommonData(MORE_NECESSARY_TYPE, null);
                } else if (type == MORE_BOUTIQUE_TYPE) {
                    callback.updateCommonData(MORE_BOUTIQUE_TYPE, null);
                } else if (type == MORE_RECOMMEND_TYPE) {
                    callback.updateCommonData(MORE_RECOMMEND_TYPE, null);
                } else if (type == NECESSARY_SPLASH_TYPE) {
                    callback.updateCommonData(NECESSARY_SPLASH_TYPE, null);
                } else if (type == SUGGESTION_TYPE) {
                    callback.updateCommonData(SUGGESTION_TYPE, null);
                } else if (type == NEWS_LOCK_APP_TYPE) {
                    callback.updateCommonData(NEWS_LOCK_APP_TYPE, null);
                }
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    try {
                        final String string = response.body().string();
                        RecommendLog.logInfo(TAG, logPrefix + ">>>getCommonPackageData onResponse body:" + string);
                        RecommendAppModel recommendAppModel = new Gson().fromJson(string, RecommendAppModel.class);
                        RecommendLog.logInfo(TAG, logPrefix + ">>>getCommonPackageData onResponse recommendAppModel:" + recommendAppModel);

                        if (recommendAppModel != null && recommendAppModel.getApplist() != null) {
                            String[] filterPackages = ResourceLoader.getStringArray(context, "recommend_folder_filter_packages");
                            if (filterPackages != null && filterPackages.length > 0) {
                                // Drops any app whose package is in the
                                // recommend_folder_filter_packages resource array. The prefs below
                                // store the raw body string, taken before this filter, so anything
                                // reading those cached values sees the unfiltered list.
                                recommendAppModel.getApplist().removeIf(dataBean -> Arrays.asList(filterPackages).contains(dataBean.getPackageName()));
                            }
                            RecommendLog.logInfo(TAG, logPrefix + ">>>getCommonPackageData onResponse size:" + recommendAppModel.getApplist().size() + ","
                                    + recommendAppModel.getApplist().stream().map(ItemBean::getTitle).collect(Collectors.toList()));
                            // Only the three folder types cache the body and a load time. The keys
                            // pair as folder_necessary_app with last_load_necessary_data,
                            // folder_boutique_app with last_load_boutique_data, and
                            // folder_common_app with folder_feature_common_app_1. Other types only
                            // go to the callback.
                            if (type == NECESSARY_TYPE) {
                                LauncherPrefs.putStringPref(context, "folder_necessary_app", string);
                                LauncherPrefs.putLongPref(context, "last_load_necessary_data", System.currentTimeMillis());
                                callback.updateCommonData(NECESSARY_TYPE, recommendAppModel);
                            } else if (type == BOUTIQUE_TYPE) {
                                LauncherPrefs.putStringPref(context, "folder_boutique_app", string);
                                LauncherPrefs.putLongPref(context, "last_load_boutique_data", System.currentTimeMillis());
                                callback.updateCommonData(BOUTIQUE_TYPE, recommendAppModel);
                            } else if (type == RECOMMEND_TYPE) {
                                LauncherPrefs.putStringPref(context, "folder_common_app", string);
                                LauncherPrefs.putLongPref(context, "folder_feature_common_app_1", System.currentTimeMillis());
                                callback.updateCommonData(RECOMMEND_TYPE, recommendAppModel);
                            } else if (type == GLOBAL_SEARCH_TYPE) {
                                callback.updateCommonData(GLOBAL_SEARCH_TYPE, recommendAppModel);
                            } else if (type == NEWSPAGE_TYPE) {
                                callback.updateCommonData(NEWSPAGE_TYPE, recommendAppModel);
                            } else if (type == MORE_NECESSARY_TYPE) {
                                callback.updateCommonData(MORE_NECESSARY_TYPE, recommendAppModel);
                            } else if (type == MORE_BOUTIQUE_TYPE) {
                                callback.updateCommonData(MORE_BOUTIQUE_TYPE, recommendAppModel);
                            } else if (type == MORE_RECOMMEND_TYPE) {
                                callback.updateCommonData(MORE_RECOMMEND_TYPE, recommendAppModel);
                            } else if (type == NECESSARY_SPLASH_TYPE) {
                                callback.updateCommonData(NECESSARY_SPLASH_TYPE, recommendAppModel);
                            } else if (type == SUGGESTION_TYPE) {
                                callback.updateCommonData(SUGGESTION_TYPE, recommendAppModel);
                            } else if (type == NEWS_LOCK_APP_TYPE) {
                                callback.updateCommonData(NEWS_LOCK_APP_TYPE, recommendAppModel);
                            }
                        }
                        RecommendLog.logInfo(TAG, "onResponse");
                        // Every response that parses without throwing returns here, even when the
                        // model or its app list is null. In that case the callback is not called
                        // at all.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        RecommendLog.logDebug(TAG, "onResponse err" + e);
                        onFailure(null, new IOException("response is err:" + response));
                    }
                }
                // Reached only when the response is null or the handler above threw.
                onFailure(null, new IOException("type is unExpected: " + type));
            }
        });
    }

    /**
     * Posts a bare RequestBase and copies the response's type and interface name onto every app,
     * so later reports built from those items carry them. The callback may receive a null model
     * when the body parses to null.
     */
    public void getRecommendAggregation(Context context, int type, String sourceDataType, RecommendAppCallback callback) {
        RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>>getRecommendAggregation:" + type);
        String postStr = new RequestBase(context).toJson();
        RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>>getRecommendAggregation requestStr:" + postStr);
        Request request = buildRequest(postStr, Config.Url.URL_APP_RECOMMEND_NEW2);
        buildOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>getRecommendAggregation onFailure:" + e);
                callback.onFailure();
                TrackReporter.reportRequestResult(context, sourceDataType, "fail");
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>json>>>>>>getRecommendAggregation##onResponse:" + string);
                    RecommendAppModel recommendAppModel = new Gson().fromJson(string, RecommendAppModel.class);
                    if (recommendAppModel != null && recommendAppModel.getApplist() != null) {
                        // Assumes getData() is non-null whenever the app list is. Otherwise the
                        // exception path tracks a failure and calls onFailure.
                        RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>getRecommendAggregation##onResponse:" + recommendAppModel.getData().getType() + ", " + recommendAppModel.getData().getInterfaceName());
                        for (ItemBean dataBean : recommendAppModel.getApplist()) {
                            dataBean.setType(recommendAppModel.getData().getType());
                            dataBean.setInterfaceName(recommendAppModel.getData().getInterfaceName());
                        }
                    }
                    callback.onResponse(recommendAppModel);
                    TrackReporter.reportRequestResult(context, sourceDataType, "suc");
                    RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>getRecommendAggregation##onResponse:" + recommendAppModel);
                } catch (Exception e) {
                    RecommendLog.logDebug(TAG, ">>>>>>>>>>>>>>>>>>>>>handle getRecommendAggregation  response error:" + e);
                    TrackReporter.reportRequestResult(context, sourceDataType, "fail");
                    callback.onFailure();
                }
            }
        });
    }

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE})
    public void getRecommendApp(List<String> excludePackages, ComponentName cn, Activity context, int num, String sourceDataType, RecommendAppCallback callback) {
        RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>>getRecommendApp:" + num);
        boolean hasPermission = PermissionHelper.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
        // Without READ_PHONE_STATE, the call returns before any request and without invoking
        // either callback method.
        if (!hasPermission) {
            return;
        }
        String postStr = createRecommnedRequest(excludePackages, cn, context, num);
        RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>>getRecommendApp requestStr:" + postStr);
        Request request = buildRequest(postStr, Config.Url.URL_RECOMMEND_LIST_NEW);
        CryptoConfigProvider.createHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>getRecommendApp onFailure:" + e);
                callback.onFailure();
                TrackReporter.reportRequestResult(context, sourceDataType, "fail");
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>json>>>>>>getRecommendApp##onResponse:" + string);
                    RecommendAppModel recommendAppModel = new Gson().fromJson(string, RecommendAppModel.class);
                    callback.onResponse(recommendAppModel);
                    TrackReporter.reportRequestResult(context, sourceDataType, "suc");
                    RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>getRecommendApp##onResponse:" + recommendAppModel);
                } catch (Exception e) {
                    RecommendLog.logDebug(TAG, ">>>>>>>>>>>>>>>>>>>>>handle recommend apps response error:" + e);
                    TrackReporter.reportRequestResult(context, sourceDataType, "fail");
                    callback.onFailure();
                }
            }
        });
    }

    public <T>  void getRecommendDetail(Context context, String pkgName, final Class<T> tClass, SimpleCallback<T> callback) {
        String postStr = new RecommendDetail_info(context, pkgName).toJson();
        RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>>getRecommendDetail req:" + postStr);
        Request request = buildRequest(postStr, Config.Url.PACKAGE_URL.concat("/info"), "li_tag");
        CryptoConfigProvider.createHttpClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                RecommendLog.logDebug(TAG, ">>>>>>>>>>>>>>>>>>>>getRecommendDetail onFailure:" + e);
                callback.onFailure();
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    Log.d(TAG, ">>>>>>>>>>>>>>>>>>>getRecommendDetail##body:" + string);
                    // An empty body ends the call with neither onResponse nor onFailure.
                    if (TextUtils.isEmpty(string)) return;
                    T recommendAppModel = new Gson().fromJson(string, tClass);
                    // A null parse result throws here and is reported through onFailure.
                    Log.d(TAG, "getRecommendDetail##onResponse:" + recommendAppModel.toString());
                    callback.onResponse(recommendAppModel);
                } catch (Exception e) {
                    Log.d(TAG, ">>>>>>>>>>>>>>>>>>>>>getRecommendDetail response error:" + e);
                    callback.onFailure();
                }
            }
        });
    }


    /**
     * Blocking call via execute(), so on Android it must run off the main thread.
     */
    public List<SearchAppItemBean> getSearchApps(Context context, String searchWord, int pageSize) throws Exception {
        SearchAppRequest searchAppRequest = new SearchAppRequest(context);
        searchAppRequest.setContext(new ArrayList<>());
        searchAppRequest.setSearch(searchWord);
        searchAppRequest.setPageSize(pageSize);
        String postStr = GsonUtils.toJson(searchAppRequest);
        String url = Config.Url.URL_RECOMMEND_SEARCH;
        RecommendLog.logInfo(TAG, "getSearchApps url>>>>:" + url);
        RecommendLog.logInfo(TAG, "getSearchApps req>>>>:" + postStr);
        Request request = buildRequest(postStr, url);
        Response response = CryptoConfigProvider.createHttpClient().newCall(request).execute();
        String string = response.body().string();
        RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>>>getSearchApps body:" + string);
        SearchAppModel searchAppModel = new Gson().fromJson(string, SearchAppModel.class);
        if (searchAppModel != null && searchAppModel.getData() != null && searchAppModel.getData().getAppList() != null) {
            for (SearchAppItemBean dataBean : searchAppModel.getData().getAppList()) {
                RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>>>>>getSearchApps body:" + dataBean.getVersionCode() + ", " + dataBean.getAppName());
                dataBean.setType(searchAppModel.getData().getType());
                dataBean.setInterfaceName(searchAppModel.getData().getInterfaceName());
            }
        }
        // A response without data, or without an app list, throws here instead of returning null.
        return searchAppModel.getData().getAppList();
    }

    @SuppressLint("MissingPermission")
    public void reportActionForRecommendApp(Context context, ItemBean dataBean) {
        List<ItemBean> datas = new ArrayList<>();
        datas.add(dataBean);
        if (TextUtils.isEmpty(dataBean.getTrackData()))
            reportForAction(context, datas, String.valueOf(System.currentTimeMillis()),
                    String.valueOf(System.currentTimeMillis()), null, null, -1, "reportClick");
        else
            reportDownloadClick(context, dataBean);

    }

    @SuppressLint("MissingPermission")
    public void reportActionOpenDetailForRecommendApp(Context context, ItemBean dataBean) {
        RecommendLog.logDebug(TAG, "reportActionOpenDetailForRecommendApp dataBean.getType = " + dataBean.getType() + ",versionCode=" + dataBean.getVersionCode() + ", SourceType=" + dataBean.getSourceType());
        if (TextUtils.isEmpty(dataBean.getTrackData())) {
            List<ItemBean> datas = new ArrayList<>();
            datas.add(dataBean);
            String request = createReportRequest(context, datas, String.valueOf(System.currentTimeMillis()),
                    String.valueOf(System.currentTimeMillis()), null, null, -1, "reportClick", 200);
            String actionReport = "reportClick_200";
            String packageName = dataBean.getPackageName();
            int sourceType = dataBean.getSourceType();
            reportForAction(context, request, actionReport, packageName, sourceType);
        }
    }

    /**
     * dataBean must be non-null. The null check guards only the log line, and the call below
     * dereferences it.
     */
    public void reportClick(Context context, ItemBean dataBean) {
        if(dataBean != null){
            RecommendLog.logInfo(TAG + "_report", "reportClick ");
        }
        reportForActionNew(context, "reportClick200", dataBean.getTrackData(), "reportClick200__200", dataBean.getPackageName(), dataBean.getSourceType());
    }

    /**
     * Same precondition as reportClick; tracked as reportDownload_6.
     */
    public void reportDownload(Context context, ItemBean dataBean) {
        if(dataBean != null){
            RecommendLog.logInfo(TAG + "_report", "reportDownload ");
        }
        reportForActionNew(context, "reportDownload", dataBean.getTrackData(), "reportDownload_6", dataBean.getPackageName(), dataBean.getSourceType());
    }

    /**
     * Same precondition as reportClick; tracked as reportClick900_-1.
     */
    public void reportDownloadClick(Context context, ItemBean dataBean) {
        if(dataBean != null){
            RecommendLog.logInfo(TAG + "_report", "reportDownloadClick ");
        }
        reportForActionNew(context, "reportClick900", dataBean.getTrackData(), "reportClick900_-1", dataBean.getPackageName(), dataBean.getSourceType());
    }

    /**
     * Same precondition as reportClick; tracked as reportInstall_5.
     */
    public void reportInstall(Context context, ItemBean dataBean) {
        if(dataBean != null){
            RecommendLog.logInfo(TAG + "_report", "reportInstall ");
        }
        reportForActionNew(context, "reportInstall", dataBean.getTrackData(), "reportInstall_5", dataBean.getPackageName(), dataBean.getSourceType());
    }

    /**
     * Sends nothing when no item has track data.
     */
    public void reportExposure(Context context, List<ItemBean> apps) {
        if(!CollectionUtils.isEmpty(apps)){
            RecommendLog.logInfo(TAG + "_report", "reportExposure " + apps.size());
        }
        reportForActionNew(context, "reportExposure", apps, "reportExposure_1");
    }

    /**
     * Runs reportExposure on RxJava's io scheduler. apps must be non-null, since Single.just
     * rejects null.
     */
    public void reportExposureAsync(Context context, List<ItemBean> apps) {
        Single.just(apps).subscribeOn(Schedulers.io()).subscribe(itemBeans -> {
            RecommendLog.logDebug(TAG, "reportForAction Thread:" + Thread.currentThread().getName());
            reportExposure(context,apps);
        });
    }

    @Deprecated
    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET})
    public void reportForActionAsync(Context context, List<ItemBean> dataBeans, String start, String end, String x, String y, int event, String reportName) {
        RecommendLog.logInfo(TAG, ">>>>>>>>>>>>>>>>>reportForActionAsync " + Config.Url.URL_APP_RECOMMEND_NEW_DATA_UPLOAD_NEW + ", reportName=" + reportName + ", event=" + event + ", dataBeans=" + (dataBeans == null ? null : dataBeans.size()));
        Single.just(dataBeans).subscribeOn(Schedulers.io()).subscribe(list -> {
            RecommendLog.logDebug(TAG, "reportForAction Thread:" + Thread.currentThread().getName());
            reportForAction(context, dataBeans, start, end, x, y, event, reportName);
        });
    }
}
