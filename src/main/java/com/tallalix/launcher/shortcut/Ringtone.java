/*
 * Launcher shortcut activity with no UI: in onCreate it passes itself to
 * Router.openThemeClubFromEntry, then finishes at once.
 */
package com.tallalix.launcher.shortcut;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.Router;

public class Ringtone extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.openThemeClubFromEntry(this);
        finish();
    }
}
