package com.tallalix.thridprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.newssource.R;
import com.tallalix.thridprovider.downloadapk.ConstantConfig;
import com.tallalix.thridprovider.downloadapk.DialogDetailActivity;
import com.tallalix.thridprovider.downloadapk.PermissionDetailActivity;
import com.tallalix.thridprovider.downloadapk._new.CommonDataCallback;
import com.tallalix.thridprovider.downloadapk._new.DownloadSubject;
import com.tallalix.thridprovider.downloadapk._new.HttpService;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.RecommendAppModel;
import com.tallalix.thridprovider.downloadapk._new.yyb.RecommendViewModel;
import com.tallalix.thridprovider.downloadapk._new.yyb.YYbUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.RecommendServer;
import track.TrackReporter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendAppDetailTest {
    private static RecommendServer server;
    private final List<ActivityController<DialogDetailActivity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = RecommendServer.start();
    }

    /** Opens the detail page; it is destroyed after the test, which takes it off PackageSubject's static list. */
    private DialogDetailActivity open(Intent intent) {
        ActivityController<DialogDetailActivity> controller = Robolectric.buildActivity(DialogDetailActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeDetailPages() {
        for (ActivityController<DialogDetailActivity> controller : opened) {
            controller.destroy();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static List<ItemBean> fetchList(int type) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<RecommendAppModel> result = new AtomicReference<>();
        CommonDataCallback callback = (position, model) -> {
            result.set(model);
            latch.countDown();
        };
        new HttpService().getCommonPackageData(RuntimeEnvironment.getApplication(), type, 10, "test", callback);
        assertTrue(latch.await(15, TimeUnit.SECONDS));
        return result.get() == null ? null : result.get().getApplist();
    }

    /**
     * A listed app's detail comes from the server (encrypted list and detail), the
     * permission row opens the permission list, and the bottom button downloads the app.
     */
    @Test
    public void detailFromServerThenPermissionsAndDownload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ItemBean notes = fetchList(HttpService.RECOMMEND_TYPE).get(0);
        assertEquals("com.example.notes", notes.getPackageName());

        Intent intent = new Intent(context, DialogDetailActivity.class).putExtra("recommend_app", notes);
        DialogDetailActivity activity = open(intent);
        await(() -> "Example Studio".equals(activity.binding.appDeveloper.getText().toString()));

        assertEquals("Quick Notes", activity.binding.appTitle.getText().toString());
        assertEquals("13 万次", activity.binding.appInstallCount.getText().toString());
        assertEquals("2.00MB", activity.binding.appSize.getText().toString());
        assertEquals(3, activity.binding.appPictures.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.permissionId.getVisibility());
        assertEquals("td_com.example.notes:detail", activity.data.getItemBean().getTrackData());
        await(() -> server.reports.stream().anyMatch(r -> r.contains("reportClick200") && r.contains("td_com.example.notes")));

        activity.binding.permissionId.performClick();
        Intent permissions = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionDetailActivity.class.getName(), permissions.getComponent().getClassName());
        PermissionDetailActivity list = Robolectric.buildActivity(PermissionDetailActivity.class, permissions).setup().get();
        RecyclerView rows = list.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("相机", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("麦克风", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());

        // The host creates okdownload's provider at start; here it is created by hand.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "com.tallalix.cloud.theme.com.liulishuo.okdownload");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        activity.binding.bottomBtn.performClick();

        await(() -> ConstantConfig.downloadStates.get("com.example.notes") == ConstantConfig.DownLoadState.COMPLETE);
        // The view model's application (lifecycle keeps the first one per process) holds the files.
        File apk = new File(activity.viewModule.getApplication().getFilesDir(), "download_apk/com.example.notes.apk");
        await(apk::exists);
        assertEquals(2048 * 1024, apk.length());
        assertEquals(1, TrackReporter.count(TrackReporter.EVENT_DOWNLOAD_SUCCESS));
        await(() -> server.reports.stream().anyMatch(r -> r.contains("reportDownload") && r.contains("td_com.example.notes:detail")));
    }

    /** An unknown track token gets no detail, so the screen keeps what the item itself carries. */
    @Test
    public void unknownDetailKeepsItemData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ItemBean item = new ItemBean();
        item.setPackageName("com.example.gone");
        item.setTitle("Gone App");
        item.setTrackData("td_com.example.gone");
        Intent intent = new Intent(context, DialogDetailActivity.class).putExtra("recommend_app", item);
        DialogDetailActivity activity = open(intent);
        await(() -> activity.data != null);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Gone App", activity.binding.appTitle.getText().toString());
        assertEquals("", activity.binding.appDeveloper.getText().toString());
        assertEquals(View.GONE, activity.binding.permissionId.getVisibility());
        assertNull(activity.data.getItemBean().getDownloadUrl());
        assertNotNull(activity.binding.bottomBtn);
    }

    /** Permission names are matched as given: spaces are not trimmed and unknown names drop out. */
    @Test
    public void permissionListKeepsOnlyKnownNames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionDetailActivity.class)
                .putExtra("permission_extra", "'android.permission.CAMERA', android.permission.RECORD_AUDIO,'x.UNKNOWN','android.permission.CAMERA'");
        PermissionDetailActivity list = Robolectric.buildActivity(PermissionDetailActivity.class, intent).setup().get();
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
    }

    /** A source type with no shared list (search) holds no items: nothing is found and nothing removed. */
    @Test
    public void sourceTypeWithoutListHasNoItems() {
        RecommendViewModel model = new RecommendViewModel(RuntimeEnvironment.getApplication());
        DownloadSubject.getInstance().unRegister(model);
        ItemBean item = new ItemBean();
        item.setPackageName("com.example.notes");
        assertNull(model.getItemData(YYbUtils.SourceType.SEARCH_LIKE_APP, "com.example.notes"));
        model.removeItem(item, YYbUtils.SourceType.SEARCH_LIKE_APP);
    }
}
