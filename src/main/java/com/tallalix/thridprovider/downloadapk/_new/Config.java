/*
 * Holds the constants shared by the recommend and download code: endpoint strings, report upload
 * names and integer event codes. The base values are read from system properties once, when
 * Config.Url is first loaded. Setting those properties after that point has no effect on any
 * constant. The nested report and event classes are inner classes, but their compile-time
 * constants are still reachable as Config.ReportNameNew.REPORT_CLICK and the like.
 */
package com.tallalix.thridprovider.downloadapk._new;

public class Config {
    ///////////////////////////////////////////////////////////////////////////
    // URLs
    ///////////////////////////////////////////////////////////////////////////

    public static class Url {
        private static final String BASE_URL_TEST = "http://test-server.example:3023";//测试
        /**
         * The setting recommend.api.base_url points the client at another server (the stand-in).
         */
        private static final String BASE_URL = System.getProperty("recommend.api.base_url", "http://app-server.example");
        /**
         * Built by appending a path to BASE_URL at class load, like every concat constant in this
         * class.
         */
        @Deprecated
        public static final String URL_APP_RECOMMEND_NEW = BASE_URL.concat("/AppRecom/desktopInfo");// 新推荐接口(老模式)
        @Deprecated
        public static final String URL_APP_RECOMMEND_NEW_DATA_UPLOAD = BASE_URL.concat("/AppRecom/dataUpload");
        /**
         * Changing recommend.api.base_url before Config.Url loads moves this endpoint and the
         * other BASE_URL paths together.
         */
        public static final String URL_APP_RECOMMEND_NEW2 = BASE_URL.concat("/recommend/aggregation"); // 新推荐接口(二次接口)
        public static final String URL_APP_RECOMMEND_NEW_DATA_UPLOAD_NEW = BASE_URL.concat("/recommend/record");//新上传数据接口

        /**
         * These package endpoints are literal strings and follow neither system property.
         */
        public static final String URL_APP_RECOMMEND_NEW_DATA_UPLOAD_NEW_REPORT = "https://pkg-server.example:8090/s/v3/package/report";//新上传数据接口(广告下载反馈）
        public static final String URL_APP_RECOMMEND_NEW_DETAIL = "https://pkg-server.example:8090/s/v3/package/info";//新上传详情

        public static final String mUrl = "https://pkg-server.example:8090/s/v3/package";

        /**
         * List, detail and report of the device recommend server; recommend.package.base_url
         * points it elsewhere.
         */
        public static final String PACKAGE_URL = System.getProperty("recommend.package.base_url", "https://device.recommend.example:8090/s/v3/package");

        /**
         * Both list and search endpoints share BASE_URL, so they point at the same host as the
         * aggregation and record endpoints.
         */
        public static final String URL_RECOMMEND_LIST_NEW = BASE_URL.concat("/recommend/list");
        public static final String URL_RECOMMEND_SEARCH = BASE_URL.concat("/recommend/search"); // 搜索推荐
    }

    /**
     * new report uploadName
     * 新的类型命名
     */
    public class ReportNameNew {
        /**
         * Only the click names differ from ReportName; the download, exposure and install names
         * are the same strings in both classes.
         */
        public static final String REPORT_CLICK = "reportClick200";//点击
        public static final String REPORT_DOWNLOAD = "reportDownload";//下载
        public static final String REPORT_EXPOSURE = "reportExposure";//展示
        public static final String REPORT_INSTALL = "reportInstall";//安装
        public static final String REPORT_DOWNLOAD_CLICK = "reportClick900";//点击下载按钮
    }

    /**
     * report uploadName
     * <p>
     * 旧版
     */
    public class ReportName {
        public static final String REPORT_CLICK = "reportClick";
        public static final String REPORT_DOWNLOAD = "reportDownload";
        public static final String REPORT_EXPOSURE = "reportExposure";
        public static final String REPORT_INSTALL = "reportInstall";
    }

    /**
     * Action codes 1 to 7, each distinct, passed as plain ints.
     */
    public class Event {
        public static final int ACTION_SHOW = 1;
        public static final int ACTION_CLICK = 2;
        public static final int ACTION_STAER_DOWNLOAD = 3;
        public static final int ACTION_END_DOWNLOAD = 4;
        public static final int ACTION_END_INSTALL = 5;
        public static final int ACTION_START_INSTALL = 6;
        public static final int ACTION_ACTIVATED = 7;
    }

    public class ReportType {
        public static final int YING_YONG_BAO = 7;//应用宝
    }
}
