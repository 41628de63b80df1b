/*
 * Serializable description of one theme: identity, subject, author, file details for download, a
 * preview image, a thumbnail and any number of screenshots. The nested PreviewBean and
 * ScreenshotListBean each carry a name, an int size and a download link. Beside the theme data, it
 * carries the ints showAd, isTeenager, type and themeState, plus adBean and adView as untyped
 * objects. All members are plain getters and setters, so nothing keeps the fields consistent with
 * each other.
 */
package com.tallalix.freemelite.themeclub.model;

import java.io.Serializable;
import java.util.List;

public class ThemesBean implements Serializable {

    /**
     * Starts at 0 on every new instance, as isTeenager and type below also do.
     */
    private int showAd = 0;
    private int id;
    private int subjectId;
    private String subjectNameZh;
    private String subjectNameEn;
    private String name;
    private String source;
    private String sourceLogoUrl;
    private String author;
    private String intro;
    private String fileType;
    private int downloadNumber;
    private int isTeenager = 0;
    private String iconUrl;
    private String fileMD5;
    /**
     * Size is text here, while both nested beans use int sizes.
     */
    private String fileSize;
    private String packageName;
    private String fileName;
    private String downloadUrl;
    /**
     * preview and thumb share the PreviewBean type, so one image-record shape serves both.
     */
    private PreviewBean preview;
    /**
     * Screenshots form an open-ended list here, unlike the three fixed slots in ThemeEntity; the
     * list is null until set.
     */
    private List<ScreenshotListBean> screenshotList;
    /**
     * Carries the whole subject alongside the flat subjectId and subject names above; setting one
     * does not update the other.
     */
    private SubjectsBean subjectsBean;
    private int authorId;
    private PreviewBean thumb;
    private int themeState;
    /**
     * Held as Object so any ad type fits. Java serialization of a ThemesBean succeeds only if both
     * ad fields are null or themselves Serializable.
     */
    private Object adBean;
    private Object adView;
    private int type = 0;

    public Object getAdBean() {
        return adBean;
    }

    public Object getAdView() {
        return adView;
    }

    public String getAuthor() {
        return author;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getDownloadNumber() {
        return downloadNumber;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileMD5() {
        return fileMD5;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsTeenager() {
        return isTeenager;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<ScreenshotListBean> getScreenshotList() {
        return screenshotList;
    }

    public int getShowAd() {
        return showAd;
    }

    public String getSource() {
        return source;
    }

    public String getSourceLogoUrl() {
        return sourceLogoUrl;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectNameEn() {
        return subjectNameEn;
    }

    public String getSubjectNameZh() {
        return subjectNameZh;
    }

    public SubjectsBean getSubjectsBean() {
        return subjectsBean;
    }

    public int getThemeState() {
        return themeState;
    }

    public PreviewBean getThumb() {
        return thumb;
    }

    public int getType() {
        return type;
    }

    public void setAdBean(Object mAdBean) {
        this.adBean = mAdBean;
    }

    public void setAdView(Object mAdView) {
        this.adView = mAdView;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setDownloadNumber(int downloadNumber) {
        this.downloadNumber = downloadNumber;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsTeenager(int mIsTeenager) {
        this.isTeenager = mIsTeenager;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setScreenshotList(List<ScreenshotListBean> screenshotList) {
        this.screenshotList = screenshotList;
    }

    public void setShowAd(int mShowAd) {
        this.showAd = mShowAd;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceLogoUrl(String sourceLogoUrl) {
        this.sourceLogoUrl = sourceLogoUrl;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectNameEn(String subjectNameEn) {
        this.subjectNameEn = subjectNameEn;
    }

    public void setSubjectNameZh(String subjectNameZh) {
        this.subjectNameZh = subjectNameZh;
    }

    public void setSubjectsBean(SubjectsBean subjectsBean) {
        this.subjectsBean = subjectsBean;
    }

    public void setThemeState(int themeState) {
        this.themeState = themeState;
    }

    public void setThumb(PreviewBean thumb) {
        this.thumb = thumb;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PreviewBean getPreview() {
        return preview;
    }

    public void setPreview(PreviewBean preview) {
        this.preview = preview;
    }

    /**
     * Leaves out isTeenager, type, adBean and adView. preview, thumb, the screenshot entries and
     * subjectsBean print as default object text, because their classes define no toString.
     */
    @Override
    public String toString() {
        return "ThemesBean{" +
                "id=" + id +
                ", subjectId=" + subjectId +
                ", subjectNameZh='" + subjectNameZh + '\'' +
                ", subjectNameEn='" + subjectNameEn + '\'' +
                ", name='" + name + '\'' +
                ", source='" + source + '\'' +
                ", sourceLogoUrl='" + sourceLogoUrl + '\'' +
                ", author='" + author + '\'' +
                ", intro='" + intro + '\'' +
                ", fileType='" + fileType + '\'' +
                ", downloadNumber=" + downloadNumber +
                ", iconUrl='" + iconUrl + '\'' +
                ", fileMD5='" + fileMD5 + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", packageName='" + packageName + '\'' +
                ", fileName='" + fileName + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", preview=" + preview +
                ", screenshotList=" + screenshotList +
                ", subjectsBean=" + subjectsBean +
                ", authorId=" + authorId +
                ", thumb=" + thumb +
                ", themeState=" + themeState +
                ", showAd=" + showAd +
                '}';
    }

    /**
     * Describes one image by its name, int size and download link; it is used for both preview and
     * thumb.
     */
    public static class PreviewBean implements Serializable {

        private String downloadUrl;
        private String name;
        private int size;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getName() {
            return name;
        }

        public int getSize() {
            return size;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

    /**
     * Has the same three fields as PreviewBean but is a separate type, so one cannot be assigned
     * to the other.
     */
    public static class ScreenshotListBean implements Serializable {

        private String name;
        private int size;
        private String downloadUrl;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getName() {
            return name;
        }

        public int getSize() {
            return size;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
