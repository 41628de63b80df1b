/*
 * Generated view ID constants for the privacy layouts, used with findViewById. They reach the
 * title and content text, the agree and disagree controls, the checkbox, the permission list, and
 * the web and web_load_error views.
 */
package com.tallalix.lite.privacy;

public final class R$id {
  private R$id() {
  }

  public static final int back = 0x7f0b0123;

  public static final int cb_agree = 0x7f0b0178;

  public static final int container = 0x7f0b01bf;

  public static final int header = 0x7f0b02ca;

  public static final int header_title = 0x7f0b02cb;

  public static final int iv_icon = 0x7f0b0323;

  public static final int privacy_root = 0x7f0b0898;

  public static final int rv_permission_infos = 0x7f0b090b;

  public static final int sv = 0x7f0b0992;

  public static final int tv_agree = 0x7f0b0a4b;

  public static final int tv_content = 0x7f0b0a5c;

  public static final int tv_desc = 0x7f0b0a5e;

  public static final int tv_disagree = 0x7f0b0a5f;

  public static final int tv_second_title = 0x7f0b0a89;

  public static final int tv_title = 0x7f0b0a8f;

  /**
   * v_space also exists in R$dimen with a different value. The two constants live in separate
   * classes and cannot be swapped for each other.
   */
  public static final int v_space = 0x7f0b0aa2;

  public static final int web = 0x7f0b0add;

  public static final int web_load_error_icon = 0x7f0b0ae0;

  public static final int web_load_error_text = 0x7f0b0ae1;
}
