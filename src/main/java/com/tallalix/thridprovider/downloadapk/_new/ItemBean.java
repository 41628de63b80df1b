/*
 * Serializable record for one recommended app. Gson fills it from server JSON, and the download
 * and report code then reads and updates it through plain getters and setters. fromJson first
 * parses with default Gson. If that throws or yields null, it parses again with the sourceType
 * field excluded. Several fields accept more than one JSON key through SerializedName alternates,
 * so payloads using different key names land in the same fields. Alongside server data it carries
 * client-side state such as download state, progress, selection and report flags.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reads a field from its primary key or any alternate but writes only the primary key.
 * Unannotated fields use the Java field name, so isDefaulet is the key isDefaulet. Because the
 * class has an implicit no-argument constructor, keys missing from the JSON leave the field
 * initialisers in place, such as the empty lastInterfaceName.
 */
public class ItemBean implements Serializable, IDataBean {
    //应用名称
    @SerializedName(value = "title", alternate = {"apkName", "appName"})
    private String title;
    //apk路径
    @SerializedName(value = "downloadUrl", alternate = {"apkUrl", "downUrl"})
    private String downloadUrl;
    //apk的包名
    @SerializedName(value = "packageName", alternate = {"pkgName"})
    private String packageName;
    //下载文件名称
    private String downloadFile;
    /**
     * Without annotations, only the keys appId and apkId fill these two fields.
     */
    private String appId;
    private String apkId;
    //下载总量
    @SerializedName(value = "totalDownloadTimes", alternate = {"downNum"})
    private String totalDownloadTimes;
    //apk的md5值
    @SerializedName(value = "apkMd5", alternate = {"md5"})
    private String apkMd5;
    //apk的icon路径
    @SerializedName(value = "icons", alternate = {"iconUrl"})
    private String icons;
    //分类id
    private String cateid;
    //分类名称
    @SerializedName(value = "catename", alternate = {"categoryName"})
    private String catename;
    //apk版本名
    @SerializedName(value = "versionName", alternate = {"verName"})
    private String versionName;
    //apk版本号
    @SerializedName(value = "versionCode", alternate = {"versioncode", "verCode"})
    private int versionCode;
    //介绍
    @SerializedName(value = "intro", alternate = {"desc"})
    private String intro;
    //布局类型
    private int type;
    //apk渠道
    @SerializedName(value = "channel", alternate = {"channelId"})
    private String channel;
    //文件大小
    public String fileSize;
    /**
     * The retry in fromJson only skips sourceType, so a non-numeric value for desktopFileSize,
     * docid or any other numeric field makes both parses fail and fromJson return null.
     */
    private String sname;
    private int desktopFileSize;
    private String sequence;
    private int docid;
    /**
     * These lists keep their snake_case names as JSON keys; the getters and setters hand over the
     * same list objects rather than copies.
     */
    private List<String> click_monitor_url;
    private List<String> impression_log_url;
    private List<String> app_download;
    /**
     * Used by getCateid as the fallback when cateid is null or empty.
     */
    private long categoryId;
    /**
     * Public like fileSize, so callers can write it directly without the setter.
     */
    public int folderCategoryType;
    private String interfaceName;
    /**
     * Starts as an empty string, not null, until JSON or the setter supplies another value.
     */
    private String lastInterfaceName = "";
    private String trackData;
    private String recommendId;
    private int source;
    /**
     * The only field fromJson can drop: the retry parse skips it and leaves the default 0.
     */
    private int sourceType;
    private int display = 0;
    private boolean isDefaulet = false;//是否为默认数据
    private boolean select = false;//是否选中
    private boolean isReportDownClick = false;//是否已经上报过点击下载按钮数据

    /**
     * Defaults to false and, like the other report flags, changes only through its setter.
     */
    private boolean hasReportClickDetail;

    //是否已安装
    private boolean isInstalled;
    /**
     * Plain ints with no range checks here; setProgress stores any value, while
     * CircleDownloadView.setProgress clamps its own copy to 0..100.
     */
    private int averageRating;
    private int downloadState;
    private int progress;

    /**
     * Returns null when both parses fail or yield nothing, as for empty input; exceptions are
     * logged, never thrown. Example: a sourceType of "abc" makes the first parse throw, and the
     * retry skips that key and returns an item whose sourceType is 0.
     */
    @Nullable
    public static ItemBean fromJson(@NonNull String json) {
        ItemBean itemBean = null;
        try {
            itemBean = new Gson().fromJson(json, ItemBean.class);
        } catch (Exception e) {
            Log.e("ItemBean", "classType of SourceType is changed. 1 fromJson: ", e);
        }

        // 解析失败时忽略 sourceType 字段再解析一次
        if (itemBean == null) {
            try {
                itemBean = fromJsonExcludeSourceType(json);
            } catch (Exception e) {
                Log.e("ItemBean", "classType of SourceType is changed. 2 fromJson: " + json, e);
            }
        }

        return itemBean;
    }

