/*
 * One update entry that serves both as a Gson target for JSON and as a Room entity stored in the
 * checkUpdates table. Room maps each field through its getter and setter, and Gson fills fields by
 * name. Renaming a field therefore changes both the stored column and the expected JSON key,
 * unless the field is annotated.
 */
package com.tallalix.freemelite.checkupdate.http.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "checkUpdates")
public class SystemApplicationCheckUpdatesBean {
   private int apkVersion;
   private long createTime;
   private int dstDownloadType;
   private String dstDownloadUrl;
   /**
    * Gson reads and writes this field under the key "apkMD5", while Room stores it under the field
    * name, since no column name is given.
    */
   @SerializedName("apkMD5")
   private String dstFileMd5;
   private int dstNoExistDown;
   private String dstPackage;
   /**
    * dstVersionMax is a long but dstVersionMin is an int, so the two bounds have different column
    * and JSON types.
    */
   private long dstVersionMax;
   private int dstVersionMin;
   /**
    * Public, unlike the other fields; it is not transient, so Room still persists it and Gson
    * still serializes it.
    */
   public boolean handled;
   /**
    * An ordinary column, separate from the generated keyId primary key, so two rows can hold the
    * same id value.
    */
   private int id;
   private int installedType;
   private String installedValue;
   /**
    * With autoGenerate, Room treats a keyId of 0 as unset on insert and assigns the next key, so
    * new objects should leave it at 0. An object built by Gson has 0 unless its JSON carries a
    * keyId.
    */
   @PrimaryKey(
      autoGenerate = true
   )
   private int keyId;
   private String localPath;
   private String module;

   public int getApkVersion() {
      return this.apkVersion;
   }

   public long getCreateTime() {
      return this.createTime;
   }

   public int getDstDownloadType() {
      return this.dstDownloadType;
   }

   public String getDstDownloadUrl() {
      return this.dstDownloadUrl;
   }

   public String getDstFileMd5() {
      return this.dstFileMd5;
   }

   public int getDstNoExistDown() {
      return this.dstNoExistDown;
   }

   public String getDstPackage() {
      return this.dstPackage;
   }

   public long getDstVersionMax() {
      return this.dstVersionMax;
   }

   public int getDstVersionMin() {
      return this.dstVersionMin;
   }

   public int getId() {
      return this.id;
   }

   public int getInstalledType() {
      return this.installedType;
   }

   public String getInstalledValue() {
      return this.installedValue;
   }

   public int getKeyId() {
      return this.keyId;
   }

   public String getLocalPath() {
      return this.localPath;
   }

   public String getModule() {
      return this.module;
   }

   public boolean isHandled() {
      return this.handled;
   }

   public void setApkVersion(int apkVersion) {
      this.apkVersion = apkVersion;
   }

   public void setCreateTime(long createTime) {
      this.createTime = createTime;
   }

   public void setDstDownloadType(int dstDownloadType) {
      this.dstDownloadType = dstDownloadType;
   }

   public void setDstDownloadUrl(String dstDownloadUrl) {
      this.dstDownloadUrl = dstDownloadUrl;
   }

   public void setDstFileMd5(String dstFileMd5) {
      this.dstFileMd5 = dstFileMd5;
   }

   public void setDstNoExistDown(int dstNoExistDown) {
      this.dstNoExistDown = dstNoExistDown;
   }

   public void setDstPackage(String dstPackage) {
      this.dstPackage = dstPackage;
   }

   public void setDstVersionMax(long dstVersionMax) {
      this.dstVersionMax = dstVersionMax;
   }

   public void setDstVersionMin(int dstVersionMin) {
      this.dstVersionMin = dstVersionMin;
   }

   public void setHandled(boolean handled) {
      this.handled = handled;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setInstalledType(int installedType) {
      this.installedType = installedType;
   }

   public void setInstalledValue(String installedValue) {
      this.installedValue = installedValue;
   }

   public void setKeyId(int keyId) {
      this.keyId = keyId;
   }

   public void setLocalPath(String localPath) {
      this.localPath = localPath;
   }

   public void setModule(String module) {
      this.module = module;
   }

   /**
    * Leaves out createTime, handled and keyId, so two different rows can print the same text.
    */
   @Override
   public String toString() {
      return "SystemApplicationCheckUpdatesBean{id=" + this.id + ", module='" + this.module + '\'' + ", dstPackage='" + this.dstPackage + '\'' + ", dstDownloadUrl='" + this.dstDownloadUrl + '\'' + ", apkVersion=" + this.apkVersion + ", dstVersionMin=" + this.dstVersionMin + ", dstVersionMax=" + this.dstVersionMax + ", dstDownloadType=" + this.dstDownloadType + ", dstNoExistDown=" + this.dstNoExistDown + ", installedValue='" + this.installedValue + '\'' + ", installedType=" + this.installedType + ", dstFileMd5='" + this.dstFileMd5 + '\'' + ", localPath='" + this.localPath + '\'' + '}';
   }
}
