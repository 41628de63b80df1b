package ads;

/**
 * An ad object is loaded and shown once: after it has been shown it asks for no more.
 */
abstract class AdShowLimit {
    private boolean shown;

    public boolean shouldShowAd() {
        return !shown;
    }

    public void afterShowAd() {
        shown = true;
    }

    public abstract int getTallalixAdId();

    public abstract void load();
}
