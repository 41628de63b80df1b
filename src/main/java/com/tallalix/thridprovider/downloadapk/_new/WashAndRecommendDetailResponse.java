/*
 * Holds the detail data for one app on top of ItemBean and fills it from two sources. The
 * constructor copies a list item through setDataFromMainModel, and setData later merges in a
 * fetched response, overwriting most text fields only with non-empty values. Read-side helpers
 * derive values, such as a rounded-up rating from appRating and a flat screenshot list picked from
 * each SnapshotsUrlBean. The three nested beans are Serializable containers for rating and
 * snapshot data.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.text.TextUtils;

import com.tallalix.thridprovider.util.RecommendLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WashAndRecommendDetailResponse extends ItemBean {

	private long apkPublishTime;
	private ApkRatingBean apkRating;
	private long appDownCount;
	private AppRatingBean appRating;
	private long authorId;
	private String authorName;

	private String description;
	private String editorIntro;
	private String englishName;

	private long flag;
	private int minSdkVersion;
	private String newFeature;
	private long parentId;
	private List<String> permissions;
	private String privacyAgreement;
	private String signatureMd5;
	private String signatureMd5Molo;
	private List<SnapshotsUrlBean> snapshotsUrl;
	private String tag;
	private List<?> videoList;

	/**
	 * mainItem must be non-null, because setDataFromMainModel reads its title at once for logging.
	 * The base fields are filled here, before any later setData call merges over them.
	 */
	public WashAndRecommendDetailResponse(ItemBean mainItem){
		super();
		setDataFromMainModel(mainItem);
	}

	/**
	 * Leaves every field at its default, so getScreenshots returns an empty list and
	 * getAverageRating returns 0 until setters or setData fill them.
	 */
	public WashAndRecommendDetailResponse(){

	}
	public long getApkPublishTime() {
		return apkPublishTime;
	}

	public ApkRatingBean getApkRating() {
		return apkRating;
	}

	public long getAppDownCount() {
		return appDownCount;
	}

	public AppRatingBean getAppRating() {
		return appRating;
	}

	public long getAuthorId() {
		return authorId;
	}

	public String getAuthorName() {
		return authorName;
	}

	/**
	 * Rounds the double appRating.averageRating up, so 3.2 gives 4 and 4.0 stays 4. With no
	 * appRating the result is 0, and apkRating is not consulted.
	 */
	@Override
	public int getAverageRating() {
		if(appRating == null){
			return 0 ;
		}
		return (int) Math.ceil(appRating.averageRating);
	}

	public String getDescription() {
		return description;
	}

	public String getEditorIntro() {
		return editorIntro;
	}

	public String getEnglishName() {
		return englishName;
	}

	public long getFlag() {
		return flag;
	}

	public int getMinSdkVersion() {
		return minSdkVersion;
	}

	public String getNewFeature() {
		return newFeature;
	}

	public long getParentId() {
		return parentId;
	}

	public List<String> getPermissions() {
		return permissions;
	}

	public String getPrivacyAgreement() {
		return privacyAgreement;
	}

	/**
	 * Builds a new list with one URL per snapshot. For each snapshot it takes the first non-empty
	 * value of originalUrl, size180Url, size330Url, size480Url and size550Url, in that order, and
	 * skips a snapshot whose URLs are all empty. For example, a snapshot with an empty originalUrl
	 * and size180Url "a" adds "a". A null snapshotsUrl yields Collections.emptyList(), which
	 * cannot be added to.
	 */
	public List<String> getScreenshots(){

		List<String> screenShots;
		if(snapshotsUrl == null){
            screenShots = Collections.emptyList();
        }else{
            screenShots = new ArrayList<>();
            for(SnapshotsUrlBean shot:snapshotsUrl){
            	if(!TextUtils.isEmpty(shot.originalUrl)){
            		screenShots.add(shot.originalUrl);
				}else if( !TextUtils.isEmpty(shot.size180Url)){
                    screenShots.add(shot.size180Url);
				}else if( !TextUtils.isEmpty(shot.size330Url)){
					screenShots.add(shot.size330Url);
				}else if( !TextUtils.isEmpty(shot.size480Url)){
					screenShots.add(shot.size480Url);
				}else if(!TextUtils.isEmpty(shot.size550Url)){
					screenShots.add(shot.size550Url);
				}
            }
        }

		return screenShots;
	}

	public String getSignatureMd5() {
		return signatureMd5;
	}

	public String getSignatureMd5Molo() {
		return signatureMd5Molo;
	}

	public List<SnapshotsUrlBean> getSnapshotsUrl() {
		return snapshotsUrl;
	}

	public String getTag() {
		return tag;
	}

	public List<?> getVideoList() {
		return videoList;
	}

	public void setApkPublishTime(long apkPublishTime) {
		this.apkPublishTime = apkPublishTime;
	}

	public void setApkRating(ApkRatingBean apkRating) {
		this.apkRating = apkRating;
	}

	public void setAppDownCount(long appDownCount) {
		this.appDownCount = appDownCount;
	}

	public void setAppRating(AppRatingBean appRating) {
		this.appRating = appRating;
	}

	public void setAuthorId(long authorId) {
		this.authorId = authorId;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	/**
	 * Merges a second response into this one. For icons, title, package name, interface name,
	 * description, version name, author name and catename, an empty incoming value keeps the
	 * current one. Publish time, app rating, file size and privacy agreement are copied
	 * unconditionally, so a source that lacks them replaces the current values with its defaults.
	 */
	public void setData(WashAndRecommendDetailResponse washAndRecommendDetailResponse) {
		if(!TextUtils.isEmpty(washAndRecommendDetailResponse.getIcons())){
			setIcons(washAndRecommendDetailResponse.getIcons());
		}

		String name = washAndRecommendDetailResponse.getTitle();
		if(!TextUtils.isEmpty(name)){
			setTitle(name);
		}

		if(!TextUtils.isEmpty(washAndRecommendDetailResponse.getPackageName())){
			setPackageName(washAndRecommendDetailResponse.getPackageName());
		}

		if(!TextUtils.isEmpty(washAndRecommendDetailResponse.getInterfaceName())){
			setInterfaceName(washAndRecommendDetailResponse.getInterfaceName());
		}

		// The incoming URL wins only when the current one is empty or does not start with "http",
		// and the incoming one is non-empty. For example, a current relative path is replaced by a
		// non-empty incoming URL, while a current value starting with "http" is kept whatever
		// arrives.
		if((TextUtils.isEmpty(getDownloadUrl()) || !getDownloadUrl().startsWith("http")) && !TextUtils.isEmpty(washAndRecommendDetailResponse.getDownloadUrl())){
			setDownloadUrl(washAndRecommendDetailResponse.getDownloadUrl());
		}

		if(!TextUtils.isEmpty(washAndRecommendDetailResponse.getDescription())){
			setDescription(washAndRecommendDetailResponse.getDescription());
		}

		if(!TextUtils.isEmpty(washAndRecommendDetailResponse.getVersionName())){
			setVersionName(washAndRecommendDetailResponse.getVersionName());
		}

		if(!TextUtils.isEmpty(washAndRecommendDetailResponse.getAuthorName())){
			setAuthorName(washAndRecommendDetailResponse.getAuthorName());
		}

		setApkPublishTime(washAndRecommendDetailResponse.getApkPublishTime());

		setAppRating(washAndRecommendDetailResponse.getAppRating());

		setFileSize(washAndRecommendDetailResponse.getFileSize());

		if(!TextUtils.isEmpty(washAndRecommendDetailResponse.getCatename())){
			setCatename(washAndRecommendDetailResponse.getCatename());
		}
		// Runs after the merge, so a catename that is empty on both sides ends up as the fixed
		// fallback label instead of staying empty.
		if(TextUtils.isEmpty(getCatename())){
			setCatename("其他");
		}

		setPrivacyAgreement(washAndRecommendDetailResponse.getPrivacyAgreement());
	}

	/**
	 * Copies a list item into this detail object. Title, version name, package name and APK MD5
	 * are skipped when empty or equal to the text "null", so such a source keeps what this object
	 * already holds. Description comes from the item's intro, and the item's interface name is
	 * stored as this object's last interface name, not its interface name. Most remaining fields,
	 * icons included, are copied unconditionally.
	 */
	public void setDataFromMainModel(ItemBean mainItemBean) {
		RecommendLog.logDebug(">>>>>","><<<<>>setDataFromMainModel:"+mainItemBean.getTitle()+", downloadUrl= "+mainItemBean.getDownloadUrl()+", "+getDownloadUrl());
		setIcons(mainItemBean.getIcons());

		// Only a value whose trimmed form starts with "http" is taken, though the untrimmed value
		// is what gets stored. Otherwise the download URL stays as it was.
		if(!TextUtils.isEmpty(mainItemBean.getDownloadUrl()) && mainItemBean.getDownloadUrl().trim().startsWith("http")){
			RecommendLog.logDebug(">>>>>","><<<<>>setDataFromMainModel:"+mainItemBean.getTitle()+", downloadUrl= "+mainItemBean.getDownloadUrl());
			setDownloadUrl(mainItemBean.getDownloadUrl());
		}

		if(!TextUtils.isEmpty(mainItemBean.getTitle()) && !mainItemBean.getTitle().equals("null"))
			setTitle(mainItemBean.getTitle());

		if(!TextUtils.isEmpty(mainItemBean.getVersionName()) && !mainItemBean.getVersionName().equals("null")){
			setVersionName(mainItemBean.getVersionName());
		}

		setDescription(mainItemBean.getIntro());
		setCatename(mainItemBean.getCatename());

		setTotalDownloadTimes(mainItemBean.getTotalDownloadTimes());

		if(!TextUtils.isEmpty(mainItemBean.getPackageName()) && !mainItemBean.getPackageName().equals("null")){
			setPackageName(mainItemBean.getPackageName());
		}

		RecommendLog.logDebug(">>>>>","><<<<>>setDataFromMainModel:"+mainItemBean.getApkMd5());

		if(!TextUtils.isEmpty(mainItemBean.getApkMd5()) && !mainItemBean.getApkMd5().equals("null")) {
			setApkMd5(mainItemBean.getApkMd5());
			RecommendLog.logDebug(">>>>>","><<<<>>end setDataFromMainModel:"+getApkMd5());
		}

		setChannel(mainItemBean.getChannel());
		setSequence(mainItemBean.getSequence());
		setDocid(mainItemBean.getDocid());
		setSname(mainItemBean.getSname());
		setVersionCode(mainItemBean.getVersionCode());
		setCateid(mainItemBean.getCateid());
		setRecommendId(mainItemBean.getRecommendId());
		setSource(mainItemBean.getSource());
		setApkId(mainItemBean.getApkId());
		setAppId(mainItemBean.getAppId());

		if(!TextUtils.isEmpty(mainItemBean.getInterfaceName())){
			setLastInterfaceName(mainItemBean.getInterfaceName());
		}

		// A type of zero or below leaves this object's current type in place.
		if(mainItemBean.getType()>0){
			setType(mainItemBean.getType());
		}

		setImpression_log_url(mainItemBean.getImpression_log_url());
		setClick_monitor_url(mainItemBean.getClick_monitor_url());
		setApp_download(mainItemBean.getApp_download());
		setFolderCategoryType(mainItemBean.getFolderCategoryType());
		setSourceType(mainItemBean.getSourceType());
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEditorIntro(String editorIntro) {
		this.editorIntro = editorIntro;
	}

	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}

	public void setFlag(long flag) {
		this.flag = flag;
	}

	public void setMinSdkVersion(int minSdkVersion) {
		this.minSdkVersion = minSdkVersion;
	}

	public void setNewFeature(String newFeature) {
		this.newFeature = newFeature;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public void setPermissions(List<String> permissions) {
		this.permissions = permissions;
	}

	public void setPrivacyAgreement(String privacyAgreement) {
		this.privacyAgreement = privacyAgreement;
	}

	public void setSignatureMd5(String signatureMd5) {
		this.signatureMd5 = signatureMd5;
	}

	public void setSignatureMd5Molo(String signatureMd5Molo) {
		this.signatureMd5Molo = signatureMd5Molo;
	}

	public void setSnapshotsUrl(List<SnapshotsUrlBean> snapshotsUrl) {
		this.snapshotsUrl = snapshotsUrl;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setVideoList(List<?> videoList) {
		this.videoList = videoList;
	}

	/**
	 * Used for debug output. It calls getScreenshots and getAverageRating, so it shows derived
	 * values rather than the raw snapshot and rating fields.
	 */
	@Override
	public String toString() {
		return "DataBean{" +
				"packageName='" + getPackageName() + '\'' +
				"downloadUrl='" + getDownloadUrl() + '\'' +
				", title='" + getTitle() + '\'' +
				", SourceType='" + getSourceType() + '\'' +
				", versioncode='" + getVersionCode() + '\'' +
				", averageRating='" + getAverageRating() + '\'' +
				", Screenshots='" + getScreenshots() + '\'' +
				", totalDownloadTimes='" + getTotalDownloadTimes() + '\'' +
				", interfaceName='" + getInterfaceName() + '\'' +
				", lastInterfaceName='" + getLastInterfaceName() + '\'' +
				", recommendId='" + getRecommendId() + '\'' +
				'}';
	}

    /**
     * Rating held in appRating; its double average is what getAverageRating rounds up.
     */
    public static class AppRatingBean implements Serializable {

		private double averageRating;
        private int ratingCount;


		public double getAverageRating() {
			return averageRating;
		}

		public int getRatingCount() {
			return ratingCount;
		}

		public void setAverageRating(double averageRating) {
			this.averageRating = averageRating;
		}

		public void setRatingCount(int ratingCount) {
			this.ratingCount = ratingCount;
		}
	}

    /**
     * Same shape as AppRatingBean but with an int average. Nothing in this class reads it beyond
     * its getter and setter.
     */
    public static class ApkRatingBean implements Serializable {
        private int averageRating;
		private int ratingCount;

        public int getAverageRating() {
            return averageRating;
        }

        public int getRatingCount() {
            return ratingCount;
        }

        public void setAverageRating(int averageRating) {
            this.averageRating = averageRating;
        }

        public void setRatingCount(int ratingCount) {
            this.ratingCount = ratingCount;
        }
    }

    /**
     * One screenshot at several sizes. getScreenshots reads these fields directly, in the order
     * declared here, and picks the first non-empty one.
     */
    public static class SnapshotsUrlBean  implements Serializable {

		private String originalUrl;
		private String size180Url;
		private String size330Url;
		private String size480Url;
		private String size550Url;

		public String getOriginalUrl() {
			return originalUrl;
		}

		public String getSize180Url() {
			return size180Url;
		}

		public String getSize330Url() {
			return size330Url;
		}

		public String getSize480Url() {
			return size480Url;
		}

		public String getSize550Url() {
			return size550Url;
		}

		public void setOriginalUrl(String originalUrl) {
			this.originalUrl = originalUrl;
		}

		public void setSize180Url(String size180Url) {
			this.size180Url = size180Url;
		}

		public void setSize330Url(String size330Url) {
			this.size330Url = size330Url;
		}

		public void setSize480Url(String size480Url) {
			this.size480Url = size480Url;
		}

		public void setSize550Url(String size550Url) {
			this.size550Url = size550Url;
		}
	}
}
