/*
 * Holds a flat table of int id constants, one public static final field per name, with no methods
 * and no instance state. There are two groups. The fields from BOTTOM_END through zoom carry
 * literal values and are compile-time constants. The fields from bt_back onward are blank finals
 * that the static block at the end fills in. Both groups share one numbering ordered by the names'
 * character-code sort, so a static-block id such as bt_back (2131361997) sits between the literal
 * ids bounce (2131361993) and btnCheck (2131362008).
 */
package com.dorromex.baselib;

/**
 * The dollar sign is part of this top-level class's own name, so Java source refers to it as R$id.
 * It is final and has only static members, so it is never subclassed or instantiated, and its
 * fields are read through the class name.
 */
public final class R$id {

    /**
     * The literal initializer makes this a constant variable, so javac copies 2131361793 into
     * every class that reads it. If this value changes, those readers keep the old number until
     * they are recompiled. A field like this may also serve as a switch case label.
     */
    public static final int BOTTOM_END = 2131361793;

    /**
     * Values rise by one along the names' sort order: BOTTOM_END is 2131361793 and BOTTOM_START is
     * 2131361794, because 'E' sorts before 'S'.
     */
    public static final int BOTTOM_START = 2131361794;

    /**
     * The step from BOTTOM_START (2131361794) to FixedBehind (2131361803) is nine, so the
     * numbering skips values. Deriving one id by adding an offset to another gives a wrong number.
     */
    public static final int FixedBehind = 2131361803;

    public static final int FixedFront = 2131361804;

    public static final int MatchLayout = 2131361807;

    public static final int NO_DEBUG = 2131361808;

    /**
     * Upper-case underscore names sort by character code as well: SHOW_ALL, SHOW_PATH and
     * SHOW_PROGRESS take 2131361812, 2131361813 and 2131361814 because 'A' < 'P' and then "PA" <
     * "PR".
     */
    public static final int SHOW_ALL = 2131361812;

    public static final int SHOW_PATH = 2131361813;

    public static final int SHOW_PROGRESS = 2131361814;

    /**
     * Scale (2131361816) follows SHOW_PROGRESS (2131361814) because the second character 'c' (99)
     * sorts after 'H' (72). Java names are case-sensitive, so Scale and the later scale
     * (2131363633) are two distinct fields with different values.
     */
    public static final int Scale = 2131361816;

    public static final int TOP_END = 2131361817;

    public static final int TOP_START = 2131361818;

    /**
     * Translate (2131361819) is followed by accelerate (2131361821). Capital letters (65 to 90)
     * sort before lower-case ones (97 to 122), so the capitalised names at the top take the lowest
     * values.
     */
    public static final int Translate = 2131361819;

    public static final int accelerate = 2131361821;

    public static final int accessibility_action_clickable_span = 2131361822;

    /**
     * The custom-action fields are numbered in string order, not numeric order. _0 is 2131361823
     * and _1 is 2131361824, then _10 through _19 take 2131361825 to 2131361834 before _2 receives
     * 2131361835.
     */
    public static final int accessibility_custom_action_0 = 2131361823;

    public static final int accessibility_custom_action_1 = 2131361824;

    public static final int accessibility_custom_action_10 = 2131361825;

    public static final int accessibility_custom_action_11 = 2131361826;

    public static final int accessibility_custom_action_12 = 2131361827;

    public static final int accessibility_custom_action_13 = 2131361828;

    public static final int accessibility_custom_action_14 = 2131361829;

    public static final int accessibility_custom_action_15 = 2131361830;

    public static final int accessibility_custom_action_16 = 2131361831;

    public static final int accessibility_custom_action_17 = 2131361832;

    public static final int accessibility_custom_action_18 = 2131361833;

    public static final int accessibility_custom_action_19 = 2131361834;

    /**
     * The index falls back here: _2 is 2131361835, eleven above _1 (2131361824). To map an index n
     * to an id, go through these named fields, never base plus n.
     */
    public static final int accessibility_custom_action_2 = 2131361835;

    public static final int accessibility_custom_action_20 = 2131361836;

    public static final int accessibility_custom_action_21 = 2131361837;

    public static final int accessibility_custom_action_22 = 2131361838;

    public static final int accessibility_custom_action_23 = 2131361839;

    public static final int accessibility_custom_action_24 = 2131361840;

    public static final int accessibility_custom_action_25 = 2131361841;

    public static final int accessibility_custom_action_26 = 2131361842;

    public static final int accessibility_custom_action_27 = 2131361843;

    public static final int accessibility_custom_action_28 = 2131361844;

    public static final int accessibility_custom_action_29 = 2131361845;

    /**
     * After _29 (2131361845) comes _3 at 2131361846, then _30 and _31 at 2131361847 and
     * 2131361848. Index 31 is the highest index but not the highest value.
     */
    public static final int accessibility_custom_action_3 = 2131361846;

    public static final int accessibility_custom_action_30 = 2131361847;

    public static final int accessibility_custom_action_31 = 2131361848;

    public static final int accessibility_custom_action_4 = 2131361849;

    public static final int accessibility_custom_action_5 = 2131361850;

    public static final int accessibility_custom_action_6 = 2131361851;

    public static final int accessibility_custom_action_7 = 2131361852;

    public static final int accessibility_custom_action_8 = 2131361853;

    /**
     * _9 holds the largest value of the 32 custom-action fields, 2131361854, because the digit '9'
     * sorts after every other leading digit used here.
     */
    public static final int accessibility_custom_action_9 = 2131361854;

    /**
     * '0' (48) sorts before 'D' (68), 'U' (85) and '_' (95). That puts action0, actionDown,
     * actionDownUp, actionUp and action_bar in that order at 2131361855 through 2131361859.
     */
    public static final int action0 = 2131361855;

    public static final int actionDown = 2131361856;

    /**
     * A name that extends another sorts right after it: actionDown is 2131361856 and actionDownUp
     * is 2131361857, ahead of actionUp at 2131361858.
     */
    public static final int actionDownUp = 2131361857;

    public static final int actionUp = 2131361858;

    public static final int action_bar = 2131361859;

    public static final int action_bar_activity_content = 2131361860;

    public static final int action_bar_container = 2131361861;

    public static final int action_bar_root = 2131361862;

    public static final int action_bar_spinner = 2131361863;

    public static final int action_bar_subtitle = 2131361864;

    public static final int action_bar_title = 2131361865;

    public static final int action_container = 2131361866;

    public static final int action_context_bar = 2131361867;

    public static final int action_divider = 2131361868;

    public static final int action_image = 2131361869;

    public static final int action_menu_divider = 2131361870;

    public static final int action_menu_presenter = 2131361871;

