/*
 * Holds one font resource ID as an inlined compile-time int constant.
 */
package com.dorromex.baselib;

public final class R$font {
    public static final int roboto_medium_numbers = 2131296256;
}
