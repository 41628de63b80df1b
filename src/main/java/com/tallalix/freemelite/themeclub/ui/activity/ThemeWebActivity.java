/*
 * Theme club entry point that reuses the shared web activity unchanged.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import com.tallalix.lite.ui.activity.WebActivity;

public class ThemeWebActivity extends WebActivity {
}
