/*
 * Supplies the teen wallpaper screen with a list of wallpapers through LiveData. The list comes
 * from the network or, when no network is reported or a type 1 failure arrives, from a built-in
 * JSON payload. The class must be added as a lifecycle observer: onCreate registers it with a
 * SubjectWallpaperLoader and creates the ThemeClubRequest, and onDestroy unregisters it.
 * loadWallpapers starts a request whose result returns through the listener callbacks. The network
 * path and the built-in path both end in postWallpapers, which publishes the model's recommended
 * wallpapers.
 */
package com.tallalix.freemelite.themeclub.teen.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b1.SubjectWallpaperListener;

import c1.SubjectWallpaperLoader;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.ThemeClubApplication;
import com.tallalix.freemelite.themeclub.model.WallpaperBean;
import com.tallalix.freemelite.themeclub.model.WallpaperListModel;
import com.tallalix.freemelite.themeclub.model.WallpaperModel;
import com.google.gson.Gson;

import app.logging.Logger;

import java.util.List;

import t0.NetworkUtils;
import t0.WallpaperFileHelper;

import z0.ThemeClubRequest;

public class TeenWallpaperFragmentViewModel extends AndroidViewModel implements DefaultLifecycleObserver, SubjectWallpaperListener {
    private static final String TAG = "TeenWallpaperFragment";
    /**
     * Holds the last published list and stays null until something is posted, which refreshIfEmpty
     * relies on.
     */
    public MutableLiveData<List<WallpaperBean>> wallpapers = new MutableLiveData<>();
    /**
     * Set to 1 when a load starts and to 2 when the built-in fallback cannot be parsed or
     * prepared; because it is posted, observers see it on the main thread.
     */
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();
    public SubjectWallpaperLoader subject;
    public ThemeClubRequest loader;

    public TeenWallpaperFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onWallpaperSuccess(int type, WallpaperListModel wallpaperListModel) {

    }

    /**
     * Only type 1 falls back to the built-in wallpapers; other failure types are only logged and
     * leave the current list as it is.
     */
    @Override
    public void onWallpaperFailure(int type, Exception e) {
        Logger.log(TAG, ">>>>>WallpaperFragmentViewModel onWallpaperFailure type = " + type + "  Exception = " + e);
        if (type == 1)
            loadWallpaperDefault();//加载默认主页壁纸
    }

    @Override
    public void onMainWallpaperLoadSuccessful(WallpaperModel wallpaperModel) {
        Logger.log(TAG, ">>>>>WallpaperFragmentViewModel onMainWallpaperLoadSuccessful !!!");
        postWallpapers(wallpaperModel);
    }



    /**
     * The null checks keep existing loader objects if onCreate runs again for the same ViewModel,
     * but register is still called on every run.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (subject == null)
            subject = new SubjectWallpaperLoader();

        Logger.log(TAG, ">>>>>WallpaperFragmentViewModel onCreate WallpaperSubject register !!! ");
        subject.register(this);//注册壁纸加载接口
        if (loader == null) {
            loader = new ThemeClubRequest();
        }
    }

    /**
     * Assumes onCreate ran first, since subject is only created there.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Logger.log(TAG, ">>>>>WallpaperFragmentViewModel onDestroy WallpaperSubject unregister !!! ");
        subject.unregister(this);//反注册壁纸加载接口
    }

    /**
     * Needs the loader created in onCreate; the response arrives later through the listener
     * callbacks, not as a return value.
     */
    public void requestMainWallpapers() {
        Logger.log(TAG, ">>>>>WallpaperFragmentViewModel loadRequestMainWallpaperData !!!");
        loader.requestWallpapers(1, 30, 1);
    }

    /**
     * Posts the loading state first, then either asks the network or, when no network is reported,
     * shows the built-in wallpapers together with a short toast about the missing connection.
     */
    public void loadWallpapers() {
        loadState.postValue(1);
        if (NetworkUtils.isNetworkAvailable(ThemeClubApplication.getContext())) {
            requestMainWallpapers();
        } else {
            loadWallpaperDefault();
            Toast.makeText(ThemeClubApplication.getContext(), ThemeClubApplication.getContext().getResources().getString(R.string.themeclub_no_network), Toast.LENGTH_SHORT).show();
        }
    }

