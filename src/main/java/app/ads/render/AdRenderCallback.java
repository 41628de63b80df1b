/*
 * Callback for the outcome of an ad render: success, or failure with a FenvezoError.
 */
package app.ads.render;

import callback.AdCallback;

import com.fenvezo.ads.union.util.FenvezoError;

public interface AdRenderCallback extends AdCallback {

    void onRenderSuccess();

    void onRenderFail(FenvezoError fenvezoError);

}
