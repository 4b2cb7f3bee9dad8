/*
 * Declares named int constants, one per color entry, so other code can refer to an entry by name
 * instead of by raw number. There is no state and no method: every field is public, static and
 * final with a literal initializer, which makes each one a compile-time constant. Field values
 * rise from the top of the class to the bottom, so no two fields share a value. All 453 fields
 * stand on their own, and nothing here computes one value from another.
 */
package com.dorromex.baselib;

/**
 * The class is final and holds only static members, so it cannot be subclassed. An instance made
 * through the default constructor the compiler supplies would carry nothing. Any assignment to a
 * field fails to compile because each one is final.
 */
public final class R$color {
  /**
   * Code compiled against this class copies the literal, here 2131099658, into its own class file.
   * Editing a number here therefore leaves callers that are already built on the old value until
   * they are recompiled as well.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
  
  /**
   * Dark and light variants are separate fields with separate values, 2131099658 for the dark twin
   * and 2131099659 here. Nothing in this class maps one to the other, so choosing a theme variant
   * means naming the other field.
   */
  public static final int abc_background_cache_hint_selector_material_light = 2131099659;
  
  public static final int abc_btn_colored_borderless_text_material = 2131099660;
  
  public static final int abc_btn_colored_text_material = 2131099661;
  
  public static final int abc_color_highlight_material = 2131099662;
  
  public static final int abc_decor_view_status_guard = 2131099663;
  
  public static final int abc_decor_view_status_guard_light = 2131099664;
  
  public static final int abc_hint_foreground_material_dark = 2131099665;
  
  public static final int abc_hint_foreground_material_light = 2131099666;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131099667;
  
  public static final int abc_primary_text_disable_only_material_light = 2131099668;
  
  public static final int abc_primary_text_material_dark = 2131099669;
  
  public static final int abc_primary_text_material_light = 2131099670;
  
  /**
   * This field and the _normal, _pressed and _selected fields after it hold four distinct ids,
   * 2131099671 through 2131099674. No code here ties the plain name to the suffixed ones, so each
   * state must be named on its own.
   */
  public static final int abc_search_url_text = 2131099671;
  
  public static final int abc_search_url_text_normal = 2131099672;
  
  public static final int abc_search_url_text_pressed = 2131099673;
  
  public static final int abc_search_url_text_selected = 2131099674;
  
  public static final int abc_secondary_text_material_dark = 2131099675;
  
  public static final int abc_secondary_text_material_light = 2131099676;
  
  /**
   * abc_tint_btn_checkable through abc_tint_switch_track hold six consecutive values, 2131099677
   * to 2131099682. Each is still a separate name, and no member of this class indexes them as a
   * set.
   */
  public static final int abc_tint_btn_checkable = 2131099677;
  
  public static final int abc_tint_default = 2131099678;
  
  public static final int abc_tint_edittext = 2131099679;
  
  public static final int abc_tint_seek_thumb = 2131099680;
  
  public static final int abc_tint_spinner = 2131099681;
  
  public static final int abc_tint_switch_track = 2131099682;
  
  public static final int accent_material_dark = 2131099683;
  
  public static final int accent_material_light = 2131099684;
  
  /**
   * Neighboring values are not always one apart. accent_material_light is 2131099684 and this
   * field is 2131099687, a step of three, so an id must never be worked out by adding an offset to
   * another field.
   */
  public static final int aliceblue = 2131099687;
  
  public static final int androidx_core_ripple_material_light = 2131099688;
  
  public static final int androidx_core_secondary_text_default_material_light = 2131099689;
  
  public static final int antiquewhite = 2131099690;
  
  public static final int aqua = 2131099691;
  
  public static final int aquamarine = 2131099692;
  
  public static final int azure = 2131099693;
  
  public static final int background_floating_material_dark = 2131099704;
  
  public static final int background_floating_material_light = 2131099705;
  
  public static final int background_material_dark = 2131099707;
  
  public static final int background_material_light = 2131099708;
  
  /**
   * base_app_bg, base_app_blue and base_app_red, 2131099709 to 2131099711, are three independent
   * constants despite the shared prefix. A prefix groups names for reading only, and no code here
   * enumerates a group.
   */
  public static final int base_app_bg = 2131099709;
  
