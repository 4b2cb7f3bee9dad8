/*
 * Int identifiers for two dimension resources, a minimum height and width.
 */
package com.volcengine.onekit.core;

public final class R$dimen {
  public static final int mohist_utility_large_pad_min_height = 0x7f070266;

  public static final int mohist_utility_large_pad_min_width = 0x7f070267;
}
