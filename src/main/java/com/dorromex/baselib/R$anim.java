/*
 * Maps each animation resource name to a fixed int identifier, so code can refer to a resource by
 * a constant rather than by a string. Every value here starts with 0x7F01. The top byte 0x7F is
 * shared with the other R classes in this package, and the second byte 0x01 is shared by every
 * constant in this class. The low 16 bits grow with the names in alphabetical order. Nothing is
 * computed at run time; the class only holds constants.
 */
package com.dorromex.baselib;

/**
 * Each field is a static final int set from a literal, so Java treats it as a constant variable
 * and copies its value into every class that reads it at compile time. After a value here changes,
 * those referencing classes must be recompiled, or they keep the old number.
 */
public final class R$anim {
    /**
     * Low 16 bits of 0x0000 make this the first entry in the class, and the abc_ entries that
     * follow take consecutive values up to 0x000B.
     */
    public static final int abc_fade_in = 0x7F010000;
    public static final int abc_fade_out = 0x7F010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7F010002;
    public static final int abc_popup_enter = 0x7F010003;
    public static final int abc_popup_exit = 0x7F010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7F010005;
    public static final int abc_slide_in_bottom = 0x7F010006;
    public static final int abc_slide_in_top = 0x7F010007;
    public static final int abc_slide_out_bottom = 0x7F010008;
    public static final int abc_slide_out_top = 0x7F010009;
    public static final int abc_tooltip_enter = 0x7F01000A;
    public static final int abc_tooltip_exit = 0x7F01000B;
    /**
     * The numbering is not always consecutive: this value is 0x000E, right after 0x000B, so code
     * must never derive one identifier by adding an offset to another.
     */
    public static final int anim_none = 0x7F01000E;
    public static final int authsdk_anim_loading = 0x7F01000F;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F010010;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F010011;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7F010012;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F010013;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010014;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010015;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7F010016;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F010018;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F010019;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F01001A;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F01001B;
    public static final int calendar_anim_popup_enter = 0x7F01001E;
    public static final int calendar_anim_popup_exit = 0x7F01001F;
    /**
     * As an example of the layout, 0x7F01002B splits into 0x7F, then 0x01 for this class, then
     * 0x002B as the entry index.
     */
    public static final int design_bottom_sheet_slide_in = 0x7F01002B;
    public static final int design_bottom_sheet_slide_out = 0x7F01002C;
    public static final int design_snackbar_in = 0x7F01002D;
    public static final int design_snackbar_out = 0x7F01002E;
    public static final int fade_in = 0x7F010043;
    public static final int fade_in_150 = 0x7F010045;
    public static final int fade_out = 0x7F010046;
    public static final int fade_out_150 = 0x7F010048;
    public static final int fragment_fast_out_extra_slow_in = 0x7F010049;
    public static final int mtrl_bottom_sheet_slide_in = 0x7F010053;
    public static final int mtrl_bottom_sheet_slide_out = 0x7F010054;
    public static final int mtrl_card_lowers_interpolator = 0x7F010055;
    /**
     * The ps_ group runs from 0x005C to 0x006B with no gaps, ordered by full name.
     */
    public static final int ps_anim_album_dismiss = 0x7F01005C;
    public static final int ps_anim_album_show = 0x7F01005D;
    public static final int ps_anim_alpha_enter = 0x7F01005E;
    public static final int ps_anim_alpha_exit = 0x7F01005F;
    public static final int ps_anim_anticipate_interpolator = 0x7F010060;
    public static final int ps_anim_down_out = 0x7F010061;
    public static final int ps_anim_enter = 0x7F010062;
    public static final int ps_anim_exit = 0x7F010063;
    public static final int ps_anim_fade_in = 0x7F010064;
    public static final int ps_anim_fade_out = 0x7F010065;
    public static final int ps_anim_fall_enter = 0x7F010066;
    public static final int ps_anim_layout_fall_enter = 0x7F010067;
    public static final int ps_anim_modal_in = 0x7F010068;
    public static final int ps_anim_modal_out = 0x7F010069;
    public static final int ps_anim_overshoot_interpolator = 0x7F01006A;
    public static final int ps_anim_up_in = 0x7F01006B;
    /**
     * The ucrop_ entries close the class, and 0x7F01009B is its highest identifier.
     */
    public static final int ucrop_item_animation_fall_down = 0x7F010098;
    public static final int ucrop_layout_animation_fall_down = 0x7F010099;
    public static final int ucrop_loader_circle_path = 0x7F01009A;
    public static final int ucrop_loader_circle_scale = 0x7F01009B;
}
