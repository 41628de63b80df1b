/*
 * Holds one recommended app's details and keeps them in step with an ItemBean. The constructor
 * stores the given bean first and then copies the bean's usable values into these fields.
 * setItemBean can push the download URL and MD5 back into a bean, and getItemBean returns the
 * stored bean or builds one from these fields. Three getters compute their result instead of
 * returning a field: the category name, the download count text and the screenshot list.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.CollectionUtils;
import com.tallalix.thridprovider.util.RecommendLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementing Serializable means Java serialization also writes the nested DTOs and the cached
 * itemBean, so each of those field types has to be serializable too.
 */
@Keep
public class RecommendDetailResponse_data_info implements Serializable {

    /**
     * Apart from what the constructor copies in, each field keeps its Java default, 0 or null,
     * until its setter runs.
     */
    private int id;
    private String web_info_url;
    private int parentId;
    private String parentName;
    private String apkName;
    private String cateName;
    private String label;
    private String brief;
    private String company;
    private int companyType;
    private String iconUrl;
    private String pName;
    private String verName;
    private int verCode;
    private String desc;
    private long downNum;
    private String totalDownloadTimes;
    private List<String> labelNames;
    private long fileSize;
    private String imgUrl;
    private String banner;
    private String downUrl;
    private int charge;
    private String shotImg;
    private String shotImgId;
    private CornerMarkInfoDTO cornerMarkInfo;
    private String trackData;
    private String md5;
    private int stars;
    private String uptime;
    private int offLogo;
    private List<LabelListDTO> labelList;
    private String privacyAgreement;
    private int isBusiness;
    private int droiTest;
    private int hot;
    private int integral;
    private int security;
    private int isAd;
    private int adType;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    private int forceShow;
    private String permission;
    private String activity;
    private String activityUrl;
    private String verUptDes;

    /**
     * itemBean must not be null, because setDataFromMainModel dereferences it at once. The order
     * matters: while setItemBean runs, downUrl is still null, so the write-back branch is skipped
     * and the bean is left as given. If the two calls were reversed, the bean's MD5 would be
     * overwritten with this object's md5, which stays null when the bean's own MD5 was empty or
     * "null".
     */
    public RecommendDetailResponse_data_info(ItemBean itemBean) {
        setItemBean(itemBean);
        setDataFromMainModel(itemBean);
    }

    /**
     * Serializable because the outer class is: its cornerMarkInfo field has to serialize along
     * with it.
     */
    @Keep
    public static class CornerMarkInfoDTO implements Serializable {

        private String name;
        private String hdImageUrl;
        private String nhdImageUrl;
        private int type;

        public String getHdImageUrl() {
            return hdImageUrl;
        }

        public String getName() {
            return name;
        }

        public String getNhdImageUrl() {
            return nhdImageUrl;
        }

        public int getType() {
            return type;
        }