    // 默认加载缺省图
    public void loadWallpaperDefault() {
        // Any parsing or preparation exception is caught and turned into load state 2, so a broken
        // payload never reaches the wallpapers LiveData.
        try {
            Logger.log(TAG, ">>>>>WallpaperFragmentViewModel loadWallpaperDefault !!!");
            Gson gson = new Gson();
            String json = "{\"recommendWallPapers\":[{\"id\":2159,\"subjectId\":90,\"subjectNameZh\":\"其他\",\"subjectNameEn\":\"other\",\"name\":\"未命名\",\"author\":\"Lumen\",\"downloadNum\":1606,\"createTime\":\"Aug 19, 2019 3:18:33 PM\",\"bigImage\":{\"name\":\"89.jpg\",\"size\":1203853,\"width\":2160,\"height\":1920,\"downloadUrl\":\"http://images.example:8080/images/overseas/resource//wallpaper/2019/08/19/YdonfN2ldw/89.jpg\"},\"smallImage\":{\"name\":\"8e4e8d11-88ca-42c3-a103-0202033012df.jpg\",\"size\":45959,\"width\":1080,\"height\":960,\"downloadUrl\":\"http://images.example:8080/images/overseas/resource//wallpaper/thumb/2019/08/19/DNbrwFwial/8e4e8d11-88ca-42c3-a103-0202033012df.jpg\"},\"isTeenager\":1},{\"id\":2151,\"subjectId\":90,\"subjectNameZh\":\"其他\",\"subjectNameEn\":\"other\",\"name\":\"未命名\",\"author\":\"Harbor\",\"downloadNum\":1514,\"createTime\":\"Aug 19, 2019 3:16:30 PM\",\"bigImage\":{\"name\":\"81.jpg\",\"size\":2194893,\"width\":2160,\"height\":1920,\"downloadUrl\":\"http://images.example:8080/images/overseas/resource//wallpaper/2019/08/19/ABk6JQD4Q9/81.jpg\"},\"smallImage\":{\"name\":\"909adb28-fc05-4fd7-b29b-c5d16f98b94e.jpg\",\"size\":109047,\"width\":1080,\"height\":960,\"downloadUrl\":\"http://images.example:8080/images/overseas/resource//wallpaper/thumb/2019/08/19/xxKVYUqotr/909adb28-fc05-4fd7-b29b-c5d16f98b94e.jpg\"},\"isTeenager\":1},{\"id\":2155,\"subjectId\":90,\"subjectNameZh\":\"其他\",\"subjectNameEn\":\"other\",\"name\":\"未命名\",\"author\":\"Moss\",\"downloadNum\":1403,\"createTime\":\"Aug 19, 2019 3:17:32 PM\",\"bigImage\":{\"name\":\"85.jpg\",\"size\":200948,\"width\":2160,\"height\":1920,\"downloadUrl\":\"http://images.example:8080/images/overseas/resource//wallpaper/2019/08/19/KBCCqclf0G/85.jpg\"},\"smallImage\":{\"name\":\"15518851-6d56-4a60-bc47-5b8dcd4369cb.jpg\",\"size\":29061,\"width\":1080,\"height\":960,\"downloadUrl\":\"http://images.example:8080/images/overseas/resource//wallpaper/thumb/2019/08/19/PsegNOTV8s/15518851-6d56-4a60-bc47-5b8dcd4369cb.jpg\"},\"isTeenager\":1}],\"recommendSubjects\":[{\"subjectId\":88,\"subjectNameZh\":\"优雅\",\"subjectNameEn\":\"grace\",\"bigImage\":\"http://images.example:8080/images/overseas/resource//subject/2019/07/22/CSCfLXdpI0/-s-优雅.png\",\"recommendedStrategy\":1},{\"subjectId\":87,\"subjectNameZh\":\"商务\",\"subjectNameEn\":\"business\",\"bigImage\":\"http://images.example:8080/images/overseas/resource//subject/2019/07/22/7lnY5p2xlL/-s-商务.png\",\"recommendedStrategy\":1},{\"subjectId\":85,\"subjectNameZh\":\"动植物\",\"subjectNameEn\":\"animals and plants\",\"bigImage\":\"http://images.example:8080/images/overseas/resource//subject/2019/07/22/X2F7gSvqva/-s-动植物.png\",\"recommendedStrategy\":1},{\"subjectId\":90,\"subjectNameZh\":\"其他\",\"subjectNameEn\":\"other\",\"bigImage\":\"http://images.example:8080/images/overseas/resource//subject/2019/07/22/SazrrF1ohR/-s-其他.png\",\"recommendedStrategy\":1},{\"subjectId\":89,\"subjectNameZh\":\"炫彩\",\"subjectNameEn\":\"colorful\",\"bigImage\":\"http://images.example:8080/images/overseas/resource//subject/2019/07/22/IGpPR3gak9/-s-炫彩.png\",\"recommendedStrategy\":1},{\"subjectId\":86,\"subjectNameZh\":\"风景\",\"subjectNameEn\":\"scenery\",\"bigImage\":\"http://images.example:8080/images/overseas/resource//subject/2019/07/22/UXajytg9IT/-s-风景.png\",\"recommendedStrategy\":1}],\"errorCode\":0}";
            WallpaperModel wallpaperModel = gson.fromJson(json, WallpaperModel.class);
            // The parsed list goes through WallpaperFileHelper.prepareWallpapers, and that result
            // replaces the model's list before it is posted.
            List<WallpaperBean> wallpaperBeans = WallpaperFileHelper.prepareWallpapers(wallpaperModel.getRecommendWallPapers());
            wallpaperModel.setRecommendWallPapers(wallpaperBeans);
            postWallpapers(wallpaperModel);
        } catch (Exception e) {
            Logger.log(TAG, ">>>>>WallpaperFragmentViewModel loadWallpaperDefault err = " + e);
            loadState.postValue(2);
        }
    }


    /**
     * postValue lets this run from a background callback thread; a null model or a null wallpaper
     * list posts nothing, while an empty list is still posted and counts as loaded.
     */
    public final void postWallpapers(WallpaperModel wallpaperModel) {
        if (wallpaperModel != null) {
            Logger.log(TAG, ">>>>>WallpaperFragmentViewModel postValue WallPaper = " + wallpaperModel.getRecommendWallPapers());
            if (wallpaperModel.getRecommendWallPapers() != null) {
                List<WallpaperBean> wallpaperBeans = wallpaperModel.getRecommendWallPapers();
                wallpapers.postValue(wallpaperBeans);
            }
        }
    }

    // 无数据时加载壁纸
    public void refreshIfEmpty() {
        // Only a value that was never set triggers a reload; an empty list that was already posted
        // is kept.
        if (wallpapers.getValue() == null)
            loadWallpapers();
    }
}