    /**
     * The exclusion strategy skips only the field named sourceType and no classes; any other type
     * mismatch still throws back to fromJson.
     */
    private static ItemBean fromJsonExcludeSourceType(String json) {
        ExclusionStrategy strategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                if (f.getName().equals("sourceType")) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        };

        Gson gson = new GsonBuilder()
                .setExclusionStrategies(strategy)
                .create();

        return gson.fromJson(json, ItemBean.class);
    }

    public String getApkId() {
        return apkId;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public String getAppId() {
        return appId;
    }

    public List<String> getApp_download() {
        return app_download;
    }

    public int getAverageRating() {
        return averageRating;
    }

    public long getCategoryId() {
        return categoryId;
    }

    /**
     * Never returns null. With cateid null and categoryId 12 it gives "12", and with neither set
     * it gives "0".
     */
    public String getCateid() {
        if (TextUtils.isEmpty(cateid)) {
            return String.valueOf(categoryId);
        } else {
            return cateid;
        }
    }

    public String getCatename() {
        return catename;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getClick_monitor_url() {
        return click_monitor_url;
    }

    public int getDesktopFileSize() {
        return desktopFileSize;
    }

    public int getDisplay() {
        return display;
    }

    public int getDocid() {
        return docid;
    }

    public String getDownloadFile() {
        return downloadFile;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getFolderCategoryType() {
        return folderCategoryType;
    }

    public String getIcons() {
        return icons;
    }

    public List<String> getImpression_log_url() {
        return impression_log_url;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getIntro() {
        return intro;
    }

    public String getLastInterfaceName() {
        return lastInterfaceName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getProgress() {
        return progress;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public String getSequence() {
        return sequence;
    }

    public String getSname() {
        return sname;
    }

    public int getSource() {
        return source;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalDownloadTimes() {
        return totalDownloadTimes;
    }

    /**
     * Logs the calling stack when trackData is null or empty but still returns it unchanged, so
     * callers must handle null.
     */
    public String getTrackData() {

        if (TextUtils.isEmpty(trackData)) {
            Log.e("TrackData", "trackData is empty : " + Log.getStackTraceString(new Throwable()));
        }

        return trackData;
    }

    public int getType() {
        return type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isDefaulet() {
        return isDefaulet;
    }

    public boolean isHasReportClickDetail() {
        return hasReportClickDetail;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public boolean isReportDownClick() {
        return isReportDownClick;
    }

    public boolean isSelect() {
        return select;
    }

    public void setApkId(String apkId) {
        this.apkId = apkId;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApp_download(List<String> app_download) {
        this.app_download = app_download;
    }

    public void setAverageRating(int averageRating) {
        this.averageRating = averageRating;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClick_monitor_url(List<String> click_monitor_url) {
        this.click_monitor_url = click_monitor_url;
    }

    public void setDefaulet(boolean defaulet) {
        isDefaulet = defaulet;
    }

    public void setDesktopFileSize(int desktopFileSize) {
        this.desktopFileSize = desktopFileSize;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setDocid(int docid) {
        this.docid = docid;
    }

    public void setDownloadFile(String downloadFile) {
        this.downloadFile = downloadFile;
    }

    /**
     * Stores the value only; listeners hear about changes through
     * DownloadSubject.handleDownloadChanged, not through this setter.
     */
    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFolderCategoryType(int folderCategoryType) {
        this.folderCategoryType = folderCategoryType;
    }

    public void setHasReportClickDetail(boolean hasReportClickDetail) {
        this.hasReportClickDetail = hasReportClickDetail;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public void setImpression_log_url(List<String> impression_log_url) {
        this.impression_log_url = impression_log_url;
    }

    public void setInstalled(boolean installed) {
        isInstalled = installed;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLastInterfaceName(String lastInterfaceName) {
        this.lastInterfaceName = lastInterfaceName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * No clamping; values outside 0..100 are stored as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setReportDownClick(boolean reportDownClick) {
        isReportDownClick = reportDownClick;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalDownloadTimes(String totalDownloadTimes) {
        this.totalDownloadTimes = totalDownloadTimes;
    }

    public void setTrackData(String trackData) {
        this.trackData = trackData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Covers only packageName, downloadUrl, title, sourceType, versionCode and isDefaulet; the
     * other fields stay out of logs that use it.
     */
    @Override
    public String toString() {
        return "ItemBean{" +
                "packageName='" + packageName +
                "'downloadUrl='" + downloadUrl +
                "', title='" + title +
                "', sourceType='" + sourceType +
                "', versioncode='" + versionCode +
                "', isDefaulet='" + isDefaulet +
                "'}";
    }
}
