package ads;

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
}
