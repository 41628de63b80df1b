/*
 * Generated drawable resource IDs for the privacy screens: dialog and button backgrounds, radio
 * and checkbox states, the back and network icons, and the scrollbar thumb.
 */
package com.tallalix.lite.privacy;

public final class R$drawable {
  private R$drawable() {
  }

  public static final int bg_auto_update_agree_alpha_98 = 0x7f090171;

  public static final int privacy_bg_argee = 0x7f090546;

  public static final int privacy_bg_dialog = 0x7f090547;

  public static final int privacy_bg_permission = 0x7f090548;

  /**
   * Constant names come from the resource file names, so any reference must use the spelling
   * exactly as it appears here.
   */
  public static final int privacy_caldendar_ic_radio_checked = 0x7f090549;

  public static final int privacy_canlendar_check_agree = 0x7f09054a;

  public static final int privacy_check_agree = 0x7f09054b;

  public static final int privacy_ic_back = 0x7f09054c;

  public static final int privacy_ic_dismiss_network = 0x7f09054d;

  public static final int privacy_ic_radio_checked = 0x7f09054e;

  public static final int privacy_ic_radio_unchecked = 0x7f09054f;

  public static final int privacy_ic_refresh_network = 0x7f090550;

  public static final int privacy_scrollbar_thumb = 0x7f090551;
}
