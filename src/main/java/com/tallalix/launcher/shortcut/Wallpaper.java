/*
 * Makes the same Router.openThemeClub call as the Theme shortcut, then finishes in onCreate
 * without showing a view.
 */
package com.tallalix.launcher.shortcut;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.Router;

public class Wallpaper extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.openThemeClub(this);
        finish();
    }
}