  public static final int base_app_blue = 2131099710;
  
  public static final int base_app_red = 2131099711;
  
  public static final int base_black_1 = 2131099712;
  
  public static final int base_black_2 = 2131099713;
  
  public static final int base_black_3 = 2131099714;
  
  /**
   * base_black_3 above is 2131099714 and this field is 2131099716. A loop stepping by one from
   * base_black_1 at 2131099712 would reach 2131099715, which no field in this class holds.
   */
  public static final int base_black_line = 2131099716;
  
  public static final int base_night_mode_mask = 2131099717;
  
  public static final int base_white_1 = 2131099718;
  
  public static final int base_white_2 = 2131099719;
  
  public static final int base_white_3 = 2131099720;
  
  public static final int beige = 2131099721;
  
  public static final int bisque = 2131099722;
  
  /**
   * The value is an identifier, not a pixel or channel value. Both are plain int, so passing this
   * number where an actual color is expected compiles and quietly yields whatever color its bits
   * form.
   */
  public static final int black = 2131099723;
  
  public static final int blanchedalmond = 2131099724;
  
  /**
   * As compile-time constants these fields are legal case labels in a switch on an int. Every
   * value is distinct, so any mix of them can share one switch without javac rejecting a duplicate
   * label.
   */
  public static final int blue = 2131099725;
  
  public static final int blueviolet = 2131099726;
  
  public static final int bright_foreground_disabled_material_dark = 2131099728;
  
  public static final int bright_foreground_disabled_material_light = 2131099729;
  
  public static final int bright_foreground_inverse_material_dark = 2131099730;
  
  public static final int bright_foreground_inverse_material_light = 2131099731;
  
  public static final int bright_foreground_material_dark = 2131099732;
  
  public static final int bright_foreground_material_light = 2131099733;
  
  /**
   * Every value lies between 2131099658 and 2131100554, far below Integer.MAX_VALUE of 2147483647,
   * so all are positive and none is 0. An int holding 0 or a negative number never matches any
   * field here.
   */
  public static final int brown = 2131099734;
  
  public static final int burlywood = 2131099735;
  
  public static final int button_material_dark = 2131099736;
  
  public static final int button_material_light = 2131099737;
  
  public static final int cadetblue = 2131099738;
  
  /**
   * Renaming a field breaks every source reference to it at compile time. Changing only its number
   * compiles everywhere, but callers built earlier keep the former number.
   */
  public static final int calendar_date_pick_bg = 2131099739;
  
  /**
   * cardview_dark_background at 2131099740 comes before cardview_light_background at 2131099741.
   * Every dark and light pair here follows that order, since the letter d sorts before l.
   */
  public static final int cardview_dark_background = 2131099740;
  
  public static final int cardview_light_background = 2131099741;
  
  public static final int cardview_shadow_end_color = 2131099742;
  
  public static final int cardview_shadow_start_color = 2131099743;
  
  public static final int chartreuse = 2131099744;
  
  public static final int checkbox_themeable_attribute_color = 2131099745;
  
  public static final int chocolate = 2131099746;
  
  /**
   * Java names are case sensitive, so colorAccent must be written with this exact casing.
   * colorPrimaryDark, 2131099750, is a field of its own rather than something derived from
   * colorPrimary, 2131099749.
   */
  public static final int colorAccent = 2131099747;
  
  public static final int colorPrimary = 2131099749;
  
  public static final int colorPrimaryDark = 2131099750;
  
  public static final int coral = 2131099778;
  
  public static final int cornflowerblue = 2131099779;
  
  public static final int cornsilk = 2131099780;
  
  public static final int crimson = 2131099781;
  
  public static final int cyan = 2131099782;
  
  public static final int darkblue = 2131099783;
  
  public static final int darkcyan = 2131099784;
  
  public static final int darkgoldenrod = 2131099785;
  
  /**
   * darkgray, 2131099786, and darkgrey, 2131099788, are separate fields with separate values, so
   * comparing ids treats the two spellings as different entries. The same holds for dimgray and
   * dimgrey, gray and grey, lightgray and lightgrey, and both slategray pairs.
   */
  public static final int darkgray = 2131099786;
  
  public static final int darkgreen = 2131099787;
  
