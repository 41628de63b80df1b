package ads;

import java.util.List;

public interface AdLoadListener {
    void onAdLoaded(List<AdResponse> responses);

    void onAdFailed(AdError error);
}
