/*
 * Base activity that pushes itself onto the shared ActivityStack in onCreate and removes itself in
 * onDestroy, so the stack holds the live HotApp screens. Subclasses must call super in both
 * methods; HotAppXyActivity pops this stack to close the screens together.
 */
package com.tallalix.launcher.hotapp;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import hotappsupport.ActivityStack;

public class HotAppActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStack.getInstance().activities.push(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ActivityStack.getInstance().activities.remove(this);
    }
}
