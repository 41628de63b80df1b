/*
 * Assembles the JSON body of an update-check call. The constructor stores the Context in the
 * static mContext, then fills the common, tag and device-info sections from per-process caches.
 * Each nested class builds its cache once in ensureValue and hands out a fresh copy, and the
 * constructor also loads the locally stored version list. toJsonStr then signs the common section
 * and serializes with Gson, leaving out any section whose flag is false. The caches never refresh,
 * so values read by the first request in a process are reused by every later one, except the
 * device section's network type.
 */
package com.tallalix.freemelite.checkupdate.http.bean;

import android.content.Context;

import com.tallalix.freemelite.common.util.DeviceIdentity;
import com.tallalix.freemelite.common.util.NetWorkUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import checkupdate.CheckUpdateLog;
import checkupdate.DeviceUtils;
import checkupdate.Md5Util;
import checkupdate.UpdatePrefs;

public class DroiRequest implements Cloneable, ISign {
   /**
    * API_KEY is static, so Gson leaves it out of the JSON; buildSign passes its own copy of the
    * same literal rather than this constant.
    */
   public static final String API_KEY = "YOUR_API_KEY";
   private static final String TAG = DroiRequest.class.getSimpleName();
   /**
    * Shared by all instances and overwritten by every constructor call. The nested caches read it
    * when they first fill, so it must be set before any initValue call.
    */
   public static transient Context mContext;
   @SerializedName("common")
   public Common mCommon;
   @SerializedName("tag")
   public Tag mTag;
   @SerializedName("deviceInfo")
   public DeviceInfo mDeviceInfo;
   /**
    * Transient, so kept out of the JSON; these flags decide whether toJsonStr emits mCommon, mTag
    * and mDeviceInfo.
    */
   public transient boolean commonRequest;
   public transient boolean tagRequest;
   public transient boolean deviceInfoRequest;
   @SerializedName("allVersion")
   public List<VersionBean> mVersion;
   @SerializedName("timestamp")
   public long timestamp = 1000L;
   /**
    * Built on the first toJsonStr call and reused by later calls on the same instance; it is
    * transient, so it is not serialized itself.
    */
   public transient Gson sGson = null;

   public DroiRequest(Context context, boolean commonRequest, boolean tagRequest, boolean deviceInfoRequest) {
      // This must come before the three initValue calls, which read mContext the first time their
      // cache fills.
      mContext = context;
      this.mCommon = Common.initValue();
      this.mTag = Tag.initValue();
      this.mDeviceInfo = DeviceInfo.initValue();
      // Integer division truncates to whole seconds, so 1700000000999 ms becomes 1700000000.
      this.timestamp = System.currentTimeMillis() / 1000L;
      this.commonRequest = commonRequest;
      this.tagRequest = tagRequest;
      this.deviceInfoRequest = deviceInfoRequest;
      this.mVersion = UpdatePrefs.getInstance(mContext).getLocalVersions();
   }

   @Override
   public String buildSign() {
      // The input is a fixed literal, so the sign is the same for every request and covers neither
      // the body nor the timestamp.
      return Md5Util.stringMd5("YOUR_API_KEY");
   }

