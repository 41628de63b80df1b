/*
 * Keeps the launcher's server-controlled settings up to date. trySync checks connectivity and the
 * time since the last response, then either registers the device or posts for the current switch
 * list. A response flows through applySwitches into applySwitchItems, which stores each known key
 * in AppConfig or LauncherPrefs and hands nested JSON values to the save helpers further down. Two
 * preferences are the shared state: regist_to_server_state picks the next step, and
 * request_from_server_time sets when the next sync is due. The update-policy entry also drives a
 * nightly self-update alarm, whose random time slot randomizeUpdateTime picks and registerAlarm
 * schedules.
 */
package app.switches;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.tallalix.customjump.CustomJumpRepository;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.freemelite.common.util.BuildUtil;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.freemelite.common.util.NewspageSwitchManager;
import com.tallalix.serverswitchcontrol.AlarmReceiver;
import com.tallalix.serverswitchcontrol.Badge;
import com.tallalix.serverswitchcontrol.bean.response.BadgeBean;
import com.tallalix.serverswitchcontrol.bean.response.RegistResponseBean;
import com.tallalix.serverswitchcontrol.bean.response.SwitchResponseBean;
import com.tallalix.updateself.helper.UpdateSelfUtil;
import com.google.gson.Gson;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;

import app.flavor.BuildFlavor;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.SystemPropertyUtils;
import app.logging.Logger;
import settings.SettingsHelper;

public class SwitchSync {
    /**
     * Chosen once, when the class is initialised, from BuildFlavor.isOldFlavor(). The value cannot
     * change while the process runs, and the two flavors get distinct strings.
     */
    public static final String deskCode = BuildFlavor.isOldFlavor() ? "desk_B00003" : "new_desk_B00003";

    /**
     * Entry point for a parsed switch response. It passes the whole bean to applySwitchItems
     * unchanged, so a null or empty response is dropped there without touching any stored setting.
     */
    public static void applySwitches(Context context, SwitchResponseBean switchs) {
        applySwitchItems(context, switchs);
    }

    /**
     * The server's address comes from the setting switch.server.base_url when one is set.
     */
    public static String getRegisterUrl() {
        // Both request URLs are built the same way: the base (or the built-in default when the
        // property is absent) followed by a path that starts with a slash. A base ending in a
        // slash therefore yields a doubled slash. The property is read on every call, so changing
        // it at runtime affects the next request.
        return System.getProperty("switch.server.base_url", "https://ss.config-server.example") + "/v2/connectNet/register";
    }

    /**
     * Target of requestSwitchState. It shares the base lookup with getRegisterUrl, so both
     * endpoints use the same base.
     */
    public static String getDesktopInfoUrl() {
        return System.getProperty("switch.server.base_url", "https://ss.config-server.example") + "/v2/config/desktopInfo";
    }

    /**
     * Decides whether a sync is due and, if so, either registers the device or requests switches.
     * Nothing here updates the last-sync time; only a response in requestSwitchState does. Skipped
     * or failed attempts therefore leave the interval open, and the next call tries again.
     */
    public static void trySync(Context context) {
        // The system service is looked up through the application context. When it is unavailable,
        // the method returns without any network work.
        ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            return;
        }

        // Each transport starts as UNKNOWN and stays so when getNetworkInfo returns null for it,
        // for example on a device with no mobile radio. A transport that is not reported simply
        // counts as not connected.
        NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
        if (connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
            wifiState = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        }
        NetworkInfo.State mobileState = NetworkInfo.State.UNKNOWN;
        if (connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
            mobileState = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        }

        // Time of the last switch response, in epoch milliseconds. The default of 0 makes the
        // elapsed time enormous, so a fresh install passes the interval check on its first call.
        long lastTime = LauncherPrefs.getLongPref(context, "request_from_server_time", 0L);
        // Debug builds sync on any connection; otherwise only once the interval has passed
        if (!(BuildUtil.isDebug
                && (wifiState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTED))) {
            // Wi-Fi is tried first, with a 2-hour gap, then mobile data with a 6-hour gap. A
            // stored time later than now, such as after the clock was set back, also counts as
            // due. Example: Wi-Fi connected and last sync 3 h ago gives 3 h > 2 h, so the sync
            // runs. With only mobile connected and the same 3 h, 3 h > 6 h fails and the method
            // returns. With Wi-Fi connected but synced 1 h ago, the mobile branch is still
            // checked.
            if (wifiState == NetworkInfo.State.CONNECTED
                    && (System.currentTimeMillis() < lastTime
                    || Math.abs(System.currentTimeMillis() - lastTime) > 2 * 60 * 60 * 1000l)) {
                // wifi, every 2 hours
            } else if (mobileState == NetworkInfo.State.CONNECTED
                    && (System.currentTimeMillis() < lastTime
                    || Math.abs(System.currentTimeMillis() - lastTime) > 6 * 60 * 60 * 1000l)) {
                // mobile data, every 6 hours
            } else {
                // No connected transport has passed its interval, so nothing is sent.
                return;
            }
        }

