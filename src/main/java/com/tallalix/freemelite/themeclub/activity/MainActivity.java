/*
 * Acts as a pass-through launcher: it reads a page index and a theme index from the incoming
 * intent and forwards both as the extras "themeclubtype" and "theme_default_value" to another
 * screen. It then finishes itself. An intent without a scheme supplies the page through the
 * "themeclubtype" extra. One with a scheme supplies the page through the "defaultMain" query
 * parameter, and the theme through "defaultTheme" only when that page is 0.
 * BuildProperties.isCtaOrNice picks the target: either the in-app activity named below, or the
 * launch activity of the cloud theme package, with its market page as the fallback.
 */
package com.tallalix.freemelite.themeclub.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.tallalix.freemelite.common.util.AppNavigation;
import com.tallalix.freemelite.common.util.BuildProperties;
import com.tallalix.freemelite.common.util.StreamUtil;
import com.tallalix.freemelite.themeclub.R;

import app.logging.Logger;

public class MainActivity extends AppCompatActivity {
    public final String targetActivityClassName = "com.tallalix.freemelite.themeclub.activity.MainActivity2";

    public final String themeClubAction = "tallalix.intent.action.ThemeClub_2.0_2";

    public final String cloudThemePackageName = "com.tallalix.cloud.theme";
    /**
     * Both fields stay at 0 unless the parsing below succeeds, and defaultTheme is only ever set
     * on the URI path.
     */
    public int defaultTheme;
    public int defaultPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isCta = BuildProperties.isCtaOrNice(MainActivity.this);
        Logger.debug("MainActivityTag", "onCreate: isCta = " + isCta);

        Intent it = getIntent();
        if (it != null) {
            Logger.debug("MainActivityTag", "onCreate it.scheme=" + it.getScheme());
            if (TextUtils.isEmpty(it.getScheme())) {
                boolean themeWallPaperType = TextUtils.equals(getIntent().getAction(), Intent.ACTION_SET_WALLPAPER);
                // A plain ACTION_SET_WALLPAPER intent without the extra yields page 1, while any
                // other action without it yields page 0.
                defaultPage = getIntent().getIntExtra("themeclubtype", (themeWallPaperType ? 1 : 0));
            } else {
                Uri data = it.getData();
                String defaultType = null != data ? data.getQueryParameter("defaultMain") : null;
                // A missing, empty or non-numeric "defaultMain" leaves defaultPage at 0.
                if (defaultType == null || TextUtils.isEmpty(defaultType)) {
                    //nothing to do
                } else {
                    try {
                        defaultPage = Integer.parseInt(defaultType);
                    } catch (NumberFormatException e) {
                        //nothing to do
                    }
                }

                Logger.debug("MainActivityTag", "onCreate defaultPage=" + defaultPage);

                // The theme parameter is ignored whenever a non-zero page was parsed, so
                // defaultMain=2&defaultTheme=5 leaves defaultTheme at 0.
                if (defaultPage == 0) {
                    data = it.getData();
                    String defaultThemeStr = null != data ? data.getQueryParameter("defaultTheme") : null;
                    if (null != defaultThemeStr && !TextUtils.isEmpty(defaultThemeStr)) {
                        try {
                            defaultTheme = Integer.parseInt(defaultThemeStr);
                        } catch (NumberFormatException e) {
                            //nothing to do
                        }
                    }
                }
                Logger.debug("MainActivityTag", "onCreate defaultTheme=" + defaultTheme);
            }
        }

        Logger.debug("MainActivityTag", "onCreate: defaultPage = " + defaultPage);

        if (!isCta) {
            Intent intent = new Intent();
            intent.setClassName(this, targetActivityClassName);
            intent.setAction(themeClubAction);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("themeclubtype", defaultPage);
            intent.putExtra("theme_default_value", defaultTheme);
            StreamUtil.startActivitySafely(this, intent);
        } else {
            try {
                Intent intent = this.getPackageManager().getLaunchIntentForPackage(this.cloudThemePackageName);
                // A null launch intent means the package has no launcher entry on this device, so
                // the user is sent to the market instead; returning here skips the second finish
                // at the end.
                if (intent == null) {
                    AppNavigation.startMarket(this, this.cloudThemePackageName, this.getResources().getString(R.string.launcher_theme_app_name));
                    finish();
                    return;
                }

                intent.putExtra("themeclubtype", defaultPage);
                intent.putExtra("theme_default_value", defaultTheme);
                // NEW_TASK lets the other package's activity start in a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } catch (Exception e) {
                Logger.error("MainActivityTag", ">>>>onCreate err= " + e);
                AppNavigation.startMarket(this, this.cloudThemePackageName, this.getResources().getString(R.string.launcher_theme_app_name));
            }
        }

        finish();
    }
}
