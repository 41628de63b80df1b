/*
 * Bridges an INativeExpressAd into the mediation layer as a MediationCustomNativeAd. The
 * constructor registers this object as the ad's interaction listener, so the ad's render, show,
 * click and close events come back here and are relayed to the matching mediation callbacks.
 * Rendering and destruction of the wrapped ad are handed to TaskRunner, each guarded against a
 * null ad.
 */
package app.fenvezo.mediation;

import android.view.View;

import com.fenvezo.ads.union.nativead.api.INativeExpressAd;
import com.fenvezo.ads.union.nativead.listener.NativeExpressInteractionListener;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.l;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

public class ExpressAdAdapter extends MediationCustomNativeAd implements NativeExpressInteractionListener {
    private INativeExpressAd expressAd;

    /**
     * adEntity must be non-null, because it is dereferenced for its interaction type and for
     * listener registration.
     */
    public ExpressAdAdapter(INativeExpressAd adEntity) {
        this.expressAd = adEntity;
        setAdImageMode(3);
        setInteractionType(this.expressAd.getInteractionType());
        this.expressAd.setInteractionListener(this);
    }

    @Override
    public void onRenderSuccess() {
        l.b("adn.native express ad: onRenderSuccess");
        callRenderSuccess(-1.0f, -1.0f);
    }

    @Override
    public void onRenderFail(FenvezoError fenvezoError) {
        l.b("adn.native express ad: onRenderFail");
        // Relays the error's code and message with no view, so the error argument must be
        // non-null.
        callRenderFail(null, fenvezoError.getCode(), fenvezoError.getMessage());
    }

    @Override
    public void onAdShow() {
        l.b("adn.native express ad: onAdShow");
        callAdShow();
    }

    @Override
    public void onAdClick() {
        l.b("adn.native express ad: onAdClick");
        callAdClick();
    }

    @Override
    public void onAdClose() {
        l.b("adn.native express ad: onAdClose");
        // A close reaches mediation as a dislike cancel followed by a dislike selection at
        // position 0 with an empty reason.
        callDislikeCancel();
        callDislikeSelected(0, "");
    }

    @Override
    public void render() {
        threading.TaskRunner.runTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ExpressAdAdapter.this.expressAd != null) {
                    ExpressAdAdapter.this.expressAd.render();
                }
            }
        });
    }

    @Override
    public View getExpressView() {
        l.b("getExpressView000");
        INativeExpressAd nativeExpressAd = this.expressAd;
        if (nativeExpressAd != null) {
            return nativeExpressAd.getExpressAdView();
        }
        return null;
    }

    @Override
    public boolean hasDislike() {
        // Always true, consistent with onAdClose reporting a close as a dislike.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, and the ad's own destroy is then queued through
        // TaskRunner.postTask.
        threading.TaskRunner.postTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ExpressAdAdapter.this.expressAd != null) {
                    ExpressAdAdapter.this.expressAd.destroy();
                }
            }
        });
    }
}
