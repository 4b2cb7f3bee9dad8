/*
 * Int identifier for one view element, found later by this value.
 */
package com.volcengine.onekit.core;

public final class R$id {
  public static final int text_tip = 0x7f0a07dd;
}