  public static final int darkgrey = 2131099788;
  
  public static final int darkkhaki = 2131099789;
  
  public static final int darkmagenta = 2131099790;
  
  public static final int darkolivegreen = 2131099791;
  
  public static final int darkorange = 2131099792;
  
  public static final int darkorchid = 2131099793;
  
  public static final int darkred = 2131099794;
  
  public static final int darksalmon = 2131099795;
  
  public static final int darkseagreen = 2131099796;
  
  public static final int darkslateblue = 2131099797;
  
  public static final int darkslategray = 2131099798;
  
  public static final int darkslategrey = 2131099799;
  
  public static final int darkturquoise = 2131099800;
  
  public static final int darkviolet = 2131099801;
  
  public static final int deeppink = 2131099802;
  
  public static final int deepskyblue = 2131099803;
  
  public static final int design_bottom_navigation_shadow_color = 2131099809;
  
  public static final int design_box_stroke_color = 2131099810;
  
  public static final int design_dark_default_color_background = 2131099811;
  
  public static final int design_dark_default_color_error = 2131099812;
  
  public static final int design_dark_default_color_on_background = 2131099813;
  
  public static final int design_dark_default_color_on_error = 2131099814;
  
  public static final int design_dark_default_color_on_primary = 2131099815;
  
  public static final int design_dark_default_color_on_secondary = 2131099816;
  
  public static final int design_dark_default_color_on_surface = 2131099817;
  
  /**
   * The design_dark_default_color_ and design_default_color_ runs repeat the same suffixes, so
   * each suffix has two ids. This field is 2131099818, while design_default_color_primary is
   * 2131099831.
   */
  public static final int design_dark_default_color_primary = 2131099818;
  
  public static final int design_dark_default_color_primary_dark = 2131099819;
  
  public static final int design_dark_default_color_primary_variant = 2131099820;
  
  public static final int design_dark_default_color_secondary = 2131099821;
  
  public static final int design_dark_default_color_secondary_variant = 2131099822;
  
  public static final int design_dark_default_color_surface = 2131099823;
  
  public static final int design_default_color_background = 2131099824;
  
  public static final int design_default_color_error = 2131099825;
  
  public static final int design_default_color_on_background = 2131099826;
  
  public static final int design_default_color_on_error = 2131099827;
  
  public static final int design_default_color_on_primary = 2131099828;
  
  public static final int design_default_color_on_secondary = 2131099829;
  
  public static final int design_default_color_on_surface = 2131099830;
  
  public static final int design_default_color_primary = 2131099831;
  
  public static final int design_default_color_primary_dark = 2131099832;
  
  public static final int design_default_color_primary_variant = 2131099833;
  
  public static final int design_default_color_secondary = 2131099834;
  
  public static final int design_default_color_secondary_variant = 2131099835;
  
  public static final int design_default_color_surface = 2131099836;
  
  /**
   * design_error, error_color_material_dark, error_color_material_light and mtrl_error are four
   * distinct ids: 2131099837, 2131099855, 2131099856 and 2131100113. Similar names do not make
   * them equal in a comparison.
   */
  public static final int design_error = 2131099837;
  
  /**
   * The start, mid and end shadow fields hold 2131099840, 2131099839 and 2131099838. Their values
   * run opposite to the start, mid, end reading because the names sort as text, end before mid
   * before start.
   */
  public static final int design_fab_shadow_end_color = 2131099838;
  
  public static final int design_fab_shadow_mid_color = 2131099839;
  
  public static final int design_fab_shadow_start_color = 2131099840;
  
  public static final int design_fab_stroke_end_inner_color = 2131099841;
  
  public static final int design_fab_stroke_end_outer_color = 2131099842;
  
  public static final int design_fab_stroke_top_inner_color = 2131099843;
  
  public static final int design_fab_stroke_top_outer_color = 2131099844;
  
  public static final int design_icon_tint = 2131099845;
  
  public static final int design_snackbar_background_color = 2131099846;
  
  public static final int dim_foreground_disabled_material_dark = 2131099847;
  
  public static final int dim_foreground_disabled_material_light = 2131099848;
  
  public static final int dim_foreground_material_dark = 2131099849;
  
  public static final int dim_foreground_material_light = 2131099850;
  
