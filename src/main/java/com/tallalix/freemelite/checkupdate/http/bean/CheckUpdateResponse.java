/*
 * Holds a parsed update-check reply: a code, a message and a data section with two lists, one of
 * SystemApplicationCheckUpdatesBean entries and one of VersionBean entries. getCheckUpdateVersion
 * looks only at the version list, while hasData looks only at the other list. Either one can
 * therefore report something while the other reports nothing.
 */
package com.tallalix.freemelite.checkupdate.http.bean;

import java.util.Iterator;
import java.util.List;

public class CheckUpdateResponse {
   private int code;
   private DataBean data;
   private String message;

   /**
    * Returns the first version entry, in list order, whose model equals
    * "systemApplicationCheckUpdate". It returns null when data is missing, when the list is null
    * or empty, or when no entry matches.
    */
   public VersionBean getCheckUpdateVersion() {
      if (this.getData() != null) {
         List<VersionBean> versions = this.getData().getVersion();
         if (versions != null && versions.size() > 0) {
            Iterator<VersionBean> iterator = versions.iterator();

            while (iterator.hasNext()) {
               VersionBean bean = iterator.next();
               // The literal comes first, so an entry with a null model is skipped instead of
               // throwing.
               if ("systemApplicationCheckUpdate".equals(bean.getModel())) {
                  return bean;
               }
            }
         }
      }

      return null;
   }

   public int getCode() {
      return this.code;
   }

   public DataBean getData() {
      return this.data;
   }

   public String getMessage() {
      return this.message;
   }

   /**
    * True only when the systemApplicationCheckUpdates list exists and has at least one entry; the
    * version list plays no part here.
    */
   public boolean hasData() {
      return this.getData() != null && this.getData().getSystemApplicationCheckUpdates() != null && this.getData().getSystemApplicationCheckUpdates().size() > 0;
   }

   public void setCode(int code) {
      this.code = code;
   }

   public void setData(DataBean data) {
      this.data = data;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public static class DataBean {
      private List<SystemApplicationCheckUpdatesBean> systemApplicationCheckUpdates;
      private List<VersionBean> version;

      public List<SystemApplicationCheckUpdatesBean> getSystemApplicationCheckUpdates() {
         return this.systemApplicationCheckUpdates;
      }

      public List<VersionBean> getVersion() {
         return this.version;
      }

      public void setSystemApplicationCheckUpdates(List<SystemApplicationCheckUpdatesBean> systemApplicationCheckUpdates) {
         this.systemApplicationCheckUpdates = systemApplicationCheckUpdates;
      }

      public void setVersion(List<VersionBean> version) {
         this.version = version;
      }
   }
}
