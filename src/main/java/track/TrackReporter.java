package track;

import android.content.Context;

import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.util.ConfigStore;
import com.tallalix.thridprovider.util.RecommendLog;

/**
 * Tracks the recommended-app flow: request and report results, download clicks and results,
 * installs, and entering or leaving the detail screen. Each event is logged and counted under
 * "track_<event>" in the recommend preferences (ConfigStore), with its last value beside it.
 */
public class TrackReporter {
    public static final String EVENT_REQUEST = "request";
    public static final String EVENT_ACTION = "action";
    public static final String EVENT_DOWNLOAD_CLICK = "download_click";
    public static final String EVENT_DOWNLOAD_SUCCESS = "download_success";
    public static final String EVENT_PACKAGE_ADDED = "package_added";
    public static final String EVENT_OPEN_DETAIL = "open_detail";

    public static void reportRequestResult(Context context, String sourceDataType, String result) {
        track(EVENT_REQUEST + "_" + result, sourceDataType);
    }

    public static void reportActionResult(Context context, String packageName, int sourceType, String result) {
        track(EVENT_ACTION + "_" + result, sourceType + "_" + packageName);
    }

    public static void reportDownloadClick(Context context, String packageName, ItemBean item) {
        track(EVENT_DOWNLOAD_CLICK, item.getSourceType() + "_" + packageName);
    }

    public static void reportDownloadSuccess(Context context, String packageName, ItemBean item) {
        track(EVENT_DOWNLOAD_SUCCESS, item.getSourceType() + "_" + packageName);
    }

    public static void reportPackageAdded(Context context, String packageName, ItemBean item) {
        track(EVENT_PACKAGE_ADDED, item.getSourceType() + "_" + packageName);
    }

    public static void reportOpenDetail(Context context, String packageName, ItemBean item) {
        track(EVENT_OPEN_DETAIL, item.getSourceType() + "_" + packageName);
    }

    /**
     * A screen event ("DeskSettingEnter", "DeskSettingExit").
     */
    public static void reportAndAwaken(Context context, String event) {
        track(event, context.getClass().getSimpleName());
    }

    public static int count(String event) {
        return ConfigStore.getSp().getInt("track_" + event, 0);
    }

    public static String last(String event) {
        return ConfigStore.getString("track_" + event + "_last", null);
    }

    private static synchronized void track(String event, String value) {
        RecommendLog.logInfo("TrackReporter", event + ": " + value);
        ConfigStore.getSp().put("track_" + event, count(event) + 1);
        ConfigStore.putString("track_" + event + "_last", value);
    }
}
