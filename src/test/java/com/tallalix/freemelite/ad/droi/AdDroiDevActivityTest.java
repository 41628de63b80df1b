package com.tallalix.freemelite.ad.droi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tallalix.freemelite.ad.droi.databinding.AdDroiInfoItemBinding;
import com.tallalix.freemelite.common.view.InfoItemLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdDroiDevActivityTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        DroiAdManager.getAdBeanMap().clear();
    }

    private AdDroiDevActivity open() {
        return Robolectric.buildActivity(AdDroiDevActivity.class,
                new Intent(app, AdDroiDevActivity.class)).setup().get();
    }

    private static String description(InfoItemLayout item) {
        return ((TextView) item.findViewById(com.tallalix.freemelite.common.R.id.info_item_description))
                .getText().toString();
    }

    /** E4: once the ad manager has read its slot config, the developer screen lists the slots by id with type and pid; back closes it. */
    @Test
    public void listsConfiguredSlotsById() {
        DroiAdManager manager = new DroiAdManager(app);
        manager.init();
        assertTrue(manager.isInitComplete());

        AdDroiDevActivity activity = open();
        ListView list = activity.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(2, adapter.getCount());
        AdDroiInfoItemBinding first = AdDroiInfoItemBinding.bind(adapter.getView(0, null, list));
        assertEquals("All apps (2)", first.title.getText().toString());
        assertEquals("Native ad", description(first.type));
        assertEquals("all_apps_native", description(first.pid));
        AdDroiInfoItemBinding second = AdDroiInfoItemBinding.bind(adapter.getView(1, null, list));
        assertEquals("Stack widget (13)", second.title.getText().toString());

        activity.findViewById(com.tallalix.freemelite.common.R.id.titlebar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Before the ad manager has read its config there are no slots, and the list is left without an adapter. */
    @Test
    public void noSlotsLeavesListEmpty() {
        ListView list = open().findViewById(R.id.list);
        assertNull(list.getAdapter());
    }
}
