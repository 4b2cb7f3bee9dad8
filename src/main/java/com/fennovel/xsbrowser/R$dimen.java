/*
 * Holds a flat table of 1030 public int constants and nothing else; there are no methods, so the
 * only flow is other code reading a field by its name. Every value shares the upper half 0x7f07,
 * while the lower half counts up by exactly one per field, from 0x0000 for the first to 0x0405 for
 * the last, so no two fields hold the same value. Fields appear in the order of their names'
 * character codes, which puts capitalised names first and places 'hiad_120_dp' ahead of
 * 'hiad_12_dp'. Because each field is static, final and set from a literal, Java treats it as a
 * constant variable, so any class that reads one keeps the number that was current when that class
 * was compiled.
 */
package com.fennovel.xsbrowser;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no state because every member is static. It
 * has no static initialiser block and no instance fields, so loading the class does nothing beyond
 * giving these constants their literal values. The lower half of any field's value equals the
 * number of fields declared before it, which is the quickest way to check an entry by hand.
 */
public final class R$dimen {
  /**
   * This is the first entry, with lower half 0x0000, so its value is the shared base 0x7f070000,
   * or 2131165184 in decimal. That is positive because the sign bit of the int is clear. Each
   * following field adds one, so Font02 is 2131165185. Capitalised names sort ahead of all
   * lowercase ones because 'F' (0x46) has a smaller character code than 'a' (0x61), so the Font
   * and FontBrowser names fill indexes 0 through 16.
   */
  public static final int Font01 = 0x7f070000;
  public static final int Font02 = 0x7f070001;
  public static final int Font03 = 0x7f070002;
  public static final int Font04 = 0x7f070003;
  public static final int Font05 = 0x7f070004;
  public static final int Font06 = 0x7f070005;
  public static final int Font07 = 0x7f070006;
  public static final int Font08 = 0x7f070007;
  public static final int Font09 = 0x7f070008;
  /**
   * 'Font09' sorts before 'FontBrowser01' because at the fifth character the digit '0' (0x30) is
   * below 'B' (0x42). That puts the nine FontNN fields at indexes 0 to 8 and the eight FontBrowser
   * fields at 9 to 16. The digits in these names are only text: FontBrowser01 holds 0x7f070009,
   * not one, and nothing links it to FontBrowser02 except their adjacent values.
   */
  public static final int FontBrowser01 = 0x7f070009;
  public static final int FontBrowser02 = 0x7f07000a;
  public static final int FontBrowser03 = 0x7f07000b;
  public static final int FontBrowser04 = 0x7f07000c;
  public static final int FontBrowser05 = 0x7f07000d;
  public static final int FontBrowser06 = 0x7f07000e;
  public static final int FontBrowser07 = 0x7f07000f;
  public static final int FontBrowser08 = 0x7f070010;
  /**
   * 0x11 is 17, the same as the count of Font and FontBrowser fields above it, which confirms the
   * rule that the lower half is the field's zero-based position. The abc_ names run from here to
   * index 97 (0x61), 81 values. Inserting a name anywhere in the sorted list would raise the value
   * of every later field by one, so a number copied elsewhere under the old layout would no longer
   * match the field of the same name.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070011;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f070012;
  public static final int abc_action_bar_default_height_material = 0x7f070013;
  public static final int abc_action_bar_default_padding_end_material = 0x7f070014;
  public static final int abc_action_bar_default_padding_start_material = 0x7f070015;
  public static final int abc_action_bar_elevation_material = 0x7f070016;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070017;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070018;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070019;
  public static final int abc_action_bar_stacked_max_height = 0x7f07001a;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07001b;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07001c;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07001d;
  public static final int abc_action_button_min_height_material = 0x7f07001e;
  public static final int abc_action_button_min_width_material = 0x7f07001f;
  public static final int abc_action_button_min_width_overflow_material = 0x7f070020;
  public static final int abc_alert_dialog_button_bar_height = 0x7f070021;
  public static final int abc_alert_dialog_button_dimen = 0x7f070022;
  public static final int abc_button_inset_horizontal_material = 0x7f070023;
  public static final int abc_button_inset_vertical_material = 0x7f070024;
  public static final int abc_button_padding_horizontal_material = 0x7f070025;
  public static final int abc_button_padding_vertical_material = 0x7f070026;
  public static final int abc_cascading_menus_min_smallest_width = 0x7f070027;
  public static final int abc_config_prefDialogWidth = 0x7f070028;
  public static final int abc_control_corner_material = 0x7f070029;
  public static final int abc_control_inset_material = 0x7f07002a;
  public static final int abc_control_padding_material = 0x7f07002b;
  public static final int abc_dialog_corner_radius_material = 0x7f07002c;
  public static final int abc_dialog_fixed_height_major = 0x7f07002d;
  public static final int abc_dialog_fixed_height_minor = 0x7f07002e;
  public static final int abc_dialog_fixed_width_major = 0x7f07002f;
  public static final int abc_dialog_fixed_width_minor = 0x7f070030;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070031;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f070032;
  public static final int abc_dialog_min_width_major = 0x7f070033;
  public static final int abc_dialog_min_width_minor = 0x7f070034;
  public static final int abc_dialog_padding_material = 0x7f070035;
  public static final int abc_dialog_padding_top_material = 0x7f070036;
  public static final int abc_dialog_title_divider_material = 0x7f070037;
  /**
   * Two names that differ only in a last word, like _dark and _light here, sit side by side
   * because they share the longer prefix, so their values differ by one: 0x7f070038 and
   * 0x7f070039. Code should still name each field rather than add one to a neighbour, because the
   * gap between any two names depends on how many other names sort between them.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070038;
  public static final int abc_disabled_alpha_material_light = 0x7f070039;
  public static final int abc_dropdownitem_icon_width = 0x7f07003a;
  public static final int abc_dropdownitem_text_padding_left = 0x7f07003b;
  public static final int abc_dropdownitem_text_padding_right = 0x7f07003c;
  public static final int abc_edit_text_inset_bottom_material = 0x7f07003d;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f07003e;
  public static final int abc_edit_text_inset_top_material = 0x7f07003f;
  public static final int abc_floating_window_z = 0x7f070040;
  public static final int abc_list_item_height_large_material = 0x7f070041;
  public static final int abc_list_item_height_material = 0x7f070042;
  public static final int abc_list_item_height_small_material = 0x7f070043;
  public static final int abc_list_item_padding_horizontal_material = 0x7f070044;
  public static final int abc_panel_menu_list_width = 0x7f070045;
  public static final int abc_progress_bar_height_material = 0x7f070046;
  public static final int abc_search_view_preferred_height = 0x7f070047;
  public static final int abc_search_view_preferred_width = 0x7f070048;
  public static final int abc_seekbar_track_background_height_material = 0x7f070049;
  public static final int abc_seekbar_track_progress_height_material = 0x7f07004a;
  public static final int abc_select_dialog_padding_start_material = 0x7f07004b;
  public static final int abc_star_big = 0x7f07004c;
  public static final int abc_star_medium = 0x7f07004d;
  public static final int abc_star_small = 0x7f07004e;
  public static final int abc_switch_padding = 0x7f07004f;
  /**
   * The abc_text_size names occupy 0x50 through 0x61, eighteen consecutive values. Inside the run,
   * 'body_1' comes before 'body_2', and 'display_1' through 'display_4' follow in digit order,
   * because single digits compare the same way as the numbers they spell. That match stops once
   * the digit counts differ, as the dp_ and hiad_ entries further down show.
   */
  public static final int abc_text_size_body_1_material = 0x7f070050;
  public static final int abc_text_size_body_2_material = 0x7f070051;
  public static final int abc_text_size_button_material = 0x7f070052;
  public static final int abc_text_size_caption_material = 0x7f070053;
  public static final int abc_text_size_display_1_material = 0x7f070054;
  public static final int abc_text_size_display_2_material = 0x7f070055;
  public static final int abc_text_size_display_3_material = 0x7f070056;
  public static final int abc_text_size_display_4_material = 0x7f070057;
  public static final int abc_text_size_headline_material = 0x7f070058;
  public static final int abc_text_size_large_material = 0x7f070059;
  public static final int abc_text_size_medium_material = 0x7f07005a;
  public static final int abc_text_size_menu_header_material = 0x7f07005b;
  public static final int abc_text_size_menu_material = 0x7f07005c;
  public static final int abc_text_size_small_material = 0x7f07005d;
  public static final int abc_text_size_subhead_material = 0x7f07005e;
  /**
   * 'subtitle' sorts ahead of 'title' on its first letter. 'title_material' then comes before
   * 'title_material_toolbar' because a name that is a prefix of a longer one sorts first. So this
   * field is 0x7f07005f, and the two title entries take 0x60 and 0x61, the last abc_ values.
   */
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07005f;
  public static final int abc_text_size_title_material = 0x7f070060;
  public static final int abc_text_size_title_material_toolbar = 0x7f070061;
  /**
   * 'abc_' sorts before 'action_' because at the second character 'b' (0x62) is below 'c' (0x63).
   * So this field follows the whole abc_ block at index 98, which is 2131165184 + 98 = 2131165282
   * in decimal.
   */
  public static final int action_bar_size = 0x7f070062;
  /**
   * 'ac' precedes 'ad', which places ad_font_1 and ad_font_2 at 0x63 and 0x64.
   * appcompat_dialog_background_inset follows at 0x65 because 'd' is below 'p' at the second
   * character.
   */
  public static final int ad_font_1 = 0x7f070063;
  public static final int ad_font_2 = 0x7f070064;
  public static final int appcompat_dialog_background_inset = 0x7f070065;
  /**
   * This is the only name here that starts with 'b', at index 102, and cardview_ follows at 0x67.
   * A name that is alone under its first letter still takes exactly one step in the sequence, so
   * the count of names before any field always equals its lower half.
   */
  public static final int brightness_icon = 0x7f070066;
  public static final int cardview_compat_inset_shadow = 0x7f070067;
  public static final int cardview_default_elevation = 0x7f070068;
  public static final int cardview_default_radius = 0x7f070069;
  public static final int clock_face_margin_start = 0x7f07006a;
  /**
   * 'cardview' sorts before 'clock', and 'clock' before 'compat', by their second letters a, l and
   * o. That gives the three cardview_ fields 0x67 to 0x69, clock_face_margin_start 0x6a, and the
   * compat_ run 0x6b through 0x71, index 107 to 113.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f07006b;
  public static final int compat_button_inset_vertical_material = 0x7f07006c;
  public static final int compat_button_padding_horizontal_material = 0x7f07006d;
  public static final int compat_button_padding_vertical_material = 0x7f07006e;
  public static final int compat_control_corner_material = 0x7f07006f;
  public static final int compat_notification_large_icon_max_height = 0x7f070070;
  public static final int compat_notification_large_icon_max_width = 0x7f070071;
  /**
   * 'def_height' sorts ahead of 'default_dimension' because at the fourth character '_' (0x5F) is
   * below 'a' (0x61). The two take 0x72 and 0x73, and design_ begins at 0x74 because 'def'
   * precedes 'des' at the third character.
   */
  public static final int def_height = 0x7f070072;
  public static final int default_dimension = 0x7f070073;
  /**
   * The design_ group spans 0x74 to 0xa2, 47 consecutive values. Inside it, bottom_navigation
   * entries come before bottom_sheet ('n' is below 's'), and fab, navigation, snackbar, tab and
   * textinput follow in letter order. Finding a name's value by hand means counting its sorted
   * position; nothing in the name itself encodes the number.
   */
  public static final int design_appbar_elevation = 0x7f070074;
  public static final int design_bottom_navigation_active_item_max_width = 0x7f070075;
  public static final int design_bottom_navigation_active_item_min_width = 0x7f070076;
  public static final int design_bottom_navigation_active_text_size = 0x7f070077;
  public static final int design_bottom_navigation_elevation = 0x7f070078;
  public static final int design_bottom_navigation_height = 0x7f070079;
  public static final int design_bottom_navigation_icon_size = 0x7f07007a;
  public static final int design_bottom_navigation_item_max_width = 0x7f07007b;
  public static final int design_bottom_navigation_item_min_width = 0x7f07007c;
  public static final int design_bottom_navigation_label_padding = 0x7f07007d;
  public static final int design_bottom_navigation_margin = 0x7f07007e;
  public static final int design_bottom_navigation_shadow_height = 0x7f07007f;
  public static final int design_bottom_navigation_text_size = 0x7f070080;
  public static final int design_bottom_sheet_elevation = 0x7f070081;
  public static final int design_bottom_sheet_modal_elevation = 0x7f070082;
  public static final int design_bottom_sheet_peek_height_min = 0x7f070083;
  public static final int design_fab_border_width = 0x7f070084;
  public static final int design_fab_elevation = 0x7f070085;
  public static final int design_fab_image_size = 0x7f070086;
  public static final int design_fab_size_mini = 0x7f070087;
  public static final int design_fab_size_normal = 0x7f070088;
  public static final int design_fab_translation_z_hovered_focused = 0x7f070089;
  public static final int design_fab_translation_z_pressed = 0x7f07008a;
  public static final int design_navigation_elevation = 0x7f07008b;
  public static final int design_navigation_icon_padding = 0x7f07008c;
  public static final int design_navigation_icon_size = 0x7f07008d;
  public static final int design_navigation_item_horizontal_padding = 0x7f07008e;
  public static final int design_navigation_item_icon_padding = 0x7f07008f;
  public static final int design_navigation_max_width = 0x7f070090;
  public static final int design_navigation_padding_bottom = 0x7f070091;
  public static final int design_navigation_separator_vertical_padding = 0x7f070092;
  public static final int design_snackbar_action_inline_max_width = 0x7f070093;
  public static final int design_snackbar_action_text_color_alpha = 0x7f070094;
  public static final int design_snackbar_background_corner_radius = 0x7f070095;
  public static final int design_snackbar_elevation = 0x7f070096;
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f070097;
  public static final int design_snackbar_max_width = 0x7f070098;
  public static final int design_snackbar_min_width = 0x7f070099;
  public static final int design_snackbar_padding_horizontal = 0x7f07009a;
  public static final int design_snackbar_padding_vertical = 0x7f07009b;
  /**
   * padding_vertical (0x9b) is followed directly by padding_vertical_2lines (0x9c) because the
   * shorter name is a prefix of the longer one and no other name fits between them. The same holds
   * for design_tab_text_size (0xa0) and design_tab_text_size_2line (0xa1), the last pair before
   * textinput.
   */
  public static final int design_snackbar_padding_vertical_2lines = 0x7f07009c;
  public static final int design_snackbar_text_size = 0x7f07009d;
  public static final int design_tab_max_width = 0x7f07009e;
  public static final int design_tab_scrollable_min_width = 0x7f07009f;
  public static final int design_tab_text_size = 0x7f0700a0;
  public static final int design_tab_text_size_2line = 0x7f0700a1;
  public static final int design_textinput_caption_translate_y = 0x7f0700a2;
  /**
   * This field differs from abc_disabled_alpha_material_dark (0x7f070038) even though the text
   * after the prefix is the same. The prefix makes it a separate name, so it has its own value,
   * 0x7f0700a3, index 163, placed where 'di' sorts after 'de'.
   */
  public static final int disabled_alpha_material_dark = 0x7f0700a3;
  public static final int disabled_alpha_material_light = 0x7f0700a4;
  /**
   * 'dp_10', 'dp_4' and 'dp_40' sort by character, not by number: '1' is below '4', and 'dp_4' is
   * a prefix of 'dp_40'. So their values are 0xa5, 0xa6 and 0xa7 in that order. The numbers are
   * part of the name only; dp_10 holds 0x7f0700a5, which is 2131165349, not ten.
   */
  public static final int dp_10 = 0x7f0700a5;
  public static final int dp_4 = 0x7f0700a6;
  public static final int dp_40 = 0x7f0700a7;
  /**
   * The exo_ group runs from 0xa8 to 0xca, 35 values. 'exo_setting_width' sorts before
   * 'exo_settings_height' because the character after 'setting' is '_' (0x5F) in one and 's'
   * (0x73) in the other, so the singular form takes 0xb4 and the plural forms follow from 0xb5.
   */
  public static final int exo_error_message_height = 0x7f0700a8;
  public static final int exo_error_message_margin_bottom = 0x7f0700a9;
  public static final int exo_error_message_text_padding_horizontal = 0x7f0700aa;
  public static final int exo_error_message_text_padding_vertical = 0x7f0700ab;
  public static final int exo_error_message_text_size = 0x7f0700ac;
  public static final int exo_icon_horizontal_margin = 0x7f0700ad;
  public static final int exo_icon_padding = 0x7f0700ae;
  public static final int exo_icon_padding_bottom = 0x7f0700af;
  public static final int exo_icon_size = 0x7f0700b0;
  public static final int exo_icon_text_size = 0x7f0700b1;
  public static final int exo_media_button_height = 0x7f0700b2;
  public static final int exo_media_button_width = 0x7f0700b3;
  public static final int exo_setting_width = 0x7f0700b4;
  public static final int exo_settings_height = 0x7f0700b5;
  public static final int exo_settings_icon_size = 0x7f0700b6;
  public static final int exo_settings_main_text_size = 0x7f0700b7;
  public static final int exo_settings_offset = 0x7f0700b8;
  public static final int exo_settings_sub_text_size = 0x7f0700b9;
  public static final int exo_settings_text_height = 0x7f0700ba;
  public static final int exo_small_icon_height = 0x7f0700bb;
  public static final int exo_small_icon_horizontal_margin = 0x7f0700bc;
  public static final int exo_small_icon_padding_horizontal = 0x7f0700bd;
  public static final int exo_small_icon_padding_vertical = 0x7f0700be;
  public static final int exo_small_icon_width = 0x7f0700bf;
  public static final int exo_styled_bottom_bar_height = 0x7f0700c0;
  public static final int exo_styled_bottom_bar_margin_top = 0x7f0700c1;
  public static final int exo_styled_bottom_bar_time_padding = 0x7f0700c2;
  public static final int exo_styled_controls_padding = 0x7f0700c3;
  public static final int exo_styled_minimal_controls_margin_bottom = 0x7f0700c4;
  public static final int exo_styled_progress_bar_height = 0x7f0700c5;
  public static final int exo_styled_progress_dragged_thumb_size = 0x7f0700c6;
  public static final int exo_styled_progress_enabled_thumb_size = 0x7f0700c7;
  public static final int exo_styled_progress_layout_height = 0x7f0700c8;
  public static final int exo_styled_progress_margin_bottom = 0x7f0700c9;
  public static final int exo_styled_progress_touch_target_height = 0x7f0700ca;
  /**
   * 'fa' sorts before 'fr', which gives the three fastscroll_ entries 0xcb to 0xcd and the two
   * fragment_adblock entries 0xce and 0xcf, indexes 203 to 207.
   */
  public static final int fastscroll_default_thickness = 0x7f0700cb;
  public static final int fastscroll_margin = 0x7f0700cc;
  public static final int fastscroll_minimum_range = 0x7f0700cd;
  public static final int fragment_adblock_al_item_padding = 0x7f0700ce;
  public static final int fragment_adblock_al_padding = 0x7f0700cf;
  /**
   * 'haid' sorts before 'header' because 'a' is below 'e' at the second character, and both come
   * before 'hiad' and 'highlight'. haid_ and hiad_ are separate prefixes with their own runs:
   * haid_splash_max_height is 0x7f0700d1, while hiad_splash_icon_side_margin, much further on, is
   * 0x7f070139.
   */
  public static final int haid_splash_click_margin_bottom = 0x7f0700d0;
  public static final int haid_splash_max_height = 0x7f0700d1;
  public static final int haid_splash_max_width = 0x7f0700d2;
  public static final int haid_splash_sound_margin_bottom = 0x7f0700d3;
  public static final int haid_splash_sound_margin_right = 0x7f0700d4;
  /**
   * The three header_ fields take 0xd5, 0xd6 and 0xd7, ordered by the word after 'header_':
   * height, pager, title.
   */
  public static final int header_height = 0x7f0700d5;
  public static final int header_pager_offset = 0x7f0700d6;
  public static final int header_title_height = 0x7f0700d7;
  /**
   * The numbered hiad_ names sort as text. After 'hiad_1', 'hiad_10_dp' (0xd9) and 'hiad_11_dp'
   * (0xda) come first, then 'hiad_120_dp' (0xdb), 'hiad_121_dp' and 'hiad_126_dp', and only then
   * 'hiad_12_dp' (0xde). That is because the character after '12' is a digit (0x30 to 0x39) in the
   * longer names but '_' (0x5F) in the shorter one. So hiad_12_dp is three above hiad_120_dp.
   */
  public static final int hiad_0_dp = 0x7f0700d8;
  public static final int hiad_10_dp = 0x7f0700d9;
  public static final int hiad_11_dp = 0x7f0700da;
  public static final int hiad_120_dp = 0x7f0700db;
  public static final int hiad_121_dp = 0x7f0700dc;
  public static final int hiad_126_dp = 0x7f0700dd;
  public static final int hiad_12_dp = 0x7f0700de;
  public static final int hiad_148_dp = 0x7f0700df;
  public static final int hiad_14_dp = 0x7f0700e0;
  public static final int hiad_15_dp = 0x7f0700e1;
  public static final int hiad_16_dp = 0x7f0700e2;
  public static final int hiad_17_dp = 0x7f0700e3;
  public static final int hiad_182_dp = 0x7f0700e4;
  public static final int hiad_184_dp = 0x7f0700e5;
  public static final int hiad_18_dp = 0x7f0700e6;
  public static final int hiad_192_dp = 0x7f0700e7;
  /**
   * 'hiad_1_dp' follows every 'hiad_1' name that has a second digit, such as 'hiad_192_dp' at
   * 0xe7, for the same reason that digits sort below '_'. Then 'dp' precedes 'px' because 'd' is
   * below 'p', so hiad_1_px is 0xe9, index 233. The two names differ only in their suffix, and
   * they hold adjacent but distinct values.
   */
  public static final int hiad_1_dp = 0x7f0700e8;
  public static final int hiad_1_px = 0x7f0700e9;
  public static final int hiad_20_dp = 0x7f0700ea;
  public static final int hiad_22_dp = 0x7f0700eb;
  public static final int hiad_24_dp = 0x7f0700ec;
  public static final int hiad_270_dp = 0x7f0700ed;
  public static final int hiad_27_dp = 0x7f0700ee;
  public static final int hiad_28_dp = 0x7f0700ef;
  public static final int hiad_2_dp = 0x7f0700f0;
  public static final int hiad_30_dp = 0x7f0700f1;
  public static final int hiad_31_dp = 0x7f0700f2;
  public static final int hiad_326_dp = 0x7f0700f3;
  public static final int hiad_32_dp = 0x7f0700f4;
  public static final int hiad_336_dp = 0x7f0700f5;
  public static final int hiad_36_dp = 0x7f0700f6;
  public static final int hiad_38_dp = 0x7f0700f7;
  public static final int hiad_3_dp = 0x7f0700f8;
  public static final int hiad_40_dp = 0x7f0700f9;
  public static final int hiad_41_dp = 0x7f0700fa;
  public static final int hiad_42_dp = 0x7f0700fb;
  public static final int hiad_44_dp = 0x7f0700fc;
  public static final int hiad_46_dp = 0x7f0700fd;
  public static final int hiad_480_dp = 0x7f0700fe;
  public static final int hiad_48_dp = 0x7f0700ff;
  /**
   * The order 'hiad_480_dp' (0xfe), 'hiad_48_dp' (0xff), 'hiad_4_dp' (0x100) again follows the
   * digit-below-underscore rule. Here the lower half carries from 0xff to 0x100, at index 256. The
   * carry stays within the lower 16 bits, which have room up to 0xffff, so the shared 0x7f07 upper
   * half is the same for all 1030 entries.
   */
  public static final int hiad_4_dp = 0x7f070100;
  public static final int hiad_54_dp = 0x7f070101;
  public static final int hiad_56_dp = 0x7f070102;
  public static final int hiad_5_dp = 0x7f070103;
  public static final int hiad_64_dp = 0x7f070104;
  public static final int hiad_66_dp = 0x7f070105;
  public static final int hiad_6_dp = 0x7f070106;
  public static final int hiad_72_dp = 0x7f070107;
  public static final int hiad_7_dp = 0x7f070108;
  public static final int hiad_80_dp = 0x7f070109;
  public static final int hiad_84_dp = 0x7f07010a;
  public static final int hiad_86_dp = 0x7f07010b;
  public static final int hiad_8_dp = 0x7f07010c;
  public static final int hiad_98_dp = 0x7f07010d;
  public static final int hiad_9_dp = 0x7f07010e;
  /**
   * Letters sort after digits, so hiad_alert_msg_margin_b, index 271, follows the last numbered
   * name, hiad_9_dp at 0x10e. The rest of hiad_ runs in letter order through
   * hiad_video_time_margin_b at 0x153, so hiad_ covers 0xd8 to 0x153, 124 values.
   */
  public static final int hiad_alert_msg_margin_b = 0x7f07010f;
  public static final int hiad_app_detail_desc = 0x7f070110;
  public static final int hiad_app_detail_desc_elderly = 0x7f070111;
  public static final int hiad_app_detail_height = 0x7f070112;
  public static final int hiad_app_detail_padding = 0x7f070113;
  public static final int hiad_app_detail_title = 0x7f070114;
  public static final int hiad_app_detail_title_elderly = 0x7f070115;
  /**
   * title, title_elderly and title_half take 0x114, 0x115 and 0x116. The bare name comes first as
   * a prefix of the other two, and 'e' sorts before 'h' after the shared 'title_'. The preceding
   * desc and desc_elderly pair follows the same rule at 0x110 and 0x111.
   */
  public static final int hiad_app_detail_title_half = 0x7f070116;
  public static final int hiad_app_download_height = 0x7f070117;
  public static final int hiad_app_download_padding = 0x7f070118;
  public static final int hiad_app_icon_size = 0x7f070119;
  public static final int hiad_banner_choice_custom_margin = 0x7f07011a;
  public static final int hiad_banner_choice_view_size = 0x7f07011b;
  public static final int hiad_download_button_radius = 0x7f07011c;
  public static final int hiad_download_button_stroke_processing_width = 0x7f07011d;
  public static final int hiad_download_button_stroke_width = 0x7f07011e;
  public static final int hiad_dtimageview_compat_inset_shadow = 0x7f07011f;
  public static final int hiad_emui_master_body_1 = 0x7f070120;
  public static final int hiad_emui_master_caption_1 = 0x7f070121;
  public static final int hiad_emui_master_subtitle = 0x7f070122;
  public static final int hiad_extand_download_button_radius = 0x7f070123;
  public static final int hiad_linked_app_download_height = 0x7f070124;
  public static final int hiad_linked_app_icon_size = 0x7f070125;
  public static final int hiad_linked_native_video_play_btn_h = 0x7f070126;
  public static final int hiad_linked_native_video_play_btn_w = 0x7f070127;
  public static final int hiad_linked_non_wifi_alert_msg_text_margin_side = 0x7f070128;
  public static final int hiad_linked_non_wifi_alert_msg_text_size = 0x7f070129;
  /**
   * The l, m and s suffixes sort by letter, giving 0x12a, 0x12b and 0x12c. The values show only
   * that order; they carry nothing about any size the letters might suggest.
   */
  public static final int hiad_margin_l = 0x7f07012a;
  public static final int hiad_margin_m = 0x7f07012b;
  public static final int hiad_margin_s = 0x7f07012c;
  public static final int hiad_native_margin_top_bottom = 0x7f07012d;
  public static final int hiad_native_padding_start = 0x7f07012e;
  public static final int hiad_native_small_img_height = 0x7f07012f;
  public static final int hiad_native_video_play_btn_h = 0x7f070130;
  public static final int hiad_native_video_play_btn_w = 0x7f070131;
  public static final int hiad_non_wifi_alert_msg_text_margin_side = 0x7f070132;
  public static final int hiad_non_wifi_alert_msg_text_size = 0x7f070133;
  public static final int hiad_non_wifi_play_button_h = 0x7f070134;
  public static final int hiad_non_wifi_play_button_w = 0x7f070135;
  public static final int hiad_page_margin_side = 0x7f070136;
  public static final int hiad_reward_button_height = 0x7f070137;
  public static final int hiad_reward_text = 0x7f070138;
  public static final int hiad_splash_icon_side_margin = 0x7f070139;
  public static final int hiad_splash_icon_top_margin = 0x7f07013a;
  public static final int hiad_splash_label_side_margin = 0x7f07013b;
  public static final int hiad_splash_label_vertical_marging = 0x7f07013c;
  /**
   * The skip entries group by the word after 'hiad_splash_skip_': phone at 0x13d to 0x13f, tablet
   * at 0x140 to 0x142, and third at 0x143. Within phone and tablet, the bare 'margin' name leads,
   * then _bottom and _top by letter.
   */
  public static final int hiad_splash_skip_phone_margin = 0x7f07013d;
  public static final int hiad_splash_skip_phone_margin_bottom = 0x7f07013e;
  public static final int hiad_splash_skip_phone_margin_top = 0x7f07013f;
  public static final int hiad_splash_skip_tablet_margin = 0x7f070140;
  public static final int hiad_splash_skip_tablet_margin_bottom = 0x7f070141;
  public static final int hiad_splash_skip_tablet_margin_top = 0x7f070142;
  public static final int hiad_splash_skip_third_margin = 0x7f070143;
  public static final int hiad_splash_wls_side_margin = 0x7f070144;
  public static final int hiad_splash_wls_vertical_margin = 0x7f070145;
  /**
   * The hiad_text names run from 0x146 to 0x14d. 'hiad_text_9_sp' lands last, after
   * 'hiad_text_20_sp', because its first digit '9' is above '2', so a smaller number in the name
   * can still mean a larger value: 0x14d against 0x14c.
   */
  public static final int hiad_text_12_sp = 0x7f070146;
  public static final int hiad_text_13_sp = 0x7f070147;
  public static final int hiad_text_14_sp = 0x7f070148;
  public static final int hiad_text_15_sp = 0x7f070149;
  public static final int hiad_text_16_sp = 0x7f07014a;
  public static final int hiad_text_18_sp = 0x7f07014b;
  public static final int hiad_text_20_sp = 0x7f07014c;
  public static final int hiad_text_9_sp = 0x7f07014d;
  public static final int hiad_video_buffering_w = 0x7f07014e;
  public static final int hiad_video_play_time_marge_l = 0x7f07014f;
  public static final int hiad_video_progressbar_h = 0x7f070150;
  public static final int hiad_video_sound_toggle_h = 0x7f070151;
  public static final int hiad_video_sound_toggle_w = 0x7f070152;
  public static final int hiad_video_time_margin_b = 0x7f070153;
  /**
   * 'hiad' sorts before 'high' because 'a' is below 'g' at the third character, so the highlight_
   * entries start right after the hiad_ block at index 340. Then come hint_alpha (0x157, 0x158)
   * and hint_pressed_alpha (0x159, 0x15a), because 'alpha' sorts below 'pressed'.
   */
  public static final int highlight_alpha_material_colored = 0x7f070154;
  public static final int highlight_alpha_material_dark = 0x7f070155;
  public static final int highlight_alpha_material_light = 0x7f070156;
  public static final int hint_alpha_material_dark = 0x7f070157;
  public static final int hint_alpha_material_light = 0x7f070158;
  public static final int hint_pressed_alpha_material_dark = 0x7f070159;
  public static final int hint_pressed_alpha_material_light = 0x7f07015a;
  /**
   * The three item_touch_helper fields take 0x15b to 0x15d. 'max_drag' precedes 'swipe', and
   * within swipe_escape, 'max_velocity' precedes 'velocity' because 'm' is below 'v'.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07015b;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07015c;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f07015d;
  /**
   * The ksad_ names form the largest block, from 0x15e to 0x246: 233 values, more than a fifth of
   * the 1030. It starts at index 350 because 'ks' sorts after 'it'. Its sub-runs (fullscreen,
   * hand, install, live, reward, splash) follow in letter order.
   */
  public static final int ksad_action_bar_height = 0x7f07015e;
  public static final int ksad_activity_title_bar_height = 0x7f07015f;
  public static final int ksad_coupon_dialog_height = 0x7f070160;
  public static final int ksad_coupon_dialog_value_prefix_text_size = 0x7f070161;
  public static final int ksad_coupon_dialog_width = 0x7f070162;
  public static final int ksad_fullscreen_shake_center_hand_size = 0x7f070163;
  public static final int ksad_fullscreen_shake_center_icon_size = 0x7f070164;
  public static final int ksad_fullscreen_shake_center_tips_height = 0x7f070165;
  public static final int ksad_fullscreen_shake_center_tips_start_width = 0x7f070166;
  public static final int ksad_fullscreen_shake_center_tips_width = 0x7f070167;
  public static final int ksad_fullscreen_shake_tips_height = 0x7f070168;
  /**
   * Mixed case still sorts by character code. 'live_shop_marginBottom' precedes 'marginBottom'
   * because 'l' is below 'm', and 'marginBottom' precedes 'marginLeft' because 'B' (0x42) is below
   * 'L' (0x4C). That gives 0x169, 0x16a and 0x16b, then padding, size and stroke_size.
   */
  public static final int ksad_fullscreen_shake_tips_icon_live_shop_marginBottom = 0x7f070169;
  public static final int ksad_fullscreen_shake_tips_icon_marginBottom = 0x7f07016a;
  public static final int ksad_fullscreen_shake_tips_icon_marginLeft = 0x7f07016b;
  public static final int ksad_fullscreen_shake_tips_icon_padding = 0x7f07016c;
  public static final int ksad_fullscreen_shake_tips_icon_size = 0x7f07016d;
  public static final int ksad_fullscreen_shake_tips_icon_stroke_size = 0x7f07016e;
  public static final int ksad_fullscreen_shake_tips_title_live_shop_marginBottom = 0x7f07016f;
  public static final int ksad_fullscreen_shake_tips_title_marginBottom = 0x7f070170;
  public static final int ksad_fullscreen_shake_tips_width = 0x7f070171;
  /**
   * 'hand_slide_hand_height' sorts before 'hand_slide_height' because 'ha' is below 'he', so it
   * takes 0x172. The tail entries follow at 0x174 to 0x177, and then 'up' and 'width' close the
   * run at 0x179.
   */
  public static final int ksad_hand_slide_hand_height = 0x7f070172;
  public static final int ksad_hand_slide_height = 0x7f070173;
  public static final int ksad_hand_slide_tail_height_end = 0x7f070174;
  public static final int ksad_hand_slide_tail_height_start = 0x7f070175;
  public static final int ksad_hand_slide_tail_shadow_width = 0x7f070176;
  public static final int ksad_hand_slide_tail_width = 0x7f070177;
  public static final int ksad_hand_slide_up = 0x7f070178;
  public static final int ksad_hand_slide_width = 0x7f070179;
  public static final int ksad_image_player_sweep_wave_height_end = 0x7f07017a;
  public static final int ksad_image_player_sweep_wave_height_start = 0x7f07017b;
  public static final int ksad_image_player_sweep_wave_width_end = 0x7f07017c;
  public static final int ksad_image_player_sweep_wave_width_start = 0x7f07017d;
  public static final int ksad_install_tips_bottom_height = 0x7f07017e;
  public static final int ksad_install_tips_bottom_margin_bottom = 0x7f07017f;
  public static final int ksad_install_tips_bottom_margin_left = 0x7f070180;
  public static final int ksad_install_tips_card_elevation = 0x7f070181;
  public static final int ksad_install_tips_card_height = 0x7f070182;
  public static final int ksad_install_tips_card_margin = 0x7f070183;
  public static final int ksad_install_tips_card_padding_left = 0x7f070184;
  public static final int ksad_install_tips_card_padding_right = 0x7f070185;
  public static final int ksad_interstitial_card_radius = 0x7f070186;
  public static final int ksad_interstitial_download_bar_height = 0x7f070187;
  public static final int ksad_interstitial_icon_radius = 0x7f070188;
  public static final int ksad_jinniu_light_sweep_margin_left = 0x7f070189;
  public static final int ksad_jinniu_light_sweep_width = 0x7f07018a;
  /**
   * The ksad_live names run from 0x18b to 0x1a0 minus the play entries; live_base, live_card,
   * live_origin, live_shop and live_subscribe follow in letter order. Within subscribe, 'card'
   * precedes 'dialog', and 'dialog' precedes 'end_dialog' because 'd' is below 'e'.
   */
  public static final int ksad_live_base_card_full_height = 0x7f07018b;
  public static final int ksad_live_card_tips_animation_y = 0x7f07018c;
  public static final int ksad_live_card_tips_height = 0x7f07018d;
  public static final int ksad_live_card_tips_margin_bottom = 0x7f07018e;
  public static final int ksad_live_card_tips_margin_left = 0x7f07018f;
  public static final int ksad_live_origin_dialog_height = 0x7f070190;
  public static final int ksad_live_shop_card_full_height = 0x7f070191;
  public static final int ksad_live_subscribe_card_count_area_margin_top = 0x7f070192;
  public static final int ksad_live_subscribe_card_count_area_trans_y = 0x7f070193;
  public static final int ksad_live_subscribe_card_follower_avatar_size = 0x7f070194;
  public static final int ksad_live_subscribe_card_full_height = 0x7f070195;
  public static final int ksad_live_subscribe_card_height = 0x7f070196;
  public static final int ksad_live_subscribe_card_logo_margin_bottom = 0x7f070197;
  public static final int ksad_live_subscribe_card_margin = 0x7f070198;
  public static final int ksad_live_subscribe_card_width_horizontal = 0x7f070199;
  public static final int ksad_live_subscribe_dialog_height = 0x7f07019a;
  public static final int ksad_live_subscribe_dialog_icon_size = 0x7f07019b;
  public static final int ksad_live_subscribe_dialog_width = 0x7f07019c;
  public static final int ksad_live_subscribe_end_dialog_height = 0x7f07019d;
  public static final int ksad_live_subscribe_end_dialog_icon_size = 0x7f07019e;
  public static final int ksad_live_subscribe_end_dialog_width = 0x7f07019f;
  public static final int ksad_play_again_dialog_btn_height = 0x7f0701a0;
  public static final int ksad_play_again_end_icon_size = 0x7f0701a1;
  public static final int ksad_play_again_end_icon_size_horizontal = 0x7f0701a2;
  public static final int ksad_playable_action_btn_height = 0x7f0701a3;
  public static final int ksad_playable_end_btn_margin_top = 0x7f0701a4;
  public static final int ksad_playable_end_btn_margin_top_small = 0x7f0701a5;
  public static final int ksad_playable_end_content_width = 0x7f0701a6;
  public static final int ksad_playable_end_desc_margin_top = 0x7f0701a7;
  public static final int ksad_playable_end_desc_margin_top_small = 0x7f0701a8;
  /**
   * ksad_reward_ is the largest ksad_ sub-run, from 0x1a9 (index 425) to 0x202 (index 514), 90
   * values. Its words after 'reward_' (apk, author, follow, jinniu, js, middle, native, order,
   * playable, shake, task) fix the order, so adding a word there would move every later reward
   * value.
   */
  public static final int ksad_reward_apk_info_card_actionbar_text_size = 0x7f0701a9;
  public static final int ksad_reward_apk_info_card_height = 0x7f0701aa;
  public static final int ksad_reward_apk_info_card_icon_size = 0x7f0701ab;
  public static final int ksad_reward_apk_info_card_margin = 0x7f0701ac;
  public static final int ksad_reward_apk_info_card_step_area_height = 0x7f0701ad;
  public static final int ksad_reward_apk_info_card_step_divider_height = 0x7f0701ae;
  public static final int ksad_reward_apk_info_card_step_icon_radius = 0x7f0701af;
  public static final int ksad_reward_apk_info_card_step_icon_size = 0x7f0701b0;
  public static final int ksad_reward_apk_info_card_step_icon_text_size = 0x7f0701b1;
  public static final int ksad_reward_apk_info_card_tags_height = 0x7f0701b2;
  public static final int ksad_reward_apk_info_card_width = 0x7f0701b3;
  public static final int ksad_reward_author_height = 0x7f0701b4;
  public static final int ksad_reward_author_icon_anim_start = 0x7f0701b5;
  public static final int ksad_reward_author_icon_inner_width = 0x7f0701b6;
  public static final int ksad_reward_author_icon_stroke_width = 0x7f0701b7;
  public static final int ksad_reward_author_icon_width = 0x7f0701b8;
  public static final int ksad_reward_author_width = 0x7f0701b9;
  public static final int ksad_reward_follow_author_icon_margin_bottom = 0x7f0701ba;
  public static final int ksad_reward_follow_card_height = 0x7f0701bb;
  public static final int ksad_reward_follow_card_margin = 0x7f0701bc;
  public static final int ksad_reward_follow_card_width_horizontal = 0x7f0701bd;
  public static final int ksad_reward_follow_dialog_card_height = 0x7f0701be;
  public static final int ksad_reward_follow_dialog_height = 0x7f0701bf;
  public static final int ksad_reward_follow_dialog_icon_size = 0x7f0701c0;
  public static final int ksad_reward_follow_dialog_width = 0x7f0701c1;
  public static final int ksad_reward_follow_end_card_height = 0x7f0701c2;
  public static final int ksad_reward_follow_end_height = 0x7f0701c3;
  public static final int ksad_reward_follow_end_width = 0x7f0701c4;
  public static final int ksad_reward_follow_logo_margin_bottom = 0x7f0701c5;
  public static final int ksad_reward_followed_card_height = 0x7f0701c6;
  public static final int ksad_reward_followed_card_width = 0x7f0701c7;
  public static final int ksad_reward_jinniu_card_btn_height = 0x7f0701c8;
  public static final int ksad_reward_jinniu_card_height = 0x7f0701c9;
  public static final int ksad_reward_jinniu_card_height_full = 0x7f0701ca;
  public static final int ksad_reward_jinniu_card_icon_size = 0x7f0701cb;
  public static final int ksad_reward_jinniu_card_margin = 0x7f0701cc;
  public static final int ksad_reward_jinniu_card_padding = 0x7f0701cd;
  public static final int ksad_reward_jinniu_dialog_close_size = 0x7f0701ce;
  public static final int ksad_reward_jinniu_dialog_height = 0x7f0701cf;
  public static final int ksad_reward_jinniu_dialog_icon_size = 0x7f0701d0;
  public static final int ksad_reward_jinniu_dialog_width = 0x7f0701d1;
  public static final int ksad_reward_jinniu_end_height = 0x7f0701d2;
  public static final int ksad_reward_jinniu_end_icon_size = 0x7f0701d3;
  public static final int ksad_reward_jinniu_end_max_width = 0x7f0701d4;
  public static final int ksad_reward_jinniu_end_origin_text_size = 0x7f0701d5;
  public static final int ksad_reward_jinniu_logo_margin_bottom = 0x7f0701d6;
  public static final int ksad_reward_js_actionbar_height = 0x7f0701d7;
  public static final int ksad_reward_middle_end_card_logo_view_height = 0x7f0701d8;
  public static final int ksad_reward_middle_end_card_logo_view_margin_bottom = 0x7f0701d9;
  public static final int ksad_reward_native_normal_actionbar_height = 0x7f0701da;
  public static final int ksad_reward_order_card_coupon_height = 0x7f0701db;
  public static final int ksad_reward_order_card_height = 0x7f0701dc;
  public static final int ksad_reward_order_card_icon_size = 0x7f0701dd;
  public static final int ksad_reward_order_card_margin = 0x7f0701de;
  public static final int ksad_reward_order_card_padding = 0x7f0701df;
  public static final int ksad_reward_order_coupon_divider = 0x7f0701e0;
  public static final int ksad_reward_order_dialog_height = 0x7f0701e1;
  public static final int ksad_reward_order_dialog_icon_size = 0x7f0701e2;
  public static final int ksad_reward_order_dialog_width = 0x7f0701e3;
  public static final int ksad_reward_order_end_dialog_height = 0x7f0701e4;
  public static final int ksad_reward_order_end_dialog_width = 0x7f0701e5;
  public static final int ksad_reward_order_logo_margin_bottom = 0x7f0701e6;
  public static final int ksad_reward_order_original_price_size = 0x7f0701e7;
  public static final int ksad_reward_order_price_size = 0x7f0701e8;
  public static final int ksad_reward_playable_pre_tips_default_margin_bottom = 0x7f0701e9;
  public static final int ksad_reward_playable_pre_tips_height = 0x7f0701ea;
  public static final int ksad_reward_playable_pre_tips_icon_padding = 0x7f0701eb;
  public static final int ksad_reward_playable_pre_tips_icon_size = 0x7f0701ec;
  public static final int ksad_reward_playable_pre_tips_margin_bottom = 0x7f0701ed;
  public static final int ksad_reward_playable_pre_tips_margin_bottom_without_actionbar = 0x7f0701ee;
  public static final int ksad_reward_playable_pre_tips_margin_right = 0x7f0701ef;
  public static final int ksad_reward_playable_pre_tips_transx = 0x7f0701f0;
  public static final int ksad_reward_playable_pre_tips_width = 0x7f0701f1;
  /**
   * Each ksad_reward_shake field has the same suffix, in the same order, as a
   * ksad_fullscreen_shake field, and each sits exactly 143 above its twin: center_hand_size is
   * 0x163 under fullscreen and 0x1f2 here. The offset holds only because of how many names sort
   * between the two runs, so code should look up each field by its own name.
   */
  public static final int ksad_reward_shake_center_hand_size = 0x7f0701f2;
  public static final int ksad_reward_shake_center_icon_size = 0x7f0701f3;
  public static final int ksad_reward_shake_center_tips_height = 0x7f0701f4;
  public static final int ksad_reward_shake_center_tips_start_width = 0x7f0701f5;
  public static final int ksad_reward_shake_center_tips_width = 0x7f0701f6;
  public static final int ksad_reward_shake_tips_height = 0x7f0701f7;
  public static final int ksad_reward_shake_tips_icon_live_shop_marginBottom = 0x7f0701f8;
  public static final int ksad_reward_shake_tips_icon_marginBottom = 0x7f0701f9;
  public static final int ksad_reward_shake_tips_icon_marginLeft = 0x7f0701fa;
  public static final int ksad_reward_shake_tips_icon_padding = 0x7f0701fb;
  public static final int ksad_reward_shake_tips_icon_size = 0x7f0701fc;
  public static final int ksad_reward_shake_tips_icon_stroke_size = 0x7f0701fd;
  public static final int ksad_reward_shake_tips_title_live_shop_marginBottom = 0x7f0701fe;
  public static final int ksad_reward_shake_tips_title_marginBottom = 0x7f0701ff;
  public static final int ksad_reward_shake_tips_width = 0x7f070200;
  public static final int ksad_reward_task_dialog_height = 0x7f070201;
  public static final int ksad_reward_task_dialog_width = 0x7f070202;
  public static final int ksad_seek_bar_progress_text_margin = 0x7f070203;
  public static final int ksad_skip_view_divider_height = 0x7f070204;
  public static final int ksad_skip_view_divider_margin_horizontal = 0x7f070205;
  public static final int ksad_skip_view_divider_margin_left = 0x7f070206;
  public static final int ksad_skip_view_divider_margin_vertical = 0x7f070207;
  public static final int ksad_skip_view_divider_width = 0x7f070208;
  public static final int ksad_skip_view_height = 0x7f070209;
  public static final int ksad_skip_view_padding_horizontal = 0x7f07020a;
  public static final int ksad_skip_view_radius = 0x7f07020b;
  public static final int ksad_skip_view_text_size = 0x7f07020c;
  public static final int ksad_skip_view_width = 0x7f07020d;
  /**
   * The ksad_splash_ names start at 0x20e, index 526. Most of the endcard entries come in pairs
   * where a base name is followed directly by the same name plus _land, because the base is a
   * prefix: ab_subtitle_text_sp is 0x211 and its _land twin is 0x212.
   */
  public static final int ksad_splash_actionbar_height = 0x7f07020e;
  public static final int ksad_splash_actionbar_margin_bottom = 0x7f07020f;
  public static final int ksad_splash_actionbar_width = 0x7f070210;
  public static final int ksad_splash_endcard_ab_subtitle_text_sp = 0x7f070211;
  public static final int ksad_splash_endcard_ab_subtitle_text_sp_land = 0x7f070212;
  public static final int ksad_splash_endcard_ab_title_text_sp = 0x7f070213;
  public static final int ksad_splash_endcard_ab_title_text_sp_land = 0x7f070214;
  public static final int ksad_splash_endcard_actionbar_iconh = 0x7f070215;
  public static final int ksad_splash_endcard_actionbar_iconh_land = 0x7f070216;
  public static final int ksad_splash_endcard_actionbar_iconw = 0x7f070217;
  public static final int ksad_splash_endcard_actionbar_iconw_land = 0x7f070218;
  public static final int ksad_splash_endcard_app_iconh = 0x7f070219;
  public static final int ksad_splash_endcard_app_iconh_land = 0x7f07021a;
  public static final int ksad_splash_endcard_app_iconw = 0x7f07021b;
  public static final int ksad_splash_endcard_app_iconw_land = 0x7f07021c;
  public static final int ksad_splash_endcard_app_margin_top = 0x7f07021d;
  public static final int ksad_splash_endcard_app_margin_top_land = 0x7f07021e;
  public static final int ksad_splash_endcard_appdesc_h = 0x7f07021f;
  public static final int ksad_splash_endcard_appdesc_h_land = 0x7f070220;
  public static final int ksad_splash_endcard_appdesc_margin_top = 0x7f070221;
  public static final int ksad_splash_endcard_appdesc_margin_top_land = 0x7f070222;
  public static final int ksad_splash_endcard_appdesc_text_sp = 0x7f070223;
  public static final int ksad_splash_endcard_appdesc_text_sp_land = 0x7f070224;
  public static final int ksad_splash_endcard_appname_h = 0x7f070225;
  public static final int ksad_splash_endcard_appname_h_land = 0x7f070226;
  public static final int ksad_splash_endcard_appname_margin_top = 0x7f070227;
  public static final int ksad_splash_endcard_appname_margin_top_land = 0x7f070228;
  public static final int ksad_splash_endcard_appname_text_sp = 0x7f070229;
  public static final int ksad_splash_endcard_appname_text_sp_land = 0x7f07022a;
  public static final int ksad_splash_endcard_appver_h = 0x7f07022b;
  public static final int ksad_splash_endcard_appver_h_land = 0x7f07022c;
  public static final int ksad_splash_endcard_appver_text_sp = 0x7f07022d;
  public static final int ksad_splash_endcard_appver_text_sp_land = 0x7f07022e;
  public static final int ksad_splash_endcard_close_root_h = 0x7f07022f;
  public static final int ksad_splash_endcard_close_root_h_land = 0x7f070230;
  public static final int ksad_splash_endcard_close_root_margin_top = 0x7f070231;
  public static final int ksad_splash_endcard_close_root_margin_top_land = 0x7f070232;
  public static final int ksad_splash_endcard_gift_iconh = 0x7f070233;
  public static final int ksad_splash_endcard_gift_iconh_land = 0x7f070234;
  public static final int ksad_splash_endcard_gift_iconw = 0x7f070235;
  public static final int ksad_splash_endcard_gift_iconw_land = 0x7f070236;
  public static final int ksad_splash_endcard_title_iconh = 0x7f070237;
  public static final int ksad_splash_endcard_title_iconh_land = 0x7f070238;
  public static final int ksad_splash_endcard_title_iconw = 0x7f070239;
  public static final int ksad_splash_endcard_title_iconw_land = 0x7f07023a;
  /**
   * 'bgh' sorts before 'bgw' by their last letters, giving 0x23b and 0x23c. The rotate_view and
   * shake_view groups follow, each ordered height, margin_bottom, margin_top, width, with
   * shake_animator_height ahead of shake_view because 'a' is below 'v'.
   */
  public static final int ksad_splash_hand_bgh = 0x7f07023b;
  public static final int ksad_splash_hand_bgw = 0x7f07023c;
  public static final int ksad_splash_rotate_view_height = 0x7f07023d;
  public static final int ksad_splash_rotate_view_margin_bottom = 0x7f07023e;
  public static final int ksad_splash_rotate_view_margin_top = 0x7f07023f;
  public static final int ksad_splash_rotate_view_width = 0x7f070240;
  public static final int ksad_splash_shake_animator_height = 0x7f070241;
  public static final int ksad_splash_shake_view_height = 0x7f070242;
  public static final int ksad_splash_shake_view_margin_bottom = 0x7f070243;
  public static final int ksad_splash_shake_view_margin_top = 0x7f070244;
  public static final int ksad_splash_shake_view_width = 0x7f070245;
  public static final int ksad_title_bar_height = 0x7f070246;
  /**
   * The large_pad_ pair takes 0x247 and 0x248. mohist_utility_large_pad_min_height (0x266) is a
   * different field with a longer name, even though its ending is identical, so the two hold
   * values 31 apart.
   */
  public static final int large_pad_min_height = 0x7f070247;
  public static final int large_pad_min_width = 0x7f070248;
  /**
   * The material_ block runs from 0x249 (index 585) to 0x265. 'material' sorts before 'mohist' and
   * 'mtrl' because 'a' is below 'o' and 't' at the second character, and its clock entries lead
   * because 'c' is the lowest third word.
   */
  public static final int material_clock_display_padding = 0x7f070249;
  public static final int material_clock_face_margin_top = 0x7f07024a;
  public static final int material_clock_hand_center_dot_radius = 0x7f07024b;
  public static final int material_clock_hand_padding = 0x7f07024c;
  public static final int material_clock_hand_stroke_width = 0x7f07024d;
  public static final int material_clock_number_text_size = 0x7f07024e;
  public static final int material_clock_period_toggle_height = 0x7f07024f;
  public static final int material_clock_period_toggle_margin_left = 0x7f070250;
  public static final int material_clock_period_toggle_width = 0x7f070251;
  public static final int material_clock_size = 0x7f070252;
  public static final int material_cursor_inset_bottom = 0x7f070253;
  public static final int material_cursor_inset_top = 0x7f070254;
  public static final int material_cursor_width = 0x7f070255;
  public static final int material_emphasis_disabled = 0x7f070256;
  public static final int material_emphasis_high_type = 0x7f070257;
  public static final int material_emphasis_medium = 0x7f070258;
  /**
   * The digits in font_1_3 and font_2_0 are name text. The filled_edittext entries order 1_3
   * before 2_0, and within each, padding_bottom comes before padding_top, giving 0x259 to 0x25c.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070259;
  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f07025a;
  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f07025b;
  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f07025c;
  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f07025d;
  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f07025e;
  public static final int material_helper_text_default_padding_top = 0x7f07025f;
  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f070260;
  public static final int material_helper_text_font_1_3_padding_top = 0x7f070261;
  public static final int material_input_text_to_prefix_suffix_padding = 0x7f070262;
  public static final int material_text_view_test_line_height = 0x7f070263;
  public static final int material_text_view_test_line_height_override = 0x7f070264;
  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f070265;
  public static final int mohist_utility_large_pad_min_height = 0x7f070266;
  public static final int mohist_utility_large_pad_min_width = 0x7f070267;
  /**
   * The mtrl_ block covers 0x268 (index 616) to 0x31e (index 798), 183 values, the second largest
   * after ksad_. 'mohist' sorts ahead of it because 'o' is below 't' at the second character.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070268;
  public static final int mtrl_alert_dialog_background_inset_end = 0x7f070269;
  public static final int mtrl_alert_dialog_background_inset_start = 0x7f07026a;
  public static final int mtrl_alert_dialog_background_inset_top = 0x7f07026b;
  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f07026c;
  public static final int mtrl_badge_horizontal_edge_offset = 0x7f07026d;
  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f07026e;
  public static final int mtrl_badge_radius = 0x7f07026f;
  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070270;
  public static final int mtrl_badge_text_size = 0x7f070271;
  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f070272;
  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f070273;
  public static final int mtrl_badge_with_text_radius = 0x7f070274;
  /**
   * 'fabOffsetEndMode' sorts before 'fab_bottom_margin' because the character after 'fab' is 'O'
   * (0x4F) in one and '_' (0x5F) in the other. So this camel-case name takes 0x275 and the
   * underscore names follow from 0x276.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070275;
  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070276;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070277;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070278;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070279;
  public static final int mtrl_bottomappbar_height = 0x7f07027a;
  public static final int mtrl_btn_corner_radius = 0x7f07027b;
  public static final int mtrl_btn_dialog_btn_min_width = 0x7f07027c;
  public static final int mtrl_btn_disabled_elevation = 0x7f07027d;
  public static final int mtrl_btn_disabled_z = 0x7f07027e;
  public static final int mtrl_btn_elevation = 0x7f07027f;
  public static final int mtrl_btn_focused_z = 0x7f070280;
  public static final int mtrl_btn_hovered_z = 0x7f070281;
  public static final int mtrl_btn_icon_btn_padding_left = 0x7f070282;
  public static final int mtrl_btn_icon_padding = 0x7f070283;
  public static final int mtrl_btn_inset = 0x7f070284;
  public static final int mtrl_btn_letter_spacing = 0x7f070285;
  public static final int mtrl_btn_padding_bottom = 0x7f070286;
  public static final int mtrl_btn_padding_left = 0x7f070287;
  public static final int mtrl_btn_padding_right = 0x7f070288;
  public static final int mtrl_btn_padding_top = 0x7f070289;
  public static final int mtrl_btn_pressed_z = 0x7f07028a;
  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f07028b;
  public static final int mtrl_btn_stroke_size = 0x7f07028c;
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f07028d;
  public static final int mtrl_btn_text_btn_padding_left = 0x7f07028e;
  public static final int mtrl_btn_text_btn_padding_right = 0x7f07028f;
  public static final int mtrl_btn_text_size = 0x7f070290;
  public static final int mtrl_btn_z = 0x7f070291;
  /**
   * The mtrl_calendar names run from 0x292 to 0x2bb, 42 values. Inside the run, 'day_' entries
   * precede 'days_of_week_height' because '_' is below 's', and each name ending in _fullscreen
   * follows its base name directly, as header_height (0x2a2) and header_height_fullscreen (0x2a3)
   * show.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f070292;
  public static final int mtrl_calendar_action_height = 0x7f070293;
  public static final int mtrl_calendar_action_padding = 0x7f070294;
  public static final int mtrl_calendar_bottom_padding = 0x7f070295;
  public static final int mtrl_calendar_content_padding = 0x7f070296;
  public static final int mtrl_calendar_day_corner = 0x7f070297;
  public static final int mtrl_calendar_day_height = 0x7f070298;
  public static final int mtrl_calendar_day_horizontal_padding = 0x7f070299;
  public static final int mtrl_calendar_day_today_stroke = 0x7f07029a;
  public static final int mtrl_calendar_day_vertical_padding = 0x7f07029b;
  public static final int mtrl_calendar_day_width = 0x7f07029c;
  public static final int mtrl_calendar_days_of_week_height = 0x7f07029d;
  public static final int mtrl_calendar_dialog_background_inset = 0x7f07029e;
  public static final int mtrl_calendar_header_content_padding = 0x7f07029f;
  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0702a0;
  public static final int mtrl_calendar_header_divider_thickness = 0x7f0702a1;
  public static final int mtrl_calendar_header_height = 0x7f0702a2;
  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0702a3;
  public static final int mtrl_calendar_header_selection_line_height = 0x7f0702a4;
  public static final int mtrl_calendar_header_text_padding = 0x7f0702a5;
  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0702a6;
  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0702a7;
  public static final int mtrl_calendar_landscape_header_width = 0x7f0702a8;
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0702a9;
  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0702aa;
  public static final int mtrl_calendar_month_vertical_padding = 0x7f0702ab;
  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0702ac;
  public static final int mtrl_calendar_navigation_height = 0x7f0702ad;
  public static final int mtrl_calendar_navigation_top_padding = 0x7f0702ae;
  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0702af;
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0702b0;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0702b1;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0702b2;
  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0702b3;
  public static final int mtrl_calendar_text_input_padding_top = 0x7f0702b4;
  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0702b5;
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0702b6;
  public static final int mtrl_calendar_year_corner = 0x7f0702b7;
  public static final int mtrl_calendar_year_height = 0x7f0702b8;
  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0702b9;
  public static final int mtrl_calendar_year_vertical_padding = 0x7f0702ba;
  public static final int mtrl_calendar_year_width = 0x7f0702bb;
  public static final int mtrl_card_checked_icon_margin = 0x7f0702bc;
  public static final int mtrl_card_checked_icon_size = 0x7f0702bd;
  public static final int mtrl_card_corner_radius = 0x7f0702be;
  public static final int mtrl_card_dragged_z = 0x7f0702bf;
  public static final int mtrl_card_elevation = 0x7f0702c0;
  public static final int mtrl_card_spacing = 0x7f0702c1;
  public static final int mtrl_chip_pressed_translation_z = 0x7f0702c2;
  public static final int mtrl_chip_text_size = 0x7f0702c3;
  public static final int mtrl_edittext_rectangle_top_offset = 0x7f0702c4;
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0702c5;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0702c6;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0702c7;
  public static final int mtrl_extended_fab_bottom_padding = 0x7f0702c8;
  public static final int mtrl_extended_fab_corner_radius = 0x7f0702c9;
  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0702ca;
  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0702cb;
  public static final int mtrl_extended_fab_elevation = 0x7f0702cc;
  public static final int mtrl_extended_fab_end_padding = 0x7f0702cd;
  public static final int mtrl_extended_fab_end_padding_icon = 0x7f0702ce;
  public static final int mtrl_extended_fab_icon_size = 0x7f0702cf;
  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0702d0;
  public static final int mtrl_extended_fab_min_height = 0x7f0702d1;
  public static final int mtrl_extended_fab_min_width = 0x7f0702d2;
  public static final int mtrl_extended_fab_start_padding = 0x7f0702d3;
  public static final int mtrl_extended_fab_start_padding_icon = 0x7f0702d4;
  public static final int mtrl_extended_fab_top_padding = 0x7f0702d5;
  public static final int mtrl_extended_fab_translation_z_base = 0x7f0702d6;
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0702d7;
  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0702d8;
  public static final int mtrl_fab_elevation = 0x7f0702d9;
  public static final int mtrl_fab_min_touch_target = 0x7f0702da;
  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0702db;
  public static final int mtrl_fab_translation_z_pressed = 0x7f0702dc;
  /**
   * mtrl_large_touch_target, at 0x2e1, sits between the high_ripple run (0x2dd to 0x2e0) and the
   * low_ripple run (0x2e2 to 0x2e5) because 'high' < 'large' < 'low'. So matching high and low
   * entries are five apart rather than four.
   */
  public static final int mtrl_high_ripple_default_alpha = 0x7f0702dd;
  public static final int mtrl_high_ripple_focused_alpha = 0x7f0702de;
  public static final int mtrl_high_ripple_hovered_alpha = 0x7f0702df;
  public static final int mtrl_high_ripple_pressed_alpha = 0x7f0702e0;
  public static final int mtrl_large_touch_target = 0x7f0702e1;
  public static final int mtrl_low_ripple_default_alpha = 0x7f0702e2;
  public static final int mtrl_low_ripple_focused_alpha = 0x7f0702e3;
  public static final int mtrl_low_ripple_hovered_alpha = 0x7f0702e4;
  public static final int mtrl_low_ripple_pressed_alpha = 0x7f0702e5;
  public static final int mtrl_min_touch_target_size = 0x7f0702e6;
  public static final int mtrl_navigation_elevation = 0x7f0702e7;
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0702e8;
  public static final int mtrl_navigation_item_icon_padding = 0x7f0702e9;
  public static final int mtrl_navigation_item_icon_size = 0x7f0702ea;
  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0702eb;
  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0702ec;
  /**
   * The circular_inset names sort with the bare name first, then extra_small, medium and small in
   * letter order, not by size. The size and track_thickness names repeat that order, so
   * mtrl_progress_circular_size_small (0x2f5) comes after size_medium (0x2f4).
   */
  public static final int mtrl_progress_circular_inset = 0x7f0702ed;
  public static final int mtrl_progress_circular_inset_extra_small = 0x7f0702ee;
  public static final int mtrl_progress_circular_inset_medium = 0x7f0702ef;
  public static final int mtrl_progress_circular_inset_small = 0x7f0702f0;
  public static final int mtrl_progress_circular_radius = 0x7f0702f1;
  public static final int mtrl_progress_circular_size = 0x7f0702f2;
  public static final int mtrl_progress_circular_size_extra_small = 0x7f0702f3;
  public static final int mtrl_progress_circular_size_medium = 0x7f0702f4;
  public static final int mtrl_progress_circular_size_small = 0x7f0702f5;
  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f0702f6;
  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f0702f7;
  public static final int mtrl_progress_circular_track_thickness_small = 0x7f0702f8;
  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f0702f9;
  public static final int mtrl_progress_track_thickness = 0x7f0702fa;
  public static final int mtrl_shape_corner_size_large_component = 0x7f0702fb;
  public static final int mtrl_shape_corner_size_medium_component = 0x7f0702fc;
  public static final int mtrl_shape_corner_size_small_component = 0x7f0702fd;
  public static final int mtrl_slider_halo_radius = 0x7f0702fe;
  public static final int mtrl_slider_label_padding = 0x7f0702ff;
  public static final int mtrl_slider_label_radius = 0x7f070300;
  public static final int mtrl_slider_label_square_side = 0x7f070301;
  public static final int mtrl_slider_thumb_elevation = 0x7f070302;
  public static final int mtrl_slider_thumb_radius = 0x7f070303;
  public static final int mtrl_slider_track_height = 0x7f070304;
  public static final int mtrl_slider_track_side_padding = 0x7f070305;
  public static final int mtrl_slider_track_top = 0x7f070306;
  public static final int mtrl_slider_widget_height = 0x7f070307;
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070308;
  public static final int mtrl_snackbar_background_corner_radius = 0x7f070309;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07030a;
  public static final int mtrl_snackbar_margin = 0x7f07030b;
  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f07030c;
  public static final int mtrl_snackbar_padding_horizontal = 0x7f07030d;
  public static final int mtrl_switch_thumb_elevation = 0x7f07030e;
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07030f;
  public static final int mtrl_textinput_box_corner_radius_small = 0x7f070310;
  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070311;
  public static final int mtrl_textinput_box_stroke_width_default = 0x7f070312;
  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070313;
  public static final int mtrl_textinput_counter_margin_start = 0x7f070314;
  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070315;
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070316;
  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070317;
  public static final int mtrl_toolbar_default_height = 0x7f070318;
  /**
   * The four tooltip_ names ending in camel case sort by their first differing letter (a, c, m,
   * p). 'minHeight' precedes 'minWidth' because 'H' is below 'W', giving 0x319 to 0x31d.
   */
  public static final int mtrl_tooltip_arrowSize = 0x7f070319;
  public static final int mtrl_tooltip_cornerSize = 0x7f07031a;
  public static final int mtrl_tooltip_minHeight = 0x7f07031b;
  public static final int mtrl_tooltip_minWidth = 0x7f07031c;
  public static final int mtrl_tooltip_padding = 0x7f07031d;
  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07031e;
  /**
   * notification_ starts at 0x31f, index 799, because 'no' sorts after 'mt'.
   * 'notification_top_pad' is a prefix of 'notification_top_pad_large_text', so they take 0x32c
   * and 0x32d in that order.
   */
  public static final int notification_action_icon_size = 0x7f07031f;
  public static final int notification_action_text_size = 0x7f070320;
  public static final int notification_big_circle_margin = 0x7f070321;
  public static final int notification_content_margin_start = 0x7f070322;
  public static final int notification_large_icon_height = 0x7f070323;
  public static final int notification_large_icon_width = 0x7f070324;
  public static final int notification_main_column_padding_top = 0x7f070325;
  public static final int notification_media_narrow_margin = 0x7f070326;
  public static final int notification_right_icon_size = 0x7f070327;
  public static final int notification_right_side_padding_top = 0x7f070328;
  public static final int notification_small_icon_background_padding = 0x7f070329;
  public static final int notification_small_icon_size_as_large = 0x7f07032a;
  public static final int notification_subtext_size = 0x7f07032b;
  public static final int notification_top_pad = 0x7f07032c;
  public static final int notification_top_pad_large_text = 0x7f07032d;
  /**
   * The novel_ entries run from 0x32e to 0x33c. 'notification' sorts before 'novel' because 't' is
   * below 'v' at the third character. Within novel_, the ad_ names lead and novel_view_height
   * closes the run at index 828.
   */
  public static final int novel_ad_encourage_entrance_height = 0x7f07032e;
  public static final int novel_ad_inspire_line_view_height = 0x7f07032f;
  public static final int novel_ad_line_height = 0x7f070330;
  public static final int novel_ad_line_margin = 0x7f070331;
  public static final int novel_ad_mask_line_margin = 0x7f070332;
  public static final int novel_ad_vertical_line_height = 0x7f070333;
  public static final int novel_ad_vertical_line_margin = 0x7f070334;
  public static final int novel_ad_view_height = 0x7f070335;
  public static final int novel_banner_line_view_height = 0x7f070336;
  public static final int novel_mask_line_margin = 0x7f070337;
  public static final int novel_page_ad_line_height = 0x7f070338;
  public static final int novel_page_ad_line_margin = 0x7f070339;
  public static final int novel_page_end_ad_height = 0x7f07033a;
  public static final int novel_recommend_book_header_line_height = 0x7f07033b;
  public static final int novel_view_height = 0x7f07033c;
  /**
   * pns_action_bar_height (0x33d) and the preference_ run (0x33e to 0x342) follow by 'pn' < 'pr'.
   * Inside preference_, 'icon_minWidth' sorts between 'dropdown' and 'seekbar' by their first
   * letters.
   */
  public static final int pns_action_bar_height = 0x7f07033d;
  public static final int preference_dropdown_padding_start = 0x7f07033e;
  public static final int preference_icon_minWidth = 0x7f07033f;
  public static final int preference_seekbar_padding_horizontal = 0x7f070340;
  public static final int preference_seekbar_padding_vertical = 0x7f070341;
  public static final int preference_seekbar_value_minWidth = 0x7f070342;
  public static final int reader_seek_bar_corner = 0x7f070343;
  public static final int reader_seek_bar_size = 0x7f070344;
  public static final int seek_bar_image = 0x7f070345;
  /**
   * Unlike the dp_ names, every sp_ name carries two digits, so letter order matches numeric order
   * here: sp_10 through sp_14 take 0x346 to 0x349, index 838 to 841. The values still hold
   * identifiers, not the numbers in the names.
   */
  public static final int sp_10 = 0x7f070346;
  public static final int sp_12 = 0x7f070347;
  public static final int sp_13 = 0x7f070348;
  public static final int sp_14 = 0x7f070349;
  /**
   * The stackoverview_ names take 0x34a to 0x352, split into stack_ and task_view_ sub-runs by the
   * letters 's' and 't'. The two percentage names sit where their text sorts, not together.
   */
  public static final int stackoverview_stack_bottom_padding = 0x7f07034a;
  public static final int stackoverview_stack_left_right_padding = 0x7f07034b;
  public static final int stackoverview_stack_overscroll_percentage = 0x7f07034c;
  public static final int stackoverview_stack_top_padding = 0x7f07034d;
  public static final int stackoverview_stack_top_shadow = 0x7f07034e;
  public static final int stackoverview_stack_width_padding_percentage = 0x7f07034f;
  public static final int stackoverview_task_view_remove_anim_translation_x = 0x7f070350;
  public static final int stackoverview_task_view_z_max = 0x7f070351;
  public static final int stackoverview_task_view_z_min = 0x7f070352;
  /**
   * tabs_height, test_mtrl_calendar_day_cornerSize and title_bar_height take 0x353, 0x354 and
   * 0x355, ordered by their second letters a, e and i. The tooltip_ run follows from 0x356.
   */
  public static final int tabs_height = 0x7f070353;
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f070354;
  public static final int title_bar_height = 0x7f070355;
  public static final int tooltip_corner_radius = 0x7f070356;
  public static final int tooltip_horizontal_padding = 0x7f070357;
  public static final int tooltip_margin = 0x7f070358;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f070359;
  public static final int tooltip_precise_anchor_threshold = 0x7f07035a;
  public static final int tooltip_vertical_padding = 0x7f07035b;
  public static final int tooltip_y_offset_non_touch = 0x7f07035c;
  public static final int tooltip_y_offset_touch = 0x7f07035d;
  /**
   * 'tooltip' sorts before 'top_view' because the third character is 'o' in one and 'p' in the
   * other, so this field follows the eight tooltip entries at index 862.
   */
  public static final int top_view_height = 0x7f07035e;
  /**
   * The tt_ names take 0x35f to 0x363. 'tt_' sorts ahead of 'ttdp' because at the third character
   * '_' (0x5F) is below 'd' (0x64), so these five come before the whole ttdp_ block.
   */
  public static final int tt_download_dialog_marginHorizontal = 0x7f07035f;
  public static final int tt_video_container_maxheight = 0x7f070360;
  public static final int tt_video_container_minheight = 0x7f070361;
  public static final int tt_video_cover_padding_horizon = 0x7f070362;
  public static final int tt_video_cover_padding_vertical = 0x7f070363;
  /**
   * The ttdp_ block spans 0x364 (index 868) to 0x3ec (index 1004), 137 values. Many names come in
   * pairs where a base is followed directly by the same name plus _xl, as comment_goto_icon_size
   * (0x365) and comment_goto_icon_size_xl (0x366) show.
   */
  public static final int ttdp_author2_cover_height = 0x7f070364;
  public static final int ttdp_comment_goto_icon_size = 0x7f070365;
  public static final int ttdp_comment_goto_icon_size_xl = 0x7f070366;
  public static final int ttdp_comment_other = 0x7f070367;
  public static final int ttdp_cps_tabs_text_normal_size = 0x7f070368;
  public static final int ttdp_cps_tabs_text_selected_size = 0x7f070369;
  public static final int ttdp_default_loading_side = 0x7f07036a;
  public static final int ttdp_dimen_grid_item_height = 0x7f07036b;
  public static final int ttdp_dimen_report_btn_height = 0x7f07036c;
  public static final int ttdp_dimen_report_btn_text_size = 0x7f07036d;
  public static final int ttdp_dimen_report_btn_width = 0x7f07036e;
  public static final int ttdp_dimen_report_et_limit_text_size = 0x7f07036f;
  public static final int ttdp_dimen_report_split_line_height = 0x7f070370;
  public static final int ttdp_dimen_report_text_size = 0x7f070371;
  public static final int ttdp_dislike_detail_default_bar_height = 0x7f070372;
  public static final int ttdp_dislike_dialog_arrow_shift = 0x7f070373;
  public static final int ttdp_dislike_dialog_max_width = 0x7f070374;
  public static final int ttdp_dislike_dialog_radius = 0x7f070375;
  public static final int ttdp_dislike_dialog_tobar_space = 0x7f070376;
  public static final int ttdp_dislike_feed_item_horizontal_margin = 0x7f070377;
  public static final int ttdp_dislike_list_item_horizontal_outside_padding = 0x7f070378;
  public static final int ttdp_home_page_cover_offset = 0x7f070379;
  public static final int ttdp_home_page_title_height = 0x7f07037a;
  public static final int ttdp_input_hint_text_size = 0x7f07037b;
  public static final int ttdp_input_hint_text_size_xl = 0x7f07037c;
  public static final int ttdp_input_icon_pen_size = 0x7f07037d;
  public static final int ttdp_input_icon_pen_size_xl = 0x7f07037e;
  public static final int ttdp_iv_input_text_size = 0x7f07037f;
  public static final int ttdp_iv_input_text_size_xl = 0x7f070380;
  public static final int ttdp_iv_submit_icon_size = 0x7f070381;
  public static final int ttdp_native_ad_button_radius = 0x7f070382;
  public static final int ttdp_native_ad_click_area_radius = 0x7f070383;
  public static final int ttdp_news_big_image_height = 0x7f070384;
  public static final int ttdp_news_channel_text_size = 0x7f070385;
  public static final int ttdp_news_comment_margin_left = 0x7f070386;
  public static final int ttdp_news_detail_favor_img_height = 0x7f070387;
  public static final int ttdp_news_detail_favor_img_height_xl = 0x7f070388;
  public static final int ttdp_news_detail_favor_img_width = 0x7f070389;
  public static final int ttdp_news_detail_favor_img_width_xl = 0x7f07038a;
  public static final int ttdp_news_detail_like_divide_line_height = 0x7f07038b;
  public static final int ttdp_news_detail_like_divide_line_width = 0x7f07038c;
  public static final int ttdp_news_detail_like_img_height = 0x7f07038d;
  public static final int ttdp_news_detail_like_img_height_xl = 0x7f07038e;
  public static final int ttdp_news_detail_like_layout_height = 0x7f07038f;
  public static final int ttdp_news_detail_like_margin = 0x7f070390;
  public static final int ttdp_news_detail_like_text_size = 0x7f070391;
  public static final int ttdp_news_detail_search_text_item_size = 0x7f070392;
  public static final int ttdp_news_detail_search_text_item_size_xl = 0x7f070393;
  public static final int ttdp_news_detail_search_title = 0x7f070394;
  public static final int ttdp_news_detail_search_title_xl = 0x7f070395;
  public static final int ttdp_news_detail_share_img_height = 0x7f070396;
  public static final int ttdp_news_detail_share_img_height_xl = 0x7f070397;
  public static final int ttdp_news_detail_share_img_width = 0x7f070398;
  public static final int ttdp_news_detail_share_img_width_xl = 0x7f070399;
  public static final int ttdp_news_detail_text_sub_title = 0x7f07039a;
  public static final int ttdp_news_detail_text_sub_title_xl = 0x7f07039b;
  public static final int ttdp_news_detail_text_title = 0x7f07039c;
  public static final int ttdp_news_detail_text_title_xl = 0x7f07039d;
  public static final int ttdp_news_detail_video_ad_title = 0x7f07039e;
  public static final int ttdp_news_detail_video_ad_title_xl = 0x7f07039f;
  public static final int ttdp_news_detail_video_close_ad = 0x7f0703a0;
  public static final int ttdp_news_detail_video_close_ad_xl = 0x7f0703a1;
  public static final int ttdp_news_detail_video_name_title = 0x7f0703a2;
  public static final int ttdp_news_detail_video_name_title_xl = 0x7f0703a3;
  public static final int ttdp_news_detail_video_pt_time = 0x7f0703a4;
  public static final int ttdp_news_detail_video_pt_time_xl = 0x7f0703a5;
  public static final int ttdp_news_detail_video_title = 0x7f0703a6;
  public static final int ttdp_news_detail_video_title_xl = 0x7f0703a7;
  public static final int ttdp_news_detail_video_view_more = 0x7f0703a8;
  public static final int ttdp_news_detail_video_view_more_xl = 0x7f0703a9;
  public static final int ttdp_news_dislike_height = 0x7f0703aa;
  public static final int ttdp_news_dislike_margin_right = 0x7f0703ab;
  public static final int ttdp_news_dislike_width = 0x7f0703ac;
  public static final int ttdp_news_error_toast_width = 0x7f0703ad;
  public static final int ttdp_news_image_rect_round_radius = 0x7f0703ae;
  public static final int ttdp_news_item_divider_height = 0x7f0703af;
  public static final int ttdp_news_no_network_icon_height = 0x7f0703b0;
  public static final int ttdp_news_no_network_icon_width = 0x7f0703b1;
  public static final int ttdp_news_no_network_text_margin_top = 0x7f0703b2;
  public static final int ttdp_news_no_network_text_size = 0x7f0703b3;
  public static final int ttdp_news_no_update_toast_width = 0x7f0703b4;
  public static final int ttdp_news_small_image_layout_height = 0x7f0703b5;
  public static final int ttdp_news_small_image_margin_left = 0x7f0703b6;
  public static final int ttdp_news_small_image_width = 0x7f0703b7;
  public static final int ttdp_news_small_image_width_xl = 0x7f0703b8;
  public static final int ttdp_news_small_video_duration_bg_height = 0x7f0703b9;
  public static final int ttdp_news_small_video_duration_bg_height_xl = 0x7f0703ba;
  public static final int ttdp_news_source_margin_bottom = 0x7f0703bb;
  public static final int ttdp_news_source_margin_top = 0x7f0703bc;
  public static final int ttdp_news_source_text_size = 0x7f0703bd;
  public static final int ttdp_news_source_text_size_xl = 0x7f0703be;
  public static final int ttdp_news_three_image_height = 0x7f0703bf;
  public static final int ttdp_news_three_image_height_xl = 0x7f0703c0;
  public static final int ttdp_news_three_image_margin_left = 0x7f0703c1;
  public static final int ttdp_news_title_margin_left = 0x7f0703c2;
  public static final int ttdp_news_title_margin_top = 0x7f0703c3;
  public static final int ttdp_news_title_text_size = 0x7f0703c4;
  public static final int ttdp_news_title_text_size_xl = 0x7f0703c5;
  public static final int ttdp_news_toast_height = 0x7f0703c6;
  public static final int ttdp_news_toast_layout_height = 0x7f0703c7;
  public static final int ttdp_news_toast_text_size = 0x7f0703c8;
  public static final int ttdp_news_toast_text_size_xl = 0x7f0703c9;
  public static final int ttdp_news_update_toast_width = 0x7f0703ca;
  public static final int ttdp_news_video_duration_bg_height = 0x7f0703cb;
  public static final int ttdp_news_video_duration_bg_width = 0x7f0703cc;
  public static final int ttdp_news_video_duration_bg_width_xl = 0x7f0703cd;
  public static final int ttdp_news_video_duration_margin_bottom = 0x7f0703ce;
  public static final int ttdp_news_video_duration_margin_right = 0x7f0703cf;
  public static final int ttdp_news_video_duration_text_size = 0x7f0703d0;
  public static final int ttdp_news_video_duration_text_size_xl = 0x7f0703d1;
  public static final int ttdp_news_video_play_size = 0x7f0703d2;
  /**
   * This _xl name has no base name without the suffix in this class, so it sits directly after
   * ttdp_news_video_play_size at 0x3d3. A name ending in _xl does not by itself mean that a
   * matching field exists.
   */
  public static final int ttdp_refresh_load_more_text_size_xl = 0x7f0703d3;
  public static final int ttdp_status_text_view_size = 0x7f0703d4;
  public static final int ttdp_status_text_view_size_xl = 0x7f0703d5;
  public static final int ttdp_toast_text_size_default = 0x7f0703d6;
  public static final int ttdp_toast_text_size_xl = 0x7f0703d7;
  public static final int ttdp_tv_comment_count_text_size = 0x7f0703d8;
  public static final int ttdp_tv_comment_count_text_size_xl = 0x7f0703d9;
  public static final int ttdp_video_card_dislike_height = 0x7f0703da;
  public static final int ttdp_video_card_dislike_width = 0x7f0703db;
  public static final int ttdp_video_card_footer_width = 0x7f0703dc;
  public static final int ttdp_video_card_item_divider_width = 0x7f0703dd;
  public static final int ttdp_video_card_item_height = 0x7f0703de;
  public static final int ttdp_video_card_item_offset = 0x7f0703df;
  public static final int ttdp_video_card_item_shadow_height = 0x7f0703e0;
  public static final int ttdp_video_card_item_width = 0x7f0703e1;
  public static final int ttdp_video_card_iv_margin_top = 0x7f0703e2;
  public static final int ttdp_video_card_iv_round_radius = 0x7f0703e3;
  public static final int ttdp_video_card_load_text_size = 0x7f0703e4;
  public static final int ttdp_video_card_margin = 0x7f0703e5;
  public static final int ttdp_video_card_margin_bottom = 0x7f0703e6;
  public static final int ttdp_video_card_refresh_anim_height = 0x7f0703e7;
  public static final int ttdp_video_card_refresh_anim_width = 0x7f0703e8;
  public static final int ttdp_video_card_refresh_text_margin_left = 0x7f0703e9;
  public static final int ttdp_video_card_text_size = 0x7f0703ea;
  public static final int ttdp_video_card_text_size_xl = 0x7f0703eb;
  public static final int ttdp_video_single_card_item_shadow_height = 0x7f0703ec;
  /**
   * The ucrop_ block takes 0x3ed to 0x402, index 1005 to 1026. Its names group by their second
   * word (default, height, margin, padding, progress, size, text, width), which fixes their order.
   */
  public static final int ucrop_default_crop_frame_stoke_width = 0x7f0703ed;
  public static final int ucrop_default_crop_grid_stoke_width = 0x7f0703ee;
  public static final int ucrop_default_crop_logo_size = 0x7f0703ef;
  public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0703f0;
  public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f0703f1;
  public static final int ucrop_default_crop_rect_min_size = 0x7f0703f2;
  public static final int ucrop_height_crop_aspect_ratio_text = 0x7f0703f3;
  public static final int ucrop_height_divider_shadow = 0x7f0703f4;
  public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f0703f5;
  public static final int ucrop_height_wrapper_controls = 0x7f0703f6;
  public static final int ucrop_height_wrapper_states = 0x7f0703f7;
  public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f0703f8;
  public static final int ucrop_margin_top_controls_text = 0x7f0703f9;
  public static final int ucrop_margin_top_widget_text = 0x7f0703fa;
  public static final int ucrop_padding_crop_frame = 0x7f0703fb;
  public static final int ucrop_progress_size = 0x7f0703fc;
  public static final int ucrop_size_dot_scale_text_view = 0x7f0703fd;
  public static final int ucrop_size_wrapper_rotate_button = 0x7f0703fe;
  public static final int ucrop_text_size_controls_text = 0x7f0703ff;
  public static final int ucrop_text_size_widget_text = 0x7f070400;
  public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f070401;
  public static final int ucrop_width_middle_wheel_progress_line = 0x7f070402;
  /**
   * The video_ names take 0x403 and 0x404, ordered progress then volume by letter, and sit after
   * ucrop_ because 'u' is below 'v'.
   */
  public static final int video_progress_dialog_margin_top = 0x7f070403;
  public static final int video_volume_dialog_margin_left = 0x7f070404;
  /**
   * This is the last entry, at 0x405, index 1029, so the class holds 1030 fields. Its decimal
   * value is 2131165184 + 1029 = 2131166213. It closes the sequence because 'z' is the highest
   * first letter used.
   */
  public static final int zxl_flashlight_margin_top = 0x7f070405;
}
