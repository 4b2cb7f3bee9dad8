/*
 * Maps drawable resource names to int IDs, with one public static final int field per drawable.
 * Each field is initialised with a literal, so each is a compile-time constant, and Java copies
 * its value into the class files of any code that reads it. The fields share no state and need no
 * call order, and nothing here runs at run time. Names are sorted, and the values rise strictly
 * with them. The values still skip numbers in many places, so they do not form a dense index.
 */
package com.dorromex.baselib;

/**
 * Declared final and holding only static constants, the class works as a namespace. Callers read
 * fields directly, as in R$drawable.ps_ic_camera, and no instance is needed. Because each value is
 * inlined where it is read, changing a number here only reaches code that is recompiled
 * afterwards.
 */
public final class R$drawable {
    /**
     * The lowest value in the class, 2131230728, opens a run in which each following abc_ field is
     * one higher. The run ends at abc_vector_test with 2131230806, 79 fields in all. Such runs are
     * a layout fact and not a contract. Code must name the field it wants instead of adding an
     * offset to this one, because the runs break off further down.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    /**
     * The values rise strictly from one field to the next, so no two fields here share a number,
     * and an ID read back at run time matches at most one name in this class. Being compile-time
     * constants, they are also legal as case labels in a switch on an int ID.
     */
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_voice_search_api_material = 2131230761;
    public static final int abc_item_background_holo_dark = 2131230762;
    public static final int abc_item_background_holo_light = 2131230763;
    public static final int abc_list_divider_material = 2131230764;
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    public static final int abc_list_focused_holo = 2131230766;
    public static final int abc_list_longpressed_holo = 2131230767;
    public static final int abc_list_pressed_holo_dark = 2131230768;
    public static final int abc_list_pressed_holo_light = 2131230769;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    public static final int abc_list_selector_holo_dark = 2131230774;
    public static final int abc_list_selector_holo_light = 2131230775;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    public static final int abc_ratingbar_indicator_material = 2131230778;
    public static final int abc_ratingbar_material = 2131230779;
    public static final int abc_ratingbar_small_material = 2131230780;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    public static final int abc_seekbar_thumb_material = 2131230786;
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    public static final int abc_seekbar_track_material = 2131230788;
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230790;
    public static final int abc_star_black_48dp = 2131230791;
    public static final int abc_star_half_black_48dp = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl = 2131230799;
    public static final int abc_text_select_handle_right_mtrl = 2131230800;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    public static final int abc_vector_test = 2131230806;
    /**
     * The sequence jumps here from 2131230806 to 2131230821, a step of 15 between the last abc_
     * field and the first authsdk_ field. The authsdk_ fields then run contiguously from
     * 2131230821 to 2131230832, twelve values.
     */
    public static final int authsdk_bg_loading_dialog = 2131230821;
    public static final int authsdk_checkbox_checked_bg = 2131230822;
    public static final int authsdk_checkbox_uncheck_bg = 2131230823;
    public static final int authsdk_dialog_login_btn_bg = 2131230824;
    public static final int authsdk_dialog_shape_corner = 2131230825;
    public static final int authsdk_load_dot_white = 2131230826;
    public static final int authsdk_privacy_btn = 2131230827;
    public static final int authsdk_privacy_btn_normal = 2131230828;
    public static final int authsdk_privacy_btn_press = 2131230829;
    public static final int authsdk_privacyclose_bg = 2131230830;
    public static final int authsdk_return_bg = 2131230831;
    public static final int authsdk_waiting_icon = 2131230832;
    /**
     * The run breaks again: 2131230832 is followed by 2131230839, a step of 7. From here the avd_,
     * base_lib_ and other base_ fields form one contiguous run of 22 values, 2131230839 through
     * 2131230860 on base_webview_pop_white_bg.
     */
    public static final int avd_hide_password = 2131230839;
    public static final int avd_show_password = 2131230840;
    public static final int base_lib_agreement_permission_bg = 2131230841;
    public static final int base_lib_bg_blue_radius_6 = 2131230842;
    public static final int base_lib_bg_grey_radius_6 = 2131230843;
    public static final int base_lib_bg_white_radius_12 = 2131230844;
    public static final int base_lib_bg_white_radius_4 = 2131230845;
    public static final int base_lib_bg_white_radius_6 = 2131230846;
    public static final int base_lib_bg_white_radius_8 = 2131230847;
    public static final int base_lib_dash_line = 2131230848;
    public static final int base_lib_selector_vip_item_bg = 2131230849;
    public static final int base_lib_selector_vip_payment_check = 2131230850;
    public static final int base_lib_shape_edit_dialog_bt_cancel = 2131230851;
    public static final int base_lib_shape_edit_dialog_bt_confirm = 2131230852;
    public static final int base_lib_shape_edit_dialog_edit = 2131230853;
    public static final int base_lib_shape_vip_time_bg = 2131230854;
    public static final int base_progressbar_bg = 2131230855;
    public static final int base_selector_agreement_check = 2131230856;
    public static final int base_shape_button_bg_blue = 2131230857;
    public static final int base_shape_dialog_white_bg = 2131230858;
    public static final int base_shape_submit_button = 2131230859;
    public static final int base_webview_pop_white_bg = 2131230860;
    /**
     * The largest gap in the first half of the class falls here, from 2131230860 to 2131230991, a
     * step of 131. The sorted names therefore give no hint of how far apart the values of two
     * neighbouring fields are.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230991;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230992;
    public static final int btn_checkbox_unchecked_mtrl = 2131230993;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230994;
    /**
     * The value 2131230995 is skipped between the last checkbox field and btn_radio_off_mtrl. The
     * four checkbox IDs and the four radio IDs are each contiguous, but they do not form one block
     * of eight. The radio run then continues without a break into the calendar_ fields at
     * 2131231000.
     */
    public static final int btn_radio_off_mtrl = 2131230996;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230997;
    public static final int btn_radio_on_mtrl = 2131230998;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230999;
    public static final int calendar_bg_btn = 2131231000;
    public static final int calendar_festival_date_bg = 2131231001;
    public static final int calendar_tabselector_bg = 2131231002;
    public static final int calendar_tabselector_bg_item_left_normal = 2131231003;
    public static final int calendar_tabselector_bg_item_left_selected = 2131231004;
    public static final int calendar_tabselector_bg_item_middle_normal = 2131231005;
    public static final int calendar_tabselector_bg_item_middle_selected = 2131231006;
    public static final int calendar_tabselector_bg_item_right_normal = 2131231007;
    public static final int calendar_tabselector_bg_item_right_selected = 2131231008;
    /**
     * After calendar_tabselector_bg_item_right_selected at 2131231008, the values step by 3 to
     * 2131231011. They then run through the design_ fields up to 2131231017.
     */
    public static final int cv_bg_material = 2131231011;
    public static final int design_bottom_navigation_item_background = 2131231012;
    public static final int design_fab_background = 2131231013;
    public static final int design_ic_visibility = 2131231014;
    public static final int design_ic_visibility_off = 2131231015;
    public static final int design_password_eye = 2131231016;
    public static final int design_snackbar_background = 2131231017;
    /**
     * download_progress_color stands alone. It sits 4 above design_snackbar_background (2131231017
     * to 2131231021) and 3 below the first exo_ field.
     */
    public static final int download_progress_color = 2131231021;
    /**
     * The exo_ block starts at 2131231024 and stays contiguous across its controls, ic, icon,
     * notification and styled_controls fields, reaching 2131231102 on exo_styled_controls_vr. The
     * two fragment_adblock_ fields carry the same run on to 2131231104, making 81 values in a row.
     */
    public static final int exo_controls_fastforward = 2131231024;
    public static final int exo_controls_fullscreen_enter = 2131231025;
    public static final int exo_controls_fullscreen_exit = 2131231026;
    public static final int exo_controls_next = 2131231027;
    public static final int exo_controls_pause = 2131231028;
    public static final int exo_controls_play = 2131231029;
    public static final int exo_controls_previous = 2131231030;
    public static final int exo_controls_repeat_all = 2131231031;
    public static final int exo_controls_repeat_off = 2131231032;
    public static final int exo_controls_repeat_one = 2131231033;
    public static final int exo_controls_rewind = 2131231034;
    public static final int exo_controls_shuffle_off = 2131231035;
    public static final int exo_controls_shuffle_on = 2131231036;
    public static final int exo_controls_vr = 2131231037;
    public static final int exo_edit_mode_logo = 2131231038;
    public static final int exo_ic_audiotrack = 2131231039;
    public static final int exo_ic_check = 2131231040;
    public static final int exo_ic_chevron_left = 2131231041;
    public static final int exo_ic_chevron_right = 2131231042;
    public static final int exo_ic_default_album_image = 2131231043;
    public static final int exo_ic_forward = 2131231044;
    public static final int exo_ic_fullscreen_enter = 2131231045;
    public static final int exo_ic_fullscreen_exit = 2131231046;
    public static final int exo_ic_pause_circle_filled = 2131231047;
    public static final int exo_ic_play_circle_filled = 2131231048;
    public static final int exo_ic_rewind = 2131231049;
    public static final int exo_ic_settings = 2131231050;
    public static final int exo_ic_skip_next = 2131231051;
    public static final int exo_ic_skip_previous = 2131231052;
    public static final int exo_ic_speed = 2131231053;
    public static final int exo_ic_subtitle_off = 2131231054;
    public static final int exo_ic_subtitle_on = 2131231055;
    public static final int exo_icon_circular_play = 2131231056;
    public static final int exo_icon_fastforward = 2131231057;
    public static final int exo_icon_fullscreen_enter = 2131231058;
    public static final int exo_icon_fullscreen_exit = 2131231059;
    public static final int exo_icon_next = 2131231060;
    public static final int exo_icon_pause = 2131231061;
    public static final int exo_icon_play = 2131231062;
    public static final int exo_icon_previous = 2131231063;
    public static final int exo_icon_repeat_all = 2131231064;
    public static final int exo_icon_repeat_off = 2131231065;
    public static final int exo_icon_repeat_one = 2131231066;
    public static final int exo_icon_rewind = 2131231067;
    public static final int exo_icon_shuffle_off = 2131231068;
    public static final int exo_icon_shuffle_on = 2131231069;
    public static final int exo_icon_stop = 2131231070;
    public static final int exo_icon_vr = 2131231071;
    public static final int exo_notification_fastforward = 2131231072;
    public static final int exo_notification_next = 2131231073;
    public static final int exo_notification_pause = 2131231074;
    public static final int exo_notification_play = 2131231075;
    public static final int exo_notification_previous = 2131231076;
    public static final int exo_notification_rewind = 2131231077;
    public static final int exo_notification_small_icon = 2131231078;
    public static final int exo_notification_stop = 2131231079;
    public static final int exo_rounded_rectangle = 2131231080;
    public static final int exo_styled_controls_audiotrack = 2131231081;
    public static final int exo_styled_controls_check = 2131231082;
    public static final int exo_styled_controls_fastforward = 2131231083;
    public static final int exo_styled_controls_fullscreen_enter = 2131231084;
    public static final int exo_styled_controls_fullscreen_exit = 2131231085;
    public static final int exo_styled_controls_next = 2131231086;
    public static final int exo_styled_controls_overflow_hide = 2131231087;
    public static final int exo_styled_controls_overflow_show = 2131231088;
    public static final int exo_styled_controls_pause = 2131231089;
    public static final int exo_styled_controls_play = 2131231090;
    public static final int exo_styled_controls_previous = 2131231091;
    public static final int exo_styled_controls_repeat_all = 2131231092;
    public static final int exo_styled_controls_repeat_off = 2131231093;
    public static final int exo_styled_controls_repeat_one = 2131231094;
    public static final int exo_styled_controls_rewind = 2131231095;
    public static final int exo_styled_controls_settings = 2131231096;
    public static final int exo_styled_controls_shuffle_off = 2131231097;
    public static final int exo_styled_controls_shuffle_on = 2131231098;
    public static final int exo_styled_controls_speed = 2131231099;
    public static final int exo_styled_controls_subtitle_off = 2131231100;
    public static final int exo_styled_controls_subtitle_on = 2131231101;
    public static final int exo_styled_controls_vr = 2131231102;
    public static final int fragment_adblock_allowlisted_domains_add = 2131231103;
    public static final int fragment_adblock_allowlisted_domains_remove = 2131231104;
    /**
     * The gray_ pair takes 2131231107 and 2131231108, a step of 3 after 2131231104.
     */
    public static final int gray_circle_bg = 2131231107;
    public static final int gray_square_circle_bg_white_stroke = 2131231108;
    /**
     * A step of 57, from 2131231108 to 2131231165, comes before the ic_ fields. Within them,
     * ic_clock_black_24dp at 2131231168 is followed by ic_keyboard_black_24dp at 2131231171, so
     * even a single name prefix can hold a break.
     */
    public static final int ic_action_close = 2131231165;
    public static final int ic_add_circle_outline_black_24dp = 2131231166;
    public static final int ic_arrow_down_24dp = 2131231167;
    public static final int ic_clock_black_24dp = 2131231168;
    public static final int ic_keyboard_black_24dp = 2131231171;
    public static final int ic_mtrl_checked_circle = 2131231172;
    public static final int ic_mtrl_chip_checked_black = 2131231173;
    public static final int ic_mtrl_chip_checked_circle = 2131231174;
    public static final int ic_mtrl_chip_close_circle = 2131231175;
    public static final int ic_remove_circle_outline_black_24dp = 2131231176;
    /**
     * icon_download_new, at 2131231199, sits 23 above ic_remove_circle_outline_black_24dp
     * (2131231176). The next field, load_failed, is 281 higher again at 2131231480.
     */
    public static final int icon_download_new = 2131231199;
    public static final int load_failed = 2131231480;
    /**
     * From 2131231482 the material_ and mtrl_ fields run unbroken to mtrl_tabs_default_indicator
     * at 2131231500, 19 values. load_failed, just above, is split from this run by one skipped
     * number, 2131231481.
     */
    public static final int material_cursor_drawable = 2131231482;
    public static final int material_ic_calendar_black_24dp = 2131231483;
    public static final int material_ic_clear_black_24dp = 2131231484;
    public static final int material_ic_edit_black_24dp = 2131231485;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231486;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231487;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231488;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231489;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231490;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231491;
    public static final int mtrl_dialog_background = 2131231492;
    public static final int mtrl_dropdown_arrow = 2131231493;
    public static final int mtrl_ic_arrow_drop_down = 2131231494;
    public static final int mtrl_ic_arrow_drop_up = 2131231495;
    public static final int mtrl_ic_cancel = 2131231496;
    public static final int mtrl_ic_error = 2131231497;
    public static final int mtrl_popupmenu_background = 2131231498;
    public static final int mtrl_popupmenu_background_dark = 2131231499;
    public static final int mtrl_tabs_default_indicator = 2131231500;
    /**
     * navigation_empty_icon, at 2131231504, skips the three numbers after 2131231500. The
     * notification_ and notify_ fields that follow are contiguous up to 2131231516.
     */
    public static final int navigation_empty_icon = 2131231504;
    public static final int notification_action_background = 2131231505;
    public static final int notification_bg = 2131231506;
    public static final int notification_bg_low = 2131231507;
    public static final int notification_bg_low_normal = 2131231508;
    public static final int notification_bg_low_pressed = 2131231509;
    public static final int notification_bg_normal = 2131231510;
    public static final int notification_bg_normal_pressed = 2131231511;
    public static final int notification_icon_background = 2131231512;
    public static final int notification_template_icon_bg = 2131231513;
    public static final int notification_template_icon_low_bg = 2131231514;
    public static final int notification_tile_bg = 2131231515;
    public static final int notify_panel_notification_icon_bg = 2131231516;
    /**
     * preference_list_divider_material, at 2131231530, is 14 above
     * notify_panel_notification_icon_bg. It begins a run that carries straight on into the ps_
     * fields.
     */
    public static final int preference_list_divider_material = 2131231530;
    /**
     * The ps_ block is fully contiguous: its 61 fields take 2131231531 through 2131231591 in name
     * order, ending at ps_view_press. Within this block alone, a value equals 2131231531 plus the
     * field's position counted from zero. For example, ps_btn_left_bottom_selector is fourth, at
     * position 3, and holds 2131231534. Callers should still name fields rather than compute them.
     */
    public static final int ps_album_bg = 2131231531;
    public static final int ps_anim_progress = 2131231532;
    public static final int ps_audio_placeholder = 2131231533;
    public static final int ps_btn_left_bottom_selector = 2131231534;
    public static final int ps_btn_left_normal = 2131231535;
    public static final int ps_btn_left_select = 2131231536;
    public static final int ps_btn_right_bottom_selector = 2131231537;
    public static final int ps_btn_right_normal = 2131231538;
    public static final int ps_btn_right_select = 2131231539;
    public static final int ps_btn_selector = 2131231540;
    public static final int ps_cancel_default_bg = 2131231541;
    public static final int ps_checkbox_selector = 2131231542;
    public static final int ps_default_num_oval_normal = 2131231543;
    public static final int ps_default_num_oval_selected = 2131231544;
    public static final int ps_default_num_selector = 2131231545;
    public static final int ps_dialog_loading_bg = 2131231546;
    public static final int ps_dialog_shadow = 2131231547;
    public static final int ps_gif_tag = 2131231548;
    public static final int ps_ic_audio = 2131231549;
    public static final int ps_ic_audio_placeholder = 2131231550;
    public static final int ps_ic_audio_play = 2131231551;
    public static final int ps_ic_audio_play_cover = 2131231552;
    public static final int ps_ic_audio_stop = 2131231553;
    public static final int ps_ic_back = 2131231554;
    public static final int ps_ic_black_back = 2131231555;
    public static final int ps_ic_camera = 2131231556;
    public static final int ps_ic_default_arrow = 2131231557;
    public static final int ps_ic_delete = 2131231558;
    public static final int ps_ic_editor = 2131231559;
    public static final int ps_ic_fast_play = 2131231560;
    public static final int ps_ic_grey_arrow = 2131231561;
    public static final int ps_ic_no_data = 2131231562;
    public static final int ps_ic_normal = 2131231563;
    public static final int ps_ic_normal_back = 2131231564;
    public static final int ps_ic_placeholder = 2131231565;
    public static final int ps_ic_preview_selected = 2131231566;
    public static final int ps_ic_progress = 2131231567;
    public static final int ps_ic_seek_bar_thumb = 2131231568;
    public static final int ps_ic_selected = 2131231569;
    public static final int ps_ic_shadow_bg = 2131231570;
    public static final int ps_ic_slow_audio = 2131231571;
    public static final int ps_ic_trans_1px = 2131231572;
    public static final int ps_ic_video = 2131231573;
    public static final int ps_ic_video_play = 2131231574;
    public static final int ps_image_placeholder = 2131231575;
    public static final int ps_item_select_bg = 2131231576;
    public static final int ps_layer_progress = 2131231577;
    public static final int ps_num_oval = 2131231578;
    public static final int ps_orange_oval = 2131231579;
    public static final int ps_original_checkbox = 2131231580;
    public static final int ps_original_wechat_normal = 2131231581;
    public static final int ps_original_wechat_selected = 2131231582;
    public static final int ps_preview_checkbox_selector = 2131231583;
    public static final int ps_preview_gallery_bg = 2131231584;
    public static final int ps_preview_gallery_frame = 2131231585;
    public static final int ps_seek_bar_thumb_normal = 2131231586;
    public static final int ps_seek_bar_thumb_pressed = 2131231587;
    public static final int ps_select_complete_bg = 2131231588;
    public static final int ps_select_complete_normal_bg = 2131231589;
    public static final int ps_view_normal = 2131231590;
    public static final int ps_view_press = 2131231591;
    /**
     * Past the ps_ block the fields are sparse. shape_indicator_bg is 2131231637 and
     * shape_news_video_top_shadow is 2131231640. The shape_update_ trio holds 2131231647 to
     * 2131231649, the test_ pair 2131231653 and 2131231654, and the tooltip_ pair 2131231658 and
     * 2131231659.
     */
    public static final int shape_indicator_bg = 2131231637;
    public static final int shape_news_video_top_shadow = 2131231640;
    public static final int shape_update_cancel = 2131231647;
    public static final int shape_update_confirm = 2131231648;
    public static final int shape_update_confirm_blue = 2131231649;
    public static final int test_custom_background = 2131231653;
    public static final int test_level_drawable = 2131231654;
    public static final int tooltip_frame_dark = 2131231658;
    public static final int tooltip_frame_light = 2131231659;
    /**
     * The widest jump in the class, a step of 360, lies between tooltip_frame_light (2131231659)
     * and ucrop_crop (2131232019). The 21 ucrop_ fields then run without a break to 2131232039.
     */
    public static final int ucrop_crop = 2131232019;
    public static final int ucrop_gallery_bg = 2131232020;
    public static final int ucrop_gallery_current = 2131232021;
    public static final int ucrop_ic_angle = 2131232022;
    public static final int ucrop_ic_crop = 2131232023;
    public static final int ucrop_ic_crop_unselected = 2131232024;
    public static final int ucrop_ic_cross = 2131232025;
    public static final int ucrop_ic_done = 2131232026;
    public static final int ucrop_ic_next = 2131232027;
    public static final int ucrop_ic_reset = 2131232028;
    public static final int ucrop_ic_rotate = 2131232029;
    public static final int ucrop_ic_rotate_unselected = 2131232030;
    public static final int ucrop_ic_scale = 2131232031;
    public static final int ucrop_ic_scale_unselected = 2131232032;
    public static final int ucrop_rotate = 2131232033;
    public static final int ucrop_scale = 2131232034;
    public static final int ucrop_shadow_upside = 2131232035;
    public static final int ucrop_vector_ic_crop = 2131232036;
    public static final int ucrop_vector_loader = 2131232037;
    public static final int ucrop_vector_loader_animated = 2131232038;
    public static final int ucrop_wrapper_controls_shape = 2131232039;
    /**
     * The last and highest value, 2131232041, skips 2131232040 after the ucrop_ run. It is still
     * below Integer.MAX_VALUE (2147483647), so every value in the class fits in a positive int.
     */
    public static final int utils_toast_bg = 2131232041;
}