    public static final int action_mode_bar = 2131361872;

    public static final int action_mode_bar_stub = 2131361873;

    public static final int action_mode_close_button = 2131361874;

    public static final int action_text = 2131361875;

    /**
     * actions is 2131361876 and the next field, add, is 2131361892, a step of 16. Neighbouring
     * fields in this file are not guaranteed to differ by one.
     */
    public static final int actions = 2131361876;

    public static final int activity_chooser_view_content = 2131361877;

    public static final int add = 2131361892;

    public static final int agentweb_webview_id = 2131361894;

    public static final int alertTitle = 2131361895;

    public static final int aligned = 2131361896;

    public static final int allStates = 2131361898;

    public static final int always = 2131361899;

    public static final int animateToEnd = 2131361902;

    public static final int animateToStart = 2131361903;

    /**
     * antiClockwise (2131361904) precedes anticipate (2131361905). At the fifth character, 'C'
     * (67) sorts before 'c' (99), which shows the sort is case-sensitive.
     */
    public static final int antiClockwise = 2131361904;

    public static final int anticipate = 2131361905;

    public static final int asConfigured = 2131361917;

    public static final int async = 2131361918;

    /**
     * The 18 authsdk_ fields take the unbroken run 2131361921 to 2131361938. Within this prefix,
     * neighbouring names differ by exactly one, and authsdk_webview is 17 above authsdk_back_btn.
     */
    public static final int authsdk_back_btn = 2131361921;

    public static final int authsdk_checkbox_view = 2131361922;

    public static final int authsdk_iv_loading = 2131361923;

    public static final int authsdk_lly_loading = 2131361924;

    public static final int authsdk_login_view = 2131361925;

    public static final int authsdk_logorl_view = 2131361926;

    public static final int authsdk_nologobg_view = 2131361927;

    public static final int authsdk_number_view = 2131361928;

    public static final int authsdk_privacy_body_view = 2131361929;

    public static final int authsdk_privacy_protocol_view = 2131361930;

    public static final int authsdk_privacy_title_view = 2131361931;

    public static final int authsdk_progressBar = 2131361932;

    public static final int authsdk_protocol_view = 2131361933;

    public static final int authsdk_switch_view = 2131361934;

    public static final int authsdk_title_rl = 2131361935;

    public static final int authsdk_title_tv = 2131361936;

    public static final int authsdk_title_view = 2131361937;

    public static final int authsdk_webview = 2131361938;

    /**
     * auto (2131361939) follows authsdk_webview (2131361938) directly, and autoComplete
     * (2131361940) follows auto. A name that is a prefix of another always sorts first.
     */
    public static final int auto = 2131361939;

    public static final int autoComplete = 2131361940;

    public static final int autoCompleteToEnd = 2131361941;

    public static final int autoCompleteToStart = 2131361942;

    public static final int automatic = 2131361943;

    public static final int barrier = 2131361950;

    public static final int baseline = 2131361951;

    public static final int bestChoice = 2131361954;

    public static final int blocking = 2131361957;

    public static final int both_month_week_view = 2131361965;

    public static final int bottom = 2131361966;

    public static final int bottom_line = 2131361987;

    public static final int bottom_nar_bar = 2131361989;

    /**
     * bounce is 2131361993 and the next literal, btnCheck, is 2131362008. The static-block fields
     * bt_back (2131361997) through bt_submit (2131362007) fill that span, because "bt_" sorts
     * before "btn" ('_' is 95, 'n' is 110).
     */
    public static final int bounce = 2131361993;

    /**
     * A new id near here must avoid the literal values and also the values assigned in the static
     * block, because the two groups interleave in one numbering.
     */
    public static final int btnCheck = 2131362008;

    public static final int btnOk = 2131362009;

    public static final int btn_cancel = 2131362011;

    public static final int btn_commit = 2131362013;

    public static final int btn_show_origin = 2131362014;

    public static final int buttonPanel = 2131362017;

    public static final int callMeasure = 2131362019;

    public static final int cancel_action = 2131362020;

    public static final int cancel_button = 2131362021;

    public static final int carryVelocity = 2131362024;

    public static final int cb_original = 2131362029;

    public static final int center = 2131362033;

    public static final int chain = 2131362037;

    public static final int chain2 = 2131362038;

    /**
     * checkbox (2131362042) and checked (2131362045) bracket the static-block ids
     * checkbox_agreement (2131362043) and checkbox_dialog (2131362044). This is another point
     * where the two groups interleave.
     */
    public static final int checkbox = 2131362042;

    public static final int checked = 2131362045;

    public static final int chip = 2131362046;

    public static final int chip1 = 2131362047;

    public static final int chip2 = 2131362048;

    public static final int chip3 = 2131362049;

    public static final int chip_group = 2131362050;

    public static final int chronometer = 2131362051;

    public static final int circle_center = 2131362052;

    public static final int clear_text = 2131362053;

    public static final int clockwise = 2131362056;

    public static final int closest = 2131362057;

    public static final int confirm_button = 2131362075;

    public static final int constraint = 2131362077;

    public static final int container = 2131362078;

    public static final int content = 2131362079;

    public static final int contentPanel = 2131362080;

    public static final int contiguous = 2131362085;

    public static final int continuousVelocity = 2131362086;

    public static final int controls_shadow = 2131362087;

    public static final int controls_wrapper = 2131362088;

    public static final int coordinator = 2131362089;

    public static final int cos = 2131362090;

    public static final int counterclockwise = 2131362091;

    public static final int currentState = 2131362094;

    public static final int custom = 2131362095;

    public static final int customPanel = 2131362096;

    public static final int cut = 2131362098;

    public static final int date_picker_actions = 2131362100;

    public static final int decelerate = 2131362102;

    public static final int decelerateAndComplete = 2131362103;

    public static final int decor_content_parent = 2131362104;

    public static final int default_activity_button = 2131362105;

    public static final int default_mode = 2131362106;

    public static final int deltaRelative = 2131362108;

    public static final int design_bottom_sheet = 2131362112;

    public static final int design_menu_item_action_area = 2131362113;

    public static final int design_menu_item_action_area_stub = 2131362114;

    public static final int design_menu_item_text = 2131362115;

    public static final int design_navigation_view = 2131362116;

    public static final int dialog_button = 2131362117;

    public static final int disabled = 2131362124;

    public static final int disjoint = 2131362125;

    public static final int dragAnticlockwise = 2131362134;

    public static final int dragClockwise = 2131362135;

    public static final int dragDown = 2131362136;

    public static final int dragEnd = 2131362137;

    public static final int dragLeft = 2131362138;

    public static final int dragRight = 2131362139;

    public static final int dragStart = 2131362140;

