/*
 * Generated colour resource IDs for the privacy module. Code passes these as lookup keys, and the
 * colour values come from the app's resource table. The private constructor keeps the holder from
 * being instantiated.
 */
package com.tallalix.lite.privacy;

public final class R$color {
  private R$color() {
  }

  /**
   * The brower_ and calendar_ sets share the same ten names apart from the prefix, and the
   * prefixes match the brower and calendar style names in R$style.
   */
  public static final int brower_bg_agree = 0x7f070051;

  public static final int brower_privacy_agree = 0x7f070052;

  public static final int brower_privacy_auto_install = 0x7f070053;

  public static final int brower_privacy_bg_dialog = 0x7f070054;

  public static final int brower_privacy_content = 0x7f070055;

  public static final int brower_privacy_disagree = 0x7f070056;

  public static final int brower_privacy_link = 0x7f070057;

  public static final int brower_privacy_second_title = 0x7f070058;

  public static final int brower_privacy_title = 0x7f070059;

  public static final int brower_ripple_color = 0x7f07005a;

  /**
   * Compared with the privacy_ attributes in R$attr, each set has no check_agree entry and adds a
   * ripple_color.
   */
  public static final int calendar_bg_agree = 0x7f07005e;

  public static final int calendar_privacy_agree = 0x7f07005f;

  public static final int calendar_privacy_auto_install = 0x7f070060;

  public static final int calendar_privacy_bg_dialog = 0x7f070061;

  public static final int calendar_privacy_content = 0x7f070062;

  public static final int calendar_privacy_disagree = 0x7f070063;

  public static final int calendar_privacy_link = 0x7f070064;

  public static final int calendar_privacy_second_title = 0x7f070065;

  public static final int calendar_privacy_title = 0x7f070066;

  public static final int calendar_ripple_color = 0x7f070067;

  public static final int dismiss_color = 0x7f0700cc;

  public static final int ic_back_stroke = 0x7f0700e8;

  public static final int navigation_bar = 0x7f070321;

  public static final int privacy_background = 0x7f07035c;

  public static final int privacy_permission_bg = 0x7f07035d;

  public static final int privacy_permission_desc = 0x7f07035e;

  public static final int privacy_permission_title = 0x7f07035f;

  public static final int privacy_text_disagree = 0x7f070360;

  public static final int scrollbar_thumb = 0x7f07036f;

  public static final int transparent = 0x7f0703ba;
}
