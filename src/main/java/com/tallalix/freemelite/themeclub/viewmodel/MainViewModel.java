/*
 * Builds the bottom tab list for the main screen and holds a user profile in LiveData for
 * observers. onCreate runs Jetpack Startup initializers, then publishes three tabs in order:
 * wallpaper, ringtone, mine. onDestroy clears and drops the list.
 */
package com.tallalix.freemelite.themeclub.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.startup.AppInitializer;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.ThemeClubApplication;
import com.tallalix.freemelite.themeclub.model.TabModel;
import com.tallalix.ringtone.RingtoneInitializer;

import e0.SubmoduleChecker;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    public MutableLiveData<List<TabModel>> tabList = new MutableLiveData<>();

    /**
     * Holds null until a ThemeUser is set.
     */
    public MutableLiveData<ThemeUser> userInfo = new MutableLiveData<>(null);
    public List<TabModel> tabs;

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        initTabs();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        tabs.clear();
        tabs = null;
    }

    public final void initTabs() {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        // The theme club initializer is requested only when SubmoduleChecker reports the
        // application as not yet initialized.
        if (!SubmoduleChecker.isInitialized(getApplication())) {
            AppInitializer.getInstance(getApplication()).initializeComponent(ThemeClubApplication.ThemeClubInitializer.class);
        }
        tabs.add(new TabModel(getApplication().getApplicationContext().getString(R.string.theme_club_bottom_tab_name_wallpaper),
                R.drawable.theme_club_tab_wallpapaer_icon, 1));
        // The ringtone initializer is requested on every call; AppInitializer keeps the components
        // it has already created and returns the cached result instead of running them again.
        AppInitializer.getInstance(getApplication()).initializeComponent(RingtoneInitializer.class);
        tabs.add(new TabModel(getApplication().getApplicationContext().getString(R.string.theme_club_bottom_tab_name_ring),
                R.drawable.theme_club_tab_ringtone_icon, 15));
        tabs.add(new TabModel(getApplication().getApplicationContext() .getString(R.string.theme_club_bottom_tab_name_mine),
                R.drawable.theme_club_tab_mine_icon, 3));
        // tabList receives the same list object that tabs refers to, so later changes to tabs
        // appear in the LiveData value without a new notification.
        tabList.setValue(tabs);
    }

    /**
     * Plain holder for a user profile published through userInfo: membership and login flags,
     * name, head URL, and a description with a showDes flag.
     */
    public static class ThemeUser {
        public boolean member;
        public boolean login;
        public String name;
        public String headUrl;
        public String describe;
        /**
         * showDes has a setter but no getter and is left out of toString and copy.
         */
        public boolean showDes;


        public String getDescribe() {
            return describe;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getName() {
            return name;
        }

        public boolean isLogin() {
            return login;
        }

        public boolean isMember() {
            return member;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setLogin(boolean login) {
            this.login = login;
        }

        public void setMember(boolean member) {
            this.member = member;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowDes(boolean showDes) {
            this.showDes = showDes;
        }

        @Override
        public String toString() {
            return "ThemeUser{" +
                    "isMember=" + member +
                    ", isLogin=" + login +
                    ", name='" + name + '\'' +
                    ", headUrl='" + headUrl + '\'' +
                    ", describe='" + describe + '\'' +
                    '}';
        }

        /**
         * Copies the name, description, head URL and member flag into a fresh instance; login and
         * showDes are not carried over and stay false.
         */
        public ThemeUser copy() {
            ThemeUser user = new ThemeUser();
            user.setName(name);
            user.setDescribe(describe);
            user.setHeadUrl(headUrl);
            user.setMember(member);
            return user;
        }
    }


}
