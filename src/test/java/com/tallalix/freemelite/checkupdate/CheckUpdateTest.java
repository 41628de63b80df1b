package com.tallalix.freemelite.checkupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.tallalix.freemelite.checkupdate.db.AppDatabase;
import com.tallalix.freemelite.checkupdate.http.bean.SystemApplicationCheckUpdatesBean;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.update2.UpdateMonitor2;
import checkupdate.UpdatePrefs;
import server.checkupdate.CheckUpdateServer;

/** Check-update from the connectivity broadcast, against the check-update server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckUpdateTest {
    private static final String PKG = "com.example.calendar";
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        CheckUpdateServer.start();
    }

    @AfterClass
    public static void stopServer() {
        CheckUpdateServer.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CheckUpdateServer.QUERIES.clear();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network with its type name, as the device reports it.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        // The host creates okdownload's provider at start; here it is created by hand.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class,
                "com.tallalix.cloud.theme.com.liulishuo.okdownload");
    }

    @After
    public void tearDown() {
        UpdateMonitor2.instance = null;
        UpdateAppService.instance = null;
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
        io.shutdown();
    }

    private <T> T db(Callable<T> query) throws Exception {
        return io.submit(query).get();
    }

    private List<SystemApplicationCheckUpdatesBean> rows() throws Exception {
        return db(() -> AppDatabase.getInstance(app).getCheckUpdatesDao().getAll());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private boolean rowDownloaded() {
        try {
            List<SystemApplicationCheckUpdatesBean> rows = rows();
            return rows.size() == 1 && rows.get(0).isHandled();
        } catch (Exception e) {
            return false;
        }
    }

    private void connectivityChange() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityChangeQueriesStoresTheRowsDownloadsAndDropsThemOnceInstalled() throws Exception {
        Settings.System.putInt(app.getContentResolver(), "allow_security_auto_update", 1);
        connectivityChange();

        File apk = new File(app.getFilesDir(), "download_apk/" + PKG + ".apk");
        await(this::rowDownloaded);
        SystemApplicationCheckUpdatesBean row = rows().get(0);
        assertEquals(PKG, row.getDstPackage());
        assertEquals(30, row.getApkVersion());
        assertEquals(apk.getAbsolutePath(), row.getLocalPath());
        assertEquals(1840, apk.length());
        assertEquals(1, CheckUpdateServer.QUERIES.size());
        // The answer's data version goes out with the next request.
        assertEquals(2, UpdatePrefs.getInstance(app).getLocalVersions().get(0).getVersion());

        PackageInfo installed = new PackageInfo();
        installed.packageName = PKG;
        installed.versionCode = 30;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = PKG;
        shadowOf(app.getPackageManager()).installPackage(installed);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        await(() -> !apk.exists());
        assertEquals(Collections.emptyList(), rows());
    }

    @Test
    public void settingOffDoesNothingAndAFileFailingItsMd5IsNotKept() throws Exception {
        connectivityChange();
        assertNull(UpdateAppService.instance);
        assertTrue(CheckUpdateServer.QUERIES.isEmpty());

        // A row stored by an earlier query, with a wrong MD5; the query is not due, so the
        // connectivity change retries the stored rows.
        Settings.System.putInt(app.getContentResolver(), "allow_security_auto_update", 1);
        UpdatePrefs.getInstance(app).setLastQueryTime(System.currentTimeMillis());
        SystemApplicationCheckUpdatesBean stored = new SystemApplicationCheckUpdatesBean();
        stored.setDstPackage(PKG);
        stored.setApkVersion(30);
        stored.setDstDownloadUrl(System.getProperty("checkupdate.server.base_url") + "/apk/calendar-30.apk");
        stored.setDstFileMd5("00000000000000000000000000000000");
        db(() -> {
            AppDatabase.getInstance(app).getCheckUpdatesDao().insert(Collections.singletonList(stored));
            return null;
        });
        connectivityChange();

        await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("MD5 does not match")));
        assertTrue(CheckUpdateServer.QUERIES.isEmpty());
        await(() -> !new File(app.getFilesDir(), "download_apk/" + PKG + ".temp").exists());
        assertFalse(new File(app.getFilesDir(), "download_apk/" + PKG + ".apk").exists());
        SystemApplicationCheckUpdatesBean row = rows().get(0);
        assertNull(row.getLocalPath());
        assertFalse(row.isHandled());
    }
}