    public static final int dragUp = 2131362141;

    public static final int dropdown_menu = 2131362149;

    public static final int easeIn = 2131362152;

    public static final int easeInOut = 2131362153;

    public static final int easeOut = 2131362154;

    public static final int east = 2131362155;

    public static final int edit_query = 2131362156;

    public static final int elastic = 2131362157;

    /**
     * end, endToStart and end_padder are consecutive at 2131362158, 2131362159 and 2131362160,
     * because 'T' (84) sorts before '_' (95).
     */
    public static final int end = 2131362158;

    public static final int endToStart = 2131362159;

    /**
     * Between end_padder (2131362160) and exo_ad_overlay (2131362176) lie the static-block et_
     * ids, 2131362166 to 2131362174.
     */
    public static final int end_padder = 2131362160;

    /**
     * The 49 exo_ fields occupy the unbroken run 2131362176 to 2131362224, so exo_vr, last by
     * name, is 48 above exo_ad_overlay.
     */
    public static final int exo_ad_overlay = 2131362176;

    public static final int exo_artwork = 2131362177;

    public static final int exo_audio_track = 2131362178;

    public static final int exo_basic_controls = 2131362179;

    public static final int exo_bottom_bar = 2131362180;

    public static final int exo_buffering = 2131362181;

    public static final int exo_center_controls = 2131362182;

    public static final int exo_check = 2131362183;

    public static final int exo_content_frame = 2131362184;

    public static final int exo_controller = 2131362185;

    public static final int exo_controller_placeholder = 2131362186;

    public static final int exo_controls_background = 2131362187;

    public static final int exo_duration = 2131362188;

    public static final int exo_error_message = 2131362189;

    public static final int exo_extra_controls = 2131362190;

    public static final int exo_extra_controls_scroll_view = 2131362191;

    public static final int exo_ffwd = 2131362192;

    public static final int exo_ffwd_with_amount = 2131362193;

    public static final int exo_fullscreen = 2131362194;

    public static final int exo_icon = 2131362195;

    public static final int exo_main_text = 2131362196;

    public static final int exo_minimal_controls = 2131362197;

    public static final int exo_minimal_fullscreen = 2131362198;

    public static final int exo_next = 2131362199;

    public static final int exo_overflow_hide = 2131362200;

    public static final int exo_overflow_show = 2131362201;

    public static final int exo_overlay = 2131362202;

    public static final int exo_pause = 2131362203;

    public static final int exo_play = 2131362204;

    public static final int exo_play_pause = 2131362205;

    public static final int exo_playback_speed = 2131362206;

    public static final int exo_position = 2131362207;

    public static final int exo_prev = 2131362208;

    public static final int exo_progress = 2131362209;

    public static final int exo_progress_placeholder = 2131362210;

    public static final int exo_repeat_toggle = 2131362211;

    public static final int exo_rew = 2131362212;

    public static final int exo_rew_with_amount = 2131362213;

    public static final int exo_settings = 2131362214;

    public static final int exo_settings_listview = 2131362215;

    public static final int exo_shuffle = 2131362216;

    public static final int exo_shutter = 2131362217;

    public static final int exo_sub_text = 2131362218;

    public static final int exo_subtitle = 2131362219;

    public static final int exo_subtitles = 2131362220;

    public static final int exo_text = 2131362221;

    public static final int exo_time = 2131362222;

    public static final int exo_track_selection_view = 2131362223;

    public static final int exo_vr = 2131362224;

    public static final int expand = 2131362225;

    public static final int expand_activities_button = 2131362226;

    public static final int expanded_menu = 2131362228;

    /**
     * fade is 2131362230 and the next field, fill, is 2131362245, a step of 15 with nothing in
     * between from either group.
     */
    public static final int fade = 2131362230;

    public static final int fill = 2131362245;

    public static final int filled = 2131362251;

    public static final int fingerDragHelper = 2131362252;

    public static final int first_day_of_month = 2131362253;

    public static final int first_image = 2131362254;

    public static final int fit = 2131362255;

    public static final int fixed = 2131362260;

    public static final int fixed_height = 2131362261;

    public static final int fixed_width = 2131362262;

    public static final int flip = 2131362266;

    public static final int floating = 2131362267;

    public static final int fm_center_progress_container = 2131362268;

    public static final int fm_image_show_origin_container = 2131362269;

    public static final int folder_list = 2131362270;

    public static final int forever = 2131362272;

    public static final int fragment_adblock_wl_add_button = 2131362273;

    public static final int fragment_adblock_wl_add_label = 2131362274;

    public static final int fragment_adblock_wl_item_remove = 2131362275;

    public static final int fragment_adblock_wl_item_title = 2131362276;

    public static final int fragment_adblock_wl_listview = 2131362277;

    public static final int fragment_container = 2131362278;

    public static final int fragment_container_view_tag = 2131362279;

    /**
     * frameContent (2131362280) and frost (2131362305) bracket the static-block frame_web
     * (2131362302). frameContent sorts first because 'C' (67) is below '_' (95).
     */
    public static final int frameContent = 2131362280;

    public static final int frost = 2131362305;

    public static final int ghost_view = 2131362309;

    public static final int ghost_view_holder = 2131362310;

    public static final int gif_view = 2131362311;

    public static final int glide_custom_view_target_tag = 2131362312;

    public static final int gone = 2131362313;

    public static final int group_divider = 2131362317;

    public static final int guideline = 2131362320;

    public static final int hardware = 2131362322;

    public static final int header_title = 2131362323;

    /**
     * header_title is 2131362323 and home is 2131362412, a step of 89.
     */
    public static final int home = 2131362412;

    public static final int honorRequest = 2131362414;

    public static final int horizontal_only = 2131362416;

    public static final int icon = 2131362417;

    public static final int icon_frame = 2131362418;

    public static final int icon_group = 2131362419;

    public static final int ignore = 2131362423;

    public static final int ignoreRequest = 2131362424;

    public static final int image = 2131362425;

    public static final int image_view_crop = 2131362430;

    public static final int image_view_logo = 2131362431;

    public static final int image_view_state_aspect_ratio = 2131362432;

    public static final int image_view_state_rotate = 2131362433;

    public static final int image_view_state_scale = 2131362434;

    public static final int imgCloseButton = 2131362435;

    /**
     * The img_ names mix both groups. Literal img_avatar_arrow (2131362438) is followed by static
     * img_clear (2131362444) and img_close (2131362445), then literal img_download (2131362451).
     */
    public static final int img_avatar_arrow = 2131362438;

    public static final int img_download = 2131362451;

    public static final int img_fail = 2131362455;

    public static final int img_feedback_result = 2131362456;

    public static final int img_success = 2131362486;