   /**
    * Returns the request as a JSON string, or an empty string when JSONObject cannot parse the
    * Gson output back.
    */
   public String toJsonStr() {
      if (this.sGson == null) {
         this.sGson = (new GsonBuilder()).setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
               return false;
            }

            // Leaves out the sections that this request was not asked to carry.
            @Override
            public boolean shouldSkipField(FieldAttributes attributes) {
               String name = attributes.getName();
               // The strategy matches Java field names, not the @SerializedName keys, so renaming
               // mCommon, mTag or mDeviceInfo silently stops the filtering. It reads the flags on
               // every call, so flag changes made after the Gson is built still apply.
               if (!DroiRequest.this.commonRequest && name.equals("mCommon")) {
                  return true;
               } else if (!DroiRequest.this.tagRequest && name.equals("mTag")) {
                  return true;
               } else {
                  return !DroiRequest.this.deviceInfoRequest && name.equals("mDeviceInfo");
               }
            }
         }).create();
      }

      try {
         // The sign is written into the common section just before serializing. When commonRequest
         // is false, that section is left out, sign included.
         mCommon.sign = this.buildSign();
         // Gson also skips static and transient fields by default. The output therefore holds only
         // common, tag, deviceInfo, allVersion, timestamp and any non-transient subclass fields,
         // since toJson serializes the runtime class.
         JSONObject json = new JSONObject(this.sGson.toJson(this));
         String result = json.toString();
         return result;
      } catch (JSONException e) {
         e.printStackTrace();
         return "";
      }
   }

   @Override
   public String toString() {
      return "DroiRequest{ mCommon=" + mCommon + ", mTag=" + mTag + ", mDeviceInfo=" + mDeviceInfo + '}';
   }

   /**
    * Per-process identity values: ensureValue fills the static sCommon once, and initValue returns
    * a new copy. Each request can then set its own sign without touching the cache.
    */
   public static final class Common implements Cloneable {
      private static Common sCommon;
      private String imei;
      private String imsi;
      private String language;
      private String packageName;
      private int requestCount;
      private int requestVersion;
      public String sign;

      /**
       * Copies from the static cache, not from this instance, and never copies sign, so every copy
       * starts unsigned.
       */
      @Override
      public Common clone() throws CloneNotSupportedException {
         ensureValue();
         Common common = new Common();
         common.setImei(sCommon.imei);
         common.setImsi(sCommon.imsi);
         common.setLanguage(sCommon.language);
         common.setRequestVersion(sCommon.requestVersion);
         common.setRequestCount(sCommon.requestCount);
         common.setPackageName(sCommon.packageName);
         return common;
      }

      private static void ensureValue() {
         if (sCommon == null) {
            sCommon = new Common();
            sCommon.setImei(DeviceUtils.getImei2(DroiRequest.mContext));
            sCommon.setImsi(DeviceUtils.getImsi2(DroiRequest.mContext));
            // Language and country are joined with an underscore, so "en" and "US" give "en_US".
            sCommon.setLanguage(DeviceUtils.getLanguage(DroiRequest.mContext).concat("_").concat(DeviceUtils.getCountry(DroiRequest.mContext)));
            sCommon.setRequestVersion(DeviceUtils.getVersionCode(DroiRequest.mContext, DroiRequest.mContext.getPackageName()));
            // The request count and package name are fixed values, not read from the device.
            sCommon.setRequestCount(12);
            sCommon.setPackageName("com.tallalix.freemelite.odm");
         }

      }

      /**
       * Fills the cache on first use, then returns a copy; it returns null only if the clone
       * throws.
       */
      public static Common initValue() {
         ensureValue();

         Common common;
         try {
            common = sCommon.clone();
         } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
         }

         return common;
      }

      public String getImei() {
         return this.imei;
      }

      public String getImsi() {
         return this.imsi;
      }

      public String getLanguage() {
         return this.language;
      }

      public String getPackageName() {
         return this.packageName;
      }

      public int getRequestCount() {
         return this.requestCount;
      }

      public int getRequestVersion() {
         return this.requestVersion;
      }

      public String getSign() {
         return this.sign;
      }

      public void setImei(String imei) {
         this.imei = imei;
      }

      public void setImsi(String imsi) {
         this.imsi = imsi;
      }

      public void setLanguage(String language) {
         this.language = language;
      }

      public void setPackageName(String packageName) {
         this.packageName = packageName;
      }

      public void setRequestCount(int requestCount) {
         this.requestCount = requestCount;
      }

      public void setRequestVersion(int requestVersion) {
         this.requestVersion = requestVersion;
      }

      public void setSign(String sign) {
         this.sign = sign;
      }
   }

   /**
    * Follows the same caching pattern as Common, except that clone re-reads the network type on
    * every call. access therefore reflects the current connection, while the other fields keep
    * their first values.
    */
   public static final class DeviceInfo implements Cloneable {
      private static DeviceInfo sDeviceInfo;
      public String access;
      public String chipid;
      public String deviceId;
      public String deviceMode;
      public String mc;
      public String os;

      @Override
      public DeviceInfo clone() throws CloneNotSupportedException {
         ensureValue();
         DeviceInfo info = new DeviceInfo();
         info.access = NetWorkUtils.getNetworkTypeName(DroiRequest.mContext);
         info.deviceMode = sDeviceInfo.deviceMode;
         info.mc = sDeviceInfo.mc;
         info.os = sDeviceInfo.os;
         info.deviceId = sDeviceInfo.deviceId;
         info.chipid = sDeviceInfo.chipid;
         return info;
      }

      private static void ensureValue() {
         if (sDeviceInfo == null) {
            sDeviceInfo = new DeviceInfo();
            sDeviceInfo.os = DeviceUtils.getOsName();
            sDeviceInfo.mc = DeviceUtils.getWlanMac();
            sDeviceInfo.access = NetWorkUtils.getNetworkTypeName(DroiRequest.mContext);
            sDeviceInfo.deviceMode = DeviceUtils.getManufacturer();
            sDeviceInfo.deviceId = DeviceUtils.getImei2(DroiRequest.mContext);
            sDeviceInfo.chipid = DeviceIdentity.getDeviceId(DroiRequest.mContext);
            // This log line runs once per process, when the cache first fills.
            CheckUpdateLog.logVerbose(TAG, "(L)#236 - (M)$ ensureValue :" + sDeviceInfo);
         }

      }

      public static DeviceInfo initValue() {
         ensureValue();

         DeviceInfo info;
         try {
            info = sDeviceInfo.clone();
         } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
         }

         return info;
      }

      @Override
      public String toString() {
         return "DeviceInfo{os='" + this.os + '\'' + ", mc='" + this.mc + '\'' + ", access='" + this.access + '\'' + ", deviceMode='" + this.deviceMode + '\'' + ", deviceId='" + this.deviceId + '\'' + ", chipid='" + this.chipid + '\'' + '}';
      }
   }

   /**
    * Follows the same caching pattern. Every field, appVersion included, is copied from the first
    * fill, so it keeps the version name read at that time.
    */
   public static final class Tag implements Cloneable {
      private static Tag sTag;
      public String appVersion;
      public String brand;
      public String channel;
      public String cpu;
      public String customer;
      public String osVersion;
      public String project;
      public String resolution;

      @Override
      public Tag clone() throws CloneNotSupportedException {
         ensureValue();
         Tag tag = new Tag();
         tag.brand = sTag.brand;
         tag.channel = sTag.channel;
         tag.cpu = sTag.cpu;
         tag.customer = sTag.customer;
         tag.osVersion = sTag.osVersion;
         tag.project = sTag.project;
         tag.resolution = sTag.resolution;
         tag.appVersion = sTag.appVersion;
         return tag;
      }

      private static void ensureValue() {
         if (sTag == null) {
            sTag = new Tag();
            sTag.brand = DeviceUtils.getBrand(DroiRequest.mContext);
            sTag.channel = DeviceUtils.getChannel(DroiRequest.mContext);
            sTag.cpu = DeviceUtils.getHardware();
            // project is always stored as an empty string.
            sTag.project = "";
            sTag.appVersion = DeviceUtils.getVersionName(DroiRequest.mContext, DroiRequest.mContext.getPackageName());
            sTag.customer = DeviceUtils.getCustom(DroiRequest.mContext);
            sTag.osVersion = DeviceUtils.getTallalixVersion();
            sTag.resolution = DeviceUtils.getResolution(DroiRequest.mContext);
         }

      }

      public static Tag initValue() {
         ensureValue();

         Tag tag;
         try {
            tag = sTag.clone();
         } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
         }

         return tag;
      }

      @Override
      public String toString() {
         return "Tag{channel='" + this.channel + '\'' + ", customer='" + this.customer + '\'' + ", brand='" + this.brand + '\'' + ", project='" + this.project + '\'' + ", cpu='" + this.cpu + '\'' + ", osVersion='" + this.osVersion + '\'' + ", appVersion='" + this.appVersion + '\'' + ", resolution='" + this.resolution + '\'' + '}';
      }
   }
}
