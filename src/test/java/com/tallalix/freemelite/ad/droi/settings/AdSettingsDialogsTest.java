package com.tallalix.freemelite.ad.droi.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.common.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import dialog.AdLoadingDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdSettingsDialogsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppConfig.getInstance().remove("free_day_type_key");
        AppConfig.getInstance().remove("launcher_close_ad_current_time");
    }

    /** Watching the reward video in the close-ads sheet grants the 3-day ad-free window and closes the sheet. */
    @Test
    public void rewardVideoGrantsAdFreeDays() {
        List<Integer> earned = new ArrayList<>();
        SettingsAdCloseDialog sheet = new SettingsAdCloseDialog(activity, new SettingsAdCloseDialog.Callback() {
            @Override
            public void cancle() {
                earned.add(-1);
            }

            @Override
            public void earnRewards(int i) {
                earned.add(i);
            }
        });
        AdLoadingDialog dialog = new AdLoadingDialog(activity, sheet, true, false);
        dialog.show();

        sheet.findViewById(R.id.show_ads).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(SettingsAdCloseDialog.ONE_DAY_TYPE), earned);
        assertEquals(3, AppConfig.getInstance().getIntWithDefault("free_day_type_key", 0));
        assertFalse(AdsUtils.isTimeOk());
        assertFalse(dialog.isShowing());
    }

    /** The recommend sheet stores the picked day count, which then holds launcher ads back that long. */
    @Test
    public void pickedDaysHoldLauncherAdsBack() {
        AppConfig.setLauncherCloseAdSwitch(true);
        AdRecommendDialog sheet = new AdRecommendDialog(activity, null);
        new AdLoadingDialog(activity, sheet, true, false).show();
        ((WheelView) sheet.findViewById(R.id.wheel_view)).setSeletion(1);

        sheet.findViewById(R.id.quit_ok).performClick();

        assertEquals(3, AppConfig.getInstance().getInt("launcher_close_ad_time"));
        assertFalse(AdsUtils.isAdTimeOK(activity));
        AppConfig.getInstance().putLong("launcher_close_ad_current_time", System.currentTimeMillis() - 5 * 24 * 3600 * 1000L);
        assertTrue(AdsUtils.isAdTimeOK(activity));
    }
}
