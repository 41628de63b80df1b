/*
 * Builds an update-check request for the app that owns the given Context. It adds that app's
 * package name, version name and version code to the common, tag, device and version sections that
 * DroiRequest gathers. The three flags pass straight to DroiRequest and choose which of its
 * sections toJsonStr emits. The customer fields are always serialized, because they are neither
 * transient nor filtered.
 */
package com.tallalix.freemelite.checkupdate.http.bean;

import android.content.Context;

import checkupdate.DeviceUtils;

public class CheckUpdateRequest extends DroiRequest {
   private String customerPackage;
   private String customerVersion;
   private int customerVersionCode;

   public CheckUpdateRequest(Context context, boolean commonRequest, boolean tagRequest, boolean deviceInfoRequest) {
      super(context, commonRequest, tagRequest, deviceInfoRequest);
      // This runs after super, which has already stored the Context in DroiRequest.mContext. The
      // setters can replace these defaults later.
      this.customerPackage = context.getPackageName();
      this.customerVersion = DeviceUtils.getVersionName(context, context.getPackageName());
      this.customerVersionCode = DeviceUtils.getVersionCode(context, context.getPackageName());
   }

   public String getCustomerPackage() {
      return this.customerPackage;
   }

   public String getCustomerVersion() {
      return this.customerVersion;
   }

   public int getCustomerVersionCode() {
      return this.customerVersionCode;
   }

   public void setCustomerPackage(String customerPackage) {
      this.customerPackage = customerPackage;
   }

   public void setCustomerVersion(String customerVersion) {
      this.customerVersion = customerVersion;
   }

   public void setCustomerVersionCode(int customerVersionCode) {
      this.customerVersionCode = customerVersionCode;
   }
}
