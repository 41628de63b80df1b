package com.tallalix.downlaod;

import java.io.Serializable;
import java.util.List;

public class QueryResponse implements Serializable {

    private HeadBean head;
    private BodyBean body;

    public QueryResponse(HeadBean head, BodyBean body) {
        this.head = head;
        this.body = body;
    }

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

    // Field names are matched by Gson when parsing the response body.
    public static class BodyBean {

        public String a;
        public String b;
        public int c;
        public String d;
        public int e;
        public String f;
        public String g;
        public int h;
        public int i;
        public int j;
        public List<?> k;
        public int l = 1;

        public int getErrorCode() {
            return j;
        }

        public String getFileUrl() {
            return f;
        }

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

    // Field names are matched by Gson when parsing the response head.
    public static class HeadBean {

        public int a;
        public int b;
        public long c;
        public long d;
        public int e;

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
