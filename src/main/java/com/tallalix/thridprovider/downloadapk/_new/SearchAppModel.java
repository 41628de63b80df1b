/*
 * Models the JSON envelope of a search response for Gson. Success, code and message describe the
 * outcome, and data holds the page of results with its app list. Nothing here checks success or
 * code, so callers must do that. Callers must also handle a null data or appList when the response
 * leaves them out.
 */
package com.tallalix.thridprovider.downloadapk._new;

import java.util.List;

public class SearchAppModel {

    /**
     * success : true
     * code : 200
     * message : SUCCESSFUL
     * data : {"type":0,"ret":0,"contextData":[Integer],"interfaceName":"String","appList":[{"appId":"String","apkId":"String","versionCode":0,"versionName":"String","apkUrl":"String","packageName":"String","appName":"String","iconUrl":"String","shortDesc":"String","categoryId":0,"categoryName":"String","signatureMd5":"String","fileSize":"","dataAnalysisId":"String","recommendId":"String"}],"hasNext":0,"totalCount":0}
     */

    private boolean success;
    /**
     * Missing keys keep Java defaults, so an absent code reads as 0 and an absent success as
     * false.
     */
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataDTO {
        /**
         * type : 0
         * ret : 0
         * contextData : [Integer]
         * interfaceName : String
         * appList : [{"appId":"String","apkId":"String","versionCode":0,"versionName":"String","apkUrl":"String","packageName":"String","appName":"String","iconUrl":"String","shortDesc":"String","categoryId":0,"categoryName":"String","signatureMd5":"String","fileSize":"","dataAnalysisId":"String","recommendId":"String"}]
         * hasNext : 0
         * totalCount : 0
         */

        private int type;
        private int ret;
        private String interfaceName;
        /**
         * Each element is read as a SearchAppItemBean, so the alternate key spellings declared
         * there apply to every entry.
         */
        private List<SearchAppItemBean> appList;
        /**
         * An int rather than a boolean; the sample shows 0.
         */
        private int hasNext;
        private int totalCount;
        /**
         * The sample marks it as a list of Integer values, and this class stores them without
         * reading their meaning.
         */
        private List<Integer> contextData;

        public List<SearchAppItemBean> getAppList() {
            return appList;
        }

        public List<Integer> getContextData() {
            return contextData;
        }

        public int getHasNext() {
            return hasNext;
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public int getRet() {
            return ret;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getType() {
            return type;
        }

        public void setAppList(List<SearchAppItemBean> appList) {
            this.appList = appList;
        }

        public void setContextData(List<Integer> contextData) {
            this.contextData = contextData;
        }

        public void setHasNext(int hasNext) {
            this.hasNext = hasNext;
        }

        public void setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
