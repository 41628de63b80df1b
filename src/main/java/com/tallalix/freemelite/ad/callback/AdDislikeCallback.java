/*
 * Receives the root view of an ad when that ad is closed.
 */
package com.tallalix.freemelite.ad.callback;

import android.view.View;

public interface AdDislikeCallback {
    void onAdClose(View rootView);
}