    public static final int img_vip_icon = 2131362494;

    /**
     * immediateStop (2131362499) comes after the static img_web_back (2131362496), because the
     * third character 'm' sorts after 'g'.
     */
    public static final int immediateStop = 2131362499;

    public static final int immersion_fits_layout_overlap = 2131362500;

    public static final int immersion_navigation_bar_view = 2131362501;

    public static final int immersion_status_bar_view = 2131362502;

    public static final int included = 2131362503;

    public static final int indicator_container = 2131362504;

    public static final int info = 2131362505;

    public static final int invisible = 2131362506;

    public static final int inward = 2131362507;

    public static final int italic = 2131362508;

    public static final int item_touch_helper_previous_elevation = 2131362509;

    public static final int ivEditor = 2131362510;

    public static final int ivImage = 2131362512;

    public static final int ivPicture = 2131362513;

    public static final int ivPlay = 2131362514;

    public static final int iv_photo = 2131362521;

    public static final int iv_play_back = 2131362522;

    public static final int iv_play_fast = 2131362523;

    public static final int iv_play_video = 2131362524;

    /**
     * jumpToStart is 2131362529 and the next field, labelGroup, is 2131363177, a step of 648.
     */
    public static final int jumpToEnd = 2131362528;

    public static final int jumpToStart = 2131362529;

    public static final int labelGroup = 2131363177;

    public static final int labeled = 2131363179;

    public static final int largeLabel = 2131363180;

    public static final int last_select_day = 2131363181;

    public static final int last_select_day_ignore_current = 2131363182;

    public static final int layout = 2131363183;

    public static final int layout_aspect_ratio = 2131363186;

    public static final int layout_rotate_wheel = 2131363189;

    public static final int layout_scale_wheel = 2131363190;

    public static final int left = 2131363192;

    public static final int leftToRight = 2131363193;

    public static final int line = 2131363197;

    public static final int line1 = 2131363198;

    public static final int line3 = 2131363199;

    public static final int linear = 2131363204;

    public static final int listMode = 2131363249;

    public static final int list_item = 2131363250;

    public static final int ll_play_menu = 2131363256;

    public static final int ll_week = 2131363258;

    public static final int loading = 2131363263;

    public static final int lottie_layer_name = 2131363271;

    public static final int magical = 2131363274;

    public static final int mainframe_error_container_id = 2131363275;

    public static final int mainframe_error_viewsub_id = 2131363276;

    public static final int masked = 2131363278;

    public static final int match_constraint = 2131363279;

    public static final int match_parent = 2131363280;

    /**
     * The 19 material_ fields form the run 2131363281 to 2131363299 with no skips.
     * material_value_index, last by name, is 18 above material_clock_display.
     */
    public static final int material_clock_display = 2131363281;

    public static final int material_clock_face = 2131363282;

    public static final int material_clock_hand = 2131363283;

    public static final int material_clock_period_am_button = 2131363284;

    public static final int material_clock_period_pm_button = 2131363285;

    public static final int material_clock_period_toggle = 2131363286;

    public static final int material_hour_text_input = 2131363287;

    public static final int material_hour_tv = 2131363288;

    public static final int material_label = 2131363289;

    public static final int material_minute_text_input = 2131363290;

    public static final int material_minute_tv = 2131363291;

    public static final int material_textinput_timepicker = 2131363292;

    public static final int material_timepicker_cancel_button = 2131363293;

    public static final int material_timepicker_container = 2131363294;

    public static final int material_timepicker_edit_text = 2131363295;

    public static final int material_timepicker_mode_button = 2131363296;

    public static final int material_timepicker_ok_button = 2131363297;

    public static final int material_timepicker_view = 2131363298;

    public static final int material_value_index = 2131363299;

    public static final int media_actions = 2131363300;

    public static final int media_controller_compat_view_tag = 2131363301;

    public static final int menu_crop = 2131363302;

    public static final int menu_loader = 2131363305;

    public static final int message = 2131363308;

    public static final int middle = 2131363310;

    public static final int mini = 2131363313;

    public static final int mode_all = 2131363314;

    public static final int mode_fix = 2131363315;

    public static final int mode_only_current = 2131363316;

    public static final int mon = 2131363317;

    public static final int month_grid = 2131363319;

    public static final int month_navigation_bar = 2131363320;

    public static final int month_navigation_fragment_toggle = 2131363321;

    public static final int month_navigation_next = 2131363322;

    public static final int month_navigation_previous = 2131363323;

    public static final int month_title = 2131363324;

    public static final int motion_base = 2131363327;

    /**
     * The 23 mtrl_ fields form the unbroken run 2131363328 to 2131363350. That run starts one
     * above motion_base (2131363327) and ends one below multi_mode (2131363351).
     */
    public static final int mtrl_anchor_parent = 2131363328;

    public static final int mtrl_calendar_day_selector_frame = 2131363329;

    public static final int mtrl_calendar_days_of_week = 2131363330;

    public static final int mtrl_calendar_frame = 2131363331;

    public static final int mtrl_calendar_main_pane = 2131363332;

    public static final int mtrl_calendar_months = 2131363333;

    public static final int mtrl_calendar_selection_frame = 2131363334;

    public static final int mtrl_calendar_text_input_frame = 2131363335;

    public static final int mtrl_calendar_year_selector_frame = 2131363336;

    public static final int mtrl_card_checked_layer_id = 2131363337;

    public static final int mtrl_child_content_container = 2131363338;

    public static final int mtrl_internal_children_alpha_tag = 2131363339;

    public static final int mtrl_motion_snapshot_view = 2131363340;

    public static final int mtrl_picker_fullscreen = 2131363341;

    public static final int mtrl_picker_header = 2131363342;

    public static final int mtrl_picker_header_selection_text = 2131363343;

    public static final int mtrl_picker_header_title_and_selection = 2131363344;

    public static final int mtrl_picker_header_toggle = 2131363345;

    public static final int mtrl_picker_text_input_date = 2131363346;

    public static final int mtrl_picker_text_input_range_end = 2131363347;

    public static final int mtrl_picker_text_input_range_start = 2131363348;

    public static final int mtrl_picker_title_text = 2131363349;

    public static final int mtrl_view_tag_bottom_padding = 2131363350;

    public static final int multi_mode = 2131363351;

    public static final int multiply = 2131363352;

    public static final int music_seek_bar = 2131363353;

    public static final int navigation_header_container = 2131363365;

    public static final int never = 2131363366;

    public static final int neverCompleteToEnd = 2131363367;

    public static final int neverCompleteToStart = 2131363368;

    public static final int noState = 2131363377;

    public static final int none = 2131363378;

