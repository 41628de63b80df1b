/*
 * Generated integer IDs for the theme attributes the privacy screens use. Being static final
 * constants, they are inlined into callers at compile time, so changing a value means rebuilding
 * every class that uses it.
 */
package com.tallalix.lite.privacy;

public final class R$attr {
  private R$attr() {
  }

  public static final int navigation_bar = 0x7f040428;
  public static final int privacy_agree = 0x7f04047e;
  public static final int privacy_auto_install = 0x7f04047f;
  public static final int privacy_bg_agree = 0x7f040480;
  public static final int privacy_bg_dialog = 0x7f040481;
  public static final int privacy_check_agree = 0x7f040482;
  public static final int privacy_content = 0x7f040483;
  public static final int privacy_disagree = 0x7f040484;
  public static final int privacy_link = 0x7f040485;
  public static final int privacy_second_title = 0x7f040486;
  public static final int privacy_title = 0x7f040487;
}
