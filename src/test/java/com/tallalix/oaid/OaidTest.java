package com.tallalix.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.tallalix.freemelite.ad.CustomOAIDProvider;
import com.tallalix.freemelite.common.util.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OaidTest {

    /** The startup provider runs OaidHelper; on a device without an id service the ad SDK's provider gets no OAID. */
    @Test
    public void startupInitializesHelperAndProviderAsksIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The system creates the manifest's startup provider as the process starts.
        Robolectric.buildContentProvider(InitializationProvider.class).create("com.tallalix.cloud.theme.androidx-startup");
        assertTrue(AppInitializer.getInstance(context).isEagerlyInitialized(OaidHelper.class));
        AppConfig.getInstance().remove("key_oaid");
        assertEquals("", new CustomOAIDProvider(context).getOAID());
    }

    /** An OAID stored by an earlier run is what the provider hands out when the services give none. */
    @Test
    public void storedOaidIsUsedWhenServicesGiveNone() {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.getInstance().putString("key_oaid", Base64.encodeToString("oaid-1".getBytes(), Base64.DEFAULT));
        assertEquals("oaid-1", new CustomOAIDProvider(context).getOAID());
    }
}
