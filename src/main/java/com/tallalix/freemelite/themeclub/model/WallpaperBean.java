/*
 * Serializable description of one wallpaper: identity, subject, author, download count, creation
 * time as text, and two image records, big and small, each with name, size, width, height and
 * link. It also carries display fields (scrollFlag, albumFlag, isSystemWallpaper, waterMarker,
 * isTeenager, type) and two untyped ad slots. The class doubles as a Comparator, so any instance
 * can order a list of wallpapers by lastModified, oldest first; the comparing instance's own
 * fields play no part. Every other member is a plain getter or setter with no checks.
 */
package com.tallalix.freemelite.themeclub.model;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Implements Comparator, not Comparable, so pass any instance as the comparator, for example
 * list.sort(someWallpaper), instead of relying on natural ordering.
 */
public class WallpaperBean implements Serializable, Comparator<WallpaperBean> {

    private int id;
    private int subjectId;
    private String subjectNameZh;
    private String subjectNameEn;
    private String name;
    private String author;
    private int downloadNum;
    /**
     * Creation time is kept as text and plays no part in ordering; only lastModified does.
     */
    private String createTime;
    private BigImageBean bigImage;
    private SmallImageBean smallImage;
    private boolean scrollFlag;
    /**
     * This is a boxed Long, so it may be null. compare unboxes it and throws NullPointerException
     * when either side is null, so every bean in a sorted list needs this value set.
     */
    private Long lastModified;
    private String albumFlag;
    /**
     * The getter is isSystemWallpaper() and the setter is setSystemWallpaper(), in boolean
     * accessor style.
     */
    private boolean isSystemWallpaper;
    private String waterMarker;
    private int isTeenager = 0;
    private int type = 0;
    /**
     * Any object fits here. Serializing a WallpaperBean succeeds only while both ad slots are null
     * or Serializable.
     */
    private Object adBean;
    private Object adView;

    /**
     * Sorts by lastModified in ascending order: 100 vs 200 gives -1, and 200 vs 100 gives 1. Equal
     * timestamps give 0.
     */
    @Override
    public int compare(WallpaperBean o1, WallpaperBean o2) {
        // Long.compare gives the sign directly even at the extremes: Long.MIN_VALUE against 1
        // yields -1, whereas subtracting the two values would overflow.
        return Long.compare(o1.getLastModified(), o2.getLastModified());
    }

    public Object getAdBean() {
        return adBean;
    }

    public Object getAdView() {
        return adView;
    }

    public String getAlbumFlag() {
        return albumFlag;
    }

    public String getAuthor() {
        return author;
    }

    public BigImageBean getBigImage() {
        return bigImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public int getId() {
        return id;
    }

    public int getIsTeenager() {
        return isTeenager;
    }

    /**
     * Returns the boxed value itself, which is null until set.
     */
    public Long getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public SmallImageBean getSmallImage() {
        return smallImage;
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

    public int getType() {
        return type;
    }

    public String getWaterMarker() {
        return waterMarker;
    }

    public boolean isScrollFlag() {
        return scrollFlag;
    }

    public boolean isSystemWallpaper() {
        return isSystemWallpaper;
    }

    public void setAdBean(Object mAdBean) {
        this.adBean = mAdBean;
    }

    public void setAdView(Object mAdView) {
        this.adView = mAdView;
    }

    public void setAlbumFlag(String albumFlag) {
        this.albumFlag = albumFlag;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBigImage(BigImageBean bigImage) {
        this.bigImage = bigImage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsTeenager(int mIsTeenager) {
        this.isTeenager = mIsTeenager;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScrollFlag(boolean scrollFlag) {
        this.scrollFlag = scrollFlag;
    }

    public void setSmallImage(SmallImageBean smallImage) {
        this.smallImage = smallImage;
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

    public void setSystemWallpaper(boolean systemWallpaper) {
        isSystemWallpaper = systemWallpaper;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWaterMarker(String waterMarker) {
        this.waterMarker = waterMarker;
    }

    /**
     * Omits isTeenager, type and the ad slots; bigImage and smallImage print through their own
     * toString methods below.
     */
    @Override
    public String toString() {
        return "WallpaperBean{" +
                "id=" + id +
                ", subjectId=" + subjectId +
                ", subjectNameZh='" + subjectNameZh + '\'' +
                ", subjectNameEn='" + subjectNameEn + '\'' +
                ", name='" + name + '\'' +
                ", author='" + author + '\'' +
                ", downloadNum=" + downloadNum +
                ", createTime='" + createTime + '\'' +
                ", bigImage=" + bigImage +
                ", smallImage=" + smallImage +
                ", scrollFlag=" + scrollFlag +
                ", lastModified=" + lastModified +
                ", albumFlag='" + albumFlag + '\'' +
                ", isSystemWallpaper=" + isSystemWallpaper +
                ", waterMarker='" + waterMarker + '\'' +
                '}';
    }

    /**
     * Has the same five fields as BigImageBean but is a separate type, so neither can stand in for
     * the other.
     */
    public static class SmallImageBean implements Serializable {

        private String name;
        private int size;
        private int width;
        private int height;
        private String downloadUrl;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getHeight() {
            return height;
        }

        public String getName() {
            return name;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            return "SmallImageBean{" +
                    "name='" + name + '\'' +
                    ", size=" + size +
                    ", width=" + width +
                    ", height=" + height +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    '}';
        }
    }

    /**
     * Mirrors SmallImageBean field for field. width and height are ints with no checks, so 0 or
     * negative values are kept as given.
     */
    public static class BigImageBean implements Serializable {

        private String name;
        private int size;
        private int width;
        private int height;
        private String downloadUrl;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getHeight() {
            return height;
        }

        public String getName() {
            return name;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            return "BigImageBean{" +
                    "name='" + name + '\'' +
                    ", size=" + size +
                    ", width=" + width +
                    ", height=" + height +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    '}';
        }
    }
}
