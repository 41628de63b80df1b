/*
 * Generated ID constants for the privacy module's two animation resources.
 */
package com.tallalix.lite.privacy;

public final class R$anim {
  private R$anim() {
  }

  public static final int privacy_dialog_bottom_in = 0x7f01004a;
  public static final int privacy_dialog_bottom_out = 0x7f01004b;
}
