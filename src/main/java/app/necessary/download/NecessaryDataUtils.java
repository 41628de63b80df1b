/*
 * Decides whether recommendations may be shown, which stops once device setup reports complete,
 * then fetches the recommendation list and keeps the user's selection in preferences.
 * loadRecommendData starts the chain: isShowAllowed gates it, and HttpService returns the model to
 * handleCommonData. handleCommonData drops unrelated or empty responses and hands the rest to
 * handleRecommendList, which removes installed apps, passes the remainder to
 * NecessarySplashActivity and then calls the caller's listener. All of this shares the volatile
 * enabled flag, and once it is false it stays false, because nothing in this class sets it back.
 */
package app.necessary.download;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.tallalix.freemelite.common.util.PackageUtil;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.necessarysplash.NecessarySplashActivity;
import com.tallalix.thridprovider.downloadapk._new.HttpService;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.RecommendAppModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

public class NecessaryDataUtils {
    //false 不显示
    public static volatile boolean enabled = true;
    public static HttpService httpService = new HttpService();

    public static List<ItemBean> filterInstalledItems(Context context, List<ItemBean> originList) {
        List<ItemBean> recommendList = new ArrayList<>();
        // When showing is disabled the result is always empty; otherwise it is a new list of the
        // non-null beans whose package is not installed, and each of those original objects is
        // marked with source type 11.
        if (enabled) {
            for (ItemBean bean : originList) {
                if (bean != null && !PackageUtil.isPackageInstalled(context, bean.getPackageName())) {
                    bean.setSourceType(11);
                    recommendList.add(bean);
                }
            }
        }
        return recommendList;
    }

    public static boolean isShowAllowed(Context context) {
        Logger.info("NecessaryDataUtils","checkShowKey");
        //设置未完成开机向导
        if (enabled) {
            // An exception from reading the setting leaves enabled as it was.
            try {
                // 默认值为 0：未完成开机向导; 1：已完成开机向导
                int isSetupFinished = Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0);
                Logger.info("NecessaryDataUtils","Settings.Secure.getInt value "+isSetupFinished);
                if (isSetupFinished == 1) {
                    enabled = false; //完成开机向导之后不再展示
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return enabled;
    }


    public static void clearCheckBeanSp(Context context) {
        Logger.info("NecessaryDataUtils","clearCheckBeanSp ");
        // Only the stored list is blanked; the Wi-Fi and check flags written by saveCheckBeanList
        // keep their values.
        LauncherPrefs.putStringPref(context, "necessary_check_itembean_sp", "");
    }

    public static void disableShow() {
        enabled = false;
    }

    public static void requestRecommendData(Context context, RecommendListener listener) {
        // When showing is not allowed the method returns before any request, so listener is never
        // called.
        if (!isShowAllowed(context)) {
            return;
        }

        httpService.getCommonPackageData(context, HttpService.NECESSARY_SPLASH_TYPE, 20, "NecessaryDataUtils", (requestCode, recommendList) ->
                handleCommonData(listener, requestCode, recommendList)
        );
    }

    public static void handleCommonData(RecommendListener listener, int requestCode, RecommendAppModel recommendList) {
        Logger.info("NecessaryDataUtils", "updateCommonData " + requestCode);

        // Responses with any other request code, or with no model, are dropped without calling
        // listener; listener must be non-null when valid data arrives.
        if (requestCode != HttpService.NECESSARY_SPLASH_TYPE || recommendList == null) {
            return;
        }
        listener.onRecommendLoaded(recommendList);
    }

    public static synchronized void loadRecommendData(Context context, RecommendListener listener) {
        // The caller's listener is wrapped here: the response first goes through
        // handleRecommendList, which then calls that listener with the same model.
        requestRecommendData(context, recommendList -> handleRecommendList(context, listener, recommendList));
    }

    public static void handleRecommendList(Context context, RecommendListener listener, RecommendAppModel model) {
        // model cannot be null here, because handleCommonData filters out null models.
        List<ItemBean> recommendList = model.getApplist();
        Logger.info("NecessaryDataUtils", "updateCommonData list " + recommendList);

        if (recommendList == null || recommendList.isEmpty()) {
            return;
        }

        recommendList = NecessaryDataUtils.filterInstalledItems(context, recommendList);
        Logger.info("NecessaryDataUtils", "updateCommonData checkList " + recommendList);

        // The activity receives the filtered list, while the listener below receives the whole
        // unfiltered model.
        NecessarySplashActivity.setRecommendList(recommendList);

        if (listener != null) {
            listener.onRecommendLoaded(model);
        }
    }
    public static void saveCheckBeanList(Context context, List<ItemBean> beanList, boolean isWifiRequired) {
        // The list is stored as JSON together with the Wi-Fi requirement, and
        // necessary_bean_check_flag is always set to true.
        LauncherPrefs.putStringPref(context, "necessary_check_itembean_sp", GsonUtils.toJson(beanList));
        LauncherPrefs.putBooleanPref(context, "necessary_download_wifirequired", isWifiRequired);
        LauncherPrefs.putBooleanPref(context, "necessary_bean_check_flag", true);
    }


    public static List<ItemBean> getCheckBeanList(Context context) {
        String beanListString = LauncherPrefs.getStringPref(context, "necessary_check_itembean_sp", "");
        // An empty or cleared preference returns a new empty list without any parsing.
        if (!TextUtils.isEmpty(beanListString)) {
            return GsonUtils.fromJson(beanListString, new TypeToken<List<ItemBean>>() {
            }.getType());
        }
        return new ArrayList<>();
    }
}