    public static final int normal = 2131363379;

    public static final int north = 2131363380;

    public static final int notification_background = 2131363381;

    public static final int notification_main_column = 2131363383;

    public static final int notification_main_column_container = 2131363384;

    public static final int off = 2131363417;

    public static final int on = 2131363418;

    public static final int only_month_view = 2131363421;

    public static final int only_week_view = 2131363422;

    public static final int outline = 2131363424;

    public static final int outward = 2131363425;

    public static final int overshoot = 2131363427;

    public static final int packed = 2131363428;

    public static final int parallax = 2131363438;

    public static final int parent = 2131363439;

    public static final int parentPanel = 2131363440;

    public static final int parentRelative = 2131363441;

    public static final int parent_matrix = 2131363442;

    public static final int password_toggle = 2131363443;

    /**
     * path (2131363444) and pathRelative (2131363445) are adjacent because a prefix sorts right
     * before its extensions.
     */
    public static final int path = 2131363444;

    public static final int pathRelative = 2131363445;

    public static final int percent = 2131363447;

    public static final int photo_view = 2131363450;

    public static final int pin = 2131363451;

    public static final int playerView = 2131363452;

    public static final int pns_nav_return = 2131363453;

    public static final int pns_nav_title = 2131363454;

    public static final int pns_optional_layer_container = 2131363455;

    public static final int pns_protocol_checkbox = 2131363456;

    public static final int pns_protocol_textview = 2131363457;

    /**
     * The 10 popup_ fields take the unbroken run 2131363458 to 2131363467, and popup_tab_selector,
     * last by name, is 9 above popup_button_cancel.
     */
    public static final int popup_button_cancel = 2131363458;

    public static final int popup_button_confirm = 2131363459;

    public static final int popup_content_wheel_day = 2131363460;

    public static final int popup_content_wheel_month = 2131363461;

    public static final int popup_content_wheel_year = 2131363462;

    public static final int popup_every_year = 2131363463;

    public static final int popup_every_year_tag = 2131363464;

    public static final int popup_every_year_text = 2131363465;

    public static final int popup_lunar_info_text = 2131363466;

    public static final int popup_tab_selector = 2131363467;

    public static final int position = 2131363468;

    public static final int postLayout = 2131363469;

    public static final int preview_image = 2131363471;

    /**
     * progress is 2131363475 and progress_circular is 2131363477. The static progress_download
     * (2131363478) then sits between progress_circular and progress_horizontal (2131363479).
     */
    public static final int progress = 2131363475;

    public static final int progress_circular = 2131363477;

    public static final int progress_horizontal = 2131363479;

    public static final int progress_view = 2131363481;

    /**
     * The 16 ps_ fields take the unbroken run 2131363482 to 2131363497, with ps_complete_select
     * lowest and ps_tv_video highest.
     */
    public static final int ps_complete_select = 2131363482;

    public static final int ps_iv_arrow = 2131363483;

    public static final int ps_iv_delete = 2131363484;

    public static final int ps_iv_left_back = 2131363485;

    public static final int ps_rl_album_bg = 2131363486;

    public static final int ps_rl_album_click = 2131363487;

    public static final int ps_tv_cancel = 2131363488;

    public static final int ps_tv_complete = 2131363489;

    public static final int ps_tv_editor = 2131363490;

    public static final int ps_tv_photo = 2131363491;

    public static final int ps_tv_preview = 2131363492;

    public static final int ps_tv_select_num = 2131363493;

    public static final int ps_tv_selected = 2131363494;

    public static final int ps_tv_selected_word = 2131363495;

    public static final int ps_tv_title = 2131363496;

    public static final int ps_tv_video = 2131363497;

    public static final int radio = 2131363502;

    public static final int range_mode = 2131363503;

    public static final int rectangles = 2131363521;

    /**
     * Literal recycler (2131363522), recycler_gallery (2131363530) and recycler_view (2131363542)
     * interleave with the static recycler_ ids. Examples are recycler_check_box_dialog
     * (2131363525) and recycler_vip_page (2131363543).
     */
    public static final int recycler = 2131363522;

    public static final int recycler_gallery = 2131363530;

    public static final int recycler_view = 2131363542;

    public static final int rel_et = 2131363571;

    /**
     * rel_user_info (2131363596) is a literal with static neighbours on both sides:
     * rel_user_avatar (2131363595) and rel_user_name (2131363597).
     */
    public static final int rel_user_info = 2131363596;

    public static final int restart = 2131363602;

    public static final int reverse = 2131363603;

    public static final int reverseSawtooth = 2131363604;

    public static final int right = 2131363605;

    public static final int rightToLeft = 2131363606;

    public static final int right_icon = 2131363609;

    public static final int right_side = 2131363611;

    public static final int rl_title_bar = 2131363618;

    public static final int rootView = 2131363621;

    public static final int rootViewBg = 2131363622;

    public static final int rotate_scroll_wheel = 2131363624;

    public static final int round_group = 2131363625;

    public static final int rounded = 2131363626;

    public static final int row_index_key = 2131363627;

    public static final int sat = 2131363629;

    public static final int save_non_transition_alpha = 2131363630;

    public static final int save_overlay_view = 2131363631;

    public static final int sawtooth = 2131363632;

    public static final int scale = 2131363633;

    public static final int scale_scroll_wheel = 2131363634;

    public static final int screen = 2131363638;

    public static final int scrollIndicatorDown = 2131363641;

    public static final int scrollIndicatorUp = 2131363642;

    public static final int scrollView = 2131363643;

    public static final int scroll_view = 2131363644;

    public static final int scrollable = 2131363646;

    /**
     * The 11 search_ fields occupy the unbroken run 2131363647 to 2131363657.
     */
    public static final int search_badge = 2131363647;

    public static final int search_bar = 2131363648;

    public static final int search_button = 2131363649;

    public static final int search_close_btn = 2131363650;

    public static final int search_edit_frame = 2131363651;

    public static final int search_go_btn = 2131363652;

    public static final int search_mag_icon = 2131363653;

    public static final int search_plate = 2131363654;

    public static final int search_src_text = 2131363655;

    public static final int search_status_bar_view = 2131363656;

    public static final int search_voice_btn = 2131363657;

    public static final int seekbar = 2131363668;

    public static final int seekbar_value = 2131363670;

    public static final int selectLayout = 2131363671;

    public static final int select_click_area = 2131363672;

    public static final int select_dialog_listview = 2131363673;

    public static final int selected = 2131363674;

    public static final int selection_type = 2131363675;

    public static final int sh_progress_text = 2131363680;

    public static final int sh_progress_view = 2131363681;

    public static final int sharedValueSet = 2131363683;

    public static final int sharedValueUnset = 2131363684;

