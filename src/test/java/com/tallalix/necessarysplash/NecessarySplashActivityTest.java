package com.tallalix.necessarysplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.tallalix.newssource.R;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import app.necessary.download.DownloadDao;
import app.necessary.download.NecessaryDataUtils;
import download.DownloadController;
import server.RecommendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NecessarySplashActivityTest {

    /** The setup screen lists the recommend server's apps; ticking one and going on saves that choice, which the service downloads. */
    @Test
    public void listsRecommendedAppsAndSavesTheChoice() throws Exception {
        RecommendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(NecessarySplashActivity.class,
                new Intent(context, NecessarySplashActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        // The screen ignores taps in its first half second.
        Thread.sleep(600);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.setup_wizard_navbar_next).performClick();
        Dialog mobileDataDialog = ShadowDialog.getLatestDialog();
        if (mobileDataDialog != null && mobileDataDialog.isShowing()) {
            mobileDataDialog.findViewById(R.id.install).performClick();
        }

        List<ItemBean> saved = NecessaryDataUtils.getCheckBeanList(context);
        assertEquals(1, saved.size());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // The setup's host, the launcher, binds the service (exported for it) and asks it to go on
        // in the foreground: the ticked app is downloaded.
        assertTrue(context.getPackageManager().getServiceInfo(new ComponentName(context, NecessarySplashService.class), 0).exported);
        Robolectric.setupContentProvider(OkDownloadProvider.class, context.getPackageName() + ".com.liulishuo.okdownload");
        NecessarySplashService service = Robolectric.buildService(NecessarySplashService.class).create().bind().get();
        service.messenger.send(Message.obtain(null, 1));
        DownloadDao rows = DownloadDao.getInstance(context);
        String appId = saved.get(0).getAppId();
        for (int i = 0; i < 200 && (rows.query(appId) == null || rows.query(appId).getStatus() != DownloadController.STATUS_DOWNLOADED); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        DownloadItemBean row = rows.query(appId);
        assertEquals(saved.get(0).getPackageName(), row.getPackageName());
        assertEquals(DownloadController.STATUS_DOWNLOADED, row.getStatus());
        assertTrue(new File(DownloadController.apkDir(context), row.getPackageName() + ".apk").length() > 0);
        // Nothing left to download: the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
