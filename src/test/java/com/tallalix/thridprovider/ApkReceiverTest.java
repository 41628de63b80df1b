package com.tallalix.thridprovider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tallalix.thridprovider.downloadapk.ApkReceiver;
import com.tallalix.thridprovider.downloadapk.ConstantConfig;
import com.tallalix.thridprovider.downloadapk.DialogDetailActivity;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.RecommendDetailResponse_data_info;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import app.core.ThreadUtils;
import server.RecommendServer;
import server.events.EventsServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkReceiverTest {
    /** Analytics reports go to the events stand-in (left running: the report client keeps its address). */
    @BeforeClass
    public static void startServer() throws Exception {
        EventsServer.start();
    }

    /**
     * The system sends PACKAGE_ADDED (a protected broadcast); the test hands it to the receiver the
     * manifest registers for it (the theme-install receiver listens too).
     */
    private static void deliver(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName));
        List<BroadcastReceiver> receivers = shadowOf((Application) context).getReceiversForIntent(intent);
        receivers.stream().filter(r -> r instanceof ApkReceiver).findFirst().get().onReceive(context, intent);
    }

    /** The install of a tracked, fully downloaded app is reported, notified and its files deleted. */
    @Test
    public void packageAddedForCompleteDownloadNotifiesAndDeletesFiles() throws Exception {
        RecommendServer server = RecommendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getCacheDir();
        File temp = new File(dir, "com.example.notes.temp");
        File apk = new File(dir, "com.example.notes.apk");
        assertTrue(temp.createNewFile() && apk.createNewFile());
        ItemBean item = new ItemBean();
        item.setPackageName("com.example.notes");
        item.setTitle("Quick Notes");
        item.setIcons(server.baseUrl() + "/img/com.example.notes.png");
        item.setTrackData("td_com.example.notes:detail");
        item.setDownloadUrl(server.baseUrl() + "/apk/com.example.notes.apk");
        item.setDownloadFile(temp.getPath());
        ConstantConfig.dataBeans.put("com.example.notes", item);
        ConstantConfig.downloadStates.put("com.example.notes", ConstantConfig.DownLoadState.COMPLETE);

        deliver(context, "com.example.notes");
        shadowOf(ThreadUtils.asyncThread.getLooper()).idle();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(100));
        assertFalse(temp.exists() || apk.exists());
        assertFalse(ConstantConfig.downloadStates.containsKey("com.example.notes"));
        long end = System.currentTimeMillis() + 15000;
        while (server.reports.stream().noneMatch(r -> r.contains("td_com.example.notes")) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(server.reports.stream().anyMatch(r -> r.contains("td_com.example.notes")));
    }

    /**
     * An app installed while its download still runs is not reported or notified; only its tracking
     * and files go. A detail page open at the time hears of the install with no download URL.
     */
    @Test
    public void packageAddedWhileDownloadingIsOnlyForgotten() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File temp = new File(context.getCacheDir(), "com.example.weather.temp");
        assertTrue(temp.createNewFile());
        ItemBean item = new ItemBean();
        item.setPackageName("com.example.weather");
        item.setTrackData("td_com.example.weather");
        item.setDownloadFile(temp.getPath());
        ConstantConfig.dataBeans.put("com.example.weather", item);
        ConstantConfig.downloadStates.put("com.example.weather", ConstantConfig.DownLoadState.LOADING);
        Intent detail = new Intent(context, DialogDetailActivity.class)
                .putExtra("recommend_app_detail", new RecommendDetailResponse_data_info(item));
        ActivityController<DialogDetailActivity> page = Robolectric.buildActivity(DialogDetailActivity.class, detail).setup();
        shadowOf(Looper.getMainLooper()).idle();

        deliver(context, "com.example.weather");
        shadowOf(ThreadUtils.asyncThread.getLooper()).idle();
        page.destroy();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(nm).getNotification(100));
        assertNotEquals(4, item.getDownloadState());
        assertFalse(temp.exists());
        assertFalse(ConstantConfig.dataBeans.containsKey("com.example.weather") || ConstantConfig.downloadStates.containsKey("com.example.weather"));
    }
}
