/*
 * Supplies a theme screen with lists of themes and subjects through LiveData, loading them over
 * the network when connected and from an embedded JSON fallback otherwise. Once added as a
 * lifecycle observer, onCreate creates the loader and request objects and registers this ViewModel
 * as the loader's listener. loadIfNoData or loadThemeData then starts a load. Results come back
 * through onMainThemeLoaded, or through onThemeFailure, which falls back to the embedded data for
 * failure type 1. Every path ends in dispatchThemeModel, which posts whichever lists the model
 * holds, while loadState reports progress: 1 when a load begins and 2 when the fallback cannot be
 * parsed.
 */
package com.tallalix.freemelite.themeclub.teen.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import observer.SubjectThemeListener;

import theme.SubjectThemeLoader;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.ThemeClubApplication;
import com.tallalix.freemelite.themeclub.model.SubjectsBean;
import com.tallalix.freemelite.themeclub.model.ThemeListModel;
import com.tallalix.freemelite.themeclub.model.ThemeModel;
import com.tallalix.freemelite.themeclub.model.ThemePackageListModel;
import com.tallalix.freemelite.themeclub.model.ThemesBean;
import com.google.gson.Gson;

import app.logging.Logger;

import java.util.List;

import toast.ToastUtils;

import network.NetworkUtils;

import request.ThemeClubRequest;

public class TeenThemeFragmentViewModel extends AndroidViewModel implements DefaultLifecycleObserver, SubjectThemeListener {

    /**
     * Values are set with postValue, so observers see them on the main thread after a delay rather
     * than at once; only 1 and 2 are posted in this class.
     */
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();
    /**
     * Stays null until the first dispatch that carries themes; loadIfNoData reads null as "nothing
     * loaded yet", so an empty list counts as loaded and suppresses reloading.
     */
    public MutableLiveData<List<ThemesBean>> themes = new MutableLiveData<>();
    public MutableLiveData<List<SubjectsBean>> subjects = new MutableLiveData<>();

    /**
     * Created in onCreate and null before it, so loadRequestThemeData must not run until the
     * lifecycle has reached onCreate.
     */
    public ThemeClubRequest themeRequester;
    /**
     * Registered with in onCreate and unregistered in onDestroy; its results reach this class only
     * through the SubjectThemeListener callbacks below.
     */
    public SubjectThemeLoader subjectManager;

    public TeenThemeFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Left empty, so theme-list results have no effect on this screen's LiveData.
     */
    @Override
    public void onThemeListLoaded(ThemeListModel themeListModel) {

    }

    /**
     * Only type 1 switches to the embedded data; any other type is logged and leaves themes,
     * subjects and loadState as they were.
     */
    @Override
    public void onThemeFailure(int type, Exception err) {
        Logger.log("TeenThemeFragment", ">>>>>ThemeFragmentModel onThemeFailure type =" + type + "  Exception = " + err);
        if (type == 1) {
            loadDefaultData();
        }
    }

    /**
     * Left empty, so package-list results are ignored here.
     */
    @Override
    public void onThemePackageLoaded(ThemePackageListModel themePackageListModel) {

    }

    /**
     * Creating the objects lazily keeps existing instances when onCreate runs again on the same
     * ViewModel, but registration happens on every call, matched by the unregister in onDestroy.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (subjectManager == null) {
            subjectManager = new SubjectThemeLoader();
        }
        Logger.log("TAG", ">>>>>ThemeFragmentModel onCreate ThemeSubject register !!! ");

        subjectManager.register(this);
        if (themeRequester == null) {
            themeRequester = new ThemeClubRequest();
        }
    }

    /**
     * Relies on onCreate having run first, since subjectManager is only assigned there.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Logger.log("TeenThemeFragment", ">>>>>ThemeFragmentModel onDestroy ThemeSubject unregister !!! ");
        subjectManager.unregister(this);
    }

    /**
     * Success path: the loaded model is passed to the same dispatcher the offline fallback uses.
     */
    @Override
    public void onMainThemeLoaded(ThemeModel themeModel) {
        Logger.log("TeenThemeFragment", ">>>>>onMainThemeLoadSuccessful======== ");
        dispatchThemeModel(themeModel);
    }

