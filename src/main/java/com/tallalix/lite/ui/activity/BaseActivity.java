/*
 * Base activity that sets the status and navigation bars to light appearance and then runs
 * subclass setup through five empty hooks, which subclasses override as needed.
 */
package com.tallalix.lite.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowInsetsControllerCompat windowInsetsController =
                new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        // Dark status bar icons (dark icons on light background)
        windowInsetsController.setAppearanceLightStatusBars(true);
        // Dark navigation bar icons (light navigation bar background -> dark icons)
        windowInsetsController.setAppearanceLightNavigationBars(true);

        // The hooks run in this fixed order after super.onCreate, so a subclass can rely on its
        // fields existing in initViews, and on its views existing in initListeners and loadData.
        initBundle(savedInstanceState);
        initFields();
        initViews();
        initListeners();
        loadData();
    }

    public void initBundle(Bundle savedInstanceState) {
    }

    public void initFields() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void loadData() {
    }

}
