/*
 * Generated dimension resource IDs for the privacy screens' widths, heights, margins, padding and
 * spacing. Each constant is a lookup key, not a size; the size in pixels comes from Resources at
 * run time.
 */
package com.tallalix.lite.privacy;

public final class R$dimen {
  private R$dimen() {
  }

  public static final int agree_text = 0x7f080053;

  public static final int bt_agree = 0x7f080063;

  public static final int disagree_text = 0x7f0800bb;

  public static final int privacy_agree_margin_top = 0x7f0803e5;

  public static final int privacy_checkbox_container_height = 0x7f0803e6;

  public static final int privacy_dialog_width = 0x7f0803e7;

  public static final int privacy_margin_top = 0x7f0803e8;

  public static final int privacy_nested_scroll_view = 0x7f0803e9;

  public static final int privacy_padding_bottom = 0x7f0803ea;

  public static final int privacy_sv_margin_top = 0x7f0803eb;

  public static final int v_space = 0x7f08042b;
}