    /**
     * Because themes is filled with postValue, a value posted but not yet applied still reads as
     * null here, so two calls close together can both start a load.
     */
    public void loadIfNoData() {
        List<ThemesBean> list = themes.getValue();
        Logger.log("TeenThemeFragment", ">>>>>>>>>>>>>fragmentVisibleAndLoadData = " + list);

        if (list == null) {
            loadThemeData();
        }
    }

    /**
     * Reached both when offline (from loadThemeData) and when the loader reports failure type 1.
     */
    public void loadDefaultData() {
        try {
            Logger.log("TeenThemeFragment", ">>>>>ThemeFragmentModel loadDefaultData !!! ");
            // The embedded JSON has subjects, themes and errorCode fields, the shape ThemeModel is
            // read from, so the screen has content without a network response.
            String defaultThemes = "{\"subjects\":[{\"subjectId\":91,\"subjectNameZh\":\"经典\",\"subjectNameEn\":\"classical\",\"smallImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/07/22/kbAjndyMM7/经典.png\",\"recommendedStrategy\":1},{\"subjectId\":92,\"subjectNameZh\":\"商务\",\"subjectNameEn\":\"business\",\"smallImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/07/22/79EGqeAyVs/商务.png\",\"recommendedStrategy\":1},{\"subjectId\":93,\"subjectNameZh\":\"炫彩\",\"subjectNameEn\":\"colorful\",\"smallImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/07/22/oUUMi9uXMF/炫彩.png\",\"recommendedStrategy\":1},{\"subjectId\":99,\"subjectNameZh\":\"春节\",\"subjectNameEn\":\"Spring Festival\",\"bigImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/07/22/GYNnh2Lt3A/春节.jpg\",\"recommendedStrategy\":2},{\"subjectId\":98,\"subjectNameZh\":\"情人节\",\"subjectNameEn\":\"Valentine' Day\",\"bigImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/07/22/zr9rxWvMgs/情人节.jpg\",\"recommendedStrategy\":2},{\"subjectId\":97,\"subjectNameZh\":\"爱情\",\"subjectNameEn\":\"love\",\"bigImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/07/22/30f9yBzrjo/爱情.jpg\",\"recommendedStrategy\":2},{\"subjectId\":96,\"subjectNameZh\":\"动物\",\"subjectNameEn\":\"animals\",\"bigImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/07/22/0ki55Qqbk5/动物.jpg\",\"recommendedStrategy\":2},{\"subjectId\":103,\"subjectNameZh\":\"圣诞节\",\"subjectNameEn\":\"Christmas\",\"bigImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/08/15/Jx5Wujl4G4/圣诞节.jpg\",\"recommendedStrategy\":2},{\"subjectId\":104,\"subjectNameZh\":\"卡通\",\"subjectNameEn\":\"cartoon\",\"bigImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/08/15/YwEx1xsBps/卡通.jpg\",\"recommendedStrategy\":2},{\"subjectId\":105,\"subjectNameZh\":\"风景\",\"subjectNameEn\":\"view\",\"bigImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/08/15/pks8HWcVHD/风景.jpg\",\"recommendedStrategy\":2},{\"subjectId\":106,\"subjectNameZh\":\"唯美\",\"subjectNameEn\":\"beautiful\",\"bigImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/08/15/34Hw62ptjQ/唯美.jpg\",\"recommendedStrategy\":2},{\"subjectId\":107,\"subjectNameZh\":\"艺术\",\"subjectNameEn\":\"art\",\"bigImage\":\"http://static.example:8080/images/overseas/resource//subject/2019/08/15/xCEq7kyh79/艺术.jpg\",\"recommendedStrategy\":2}],\"themes\":[{\"id\":396,\"subjectId\":91,\"subjectNameZh\":\"经典\",\"subjectNameEn\":\"classical\",\"name\":\"我是一只小小鸟\",\"author\":\"ued\",\"intro\":\"我是一只小小鸟\",\"fileType\":\"2\",\"downloadNumber\":1019,\"fileMD5\":\"9a7f3efb24541cc83afdedce06da258d\",\"fileSize\":\"1536896\",\"packageName\":\"com.tallalix.theme.teen.WoShiYiZhiXiaoXiaoNiaoGirl\",\"fileName\":\"teen.WoShiYiZhiXiaoXiaoNiaoGirl_light_zh.apk\",\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/Yo5Na1AA6O/teen.WoShiYiZhiXiaoXiaoNiaoGirl_light_zh.apk\",\"showAd\":0,\"preview\":{\"name\":\"theme_preview_banner.jpg\",\"size\":56917,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/JpCeegd74g/theme_preview_banner.jpg\"},\"screenshotList\":[{\"name\":\"theme_preview_op0.jpg\",\"size\":195595,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/iXbfsFt3k5/theme_preview_op0.jpg\"},{\"name\":\"theme_preview_op1.jpg\",\"size\":172398,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/Mgsq5rLjhK/theme_preview_op1.jpg\"}],\"thumb\":{\"name\":\"theme_preview_thumb.jpg\",\"size\":40612,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/0VzYfdjPaF/theme_preview_thumb.jpg\"},\"isTeenager\":1},{\"id\":395,\"subjectId\":91,\"subjectNameZh\":\"经典\",\"subjectNameEn\":\"classical\",\"name\":\"我是一只小小鸟\",\"author\":\"ued\",\"intro\":\"我是一只小小鸟\",\"fileType\":\"2\",\"downloadNumber\":1017,\"fileMD5\":\"f465bf921a31b1d5dc4aa3782bf1e64d\",\"fileSize\":\"1373078\",\"packageName\":\"com.tallalix.theme.teen.WoShiYiZhiXiaoXiaoNiaoBoy\",\"fileName\":\"teen.WoShiYiZhiXiaoXiaoNiaoBoy_light_zh.apk\",\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/ml5T5fI5cK/teen.WoShiYiZhiXiaoXiaoNiaoBoy_light_zh.apk\",\"showAd\":0,\"preview\":{\"name\":\"theme_preview_banner.jpg\",\"size\":37663,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/ut5sSvSAGp/theme_preview_banner.jpg\"},\"screenshotList\":[{\"name\":\"theme_preview_op0.jpg\",\"size\":150826,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/X2YEravV9m/theme_preview_op0.jpg\"},{\"name\":\"theme_preview_op1.jpg\",\"size\":131414,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/BdUgdbholI/theme_preview_op1.jpg\"}],\"thumb\":{\"name\":\"theme_preview_thumb.jpg\",\"size\":30686,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/0ohdeB1rHV/theme_preview_thumb.jpg\"},\"isTeenager\":1},{\"id\":393,\"subjectId\":91,\"subjectNameZh\":\"经典\",\"subjectNameEn\":\"classical\",\"name\":\"害羞的鲸鱼\",\"author\":\"ued\",\"intro\":\"害羞的鲸鱼\",\"fileType\":\"2\",\"downloadNumber\":1012,\"fileMD5\":\"226db7f391c4cc113086bfe05b5648f3\",\"fileSize\":\"2438016\",\"packageName\":\"com.tallalix.theme.teen.HaiXiuDeJingYuBoy\",\"fileName\":\"teen.HaiXiuDeJingYuBoy_light_zh.apk\",\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/tVcJc59upx/teen.HaiXiuDeJingYuBoy_light_zh.apk\",\"showAd\":0,\"preview\":{\"name\":\"theme_preview_banner.jpg\",\"size\":75083,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/dARRxjFqek/theme_preview_banner.jpg\"},\"screenshotList\":[{\"name\":\"theme_preview_op0.jpg\",\"size\":442976,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/AjMHtNpuyG/theme_preview_op0.jpg\"},{\"name\":\"theme_preview_op1.jpg\",\"size\":576406,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/OkgsXhTFGR/theme_preview_op1.jpg\"}],\"thumb\":{\"name\":\"theme_preview_thumb.jpg\",\"size\":97779,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/TLp7OlwrMk/theme_preview_thumb.jpg\"},\"isTeenager\":1},{\"id\":394,\"subjectId\":91,\"subjectNameZh\":\"经典\",\"subjectNameEn\":\"classical\",\"name\":\"害羞的鲸鱼\",\"author\":\"ued\",\"intro\":\"害羞的鲸鱼\",\"fileType\":\"2\",\"downloadNumber\":1007,\"fileMD5\":\"3c971dcffd472b4f7b15145d07db1a42\",\"fileSize\":\"2200448\",\"packageName\":\"com.tallalix.theme.teen.HaiXiuDeJingYuGirl\",\"fileName\":\"teen.HaiXiuDeJingYuGirl_light_zh.apk\",\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/a0RCRNkDtc/teen.HaiXiuDeJingYuGirl_light_zh.apk\",\"showAd\":0,\"preview\":{\"name\":\"theme_preview_banner.jpg\",\"size\":56567,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/ueTwQAJ9U6/theme_preview_banner.jpg\"},\"screenshotList\":[{\"name\":\"theme_preview_op1.jpg\",\"size\":511727,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/At374Hrsox/theme_preview_op1.jpg\"},{\"name\":\"theme_preview_op0.jpg\",\"size\":389681,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/c4yLqKT9xK/theme_preview_op0.jpg\"}],\"thumb\":{\"name\":\"theme_preview_thumb.jpg\",\"size\":88649,\"downloadUrl\":\"https://cdn.example/images/theme/2022/09/21/7f110nuMXt/theme_preview_thumb.jpg\"},\"isTeenager\":1}],\"errorCode\":0}";
            // Any Gson parse error falls into the catch below instead of reaching the caller.
            ThemeModel themeModel = new Gson().fromJson(defaultThemes, ThemeModel.class);
            dispatchThemeModel(themeModel);
        } catch (Exception e) {
            Logger.log("TeenThemeFragment", ">>>>>ThemeFragmentModel loadDefaultData err= " + e);
            // State 2 marks that even the fallback failed; themes and subjects keep whatever they
            // held before.
            loadState.postValue(2);
        }

    }

