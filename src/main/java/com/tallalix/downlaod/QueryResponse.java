/*
 * Holds a parsed update-query reply as a head of envelope values and a body describing the offered
 * update. UpdateHelper.parseQueryResponse decodes the reply's head and body strings separately
 * into the two nested beans and joins them here. UpdateManger then reads the body's error code,
 * file URL, checksum and time interval to decide whether to download.
 */
package com.tallalix.downlaod;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QueryResponse implements Serializable {

    private HeadBean head;
    private BodyBean body;

    public QueryResponse(HeadBean head, BodyBean body) {
        this.head = head;
        this.body = body;
    }

    /**
     * Leaves both parts null.
     */
    public QueryResponse() {
    }

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    @Override
    public String toString() {
        return "QueryResponse{" +
                "head=" + head +
                ", body=" + body +
                '}';
    }

    // Gson reads each field from the key its @SerializedName gives.
    public static class BodyBean {

        @SerializedName("title") public String a;
        @SerializedName("content") public String b;
        @SerializedName("policy") public int c;
        @SerializedName("pName") public String d;
        @SerializedName("ver") public int e;
        @SerializedName("fileUrl") public String f;
        /**
         * Read directly by UpdateManger.checkAndDownload as the expected checksum for the
         * download.
         */
        @SerializedName("md5") public String g;
        @SerializedName("totalSize") public int h;
        @SerializedName("timeInterval") public int i;
        @SerializedName("errorCode") public int j;
        @SerializedName("attachApkLst") public List<?> k;
        public int l = 1;

        public int getErrorCode() {
            return j;
        }

        public String getFileUrl() {
            return f;
        }

        /**
         * parseQueryResponse turns values of zero or less into 24 before the response is returned.
         */
        public int getTimeInterval() {
            return i;
        }

        public void setTimeInterval(int interval) {
            i = interval;
        }

        @Override
        public String toString() {
            return "BodyBean{" +
                    "title='" + a + '\'' +
                    ", content='" + b + '\'' +
                    ", policy=" + c +
                    ", pName='" + d + '\'' +
                    ", ver=" + e +
                    ", fileUrl='" + f + '\'' +
                    ", md5='" + g + '\'' +
                    ", totalSize=" + h +
                    ", timeInterval=" + i +
                    ", errorCode=" + j +
                    ", attachApkLst=" + k +
                    '}';
        }
    }

    // Gson reads each field from the key its @SerializedName gives.
    public static class HeadBean {

        /**
         * These keys match the ones UpdateHelper.buildRequestBody writes into a request head; msb
         * and lsb are long so they can hold full 64-bit UUID halves.
         */
        @SerializedName("ver") public int a;
        @SerializedName("type") public int b;
        @SerializedName("msb") public long c;
        @SerializedName("lsb") public long d;
        @SerializedName("mcd") public int e;

        public int getType() {
            return b;
        }

        @Override
        public String toString() {
            return "HeadBean{" +
                    "ver=" + a +
                    ", type=" + b +
                    ", msb=" + c +
                    ", lsb=" + d +
                    ", mcd=" + e +
                    '}';
        }
    }
}
