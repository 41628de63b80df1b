/*
 * Describes one app entry as Gson reads it from a search or recommendation response, and converts
 * it into an ItemBean for the download flow. Two fields accept alternate JSON key spellings.
 * TransItemBean copies only the fields that ItemBean takes, renaming several on the way.
 */
package com.tallalix.thridprovider.downloadapk._new;

import com.google.gson.annotations.SerializedName;

public class SearchAppItemBean {
    /**
     * appId : String
     * apkId : String
     * versionCode : 0
     * versionName : String
     * apkUrl : String
     * packageName : String
     * appName : String
     * iconUrl : String
     * shortDesc : String
     * categoryId : 0
     * categoryName : String
     * signatureMd5 : String
     * fileSize :
     * dataAnalysisId : String
     * recommendId : String
     */

    private String appId;
    private String apkId;

    /**
     * Reads either versionCode or versioncode and is written back as versionCode; if both keys
     * appear, the one read last wins.
     */
    @SerializedName(value = "versionCode", alternate = "versioncode")
    private int versionCode;
    private String versionName;
    private String apkUrl;
    private String packageName;
    private String appName;
    private String iconUrl;
    private String shortDesc;
    private int categoryId;
    private String categoryName;
    private String signatureMd5;
    /**
     * Kept as a String; the sample response shows it as an empty string.
     */
    private String fileSize;
    private String dataAnalysisId;
    private String recommendId;
    private int source;
    private String interfaceName;
    /**
     * A separate value from signatureMd5, and the only one of the two that TransItemBean passes
     * on.
     */
    private String apkMD5;
    private int type;
    private int minSdkVersion;
    /**
     * Reads either channel or channelId and is written back as channel.
     */
    @SerializedName(value = "channel", alternate = "channelId")
    private String channel;
    private int parentCategoryID;
    private int averageRating;
    private int appDownCount;

    /**
     * Copies a subset into a new ItemBean: apkUrl becomes the download URL, iconUrl the icons,
     * appName the title and shortDesc the intro. Some fields are not copied and are lost after
     * conversion: signatureMd5, fileSize, dataAnalysisId, categoryId, categoryName,
     * parentCategoryID, minSdkVersion, averageRating and appDownCount. A null bean throws
     * NullPointerException on the first field access.
     */
    public static ItemBean TransItemBean(SearchAppItemBean bean) {
        ItemBean bnbean = new ItemBean();
        bnbean.setApkId(bean.apkId);
        bnbean.setApkMd5(bean.apkMD5);
        bnbean.setAppId(bean.appId);
        bnbean.setChannel(bean.channel);
        bnbean.setPackageName(bean.packageName);
        bnbean.setDownloadUrl(bean.apkUrl);
        bnbean.setIcons(bean.iconUrl);
        bnbean.setTitle(bean.appName);
        bnbean.setIntro(bean.shortDesc);
        bnbean.setVersionName(bean.versionName);
        bnbean.setRecommendId(bean.recommendId);
        bnbean.setSource(bean.source);
        bnbean.setInterfaceName(bean.interfaceName);
        bnbean.setType(bean.type);
        // Goes through the getter while the other lines read fields directly; both give the same
        // value.
        bnbean.setVersionCode(bean.getVersionCode());

        return bnbean;
    }

    public String getApkId() {
        return apkId;
    }

    public String getApkMD5() {
        return apkMD5;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public int getAppDownCount() {
        return appDownCount;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getAverageRating() {
        return averageRating;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDataAnalysisId() {
        return dataAnalysisId;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public int getMinSdkVersion() {
        return minSdkVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getParentCategoryID() {
        return parentCategoryID;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getSignatureMd5() {
        return signatureMd5;
    }

    public int getSource() {
        return source;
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

    public void setApkId(String apkId) {
        this.apkId = apkId;
    }

    public void setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setAppDownCount(int appDownCount) {
        this.appDownCount = appDownCount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAverageRating(int averageRating) {
        this.averageRating = averageRating;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDataAnalysisId(String dataAnalysisId) {
        this.dataAnalysisId = dataAnalysisId;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setMinSdkVersion(int minSdkVersion) {
        this.minSdkVersion = minSdkVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setParentCategoryID(int parentCategoryID) {
        this.parentCategoryID = parentCategoryID;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setSignatureMd5(String signatureMd5) {
        this.signatureMd5 = signatureMd5;
    }

    public void setSource(int source) {
        this.source = source;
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
}
