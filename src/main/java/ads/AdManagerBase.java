package ads;

import android.content.Context;

import com.tallalix.freemelite.ad.gm.GMAdManagerHolder;

/**
 * One ad back end: after init it hands out list and native ads by the launcher's ad position.
 */
public abstract class AdManagerBase {
    public abstract void init();

    public abstract boolean isInitComplete();

    public abstract AdBase getListAd(int position);

    public abstract NativeAd2 getNativeAd(int position);

    /**
     * No back end serves app ads unless it says so.
     */
    public AppAd getAppAd(int position) {
        return null;
    }

    /**
     * Starts the ad SDK once consent is given; called with the application context.
     */
    public static void initalize(Context context) {
        GMAdManagerHolder.init(context);
    }

    public static boolean isInitialized() {
        return GMAdManagerHolder.isInitialized();
    }
}
