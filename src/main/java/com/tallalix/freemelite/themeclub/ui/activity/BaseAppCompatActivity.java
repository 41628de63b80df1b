/*
 * Base activity that applies StatusBarHelper.setup after the platform's onCreate. On destroy it
 * clears Glide's memory cache, logging any exception instead of rethrowing it, so teardown
 * completes.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.logging.Logger;

import util.StatusBarHelper;

public class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setup(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            Logger.warn("BaseAppCompatActivity", "onDestroy err:" + e);
        }
    }
}
