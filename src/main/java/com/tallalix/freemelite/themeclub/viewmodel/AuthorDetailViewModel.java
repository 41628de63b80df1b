/*
 * Holds the data for an author detail screen, read once from the launching activity's intent. As a
 * lifecycle observer, onCreate pulls the "AuthorData" bundle, publishes the author type and theme
 * name through LiveData and builds the tab list; onDestroy empties that list.
 */
package com.tallalix.freemelite.themeclub.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.model.TabModel;

import java.util.ArrayList;
import java.util.List;

public class AuthorDetailViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    public Intent intent;
    public String authorTheme;
    public MutableLiveData<List<TabModel>> tabList = new MutableLiveData<>();
    public MutableLiveData<Integer> authorType = new MutableLiveData<>();
    public MutableLiveData<String> themeName = new MutableLiveData<>();
    public ArrayList<TabModel> tabs;

    public AuthorDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // The intent is only taken when the owner is an Activity; otherwise it keeps its earlier
        // value, and null skips all loading.
        if (owner instanceof Activity) {
            Activity activity = (Activity) owner;
            intent = activity.getIntent();
        }

        if (intent != null) {
            BaseBundle bundle = intent.getBundleExtra("AuthorData");
            authorTheme = bundle.getString("AuthorThem");
            // A missing "authorType" entry yields 0.
            int authorType = bundle.getInt("authorType", 0);
            this.authorType.setValue(authorType);
            // The string read under "AuthorThem" is both kept in authorTheme and published as the
            // theme name.
            themeName.setValue(authorTheme);
            initTabs();
        }

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        tabs.clear();
        tabs = null;
    }

    /**
     * Appends one tab with the wallpaper label, icon -1 and type 14 to the existing list, so a
     * second call adds a second such tab rather than rebuilding the list.
     */
    public final void initTabs() {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        String string = getApplication().getApplicationContext().getString(R.string.theme_club_bottom_tab_name_wallpaper);
        int iconResId = -1;
        TabModel tab1 = new TabModel(string, iconResId, 14);
        tabs.add(tab1);
        tabList.setValue(tabs);
    }


}
