/*
 * Holds the int identifier of a single layout resource.
 */
package com.volcengine.onekit.core;

public final class R$layout {
  public static final int activity_simulate = 0x7f0d002d;
}
