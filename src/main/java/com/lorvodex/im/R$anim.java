/*
 * Holds one int identifier per animation resource name, each as a public static final constant
 * that other code reads by field name. The class has no methods, no mutable state and no call
 * order to respect; its only constructor does nothing. The values rise strictly from top to
 * bottom, so no two names share an identifier.
 */
package com.lorvodex.im;

/**
 * Declared final, so it cannot be subclassed; every member worth using is static, so callers read
 * fields through the class name rather than an instance.
 */
public final class R$anim
{

    /**
     * Each field is a static final int set from a constant expression, so Java inlines its value
     * into any class that reads it; changing a number here has no effect on already compiled
     * callers until they are rebuilt as well.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * The values are not contiguous: abc_tooltip_exit is 0x7f01000b, while the next field,
     * album_bottom_in, is 0x7f010028, a gap of 0x1d. Code must therefore never derive one
     * identifier by adding an offset to another and must always name the field it wants.
     */
    public static final int album_bottom_in = 0x7f010028;
    public static final int album_bottom_out = 0x7f010029;
    public static final int album_right_in = 0x7f01002a;
    public static final int album_right_out = 0x7f01002b;
    public static final int album_static = 0x7f01002c;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01003e;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01003f;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010040;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010041;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010042;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010043;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010044;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010045;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010046;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010047;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010048;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010049;
    public static final int design_bottom_sheet_slide_in = 0x7f010068;
    public static final int design_bottom_sheet_slide_out = 0x7f010069;
    public static final int design_snackbar_in = 0x7f01006a;
    public static final int design_snackbar_out = 0x7f01006b;
    /**
     * These four im_chat entries run 0x7f01007c to 0x7f01007f, consecutive only because no other
     * name falls between them here; a new entry added among them could shift that run.
     */
    public static final int im_chat_bottom_in = 0x7f01007c;
    public static final int im_chat_bottom_out = 0x7f01007d;
    public static final int im_chat_fade_in = 0x7f01007e;
    public static final int im_chat_fade_out = 0x7f01007f;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01009c;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01009d;
    public static final int mtrl_card_lowers_interpolator = 0x7f01009e;
    public static final int red_view_anim_dialog_enter_fade = 0x7f0100a7;
    public static final int red_view_anim_hold = 0x7f0100a8;
    public static final int red_view_feedback_left_in = 0x7f0100a9;
    public static final int red_view_feedback_right_in = 0x7f0100aa;
    /**
     * Names are used exactly as they stand, including the form spelling, so a lookup by string
     * must match these spellings character for character.
     */
    public static final int sharesdk_anim_dialog_enter_form_bottom = 0x7f0100ad;
    public static final int sharesdk_anim_dialog_exit_form_bottom = 0x7f0100ae;
    public static final int widgets_anim_dialog_enter = 0x7f0100bd;
    public static final int widgets_anim_dialog_enter_fade = 0x7f0100be;
    public static final int widgets_anim_dialog_enter_formbottom = 0x7f0100bf;
    public static final int widgets_anim_dialog_enter_formtop = 0x7f0100c0;
    public static final int widgets_anim_dialog_exit = 0x7f0100c1;
    public static final int widgets_anim_dialog_exit_fade = 0x7f0100c2;
    public static final int widgets_anim_dialog_exit_formbottom = 0x7f0100c3;
    public static final int widgets_anim_dialog_exit_formtop = 0x7f0100c4;
    public static final int widgets_anim_hold = 0x7f0100c5;
    public static final int widgets_down_out = 0x7f0100c6;
    public static final int widgets_fade_in = 0x7f0100c7;
    public static final int widgets_fade_out = 0x7f0100c8;
    public static final int widgets_right_in = 0x7f0100c9;
    public static final int widgets_right_out = 0x7f0100ca;
    public static final int widgets_tips_enter = 0x7f0100cb;
    public static final int widgets_tips_exit = 0x7f0100cc;
    public static final int widgets_toast_enter = 0x7f0100cd;
    public static final int widgets_toast_exit = 0x7f0100ce;
    public static final int widgets_toast_fade_in = 0x7f0100cf;
    public static final int widgets_toast_fade_out = 0x7f0100d0;
    public static final int widgets_up_in = 0x7f0100d1;
    public static final int xhs_theme_fade_in = 0x7f0100d2;
    public static final int xhs_theme_fade_out = 0x7f0100d3;
    public static final int xhs_theme_non = 0x7f0100d4;
    public static final int xhs_theme_right_in = 0x7f0100d5;
    public static final int xhs_theme_right_out = 0x7f0100d6;

    /**
     * The explicit public constructor takes no arguments and sets nothing, so any instance carries
     * no state beyond the shared static constants.
     */
    public R$anim()
    {
    }
}
