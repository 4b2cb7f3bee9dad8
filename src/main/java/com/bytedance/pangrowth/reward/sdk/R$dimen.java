/*
 * Holds Android dimension resource ids as named int constants, so code can refer to a size by name
 * instead of by a raw number. Each value follows Android's resource id layout 0xPPTTEEEE: the high
 * byte 0x7f is the package, the next byte 0x07 is the resource type shared by every field here,
 * and the low 16 bits are the entry index. Ids rise in the same order as the field names and no
 * two fields share a value, so entries left out of this class show up as jumps between
 * neighbouring values. There is no state or behaviour; callers read the constants.
 */
package com.bytedance.pangrowth.reward.sdk;

/**
 * Silences every compiler warning for the class, so warnings about these constants never show up
 * in a build.
 */
@SuppressWarnings("all")
public final class R$dimen {

  /**
   * Worked example of the id layout: 0x7f070011 splits into package 0x7f, type 0x07 and entry
   * 0x0011, which is 17. Entry 17 is the lowest index in this class.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070011;

  /**
   * Entry 0x0012 (18), one above its neighbour because the names sort next to each other. Adjacent
   * values are an effect of sorting, so code must never derive one id by adding an offset to
   * another.
   */
  public static final int abc_action_bar_content_inset_with_nav = 0x7f070012;

  public static final int abc_action_bar_default_height_material = 0x7f070013;

  public static final int abc_action_bar_default_padding_end_material = 0x7f070014;

  public static final int abc_action_bar_default_padding_start_material = 0x7f070015;

  public static final int abc_action_bar_elevation_material = 0x7f070016;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070017;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070018;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070019;

  /**
   * Entries 0x1a and 0x1b follow the same alphabetical run as the lines above, so
   * stacked_max_height sorts before stacked_tab_max_width.
   */
  public static final int abc_action_bar_stacked_max_height = 0x7f07001a;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07001b;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07001c;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07001d;

  public static final int abc_action_button_min_height_material = 0x7f07001e;

  public static final int abc_action_button_min_width_material = 0x7f07001f;

  public static final int abc_action_button_min_width_overflow_material = 0x7f070020;

  /**
   * The alert-dialog pair takes entries 0x21 and 0x22 without a gap, as do all fields from here to
   * the end of the abc group.
   */
  public static final int abc_alert_dialog_button_bar_height = 0x7f070021;

  public static final int abc_alert_dialog_button_dimen = 0x7f070022;

  public static final int abc_button_inset_horizontal_material = 0x7f070023;

  public static final int abc_button_inset_vertical_material = 0x7f070024;

  public static final int abc_button_padding_horizontal_material = 0x7f070025;

  public static final int abc_button_padding_vertical_material = 0x7f070026;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f070027;

  /**
   * The mixed-case name is kept as it stands, because the field name has to match the resource
   * name exactly. Renaming it would break every reference to it.
   */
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
   * The dark and light variants sit at 0x38 and 0x39 because their names differ only in the last
   * word. They are separate ids, and picking the wrong one loads the other variant's value.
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

  /**
   * big, medium and small sort alphabetically, not by size, so 0x4c, 0x4d and 0x4e say nothing
   * about how large each dimension is.
   */
  public static final int abc_star_big = 0x7f07004c;

  public static final int abc_star_medium = 0x7f07004d;

  public static final int abc_star_small = 0x7f07004e;

  public static final int abc_switch_padding = 0x7f07004f;

  /**
   * From here to 0x61 the text-size fields run without a gap. Each id is still resolved on its
   * own, so a numeric order among the sizes cannot be read from the ids.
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

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07005f;

  public static final int abc_text_size_title_material = 0x7f070060;

  /**
   * 0x61 (97) is the last abc entry. The next field starts at 0x67, so entries 0x62 to 0x66 have
   * no field in this class.
   */
  public static final int abc_text_size_title_material_toolbar = 0x7f070061;

  /**
   * First cardview entry at 0x67 (103), after the five-entry gap that follows the abc group.
   */
  public static final int cardview_compat_inset_shadow = 0x7f070067;

