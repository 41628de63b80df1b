package ads;

public interface NativeAdLoadListener {
    void onAdLoaded(AdResponse response);

    void onAdFailed(AdError error);
}
