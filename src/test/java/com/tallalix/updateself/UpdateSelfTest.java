package com.tallalix.updateself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.tallalix.downlaod.DownloadManager2;
import com.tallalix.downlaod.UpdateManger;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.updateself.activity.UpdateCheckDialogActivity;
import com.tallalix.updateself.app.UpdateSelfReceiver;
import com.tallalix.updateself.download.DownloadInfo;
import com.tallalix.updateself.helper.UpdateSelfUtil;
import com.tallalix.updateself.update.UpdateMonitor;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import server.update.UpdateServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateSelfTest {
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        UpdateServer.start();
    }

    @AfterClass
    public static void stopServer() {
        UpdateServer.stop();
    }

    /** Each test has a new Application, while the singletons keep the one they were made with. */
    static void clearStatic(Class<?> c, String field, Object value) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    @Before
    public void setUp() throws Exception {
        clearStatic(UpdateMonitor.class, "sInstance", null);
        clearStatic(UpdateMonitor.class, "sInit", false);
        clearStatic(UpdateMonitor.Builder.class, "sBuilder", null);
        clearStatic(UpdateManger.class, "instance", null);
        clearStatic(DownloadManager2.class, "instance", null);
        UpdateManger.mirrorUrls.clear();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Policy key 3 (any network), as the switch server's desk_update_test sets it.
        LauncherPrefs.setLauncherUpdateSelfPolicyKey(app, 3);
        // The monitor's own first check is not due: each test starts from its broadcast.
        UpdateSelfUtil.setRequestLastTime(app, System.currentTimeMillis());
        UpdateMonitor.Builder.getInstance(app).setAppIsLauncher(false).setUse3rdChannel(true).complete();
    }

    private void broadcast(String action) throws Exception {
        new UpdateSelfReceiver().onReceive(app, new Intent(action));
        UpdateMonitor.getQueryRequestExecutor().submit(() -> { }).get();
    }

    private CharSequence lastNotificationText() {
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        Notification n = all.get(all.size() - 1);
        return n.extras.getCharSequence(Notification.EXTRA_TITLE) + "|" + n.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    @Test
    public void monitorAlarmDownloadsTheNewerVersionAndOffersInstall() throws Exception {
        UpdateSelfUtil.setAllowAutoUpdate(app, true);
        broadcast(UpdateMonitor.MONITOR_INTENT_ACTION);

        DownloadInfo info = UpdateSelfUtil.getDownloadInfo(app);
        assertEquals(DownloadInfo.STATE_COMPLETE, info.state);
        assertEquals(3000, info.getApkFile(app).length());
        assertEquals(200, UpdateSelfUtil.getNewInfo(app).verCode);
        assertTrue(lastNotificationText().toString().contains("下载完成"));
    }

    @Test
    public void resumedDownloadWithBadMd5IsDroppedAndReported() throws Exception {
        broadcast(UpdateMonitor.MONITOR_INTENT_ACTION);
        // Without auto-update the new version is only announced.
        assertTrue(lastNotificationText().toString().contains("版本：200"));
        assertEquals(null, UpdateSelfUtil.getDownloadInfo(app));

        DownloadInfo info = new DownloadInfo(UpdateSelfUtil.getNewInfo(app).fileUrl, UpdateSelfUtil.getNewInfo(app).md5, 3000);
        info.state = DownloadInfo.STATE_PAUSED;
        UpdateSelfUtil.saveDownloadInfo(app, info);
        try (FileOutputStream out = new FileOutputStream(info.getDownloadFile(app))) {
            out.write(new byte[1500]);
        }
        broadcast("com.tallalix.updateself.action.INSTALL_RIGHTNOW");

        assertEquals(DownloadInfo.STATE_FAILED, UpdateSelfUtil.getDownloadInfo(app).state);
        assertFalse(info.getDownloadFile(app).exists());
        assertFalse(info.getApkFile(app).exists());
        assertTrue(lastNotificationText().toString().contains("下载的文件有误"));
    }

    @Test
    public void checkDialogHasSeparateConfirmAndCancelButtons() throws Exception {
        broadcast(UpdateMonitor.MONITOR_INTENT_ACTION);
        ActivityController<UpdateCheckDialogActivity> controller = Robolectric.buildActivity(UpdateCheckDialogActivity.class,
                new Intent().putExtra("versionname", "2.0")).setup();
        UpdateCheckDialogActivity activity = controller.get();
        TextView confirm = activity.findViewById(R.id.update);
        TextView cancel = activity.findViewById(R.id.cancel);
        assertEquals("立即更新", confirm.getText().toString());
        assertEquals("退出", cancel.getText().toString());
        assertEquals("V2.0_200", ((TextView) activity.findViewById(R.id.appversion)).getText().toString());
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