    /**
     * The log text labels the first argument the recommended-subject type and the second a size of
     * 23; this method returns without waiting, and data reaches the ViewModel only via the
     * listener callbacks.
     */
    public void loadRequestThemeData() {
        Logger.log("TeenThemeFragment", ">>>>>ThemeFragmentModel loadRequestThemeData  RECOMMEND_SUBJECT_TYPE = 2>>>>size = 23");
        themeRequester.requestThemes(2, 23, 1);
    }

    public void loadThemeData() {
        // Posted before the network check, so both the online and offline paths start with
        // loadState 1.
        loadState.postValue(1);
        if (NetworkUtils.isNetworkConnected(ThemeClubApplication.getContext())) {
            loadRequestThemeData();
        } else {
            // Offline, the fallback data is shown and a short toast with the no-network string is
            // also displayed.
            loadDefaultData();
            ToastUtils.show(ThemeClubApplication.getContext(), ThemeClubApplication.getContext().getResources().getString(R.string.themeclub_no_network), Toast.LENGTH_SHORT);
        }
    }

    /**
     * A null model does nothing, and each list is posted only if present, so a model carrying only
     * subjects updates subjects and leaves themes unchanged.
     */
    public final void dispatchThemeModel(ThemeModel themeModel) {
        if (themeModel != null) {
            if (themeModel.getThemes() != null) {
                List<ThemesBean> themesBeans = themeModel.getThemes();
                themes.postValue(themesBeans);
            }
            if (themeModel.getSubjects() != null) {
                List<SubjectsBean> subjectsBeans = themeModel.getSubjects();
                subjects.postValue(subjectsBeans);
            }
        }
    }
}
