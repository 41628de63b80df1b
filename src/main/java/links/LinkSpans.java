package links;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Spans that open a link in the app's own browser.
 */
public class LinkSpans {
    public static final String ACTION_BROWSER = "tallalix.freemelite.intent.browser.WebViewActivity";

    public static ClickableSpan create(Context context, String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ACTION_BROWSER)
                        .setPackage(context.getPackageName())
                        .putExtra("url", url)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };
    }
}
