/*
 * Generated layout resource IDs for inflating the privacy web activity, the privacy and
 * privacy-update dialogs, a permission item and the mine header.
 */
package com.tallalix.lite.privacy;

public final class R$layout {
  private R$layout() {
  }

  public static final int privacy_activity_web = 0x7f0e02bc;

  public static final int privacy_dialog_privacy = 0x7f0e02bd;

  public static final int privacy_dialog_privacy_update = 0x7f0e02be;

  public static final int privacy_item_permission = 0x7f0e02bf;

  public static final int privacy_mine_header = 0x7f0e02c0;
}
