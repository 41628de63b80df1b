package com.tallalix.freemelite.ad.droi;

import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The slots listed after the app's start: ThemeMainActivityTest.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdDroiDevActivityTest {

    @After
    public void tearDown() {
        DroiAdManager.getAdBeanMap().clear();
    }

    /** Before the ad manager has read its config there are no slots, and the list is left without an adapter. */
    @Test
    public void noSlotsLeavesListEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        ListView list = Robolectric.buildActivity(AdDroiDevActivity.class,
                new Intent(app, AdDroiDevActivity.class)).setup().get().findViewById(R.id.list);
        assertNull(list.getAdapter());
    }
}