        public void setHdImageUrl(String hdImageUrl) {
            this.hdImageUrl = hdImageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNhdImageUrl(String nhdImageUrl) {
            this.nhdImageUrl = nhdImageUrl;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Serializable for the same reason, since it is the element type of labelList.
     */
    @Keep
    public static class LabelListDTO implements Serializable {

        private int labelId;
        private String labelName;
        private int parent;
        private String labelBg;
        private String labelFont;
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLabelBg() {
            return labelBg;
        }

        public String getLabelFont() {
            return labelFont;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getParent() {
            return parent;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLabelBg(String labelBg) {
            this.labelBg = labelBg;
        }

        public void setLabelFont(String labelFont) {
            this.labelFont = labelFont;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setParent(int parent) {
            this.parent = parent;
        }
    }

    // shotImg holds the screenshot URLs separated by commas
    public List<String> getScreenshots() {
        // For "a.png,b.png" the result is [a.png, b.png]. Entries are not trimmed, so "a.png,
        // b.png" gives " b.png". split drops trailing empty pieces, so "a.png," yields one entry
        // and "," yields an empty array, which the length check skips. An inner ",," still leaves
        // an empty string. A null or empty shotImg returns an empty list, and each call builds a
        // new list.
        ArrayList<String> ScreenShorts = new ArrayList<>();
        if (!TextUtils.isEmpty(shotImg)) {
            String[] strArr = shotImg.split(",");
            if (strArr.length > 0) {
                Collections.addAll(ScreenShorts, strArr);
            }
        }
        return ScreenShorts;
    }

    /**
     * Copies this object's fields into a new ItemBean. Category and download count go through
     * getCateName and getTotalDownloadTimes. As a result the bean gets the label name or fallback
     * text, and the downNum-first count, not the raw cateName and totalDownloadTimes fields.
     */
    private ItemBean createItemBean() {
        ItemBean itemBean = new ItemBean();
        itemBean.setIcons(iconUrl);
        itemBean.setDownloadUrl(downUrl);
        itemBean.setTitle(apkName);
        itemBean.setVersionName(verName);
        itemBean.setIntro(desc);
        itemBean.setCatename(getCateName());
        itemBean.setTotalDownloadTimes(getTotalDownloadTimes());
        itemBean.setPackageName(pName);
        itemBean.setApkMd5(md5);
        itemBean.setVersionCode(verCode);
        itemBean.setTrackData(trackData);
        return itemBean;
    }

    public String getActivity() {
        return activity;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getApkName() {
        return apkName;
    }

    public String getBanner() {
        return banner;
    }

    public String getBrief() {
        return brief;
    }

    public String getCateName() {
        // The first entry of labelList wins when CollectionUtils.isNotEmpty(labelList) holds. Otherwise a non-empty
        // cateName is used, else the fixed fallback text. So labelList [{labelName:"Tools"}] with
        // cateName "Games" reports "Tools".
        if (CollectionUtils.isNotEmpty(labelList)) {
            // The first entry's labelName is returned even when it is null or empty. The cateName
            // and fallback steps run only when labelList itself is null or empty.
            return labelList.get(0).labelName;
        }
        if (!TextUtils.isEmpty(cateName)) {
            return cateName;
        }
        return "其他";
    }

    public int getCharge() {
        return charge;
    }

    public String getCompany() {
        return company;
    }

    public int getCompanyType() {
        return companyType;
    }

    public CornerMarkInfoDTO getCornerMarkInfo() {
        return cornerMarkInfo;
    }

    public String getDesc() {
        return desc;
    }

    // 下载数
    public long getDownNum() {
        return downNum;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public int getDroiTest() {
        return droiTest;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getForceShow() {
        return forceShow;
    }

    public int getHot() {
        return hot;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsAd() {
        return isAd;
    }

    public int getIsBusiness() {
        return isBusiness;
    }

    /**
     * Set by the constructor and setItemBean, and read by getItemBean, which builds and caches one
     * only when this is null.
     */
    private ItemBean itemBean;

    /**
     * Builds a bean only when none is stored and then caches it, so later setter calls on this
     * object do not reach the cached bean. After the constructor this is always the bean that was
     * passed in.
     */
    public ItemBean getItemBean() {
        if (itemBean == null) {
            itemBean = createItemBean();
        }
        return itemBean;
    }

    public String getLabel() {
        return label;
    }

    public List<LabelListDTO> getLabelList() {
        return labelList;
    }

    public List<String> getLabelNames() {
        return labelNames;
    }

    public String getMd5() {
        return md5;
    }

    public int getOffLogo() {
        return offLogo;
    }

    public String getPName() {
        return pName;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPermission() {
        return permission;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public int getSecurity() {
        return security;
    }

    public String getShotImg() {
        return shotImg;
    }

    public String getShotImgId() {
        return shotImgId;
    }

    public int getStars() {
        return stars;
    }

    public String getTotalDownloadTimes() {
        // With downNum 1200 this returns "1200" whatever totalDownloadTimes holds. With downNum 0
        // or below it returns totalDownloadTimes as stored, which can be null.
        return downNum > 0 ? String.valueOf(downNum) : totalDownloadTimes;
    }

    public String getTrackData() {
        return trackData;
    }

    public String getUptime() {
        return uptime;
    }

    public int getVerCode() {
        return verCode;
    }

    public String getVerName() {
        return verName;
    }

    public String getVerUptDes() {
        return verUptDes;
    }

    public String getWeb_info_url() {
        return web_info_url;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setCornerMarkInfo(CornerMarkInfoDTO cornerMarkInfo) {
        this.cornerMarkInfo = cornerMarkInfo;
    }

    /**
     * Copies the bean into this object field by field. The icon, description, category, download
     * count text and version code always overwrite, even with null or 0. The download URL, title,
     * version name, package name and MD5 are copied only when they pass the checks below;
     * otherwise the earlier value stays.
     */
    public void setDataFromMainModel(ItemBean itemBean) {
        RecommendLog.logDebug(">>>>>", "><<<<>>setDataFromMainModel:" + itemBean.getTitle() + ", downloadUrl= " + itemBean.getDownloadUrl() + ", " + getDownUrl());
        setIconUrl(itemBean.getIcons());
        // The trim applies only to the test, so " https…" passes and is stored with its leading
        // space. Anything that does not start with http after trimming, such as an empty or
        // relative path, leaves downUrl unchanged.
        if (!TextUtils.isEmpty(itemBean.getDownloadUrl()) && itemBean.getDownloadUrl().trim().startsWith("http")) {
            RecommendLog.logDebug(">>>>>", "><<<<>>setDataFromMainModel:" + itemBean.getTitle() + ", downloadUrl= " + itemBean.getDownloadUrl());
            setDownUrl(itemBean.getDownloadUrl());
        }
        // The literal text "null" is treated like an empty value. A title of "null" or ""
        // therefore keeps the previous apkName, which is still null when called from the
        // constructor.
        if (!TextUtils.isEmpty(itemBean.getTitle()) && !itemBean.getTitle().equals("null")) {
            setApkName(itemBean.getTitle());
        }
        if (!TextUtils.isEmpty(itemBean.getVersionName()) && !itemBean.getVersionName().equals("null")) {
            setVerName(itemBean.getVersionName());
        }
        // These three take the bean's values as they are, so a null intro or catename replaces any
        // earlier desc or cateName. getCateName still prefers labelList over the copied category.
        setDesc(itemBean.getIntro());
        setCateName(itemBean.getCatename());
        setTotalDownloadTimes(itemBean.getTotalDownloadTimes());
        if (!TextUtils.isEmpty(itemBean.getPackageName()) && !itemBean.getPackageName().equals("null")) {
            setPName(itemBean.getPackageName());
        }
        RecommendLog.logDebug(">>>>>", "><<<<>>setDataFromMainModel:" + itemBean.getApkMd5());
        if (!TextUtils.isEmpty(itemBean.getApkMd5()) && !itemBean.getApkMd5().equals("null")) {
            setMd5(itemBean.getApkMd5());
            RecommendLog.logDebug(">>>>>", "><<<<>>end setDataFromMainModel:" + getMd5());
        }
        // Always copied, so a bean whose version code was never set writes 0 over any earlier
        // verCode.
        setVerCode(itemBean.getVersionCode());
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDownNum(long downNum) {
        this.downNum = downNum;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setDroiTest(int droiTest) {
        this.droiTest = droiTest;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setForceShow(int forceShow) {
        this.forceShow = forceShow;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsAd(int isAd) {
        this.isAd = isAd;
    }

    public void setIsBusiness(int isBusiness) {
        this.isBusiness = isBusiness;
    }

    /**
     * Stores the bean, and once this object has a download URL it overwrites the bean's download
     * URL and MD5 with this object's values. The MD5 is written even when it is null, which clears
     * the bean's own MD5. A null bean only gets past this while downUrl is null.
     */
    public void setItemBean(ItemBean itemBean) {
        this.itemBean = itemBean;
        if (getDownUrl() != null) {
            itemBean.setDownloadUrl(getDownUrl());
            itemBean.setApkMd5(getMd5());
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelList(List<LabelListDTO> labelList) {
        this.labelList = labelList;
    }

    public void setLabelNames(List<String> labelNames) {
        this.labelNames = labelNames;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOffLogo(int offLogo) {
        this.offLogo = offLogo;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public void setShotImg(String shotImg) {
        this.shotImg = shotImg;
    }

    public void setShotImgId(String shotImgId) {
        this.shotImgId = shotImgId;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public void setTotalDownloadTimes(String totalDownloadTimes) {
        this.totalDownloadTimes = totalDownloadTimes;
    }

    public void setTrackData(String trackData) {
        this.trackData = trackData;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public void setVerUptDes(String verUptDes) {
        this.verUptDes = verUptDes;
    }

    public void setWeb_info_url(String web_info_url) {
        this.web_info_url = web_info_url;
    }
}