    public static final int shortcut = 2131363685;

    public static final int shrink = 2131363689;

    public static final int sin = 2131363690;

    public static final int single_mode = 2131363691;

    public static final int skipped = 2131363693;

    public static final int slide = 2131363694;

    public static final int smallLabel = 2131363696;

    public static final int snackbar_action = 2131363700;

    public static final int snackbar_text = 2131363701;

    public static final int software = 2131363704;

    public static final int south = 2131363707;

    public static final int spacer = 2131363708;

    public static final int special_effects_controller_view_tag = 2131363709;

    public static final int spherical_gl_surface_view = 2131363711;

    public static final int spinner = 2131363712;

    public static final int spline = 2131363720;

    public static final int split_action_bar = 2131363721;

    public static final int spread = 2131363722;

    public static final int spread_inside = 2131363723;

    public static final int spring = 2131363724;

    public static final int square = 2131363725;

    public static final int src_atop = 2131363726;

    public static final int src_in = 2131363727;

    public static final int src_over = 2131363728;

    /**
     * The srl_ and ssr_ fields form one unbroken run of eight values, 2131363729 to 2131363736,
     * because "srl" sorts before "ssr".
     */
    public static final int srl_classics_arrow = 2131363729;

    public static final int srl_classics_center = 2131363730;

    public static final int srl_classics_progress = 2131363731;

    public static final int srl_classics_title = 2131363732;

    public static final int srl_classics_update = 2131363733;

    public static final int srl_tag = 2131363734;

    public static final int ssr_classics_progress = 2131363735;

    public static final int ssr_classics_title = 2131363736;

    public static final int standard = 2131363737;

    public static final int start = 2131363739;

    public static final int startHorizontal = 2131363740;

    public static final int startToEnd = 2131363741;

    public static final int startVertical = 2131363742;

    public static final int state_aspect_ratio = 2131363743;

    public static final int state_rotate = 2131363744;

    public static final int state_scale = 2131363745;

    public static final int staticLayout = 2131363746;

    public static final int staticPostLayout = 2131363747;

    public static final int status_bar_latest_event_content = 2131363749;

    public static final int stop = 2131363751;

    public static final int stretch = 2131363752;

    public static final int submenuarrow = 2131363753;

    public static final int submit_area = 2131363754;

    public static final int sun = 2131363755;

    public static final int support_container = 2131363757;

    public static final int surface_view = 2131363759;

    public static final int switchWidget = 2131363761;

    public static final int tabMode = 2131363764;

    /**
     * The 13 tag_ fields take the unbroken run 2131363771 to 2131363783.
     */
    public static final int tag_accessibility_actions = 2131363771;

    public static final int tag_accessibility_clickable_spans = 2131363772;

    public static final int tag_accessibility_heading = 2131363773;

    public static final int tag_accessibility_pane_title = 2131363774;

    public static final int tag_on_apply_window_listener = 2131363775;

    public static final int tag_on_receive_content_listener = 2131363776;

    public static final int tag_on_receive_content_mime_types = 2131363777;

    public static final int tag_screen_reader_focusable = 2131363778;

    public static final int tag_state_description = 2131363779;

    public static final int tag_transition_group = 2131363780;

    public static final int tag_unhandled_key_event_manager = 2131363781;

    public static final int tag_unhandled_key_listeners = 2131363782;

    public static final int tag_window_insets_animation_callback = 2131363783;

    /**
     * The four test_ fields are consecutive at 2131363785 to 2131363788.
     */
    public static final int test_checkbox_android_button_tint = 2131363785;

    public static final int test_checkbox_app_button_tint = 2131363786;

    public static final int test_radiobutton_android_button_tint = 2131363787;

    public static final int test_radiobutton_app_button_tint = 2131363788;

    public static final int text = 2131363789;

    public static final int text2 = 2131363790;

    public static final int textSpacerNoButtons = 2131363792;

    public static final int textSpacerNoTitle = 2131363793;

    public static final int text_input_end_icon = 2131363799;

    public static final int text_input_error_icon = 2131363800;

    public static final int text_input_start_icon = 2131363801;

    public static final int text_view_crop = 2131363806;

    public static final int text_view_rotate = 2131363807;

    public static final int text_view_scale = 2131363808;

    /**
     * The six textinput_ fields are consecutive at 2131363809 to 2131363814, directly after
     * text_view_scale (2131363808).
     */
    public static final int textinput_counter = 2131363809;

    public static final int textinput_error = 2131363810;

    public static final int textinput_helper_text = 2131363811;

    public static final int textinput_placeholder = 2131363812;

    public static final int textinput_prefix_text = 2131363813;

    public static final int textinput_suffix_text = 2131363814;

    public static final int texture_view = 2131363815;

    /**
     * time (2131363823) and title (2131363826) bracket the static tiny_number_picker_input
     * (2131363824).
     */
    public static final int time = 2131363823;

    public static final int title = 2131363826;

    public static final int titleDividerNoCustom = 2131363827;

    public static final int title_bar = 2131363828;

    /**
     * title_bar_line (2131363834) is a literal among static ids: title_bar_feed_back (2131363833)
     * comes before it and title_bar_logoff (2131363836) after it.
     */
    public static final int title_bar_line = 2131363834;

    public static final int title_container = 2131363842;

    public static final int title_template = 2131363843;

    public static final int toolbar = 2131363846;

    public static final int toolbar_title = 2131363847;

    public static final int top = 2131363848;

    public static final int topPanel = 2131363849;

    public static final int top_line = 2131363860;

    public static final int top_status_bar = 2131363862;

    public static final int touch_outside = 2131363867;

    public static final int transition_current_scene = 2131363870;

    public static final int transition_layout_save = 2131363871;

    public static final int transition_position = 2131363872;

    public static final int transition_scene_layoutid_cache = 2131363873;

    public static final int transition_transform = 2131363874;

    /**
     * triangle is 2131363875 and the next field, tvCamera, is 2131364375, a step of 500.
     */
    public static final int triangle = 2131363875;

    /**
     * tvCamera, tvCheck and tvTitle (2131364375 to 2131364377) come before tv_ad_mark
     * (2131364378). Capital letters sort below '_'.
     */
    public static final int tvCamera = 2131364375;

    public static final int tvCheck = 2131364376;

    public static final int tvTitle = 2131364377;

    public static final int tv_ad_mark = 2131364378;

    public static final int tv_audio_name = 2131364392;

    public static final int tv_check_pic = 2131364400;

    /**
     * tv_code (2131364402) is a literal and is followed directly by the static tv_code_status
     * (2131364403).
     */
    public static final int tv_code = 2131364402;

    public static final int tv_current_data_time = 2131364412;