  public static final int dimgray = 2131099851;
  
  public static final int dimgrey = 2131099852;
  
  public static final int dodgerblue = 2131099853;
  
  public static final int error_color_material_dark = 2131099855;
  
  public static final int error_color_material_light = 2131099856;
  
  /**
   * exo_black_opacity_60 and exo_black_opacity_70 differ only in their trailing digits, while
   * their values are 2131099857 and 2131099858. Nothing in this class derives a value from digits
   * in a name.
   */
  public static final int exo_black_opacity_60 = 2131099857;
  
  public static final int exo_black_opacity_70 = 2131099858;
  
  public static final int exo_bottom_bar_background = 2131099859;
  
  public static final int exo_edit_mode_background_color = 2131099860;
  
  public static final int exo_error_message_background_color = 2131099861;
  
  public static final int exo_styled_error_message_background = 2131099862;
  
  public static final int exo_white = 2131099863;
  
  public static final int exo_white_opacity_70 = 2131099864;
  
  public static final int firebrick = 2131099865;
  
  public static final int floralwhite = 2131099866;
  
  public static final int foreground_material_dark = 2131099871;
  
  public static final int foreground_material_light = 2131099872;
  
  public static final int forestgreen = 2131099873;
  
  public static final int fuchsia = 2131099874;
  
  public static final int gainsboro = 2131099875;
  
  public static final int ghostwhite = 2131099876;
  
  public static final int gold = 2131099877;
  
  public static final int goldenrod = 2131099878;
  
  public static final int gray = 2131099879;
  
  public static final int green = 2131099880;
  
  public static final int greenyellow = 2131099881;
  
  public static final int grey = 2131099882;
  
  /**
   * highlighted_text_material_dark is 2131099975 while grey above it is 2131099882, a step of 93.
   * A jump like this makes a field's position useless for guessing its value.
   */
  public static final int highlighted_text_material_dark = 2131099975;
  
  public static final int highlighted_text_material_light = 2131099976;
  
  public static final int honeydew = 2131099977;
  
  public static final int hotpink = 2131099978;
  
  public static final int indianred = 2131099980;
  
  public static final int indigo = 2131099981;
  
  public static final int ivory = 2131099982;
  
  public static final int khaki = 2131099983;
  
  public static final int lavender = 2131100019;
  
  public static final int lavenderblush = 2131100020;
  
  public static final int lawngreen = 2131100021;
  
  public static final int lemonchiffon = 2131100022;
  
  public static final int lightblue = 2131100023;
  
  public static final int lightcoral = 2131100024;
  
  public static final int lightcyan = 2131100025;
  
  public static final int lightgoldenrodyellow = 2131100026;
  
  public static final int lightgray = 2131100027;
  
  public static final int lightgreen = 2131100028;
  
  public static final int lightgrey = 2131100029;
  
  public static final int lightpink = 2131100030;
  
  public static final int lightsalmon = 2131100031;
  
  public static final int lightseagreen = 2131100032;
  
  public static final int lightskyblue = 2131100033;
  
  public static final int lightslategray = 2131100034;
  
  public static final int lightslategrey = 2131100035;
  
  public static final int lightsteelblue = 2131100036;
  
  public static final int lightyellow = 2131100037;
  
  public static final int lime = 2131100038;
  
  public static final int limegreen = 2131100039;
  
  public static final int linen = 2131100040;
  
  public static final int magenta = 2131100041;
  
  public static final int maroon = 2131100042;
  
  /**
   * material_blue_grey_800, _900 and _950 hold 2131100043 to 2131100045. Here the text order and
   * the numeric suffixes happen to agree, unlike in the material_grey_ run that follows.
   */
  public static final int material_blue_grey_800 = 2131100043;
  
  public static final int material_blue_grey_900 = 2131100044;
  
  public static final int material_blue_grey_950 = 2131100045;
  
  public static final int material_cursor_color = 2131100046;
  
  public static final int material_deep_teal_200 = 2131100047;
  
  public static final int material_deep_teal_500 = 2131100048;
  
  public static final int material_grey_100 = 2131100049;
  
  public static final int material_grey_300 = 2131100050;
  
