/*
 * Generated string resource IDs for the privacy screens' agree and disagree labels and their
 * network, load-failure, null-intent and auto-update texts. Resolve them with getString.
 */
package com.tallalix.lite.privacy;

public final class R$string {
  private R$string() {
  }

  public static final int privacy_agree = 0x7f13038a;

  public static final int privacy_disagree = 0x7f13038b;

  public static final int privacy_load_failed_and_try_again = 0x7f13038c;

  public static final int privacy_no_network = 0x7f13038d;

  public static final int privacy_null_intent = 0x7f13038e;

  public static final int privacy_wifi_auto_update = 0x7f130390;
}
