/*
 * Holds identifiers for array resources as compile-time int constants in the 0x7F03 range. The low
 * 16 bits count from 0x0000 to 0x000E in the alphabetical order of the names.
 */
package com.dorromex.baselib;

public final class R$array {
    /**
     * An identifier only locates its array; the elements and their count are not stored here, so
     * code must not infer an array's length from this class.
     */
    public static final int branch_integer_array = 0x7F030000;
    public static final int branch_string_array = 0x7F030001;
    public static final int exo_controls_playback_speeds = 0x7F030002;
    public static final int fragment_adblock_general_locale_title = 0x7F030003;
    public static final int lunar_first_of_month = 0x7F030004;
    public static final int lunar_str = 0x7F030005;
    public static final int month_string_array = 0x7F030006;
    public static final int solar_festival = 0x7F030007;
    public static final int solar_term = 0x7F030008;
    public static final int special_festivals = 0x7F030009;
    public static final int tradition_festival = 0x7F03000A;
    public static final int trunk_integer_array = 0x7F03000B;
    public static final int trunk_string_array = 0x7F03000C;
    public static final int week_string_array = 0x7F03000D;
    public static final int year_view_week_string_array = 0x7F03000E;
}