  /**
   * Text order, not numeric order, places material_grey_50 after material_grey_300. The values run
   * 100 at 2131100049, 300 at 2131100050, 50 at 2131100051 and 600 at 2131100052, so a larger
   * value says nothing about a larger suffix.
   */
  public static final int material_grey_50 = 2131100051;
  
  public static final int material_grey_600 = 2131100052;
  
  public static final int material_grey_800 = 2131100053;
  
  public static final int material_grey_850 = 2131100054;
  
  public static final int material_grey_900 = 2131100055;
  
  public static final int material_on_background_disabled = 2131100056;
  
  public static final int material_on_background_emphasis_high_type = 2131100057;
  
  public static final int material_on_background_emphasis_medium = 2131100058;
  
  public static final int material_on_primary_disabled = 2131100059;
  
  public static final int material_on_primary_emphasis_high_type = 2131100060;
  
  public static final int material_on_primary_emphasis_medium = 2131100061;
  
  public static final int material_on_surface_disabled = 2131100062;
  
  public static final int material_on_surface_emphasis_high_type = 2131100063;
  
  public static final int material_on_surface_emphasis_medium = 2131100064;
  
  public static final int material_on_surface_stroke = 2131100065;
  
  public static final int material_slider_active_tick_marks_color = 2131100066;
  
  public static final int material_slider_active_track_color = 2131100067;
  
  public static final int material_slider_halo_color = 2131100068;
  
  public static final int material_slider_inactive_tick_marks_color = 2131100069;
  
  public static final int material_slider_inactive_track_color = 2131100070;
  
  public static final int material_slider_thumb_color = 2131100071;
  
  public static final int material_timepicker_button_background = 2131100072;
  
  public static final int material_timepicker_button_stroke = 2131100073;
  
  public static final int material_timepicker_clock_text_color = 2131100074;
  
  public static final int material_timepicker_clockface = 2131100075;
  
  public static final int material_timepicker_modebutton_tint = 2131100076;
  
  public static final int mediumaquamarine = 2131100077;
  
  public static final int mediumblue = 2131100078;
  
  public static final int mediumorchid = 2131100079;
  
  public static final int mediumpurple = 2131100080;
  
  public static final int mediumseagreen = 2131100081;
  
  public static final int mediumslateblue = 2131100082;
  
  public static final int mediumspringgreen = 2131100083;
  
  public static final int mediumturquoise = 2131100084;
  
  public static final int mediumvioletred = 2131100085;
  
  public static final int midnightblue = 2131100086;
  
  public static final int mintcream = 2131100087;
  
  public static final int mistyrose = 2131100088;
  
  public static final int moccasin = 2131100089;
  
