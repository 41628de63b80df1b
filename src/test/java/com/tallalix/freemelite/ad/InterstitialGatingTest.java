package com.tallalix.freemelite.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tallalix.freemelite.ad.droi.TN_InterstialAdsManager;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.freemelite.common.util.LauncherPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterstitialGatingTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Before
    public void clearAdPrefs() {
        AppConfig.getInstance().remove("free_day_type_key");
        AppConfig.getInstance().remove("get_reward_current_time");
    }

    /** A reward-free window (3 or 7 days) holds ads back until it has run out, then clears itself. */
    @Test
    public void rewardFreeWindowHoldsAdsUntilItEnds() {
        AppConfig.getInstance().putInt("free_day_type_key", 3);
        AppConfig.getInstance().putLong("get_reward_current_time", System.currentTimeMillis() - 2 * DAY);
        assertFalse(AdsUtils.isTimeOk());

        AppConfig.getInstance().putLong("get_reward_current_time", System.currentTimeMillis() - 4 * DAY);
        assertTrue(AdsUtils.isTimeOk());
        assertEquals(0, AppConfig.getInstance().getIntWithDefault("free_day_type_key", -1));

        AppConfig.getInstance().putInt("free_day_type_key", 7);
        AppConfig.getInstance().putLong("get_reward_current_time", System.currentTimeMillis() - 4 * DAY);
        assertFalse(AdsUtils.isNewAdTimeOK(RuntimeEnvironment.getApplication()));
    }

    /** The interval since the last interstitial is in hours; a key never written passes, a switched-off scene never does. */
    @Test
    public void interstitialIntervalAndSceneSwitch() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(TN_InterstialAdsManager.isTimeOK(context, "gating_key", 1f));

        LauncherPrefs.putLongPref(context, "gating_key", System.currentTimeMillis() - 30 * 60 * 1000L);
        assertFalse(TN_InterstialAdsManager.isTimeOK(context, "gating_key", 1f));
        assertTrue(TN_InterstialAdsManager.isTimeOK(context, "gating_key", 0.25f));

        assertTrue(TN_InterstialAdsManager.interstialAdIsOk(context, "gating_key", true, 0.25f));
        assertFalse(TN_InterstialAdsManager.interstialAdIsOk(context, "gating_key", false, 0.25f));
    }
}
