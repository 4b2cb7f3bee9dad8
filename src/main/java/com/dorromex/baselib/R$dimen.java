/*
 * Maps 467 names to distinct int values that serve as identifiers for dimension resources, and the
 * values rise strictly from the first field to the last, falling into unbroken runs that follow
 * the name prefixes. There are no methods and no mutable state: callers read a field by its
 * qualified name and use the number as a lookup key, so data only flows outward. Each field is
 * static, final and set from an int literal, which makes it a compile-time constant that Java
 * copies into every class referring to it when that class is compiled. So no loading order or
 * setup call is needed before use, but a changed value here reaches other classes only after they
 * are recompiled too.
 */
package com.dorromex.baselib;

/**
 * Being final, the class cannot be extended. With no declared constructor, Java supplies a public
 * no-argument one, though no instance is needed because every member is static. The dollar sign is
 * a legal identifier character, so R$dimen is the class's whole simple name and must be spelled
 * that way in imports and qualified references.
 */
public final class R$dimen {
    /**
     * Font01 through Font09 hold nine consecutive values, 2131165184 to 2131165192, so Font09
     * equals Font01 plus 8, and Font01 is the smallest value in the class. Names that begin with
     * an upper-case letter come before lower-case ones in character order, which places this run
     * first while the values still ascend.
     */
    public static final int Font01 = 2131165184;
    public static final int Font02 = 2131165185;
    public static final int Font03 = 2131165186;
    public static final int Font04 = 2131165187;
    public static final int Font05 = 2131165188;
    public static final int Font06 = 2131165189;
    public static final int Font07 = 2131165190;
    public static final int Font08 = 2131165191;
    public static final int Font09 = 2131165192;
    /**
     * The value jumps here from 2131165192 to 2131165201, a step of 9, so identifiers are not
     * contiguous between groups. Adding 1 to one field's value can give a number that no field in
     * this class holds. From this field to abc_text_size_title_material_toolbar, the 81 abc_
     * entries run without a break, since 2131165281 minus 2131165201 is 80.
     */
    public static final int abc_action_bar_content_inset_material = 2131165201;
    public static final int abc_action_bar_content_inset_with_nav = 2131165202;
    public static final int abc_action_bar_default_height_material = 2131165203;
    public static final int abc_action_bar_default_padding_end_material = 2131165204;
    public static final int abc_action_bar_default_padding_start_material = 2131165205;
    public static final int abc_action_bar_elevation_material = 2131165206;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165207;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165208;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165209;
    public static final int abc_action_bar_stacked_max_height = 2131165210;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165211;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165212;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165213;
    public static final int abc_action_button_min_height_material = 2131165214;
    public static final int abc_action_button_min_width_material = 2131165215;
    public static final int abc_action_button_min_width_overflow_material = 2131165216;
    public static final int abc_alert_dialog_button_bar_height = 2131165217;
    public static final int abc_alert_dialog_button_dimen = 2131165218;
    /**
     * abc_button_inset_horizontal_material holds 2131165219, and the other three abc_button_
     * fields follow it at 2131165220 to 2131165222. Each has a compat_button_ namesake further
     * down with a value 72 higher, for example 2131165291 for the horizontal inset, so the two
     * families never share an identifier.
     */
    public static final int abc_button_inset_horizontal_material = 2131165219;
    public static final int abc_button_inset_vertical_material = 2131165220;
    public static final int abc_button_padding_horizontal_material = 2131165221;
    public static final int abc_button_padding_vertical_material = 2131165222;
    public static final int abc_cascading_menus_min_smallest_width = 2131165223;
    public static final int abc_config_prefDialogWidth = 2131165224;
    public static final int abc_control_corner_material = 2131165225;
    public static final int abc_control_inset_material = 2131165226;
    public static final int abc_control_padding_material = 2131165227;
    public static final int abc_dialog_corner_radius_material = 2131165228;
    public static final int abc_dialog_fixed_height_major = 2131165229;
    public static final int abc_dialog_fixed_height_minor = 2131165230;
    public static final int abc_dialog_fixed_width_major = 2131165231;
    public static final int abc_dialog_fixed_width_minor = 2131165232;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165233;
    public static final int abc_dialog_list_padding_top_no_title = 2131165234;
    public static final int abc_dialog_min_width_major = 2131165235;
    public static final int abc_dialog_min_width_minor = 2131165236;
    public static final int abc_dialog_padding_material = 2131165237;
    public static final int abc_dialog_padding_top_material = 2131165238;
    public static final int abc_dialog_title_divider_material = 2131165239;
    public static final int abc_disabled_alpha_material_dark = 2131165240;
    public static final int abc_disabled_alpha_material_light = 2131165241;
    public static final int abc_dropdownitem_icon_width = 2131165242;
    public static final int abc_dropdownitem_text_padding_left = 2131165243;
    public static final int abc_dropdownitem_text_padding_right = 2131165244;
    public static final int abc_edit_text_inset_bottom_material = 2131165245;
    public static final int abc_edit_text_inset_horizontal_material = 2131165246;
    public static final int abc_edit_text_inset_top_material = 2131165247;
    public static final int abc_floating_window_z = 2131165248;
    public static final int abc_list_item_height_large_material = 2131165249;
    public static final int abc_list_item_height_material = 2131165250;
    public static final int abc_list_item_height_small_material = 2131165251;
    public static final int abc_list_item_padding_horizontal_material = 2131165252;
    public static final int abc_panel_menu_list_width = 2131165253;
    public static final int abc_progress_bar_height_material = 2131165254;
    public static final int abc_search_view_preferred_height = 2131165255;
    public static final int abc_search_view_preferred_width = 2131165256;
    public static final int abc_seekbar_track_background_height_material = 2131165257;
    public static final int abc_seekbar_track_progress_height_material = 2131165258;
    public static final int abc_select_dialog_padding_start_material = 2131165259;
    public static final int abc_star_big = 2131165260;
    public static final int abc_star_medium = 2131165261;
    public static final int abc_star_small = 2131165262;
    public static final int abc_switch_padding = 2131165263;
    /**
     * Every value in the class is distinct, so any of these fields can appear together as case
     * labels in one switch statement without a duplicate-label error. They can also be used
     * wherever Java requires a constant expression, such as annotation elements. For example,
     * abc_text_size_body_1_material (2131165264) and abc_text_size_body_2_material (2131165265)
     * can label neighbouring cases.
     */
    public static final int abc_text_size_body_1_material = 2131165264;
    public static final int abc_text_size_body_2_material = 2131165265;
    public static final int abc_text_size_button_material = 2131165266;
    public static final int abc_text_size_caption_material = 2131165267;
    public static final int abc_text_size_display_1_material = 2131165268;
    public static final int abc_text_size_display_2_material = 2131165269;
    public static final int abc_text_size_display_3_material = 2131165270;
    public static final int abc_text_size_display_4_material = 2131165271;
    public static final int abc_text_size_headline_material = 2131165272;
    public static final int abc_text_size_large_material = 2131165273;
    public static final int abc_text_size_medium_material = 2131165274;
    public static final int abc_text_size_menu_header_material = 2131165275;
    public static final int abc_text_size_menu_material = 2131165276;
    public static final int abc_text_size_small_material = 2131165277;
    public static final int abc_text_size_subhead_material = 2131165278;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165279;
    public static final int abc_text_size_title_material = 2131165280;
    public static final int abc_text_size_title_material_toolbar = 2131165281;
    /**
     * action_bar_size extends the abc_ run by one, to 2131165282, even though its name lacks that
     * prefix. The next field skips to 2131165285 and the one after that to 2131165287, so
     * neighbours here are 3 and 2 apart. Its value also differs from the 2131165203 held by
     * abc_action_bar_default_height_material, so the two names never refer to the same entry.
     */
    public static final int action_bar_size = 2131165282;
    public static final int appcompat_dialog_background_inset = 2131165285;
    /**
     * The three cardview_ fields take 2131165287 to 2131165289, and clock_face_margin_start
     * carries on at 2131165290 with no gap, although the names have unrelated prefixes. Adjacent
     * values follow only from the order of the names, not from any shared use.
     */
    public static final int cardview_compat_inset_shadow = 2131165287;
    public static final int cardview_default_elevation = 2131165288;
    public static final int cardview_default_radius = 2131165289;
    public static final int clock_face_margin_start = 2131165290;
    /**
     * The seven compat_ fields run from 2131165291 to 2131165297. This field and
     * abc_button_inset_horizontal_material differ only in prefix yet hold different values, so
     * replacing one name with the other in a caller selects a different entry. The same holds for
     * each compat_button_ and compat_control_ name and its abc_ counterpart.
     */
    public static final int compat_button_inset_horizontal_material = 2131165291;
    public static final int compat_button_inset_vertical_material = 2131165292;
    public static final int compat_button_padding_horizontal_material = 2131165293;
    public static final int compat_button_padding_vertical_material = 2131165294;
    public static final int compat_control_corner_material = 2131165295;
    public static final int compat_notification_large_icon_max_height = 2131165296;
    public static final int compat_notification_large_icon_max_width = 2131165297;
    /**
     * default_dimension sits at 2131165299, two above the 2131165297 of
     * compat_notification_large_icon_max_width, and design_appbar_elevation follows at 2131165300.
     * This lone field therefore has a step of 2 before it and a step of 1 after it.
     */
    public static final int default_dimension = 2131165299;
    /**
     * From here through disabled_alpha_material_light, the 49 fields are consecutive, 2131165300
     * to 2131165348. The run covers the design_ names and the two unprefixed disabled_alpha_
     * entries, which follow them because "desi" sorts before "disa".
     */
    public static final int design_appbar_elevation = 2131165300;
    public static final int design_bottom_navigation_active_item_max_width = 2131165301;
    public static final int design_bottom_navigation_active_item_min_width = 2131165302;
    public static final int design_bottom_navigation_active_text_size = 2131165303;
    public static final int design_bottom_navigation_elevation = 2131165304;
    public static final int design_bottom_navigation_height = 2131165305;
    public static final int design_bottom_navigation_icon_size = 2131165306;
    public static final int design_bottom_navigation_item_max_width = 2131165307;
    public static final int design_bottom_navigation_item_min_width = 2131165308;
    public static final int design_bottom_navigation_label_padding = 2131165309;
    public static final int design_bottom_navigation_margin = 2131165310;
    public static final int design_bottom_navigation_shadow_height = 2131165311;
    public static final int design_bottom_navigation_text_size = 2131165312;
    public static final int design_bottom_sheet_elevation = 2131165313;
    public static final int design_bottom_sheet_modal_elevation = 2131165314;
    public static final int design_bottom_sheet_peek_height_min = 2131165315;
    public static final int design_fab_border_width = 2131165316;
    public static final int design_fab_elevation = 2131165317;
    public static final int design_fab_image_size = 2131165318;
    public static final int design_fab_size_mini = 2131165319;
    public static final int design_fab_size_normal = 2131165320;
    public static final int design_fab_translation_z_hovered_focused = 2131165321;
    public static final int design_fab_translation_z_pressed = 2131165322;
    public static final int design_navigation_elevation = 2131165323;
    public static final int design_navigation_icon_padding = 2131165324;
    public static final int design_navigation_icon_size = 2131165325;
    public static final int design_navigation_item_horizontal_padding = 2131165326;
    public static final int design_navigation_item_icon_padding = 2131165327;
    public static final int design_navigation_max_width = 2131165328;
    public static final int design_navigation_padding_bottom = 2131165329;
    public static final int design_navigation_separator_vertical_padding = 2131165330;
    public static final int design_snackbar_action_inline_max_width = 2131165331;
    /**
     * design_snackbar_action_text_color_alpha holds 2131165332, while
     * mtrl_snackbar_action_text_color_alpha further down holds 2131165960. The two names end alike
     * but are separate identifiers, and code that reads one receives nothing tied to the other.
     */
    public static final int design_snackbar_action_text_color_alpha = 2131165332;
    public static final int design_snackbar_background_corner_radius = 2131165333;
    public static final int design_snackbar_elevation = 2131165334;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165335;
    public static final int design_snackbar_max_width = 2131165336;
    public static final int design_snackbar_min_width = 2131165337;
    public static final int design_snackbar_padding_horizontal = 2131165338;
    public static final int design_snackbar_padding_vertical = 2131165339;
    public static final int design_snackbar_padding_vertical_2lines = 2131165340;
    public static final int design_snackbar_text_size = 2131165341;
    public static final int design_tab_max_width = 2131165342;
    public static final int design_tab_scrollable_min_width = 2131165343;
    public static final int design_tab_text_size = 2131165344;
    /**
     * design_tab_text_size_2line follows design_tab_text_size directly, at 2131165345 after
     * 2131165344, because a name that extends another sorts right after it in this list.
     */
    public static final int design_tab_text_size_2line = 2131165345;
    public static final int design_textinput_caption_translate_y = 2131165346;
    /**
     * Apart from the abc_ prefix, this name and disabled_alpha_material_light match
     * abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light. Their values differ,
     * 2131165347 against 2131165240 and 2131165348 against 2131165241, so each pair holds two
     * distinct identifiers.
     */
    public static final int disabled_alpha_material_dark = 2131165347;
    public static final int disabled_alpha_material_light = 2131165348;
    /**
     * The step from 2131165348 to 2131165352 is 4. The 35 exo_ fields then run without a break to
     * 2131165386, and the fastscroll_ and fragment_adblock_ fields continue the same run to
     * 2131165391.
     */
    public static final int exo_error_message_height = 2131165352;
    public static final int exo_error_message_margin_bottom = 2131165353;
    public static final int exo_error_message_text_padding_horizontal = 2131165354;
    public static final int exo_error_message_text_padding_vertical = 2131165355;
    public static final int exo_error_message_text_size = 2131165356;
    public static final int exo_icon_horizontal_margin = 2131165357;
    public static final int exo_icon_padding = 2131165358;
    public static final int exo_icon_padding_bottom = 2131165359;
    public static final int exo_icon_size = 2131165360;
    public static final int exo_icon_text_size = 2131165361;
    public static final int exo_media_button_height = 2131165362;
    public static final int exo_media_button_width = 2131165363;
    /**
     * exo_setting_width and exo_settings_height are kept as spelled and hold adjacent values,
     * 2131165364 and 2131165365. The first comes first because the underscore after its stem sorts
     * before the letter s.
     */
    public static final int exo_setting_width = 2131165364;
    public static final int exo_settings_height = 2131165365;
    public static final int exo_settings_icon_size = 2131165366;
    public static final int exo_settings_main_text_size = 2131165367;
    public static final int exo_settings_offset = 2131165368;
    public static final int exo_settings_sub_text_size = 2131165369;
    public static final int exo_settings_text_height = 2131165370;
    public static final int exo_small_icon_height = 2131165371;
    public static final int exo_small_icon_horizontal_margin = 2131165372;
    public static final int exo_small_icon_padding_horizontal = 2131165373;
    public static final int exo_small_icon_padding_vertical = 2131165374;
    public static final int exo_small_icon_width = 2131165375;
    public static final int exo_styled_bottom_bar_height = 2131165376;
    public static final int exo_styled_bottom_bar_margin_top = 2131165377;
    public static final int exo_styled_bottom_bar_time_padding = 2131165378;
    public static final int exo_styled_controls_padding = 2131165379;
    public static final int exo_styled_minimal_controls_margin_bottom = 2131165380;
    public static final int exo_styled_progress_bar_height = 2131165381;
    public static final int exo_styled_progress_dragged_thumb_size = 2131165382;
    public static final int exo_styled_progress_enabled_thumb_size = 2131165383;
    public static final int exo_styled_progress_layout_height = 2131165384;
    public static final int exo_styled_progress_margin_bottom = 2131165385;
    public static final int exo_styled_progress_touch_target_height = 2131165386;
    public static final int fastscroll_default_thickness = 2131165387;
    public static final int fastscroll_margin = 2131165388;
    public static final int fastscroll_minimum_range = 2131165389;
    public static final int fragment_adblock_al_item_padding = 2131165390;
    public static final int fragment_adblock_al_padding = 2131165391;
    /**
     * From 2131165391 to 2131165524 is a step of 133, and no field here holds any number in
     * between. A check that a value lies between the smallest and largest field therefore cannot
     * show that it matches one of them. The highlight_, hint_ and item_touch_helper_ fields then
     * run from 2131165524 to 2131165533.
     */
    public static final int highlight_alpha_material_colored = 2131165524;
    public static final int highlight_alpha_material_dark = 2131165525;
    public static final int highlight_alpha_material_light = 2131165526;
    public static final int hint_alpha_material_dark = 2131165527;
    public static final int hint_alpha_material_light = 2131165528;
    public static final int hint_pressed_alpha_material_dark = 2131165529;
    public static final int hint_pressed_alpha_material_light = 2131165530;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165531;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165532;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165533;
    /**
     * The step from 2131165533 to 2131165769 is 236, the widest between any two neighbours in this
     * class. The 29 material_ fields that start here run consecutively to 2131165797.
     */
    public static final int material_clock_display_padding = 2131165769;
    public static final int material_clock_face_margin_top = 2131165770;
    public static final int material_clock_hand_center_dot_radius = 2131165771;
    public static final int material_clock_hand_padding = 2131165772;
    public static final int material_clock_hand_stroke_width = 2131165773;
    public static final int material_clock_number_text_size = 2131165774;
    public static final int material_clock_period_toggle_height = 2131165775;
    public static final int material_clock_period_toggle_margin_left = 2131165776;
    public static final int material_clock_period_toggle_width = 2131165777;
    public static final int material_clock_size = 2131165778;
    public static final int material_cursor_inset_bottom = 2131165779;
    public static final int material_cursor_inset_top = 2131165780;
    public static final int material_cursor_width = 2131165781;
    public static final int material_emphasis_disabled = 2131165782;
    public static final int material_emphasis_high_type = 2131165783;
    public static final int material_emphasis_medium = 2131165784;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165785;
    public static final int material_filled_edittext_font_1_3_padding_top = 2131165786;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165787;
    public static final int material_filled_edittext_font_2_0_padding_top = 2131165788;
    public static final int material_font_1_3_box_collapsed_padding_top = 2131165789;
    public static final int material_font_2_0_box_collapsed_padding_top = 2131165790;
    public static final int material_helper_text_default_padding_top = 2131165791;
    public static final int material_helper_text_font_1_3_padding_horizontal = 2131165792;
    public static final int material_helper_text_font_1_3_padding_top = 2131165793;
    public static final int material_input_text_to_prefix_suffix_padding = 2131165794;
    /**
     * material_text_view_test_line_height and its _override form are adjacent, 2131165795 and
     * 2131165796. As with design_tab_text_size and its _2line form, the longer name comes directly
     * after the shorter one it extends.
     */
    public static final int material_text_view_test_line_height = 2131165795;
    public static final int material_text_view_test_line_height_override = 2131165796;
    public static final int material_timepicker_dialog_buttons_margin_top = 2131165797;
    /**
     * After a step of 3 from 2131165797, the mtrl_ fields form the largest run in the class: 183
     * values from 2131165800 to 2131165982, with no break.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165800;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165801;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165802;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165803;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165804;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165805;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165806;
    public static final int mtrl_badge_radius = 2131165807;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165808;
    public static final int mtrl_badge_text_size = 2131165809;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131165810;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131165811;
    public static final int mtrl_badge_with_text_radius = 2131165812;
    /**
     * This mixed-case name sorts before mtrl_bottomappbar_fab_bottom_margin because the upper-case
     * O comes before the underscore in character order. It therefore takes 2131165813 and the
     * other field takes 2131165814, which keeps the values ascending in declaration order.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165813;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165814;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165815;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165816;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165817;
    public static final int mtrl_bottomappbar_height = 2131165818;
    public static final int mtrl_btn_corner_radius = 2131165819;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165820;
    public static final int mtrl_btn_disabled_elevation = 2131165821;
    public static final int mtrl_btn_disabled_z = 2131165822;
    public static final int mtrl_btn_elevation = 2131165823;
    public static final int mtrl_btn_focused_z = 2131165824;
    public static final int mtrl_btn_hovered_z = 2131165825;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165826;
    public static final int mtrl_btn_icon_padding = 2131165827;
    public static final int mtrl_btn_inset = 2131165828;
    public static final int mtrl_btn_letter_spacing = 2131165829;
    public static final int mtrl_btn_padding_bottom = 2131165830;
    public static final int mtrl_btn_padding_left = 2131165831;
    public static final int mtrl_btn_padding_right = 2131165832;
    public static final int mtrl_btn_padding_top = 2131165833;
    public static final int mtrl_btn_pressed_z = 2131165834;
    public static final int mtrl_btn_snackbar_margin_horizontal = 2131165835;
    public static final int mtrl_btn_stroke_size = 2131165836;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165837;
    public static final int mtrl_btn_text_btn_padding_left = 2131165838;
    public static final int mtrl_btn_text_btn_padding_right = 2131165839;
    public static final int mtrl_btn_text_size = 2131165840;
    public static final int mtrl_btn_z = 2131165841;
    public static final int mtrl_calendar_action_confirm_button_min_width = 2131165842;
    public static final int mtrl_calendar_action_height = 2131165843;
    public static final int mtrl_calendar_action_padding = 2131165844;
    public static final int mtrl_calendar_bottom_padding = 2131165845;
    public static final int mtrl_calendar_content_padding = 2131165846;
    public static final int mtrl_calendar_day_corner = 2131165847;
    public static final int mtrl_calendar_day_height = 2131165848;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165849;
    public static final int mtrl_calendar_day_today_stroke = 2131165850;
    public static final int mtrl_calendar_day_vertical_padding = 2131165851;
    public static final int mtrl_calendar_day_width = 2131165852;
    public static final int mtrl_calendar_days_of_week_height = 2131165853;
    public static final int mtrl_calendar_dialog_background_inset = 2131165854;
    public static final int mtrl_calendar_header_content_padding = 2131165855;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165856;
    public static final int mtrl_calendar_header_divider_thickness = 2131165857;
    public static final int mtrl_calendar_header_height = 2131165858;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165859;
    public static final int mtrl_calendar_header_selection_line_height = 2131165860;
    public static final int mtrl_calendar_header_text_padding = 2131165861;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165862;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165863;
    public static final int mtrl_calendar_landscape_header_width = 2131165864;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165865;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165866;
    public static final int mtrl_calendar_month_vertical_padding = 2131165867;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165868;
    public static final int mtrl_calendar_navigation_height = 2131165869;
    public static final int mtrl_calendar_navigation_top_padding = 2131165870;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165871;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165872;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165873;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165874;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165875;
    public static final int mtrl_calendar_text_input_padding_top = 2131165876;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165877;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165878;
    public static final int mtrl_calendar_year_corner = 2131165879;
    public static final int mtrl_calendar_year_height = 2131165880;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165881;
    public static final int mtrl_calendar_year_vertical_padding = 2131165882;
    public static final int mtrl_calendar_year_width = 2131165883;
    public static final int mtrl_card_checked_icon_margin = 2131165884;
    public static final int mtrl_card_checked_icon_size = 2131165885;
    public static final int mtrl_card_corner_radius = 2131165886;
    public static final int mtrl_card_dragged_z = 2131165887;
    public static final int mtrl_card_elevation = 2131165888;
    public static final int mtrl_card_spacing = 2131165889;
    public static final int mtrl_chip_pressed_translation_z = 2131165890;
    public static final int mtrl_chip_text_size = 2131165891;
    public static final int mtrl_edittext_rectangle_top_offset = 2131165892;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165893;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165894;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165895;
    public static final int mtrl_extended_fab_bottom_padding = 2131165896;
    public static final int mtrl_extended_fab_corner_radius = 2131165897;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165898;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165899;
    public static final int mtrl_extended_fab_elevation = 2131165900;
    public static final int mtrl_extended_fab_end_padding = 2131165901;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165902;
    public static final int mtrl_extended_fab_icon_size = 2131165903;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165904;
    public static final int mtrl_extended_fab_min_height = 2131165905;
    public static final int mtrl_extended_fab_min_width = 2131165906;
    public static final int mtrl_extended_fab_start_padding = 2131165907;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165908;
    public static final int mtrl_extended_fab_top_padding = 2131165909;
    public static final int mtrl_extended_fab_translation_z_base = 2131165910;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165911;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165912;
    public static final int mtrl_fab_elevation = 2131165913;
    /**
     * mtrl_fab_min_touch_target (2131165914), mtrl_large_touch_target (2131165921) and
     * mtrl_min_touch_target_size (2131165926) have similar names but three separate values.
     * Swapping one for another in a caller selects a different entry.
     */
    public static final int mtrl_fab_min_touch_target = 2131165914;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165915;
    public static final int mtrl_fab_translation_z_pressed = 2131165916;
    public static final int mtrl_high_ripple_default_alpha = 2131165917;
    public static final int mtrl_high_ripple_focused_alpha = 2131165918;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165919;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165920;
    public static final int mtrl_large_touch_target = 2131165921;
    public static final int mtrl_low_ripple_default_alpha = 2131165922;
    public static final int mtrl_low_ripple_focused_alpha = 2131165923;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165924;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165925;
    public static final int mtrl_min_touch_target_size = 2131165926;
    public static final int mtrl_navigation_elevation = 2131165927;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165928;
    public static final int mtrl_navigation_item_icon_padding = 2131165929;
    public static final int mtrl_navigation_item_icon_size = 2131165930;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165931;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165932;
    public static final int mtrl_progress_circular_inset = 2131165933;
    public static final int mtrl_progress_circular_inset_extra_small = 2131165934;
    public static final int mtrl_progress_circular_inset_medium = 2131165935;
    public static final int mtrl_progress_circular_inset_small = 2131165936;
    public static final int mtrl_progress_circular_radius = 2131165937;
    public static final int mtrl_progress_circular_size = 2131165938;
    public static final int mtrl_progress_circular_size_extra_small = 2131165939;
    public static final int mtrl_progress_circular_size_medium = 2131165940;
    public static final int mtrl_progress_circular_size_small = 2131165941;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131165942;
    public static final int mtrl_progress_circular_track_thickness_medium = 2131165943;
    public static final int mtrl_progress_circular_track_thickness_small = 2131165944;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131165945;
    public static final int mtrl_progress_track_thickness = 2131165946;
    public static final int mtrl_shape_corner_size_large_component = 2131165947;
    public static final int mtrl_shape_corner_size_medium_component = 2131165948;
    public static final int mtrl_shape_corner_size_small_component = 2131165949;
    public static final int mtrl_slider_halo_radius = 2131165950;
    public static final int mtrl_slider_label_padding = 2131165951;
    public static final int mtrl_slider_label_radius = 2131165952;
    public static final int mtrl_slider_label_square_side = 2131165953;
    public static final int mtrl_slider_thumb_elevation = 2131165954;
    public static final int mtrl_slider_thumb_radius = 2131165955;
    public static final int mtrl_slider_track_height = 2131165956;
    public static final int mtrl_slider_track_side_padding = 2131165957;
    public static final int mtrl_slider_track_top = 2131165958;
    public static final int mtrl_slider_widget_height = 2131165959;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165960;
    public static final int mtrl_snackbar_background_corner_radius = 2131165961;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165962;
    public static final int mtrl_snackbar_margin = 2131165963;
    public static final int mtrl_snackbar_message_margin_horizontal = 2131165964;
    public static final int mtrl_snackbar_padding_horizontal = 2131165965;
    public static final int mtrl_switch_thumb_elevation = 2131165966;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165967;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165968;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165969;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165970;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165971;
    public static final int mtrl_textinput_counter_margin_start = 2131165972;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165973;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165974;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165975;
    /**
     * mtrl_toolbar_default_height holds 2131165976. It differs from
     * abc_action_bar_default_height_material (2131165203), action_bar_size (2131165282) and
     * pns_action_bar_height (2131166013), so none of these height names refers to the same entry
     * as another.
     */
    public static final int mtrl_toolbar_default_height = 2131165976;
    public static final int mtrl_tooltip_arrowSize = 2131165977;
    public static final int mtrl_tooltip_cornerSize = 2131165978;
    public static final int mtrl_tooltip_minHeight = 2131165979;
    public static final int mtrl_tooltip_minWidth = 2131165980;
    public static final int mtrl_tooltip_padding = 2131165981;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131165982;
    /**
     * The 15 notification_ fields continue the mtrl_ run, from 2131165983 to 2131165997. That
     * gives 198 consecutive values from 2131165800, because 2131165997 minus 2131165800 is 197.
     */
    public static final int notification_action_icon_size = 2131165983;
    public static final int notification_action_text_size = 2131165984;
    public static final int notification_big_circle_margin = 2131165985;
    public static final int notification_content_margin_start = 2131165986;
    /**
     * notification_large_icon_height (2131165987) and notification_large_icon_width (2131165988)
     * are separate from compat_notification_large_icon_max_height (2131165296) and
     * compat_notification_large_icon_max_width (2131165297), despite the overlap in their names.
     */
    public static final int notification_large_icon_height = 2131165987;
    public static final int notification_large_icon_width = 2131165988;
    public static final int notification_main_column_padding_top = 2131165989;
    public static final int notification_media_narrow_margin = 2131165990;
    public static final int notification_right_icon_size = 2131165991;
    public static final int notification_right_side_padding_top = 2131165992;
    public static final int notification_small_icon_background_padding = 2131165993;
    public static final int notification_small_icon_size_as_large = 2131165994;
    public static final int notification_subtext_size = 2131165995;
    public static final int notification_top_pad = 2131165996;
    public static final int notification_top_pad_large_text = 2131165997;
    /**
     * A step of 16 separates 2131165997 from this field's 2131166013. The five preference_ fields
     * follow it directly, so six values run unbroken to 2131166018.
     */
    public static final int pns_action_bar_height = 2131166013;
    public static final int preference_dropdown_padding_start = 2131166014;
    public static final int preference_icon_minWidth = 2131166015;
    public static final int preference_seekbar_padding_horizontal = 2131166016;
    public static final int preference_seekbar_padding_vertical = 2131166017;
    public static final int preference_seekbar_value_minWidth = 2131166018;
    /**
     * test_mtrl_calendar_day_cornerSize stands alone at 2131166036. It follows a step of 18 from
     * 2131166018 and precedes a step of 2 to tooltip_corner_radius. It is also separate from
     * mtrl_calendar_day_corner, which holds 2131165847.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166036;
    /**
     * The eight tooltip_ fields run from 2131166038 to 2131166045. They are separate from the five
     * mtrl_tooltip_ fields, which hold 2131165977 to 2131165981.
     */
    public static final int tooltip_corner_radius = 2131166038;
    public static final int tooltip_horizontal_padding = 2131166039;
    public static final int tooltip_margin = 2131166040;
    public static final int tooltip_precise_anchor_extra_offset = 2131166041;
    public static final int tooltip_precise_anchor_threshold = 2131166042;
    public static final int tooltip_vertical_padding = 2131166043;
    public static final int tooltip_y_offset_non_touch = 2131166044;
    public static final int tooltip_y_offset_touch = 2131166045;
    /**
     * From 2131166045 to 2131166189 is a step of 144, the second widest after 236. The 22 ucrop_
     * fields then run consecutively to the end of the class.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 2131166189;
    public static final int ucrop_default_crop_grid_stoke_width = 2131166190;
    public static final int ucrop_default_crop_logo_size = 2131166191;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131166192;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131166193;
    public static final int ucrop_default_crop_rect_min_size = 2131166194;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131166195;
    public static final int ucrop_height_divider_shadow = 2131166196;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2131166197;
    public static final int ucrop_height_wrapper_controls = 2131166198;
    public static final int ucrop_height_wrapper_states = 2131166199;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131166200;
    public static final int ucrop_margin_top_controls_text = 2131166201;
    public static final int ucrop_margin_top_widget_text = 2131166202;
    public static final int ucrop_padding_crop_frame = 2131166203;
    public static final int ucrop_progress_size = 2131166204;
    public static final int ucrop_size_dot_scale_text_view = 2131166205;
    public static final int ucrop_size_wrapper_rotate_button = 2131166206;
    public static final int ucrop_text_size_controls_text = 2131166207;
    public static final int ucrop_text_size_widget_text = 2131166208;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2131166209;
    /**
     * This field holds the largest value, 2131166210, which is 1026 above Font01. So the 467
     * fields lie within a span of 1027 numbers, and the 560 numbers left over are the sum of the
     * gaps between runs. All values are positive and stay 16317437 below 2147483647, the largest
     * int, so they fit in an int with no overflow or sign change.
     */
    public static final int ucrop_width_middle_wheel_progress_line = 2131166210;
}