  /**
   * The mtrl_ run is dense: 51 fields run from this one at 2131100090 to
   * mtrl_textinput_hovered_box_stroke_color at 2131100140, each one above the last. That spacing
   * is a property of the present numbers, not a rule callers may lean on.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131100090;
  
  public static final int mtrl_bottom_nav_colored_ripple_color = 2131100091;
  
  public static final int mtrl_bottom_nav_item_tint = 2131100092;
  
  public static final int mtrl_bottom_nav_ripple_color = 2131100093;
  
  public static final int mtrl_btn_bg_color_selector = 2131100094;
  
  public static final int mtrl_btn_ripple_color = 2131100095;
  
  public static final int mtrl_btn_stroke_color_selector = 2131100096;
  
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100097;
  
  public static final int mtrl_btn_text_btn_ripple_color = 2131100098;
  
  public static final int mtrl_btn_text_color_disabled = 2131100099;
  
  public static final int mtrl_btn_text_color_selector = 2131100100;
  
  public static final int mtrl_btn_transparent_bg_color = 2131100101;
  
  public static final int mtrl_calendar_item_stroke_color = 2131100102;
  
  public static final int mtrl_calendar_selected_range = 2131100103;
  
  public static final int mtrl_card_view_foreground = 2131100104;
  
  public static final int mtrl_card_view_ripple = 2131100105;
  
  public static final int mtrl_chip_background_color = 2131100106;
  
  public static final int mtrl_chip_close_icon_tint = 2131100107;
  
  public static final int mtrl_chip_surface_color = 2131100108;
  
  public static final int mtrl_chip_text_color = 2131100109;
  
  public static final int mtrl_choice_chip_background_color = 2131100110;
  
  public static final int mtrl_choice_chip_ripple_color = 2131100111;
  
  public static final int mtrl_choice_chip_text_color = 2131100112;
  
  public static final int mtrl_error = 2131100113;
  
  public static final int mtrl_fab_bg_color_selector = 2131100114;
  
  public static final int mtrl_fab_icon_text_color_selector = 2131100115;
  
  public static final int mtrl_fab_ripple_color = 2131100116;
  
  public static final int mtrl_filled_background_color = 2131100117;
  
  public static final int mtrl_filled_icon_tint = 2131100118;
  
  public static final int mtrl_filled_stroke_color = 2131100119;
  
  public static final int mtrl_indicator_text_color = 2131100120;
  
  public static final int mtrl_navigation_item_background_color = 2131100121;
  
  public static final int mtrl_navigation_item_icon_tint = 2131100122;
  
  public static final int mtrl_navigation_item_text_color = 2131100123;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100124;
  
  public static final int mtrl_on_surface_ripple_color = 2131100125;
  
  public static final int mtrl_outlined_icon_tint = 2131100126;
  
  public static final int mtrl_outlined_stroke_color = 2131100127;
  
  public static final int mtrl_popupmenu_overlay_color = 2131100128;
  
  public static final int mtrl_scrim_color = 2131100129;
  
  public static final int mtrl_tabs_colored_ripple_color = 2131100130;
  
  public static final int mtrl_tabs_icon_color_selector = 2131100131;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100132;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100133;
  
  public static final int mtrl_tabs_ripple_color = 2131100134;
  
  public static final int mtrl_text_btn_text_color_selector = 2131100135;
  
  public static final int mtrl_textinput_default_box_stroke_color = 2131100136;
  
  public static final int mtrl_textinput_disabled_color = 2131100137;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100138;
  
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100139;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100140;
  
  public static final int navajowhite = 2131100141;
  
  public static final int navy = 2131100142;
  
  public static final int notification_action_color_filter = 2131100145;
  
  public static final int notification_icon_bg_color = 2131100146;
  
  public static final int notification_material_background_media_default_color = 2131100147;
  
  public static final int oldlace = 2131100156;
  
  public static final int olive = 2131100157;
  
  public static final int olivedrab = 2131100158;
  
  public static final int orange = 2131100159;
  
  public static final int orangered = 2131100160;
  
  public static final int orchid = 2131100161;
  
  public static final int palegoldenrod = 2131100165;
  
  public static final int palegreen = 2131100166;
  
  public static final int paleturquoise = 2131100167;
  
  public static final int palevioletred = 2131100168;
  
  public static final int papayawhip = 2131100169;
  
  public static final int peachpuff = 2131100170;
  
  public static final int peru = 2131100171;
  
  public static final int pink = 2131100172;
  
  public static final int plum = 2131100173;
  
  public static final int pns_action_bar_background = 2131100174;
  
  public static final int powderblue = 2131100175;
  
  public static final int preference_fallback_accent_color = 2131100176;
  
  public static final int primary_dark_material_dark = 2131100177;
  
  public static final int primary_dark_material_light = 2131100178;
  
  public static final int primary_material_dark = 2131100179;
  
  public static final int primary_material_light = 2131100180;
  
  public static final int primary_text_default_material_dark = 2131100181;
  
  public static final int primary_text_default_material_light = 2131100182;
  
  public static final int primary_text_disabled_material_dark = 2131100183;
  
  public static final int primary_text_disabled_material_light = 2131100184;
  
  /**
   * Names in the ps_color_ run mix digits and both letter cases, as in ps_color_0077F6 and
   * ps_color_529BeA, and must be written exactly as declared. The field value, here 2131100185, is
   * the only number this class attaches to each name.
   */
  public static final int ps_color_0077F6 = 2131100185;
  
  public static final int ps_color_20 = 2131100186;
  
  public static final int ps_color_20c064 = 2131100187;
  
  public static final int ps_color_33 = 2131100188;
  
  public static final int ps_color_394a3e = 2131100189;
  
  public static final int ps_color_4d = 2131100190;
  
  public static final int ps_color_4e4d4e = 2131100191;
  
  public static final int ps_color_529BeA = 2131100192;
  
