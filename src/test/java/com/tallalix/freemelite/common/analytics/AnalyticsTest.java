package com.tallalix.freemelite.common.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.tallalix.freemelite.common.AnalyticsInitializer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;

import server.events.EventsServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        EventsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        EventsServer.stop();
    }

    private static void await(String source, int count, int tries) throws InterruptedException {
        for (int i = 0; i < tries && EventsServer.COUNTS.getOrDefault(source, 0) < count; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void notificationReportIsSentOnlyAfterConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiteMcpReportManager.reportNotification(app, "com.example.mail", "click");
        Thread.sleep(500);
        assertNull(EventsServer.COUNTS.get("desk_notification"));

        app.getSharedPreferences("themeclub_2", Context.MODE_PRIVATE).edit().putBoolean("THEME_FIRST_PROTOCOL_OK", true).commit();
        LiteMcpReportManager.reportNotification(app, "com.example.mail", "click");
        await("desk_notification", 1, 100);
        assertEquals(Integer.valueOf(1), EventsServer.COUNTS.get("desk_notification"));
        JSONObject active = EventsServer.LAST.get("desk_notification").getJSONObject("active");
        assertEquals("com.example.mail", active.getString("pkg"));
    }

    @Test
    public void delegateEventsAreQueuedThenPushedTogether() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AnalyticsInitializer().create(app);
        // The report's device fields are read once here first: on Robolectric the classes they
        // load fail to initialise when first used from a coroutine thread.
        new McpCountBean.Base(app);
        AnalyticsDelegate.onEvent(app, "ThemeTabClick");
        AnalyticsDelegate.onThemeSplashEvent(app, new HashMap<>(Collections.singletonMap("splash", "skip")));
        String pushed = pushUntilSent("ThemeSplashEvent");
        assertEquals(Integer.valueOf(2), EventsServer.COUNTS.get("launcherOnEvent"));
        assertTrue(pushed.contains("ThemeTabClick") && pushed.contains("ThemeSplashEvent"));
    }

    /** Runs the agent's pushes (every 20 seconds, on its "mcp" thread) until one carries the event; gives the queue last pushed. */
    public static String pushUntilSent(String event) throws InterruptedException {
        Looper mcp = null;
        for (Looper looper : shadowOf(Looper.getMainLooper()).getAllLoopers()) {
            if ("mcp".equals(looper.getThread().getName())) {
                mcp = looper;
            }
        }
        assertNotNull("no events agent running", mcp);
        for (int i = 0; i < 20 && !pushed().contains(event); i++) {
            shadowOf(mcp).idleFor(Duration.ofSeconds(21));
            for (int j = 0; j < 20 && !pushed().contains(event); j++) {
                Thread.sleep(50);
            }
        }
        return pushed();
    }

    private static String pushed() {
        JSONObject last = EventsServer.LAST.get("launcherOnEvent");
        return last == null ? "" : last.optJSONArray("active").toString();
    }
}
