/*
 * Int identifiers for four string resources, three of them relative-time phrases.
 */
package com.volcengine.onekit.core;

public final class R$string {
  public static final int app_name = 0x7f120045;

  public static final int hours_ago = 0x7f120121;

  public static final int just_now = 0x7f120127;

  public static final int minutes_ago = 0x7f120164;
}