  public static final int cardview_default_elevation = 0x7f070068;

  public static final int cardview_default_radius = 0x7f070069;

  /**
   * The value jumps from 0x69 to 0x6b here, so entry 0x6a, which falls alphabetically between
   * cardview_default_radius and this name, has no constant in this class.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f07006b;

  public static final int compat_button_inset_vertical_material = 0x7f07006c;

  public static final int compat_button_padding_horizontal_material = 0x7f07006d;

  public static final int compat_button_padding_vertical_material = 0x7f07006e;

  public static final int compat_control_corner_material = 0x7f07006f;

  public static final int compat_notification_large_icon_max_height = 0x7f070070;

  public static final int compat_notification_large_icon_max_width = 0x7f070071;

  /**
   * Jumps from 0x71 (113) to 0x74 (116), leaving 0x72 and 0x73 without fields before the design
   * group begins.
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

  /**
   * Entry 0x7d is skipped between item_min_width (0x7c) and margin (0x7e). Do not assume the
   * bottom-navigation ids are contiguous.
   */
  public static final int design_bottom_navigation_margin = 0x7f07007e;

  public static final int design_bottom_navigation_shadow_height = 0x7f07007f;

  public static final int design_bottom_navigation_text_size = 0x7f070080;

  /**
   * Jumps from 0x80 to 0x82, leaving 0x81 without a field between the bottom-navigation and
   * bottom-sheet entries.
   */
  public static final int design_bottom_sheet_modal_elevation = 0x7f070082;

  public static final int design_bottom_sheet_peek_height_min = 0x7f070083;

  /**
   * The fab entries from 0x84 to 0x8a are contiguous and follow alphabetical order: border_width,
   * elevation, image_size, size_mini, size_normal, then the two translation values.
   */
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

  /**
   * Jumps from 0x93 to 0x95, so the snackbar entries have one hole at 0x94.
   */
  public static final int design_snackbar_background_corner_radius = 0x7f070095;

  public static final int design_snackbar_elevation = 0x7f070096;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f070097;

  public static final int design_snackbar_max_width = 0x7f070098;

  public static final int design_snackbar_min_width = 0x7f070099;

  public static final int design_snackbar_padding_horizontal = 0x7f07009a;

  public static final int design_snackbar_padding_vertical = 0x7f07009b;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f07009c;

  public static final int design_snackbar_text_size = 0x7f07009d;

  public static final int design_tab_max_width = 0x7f07009e;

  public static final int design_tab_scrollable_min_width = 0x7f07009f;

  public static final int design_tab_text_size = 0x7f0700a0;

  public static final int design_tab_text_size_2line = 0x7f0700a1;

  public static final int design_textinput_caption_translate_y = 0x7f0700a2;

  /**
   * This unprefixed pair (0xa3, 0xa4) is distinct from the abc_disabled_alpha pair at 0x38 and
   * 0x39. The names resemble each other, but the ids point at different entries.
   */
  public static final int disabled_alpha_material_dark = 0x7f0700a3;

  public static final int disabled_alpha_material_light = 0x7f0700a4;

  /**
   * Jumps from 0xa4 (164) to 0xcb (203), the largest gap so far, with 38 entries between the two
   * that have no field here.
   */
  public static final int fastscroll_default_thickness = 0x7f0700cb;

  public static final int fastscroll_margin = 0x7f0700cc;

  public static final int fastscroll_minimum_range = 0x7f0700cd;

  /**
   * Jumps again, from 0xcd (205) to 0x154 (340), leaving 134 entries without fields before the
   * highlight group.
   */
  public static final int highlight_alpha_material_colored = 0x7f070154;

  public static final int highlight_alpha_material_dark = 0x7f070155;

  public static final int highlight_alpha_material_light = 0x7f070156;

  public static final int hint_alpha_material_dark = 0x7f070157;

  public static final int hint_alpha_material_light = 0x7f070158;

  public static final int hint_pressed_alpha_material_dark = 0x7f070159;

