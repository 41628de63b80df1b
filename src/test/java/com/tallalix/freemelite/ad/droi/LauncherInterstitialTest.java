package com.tallalix.freemelite.ad.droi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tallalix.freemelite.ad.InterstitialAdsInfo;
import com.tallalix.freemelite.ad.droi.ad.TipBean;
import com.tallalix.freemelite.ad.droi.view.LauncherCommonDialog;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.freemelite.common.util.LauncherPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LauncherInterstitialTest {
    private TimeZone saved;
    private Activity launcher;

    /** The slots go by the local hour: the zone is set so that it is 14:xx, the afternoon slot. */
    @Before
    public void afternoonWithAdsSwitchedOn() {
        saved = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = 14 - utcHour;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        launcher = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfig.setLauncherCloseAdSwitch(true);
        AppConfig.getInstance().remove("launcher_close_ad_current_time");
        AppConfig.getInstance().remove("launcher_adsCount");
        AppConfig.getInstance().remove("launcher_AdNoon");
        AppConfig.getInstance().remove("launcher_interstitial_lastUpdateTime");
        LauncherPrefs.setLauncherLauncherInterstialAdStartTime(launcher, 0);
        LauncherPrefs.setLauncherLauncherInterstialAdEndTime(launcher, 24);
        LauncherPrefs.setLauncherLauncherInterstialAdFlag(launcher, true);
        LauncherPrefs.setLauncherLauncherInterstialAdFcTime(launcher, 3);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    /** On the desktop the afternoon slot loads the stand-in interstitial; shown, it counts and marks the slot. */
    @Test
    public void desktopInterstitialFillsTheSlot() {
        List<String> flow = new ArrayList<>();
        Launcher_InterstialAdManager manager = Launcher_InterstialAdManager.getInterstialAdManager(launcher, null, true,
                new LauncherInterstialAdCallBack() {
                    @Override
                    public void onInterstialAdReady(InterstitialAdsInfo ad, String adId) {
                        flow.add("ready");
                        ad.launcherShowAd(launcher);
                    }

                    @Override
                    public void onNativeRenderSuccess(LauncherCommonDialog commonDialog) {
                    }

                    @Override
                    public void onAdShow() {
                        flow.add("shown");
                    }

                    @Override
                    public void onAdDismissed() {
                        flow.add("closed");
                    }

                    @Override
                    public void requestWeather(String slot) {
                        flow.add("weather for " + slot);
                    }
                });
        ShadowLooper.idleMainLooper();

        assertNotNull(manager);
        assertEquals(List.of("weather for launcher_AdNoon", "ready", "shown", "closed"), flow);
        assertEquals(1, AppConfig.getInstance().getIntWithDefault("launcher_adsCount", 0));
    }

    /** Weather tip: the desktop asks for it with the place the location broadcast stored, in decimals. */
    @Test
    public void weatherTipIsAskedForTheStoredPlace() throws Exception {
        WeatherServer.start();
        launcher.sendBroadcast(new Intent("tallalix.intent.action.LOCATION.SUCCESSFUL").setPackage(launcher.getPackageName())
                .putExtra("latitude", 30.27).putExtra("longitude", 120.15));
        ShadowLooper.idleMainLooper();
        BlockingQueue<TipBean> tips = new LinkedBlockingQueue<>();
        WeatherServiceUtils.getWeatherDes(launcher, tips::add);
        TipBean tip = tips.poll(10, TimeUnit.SECONDS);
        assertEquals("Mild at 30.27, 120.15", tip.getData().getStatement());
        assertTrue(WeatherServer.QUERIES.get(WeatherServer.QUERIES.size() - 1).contains("&longitude=120.15&latitude=30.27&"));
    }

    /** A slot already served today, or an open overview panel, gets no ad. */
    @Test
    public void servedSlotOrOpenOverviewGetsNone() {
        AppConfig.getInstance().putBoolean("launcher_AdNoon", true);
        assertNull(Launcher_InterstialAdManager.getInterstialAdManager(launcher, null, true, null));

        AppConfig.getInstance().putBoolean("launcher_AdNoon", false);
        android.view.View overview = new android.view.View(launcher);
        assertNull(Launcher_InterstialAdManager.getInterstialAdManager(launcher, overview, true, null));
    }
}
