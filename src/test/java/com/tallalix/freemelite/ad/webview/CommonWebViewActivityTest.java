package com.tallalix.freemelite.ad.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.tallalix.freemelite.ad.droi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonWebViewActivityTest {

    private static String loadedUrl(Intent intent) {
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView1);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The app's browser intent (as Router.openWebView sends it) opens the in-app browser on the page asked for. */
    @Test
    public void browserIntentOpensThePage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("tallalix.freemelite.intent.browser.WebViewActivity")
                .setPackage(context.getPackageName())
                .putExtra("url", "http://127.0.0.1/page.html");
        ResolveInfo target = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(CommonWebViewActivity.class.getName(), target.activityInfo.name);

        assertEquals("http://127.0.0.1/page.html", loadedUrl(intent));
    }

    /** A VIEW intent carries the page in its "url" query parameter. */
    @Test
    public void viewIntentTakesUrlFromQuery() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("light_browser://main?url=http%3A%2F%2F127.0.0.1%2Fnews.html"));
        assertEquals("http://127.0.0.1/news.html", loadedUrl(intent));
    }

    @Test
    public void viewIntentWithoutUrlInQueryOpensTheExtraPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("light_browser://main"))
                .putExtra("url", "http://127.0.0.1/page.html");
        assertEquals("http://127.0.0.1/page.html", loadedUrl(intent));
    }
}
