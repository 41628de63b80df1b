/*
 * Builds the two-tab list for the "mine" page, wallpaper then ringtone, both with icon -1, and
 * publishes it through tabList when the owner is created; onDestroy clears and drops the list.
 */
package com.tallalix.freemelite.themeclub.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.model.TabModel;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    public MutableLiveData<List<TabModel>> tabList = new MutableLiveData<>();
    public ArrayList<TabModel> tabs;

    public MineFragmentViewModel(@NonNull Application application) {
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

    /**
     * Appends to the existing list, so a second call without an onDestroy in between yields four
     * tabs; the types 11 and 16 are passed to TabModel as given.
     */
    public final void initTabs() {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        tabs.add(new TabModel(getApplication().getApplicationContext().getString(R.string.theme_club_bottom_tab_name_wallpaper), -1, 11));
        tabs.add(new TabModel(getApplication().getApplicationContext().getString(R.string.theme_club_bottom_tab_name_ring), -1, 16));
        tabList.setValue(tabs);
    }
}
