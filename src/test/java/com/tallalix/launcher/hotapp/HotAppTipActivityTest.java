package com.tallalix.launcher.hotapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.util.AppConfig;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.events.EventsServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HotAppTipActivityTest {
    /** Analytics reports go to the events stand-in (left running: the report client keeps its address). */
    @BeforeClass
    public static void startServer() throws Exception {
        EventsServer.start();
    }

    /** Agreeing on the tip screen stores the switch and hands RESULT_OK back to the launcher. */
    @Test
    public void agreeOnTipStoresSwitchAndSetsResultOk() {
        Intent intent = new Intent().putExtra("folder_view_id", 7);
        HotAppTipActivity activity = Robolectric.buildActivity(HotAppTipActivity.class, intent).setup().get();
        // The modules it starts once per process are the analytics test's; here they count as
        // started, so no analytics agent outlives this test.
        HotAppTipActivity.protoInitialized = true;

        activity.binding.xyMainView.findViewById(com.tallalix.commonxy.R.id.agree).performClick();

        assertTrue(AppConfig.getInstance().getBoolean("hot_app_xy_switch", false));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** Disagreeing on the tip closes it without consent: the launcher gets RESULT_CANCELED. */
    @Test
    public void disagreeOnTipKeepsSwitchOffAndCancels() {
        HotAppTipActivity activity = Robolectric.buildActivity(HotAppTipActivity.class, new Intent()).setup().get();

        activity.binding.xyMainView.findViewById(com.tallalix.commonxy.R.id.cancel).performClick();

        assertFalse(AppConfig.getInstance().getBoolean("hot_app_xy_switch", false));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** The switch lives in a process-wide preferences cache; later tests start without consent. */
    @After
    public void resetSwitch() {
        AppConfig.getInstance().putBoolean("hot_app_xy_switch", false);
    }

    /**
     * Disagreeing on the policy screen asks first: the sheet's cancel (a slip) keeps consent and the
     * screen; once confirmed, it stores false, goes home and closes the screen.
     */
    @Test
    public void disagreeOnPolicyStoresFalseAndGoesHome() {
        // The bottom dialog reads the display of its activity's context, as a device's activities have.
        System.setProperty("robolectric.createActivityContexts", "true");
        try {
            disagreeOnPolicy();
        } finally {
            System.clearProperty("robolectric.createActivityContexts");
        }
    }

    private void disagreeOnPolicy() {
        AppConfig.getInstance().putBoolean("hot_app_xy_switch", true);
        HotAppXyActivity activity = Robolectric.buildActivity(HotAppXyActivity.class).setup().get();

        activity.findViewById(R.id.cancel).performClick();
        Dialog slip = ShadowDialog.getLatestDialog();
        slip.findViewById(R.id.cancel).performClick();
        assertFalse(slip.isShowing());
        assertTrue(AppConfig.getInstance().getBoolean("hot_app_xy_switch", false));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.cancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();

        assertFalse(AppConfig.getInstance().getBoolean("hot_app_xy_switch", true));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
