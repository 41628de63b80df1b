package ads;

/**
 * A list ad: load() delivers a list of AdResponse to the listener.
 */
public abstract class AdBase extends AdShowLimit {
    public abstract void setNativeAdListener(AdLoadListener listener);
}
