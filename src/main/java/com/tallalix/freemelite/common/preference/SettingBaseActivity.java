/*
 * Base settings activity that adds a slide transition after every startActivity(Intent) call,
 * including calls made through the class-based helper. finish applies the reverse slide unless
 * mUseExitAnim has been set to false. onCreate also applies the status bar style and stores this
 * activity in mContext.
 */
package com.tallalix.freemelite.common.preference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tallalix.freemelite.common.CommonAppCompatActivity;
import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.util.StatusBarHelper;

public class SettingBaseActivity extends CommonAppCompatActivity {
    /**
     * Subclasses can set this to false before finishing so the reverse slide is not applied.
     */
    public boolean mUseExitAnim = true;
    public Context mContext;

    public void startActivity(Class<? extends Activity> activity) {
        this.startActivity(new Intent(this, activity));
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Called right after starting the activity so this transition replaces the one for that
        // start.
        this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void finish() {
        super.finish();
        if (this.mUseExitAnim) {
            this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBar(this, true);
        this.mContext = this;
    }
}