  public static final int ps_color_53575e = 2131100193;
  
  public static final int ps_color_66 = 2131100194;
  
  public static final int ps_color_70 = 2131100195;
  
  public static final int ps_color_80 = 2131100196;
  
  public static final int ps_color_8D57FC = 2131100197;
  
  /**
   * ps_color_99_black, 2131100198, comes before ps_color_9b, 2131100199, because the underscore
   * has a lower character code than the letter b.
   */
  public static final int ps_color_99_black = 2131100198;
  
  public static final int ps_color_9b = 2131100199;
  
  /**
   * ps_color_E4E4E4, 2131100200, comes before ps_color_a83, 2131100201, because uppercase letters
   * have lower character codes than lowercase ones. A case-insensitive sort would swap the two.
   */
  public static final int ps_color_E4E4E4 = 2131100200;
  
  public static final int ps_color_a83 = 2131100201;
  
  public static final int ps_color_aab2bd = 2131100202;
  
  public static final int ps_color_ba3 = 2131100203;
  
  public static final int ps_color_bd = 2131100204;
  
  public static final int ps_color_bfe85d = 2131100205;
  
  public static final int ps_color_black = 2131100206;
  
  public static final int ps_color_blue = 2131100207;
  
  public static final int ps_color_e = 2131100208;
  
  public static final int ps_color_e0ff6100 = 2131100209;
  
  public static final int ps_color_eb = 2131100210;
  
  public static final int ps_color_ec = 2131100211;
  
  public static final int ps_color_f0 = 2131100212;
  
  public static final int ps_color_f2 = 2131100213;
  
  public static final int ps_color_fa = 2131100214;
  
  public static final int ps_color_fa632d = 2131100215;
  
  public static final int ps_color_ff572e = 2131100216;
  
  public static final int ps_color_ffd042 = 2131100217;
  
  public static final int ps_color_ffe85d = 2131100218;
  
  public static final int ps_color_grey = 2131100219;
  
  public static final int ps_color_grey_3e = 2131100220;
  
  public static final int ps_color_half_grey = 2131100221;
  
  public static final int ps_color_half_white = 2131100222;
  
  public static final int ps_color_light_grey = 2131100223;
  
  /**
   * ps_color_transparent, 2131100224, and the plain transparent field, 2131100369, are separate
   * ids, as are ps_color_white and white. A prefix makes a different entry, not an alias.
   */
  public static final int ps_color_transparent = 2131100224;
  
  public static final int ps_color_transparent_e0db = 2131100225;
  
  public static final int ps_color_transparent_white = 2131100226;
  
  public static final int ps_color_white = 2131100227;
  
  public static final int purple = 2131100228;
  
  public static final int radiobutton_themeable_attribute_color = 2131100232;
  
  /**
   * red is 2131100318 while radiobutton_themeable_attribute_color above it is 2131100232, a step
   * of 86.
   */
  public static final int red = 2131100318;
  
  public static final int ripple_material_dark = 2131100319;
  
  public static final int ripple_material_light = 2131100320;
  
  public static final int rosybrown = 2131100321;
  
  public static final int royalblue = 2131100322;
  
  public static final int saddlebrown = 2131100323;
  
  public static final int salmon = 2131100324;
  
  public static final int sandybrown = 2131100325;
  
  public static final int seagreen = 2131100326;
  
  public static final int seashell = 2131100327;
  
  public static final int secondary_text_default_material_dark = 2131100328;
  
  public static final int secondary_text_default_material_light = 2131100329;
  
  public static final int secondary_text_disabled_material_dark = 2131100330;
  
  public static final int secondary_text_disabled_material_light = 2131100331;
  
  public static final int select_color = 2131100332;
  
  /**
   * shallowBlue and shallowGreen use camel case among mostly lowercase names and must be
   * referenced with that casing. Their values, 2131100333 and 2131100334, follow select_color at
   * 2131100332 in text order.
   */
  public static final int shallowBlue = 2131100333;
  
  public static final int shallowGreen = 2131100334;
  
  public static final int sienna = 2131100335;
  
  public static final int silver = 2131100336;
  
  public static final int skyblue = 2131100337;
  
  public static final int slateblue = 2131100338;
  
  public static final int slategray = 2131100339;
  
