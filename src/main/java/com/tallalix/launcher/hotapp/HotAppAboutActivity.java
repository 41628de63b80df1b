/*
 * About screen that takes part in the HotApp activity stack. onCreate shows the build's version
 * info in R.id.text2 and makes R.id.beian copy its text on long-press. The View-taking handlers
 * close the screen, open the beian page through StreamUtil, and launch HotAppXyActivity.
 */
package com.tallalix.launcher.hotapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.util.StreamUtil;
import com.tallalix.freemelite.common.util.BuildUtil;

public class HotAppAboutActivity extends HotAppActivity {
    /**
     * Consumes the long-press by returning true when the view is a TextView whose text was copied.
     * Any other view returns false, so the event is not consumed.
     */
    public static boolean copyTextOnLongClick(View view) {
        if (view instanceof TextView) {
            StreamUtil.copyTextToClipboard(view.getContext(), (TextView) view);
            return true;
        }
        return false;
    }

    public void finish(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_app_about);
        ((TextView) findViewById(R.id.text2)).setText(BuildUtil.getVersionInfo(this));
        findViewById(R.id.beian).setOnLongClickListener(HotAppAboutActivity::copyTextOnLongClick);
    }

    public void startBeiAnActivity(View view) {
        StreamUtil.openBeianPage(this);
    }

    public void startXyActivity(View view) {
        Intent intent = new Intent(this, HotAppXyActivity.class);

        startActivity(intent);
    }
}
