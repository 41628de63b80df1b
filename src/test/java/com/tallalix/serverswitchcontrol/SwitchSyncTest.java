package com.tallalix.serverswitchcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.updateself.helper.UpdateSelfUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.switches.SwitchSync;
import server.switches.SwitchServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchSyncTest {
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        SwitchServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SwitchServer.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LauncherPrefs.putBooleanPref(app, "regist_to_server_state", false);
        LauncherPrefs.putLongPref(app, "request_from_server_time", 0L);
        LauncherPrefs.putStringPref(app, "common_config_badge_version", "-1");
    }

    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The answer is stored on OkHttp's thread; the badge version is the last switch written. */
    private void awaitSync() throws InterruptedException {
        for (int i = 0; i < 100 && !"7".equals(LauncherPrefs.getStringPref(app, "common_config_badge_version", "-1")); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void connectivityBroadcastRegistersThenStoresSwitchesAndArmsUpdateAlarm() throws Exception {
        Settings.Global.putString(app.getContentResolver(), "security_chipid", "test-device-1");
        network(ConnectivityManager.TYPE_WIFI);
        new NetConnectedReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        awaitSync();

        assertTrue(LauncherPrefs.getBooleanPref(app, "regist_to_server_state", false));
        assertEquals(3, LauncherPrefs.getLauncherUpdateSelfPolicyKey(app));
        assertEquals(3, UpdateSelfUtil.getLauncherPolicyVersion(app));
        assertEquals(1, UpdateSelfUtil.getLauncherPolicyFlag(app));
        assertTrue(LauncherPrefs.isDeskIconAdNeedVip(app));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals("my_night_update_alarm_intent_action", shadowOf(alarm.operation).getSavedIntent().getAction());
    }

    @Test
    public void mobileDataSyncsOnlyAfterSixHours() throws Exception {
        network(ConnectivityManager.TYPE_MOBILE);
        long fiveHoursAgo = System.currentTimeMillis() - 5 * 3600_000L;
        LauncherPrefs.putLongPref(app, "request_from_server_time", fiveHoursAgo);
        SwitchSync.trySync(app);
        Thread.sleep(500);
        assertFalse(LauncherPrefs.getBooleanPref(app, "regist_to_server_state", false));
        assertEquals(fiveHoursAgo, LauncherPrefs.getLongPref(app, "request_from_server_time", 0L));
    }
}
