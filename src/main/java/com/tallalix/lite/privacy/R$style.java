/*
 * Generated style resource IDs for the brower and calendar variants, the privacy dialog and its
 * animation, and the Theme_PrivacyApp and Theme_PrivacyBase themes.
 */
package com.tallalix.lite.privacy;

public final class R$style {
  private R$style() {
  }

  public static final int brower = 0x7f1404f5;

  public static final int calendar = 0x7f1404f6;

  public static final int dialog_animation = 0x7f1404fe;

  public static final int privacy_dialog = 0x7f140517;

  public static final int Theme_PrivacyApp = 0x7f140311;

  public static final int Theme_PrivacyBase = 0x7f140312;
}
