/*
 * Holds one download record and converts it two ways: to ContentValues for the launcher_necessary
 * table, and to and from a Parcel for passing between components. A Parcel carries no field names,
 * so the Parcel constructor must read fields in exactly the order writeToParcel writes them. A new
 * field has to be added at the same place in both. Status sits in an AtomicInteger so it can be
 * set and read atomically, while the public accessors treat it as a byte.
 */
package com.tallalix.necessarysplash;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicInteger;

public class DownloadItemBean implements Parcelable {
    public String id;
    public String appId;
    public String title;
    public String apkMd5;
    public String packageName;
    /**
     * 应用包的版本号。
     */
    public int versionCode;
    /**
     * 应用包的版本名称。
     */
    public String versionName;
    /**
     * The sizes are stored as strings, but DownloadAdapter parses them with Float.parseFloat, so
     * they must hold numeric text before a row is bound.
     */
    public String fileSize;
    public String downSize;
    public String downloadUrl;

    public String icons;
    public int progress;


    /**
     * It is final and created in every constructor, so setStatus and getStatus never see null.
     * Only this field gets atomic set and get; the plain fields have no such guarantee.
     */
    public final AtomicInteger status;
    public long downloadDate;

    /**
     * Starts at 0 for new beans; the Parcel constructor overwrites it with the stored value.
     */
    public int reportDownClick = 0;
    public String trackData;

    public DownloadItemBean() {
        status = new AtomicInteger();
    }

    public DownloadItemBean(Parcel in) {
        id = in.readString();
        appId = in.readString();
        downloadUrl = in.readString();
        fileSize = in.readString();
        // Read as a byte because writeToParcel writes the status narrowed to a byte.
        status = new AtomicInteger(in.readByte());
        icons = in.readString();
        title = in.readString();
        packageName = in.readString();
        versionCode = in.readInt();
        versionName = in.readString();
        progress = in.readInt();
        downloadDate = in.readLong();
        downSize = in.readString();
        trackData = in.readString();
        reportDownClick = in.readInt();
    }

    public void setDownSize(String downSize) {
        this.downSize = downSize;
    }

    public void setDownloadDate(long downloadDate) {
        this.downloadDate = downloadDate;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReportDownClick(int reportDownClick) {
        this.reportDownClick = reportDownClick;
    }

    /**
     * Takes a byte, so only values from -128 to 127 can be stored through this setter.
     */
    public void setStatus(byte status) {
        this.status.set(status);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackData(String trackData) {
        this.trackData = trackData;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Keys must match the column names in DownloadDataHelper's CREATE TABLE, including the
     * lower-case downloaddate, and the id is stored under _id.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("_id", getId());
        values.put("appId", getAppId());
        values.put("packageName", getPackageName());
        values.put("icons", getIcons());
        values.put("downloadUrl", getDownloadUrl());
        values.put("fileSize", getFileSize());
        values.put("status", getStatus());
        values.put("apkMd5", getApkMd5());
        values.put("title", getTitle());
        values.put("versionName", getVersionName());
        values.put("versionCode", getVersionCode());
        values.put("progress", getProgress());
        values.put("downloaddate", getDownloadDate());
        values.put("downSize", getDownSize());
        values.put("trackData", getTrackData());
        values.put("reportDownClick", getReportDownClick());
        return values;
    }

    public String getId() {
        return id;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public String getAppId() {
        return appId;
    }

    public String getDownSize() {
        return downSize;
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getDownloadDate() {
        return downloadDate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getIcons() {
        return icons;
    }


    public String getPackageName() {
        return packageName;
    }

    public int getProgress() {
        return progress;
    }

    public int getReportDownClick() {
        return reportDownClick;
    }

    /**
     * Casts back to byte. Values stored through setStatus round-trip unchanged, while 200 placed
     * in the AtomicInteger directly would come back as -56.
     */
    public byte getStatus() {
        return (byte) status.get();
    }

    public String getTitle() {
        return title;
    }

    public String getTrackData() {
        return trackData;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read by DownloadItemBean(Parcel)
        dest.writeString(id);
        dest.writeString(appId);
        dest.writeString(downloadUrl);
        dest.writeString(fileSize);
        // Narrowed to a byte to match readByte in the Parcel constructor.
        dest.writeByte((byte) status.get());
        dest.writeString(icons);
        dest.writeString(title);
        dest.writeString(packageName);
        dest.writeInt(versionCode);
        dest.writeString(versionName);
        dest.writeInt(progress);
        dest.writeLong(downloadDate);
        dest.writeString(downSize);
        dest.writeString(trackData);
        dest.writeInt(reportDownClick);
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single beans and bean arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<DownloadItemBean> CREATOR = new Parcelable.Creator<DownloadItemBean>() {
        @Override
        public DownloadItemBean createFromParcel(Parcel in) {
            return new DownloadItemBean(in);
        }

        @Override
        public DownloadItemBean[] newArray(int size) {
            return new DownloadItemBean[size];
        }
    };
}