  public static final int hint_pressed_alpha_material_light = 0x7f07015a;

  /**
   * The item_touch_helper ids 0x15b to 0x15d continue straight on from the hint group.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07015b;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07015c;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f07015d;

  /**
   * Jumps from 0x15d (349) to 0x266 (614). The two mohist_utility entries that follow are the only
   * fields in that stretch.
   */
  public static final int mohist_utility_large_pad_min_height = 0x7f070266;

  public static final int mohist_utility_large_pad_min_width = 0x7f070267;

  /**
   * This camelCase name gets 0x275, ahead of the fab_cradle names at 0x277, because uppercase 'O'
   * (0x4f) sorts before underscore (0x5f). Entry 0x276 has no field.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070275;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070277;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070278;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070279;

  public static final int mtrl_bottomappbar_height = 0x7f07027a;

  public static final int mtrl_btn_corner_radius = 0x7f07027b;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f07027c;

  public static final int mtrl_btn_disabled_elevation = 0x7f07027d;

  /**
   * The btn elevation and z entries interleave alphabetically (disabled_elevation 0x27d,
   * disabled_z 0x27e, elevation 0x27f, focused_z 0x280), so related values are not grouped by
   * meaning.
   */
  public static final int mtrl_btn_disabled_z = 0x7f07027e;

  public static final int mtrl_btn_elevation = 0x7f07027f;

  public static final int mtrl_btn_focused_z = 0x7f070280;

  public static final int mtrl_btn_hovered_z = 0x7f070281;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f070282;

  public static final int mtrl_btn_icon_padding = 0x7f070283;

  public static final int mtrl_btn_inset = 0x7f070284;

  /**
   * Its name sits among sizes and paddings, but the field only holds an id. The kind of value it
   * resolves to is set by the resource table, not here.
   */
  public static final int mtrl_btn_letter_spacing = 0x7f070285;

  public static final int mtrl_btn_padding_bottom = 0x7f070286;

  public static final int mtrl_btn_padding_left = 0x7f070287;

  public static final int mtrl_btn_padding_right = 0x7f070288;

  public static final int mtrl_btn_padding_top = 0x7f070289;

  public static final int mtrl_btn_pressed_z = 0x7f07028a;

  /**
   * Skips 0x28b between pressed_z (0x28a) and stroke_size (0x28c).
   */
  public static final int mtrl_btn_stroke_size = 0x7f07028c;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f07028d;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f07028e;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f07028f;

  public static final int mtrl_btn_text_size = 0x7f070290;

  public static final int mtrl_btn_z = 0x7f070291;

  /**
   * Jumps from 0x291 (657) to 0x2c0 (704), leaving 46 entries without fields before the card
   * group.
   */
  public static final int mtrl_card_elevation = 0x7f0702c0;

  public static final int mtrl_card_spacing = 0x7f0702c1;

  public static final int mtrl_chip_pressed_translation_z = 0x7f0702c2;

  public static final int mtrl_chip_text_size = 0x7f0702c3;

  /**
   * Jumps from 0x2c3 to 0x2d9. The two fab translation fields below then skip 0x2da, so the fab
   * entries are not contiguous either.
   */
  public static final int mtrl_fab_elevation = 0x7f0702d9;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0702db;

  public static final int mtrl_fab_translation_z_pressed = 0x7f0702dc;

  /**
   * Jumps from 0x2dc to 0x2e7 before the three navigation entries.
   */
  public static final int mtrl_navigation_elevation = 0x7f0702e7;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0702e8;

  public static final int mtrl_navigation_item_icon_padding = 0x7f0702e9;

  /**
   * Jumps from 0x2e9 to 0x309. The next field skips 0x30a, and the text-input block after that
   * starts only at 0x30f.
   */
  public static final int mtrl_snackbar_background_corner_radius = 0x7f070309;

  public static final int mtrl_snackbar_margin = 0x7f07030b;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07030f;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f070310;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070311;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f070312;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070313;

