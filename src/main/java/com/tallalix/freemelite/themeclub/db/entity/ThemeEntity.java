/*
 * Room entity for the theme table, holding one row per theme keyed by its package name. Room maps
 * each private field to a column of the same name and reads and writes it through the field's
 * getter and setter. Most fields are flat copies of theme metadata: author, download count and
 * link, file checksum, name, size and type, one preview image, up to three extra screenshot links,
 * the subject id and names, and a raw thumbnail. Nothing here checks or links the values, so
 * whatever is set is what gets stored. Implementing Serializable lets a whole row, thumbnail bytes
 * included, be written with Java serialization.
 */
package com.tallalix.freemelite.themeclub.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room stores these objects in the table named theme, so queries must use this name; changing it
 * means a different table and a schema migration.
 */
@Entity(tableName = "theme")
public class ThemeEntity implements Serializable {

    private String author; // 作者

    private String defaultTheme;
    private int downloadNumber; // 下载次数
    private String downloadUrl; // 下载地址

    private String fileMD5; // MD5
    private String fileName; // 文件名
    /**
     * Size is kept as text, unlike ScreenshotSize, which is an int, so any numeric use needs
     * parsing first.
     */
    private String fileSize; // 文件大小
    private String fileType; // 文件类型

    private int flag;
    private String googlePlayUrl; // googlePlayUrl

    private String iconUrl; // 图标地址
    /**
     * id is an ordinary column, not the key, so two rows may share the same id as long as their
     * package names differ.
     */
    private int id; // 主题id

    private String intro; // 简介

    /**
     * This is an int rather than a boolean; the class gives no meaning to particular values and
     * accepts any int.
     */
    private int isInstall; // 是否安装
    private String name; // 主题名称

    @NonNull
    @PrimaryKey
    private String packageName; // 包名

    /**
     * These fields start with a capital letter, and Room takes column names from field names, so
     * renaming them renames the columns and needs a schema migration.
     */
    private String PreviewName; // 预览图1 名称
    private String PreviewSize; // 预览图1 大小
    private String PreviewUrl; // 预览图1 网址

    private String ScreenshotName; // 预览图2 名称
    /**
     * This is stored as an int, while PreviewSize above is a String.
     */
    private int ScreenshotSize; // 预览图2 大小
    /**
     * These are three fixed columns instead of a list, so one row holds at most three extra
     * screenshot links; unused ones stay null.
     */
    private String ScreenshotUrl_0; // 其他预览图
    private String ScreenshotUrl_1;
    private String ScreenshotUrl_2;

    private String source;

    private String sourceLogoUrl;

    private int subjectId; // 类型ID

    private String subjectNameEn; // 类型 英文名称
    private String subjectNameZh;

    /**
     * Room stores byte[] as a BLOB column, so the whole thumbnail image lives inside the row.
     */
    private byte[] thumb;

    public String getAuthor() {
        return author;
    }

    public String getDefaultTheme() {
        return defaultTheme;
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

    public int getFlag() {
        return flag;
    }

    public String getGooglePlayUrl() {
        return googlePlayUrl;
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

    public int getIsInstall() {
        return isInstall;
    }

    public String getName() {
        return name;
    }

    @NonNull
    public String getPackageName() {
        return packageName;
    }

    public String getPreviewName() {
        return PreviewName;
    }

    public String getPreviewSize() {
        return PreviewSize;
    }

    public String getPreviewUrl() {
        return PreviewUrl;
    }

    public String getScreenshotName() {
        return ScreenshotName;
    }

    public int getScreenshotSize() {
        return ScreenshotSize;
    }

    public String getScreenshotUrl_0() {
        return ScreenshotUrl_0;
    }

    public String getScreenshotUrl_1() {
        return ScreenshotUrl_1;
    }

    public String getScreenshotUrl_2() {
        return ScreenshotUrl_2;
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

    /**
     * Returns the stored array itself, so writing into it changes this entity's thumbnail.
     */
    public byte[] getThumb() {
        return thumb;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDefaultTheme(String defaultTheme) {
        this.defaultTheme = defaultTheme;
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

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGooglePlayUrl(String googlePlayUrl) {
        this.googlePlayUrl = googlePlayUrl;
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

    public void setIsInstall(int isInstall) {
        this.isInstall = isInstall;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
    }

    public void setPreviewName(String previewName) {
        PreviewName = previewName;
    }

    public void setPreviewSize(String previewSize) {
        PreviewSize = previewSize;
    }

    public void setPreviewUrl(String previewUrl) {
        PreviewUrl = previewUrl;
    }

    public void setScreenshotName(String screenshotName) {
        ScreenshotName = screenshotName;
    }

    public void setScreenshotSize(int screenshotSize) {
        ScreenshotSize = screenshotSize;
    }

    public void setScreenshotUrl_0(String screenshotUrl_0) {
        ScreenshotUrl_0 = screenshotUrl_0;
    }

    public void setScreenshotUrl_1(String screenshotUrl_1) {
        ScreenshotUrl_1 = screenshotUrl_1;
    }

    public void setScreenshotUrl_2(String screenshotUrl_2) {
        ScreenshotUrl_2 = screenshotUrl_2;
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

    /**
     * Keeps the caller's array rather than a copy, so later changes to that array show up here.
     */
    public void setThumb(byte[] thumb) {
        this.thumb = thumb;
    }
}
