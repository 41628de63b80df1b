/*
 * Receives the recommendation model after NecessaryDataUtils accepts a valid response.
 */
package app.necessary.download;

import com.tallalix.thridprovider.downloadapk._new.RecommendAppModel;

public interface RecommendListener {
    void onRecommendLoaded(RecommendAppModel recommendAppModel);
}
