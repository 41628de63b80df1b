package startup;

import android.content.Context;

import com.tallalix.freemelite.common.AnalyticsInitializer;
import com.tallalix.utils.InitializerDiscoverer;

/**
 * Starts, once consent is given, the modules the manifest names for after consent (update,
 * push control and ad base initializers) and analytics, as the hot-app consent screen does.
 */
public class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        InitializerDiscoverer discoverer = InitializerDiscoverer.getInstance(context);
        discoverer.discoverAndInitialize("launcher_update");
        discoverer.discoverAndInitialize("launcher_pushControl");
        androidx.startup.AppInitializer.getInstance(context).initializeComponent(AnalyticsInitializer.class);
        discoverer.discoverAndInitialize("launcher_ad_base");
    }
}