    public static final int tv_current_time = 2131364413;

    public static final int tv_data_empty = 2131364416;

    public static final int tv_duration = 2131364426;

    public static final int tv_fail = 2131364435;

    public static final int tv_folder_name = 2131364446;

    public static final int tv_indicator = 2131364455;

    public static final int tv_line_1 = 2131364473;

    public static final int tv_line_2 = 2131364474;

    public static final int tv_media_tag = 2131364480;

    public static final int tv_password = 2131364497;

    public static final int tv_save_pic = 2131364515;

    public static final int tv_select_tag = 2131364518;

    public static final int tv_success = 2131364524;

    public static final int tv_total_duration = 2131364534;

    /**
     * The four ucrop fields take 2131364549 to 2131364552, starting seven above the static
     * tv_vip_time (2131364542).
     */
    public static final int ucrop = 2131364549;

    public static final int ucrop_frame = 2131364550;

    public static final int ucrop_multiple = 2131364551;

    public static final int ucrop_photobox = 2131364552;

    public static final int unchecked = 2131364553;

    public static final int uniform = 2131364554;

    public static final int unlabeled = 2131364557;

    public static final int up = 2131364558;

    /**
     * The four utv fields are consecutive at 2131364560 to 2131364563.
     */
    public static final int utvBottomIconView = 2131364560;

    public static final int utvLeftIconView = 2131364561;

    public static final int utvRightIconView = 2131364562;

    public static final int utvTopIconView = 2131364563;

    public static final int vertical_only = 2131364566;

    public static final int video_decoder_gl_surface_view = 2131364569;

    public static final int video_line = 2131364570;

    public static final int viewBorder = 2131364573;

    public static final int viewPager = 2131364574;

    public static final int view_current_select = 2131364578;

    public static final int view_offset_helper = 2131364583;

    public static final int view_overlay = 2131364584;

    public static final int view_transition = 2131364594;

    public static final int view_tree_lifecycle_owner = 2131364595;

    public static final int view_tree_saved_state_registry_owner = 2131364597;

    public static final int view_tree_view_model_store_owner = 2131364598;

    public static final int visible = 2131364601;

    public static final int visible_removing_fragment_view_tag = 2131364602;

    public static final int vp_month = 2131364605;

    public static final int vp_week = 2131364606;

    public static final int weather_status_bar_view = 2131364607;

    public static final int web_parent_layout_id = 2131364612;

    public static final int west = 2131364613;

    public static final int when_playing = 2131364614;

    public static final int withinBounds = 2131364622;

    public static final int wrap = 2131364624;

    public static final int wrap_content = 2131364625;

    public static final int wrap_content_constrained = 2131364626;

    public static final int wrapper_controls = 2131364627;

    public static final int wrapper_reset_rotate = 2131364628;

    public static final int wrapper_rotate_by_angle = 2131364629;

    public static final int wrapper_states = 2131364630;

    public static final int x_left = 2131364631;

    public static final int x_right = 2131364632;

    public static final int zero_corner_chip = 2131364633;

    /**
     * zoom holds the highest value in this class, 2131364634, which is 2841 above BOTTOM_END.
     * Integer.MAX_VALUE is 2147483647, so 16119013 int values remain above it.
     */
    public static final int zoom = 2131364634;

    /**
     * This field has no initializer, so it is a blank final and not a constant variable. Each read
     * elsewhere fetches the value at run time, and the first such read starts this class's
     * initialization.
     */
    public static final int bt_back;

    /**
     * Blank finals are not constant expressions, so this field and the others without initializers
     * cannot be switch case labels. Code that compares a value against them needs if or else-if
     * chains.
     */
    public static final int bt_back_fail;

    /**
     * A change to a value in the static block reaches readers without recompiling them, unlike the
     * literal fields above, whose values are copied into the readers.
     */
    public static final int bt_back_success;

    public static final int bt_cancel;

    public static final int bt_confirm;

    public static final int bt_login_submit;

    public static final int bt_logoff_submit;

    public static final int bt_logout;

    public static final int bt_submit;

    /**
     * The declaration order of this group does not decide its values. checkbox_agreement is
     * declared after bt_submit, but its value sits among the literal checkbox ids.
     */
    public static final int checkbox_agreement;

    public static final int checkbox_dialog;

    public static final int et_account;

    public static final int et_feedback_contact;

    public static final int et_feedback_content;

    public static final int et_password;

    public static final int et_phone_num;

    public static final int et_sms;

    public static final int et_text;

    public static final int frame_web;

    public static final int img_clear;

    public static final int img_close;

    public static final int img_icon;

    public static final int img_payment_check;

    public static final int img_payment_icon;

    public static final int img_phone_login_back;

    public static final int img_title_back;

    public static final int img_title_close;

    public static final int img_title_right;

    public static final int img_top;

    public static final int img_user_avatar;

    public static final int img_web_back;

    /**
     * The linear_ fields declared here get values above the literal linear (2131363204) and below
     * listMode (2131363249).
     */
    public static final int linear_content;

    public static final int linear_empty;

    public static final int linear_password_login;

    public static final int linear_phone_login;

    public static final int linear_reload;

    public static final int linear_reply;

    public static final int progress_download;

    public static final int recycler_check_box_dialog;

    public static final int recycler_feedback;

    public static final int recycler_order;

    public static final int recycler_permission;

    public static final int recycler_vip_page;

    public static final int recycler_vip_payment;

    public static final int recycler_vip_product;

    /**
     * refresh_layout and refresh_layout_order_history have no literal counterpart and take
     * 2131363551 and 2131363552.
     */
    public static final int refresh_layout;

    public static final int refresh_layout_order_history;

    public static final int rel_content;

    public static final int rel_download;

    public static final int rel_fail;

    public static final int rel_root;

    public static final int rel_success;

    public static final int rel_user_avatar;

    public static final int rel_user_name;

    public static final int tiny_number_picker_input;

    public static final int title_bar_feed_back;

    public static final int title_bar_logoff;

    public static final int title_bar_order_history;

    public static final int title_bar_order_result;

    public static final int title_bar_user_info;

    public static final int title_bar_vip;

    /**
     * The tv_ blank finals take values between tv_ad_mark (2131364378) and ucrop (2131364549) and
     * interleave with the literal tv_ ids.
     */
    public static final int tv_agreement;

    public static final int tv_cancel;

    public static final int tv_code_status;

    public static final int tv_confirm;

    public static final int tv_content;

    public static final int tv_count;

    public static final int tv_des;

    public static final int tv_desc;

    public static final int tv_error;

    public static final int tv_feedback_content;

    public static final int tv_feedback_create_time;

    public static final int tv_feedback_reply_content;