  public static final int slategrey = 2131100340;
  
  public static final int snow = 2131100341;
  
  public static final int springgreen = 2131100342;
  
  public static final int steelblue = 2131100349;
  
  public static final int switch_thumb_disabled_material_dark = 2131100352;
  
  public static final int switch_thumb_disabled_material_light = 2131100353;
  
  public static final int switch_thumb_material_dark = 2131100354;
  
  public static final int switch_thumb_material_light = 2131100355;
  
  public static final int switch_thumb_normal_material_dark = 2131100356;
  
  public static final int switch_thumb_normal_material_light = 2131100357;
  
  public static final int tan = 2131100358;
  
  public static final int teal = 2131100359;
  
  /**
   * test_mtrl_calendar_day and test_mtrl_calendar_day_selected, 2131100362 and 2131100363, are
   * public constants like the rest. Their prefix changes nothing about how they may be referenced.
   */
  public static final int test_mtrl_calendar_day = 2131100362;
  
  public static final int test_mtrl_calendar_day_selected = 2131100363;
  
  public static final int thistle = 2131100364;
  
  public static final int tomato = 2131100366;
  
  public static final int tooltip_background_dark = 2131100367;
  
  public static final int tooltip_background_light = 2131100368;
  
  public static final int transparent = 2131100369;
  
  /**
   * turquoise at 2131100510 follows transparent at 2131100369, the widest step in the class at
   * 141. Steps like this make the span of values, 896, far larger than the count of 453 fields.
   */
  public static final int turquoise = 2131100510;
  
  /**
   * The ucrop_ run, 28 fields from 2131100511 to ucrop_scale_text_view_selector at 2131100538, is
   * one apart throughout. This too is a fact of the present values only.
   */
  public static final int ucrop_color_20 = 2131100511;
  
  public static final int ucrop_color_80 = 2131100512;
  
  public static final int ucrop_color_active_aspect_ratio = 2131100513;
  
  public static final int ucrop_color_active_controls_color = 2131100514;
  
  public static final int ucrop_color_black = 2131100515;
  
  public static final int ucrop_color_blaze_orange = 2131100516;
  
  public static final int ucrop_color_crop_background = 2131100517;
  
  public static final int ucrop_color_default_crop_frame = 2131100518;
  
  public static final int ucrop_color_default_crop_grid = 2131100519;
  
  public static final int ucrop_color_default_dimmed = 2131100520;
  
  public static final int ucrop_color_default_logo = 2131100521;
  
  public static final int ucrop_color_divider_line = 2131100522;
  
  public static final int ucrop_color_ebony_clay = 2131100523;
  
  public static final int ucrop_color_heather = 2131100524;
  
  public static final int ucrop_color_inactive_aspect_ratio = 2131100525;
  
  public static final int ucrop_color_inactive_controls_color = 2131100526;
  
  public static final int ucrop_color_progress_wheel_line = 2131100527;
  
  public static final int ucrop_color_statusbar = 2131100528;
  
  public static final int ucrop_color_toolbar = 2131100529;
  
  public static final int ucrop_color_toolbar_widget = 2131100530;
  
  public static final int ucrop_color_white = 2131100531;
  
  public static final int ucrop_color_widget = 2131100532;
  
  public static final int ucrop_color_widget_active = 2131100533;
  
  public static final int ucrop_color_widget_background = 2131100534;
  
  public static final int ucrop_color_widget_rotate_angle = 2131100535;
  
  public static final int ucrop_color_widget_rotate_mid_line = 2131100536;
  
  public static final int ucrop_color_widget_text = 2131100537;
  
  public static final int ucrop_scale_text_view_selector = 2131100538;
  
  public static final int violet = 2131100544;
  
  public static final int wheat = 2131100551;
  
  /**
   * white, 2131100552, comes before whitesmoke, 2131100553, because a name that is a prefix of
   * another sorts first.
   */
  public static final int white = 2131100552;
  
  public static final int whitesmoke = 2131100553;
  
  /**
   * yellow holds the largest value, 2131100554, and
   * abc_background_cache_hint_selector_material_dark the smallest, 2131099658. To keep the rising
   * order, a new field placed in text order needs a value between those of its neighbors.
   */
  public static final int yellow = 2131100554;
}
