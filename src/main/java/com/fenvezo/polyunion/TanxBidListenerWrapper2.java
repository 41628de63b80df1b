/*
 * A bidding listener for the Tanx request loader that holds the ExpressBidTask it was created
 * with.
 */
package com.fenvezo.polyunion;

import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;

public final class TanxBidListenerWrapper2 implements ITanxRequestLoader.OnBiddingListener {
  public final TanxExpressLoader.ExpressBidTask callback;

  public TanxBidListenerWrapper2(TanxExpressLoader.ExpressBidTask callback) {
    this.callback = callback;
  }
}