        // Persisted only after a successful registration in registerToServer. Until then every due
        // sync re-registers, and a successful registration chains into requestSwitchState by
        // itself.
        boolean flag = LauncherPrefs.getBooleanPref(context, "regist_to_server_state", false);
        if (flag) {
            requestSwitchState(context);
        } else {
            registerToServer(context);
        }
    }

    /**
     * Walks every entry of the response and stores the setting for each known key. Keys without a
     * case are ignored. Entries run in response order, so when two entries write the same setting,
     * the later one wins. Most cases catch their own parse errors, so one bad value only skips
     * that entry and leaves its previously stored setting in place.
     */
    public static void applySwitchItems(Context context, SwitchResponseBean switchs) {
        // A null bean, a null list and an empty list all return before anything is written, so
        // stored settings are kept when the server sends nothing.
        if (switchs == null || switchs.getData() == null || switchs.getData().isEmpty()) {
            return;
        }

        for (SwitchResponseBean.DataBean dataBean : switchs.getData()) {
            // Each case reads either getFlag(), an int compared with 1, or getValue(), a string
            // parsed per key. Which one a key uses is fixed by its case below.
            String key = dataBean.getKey();
            switch (key) {
                case "new_launcher_settings_ads_switch": {
                    Logger.info("NetworkManager", "launcher_settings_ad: getValue = " + dataBean.getValue());
                    try {
                        // Only the integer 1 turns the setting on. "1" stores true; "0" or "2"
                        // store false. A non-numeric or null value throws, is logged, and leaves
                        // the stored boolean unchanged.
                        int status = Integer.parseInt(dataBean.getValue());
                        AppConfig.getInstance().putBoolean("launcher_launcher_ad_close_new_switch", status == 1);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "launcher_settings_ad err:" + e);
                    }
                    break;
                }
                case "newspage_switch": {
                    // With flag 1 the raw value string is saved as is. Any other flag saves an
                    // empty string, overwriting the earlier newspage configuration rather than
                    // keeping it.
                    boolean newspageSwitch = dataBean.getFlag() == 1;
                    Logger.notice("Auxiliary_UpdateManger", " 1111switch:newspage_switch:flag=" + newspageSwitch);
                    if (newspageSwitch) {
                        String newspageSwitchStr = dataBean.getValue();
                        Logger.notice("Auxiliary_UpdateManger", " 1111switch:newspage_switch:" + newspageSwitchStr);
                        NewspageSwitchManager.getInstance().saveNewspageSwitch(context, newspageSwitchStr);
                    } else {
                        NewspageSwitchManager.getInstance().saveNewspageSwitch(context, "");
                    }
                    break;
                }
                case "folder_banner_switch":
                    Logger.info("banner_switch", "switch:folder_banner_switch:" + dataBean);
                    // The raw value is passed through without checking the flag, so an entry with
                    // flag 0 still replaces the stored folder banner value.
                    AppConfig.setFolderBannerSwitch(dataBean.getValue());
                    break;
                case "launcher_main_ad_switch":
                    Logger.info("launcher_pull", "switch:launcher_main_ad_switch:" + dataBean);
                    // Only flag 1 applies the nested ad list. With any other flag, the
                    // interstitial settings saved earlier are left as they were, not switched off.
                    if (dataBean.getFlag() == 1) {
                        String launcherMainAdStr = dataBean.getValue();
                        saveLauncherInterstitialAd(context, launcherMainAdStr);
                    }
                    break;
                case "ai_main_show_reward_ad_type_switch":
                    try {
                        // This is the pattern for the boolean switches that follow. The value must
                        // parse to an int; 1 stores true and anything else stores false, under a
                        // key equal to the case label. Integer.valueOf is unboxed for the
                        // comparison, and a null or non-numeric value is logged with nothing
                        // stored.
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_main_show_reward_ad_type", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_main_show_reward_ad_type err:" + e);
                    }
                    break;
                case "ai_entry_show_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_guide_show_switch", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_guide_show_switch err:" + e);
                    }
                    break;
                case "ai_image_create_reward_ad_count":
                    Logger.info("NetworkManager", "ai_image_create_reward_ad switch: getValue = " + dataBean.getValue());
                    try {
                        // The count is stored as parsed, with no range check, so a negative number
                        // from the server is kept. A non-numeric value leaves the previous count.
                        int count = Integer.parseInt(dataBean.getValue());
                        AppConfig.getInstance().putInt("ai_image_create_reward_ad_count", count);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_image_create_ad err:" + e);
                    }
                    break;
                case "ai_send_message_reward_ad_count":
                    Logger.info("NetworkManager", "ai_send_message_reward_ad switch: getValue = " + dataBean.getValue());
                    try {
                        // Parsed and stored the same way as the image-creation count, under its
                        // own key.
                        int count = Integer.parseInt(dataBean.getValue());
                        AppConfig.getInstance().putInt("ai_send_message_reward_ad_count", count);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "launcher_settings_ad err:" + e);
                    }
                    break;
                case "ai_main_features_native_ad_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_main_features_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_main_features_ads err:" + e);
                    }
                    break;
                case "ai_main_content_native_ad_switch":
                    Logger.info("ai_main_content_ads", ">>getValue()= " + dataBean.getValue());
                    // This value is a JSON object rather than a plain number.
                    // saveAiContentNativeAd reads the on/off flag and an optional count from it.
                    saveAiContentNativeAd(dataBean.getValue());
                    break;
                case "ai_product_item_native_ad_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_product_item_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_product_item_ads err:" + e);
                    }
                    break;
                case "ai_main_bottom_native_ad_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_main_bottom_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_main_bottom_ads err:" + e);
                    }
                    break;
                case "ai_all_product_item_native_ad_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_all_product_item_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_all_product_item_ads err:" + e);
                    }
                    break;
                case "ai_find_icon_native_ad_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_find_icon_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_find_icon_ads err:" + e);
                    }
                    break;
                case "ai_find_search_native_ad_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_find_search_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_find_search_ads err:" + e);
                    }
                    break;
                case "ai_find_banner_ad_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_find_banner_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_find_banner_ads err:" + e);
                    }
                    break;
                case "ai_find_item_native_ad_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_find_item_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_find_item_ads err:" + e);
                    }
                    break;
                case "ai_find_expressad_native_ad_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("ai_find_expressad_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "ai_find_expressad_ads err:" + e);
                    }
                    break;
                case "theme_detail_native_ad_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("themeDetail_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "themeDetail_ads err:" + e);
                    }
                    break;
                case "swipedown_common_ads_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("swipedown_ads", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "swipedown_ads err:" + e);
                    }
                    break;
                case "swipedown_common_yyb_switch":
                    try {
                        boolean flag = Integer.valueOf(dataBean.getValue()) == 1;
                        Logger.info("swipedown_yyb", "switch:flag = " + flag);
                        AppConfig.getInstance().putBoolean(dataBean.getKey(), flag);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "swipedown_yyb err:" + e);
                    }
                    break;
                case "launcher_ad_usermonkey_switch":
                    Logger.info("NetworkManager", "handleSwitchResponseNotNeedObserver: getValue = " + dataBean.getValue());
                    try {
                        // Stores the parsed integer itself rather than a boolean, so values other
                        // than 0 and 1 reach the readers of this key. A non-numeric value leaves
                        // the old number.
                        AppConfig.getInstance().putInt(dataBean.getKey(), Integer.valueOf(dataBean.getValue()));
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "handleSwitchResponseNotNeedObserver err:" + e);
                    }
                    break;
                case "suggest_support_deeplink": {
                    Logger.info("suggest_support_deeplink", "switch:suggest_support_deeplink:" + dataBean);
                    // Objects.equals tolerates a null value and stores false instead of throwing,
                    // so this case needs no try block.
                    AppConfig.getInstance().putBoolean("suggest_support_deeplink", Objects.equals(dataBean.getValue(), "1"));
                    break;
                }
                case "folder_common_app_1_resource":
                    Logger.verbose("Auxiliary_UpdateManger", " switch:folder_common_app_1_resource:" + dataBean);
                    // The value is a JSON object with optional fields source, count, time and
                    // filter. Each present field is saved on its own, so an object holding only
                    // count updates the count and keeps the earlier source.
                    String appResourceValue = dataBean.getValue();
                    if (!TextUtils.isEmpty(appResourceValue)) {
                        try {
                            JSONObject obj = new JSONObject(appResourceValue);
                            if (hasKey(obj, "source")) {
                                String resource = obj.getString("source");
                                LauncherPrefs.setFolderCommonApp1Resource(context, resource);
                            }
                            if (hasKey(obj, "count")) {
                                String countStr = obj.getString("count");
                                // An empty count string is stored as -1. A non-numeric one throws
                                // and ends the parse: fields already saved above are kept, but
                                // time and filter are skipped. Example: {"source":"a","count":"3"}
                                // saves source a and count 3, and the absent time and filter keys
                                // are only logged by hasKey.
                                int count = TextUtils.isEmpty(countStr) ? -1 : Integer.valueOf(countStr);
                                LauncherPrefs.setFolderCommonApp1Count(context, count);
                            }
                            if (hasKey(obj, "time")) {
                                String interstialAdTimeStr = obj.getString("time");
                                // An empty time string is stored as -1. Otherwise the string is
                                // parsed as a float, so "1.5" is saved as 1.5.
                                float interstialAdTime = TextUtils.isEmpty(interstialAdTimeStr) ? -1 : Float.valueOf(interstialAdTimeStr);
                                LauncherPrefs.setFolderCommonApp1Time(context, interstialAdTime);
                            }
                            if (hasKey(obj, "filter")) {
                                // getBoolean accepts a JSON boolean or the strings "true" and
                                // "false". Anything else throws into the catch below, after the
                                // earlier fields were already saved.
                                boolean filter = obj.getBoolean("filter");
                                LauncherPrefs.setFolderCommonApp1FilterSwitch(context, filter);
                            }
                        } catch (Exception e) {
                            Logger.warning("Auxiliary_UpdateManger", "folder_common_app_1_resource err: " + e);
                        }
                    } else {
                        // An empty or null value resets only the resource and the count. The
                        // stored time and filter switch keep their previous values.
                        LauncherPrefs.setFolderCommonApp1Resource(context, "");
                        LauncherPrefs.setFolderCommonApp1Count(context, -1);
                    }
                    break;
                case "folder_discovery_app_1_resource":
                    Logger.detail("Auxiliary_UpdateManger", " switch:folder_discovery_app_1_resource:" + dataBean);
                    String appResourceValue2 = dataBean.getValue();
                    // The value is passed to the setter verbatim, with no flag check and no
                    // parsing. The next case does the same, so readers of these preferences must
                    // interpret the strings themselves.
                    LauncherPrefs.setFolderDiscoveryApp1Resource(context, appResourceValue2);
                    break;
                case "folder_show_dis_or_push_app":
                    Logger.detail("Auxiliary_UpdateManger", " switch:folder_show_dis_or_push_app:" + dataBean);
                    String folderShowDisOrPushApp = dataBean.getValue();
                    LauncherPrefs.setFolderShowDisOrPushApp(context, folderShowDisOrPushApp);
                    break;
                case "newspage_shopping_tab":
                    Logger.debug("NetworkManager", "shoptab switch:newspage_shopping_tab:value=" + dataBean.getValue());
                    try {
                        // equals is called on the value itself, so a null value throws and is
                        // caught, leaving the shopping tab setting unchanged. Only the exact
                        // string "1" turns it on.
                        LauncherPrefs.setNewspageShoppingTab(context, dataBean.getValue().equals("1"));
                    } catch (Exception e) {
                        Logger.debug("NetworkManager", "shoptab switch: err:" + e);
                    }
                    break;
                case "desk_uninstall_app_mode":
                    Logger.debug("NetworkManager", "uninstall switch:desk_uninstall_app_mode:value=" + dataBean.getValue());
                    try {
                        // Same rule as the shopping tab: exactly "1" enables, and null is caught
                        // and changes nothing.
                        LauncherPrefs.setDeskUninstallAppMode(context, dataBean.getValue().equals("1"));
                    } catch (Exception e) {
                        Logger.debug("NetworkManager", "shoptab switch: err:" + e);
                    }
                    break;
                case "recommend_folder_fenvezo_switch":
                    Logger.verbose("NetworkManager", "switch:recommend_folder_fenvezo_switch:" + dataBean);
                    try {
                        // Written as "1".equals, so a null value stores false instead of throwing.
                        LauncherPrefs.setRecommendFolderFenvezoSwitch(context, "1".equals(dataBean.getValue()));
                    } catch (Exception e) {
                        Logger.verbose("NetworkManager", "RECOMMEND_FOLDER_FENVEZO_SWITCH switch: err:" + e);
                    }
                    break;
                case "desk_search_like_app_fenvezo":
                    Logger.trace("Auxiliary_UpdateManger", "zr_websiteAd switch:desk_search_like_app_fenvezo:" + dataBean);
                    // Decided by the flag alone; the value is not read.
                    LauncherPrefs.setDeskSearchLikeAppFenvezo(context, dataBean.getFlag() == 1);
                    break;
                case "newspage_website_fenvezo":
                    Logger.trace("Auxiliary_UpdateManger", "zr_websiteAd switch:newspage_website_fenvezo:" + dataBean);
                    // The flag is saved first, and then the value is read as an integer position.
                    // An empty value keeps the old position. A non-numeric one is logged after the
                    // flag has already been updated.
                    LauncherPrefs.setNewspageWebsiteFenvezo(context, dataBean.getFlag() == 1);
                    Logger.trace("Auxiliary_UpdateManger", "zr_websiteAd >>>>>>> data value = " + dataBean.getValue());
                    String websitePos = dataBean.getValue();
                    if (!TextUtils.isEmpty(websitePos)) {
                        try {
                            LauncherPrefs.setNewspageWebsiteFenvezoPos(context, Integer.parseInt(websitePos));
                        } catch (Exception e) {
                            Logger.trace("Auxiliary_UpdateManger", "zr_websiteAd >>>>>>> err = " + e);
                        }
                    }
                    break;
                case "newspage_website_fenvezo_single_line":
                    Logger.trace("Auxiliary_UpdateManger", "zr_websiteAd switch:newspage_website_fenvezo_single_line:" + dataBean);
                    // Uses the same flag setter as newspage_website_fenvezo, so whichever of the two
                    // comes later in the response decides the flag. The position goes to a
                    // separate setter.
                    LauncherPrefs.setNewspageWebsiteFenvezo(context, dataBean.getFlag() == 1);
                    Logger.trace("Auxiliary_UpdateManger", "zr_websiteAd >>>>>>> data value = " + dataBean.getValue());
                    String websitePos1 = dataBean.getValue();
                    // An empty value skips the position update. A non-numeric one is only logged,
                    // and by then the shared flag above has already been written.
                    if (!TextUtils.isEmpty(websitePos1)) {
                        try {
                            LauncherPrefs.setNewspageWebsiteFenvezoPosNew(context, Integer.parseInt(websitePos1));
                        } catch (Exception e) {
                            Logger.trace("Auxiliary_UpdateManger", "zr_websiteAd >>>>>>> err = " + e);
                        }
                    }
                    break;
                case "desk_update_test":
                    Logger.trace("Auxiliary_UpdateManger", "switch:desk_newspage_index_ad:" + dataBean);
                    Logger.trace("Auxiliary_UpdateManger", ">>>>>>> data value = " + dataBean.getValue());
                    String oldPolicy = dataBean.getValue();
                    // The value is the JSON update policy. saveUpdateSelfPolicy may pick a new
                    // random slot and reschedule the nightly alarm when its version changes.
                    saveUpdateSelfPolicy(context, oldPolicy);
                    break;
                case "right_ad_config":
                    Logger.debug("NetworkManager", "right switch:right_ad_config:flag=" + dataBean.getFlag());
                    try {
                        // The on/off flag is written before the JSON is parsed, so an invalid or
                        // null value still updates the flag and only the time is skipped. Example:
                        // flag 1 with value {"t":30} enables the right screen ad and saves 30.
                        LauncherPrefs.setRightScreenAdSwitch(context, dataBean.getFlag() == 1);
                        JSONObject json = new JSONObject(dataBean.getValue());
                        if (hasKey(json, "t")) {
                            int time = json.getInt("t");
                            Logger.debug("NetworkManager", "right switch: time:" + time);
                            LauncherPrefs.setRightScreenAdTime(context, time);
                        }
                    } catch (Exception e) {
                        Logger.debug("NetworkManager", "right switch: err:" + e);
                    }
                    break;
                case "right_common_app_ad_switch":
                    Logger.debug("NetworkManager", "right common app switch:right_common_app_ad_switch:flag =" + dataBean.getFlag());
                    try {
                        // Flag only; the value is ignored.
                        LauncherPrefs.setRightCommonAppAdSwitch(context, dataBean.getFlag() == 1);
                    } catch (Exception e) {
                        Logger.debug("NetworkManager", "shoptab switch: err:" + e);
                    }
                    break;
                case "desktop_suggest_switch": {
                    Logger.debug("NetworkManager", "suggest switch:desktop_suggest_switch:value=" + dataBean.getValue());
                    boolean suggestSwitchFlag = dataBean.getFlag() == 1;
                    // The flag is always stored, but the time is read only while the flag is on,
                    // so turning the switch off keeps the last time. The time is read with
                    // getString and parsed as a float, so {"time":"2.5"} and {"time":2.5} both
                    // store 2.5.
                    AppConfig.getInstance().putBoolean("desktop_suggest_flag_key", suggestSwitchFlag);
                    if (suggestSwitchFlag) {
                        String suggestSwitchValue = dataBean.getValue();
                        try {
                            JSONObject jsonSwitchValue = new JSONObject(suggestSwitchValue);
                            if (hasKey(jsonSwitchValue, "time")) {
                                String threshold = jsonSwitchValue.getString("time");
                                float value = Float.parseFloat(threshold);
                                AppConfig.getInstance().putFloat("desktop_suggest_ad_time", value);
                            }
                        } catch (Exception e) {
                            Logger.warning("NetworkManager", "suggest switch, err:" + e);
                        }
                    }
                    break;
                }
                case "desk_icon_badge": {
                    String value = dataBean.getValue();
                    try {
                        // Gson returns null for a null or empty string, and the null checks below
                        // turn that into a no-op. Malformed JSON throws and is logged.
                        BadgeBean badgeBean = new Gson().fromJson(value, BadgeBean.class);
                        String version = LauncherPrefs.getStringPref(context, "common_config_badge_version", "-1");
                        if (badgeBean != null && badgeBean.version != null) {
                            // Badges are refreshed only when the server's version differs from the
                            // saved one. The saved version defaults to "-1", so the first badge
                            // config with any other version is applied. The raw JSON string is
                            // stored along with the version, and both are written before
                            // refreshBadges runs.
                            if (!TextUtils.equals(version, badgeBean.version)) {
                                LauncherPrefs.putStringPref(context, "common_config_badge_version", badgeBean.version);
                                LauncherPrefs.putStringPref(context, "common_config_badge", value);
                                Badge badge = new Badge(context);
                                badge.refreshBadges();
                            }
                        }
                    } catch (Exception e) {
                        Logger.log("NetworkManager", e + "");
                    }
                    break;
                }
                case "desk_icon_ad_need_vip":
                    Logger.verbose("NetworkManager", "switch:desk_icon_ad_need_vip:" + dataBean);
                    try {
                        // Exactly "1" enables; null stores false.
                        LauncherPrefs.setDeskIconAdNeedVip(context, "1".equals(dataBean.getValue()));
                    } catch (Exception e) {
                        Logger.verbose("NetworkManager", "DESK_ICON_AD_NEED_VIP switch: err:" + e);
                    }
                    break;
                case "drama_detail_set_value":
                    Logger.info("NetworkManager", "handle drama: getValue = " + dataBean.getValue());
                    // This value is JSON holding counts rather than a flag; saveDramaCounts parses
                    // it.
                    saveDramaCounts(dataBean.getValue());
                    break;
                case "drama_detail_interstitial_ad_switch":
                    // JSON with a required f and optional extras. Parse errors are caught and
                    // logged inside saveDramaInterstitialAd.
                    saveDramaInterstitialAd(dataBean.getValue());
                    break;
                case "desk_app_show_detail":
                    Logger.verbose("NetworkManager", "switch:desk_app_show_detail:" + dataBean);
                    LauncherPrefs.setLauncherAppShowDetail(context, dataBean.getFlag() == 1);
                    break;
                case "desk_pull_active":
                    Logger.info("NetworkManager", "switch:desk_pull_active:" + dataBean);
                    // With flag 1, the raw JSON is saved and its intervalTime parsed. With any
                    // other flag, the saved string is cleared to empty but the interval stays. The
                    // string is stored before parsing, so malformed JSON is still kept verbatim.
                    // Example: {"intervalTime":"4"} stores the string and an interval of 4.0.
                    boolean launcherPullAppFlag = dataBean.getFlag() == 1;
                    LauncherPrefs.setLauncherPullAppSwitch(context, launcherPullAppFlag);
                    if (launcherPullAppFlag) {
                        String launcherPullAppJSONStr = dataBean.getValue();
                        LauncherPrefs.setLauncherPullAppStr(context, launcherPullAppJSONStr);
                        try {
                            JSONObject jsonObject = new JSONObject(launcherPullAppJSONStr);
                            if (hasKey(jsonObject, "intervalTime")) {
                                String intervalTime = jsonObject.getString("intervalTime");
                                Logger.info("NetworkManager", "switch, intervalTime:" + intervalTime);
                                LauncherPrefs.setLauncherPullAppIntervalTime(context, Float.parseFloat(intervalTime));
                            }
                        } catch (Exception e) {
                            Logger.error("NetworkManager", "switch, err:" + e);
                        }
                    } else {
                        LauncherPrefs.setLauncherPullAppStr(context, "");
                    }
                    break;
                case "newspage_find_website_tip": {
                    boolean flag = dataBean.getFlag() == 1;
                    // The flag is stored first. The value is then parsed as a float; a null or
                    // non-numeric value is logged without touching the saved time.
                    AppConfig.setNewspageFindWebsiteTipFlag(flag);
                    try {
                        float time = Float.valueOf(dataBean.getValue());
                        AppConfig.setNewspageFindWebsiteTipTime(time);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "Newsgape findWebsite, err:" + e.toString());
                    }
                    break;
                }
                case "desk_newspage_index_ad":
                    Logger.info("newspage_pull", "switch:desk_newspage_index_ad:" + dataBean);
                    String adStr = dataBean.getValue();
                    saveNewspageAdSwitches(context, adStr);
                    break;
                case "desk_theme_clube_index_ad":
                    Logger.info("NetworkManager", "switch:desk_theme_clube_index_ad:" + dataBean);
                    try {
                        boolean flag1 = dataBean.getFlag() == 1;
                        // Flag first, then the float value, so a bad value still leaves the new
                        // flag stored.
                        LauncherPrefs.setLauncherThemeClubSplashAdFlag(context, flag1);
                        float value = Float.valueOf(dataBean.getValue());
                        LauncherPrefs.setLauncherThemeClubSplashAdValue(context, value);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "switch: err:" + e);
                    }
                    break;
                case "desk_install_calendar": {
                    boolean deskInstallCalendar = dataBean.getFlag() == 1;
                    Logger.debug("NetworkManager", "launcher_calendar switch:desk_install_calendar:flag=" + deskInstallCalendar);
                    // Flag 1 stores the raw value. Any other flag removes the key entirely, so
                    // readers see it as absent rather than empty.
                    if (deskInstallCalendar) {
                        String value = dataBean.getValue();
                        AppConfig.getInstance().putString("desk_install_calendar", value);
                    } else {
                        AppConfig.getInstance().remove("desk_install_calendar");
                    }
                    break;
                }
                case "desk_onclick_ad_switch":
                    // The flag is always applied; the float time is applied only when the value
                    // parses.
                    AppConfig.setOneclickAccelerationAdFlag(dataBean.getFlag() == 1);
                    try {
                        float time = Float.valueOf(dataBean.getValue());
                        AppConfig.setOneclickAccelerationAdTime(time);
                    } catch (Exception e) {
                        Logger.error("NetworkManager", "CleanWidgetView, err:" + e.toString());
                    }
                    break;
                case "desk_skip_get_weather": {
                    try {
                        // Exactly "1" stores true; null or any other value stores false.
                        LauncherPrefs.setDeskSkipGetWeather(context, "1".equals(dataBean.getValue()));
                    } catch (Exception e) {
                        Logger.debug("NetworkManager", "DESK_GET_WEATHER switch: err:" + e);
                    }
                    break;
                }
                case "launcher_lottery": {
                    Logger.debug("NetworkManager", "launcher_lottery switch:launcher_lottery:flag=" + dataBean.getFlag());
                    try {
                        // The raw flag integer, not only 0 or 1, is written to a system setting
                        // through the content resolver before the search box value is handled. If
                        // that write throws, the search box handling below is skipped as well.
                        SettingsHelper.setIntSetting(context.getContentResolver(), "tallalix_lottery", dataBean.getFlag());
                        boolean launcherLotteryFlag = dataBean.getFlag() == 1;
                        Logger.debug("NetworkManager", "launcher_lottery switch:desk_recommend_searchbox>>" + dataBean);
                        // Flag 1 stores the value string under a different key,
                        // desk_recommend_searchbox. Any other flag removes that key.
                        if (launcherLotteryFlag) {
                            AppConfig.getInstance().putString("desk_recommend_searchbox", dataBean.getValue());
                        } else {
                            AppConfig.getInstance().remove("desk_recommend_searchbox");
                        }
                    } catch (Exception e) {
                        Logger.debug("NetworkManager", "launcher_lottery switch: err:" + e);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Reports whether the object carries the f key, used as the on/off flag in the nested JSON
     * configs. A null object or a missing key returns false and logs an error with a fresh
     * Throwable, whose stack trace shows where the check was called from. A missing key is not
     * treated as fatal.
     */
    public static boolean hasFlag(JSONObject obj) {
        if (obj == null) {
            Logger.errorWithThrowable("NetworkManager", "hasFlag obj is null", new Throwable("Not found 'f' flag."));
            return false;
        }

        boolean hasFlag = obj.has("f");
        if (!hasFlag) {
            Logger.errorWithThrowable("NetworkManager", "hasFlag err not found 'f' ", new Throwable("Not found 'f' flag."));
        }
        return hasFlag;
    }

    /**
     * The same check for any key. Callers also use it for optional fields, so every absent
     * optional field still produces an error log entry. Only the return value decides whether the
     * field is read.
     */
    public static boolean hasKey(JSONObject obj, String key) {
        if (obj == null) {
            Logger.errorWithThrowable("NetworkManager", "hasObjKey obj is null  [" + key + "]", new Throwable("HasObjKey Not found [" + key + "] flag."));
            return false;
        }
        boolean hasKey = obj.has(key);
        if (!hasKey) {
            Logger.errorWithThrowable("NetworkManager", "hasObjKey err not found  [" + key + "]", new Throwable("HasObjKey Not found [" + key + "] flag."));
        }
        return hasKey;
    }

    /**
     * Returns a value in [min, max), using a new Random on each call. max must be greater than
     * min, because nextInt rejects a bound of zero or less. For example, randomInRange(0, 6)
     * yields 0 to 5.
     */
    public static int randomInRange(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min) + min;
    }

    /**
     * Picks and saves a random slot for the nightly update alarm: an hour from 0 to 5, and a
     * second value that registerAlarm uses as the minute. Hour 0 limits that value to 30 to 59, so
     * the earliest possible slot is 00:30; other hours allow 0 to 59. Example: hour 3 and value 17
     * give a slot of 03:17.
     */
    public static void randomizeUpdateTime(Context appContext) {
        int randomHour = randomInRange(0, 6);
        UpdateSelfUtil.saveRandomHour(appContext, randomHour);
        int randomSecond = (randomHour == 0) ? randomInRange(30, 60) : randomInRange(0, 60);
        Logger.trace("Auxiliary_UpdateManger", ">>>>>>>>alarm randomTime hour = " + randomHour + ">>> second = " + randomSecond);
        UpdateSelfUtil.saveRandomSecond(appContext, randomSecond);
    }

    /**
     * Schedules a one-shot exact wake-up broadcast to AlarmReceiver at the saved slot: today if it
     * is still ahead, otherwise tomorrow. Any exception is logged, and in that case no alarm is
     * set.
     */
    public static void registerAlarm(Context appContext) {
        try {
            // -1 marks that no slot has been saved yet. The slot is created here once and reused
            // on later calls, so rescheduling keeps the same hour and minute unless
            // randomizeUpdateTime runs again.
            if (UpdateSelfUtil.getRandomHour(appContext) == -1) {
                randomizeUpdateTime(appContext);
            }
            AlarmManager am = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
            Intent updateIntent = new Intent(appContext, AlarmReceiver.class);
            // The action and the request code 0 below identify the PendingIntent. Registering
            // again therefore replaces the alarm already scheduled instead of adding a second one.
            updateIntent.setAction("my_night_update_alarm_intent_action");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Time zone
            TimeZone tz = TimeZone.getDefault();
            calendar.setTimeZone(tz);

            // Minute
            calendar.set(Calendar.MINUTE, 0);

            // 12 hour or 24 hour
            String timeFormat = Settings.System.getString(appContext.getContentResolver(), Settings.System.TIME_12_24);
            Logger.trace("Auxiliary_UpdateManger", ">>>>>>>>registerAlarm alarm timeFormat = " + timeFormat);
            // Falls back to hour 0 if the saved hour is still -1.
            int hour = (UpdateSelfUtil.getRandomHour(appContext) == -1) ? 0 : UpdateSelfUtil.getRandomHour(appContext);
            // When the 12/24 setting is null or empty, the saved hour is set as in 24-hour mode.
            if (!TextUtils.isEmpty(timeFormat)) {
                // Only the exact string "24" selects 24-hour handling. Any other non-empty value
                // takes the 12-hour branch, which gives the same hour for the saved range of 0 to
                // 5.
                if (timeFormat.equals("24")) {
                    // 24 hour
                    Logger.trace("Auxiliary_UpdateManger", ">>>>>>>>registerAlarm alarm hour = " + hour);
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                } else {
                    // 12 hour
                    Logger.trace("Auxiliary_UpdateManger", ">>>>>>>>registerAlarm alarm PM hour = " + hour);
                    // In 12-hour mode hours 0 to 5 are all set as AM, so hour 0 is midnight.
                    calendar.set(Calendar.AM_PM, Calendar.AM);
                    calendar.set(Calendar.HOUR, hour);
                }
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
            }

            int second = UpdateSelfUtil.getRandomSecond(appContext);
            Logger.trace("Auxiliary_UpdateManger", ">>>>>>>>registerAlarm alarm second = " + second);
            // The saved random second is applied as the minute. Seconds and milliseconds are
            // re-randomized on every call, so each reschedule lands at a slightly different moment
            // within that minute. Example: hour 3, saved value 17, then 42 s and 250 ms give
            // 03:17:42.250.
            calendar.set(Calendar.MINUTE, second);
            calendar.set(Calendar.SECOND, randomInRange(0, 60));
            calendar.set(Calendar.MILLISECOND, randomInRange(0, 1000));
            long systemTime = System.currentTimeMillis();
            long selectTime = calendar.getTimeInMillis();
            Logger.trace("Auxiliary_UpdateManger", ">>>>>>>>registerAlarm systemTime: " + systemTime +
                    ",selectTime:" + selectTime);
            // Already past today's slot: move to the next day
            if (systemTime > selectTime) {
                // Example: at 10:00 the 03:17 slot has already passed today, so the alarm is set
                // for 03:17 tomorrow. Adding a calendar day keeps the local wall-clock time across
                // a daylight-saving change.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                selectTime = calendar.getTimeInMillis();
            }

            // Android 12 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT keeps
            // an existing matching PendingIntent and refreshes its extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // setExact fires once at selectTime and does not repeat. RTC_WAKEUP uses wall-clock
            // time and wakes the device.
            am.setExact(AlarmManager.RTC_WAKEUP, selectTime, pendingIntent);
            Date date = new Date(selectTime);

            // The formatted time is only for the log. SimpleDateFormat uses the default time zone,
            // which matches the calendar set above.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            String nextTime = format.format(date);
            Logger.trace("Auxiliary_UpdateManger",
                    ">>>>>>>>registerAlarm setExact firstTime: "
                            + selectTime + ", next time:"
                            + nextTime);
        } catch (Exception e) {
            Logger.fatal("Auxiliary_UpdateManger", "registerAlarm err: " + e);
        }
    }

    /**
     * Posts device info to the register endpoint. A successful result persists the registered
     * state and immediately requests the switches. A failure, or a null or unsuccessful result,
     * saves nothing, so the next due trySync registers again.
     */
    public static void registerToServer(Context context) {
        // Unlike requestSwitchState, this body carries the device info from SystemPropertyUtils.
        String postContent = HttpPoster.buildContent(context, SystemPropertyUtils.getDeviceInfo(context));
        Logger.warning("NetworkManager", "postContent:" + "postContent:" + postContent);
        HttpPoster.post(getRegisterUrl(), postContent, RegistResponseBean.class, new HttpPoster.ResponseCallback<RegistResponseBean>() {
            @Override
            public void onFailure(Call call, String msg) {
                Logger.warning("NetworkManager", "registerToServerByPost:onFailure:" + msg);
            }

            @Override
            public void onResponse(Call call, Response response, RegistResponseBean result) {
                // A null result is ignored, and registration stays pending.
                if (result == null) {
                    return;
                }
                boolean flag = result.isSuccess();
                if (flag) {
                    LauncherPrefs.putBooleanPref(context, "regist_to_server_state", result.isSuccess());
                }
                if (flag) {
                    requestSwitchState(context);
                }
                Logger.verbose("NetworkManager", "registerToServerByPost:onResponse:" + flag);
            }
        });
    }

    /**
     * Posts to the desktop-info endpoint. For each response it records the sync time and applies
     * the switches.
     */
    public static void requestSwitchState(Context context) {
        String postContent = HttpPoster.buildContent(context, null);
        Logger.verbose("NetworkManager", "requestSwitchStateByPost:" + "postContent:" + postContent);

        HttpPoster.post(getDesktopInfoUrl(), postContent, SwitchResponseBean.class, new HttpPoster.ResponseCallback<SwitchResponseBean>() {
            @Override
            public void onFailure(Call call, String msg) {
                Logger.warning("NetworkManager", "requestSwitchStateByPost:onFailure:" + msg);
            }

            @Override
            public void onResponse(Call call, Response response, SwitchResponseBean result) {
                Logger.verbose("NetworkManager", "requestSwitchStateByPost:onResponse:" + (result == null ? "null" : result.toString()));
                // The sync time is recorded even when result is null. That restarts the 2- or
                // 6-hour interval in trySync, even though applySwitches then stores nothing. The
                // time is written before the switches are applied.
                LauncherPrefs.putLongPref(context, "request_from_server_time", System.currentTimeMillis());
                applySwitches(context, result);
                // dispatch runs only after applySwitches has returned, so this response's settings
                // are already stored when it starts.
                SwitchDispatcher.dispatch(context.getApplicationContext(), result);
            }
        });
        // Runs as soon as post returns, whatever the request's outcome, so the custom jump data is
        // refreshed on every switch request.
        CustomJumpRepository.getInstance().refresh(context);
    }

    /**
     * The value is a JSON object whose f is required: without it getInt throws and nothing is
     * stored. Example: {"f":1,"count":3} stores true and a count of 3; {"f":0} stores false and
     * keeps the old count.
     */
    public static void saveAiContentNativeAd(String value) {
        try {
            JSONObject json = new JSONObject(value);
            int flag = json.getInt("f");
            boolean aiContentNativeAdFlag = flag == 1;
            AppConfig.getInstance().putBoolean("ai_main_content_native_ad_switch", aiContentNativeAdFlag);
            if (hasKey(json, "count")) {
                int count = json.getInt("count");
                AppConfig.getInstance().putInt("ai_main_content_native_ad_count", count);
            }
        } catch (Exception e) {
            Logger.logError("NetworkManager", "saveAiContentNativeAdValue err:" + e);
        }
    }

    /**
     * Same shape: f is required, then c, type and delayC are optional. Fields are written in
     * order, so a bad type keeps the flag and close count already saved.
     */
    public static void saveDramaInterstitialAd(String value) {
        try {
            JSONObject json = new JSONObject(value);
            int flag = json.getInt("f");
            boolean interstitialAdFlag = flag == 1;
            AppConfig.getInstance().putBoolean("drama_detail_interstial_ad_flag", interstitialAdFlag);

            if (hasKey(json, "c")) {
                int close = json.getInt("c");
                AppConfig.getInstance().putInt("drama_detail_interstial_ad_close", close);
            }
            if (hasKey(json, "type")) {
                int type = json.getInt("type");
                AppConfig.getInstance().putInt("drama_detail_interstial_ad_type", type);
            }
            if (hasKey(json, "delayC")) {
                // delayC is read as a string and parsed, so both "3" and 3 in the JSON give 3. A
                // fractional or non-numeric value throws into the catch.
                int delay = Integer.parseInt(json.getString("delayC"));
                AppConfig.getInstance().putInt("drama_detail_interstial_ad_delay", delay);
            }
        } catch (Exception e) {
            Logger.logError("NetworkManager", "rp err:" + e);
        }
    }

    /**
     * Stores two counts. Here f is a number saved as the free count, not an on/off flag, and l is
     * the lock count. Both are optional; for example {"f":2,"l":5} saves 2 and 5.
     */
    public static void saveDramaCounts(String value) {
        try {
            JSONObject json = new JSONObject(value);
            if (hasFlag(json)) {
                int flag = json.getInt("f");
                AppConfig.getInstance().putInt("drama_detail_free_count", flag);
            }
            if (hasKey(json, "l")) {
                int count = json.getInt("l");
                AppConfig.getInstance().putInt("drama_detail_lock_count", count);
            }

        } catch (Exception e) {
            Logger.logError("NetworkManager", "rp err:" + e);
        }
    }

    /**
     * Scans a JSON array for the entry named launcher_main_interstial_ad_switch and saves its
     * fields; entries with other names are skipped. A value that is not a JSON array throws at
     * once, and nothing is stored.
     */
    public static void saveLauncherInterstitialAd(Context context, String value) {
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);

                // An entry without n returns from the method, so the entries after it are not
                // examined. An entry without f is only skipped.
                if (!hasKey(json, "n")) {
                    return;
                }
                String key = json.getString("n");
                if (!key.equals("launcher_main_interstial_ad_switch")) {
                    continue;
                }
                if (!hasFlag(json)) {
                    continue;
                }
                // Any JSON error while reading these fields jumps to the catch, which ends the
                // loop and keeps the fields written so far. If the named entry appears twice, the
                // later one overwrites the earlier.
                boolean launcherLauncherInterstialFlag = json.getInt("f") == 1;
                LauncherPrefs.setLauncherLauncherInterstialAdFlag(context, launcherLauncherInterstialFlag);
                if (hasKey(json, "t")) {
                    // t is read as a string and parsed as a float, so "1.5" stores 1.5.
                    LauncherPrefs.setLauncherLauncherInterstialAdTime(context, Float.parseFloat(json.getString("t")));
                }
                if (hasKey(json, "c")) {
                    LauncherPrefs.setLauncherLauncherInterstialAdCloseTime(context, json.getInt("c"));
                }
                if (hasKey(json, "sTime")) {
                    LauncherPrefs.setLauncherLauncherInterstialAdStartTime(context, json.getInt("sTime"));
                }
                if (hasKey(json, "eTime")) {
                    LauncherPrefs.setLauncherLauncherInterstialAdEndTime(context, json.getInt("eTime"));
                }
                if (hasKey(json, "fc")) {
                    LauncherPrefs.setLauncherLauncherInterstialAdFcTime(context, json.getInt("fc"));
                }

                if (hasKey(json, "ulockTime")) {
                    LauncherPrefs.setLauncherLauncherInterstialAdLockTime(context, json.getInt("ulockTime"));
                }

                if (hasKey(json, "type_old")) {
                    int interstial_ad_type_old = json.getInt("type_old");
                    AppConfig.getInstance().putInt("launcher_launcher_interstial_ad_type_old", interstial_ad_type_old);
                }

                if (hasKey(json, "type_new")) {
                    int interstial_ad_type_new = json.getInt("type_new");
                    AppConfig.getInstance().putInt("launcher_launcher_interstial_ad_type_new", interstial_ad_type_new);
                }

                if (hasKey(json, "tipFlag")) {
                    // tipFlag and time_request_ad are stored as booleans that are true only for 1.
                    boolean tipFlag = json.getInt("tipFlag") == 1;
                    AppConfig.getInstance().putBoolean("launcher_launcher_interstial_ad_tip_flag", tipFlag);
                }

                if (hasKey(json, "bd_ad_close_count")) {
                    int bd_ad_close_count = json.getInt("bd_ad_close_count");
                    AppConfig.getInstance().putInt("launcher_launcher_baidu_ad_close_count", bd_ad_close_count);
                }

                if (hasKey(json, "time_request_ad")) {
                    boolean time_request_ad_switch = json.getInt("time_request_ad") == 1;
                    AppConfig.getInstance().putBoolean("launcher_launcher_time_request_ad_switch", time_request_ad_switch);
                }
            }
        } catch (Exception e) {
            Logger.logError("NetworkManager", "rp err:" + e);
        }
    }

    /**
     * Applies a JSON array of named ad and feed settings. Each element's n selects a branch, and
     * unknown names are ignored. A repeated name overwrites what an earlier element stored, and
     * any exception ends the whole loop, keeping what was written so far.
     */
    public static void saveNewspageAdSwitches(Context context, String value) {
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                // As in saveLauncherInterstitialAd, an element without n returns from the method,
                // so the elements after it are not read.
                if (!hasKey(json, "n")) {
                    return;
                }
                String key = json.getString("n");
                // Branches that open with a hasFlag check skip the element when f is absent. The
                // other branches write only the fields that are present.
                if (key.equals("newspage_native_ad_switch")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean newspageNativeAdFlag = json.getInt("f") == 1;
                    LauncherPrefs.setLauncherNewspageNativeAdFlag(context, newspageNativeAdFlag);
                    if (hasKey(json, "t")) {
                        LauncherPrefs.setLauncherNewspageNativeAdTime(context, Float.parseFloat(json.getString("t")));
                    }
                } else if (key.equals("newspage_interstial_ad_switch")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean newspageInterstialAdFlag = json.getInt("f") == 1;
                    LauncherPrefs.setLauncherNewspageInterstialAdFlag(context, newspageInterstialAdFlag);
                    if (hasKey(json, "t")) {
                        LauncherPrefs.setLauncherNewspageInterstialAdTime(context, Float.parseFloat(json.getString("t")));
                    }
                    if (hasKey(json, "c")) {
                        LauncherPrefs.setLauncherNewspageInterstialAdCloseTime(context, json.getInt("c"));
                    }
                } else if (key.equals("newspage_banner_ad_switch")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean newspageBannerAdFlag = json.getInt("f") == 1;
                    LauncherPrefs.setLauncherNewspageBannerAdFlag(context, newspageBannerAdFlag);
                    if (hasKey(json, "t")) {
                        LauncherPrefs.setLauncherNewspageBannerAdTime(context, Float.parseFloat(json.getString("t")));
                    }
                } else if (key.equals("newspage_lockscreen_switch")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean newspageLockScreenFlag = json.getInt("f") == 1;
                    LauncherPrefs.setLauncherNewspageLockScreenFlag(context, newspageLockScreenFlag);
                    if (hasKey(json, "t")) {
                        LauncherPrefs.setLauncherNewspageLockScreenTime(context, Float.parseFloat(json.getString("t")));
                    }
                } else if (key.equals("newspage_toutiao_network_type")) {
                    if (hasKey(json, "v")) {
                        LauncherPrefs.setLauncherNewspageToutiaoNetworkType(context, json.getInt("v"));
                    }
                } else if (key.equals("newspage_gdt_network_type")) {
                    if (hasFlag(json)) {
                        // Any non-zero flag, not just 1, counts as true here; for example "f":2
                        // stores true.
                        LauncherPrefs.setLauncherNewspageGdtNetworkType(context, json.getInt("f") != 0);
                    }
                } else if (key.equals("ks_leftscreen_one_feed")) {
                    if (hasFlag(json)) {
                        // This branch and the similar int branches below store the raw f integer
                        // rather than a boolean, so readers receive the server's number unchanged.
                        LauncherPrefs.putIntPref(context, "ks_leftscreen_one_feed", json.getInt("f"));
                    }
                } else if (key.equals("ks_leftscreen_two_feed")) {
                    if (hasFlag(json)) {
                        LauncherPrefs.putIntPref(context, "ks_leftscreen_two_feed", json.getInt("f"));
                    }
                } else if (key.equals("kd_show_type")) {
                    if (hasFlag(json)) {
                        LauncherPrefs.putIntPref(context, "kd_show_type", json.getInt("f"));
                    }
                } else if (key.equals("kd_show_type_new_version2")) {
                    if (hasFlag(json)) {
                        LauncherPrefs.putIntPref(context, "kd_show_type_new_version2", json.getInt("f"));
                    }
                } else if (key.equals("swipedown_likeapp_ad_count")) {
                    if (hasFlag(json)) {
                        LauncherPrefs.putIntPref(context, "swipedown_likeapp_ad_count", json.getInt("f"));
                    }
                } else if (key.equals("network_newspage_left1_ksid")) {
                    // The id starts at 0, which means nothing is stored. Old-flavor builds prefer
                    // f_old and fall back to f_new when f_old is absent; other builds read only
                    // f_new. Example: an old-flavor build given only {"f_new":123} stores 123. A
                    // value of 0 leaves the saved id unchanged.
                    long left1_ksid = 0;
                    if (BuildFlavor.isOldFlavor() && hasKey(json, "f_old")) {
                        left1_ksid = json.getLong("f_old");
                    } else if (hasKey(json, "f_new")) {
                        left1_ksid = json.getLong("f_new");
                    }

                    if (left1_ksid != 0) {
                        LauncherPrefs.putLongPref(context, "network_newspage_left1_ksid", left1_ksid);
                    }

                } else if (key.equals("network_newspage_left2_ksid")) {
                    // Same selection as the left1 id, saved under the left2 key.
                    long left2_ksid = 0;
                    if (BuildFlavor.isOldFlavor() && hasKey(json, "f_old")) {
                        left2_ksid = json.getLong("f_old");
                    } else if (hasKey(json, "f_new")) {
                        left2_ksid = json.getLong("f_new");
                    }

                    if (left2_ksid != 0) {
                        LauncherPrefs.putLongPref(context, "network_newspage_left2_ksid", left2_ksid);
                    }
                } else if (key.equals("newspage_video_type")) {
                    if (hasFlag(json)) {
                        LauncherPrefs.putIntPref(context, "newspage_video_type", json.getInt("f"));
                    }
                } else if (key.equals("newspage_video_type_new")) {
                    if (hasFlag(json)) {
                        LauncherPrefs.putIntPref(context, "newspage_video_type_new", json.getInt("f"));
                    }
                } else if (key.equals("new_newspage_interstial_ad_switch")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    // Besides the flag and the times, ic and bc go to AppConfig instead of
                    // LauncherPrefs, so readers must look for them in that store.
                    boolean newspageInterstialAdFlag = json.getInt("f") == 1;
                    LauncherPrefs.setLauncherNewNewspageInterstialAdFlag(context, newspageInterstialAdFlag);
                    if (hasKey(json, "t")) {
                        LauncherPrefs.setLauncherNewNewspageInterstialAdTime(context, Float.parseFloat(json.getString("t")));
                    }
                    if (hasKey(json, "c")) {
                        LauncherPrefs.setLauncherNewNewspageInterstialAdCloseTime(context, json.getInt("c"));
                    }
                    if (hasKey(json, "type")) {
                        LauncherPrefs.setLauncherNewspageInterstialAdType(context, json.getInt("type"));
                    }
                    if (hasKey(json, "ic")) {
                        int new_newspage_interstial_ad_icount = json.getInt("ic");
                        AppConfig.getInstance().putInt("new_newspage_interstial_ad_icount", new_newspage_interstial_ad_icount);
                    }
                    if (hasKey(json, "bc")) {
                        int new_newspage_interstial_ad_bcount = json.getInt("bc");
                        AppConfig.getInstance().putInt("new_newspage_interstial_ad_bcount", new_newspage_interstial_ad_bcount);
                    }
                } else if (key.equals("themeclub_main_interstial_ad_switch")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean newspageInterstialAdFlag = json.getInt("f") == 1;
                    LauncherPrefs.setLauncherThemeclubMainInterstialAdFlag(context, newspageInterstialAdFlag);
                    if (hasKey(json, "t")) {
                        LauncherPrefs.setLauncherThemeclubMainInterstialAdTime(context, Float.parseFloat(json.getString("t")));
                    }
                    if (hasKey(json, "c")) {
                        LauncherPrefs.setLauncherThemeclubMainInterstialAdCloseTime(context, json.getInt("c"));
                    }
                    if (hasKey(json, "type")) {
                        LauncherPrefs.setLauncherThemeclubMainInterstialAdType(context, json.getInt("type"));
                    }
                } else if (key.equals("kd_main_interstial_ad_switch")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean kdMainInterstialAdFlag = json.getInt("f") == 1;
                    LauncherPrefs.setLauncherKdInterstialAdFlag(context, kdMainInterstialAdFlag);
                    if (hasKey(json, "t")) {
                        LauncherPrefs.setLauncherKdInterstialAdTime(context, Float.parseFloat(json.getString("t")));
                    }
                    if (hasKey(json, "c")) {
                        LauncherPrefs.setLauncherKdInterstialAdCloseTime(context, json.getInt("c"));
                    }
                    if (hasKey(json, "type")) {
                        LauncherPrefs.setLauncherKdInterstialAdType(context, json.getInt("type"));
                    }
                    if (hasKey(json, "delayC")) {
                        // delayC is read as a string and parsed as an int, so both "2" and 2 work.
                        LauncherPrefs.setLauncherKdInterstialAdDelayShowCount(context, Integer.parseInt(json.getString("delayC")));
                    }
                } else if (key.equals("newspage_recommend_ad_switch")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean newspageRecommendAdFlag = json.getInt("f") == 1;
                    LauncherPrefs.setLauncherNewspageRecommendAdFlag(context, newspageRecommendAdFlag);
                } else if (key.equals("themeclub_rewardvideo_ad_switch")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean themeclubRewardFlag = json.getInt("f") == 1;
                    // The single-flag branches here and below store true only when f equals 1, and
                    // skip the element when f is absent.
                    AppConfig.getInstance().putBoolean("themeclub_rewardvideo_ad_key", themeclubRewardFlag);
                } else if (key.equals("newspage_baidu_mobsdk_jump_switch")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean newspage_baidu_minisdk_jump_flag = json.getInt("f") == 1;
                    AppConfig.getInstance().putBoolean("newspage_baidu_mobsdk_jump_key", newspage_baidu_minisdk_jump_flag);
                } else if (key.equals("right_folder_banner_flag_key")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean right_folder_banner_flag = json.getInt("f") == 1;
                    AppConfig.getInstance().putBoolean("right_folder_banner_flag_key", right_folder_banner_flag);
                } else if (key.equals("theme_main_list_flag_key")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean theme_main_list_flag = json.getInt("f") == 1;
                    AppConfig.getInstance().putBoolean("theme_main_list_flag_key", theme_main_list_flag);
                } else if (key.equals("wallpaper_main_list_flag_key")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean wallpaper_main_list_flag = json.getInt("f") == 1;
                    AppConfig.getInstance().putBoolean("wallpaper_main_list_flag_key", wallpaper_main_list_flag);
                } else if (key.equals("theme_subject_list_flag_key")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean theme_subject_list_flag = json.getInt("f") == 1;
                    AppConfig.getInstance().putBoolean("theme_subject_list_flag_key", theme_subject_list_flag);
                } else if (key.equals("wallpaper_subject_list_flag_key")) {
                    if (!hasFlag(json)) {
                        continue;
                    }
                    boolean wallpaper_subject_list_flag = json.getInt("f") == 1;
                    AppConfig.getInstance().putBoolean("wallpaper_subject_list_flag_key", wallpaper_subject_list_flag);
                }
            }
        } catch (Exception e) {
            Logger.logError("NetworkManager", "rp err:" + e);
        }
    }

    /**
     * Applies the update-policy JSON. When its version v differs from the saved one, the version
     * is saved, a new random slot is picked and the alarm is rescheduled; an equal version keeps
     * the current slot. Example: local version 2 and v 3 saves 3 and reschedules, and a later
     * response with v 3 leaves the alarm alone.
     */
    public static void saveUpdateSelfPolicy(Context appContext, String policyValue) {
        try {
            JSONObject json = new JSONObject(policyValue);
            if (hasKey(json, "v")) {
                int v = json.getInt("v");
                Logger.trace("Auxiliary_UpdateManger", ">>>>>>>>alarm v = " + v +
                        ", local v = " +
                        UpdateSelfUtil.getLauncherPolicyVersion(appContext));
                if (UpdateSelfUtil.getLauncherPolicyVersion(appContext) != v) {
                    UpdateSelfUtil.saveLauncherPolicyVersion(appContext, v);
                    // randomizeUpdateTime must run before registerAlarm so that the alarm uses the
                    // new slot. registerAlarm picks a slot only when none has been saved.
                    randomizeUpdateTime(appContext);
                    registerAlarm(appContext);
                }
            }
            // p and k are applied even when v is unchanged or absent.
            if (hasKey(json, "p")) {
                int f = json.getInt("p");
                UpdateSelfUtil.saveLauncherPolicyFlag(appContext, f);
            }
            if (hasKey(json, "k")) {
                int key = json.getInt("k");
                LauncherPrefs.setLauncherUpdateSelfPolicyKey(appContext, key);
            }
        } catch (Exception e) {
            Logger.debug("Auxiliary_UpdateManger", "saveUpdateSelfPolicy err:" + e);
        }
    }
}
