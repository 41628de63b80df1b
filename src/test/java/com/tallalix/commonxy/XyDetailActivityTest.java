package com.tallalix.commonxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.tallalix.commonxy.activity.XyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import xyagreement.AgreementStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XyDetailActivityTest {
    private ActivityController<XyDetailActivity> open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XyDetailActivity.class);
        intent.putExtras(extras);
        return Robolectric.buildActivity(XyDetailActivity.class, intent).setup();
    }

    /** Agreement page: agree stores the answer under the caller's sp_name and closes. */
    @Test
    public void agreeStoresAnswerForCaller() {
        Context context = RuntimeEnvironment.getApplication();
        XyDetailActivity activity = open(new Intent().putExtra("xy_url", "about:blank").putExtra("sp_name", "caller_sp")).get();
        // No answer stored yet, so there is nothing to withdraw through "more".
        assertEquals(View.GONE, activity.findViewById(R.id.more).getVisibility());

        activity.findViewById(R.id.agree).performClick();

        assertTrue(activity.isFinishing());
        assertTrue(AgreementStore.from(context).isAgreed());
        assertTrue(context.getSharedPreferences("caller_sp", Context.MODE_PRIVATE).getBoolean("agreed", false));
        // Once answered, the page offers "more" again, unless the caller turns it off.
        assertEquals(View.VISIBLE, open(new Intent().putExtra("sp_name", "caller_sp")).get().findViewById(R.id.more).getVisibility());
        assertEquals(View.GONE, open(new Intent().putExtra("sp_name", "caller_sp").putExtra("isShowMore", false)).get().findViewById(R.id.more).getVisibility());
    }

    /** Disagree asks first: cancel keeps the page, ok stores the refusal and tells the listener. */
    @Test
    public void disagreeConfirmStoresRefusal() {
        Context context = RuntimeEnvironment.getApplication();
        AgreementStore.from(context).setAgreed(true);
        int[] calls = new int[2];
        XyDetailActivity.disagreeListener = new XyDetailActivity.DisagreeListener() {
            @Override
            public void onDisagree() {
                calls[0]++;
            }

            @Override
            public void cancel() {
                calls[1]++;
            }
        };
        XyDetailActivity activity = open(new Intent().putExtra("tip_text", "sure?")).get();

        activity.disagree(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(activity.isFinishing());
        assertEquals(1, calls[1]);

        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(1, calls[0]);
        assertFalse(AgreementStore.from(context).isAgreed());
        // finish() drops the static listener, so the next page starts without one.
        assertEquals(null, XyDetailActivity.getDisagreeListener());
    }
}
