package track;

import android.content.Context;

import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;

/**
 * Analytics events of the recommended-app flow: requests, reports, download clicks and results,
 * installs, and entering or leaving the detail screen.
 */
public class TrackReporter {
    public static final String EVENT_REQUEST = "Recommend_Request_Result";
    public static final String EVENT_ACTION = "Recommend_Report_Result";
    public static final String EVENT_DOWNLOAD_CLICK = "Recommend_Download_Click";
    public static final String EVENT_DOWNLOAD_SUCCESS = "Recommend_Download_Success";
    public static final String EVENT_PACKAGE_ADDED = "Recommend_Package_Added";
    public static final String EVENT_OPEN_DETAIL = "Recommend_Open_Detail";

    public static void reportRequestResult(Context context, String sourceDataType, String result) {
        AnalyticsDelegate.onEventWithKeyValue(context, EVENT_REQUEST, String.valueOf(sourceDataType), result);
    }

    public static void reportActionResult(Context context, String packageName, int sourceType, String result) {
        AnalyticsDelegate.onEventWithKeyValue(context, EVENT_ACTION, result, sourceType + "_" + packageName);
    }

    public static void reportDownloadClick(Context context, String packageName, ItemBean item) {
        AnalyticsDelegate.onEventWithKeyValue(context, EVENT_DOWNLOAD_CLICK, packageName, item.getSourceType() + "_" + item.getTitle());
    }

    public static void reportDownloadSuccess(Context context, String packageName, ItemBean item) {
        AnalyticsDelegate.onEventWithKeyValue(context, EVENT_DOWNLOAD_SUCCESS, packageName, item.getSourceType() + "_" + item.getTitle());
    }

    public static void reportPackageAdded(Context context, String packageName, ItemBean item) {
        AnalyticsDelegate.onEventWithKeyValue(context, EVENT_PACKAGE_ADDED, packageName, item.getSourceType() + "_" + item.getTitle());
    }

    public static void reportOpenDetail(Context context, String packageName, ItemBean item) {
        AnalyticsDelegate.onEventWithKeyValue(context, EVENT_OPEN_DETAIL, packageName, item.getSourceType() + "_" + item.getTitle());
    }

    /**
     * A screen event ("DeskSettingEnter", "DeskSettingExit").
     */
    public static void reportAndAwaken(Context context, String event) {
        AnalyticsDelegate.onEvent(context, event);
    }
}
