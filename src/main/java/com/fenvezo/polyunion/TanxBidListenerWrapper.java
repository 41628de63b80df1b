/*
 * A bidding listener for the Tanx request loader that holds the NativeBidTask it was created with.
 */
package com.fenvezo.polyunion;

import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;

public final class TanxBidListenerWrapper implements ITanxRequestLoader.OnBiddingListener {
  public final TanxNativeLoader.NativeBidTask callback;

  public TanxBidListenerWrapper(TanxNativeLoader.NativeBidTask callback) {
    this.callback = callback;
  }
}