  /**
   * Jumps from 0x313 to 0x316, and the toolbar field after it jumps again to 0x318.
   */
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070316;

  public static final int mtrl_toolbar_default_height = 0x7f070318;

  /**
   * Jumps from 0x318 to 0x31f (799). The notification entries that follow run without a gap up to
   * 0x32d.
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
   * Jumps from 0x32d (813) to 0x356 (854) before the tooltip group, which then runs contiguously
   * to 0x35d.
   */
  public static final int tooltip_corner_radius = 0x7f070356;

  public static final int tooltip_horizontal_padding = 0x7f070357;

  public static final int tooltip_margin = 0x7f070358;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f070359;

  public static final int tooltip_precise_anchor_threshold = 0x7f07035a;

  public static final int tooltip_vertical_padding = 0x7f07035b;

  public static final int tooltip_y_offset_non_touch = 0x7f07035c;

  public static final int tooltip_y_offset_touch = 0x7f07035d;

  /**
   * Starts the last group at 0x364 (868). From here to the end of the class every value goes up by
   * exactly one. 0x3ec minus 0x364 is 136, plus one gives 137 entries, which matches the 137
   * fields from here down.
   */
  public static final int ttdp_author2_cover_height = 0x7f070364;

  public static final int ttdp_comment_goto_icon_size = 0x7f070365;

  /**
   * A field ending in _xl sorts straight after its base name, so each such pair takes neighbouring
   * ids, here 0x365 and 0x366. They are still separate ids, and a caller chooses one explicitly.
   */
  public static final int ttdp_comment_goto_icon_size_xl = 0x7f070366;

  public static final int ttdp_comment_other = 0x7f070367;

  public static final int ttdp_cps_tabs_text_normal_size = 0x7f070368;

  public static final int ttdp_cps_tabs_text_selected_size = 0x7f070369;

  public static final int ttdp_default_loading_side = 0x7f07036a;

  /**
   * The dimen_report fields (0x36c to 0x371) sort together because they share that prefix, not
   * because they are looked up together.
   */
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

  /**
   * The favor image height and width pairs interleave with their _xl variants (0x387 to 0x38a), so
   * height, height_xl, width and width_xl each have their own id.
   */
  public static final int ttdp_news_detail_favor_img_height = 0x7f070387;

  public static final int ttdp_news_detail_favor_img_height_xl = 0x7f070388;

  public static final int ttdp_news_detail_favor_img_width = 0x7f070389;

  public static final int ttdp_news_detail_favor_img_width_xl = 0x7f07038a;

  public static final int ttdp_news_detail_like_divide_line_height = 0x7f07038b;

  /**
   * The divide_line height and width take 0x38b and 0x38c. Sizes along different axes are separate
   * resources, each resolved on its own.
   */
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

  /**
   * From here to 0x3a9 the video fields come strictly in base and _xl pairs, each _xl one above
   * its base name.
   */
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

  /**
   * Has its base partner at 0x3b7 just above. The duration_bg height pair that follows takes 0x3b9
   * and 0x3ba in the same way.
   */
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
   * Unlike most _xl fields in this group, this one has no base-named partner in the class. Its id
   * 0x3d3 sits directly after the video play size at 0x3d2.
   */
  public static final int ttdp_refresh_load_more_text_size_xl = 0x7f0703d3;

  public static final int ttdp_status_text_view_size = 0x7f0703d4;

  public static final int ttdp_status_text_view_size_xl = 0x7f0703d5;

  /**
   * The default and _xl toast sizes take 0x3d6 and 0x3d7. The _default suffix is only part of the
   * name and gets no special treatment.
   */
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

  /**
   * item_width at 0x3e1 is separate from the item_height, item_offset and shadow fields above it,
   * even though they all describe the same card item.
   */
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

  /**
   * The last and highest id in the class: 0x7f0703ec has entry 0x03ec, which is 1004. Entries 17
   * to 1004 span 988 slots, and 358 of them have fields here.
   */
  public static final int ttdp_video_single_card_item_shadow_height = 0x7f0703ec;
}
