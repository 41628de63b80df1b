package ads;

/**
 * A native ad: load() delivers one AdResponse to the listener; destory() releases it.
 */
public abstract class NativeAd2 extends AdShowLimit {
    public abstract void setNativeAdListener(NativeAdLoadListener listener);

    public abstract void destory();
}
