/*
 * Generated mipmap resource IDs. Most are icons named after a kind of access, such as
 * address_book, camera, location, microphone and storage, and one is an auto-update background.
 */
package com.tallalix.lite.privacy;

public final class R$mipmap {
  private R$mipmap() {
  }

  /**
   * R$drawable has a similar name, bg_auto_update_agree_alpha_98, but it is a separate resource
   * with its own ID.
   */
  public static final int bg_auto_update_agree = 0x7f100001;

  public static final int privacy_ic_address_book = 0x7f100013;

  public static final int privacy_ic_calender = 0x7f100014;

  public static final int privacy_ic_call_log = 0x7f100015;

  public static final int privacy_ic_camera = 0x7f100016;

  public static final int privacy_ic_device = 0x7f100017;

  public static final int privacy_ic_installed_app_list = 0x7f100018;

  public static final int privacy_ic_location = 0x7f100019;

  public static final int privacy_ic_message = 0x7f10001a;

  public static final int privacy_ic_microphone = 0x7f10001b;

  public static final int privacy_ic_music = 0x7f10001c;

  public static final int privacy_ic_network = 0x7f10001d;

  public static final int privacy_ic_phone = 0x7f10001e;

  public static final int privacy_ic_photo = 0x7f10001f;

  public static final int privacy_ic_storage = 0x7f100020;
}