    public static final int tv_feedback_reply_name;

    public static final int tv_feedback_reply_time;

    public static final int tv_feedback_user_name;

    public static final int tv_login_type;

    public static final int tv_logoff;

    public static final int tv_name;

    public static final int tv_order_id;

    public static final int tv_order_name;

    public static final int tv_order_pay_time;

    public static final int tv_order_status;

    public static final int tv_original_text;

    public static final int tv_pay;

    public static final int tv_pay_result;

    public static final int tv_pay_type;

    public static final int tv_payment_desc;

    public static final int tv_payment_result;

    public static final int tv_present_price;

    public static final int tv_problem;

    public static final int tv_progress;

    public static final int tv_title;

    public static final int tv_title_right;

    public static final int tv_title_txt;

    public static final int tv_user_name;

    public static final int tv_version;

    public static final int tv_vip_desc;

    /**
     * Last of the 99 blank finals. The static block below assigns one value to each of them.
     */
    public static final int tv_vip_time;

    // Assigned at class init so the ids are not inlined as compile-time constants
    static {
        // Java requires exactly one assignment for each blank final before the block ends. Leaving
        // one unassigned, or assigning one twice, fails to compile.
        bt_back = 2131361997;
        bt_back_fail = 2131361998;
        bt_back_success = 2131361999;
        bt_cancel = 2131362000;
        bt_confirm = 2131362001;
        bt_login_submit = 2131362002;
        bt_logoff_submit = 2131362003;
        bt_logout = 2131362004;
        bt_submit = 2131362007;
        // 2131362043 falls between the literal checkbox (2131362042) and checked (2131362045).
        // checkbox_dialog takes the remaining 2131362044.
        checkbox_agreement = 2131362043;
        checkbox_dialog = 2131362044;
        // The et_ values skip 2131362169 and 2131362172: et_feedback_content is 2131362168 and
        // et_password is 2131362170.
        et_account = 2131362166;
        et_feedback_contact = 2131362167;
        et_feedback_content = 2131362168;
        et_password = 2131362170;
        et_phone_num = 2131362171;
        et_sms = 2131362173;
        et_text = 2131362174;
        // 2131362302 lies between frameContent (2131362280) and frost (2131362305).
        frame_web = 2131362302;
        // img_clear and img_close are consecutive at 2131362444 and 2131362445, just below the
        // literal img_download (2131362451).
        img_clear = 2131362444;
        img_close = 2131362445;
        img_icon = 2131362458;
        img_payment_check = 2131362473;
        img_payment_icon = 2131362474;
        img_phone_login_back = 2131362475;
        img_title_back = 2131362488;
        img_title_close = 2131362489;
        img_title_right = 2131362490;
        img_top = 2131362491;
        img_user_avatar = 2131362493;
        img_web_back = 2131362496;
        // The linear_ values are not consecutive: linear_content is 2131363212 and linear_empty is
        // 2131363218. The last four, 2131363238 to 2131363241, are consecutive.
        linear_content = 2131363212;
        linear_empty = 2131363218;
        linear_password_login = 2131363238;
        linear_phone_login = 2131363239;
        linear_reload = 2131363240;
        linear_reply = 2131363241;
        // 2131363478 is exactly between progress_circular (2131363477) and progress_horizontal
        // (2131363479).
        progress_download = 2131363478;
        // recycler_check_box_dialog (2131363525) and recycler_feedback (2131363529) sit below the
        // literal recycler_gallery (2131363530). recycler_order starts again at 2131363538.
        recycler_check_box_dialog = 2131363525;
        recycler_feedback = 2131363529;
        recycler_order = 2131363538;
        recycler_permission = 2131363539;
        recycler_vip_page = 2131363543;
        recycler_vip_payment = 2131363544;
        recycler_vip_product = 2131363545;
        refresh_layout = 2131363551;
        refresh_layout_order_history = 2131363552;
        // rel_content is 2131363566 and rel_download is 2131363568, both below the literal rel_et
        // (2131363571). The rel_ values in this block skip around the literal rel_ ids.
        rel_content = 2131363566;
        rel_download = 2131363568;
        rel_fail = 2131363572;
        rel_root = 2131363586;
        rel_success = 2131363589;
        rel_user_avatar = 2131363595;
        rel_user_name = 2131363597;
        // 2131363824 falls between the literal time (2131363823) and title (2131363826).
        tiny_number_picker_input = 2131363824;
        // The title_bar_ values skip 2131363834, which the literal title_bar_line holds.
        title_bar_feed_back = 2131363833;
        title_bar_logoff = 2131363836;
        title_bar_order_history = 2131363838;
        title_bar_order_result = 2131363839;
        title_bar_user_info = 2131363840;
        title_bar_vip = 2131363841;
        tv_agreement = 2131364383;
        // tv_cancel (2131364397) sits below the literal tv_check_pic (2131364400), because "ca"
        // sorts before "ch".
        tv_cancel = 2131364397;
        // 2131364403 is one above the literal tv_code (2131364402), because a name sorts right
        // after its prefix.
        tv_code_status = 2131364403;
        tv_confirm = 2131364406;
        tv_content = 2131364407;
        tv_count = 2131364409;
        tv_des = 2131364421;
        tv_desc = 2131364422;
        tv_error = 2131364431;
        tv_feedback_content = 2131364437;
        tv_feedback_create_time = 2131364438;
        tv_feedback_reply_content = 2131364439;
        tv_feedback_reply_name = 2131364440;
        tv_feedback_reply_time = 2131364441;
        tv_feedback_user_name = 2131364442;
        tv_login_type = 2131364478;
        tv_logoff = 2131364479;
        tv_name = 2131364484;
        tv_order_id = 2131364492;
        tv_order_name = 2131364493;
        tv_order_pay_time = 2131364494;
        tv_order_status = 2131364495;
        tv_original_text = 2131364496;
        tv_pay = 2131364498;
        tv_pay_result = 2131364499;
        tv_pay_type = 2131364500;
        tv_payment_desc = 2131364501;
        tv_payment_result = 2131364502;
        tv_present_price = 2131364506;
        tv_problem = 2131364509;
        tv_progress = 2131364510;
        // tv_title through tv_title_txt take 2131364531 to 2131364533, one below the literal
        // tv_total_duration (2131364534).
        tv_title = 2131364531;
        tv_title_right = 2131364532;
        tv_title_txt = 2131364533;
        tv_user_name = 2131364538;
        tv_version = 2131364539;
        tv_vip_desc = 2131364541;
        // The last assignment in the block. Once the block completes, class initialization ends
        // and none of the 99 values can change, because all are final.
        tv_vip_time = 2131364542;
    }
}
