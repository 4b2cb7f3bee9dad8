/*
 * Maps each color resource name to a fixed int identifier, so the values here are lookup keys and
 * not colors; callers pass an identifier to a resource lookup to get the actual color.
 */
package com.volcengine.onekit.core;

public final class R$color {
  public static final int background_light_dark = 0x7f06003a;

  public static final int black = 0x7f06004b;

  public static final int colorAccent = 0x7f060063;

  public static final int colorControlActivated = 0x7f060064;

  public static final int colorPrimaryDark = 0x7f060066;

  public static final int colorSplashBackground = 0x7f060067;

  public static final int colorToolbarText = 0x7f060068;

  public static final int colorTransparent = 0x7f060069;

  public static final int defaultDivisionLine = 0x7f06009c;

  public static final int defaultHintText = 0x7f06009d;

  public static final int defaultLinkText = 0x7f06009e;

  public static final int defaultMainText = 0x7f06009f;

  public static final int switch_blue = 0x7f0602bf;

  public static final int w1 = 0x7f060381;

  public static final int w2 = 0x7f060382;

  public static final int w3 = 0x7f060383;

  public static final int w4 = 0x7f060384;

  public static final int w5 = 0x7f060385;

  /**
   * Every value is distinct, and the values climb in the same order as the names are listed, from
   * background_light_dark up to white.
   */
  public static final int white = 0x7f060388;
}
