/*
 * Maps each drawable resource name to the int that Android resource APIs such as
 * Resources.getDrawable, ContextCompat.getDrawable or ImageView.setImageResource accept and
 * resolve to a drawable. The class declares only public static final int fields, with no methods,
 * no constructor body and no mutable state, so no call order applies and nothing runs when a field
 * is read. Each field is a compile-time constant, so javac copies its number into every class that
 * reads it, and a changed value here reaches callers only once they are recompiled. Every value is
 * positive, and the values rise strictly from top to bottom, so no two fields share a number.
 */
package com.lorvodex.matrix;

/**
 * Generated class holding integer resource identifiers for drawable resources,
 * such as the night-mode chat and login images and the matrix background,
 * border and icon drawables.
 */
public final class R$drawable {
        /**
         * Every value follows Android's 0xPPTTEEEE resource layout. The top byte 0x7f is the
         * application package, the second byte 0x08 is the type byte that every field in this
         * class carries, and the low 16 bits are the entry index, which is 0x0aa7 for this field.
         * Entry indices are handed out when resources are compiled, so the same name can get a
         * different number after drawables are added or removed. A number saved to disk or to
         * preferences can therefore resolve to another drawable after an update.
         */
        public static final int im_chat_plus_ic_night=0x7f080aa7;
        /**
         * Numbers are not dense: this field is 0x7f080aa9, while the one above is 0x7f080aa7.
         * Adding 1 to an identifier does not in general give the next declared field. Stepping
         * through drawables by arithmetic only works inside runs where the numbers themselves are
         * contiguous.
         */
        public static final int im_chat_plus_item_bg_night=0x7f080aa9;
        public static final int im_chat_plus_item_bg_pressed_night=0x7f080aab;
        public static final int im_chat_plus_item_bg_selector_night=0x7f080aad;
        public static final int im_chat_plus_reply_ic_night=0x7f080aaf;
        public static final int im_chat_popup_menu_bg_night=0x7f080ab1;
        public static final int im_chat_popup_menu_item_bg_night=0x7f080ab3;
        public static final int im_chat_popup_menu_item_bg_pressed_night=0x7f080ab5;
        public static final int im_chat_popup_menu_item_bg_selector_night=0x7f080ab7;
        public static final int im_chat_push_btn_bg_night=0x7f080ab9;
        public static final int im_chat_red_dot_bg_night=0x7f080abe;
        public static final int im_chat_red_dot_small_night=0x7f080ac0;
        public static final int im_chat_right_item_bg_night=0x7f080ac2;
        public static final int im_chat_search_ic_night=0x7f080ac6;
        public static final int im_chat_search_user_bg_night=0x7f080ac8;
        public static final int im_chat_sending_ic_night=0x7f080aca;
        public static final int im_chat_top_icon_night=0x7f080ad2;
        public static final int im_chat_user_content_tag_bg_night=0x7f080ad3;
        public static final int im_chat_user_search_cancel_night=0x7f080ad5;
        /**
         * im_creat_chat_empty_ic_night (0x7f080ad9) and matrix_creat_chat_empty_ic (0x7f080c50)
         * share a stem but have different prefixes and widely separated numbers. Nothing in this
         * class links the two, so a caller that switches between them has to name both fields.
         */
        public static final int im_creat_chat_empty_ic_night=0x7f080ad9;
        public static final int im_follow_ic_night=0x7f080adc;
        public static final int im_more_ic_night=0x7f080aef;
        public static final int im_select_emoji_ic_night=0x7f080af3;
        public static final int im_share_im_input_bg_night=0x7f080af5;
        public static final int im_store_channel_area_bg_night=0x7f080af7;
        /**
         * Fields with no prefix, such as info_circle, share one flat namespace with the prefixed
         * groups. A Java class cannot declare the same field name twice, so each name here maps to
         * exactly one number, whatever group it appears to belong to.
         */
        public static final int info_circle=0x7f080afb;
        public static final int infringement_appeal_b=0x7f080afc;
        public static final int item_decoration_night=0x7f080afd;
        public static final int keyboard_b=0x7f080afe;
        public static final int kick_out_b=0x7f080aff;
        public static final int kids_mode_arrow_dialogue=0x7f080b00;
        public static final int kids_mode_normal=0x7f080b01;
        public static final int label_shu_f=0x7f080b03;
        /**
         * like, like_b, like_s_b and liked_f are four independent numbers, 0x7f080b04 through
         * 0x7f080b07. Their suffixes are plain name text, so moving from one look to another means
         * picking a different field, not adjusting a value.
         */
        public static final int like=0x7f080b04;
        public static final int like_b=0x7f080b05;
        public static final int like_s_b=0x7f080b06;
        public static final int liked_f=0x7f080b07;
        public static final int link_b=0x7f080b08;
        public static final int live_f=0x7f080b0a;
        public static final int live_icon_f=0x7f080b0b;
        public static final int live_overall_f=0x7f080b0c;
        public static final int loading_failded_f=0x7f080b0e;
        /**
         * Every field is a constant variable with a distinct value, so the fields can be used
         * directly as case labels in a switch over a drawable id. Such a switch would fail to
         * compile only if two labels had the same number, and the strictly rising values rule that
         * out.
         */
        public static final int loading_m=0x7f080b0f;
        public static final int location_b=0x7f080b10;
        public static final int location_big=0x7f080b11;
        public static final int location_circle_f=0x7f080b12;
        public static final int location_f=0x7f080b13;
        public static final int location_small=0x7f080b14;
        public static final int location_small_s=0x7f080b15;
        /**
         * All numbers are above 0x7f000000 and below 0x80000000, so they are positive as Java ints
         * and signed comparisons order them the same way the hex does. None is 0, which Android
         * resource APIs treat as "no resource", so a caller's variable holding 0 can mean that no
         * drawable was chosen without clashing with any field here.
         */
        public static final int login_arrow_icon_right_night=0x7f080b17;
        public static final int login_background_edittext_night=0x7f080b19;
        public static final int login_background_rect_shadow_night=0x7f080b1b;
        public static final int login_background_shadow_night=0x7f080b1d;
        public static final int login_bg_fault_tolerance_night=0x7f080b23;
        public static final int login_bg_half_window_night=0x7f080b29;
        public static final int login_bg_interest_item_v2_not_select_night=0x7f080b2c;
        public static final int login_bg_interest_item_v2_select_night=0x7f080b2d;
        public static final int login_bg_round_red_big_night=0x7f080b32;
        public static final int login_bg_search_bar_night=0x7f080b34;
        public static final int login_bg_select_interest_tip_night=0x7f080b36;
        public static final int login_btn_hasfollow_background_night=0x7f080b3a;
        public static final int login_button_unfollow_background_night=0x7f080b3c;
        public static final int login_divider_horizontal_line_night=0x7f080b42;
        public static final int login_divider_line_night=0x7f080b44;
        public static final int login_horizontal_middle_line_night=0x7f080b46;
        public static final int login_icon_backarrow_grey_25_night=0x7f080b4e;
        public static final int login_icon_front_phone_night=0x7f080b5d;
        public static final int login_icon_only_visible_myself_night=0x7f080b66;
        /**
         * Reading a field here is a constant read that javac resolves at compile time, so it does
         * not trigger initialization of R$drawable. The class has no static initializer, and
         * nothing is computed when the first field is used.
         */
        public static final int login_interest_selected=0x7f080b73;
        public static final int login_interest_tag_cover_background_night=0x7f080b75;
        public static final int login_rect_border_gray_radius_night=0x7f080b7d;
        public static final int login_rect_border_light_gray_radius_night=0x7f080b7f;
        public static final int login_rect_border_red_radius_night=0x7f080b81;
        public static final int login_selector_countdown_background_night=0x7f080b84;
        public static final int login_selector_countdown_text_color_night=0x7f080b86;
        public static final int login_selector_login_bt_corner_22_night=0x7f080b8a;
        public static final int login_shape_login_btn_default_corner_22_night=0x7f080b8d;
        public static final int login_shape_login_btn_disable_corner_22_night=0x7f080b8f;
        public static final int login_shape_rect_conner_register_bt_night=0x7f080b92;
        public static final int login_shape_rect_conner_white_12_night=0x7f080b94;
        public static final int login_xyvg_arror_down_night=0x7f080ba4;
        public static final int logistics_abroad=0x7f080ba5;
        public static final int long_graph_b=0x7f080ba6;
        public static final int lurker_bg_app_score_white_round_rect_night=0x7f080ba8;
        public static final int man=0x7f080baa;
        public static final int manage_b=0x7f080bab;
        /**
         * From matrix_ar at 0x7f080bac, the matrix_ fields rise by exactly one per field through
         * matrix_follow_feed_divider_horizontal_line_night at 0x7f080c86, an offset of 218. The
         * next field is 0x7f080c88, so matrix_ar plus an offset lands on a declared field only for
         * offsets 0 to 218.
         */
        public static final int matrix_ar=0x7f080bac;
        public static final int matrix_arrow_circle_right=0x7f080bad;
        public static final int matrix_arrow_down=0x7f080bae;
        public static final int matrix_arrow_down_double=0x7f080baf;
        public static final int matrix_arrow_down_m=0x7f080bb0;
        /**
         * matrix_arrow_down_m, its _dark and _light forms, and matrix_arrow_down_night are four
         * separate numbers, 0x7f080bb0 through 0x7f080bb3. The _dark and _light suffixes are names
         * distinct from _night, and this class records nothing about which one a given theme uses.
         */
        public static final int matrix_arrow_down_m_dark=0x7f080bb1;
        public static final int matrix_arrow_down_m_light=0x7f080bb2;
        /**
         * A _night field sits at no fixed distance from its day counterpart. matrix_arrow_down
         * (0x7f080bae) to matrix_arrow_down_night is 5, matrix_arrow_up (0x7f080bb6) to
         * matrix_arrow_up_night is 3, and matrix_bg_bottom_sheet to its _night form is 1. A night
         * identifier therefore cannot be computed from a day one, and each must be referenced by
         * name.
         */
        public static final int matrix_arrow_down_night=0x7f080bb3;
        public static final int matrix_arrow_right_m=0x7f080bb4;
        public static final int matrix_arrow_right_mini=0x7f080bb5;
        public static final int matrix_arrow_up=0x7f080bb6;
        public static final int matrix_arrow_up_m=0x7f080bb7;
        public static final int matrix_arrow_up_m_dark=0x7f080bb8;
        public static final int matrix_arrow_up_night=0x7f080bb9;
        public static final int matrix_at_manage_new_bg=0x7f080bba;
        public static final int matrix_at_manage_new_bg_night=0x7f080bbb;
        public static final int matrix_author_like_gray_border_bg=0x7f080bbc;
        public static final int matrix_author_like_gray_border_bg_night=0x7f080bbd;
        public static final int matrix_avatar_camera_bg=0x7f080bbe;
        public static final int matrix_avatar_camera_bg_night=0x7f080bbf;
        public static final int matrix_back_ic=0x7f080bc0;
        public static final int matrix_back_ic_night=0x7f080bc1;
        /**
         * Digit groups inside names such as this one are part of the identifier and nothing more.
         * The field holds only the resource number 0x7f080bc2, so any colour or size of the
         * drawable has to be read from the loaded drawable itself, never from this constant.
         */
        public static final int matrix_bg_26000000_radius_2=0x7f080bc2;
        public static final int matrix_bg_33ffffff_radius_12=0x7f080bc3;
        public static final int matrix_bg_33ffffff_radius_16=0x7f080bc4;
        public static final int matrix_bg_4c333333_shape_circle=0x7f080bc5;
        public static final int matrix_bg_80ffffff_semi_circle_no_darkmode=0x7f080bc6;
        public static final int matrix_bg_b2000000_corner_8dp=0x7f080bc7;
        public static final int matrix_bg_b2333333_shape_circle=0x7f080bc8;
        public static final int matrix_bg_bgm_shape_circle=0x7f080bc9;
        public static final int matrix_bg_black_circle=0x7f080bca;
        public static final int matrix_bg_bottom_sheet=0x7f080bcb;
        public static final int matrix_bg_bottom_sheet_night=0x7f080bcc;
        public static final int matrix_bg_category_edit_12=0x7f080bcd;
        public static final int matrix_bg_category_edit_12_night=0x7f080bce;
        public static final int matrix_bg_category_gradient=0x7f080bcf;
        public static final int matrix_bg_category_gradient_night=0x7f080bd0;
        public static final int matrix_bg_category_normal=0x7f080bd1;
        public static final int matrix_bg_category_normal_night=0x7f080bd2;
        public static final int matrix_bg_category_solid=0x7f080bd3;
        public static final int matrix_bg_category_solid_night=0x7f080bd4;
        public static final int matrix_bg_color_gray_level5_bottom_8dp=0x7f080bd5;
        public static final int matrix_bg_color_gray_level5_bottom_8dp_night=0x7f080bd6;
        public static final int matrix_bg_danmaku_closed_hint=0x7f080bd7;
        public static final int matrix_bg_e6000000_radius_20=0x7f080bd8;
        public static final int matrix_bg_e6000000_radius_20_night=0x7f080bd9;
        public static final int matrix_bg_eef2f7_semi_circle=0x7f080bda;
        public static final int matrix_bg_eef2f7_semi_circle_night=0x7f080bdb;
        public static final int matrix_bg_f5f5f5_corner_15=0x7f080bdc;
        public static final int matrix_bg_f5f5f5_corner_15_night=0x7f080bdd;
        public static final int matrix_bg_f5f5f5_semi_circle=0x7f080bde;
        public static final int matrix_bg_f5f5f5_semi_circle_night=0x7f080bdf;
        public static final int matrix_bg_ffd4d9_left_right_semicircle=0x7f080be0;
        public static final int matrix_bg_ffffff_button=0x7f080be1;
        public static final int matrix_bg_ffffff_button_night=0x7f080be2;
        public static final int matrix_bg_ffffff_semi_circle_no_darkmode=0x7f080be3;
        public static final int matrix_bg_follow_feed_comment=0x7f080be4;
        public static final int matrix_bg_follow_feed_comment_night=0x7f080be5;
        public static final int matrix_bg_goods_limited_time_purchase=0x7f080be6;
        public static final int matrix_bg_goods_limited_time_purchase_night=0x7f080be7;
        public static final int matrix_bg_gray_e6e6e6_circle=0x7f080be8;
        public static final int matrix_bg_gray_f5f5f5_corner_4dp=0x7f080be9;
        public static final int matrix_bg_gray_f5f5f5_corner_4dp_night=0x7f080bea;
        public static final int matrix_bg_gray_fafafa_semi_circle=0x7f080beb;
        public static final int matrix_bg_gray_video_feedback_edit=0x7f080bec;
        /**
         * matrix_bg_hey_read_card_circle and matrix_bg_hey_unread_card_circle are adjacent
         * numbers, 0x7f080bef and 0x7f080bf0. A read or unread look is expressed by choosing one
         * field or the other; neither is a state of a single identifier.
         */
        public static final int matrix_bg_hey_card_avatar=0x7f080bed;
        public static final int matrix_bg_hey_card_gradient_cover=0x7f080bee;
        public static final int matrix_bg_hey_read_card_circle=0x7f080bef;
        public static final int matrix_bg_hey_unread_card_circle=0x7f080bf0;
        public static final int matrix_bg_nns_shop_avatar_stroke=0x7f080bf1;
        public static final int matrix_bg_notedetail_nns_tag=0x7f080bf2;
        public static final int matrix_bg_profile_top_note_red=0x7f080bf3;
        public static final int matrix_bg_recommend_words_single_night=0x7f080bf4;
        public static final int matrix_bg_red_circle=0x7f080bf5;
        public static final int matrix_bg_store_strip_intellect_corner_info=0x7f080bf6;
        public static final int matrix_bg_store_strip_intellect_image=0x7f080bf7;
        public static final int matrix_bg_text_red_border_corner_2dp=0x7f080bf8;
        public static final int matrix_bg_topic_note_gradient_cover=0x7f080bf9;
        public static final int matrix_bg_topic_note_gradient_undercover=0x7f080bfa;
        public static final int matrix_bg_topic_note_gradient_undercover_night=0x7f080bfb;
        public static final int matrix_bg_video_feed_danmaku=0x7f080bfc;
        public static final int matrix_bg_vote_sticker_dialog_corner_12=0x7f080bfd;
        public static final int matrix_bg_vote_sticker_dialog_user_desc_bg=0x7f080bfe;
        public static final int matrix_bg_vote_sticker_option_scroll_list_corner_12=0x7f080bff;
        public static final int matrix_bg_white70_4dp_night=0x7f080c00;
        public static final int matrix_bg_white90_4dp=0x7f080c01;
        public static final int matrix_bg_white90_4dp_night=0x7f080c02;
        public static final int matrix_bg_white_100dp=0x7f080c03;
        public static final int matrix_bg_white_10dp=0x7f080c04;
        public static final int matrix_bg_white_10dp_night=0x7f080c05;
        public static final int matrix_bg_white_8dp=0x7f080c06;
        public static final int matrix_bg_white_a_10_corner_15=0x7f080c07;
        public static final int matrix_bg_white_corner_8dp=0x7f080c08;
        public static final int matrix_bg_white_corner_8dp_night=0x7f080c09;
        public static final int matrix_bg_white_ffffff_with_bottom_d8d8d8_divider=0x7f080c0a;
        public static final int matrix_bg_white_ffffff_with_bottom_d8d8d8_divider_night=0x7f080c0b;
        public static final int matrix_bg_white_ffffff_with_top_d8d8d8_divider=0x7f080c0c;
        public static final int matrix_bg_white_ffffff_with_top_d8d8d8_divider_night=0x7f080c0d;
        public static final int matrix_bg_white_with_shadow_bottom=0x7f080c0e;
        public static final int matrix_bg_white_with_shadow_bottom_night=0x7f080c0f;
        public static final int matrix_bg_white_with_shadow_top=0x7f080c10;
        public static final int matrix_bg_white_with_shadow_top_night=0x7f080c11;
        public static final int matrix_birthday_guide=0x7f080c12;
        public static final int matrix_board_btn_move_selected=0x7f080c13;
        public static final int matrix_board_item_palceholder=0x7f080c14;
        public static final int matrix_board_item_palceholder_night=0x7f080c15;
        public static final int matrix_border_1px_999999_semi_circle=0x7f080c16;
        public static final int matrix_border_1px_999999_semi_circle_night=0x7f080c17;
        public static final int matrix_cancel_follow_user_btn_bg=0x7f080c18;
        public static final int matrix_cancel_follow_user_btn_bg_night=0x7f080c19;
        public static final int matrix_category_add=0x7f080c1a;
        public static final int matrix_category_arrow_down=0x7f080c1b;
        public static final int matrix_category_arrow_up=0x7f080c1c;
        public static final int matrix_category_delete=0x7f080c1d;
        public static final int matrix_category_delete_night=0x7f080c1e;
        public static final int matrix_channel_close_c=0x7f080c1f;
        public static final int matrix_chat_msg_recommend_user_ic=0x7f080c20;
        public static final int matrix_chat_red_dot_bg=0x7f080c21;
        public static final int matrix_chat_red_dot_bg_night=0x7f080c22;
        public static final int matrix_close=0x7f080c23;
        public static final int matrix_collect_desc_background=0x7f080c24;
        public static final int matrix_collect_desc_background_night=0x7f080c25;
        public static final int matrix_collect_like_dialog_bg=0x7f080c26;
        public static final int matrix_collect_like_dialog_bg_night=0x7f080c27;
        /**
         * The six matrix_collection_add_text_* fields mix day and night forms in name order. As a
         * result, matrix_collection_add_text_bg (0x7f080c28) and
         * matrix_collection_add_text_bg_night (0x7f080c2d) are five apart, with the colour and
         * disable variants between them. Choosing a variant means choosing among six independent
         * numbers.
         */
        public static final int matrix_collection_add_text_bg=0x7f080c28;
        public static final int matrix_collection_add_text_bg_color=0x7f080c29;
        public static final int matrix_collection_add_text_bg_color_disable=0x7f080c2a;
        public static final int matrix_collection_add_text_bg_color_disable_night=0x7f080c2b;
        public static final int matrix_collection_add_text_bg_color_night=0x7f080c2c;
        public static final int matrix_collection_add_text_bg_night=0x7f080c2d;
        public static final int matrix_collection_done_bg=0x7f080c2e;
        public static final int matrix_collection_edit_bg=0x7f080c2f;
        public static final int matrix_collection_edit_bg_night=0x7f080c30;
        public static final int matrix_collection_note_list_empty=0x7f080c31;
        public static final int matrix_collection_note_list_empty_night=0x7f080c32;
        public static final int matrix_collection_note_list_manage_text_bg=0x7f080c33;
        public static final int matrix_collection_note_list_manage_text_bg_night=0x7f080c34;
        public static final int matrix_collection_note_list_no_net=0x7f080c35;
        public static final int matrix_collection_note_list_no_net_night=0x7f080c36;
        public static final int matrix_collection_save_text_bg=0x7f080c37;
        public static final int matrix_collection_save_text_bg_color=0x7f080c38;
        public static final int matrix_collection_save_text_bg_color_disable=0x7f080c39;
        public static final int matrix_collection_save_text_bg_color_disable_night=0x7f080c3a;
        public static final int matrix_collection_save_text_bg_color_night=0x7f080c3b;
        public static final int matrix_collection_save_text_bg_night=0x7f080c3c;
        public static final int matrix_collection_view_more_ic=0x7f080c3d;
        public static final int matrix_collections_add_red_gray_stroke=0x7f080c3e;
        public static final int matrix_collections_gray_stroke_bg=0x7f080c3f;
        public static final int matrix_collections_remove_red_gray_stroke=0x7f080c40;
        public static final int matrix_comment_background=0x7f080c41;
        public static final int matrix_comment_background_night=0x7f080c42;
        public static final int matrix_comment_module_mask=0x7f080c43;
        public static final int matrix_comment_reply_bg=0x7f080c44;
        public static final int matrix_comment_reply_bg_night=0x7f080c45;
        public static final int matrix_comment_selector=0x7f080c46;
        public static final int matrix_comment_strong_guide_bg=0x7f080c47;
        public static final int matrix_comment_subcomment_bg=0x7f080c48;
        public static final int matrix_comment_subcomment_bg_night=0x7f080c49;
        public static final int matrix_compilation_bg=0x7f080c4a;
        public static final int matrix_compilation_bg_night=0x7f080c4b;
        public static final int matrix_continue_follow_user_btn_bg=0x7f080c4c;
        public static final int matrix_continue_follow_user_btn_bg_night=0x7f080c4d;
        public static final int matrix_coupon_button_bg_night=0x7f080c4e;
        public static final int matrix_coupon_use_button_bg_night=0x7f080c4f;
        public static final int matrix_creat_chat_empty_ic=0x7f080c50;
        public static final int matrix_creator_live_c=0x7f080c51;
        public static final int matrix_danmaku_off=0x7f080c52;
        public static final int matrix_danmaku_on_c=0x7f080c53;
        public static final int matrix_danmaku_report_bg=0x7f080c54;
        /**
         * Composite drawables such as this progress drawable or matrix_danmaku_selector get plain
         * ints like every other field. The number says nothing about what kind of drawable the
         * resource compiles to, so a caller that needs a particular kind has to check the object
         * it gets back.
         */
        public static final int matrix_danmaku_seekbar_progress_drawable=0x7f080c55;
        public static final int matrix_danmaku_seekbar_progress_drawable_night=0x7f080c56;
        public static final int matrix_danmaku_seekbar_tick_mark=0x7f080c57;
        public static final int matrix_danmaku_selector=0x7f080c58;
        public static final int matrix_danmaku_thumb=0x7f080c59;
        public static final int matrix_danmaku_tint_color_list=0x7f080c5a;
        public static final int matrix_danmaku_tip_head=0x7f080c5b;
        public static final int matrix_detail_live_nns_gray_stroke_bg=0x7f080c5c;
        public static final int matrix_detail_live_nns_red_stroke=0x7f080c5d;
        public static final int matrix_divider_nearby_vertical=0x7f080c5e;
        public static final int matrix_draft_close_icon=0x7f080c5f;
        public static final int matrix_edit_avatar_camera_bg=0x7f080c60;
        public static final int matrix_edit_avatar_camera_bg_night=0x7f080c61;
        public static final int matrix_edit_avatar_oval_bg=0x7f080c62;
        public static final int matrix_edit_avatar_oval_bg_night=0x7f080c63;
        public static final int matrix_edit_new_name_bg=0x7f080c64;
        public static final int matrix_edit_new_name_bg_night=0x7f080c65;
        public static final int matrix_edit_profile_press_bg=0x7f080c66;
        public static final int matrix_edit_profile_press_bg_night=0x7f080c67;
        public static final int matrix_edit_right_save_btn_bg=0x7f080c68;
        public static final int matrix_edit_right_save_btn_bg_night=0x7f080c69;
        public static final int matrix_edit_right_unsave_btn_bg=0x7f080c6a;
        public static final int matrix_edit_right_unsave_btn_bg_night=0x7f080c6b;
        public static final int matrix_empty_avatar_icon=0x7f080c6c;
        public static final int matrix_empty_note_image=0x7f080c6d;
        public static final int matrix_empty_place_holder_search_school=0x7f080c6e;
        public static final int matrix_empty_place_holder_search_school_night=0x7f080c6f;
        public static final int matrix_empty_placeholder_default=0x7f080c70;
        public static final int matrix_empty_placeholder_liked_note=0x7f080c71;
        public static final int matrix_empty_placeholder_medal=0x7f080c72;
        public static final int matrix_empty_placeholder_medal_night=0x7f080c73;
        public static final int matrix_explore_feed_header_item_bg_night=0x7f080c74;
        public static final int matrix_explore_feed_header_text_item_bg_night=0x7f080c75;
        public static final int matrix_explore_feedback_bubble_anchor_ic=0x7f080c76;
        public static final int matrix_explore_feedback_guide_triangle=0x7f080c77;
        public static final int matrix_explore_guide_bg_round_yellow=0x7f080c78;
        public static final int matrix_explore_unfollow_author_dialog_bg=0x7f080c79;
        public static final int matrix_explore_unfollow_author_dialog_bg_night=0x7f080c7a;
        /**
         * matrix_telmero_* sits between matrix_explore_* and matrix_feedback_*, and its numbers
         * continue that run, 0x7f080c7b through 0x7f080c7d. The declaration order is therefore not
         * strictly alphabetical by name; only the numbers are guaranteed to rise down the class.
         */
        public static final int matrix_telmero_bg_fff_gradient=0x7f080c7b;
        public static final int matrix_telmero_bg_fff_gradient_night=0x7f080c7c;
        public static final int matrix_telmero_click_guide_top=0x7f080c7d;
        public static final int matrix_feedback_content_item_bg=0x7f080c7e;
        public static final int matrix_feedback_content_item_bg_night=0x7f080c7f;
        public static final int matrix_feedback_content_layout_bg=0x7f080c80;
        public static final int matrix_feedback_content_layout_bg_night=0x7f080c81;
        public static final int matrix_fg_store_strip_intellect_corner_info=0x7f080c82;
        public static final int matrix_filter_collect_use_bg=0x7f080c83;
        public static final int matrix_filter_collect_use_bg_night=0x7f080c84;
        public static final int matrix_follow_feed_divider_horizontal_line=0x7f080c85;
        public static final int matrix_follow_feed_divider_horizontal_line_night=0x7f080c86;
        public static final int matrix_follow_red_dot_bg_night=0x7f080c88;
        public static final int matrix_minezo_arrow_icon_left=0x7f080c89;
        public static final int matrix_minezo_arrow_icon_left_night=0x7f080c8a;
        public static final int matrix_minezo_arrow_icon_right=0x7f080c8b;
        public static final int matrix_minezo_arrow_icon_right_night=0x7f080c8c;
        public static final int matrix_minezo_bg_red_ff2741_semi_circle=0x7f080c8d;
        public static final int matrix_minezo_bg_red_ff2741_semi_circle_night=0x7f080c8e;
        public static final int matrix_minezo_bg_red_ff2741_semi_circle_right=0x7f080c8f;
        public static final int matrix_minezo_bg_red_ff2741_semi_circle_right_night=0x7f080c90;
        public static final int matrix_minezo_bg_red_ff7e8d_semi_circle_left=0x7f080c91;
        public static final int matrix_minezo_bg_red_ffd4d9_semi_circle=0x7f080c92;
  /**
   * Numbers jump here from 0x7f080c92 to 0x7f0813f2, leaving 1,887 values between them that match
   * no field in this class. A range test from the lowest field to the highest accepts those values
   * too, and passing one to Resources.getDrawable throws Resources.NotFoundException if the app
   * has no resource with that id.
   */
  public static final int tags_sticker_location_right = 0x7f0813f2;
  public static final int tags_sticker_panel_search_bg = 0x7f0813f3;
  public static final int tags_sticker_rect_background = 0x7f0813f4;
  public static final int tags_sticker_rect_bg_sty1 = 0x7f0813f5;
  public static final int tags_sticker_rect_bg_sty3 = 0x7f0813f6;
  public static final int tags_sticker_tab_item_bg = 0x7f0813f7;
  public static final int tags_sticker_view_bg = 0x7f0813f8;
  public static final int tags_sticker_view_brand_icon = 0x7f0813f9;
  public static final int tags_sticker_view_default_icon = 0x7f0813fa;
  public static final int tags_sticker_view_goods_icon = 0x7f0813fb;
  public static final int tags_sticker_view_location_icon = 0x7f0813fc;
  public static final int tags_sticker_view_movie_icon = 0x7f0813fd;
  public static final int tags_sticker_view_price_exchange_icon = 0x7f0813fe;
  public static final int tags_sticker_view_price_icon = 0x7f0813ff;
  public static final int tags_sticker_view_user_icon = 0x7f081400;
  public static final int tags_sticker_view_vendor_icon = 0x7f081401;
  public static final int tags_stickerview_bg = 0x7f081402;
  public static final int tags_stroke_date_bg = 0x7f081403;
  /**
   * tags_style4_0 through tags_style4_9 form a contiguous run, 0x7f081404 through 0x7f08140d. For
   * a digit d from 0 to 9, tags_style4_0 + d gives the matching field; for example, d = 7 gives
   * 0x7f08140b, which is tags_style4_7. The relation holds only while these names keep their
   * current numbers.
   */
  public static final int tags_style4_0 = 0x7f081404;
  public static final int tags_style4_1 = 0x7f081405;
  public static final int tags_style4_2 = 0x7f081406;
  public static final int tags_style4_3 = 0x7f081407;
  public static final int tags_style4_4 = 0x7f081408;
  public static final int tags_style4_5 = 0x7f081409;
  public static final int tags_style4_6 = 0x7f08140a;
  public static final int tags_style4_7 = 0x7f08140b;
  public static final int tags_style4_8 = 0x7f08140c;
  public static final int tags_style4_9 = 0x7f08140d;
  /**
   * tags_style4_am (0x7f08140e) and tags_style4_colon (0x7f08140f) follow the digit run directly.
   * A digit lookup that adds 10 or 11 to tags_style4_0 therefore lands on these fields and does
   * not throw.
   */
  public static final int tags_style4_am = 0x7f08140e;
  public static final int tags_style4_colon = 0x7f08140f;
  /**
   * Month fields are numbered in text order of their names, not in month order: month_1 is
   * 0x7f081410, month_10 through month_12 take 0x7f081411 through 0x7f081413, and month_2 is
   * 0x7f081414. Computing month_1 + (m - 1) for m = 2 gives month_10, so mapping a month number to
   * a field needs an explicit table.
   */
  public static final int tags_style4_month_1 = 0x7f081410;
  public static final int tags_style4_month_10 = 0x7f081411;
  public static final int tags_style4_month_11 = 0x7f081412;
  public static final int tags_style4_month_12 = 0x7f081413;
  public static final int tags_style4_month_2 = 0x7f081414;
  public static final int tags_style4_month_3 = 0x7f081415;
  public static final int tags_style4_month_4 = 0x7f081416;
  public static final int tags_style4_month_5 = 0x7f081417;
  public static final int tags_style4_month_6 = 0x7f081418;
  public static final int tags_style4_month_7 = 0x7f081419;
  public static final int tags_style4_month_8 = 0x7f08141a;
  public static final int tags_style4_month_9 = 0x7f08141b;
  /**
   * tags_style4_pm comes right after tags_style4_month_9, at 0x7f08141c, which is 14 above
   * tags_style4_am. The two are not neighbours, and neither can be reached from the other by a
   * small step.
   */
  public static final int tags_style4_pm = 0x7f08141c;
  public static final int tags_tag_audio_bg_progressbar_night = 0x7f08141d;
  public static final int tags_tag_audio_btn_box = 0x7f08141e;
  public static final int tags_tag_audio_btn_box_night = 0x7f08141f;
  public static final int tags_tag_guide_point_bg = 0x7f081420;
  public static final int tags_tag_guide_point_bg_night = 0x7f081421;
  public static final int tags_ten_month = 0x7f081422;
  /**
   * tags_text_0 through tags_text_9 run contiguously from 0x7f081423 to 0x7f08142c. Adding 10 to
   * tags_text_0 gives 0x7f08142d, which is tags_text_style_0 and not another digit, so the digit
   * index must stay within 0 to 9.
   */
  public static final int tags_text_0 = 0x7f081423;
  public static final int tags_text_1 = 0x7f081424;
  public static final int tags_text_2 = 0x7f081425;
  public static final int tags_text_3 = 0x7f081426;
  public static final int tags_text_4 = 0x7f081427;
  public static final int tags_text_5 = 0x7f081428;
  public static final int tags_text_6 = 0x7f081429;
  public static final int tags_text_7 = 0x7f08142a;
  public static final int tags_text_8 = 0x7f08142b;
  public static final int tags_text_9 = 0x7f08142c;
  /**
   * tags_text_style_0 through tags_text_style_9 are also contiguous, from 0x7f08142d to
   * 0x7f081436. A style index s from 0 to 9 maps to tags_text_style_0 + s; for example, s = 4
   * gives 0x7f081431, which is tags_text_style_4.
   */
  public static final int tags_text_style_0 = 0x7f08142d;
  public static final int tags_text_style_1 = 0x7f08142e;
  public static final int tags_text_style_2 = 0x7f08142f;
  public static final int tags_text_style_3 = 0x7f081430;
  public static final int tags_text_style_4 = 0x7f081431;
  public static final int tags_text_style_5 = 0x7f081432;
  public static final int tags_text_style_6 = 0x7f081433;
  public static final int tags_text_style_7 = 0x7f081434;
  public static final int tags_text_style_8 = 0x7f081435;
  public static final int tags_text_style_9 = 0x7f081436;
  public static final int tags_there_month = 0x7f081437;
  public static final int tags_twelve_month = 0x7f081438;
  public static final int tags_two_month = 0x7f081439;
  public static final int tags_user_background_7 = 0x7f08143a;
  public static final int tags_user_default_ic = 0x7f08143b;
  public static final int tags_user_sticker_9_brand = 0x7f08143c;
  public static final int tags_user_sticker_9_left = 0x7f08143d;
  public static final int tags_user_sticker_9_right = 0x7f08143e;
  public static final int tags_water_user_mouse_bg = 0x7f08143f;
  public static final int tags_water_user_mouse_bg_temp = 0x7f081440;
  public static final int tags_year_gengzi = 0x7f081441;
  public static final int tags_year_yihai = 0x7f081442;
  public static final int taks_reimbursement_b = 0x7f081443;
  public static final int task_reimbursement_b = 0x7f081444;
  public static final int test_custom_background = 0x7f081445;
  public static final int thumb_down = 0x7f081446;
  public static final int thumb_down_f = 0x7f081447;
  public static final int thumb_up = 0x7f081448;
  public static final int thumb_up_f = 0x7f081449;
  public static final int tool_b = 0x7f08144b;
  public static final int tooltip_frame_dark = 0x7f08144d;
  public static final int tooltip_frame_light = 0x7f08144e;
  public static final int topic = 0x7f08144f;
  public static final int topic_b = 0x7f081450;
  public static final int tracker_view_bg_action_selector = 0x7f081451;
  public static final int tracker_view_bg_display_text_b4323a63 = 0x7f081452;
  public static final int tracker_view_bg_display_text_b4363c5c = 0x7f081453;
  public static final int tracker_view_bg_display_text_selector = 0x7f081454;
  public static final int tracker_view_bg_display_top_bg = 0x7f081455;
  public static final int tracker_view_bg_edittext_999999_8 = 0x7f081456;
  public static final int tracker_view_bg_floating_back_b4323a63 = 0x7f081457;
  public static final int tracker_view_bg_floating_back_b4363c5c = 0x7f081458;
  public static final int tracker_view_bg_floating_back_selector = 0x7f081459;
  /**
   * Each tracker_view_*_selector field here is followed directly by its _unselector partner: fresh
   * at 0x7f08145a/0x7f08145b, h5 at 0x7f08145c/0x7f08145d, impression, log and old likewise. The
   * tracker_view_ic_* fields between them have no such partner, so the one-apart pattern covers
   * only those five pairs.
   */
  public static final int tracker_view_fresh_selector = 0x7f08145a;
  public static final int tracker_view_fresh_unselector = 0x7f08145b;
  public static final int tracker_view_h5_selector = 0x7f08145c;
  public static final int tracker_view_h5_unselector = 0x7f08145d;
  public static final int tracker_view_ic_back = 0x7f08145e;
  public static final int tracker_view_ic_close = 0x7f08145f;
  public static final int tracker_view_ic_label = 0x7f081460;
  public static final int tracker_view_ic_search = 0x7f081461;
  public static final int tracker_view_impression_selector = 0x7f081462;
  public static final int tracker_view_impression_unselector = 0x7f081463;
  public static final int tracker_view_log_selector = 0x7f081464;
  public static final int tracker_view_log_unselector = 0x7f081465;
  public static final int tracker_view_old_selector = 0x7f081466;
  public static final int tracker_view_old_unselector = 0x7f081467;
  public static final int transmit_f = 0x7f081468;
  public static final int transmit_s_f = 0x7f081469;
  public static final int transshipment = 0x7f08146a;
  public static final int transshipment_b = 0x7f08146b;
  public static final int travel_arrangements = 0x7f08146c;
  public static final int unclaimed_goods_f = 0x7f08146e;
  public static final int undone_circle = 0x7f08146f;
  public static final int unfollow_b = 0x7f081470;
  public static final int uninterested_b = 0x7f081471;
  public static final int up_f = 0x7f081472;
  public static final int upload_f = 0x7f08147b;
  public static final int uploading_b = 0x7f08147c;
  public static final int vertical_line_night = 0x7f081485;
  /**
   * Short names such as video and view are legal field names because neither is a Java keyword.
   * Each maps to its own number like any prefixed field, 0x7f081486 and 0x7f081487 here.
   */
  public static final int video = 0x7f081486;
  public static final int view = 0x7f081487;
  public static final int view_closed = 0x7f081488;
  public static final int view_closed_f = 0x7f081489;
  public static final int view_f = 0x7f08148a;
  public static final int voice = 0x7f08148b;
  public static final int voice_f = 0x7f08148c;
  public static final int wallet = 0x7f08148d;
  public static final int wallet_b = 0x7f08148e;
  public static final int warehouse_delivery = 0x7f08148f;
  public static final int warehouse_delivery_f = 0x7f081490;
  public static final int warning = 0x7f081491;
  public static final int warning_b = 0x7f081492;
  public static final int warning_f = 0x7f081493;
  public static final int wechat_circle_f = 0x7f081494;
  public static final int wechat_f = 0x7f081495;
  public static final int wechat_pay_f = 0x7f081496;
  public static final int weibo_circle_f = 0x7f081497;
  public static final int weibo_f = 0x7f081498;
  public static final int weibosdk_common_shadow_top = 0x7f081499;
  public static final int weibosdk_empty_failed = 0x7f08149a;
  public static final int widgets_background_notification_setting_hint = 0x7f08149c;
  public static final int widgets_background_notification_setting_hint_night = 0x7f08149d;
  public static final int widgets_bg_add_tags = 0x7f08149e;
  public static final int widgets_bg_add_tags_night = 0x7f08149f;
  public static final int widgets_bg_breath_circle = 0x7f0814a0;
  public static final int widgets_bg_breath_circle_white = 0x7f0814a1;
  public static final int widgets_bg_breath_circle_white_night = 0x7f0814a2;
  public static final int widgets_bg_emoticon = 0x7f0814a3;
  public static final int widgets_bg_emoticon_pressed = 0x7f0814a4;
  public static final int widgets_bg_global_loading = 0x7f0814a5;
  public static final int widgets_bg_global_loading_night = 0x7f0814a6;
  public static final int widgets_bg_transparent = 0x7f0814a7;
  public static final int widgets_bg_transparent_round = 0x7f0814a8;
  public static final int widgets_bg_transparent_round_night = 0x7f0814a9;
  public static final int widgets_btn_voice = 0x7f0814aa;
  public static final int widgets_btn_voice_nomal = 0x7f0814ab;
  public static final int widgets_btn_voice_nomal_night = 0x7f0814ac;
  public static final int widgets_btn_voice_or_text = 0x7f0814ad;
  public static final int widgets_btn_voice_press = 0x7f0814ae;
  public static final int widgets_cancel_icon = 0x7f0814af;
  public static final int widgets_common_bg_dropdailog = 0x7f0814b0;
  public static final int widgets_common_bg_oval_gray2_night = 0x7f0814b1;
  public static final int widgets_common_bg_oval_gray4_night = 0x7f0814b2;
  public static final int widgets_common_bg_right_round_white_night = 0x7f0814b5;
  public static final int widgets_common_bg_round_gray = 0x7f0814b6;
  public static final int widgets_common_bg_round_gray_night = 0x7f0814b7;
  public static final int widgets_common_bg_round_white = 0x7f0814b8;
  public static final int widgets_common_bg_round_white_night = 0x7f0814b9;
  public static final int widgets_common_bg_round_yellow = 0x7f0814ba;
  public static final int widgets_common_bg_round_yellow_night = 0x7f0814bb;
  public static final int widgets_common_bottom_round = 0x7f0814bc;
  public static final int widgets_common_bottom_round_gray = 0x7f0814bd;
  public static final int widgets_common_bottom_round_gray_night = 0x7f0814be;
  public static final int widgets_common_bottom_round_night = 0x7f0814bf;
  public static final int widgets_common_bottom_round_white = 0x7f0814c0;
  public static final int widgets_common_bottom_round_white_night = 0x7f0814c1;
  public static final int widgets_common_btn_more_black = 0x7f0814c2;
  public static final int widgets_common_corner_border_gray = 0x7f0814c3;
  public static final int widgets_common_corner_border_gray_night = 0x7f0814c4;
  public static final int widgets_common_head_btn_commit = 0x7f0814c5;
  public static final int widgets_common_icon_warning = 0x7f0814c6;
  public static final int widgets_common_nomal_round = 0x7f0814c7;
  public static final int widgets_common_top_round = 0x7f0814c8;
  public static final int widgets_common_top_round_gray = 0x7f0814c9;
  public static final int widgets_common_top_round_gray_night = 0x7f0814ca;
  public static final int widgets_common_top_round_night = 0x7f0814cb;
  public static final int widgets_common_top_round_white = 0x7f0814cc;
  public static final int widgets_common_top_round_white_night = 0x7f0814cd;
  public static final int widgets_common_white_to_gray = 0x7f0814ce;
  public static final int widgets_common_white_to_gray_night = 0x7f0814cf;
  public static final int widgets_common_whole_round = 0x7f0814d0;
  public static final int widgets_common_whole_round_gray = 0x7f0814d1;
  public static final int widgets_common_whole_round_gray_night = 0x7f0814d2;
  public static final int widgets_common_whole_round_night = 0x7f0814d3;
  public static final int widgets_common_whole_round_white = 0x7f0814d4;
  public static final int widgets_common_whole_round_white_night = 0x7f0814d5;
  public static final int widgets_crop_divider = 0x7f0814d6;
  public static final int widgets_crop_ic_cancel = 0x7f0814d7;
  public static final int widgets_crop_ic_cancel_night = 0x7f0814d8;
  public static final int widgets_crop_ic_done = 0x7f0814d9;
  public static final int widgets_crop_selectable_background = 0x7f0814da;
  public static final int widgets_crop_texture = 0x7f0814db;
  public static final int widgets_crop_tile = 0x7f0814dc;
  public static final int widgets_element_shape_tip_down_triangle = 0x7f0814dd;
  public static final int widgets_element_shape_tip_up_triangle = 0x7f0814de;
  public static final int widgets_float_slide = 0x7f0814df;
  public static final int widgets_float_slide_white = 0x7f0814e0;
  public static final int widgets_frame_loading = 0x7f0814e2;
  public static final int widgets_headselect_icon_down = 0x7f0814e3;
  public static final int widgets_ic_badge_background = 0x7f0814e4;
  public static final int widgets_ic_badge_background_night = 0x7f0814e5;
  public static final int widgets_ic_badge_border_background = 0x7f0814e6;
  public static final int widgets_ic_import_avatar_placeholder = 0x7f0814e7;
  public static final int widgets_ic_push_dialog = 0x7f0814e8;
  public static final int widgets_ic_verify_logo = 0x7f0814e9;
  public static final int widgets_ic_verify_logo_night = 0x7f0814ea;
  public static final int widgets_icon_voice_nomal = 0x7f0814eb;
  public static final int widgets_icon_voice_press = 0x7f0814ec;
  public static final int widgets_icon_warning = 0x7f0814ed;
  public static final int widgets_input_bg_green = 0x7f0814ee;
  public static final int widgets_message_icon = 0x7f0814ef;
  public static final int widgets_notification_bg_round = 0x7f0814f0;
  public static final int widgets_notification_bg_round_night = 0x7f0814f1;
  public static final int widgets_notification_divider_bg_round = 0x7f0814f2;
  public static final int widgets_notification_divider_bg_round_night = 0x7f0814f3;
  public static final int widgets_notification_icon_circle_bg = 0x7f0814f4;
  public static final int widgets_notification_icon_circle_bg_night = 0x7f0814f5;
  public static final int widgets_param_space = 0x7f0814f6;
  public static final int widgets_param_space_night = 0x7f0814f7;
  public static final int widgets_post_coachmarks_crop = 0x7f0814f8;
  /**
   * The preloader frames widgets_preloader_1_1_00000 through widgets_preloader_1_1_00018 are
   * nineteen contiguous numbers starting at 0x7f0814f9. Frame n for n from 0 to 18 is 0x7f0814f9 +
   * n; for example, frame 18 is 0x7f08150b.
   */
  public static final int widgets_preloader_1_1_00000 = 0x7f0814f9;
  public static final int widgets_preloader_1_1_00001 = 0x7f0814fa;
  public static final int widgets_preloader_1_1_00002 = 0x7f0814fb;
  public static final int widgets_preloader_1_1_00003 = 0x7f0814fc;
  public static final int widgets_preloader_1_1_00004 = 0x7f0814fd;
  public static final int widgets_preloader_1_1_00005 = 0x7f0814fe;
  public static final int widgets_preloader_1_1_00006 = 0x7f0814ff;
  public static final int widgets_preloader_1_1_00007 = 0x7f081500;
  public static final int widgets_preloader_1_1_00008 = 0x7f081501;
  public static final int widgets_preloader_1_1_00009 = 0x7f081502;
  public static final int widgets_preloader_1_1_00010 = 0x7f081503;
  public static final int widgets_preloader_1_1_00011 = 0x7f081504;
  public static final int widgets_preloader_1_1_00012 = 0x7f081505;
  public static final int widgets_preloader_1_1_00013 = 0x7f081506;
  public static final int widgets_preloader_1_1_00014 = 0x7f081507;
  public static final int widgets_preloader_1_1_00015 = 0x7f081508;
  public static final int widgets_preloader_1_1_00016 = 0x7f081509;
  public static final int widgets_preloader_1_1_00017 = 0x7f08150a;
  /**
   * One past this last frame, 0x7f08150c, is widgets_search_icon_dark. A loop that steps through
   * frames by arithmetic needs the explicit bound of nineteen frames, or it picks up an unrelated
   * drawable without any error.
   */
  public static final int widgets_preloader_1_1_00018 = 0x7f08150b;
  public static final int widgets_search_icon_dark = 0x7f08150c;
  public static final int widgets_shape_circular_gray = 0x7f08150d;
  public static final int widgets_shape_circular_gray_night = 0x7f08150e;
  public static final int widgets_shape_hor_line = 0x7f08150f;
  public static final int widgets_shape_hor_line_night = 0x7f081510;
  public static final int widgets_shape_loadmore = 0x7f081511;
  public static final int widgets_shape_tip_down_triangle = 0x7f081512;
  public static final int widgets_shape_tip_down_triangle_white = 0x7f081513;
  public static final int widgets_shape_tip_rectangle = 0x7f081514;
  public static final int widgets_shape_tip_rectangle_white = 0x7f081515;
  public static final int widgets_shape_tip_up_triangle = 0x7f081516;
  /**
   * widgets_shape_tip_up_triangle, its _white form and the _white_night form are three separate
   * numbers, 0x7f081516 through 0x7f081518. This class declares a night form only for the white up
   * triangle. It has none for widgets_shape_tip_up_triangle itself or for either
   * widgets_shape_tip_down_triangle field.
   */
  public static final int widgets_shape_tip_up_triangle_white = 0x7f081517;
  public static final int widgets_shape_tip_up_triangle_white_night = 0x7f081518;
  public static final int widgets_shape_xydialog_bg = 0x7f081519;
  public static final int widgets_shape_xydialog_bg_night = 0x7f08151a;
  public static final int widgets_toast_back_night = 0x7f08151b;
  public static final int widgets_toast_dark = 0x7f08151c;
  public static final int widgets_toast_debug = 0x7f08151d;
  public static final int widgets_toast_light = 0x7f08151e;
  public static final int widgets_user_default_ic = 0x7f08151f;
  public static final int widgets_user_default_ic_night = 0x7f081520;
  public static final int widgets_xhsemoji_1 = 0x7f081521;
  public static final int widgets_xyvg_homepage_placeholder_bubble1 = 0x7f081522;
  public static final int widgets_xyvg_homepage_placeholder_bubble2 = 0x7f081523;
  public static final int widgets_xyvg_homepage_placeholder_bubble3 = 0x7f081524;
  public static final int widgets_xyvg_homepage_placeholder_bubble4 = 0x7f081525;
  public static final int widgets_xyvg_homepage_placeholder_main = 0x7f081526;
  public static final int widgets_xyvg_placeholer_no_comment = 0x7f081527;
  public static final int widgets_xyvg_posting_cancel = 0x7f081528;
  public static final int woman = 0x7f081529;
  public static final int xhs_theme_404_button_back = 0x7f08152a;
  public static final int xhs_theme_404_button_refresh = 0x7f08152b;
  public static final int xhs_theme_background_shadow_10dp = 0x7f08152c;
  public static final int xhs_theme_bg_alert_dialog = 0x7f08152d;
  public static final int xhs_theme_bg_transparent = 0x7f08152e;
  public static final int xhs_theme_common_btn_more = 0x7f08152f;
  public static final int xhs_theme_common_btn_more_black = 0x7f081530;
  public static final int xhs_theme_detail_firsthey_add = 0x7f081531;
  public static final int xhs_theme_follow_btn_shape_01 = 0x7f081532;
  public static final int xhs_theme_guide_dark_mode = 0x7f081533;
  public static final int xhs_theme_guide_dialog_bg = 0x7f081534;
  public static final int xhs_theme_icon_404 = 0x7f081535;
  public static final int xhs_theme_icon_add_grey_25 = 0x7f081536;
  public static final int xhs_theme_icon_add_grey_25_night = 0x7f081537;
  public static final int xhs_theme_icon_addfriend_grey_20 = 0x7f081538;
  public static final int xhs_theme_icon_arrow_right = 0x7f081539;
  public static final int xhs_theme_icon_atsign_grey_24 = 0x7f08153a;
  public static final int xhs_theme_icon_back_arrow = 0x7f08153b;
  public static final int xhs_theme_icon_backarrow_grey_25 = 0x7f08153c;
  public static final int xhs_theme_icon_backarrow_white_25 = 0x7f08153d;
  public static final int xhs_theme_icon_brightness_grey_30 = 0x7f08153e;
  public static final int xhs_theme_icon_buyable_white_20 = 0x7f08153f;
  public static final int xhs_theme_icon_buyable_white_24 = 0x7f081540;
  /**
   * The seven xhs_theme_icon_cancel_* fields run from 0x7f081541 to 0x7f081547 in text order of
   * their names, so the trailing number sorts as text. cancel_white_20 (0x7f081545) comes before
   * cancel_white_25, and cancel_white_8 comes last at 0x7f081547. Numeric size order therefore
   * does not match identifier order.
   */
  public static final int xhs_theme_icon_cancel_black_25 = 0x7f081541;
  public static final int xhs_theme_icon_cancel_grey_10 = 0x7f081542;
  public static final int xhs_theme_icon_cancel_grey_24 = 0x7f081543;
  public static final int xhs_theme_icon_cancel_grey_25 = 0x7f081544;
  public static final int xhs_theme_icon_cancel_white_20 = 0x7f081545;
  public static final int xhs_theme_icon_cancel_white_25 = 0x7f081546;
  public static final int xhs_theme_icon_cancel_white_8 = 0x7f081547;
  public static final int xhs_theme_icon_captain_red_42 = 0x7f081548;
  public static final int xhs_theme_icon_captain_stars_5 = 0x7f081549;
  public static final int xhs_theme_icon_category_grey_20 = 0x7f08154a;
  public static final int xhs_theme_icon_channel_grey_20 = 0x7f08154b;
  public static final int xhs_theme_icon_collect_grey_15 = 0x7f08154c;
  public static final int xhs_theme_icon_collect_grey_20 = 0x7f08154d;
  public static final int xhs_theme_icon_collect_grey_20_small = 0x7f08154e;
  public static final int xhs_theme_icon_collect_white_20 = 0x7f08154f;
  public static final int xhs_theme_icon_collected_yellow_15 = 0x7f081550;
  public static final int xhs_theme_icon_collected_yellow_20 = 0x7f081551;
  public static final int xhs_theme_icon_comment_grey_20 = 0x7f081552;
  public static final int xhs_theme_icon_comment_white_20 = 0x7f081553;
  public static final int xhs_theme_icon_commentlike_grey_15 = 0x7f081554;
  public static final int xhs_theme_icon_commentliked_red_15 = 0x7f081555;
  public static final int xhs_theme_icon_confirm_grey_24 = 0x7f081556;
  public static final int xhs_theme_icon_confirm_white_20 = 0x7f081557;
  public static final int xhs_theme_icon_contrast_grey_30 = 0x7f081558;
  public static final int xhs_theme_icon_coupon_grey_20 = 0x7f081559;
  public static final int xhs_theme_icon_crop_grey_30 = 0x7f08155a;
  public static final int xhs_theme_icon_delete_grey_15 = 0x7f08155b;
  public static final int xhs_theme_icon_delete_grey_15_night = 0x7f08155c;
  public static final int xhs_theme_icon_delete_grey_17 = 0x7f08155d;
  /**
   * xhs_theme_icon_down_arrow_grey_15 (0x7f08155e) and xhs_theme_icon_downarrow_grey_15
   * (0x7f081560) differ only by an underscore in their names but are distinct numbers with a field
   * between them. Each names its own drawable, and using one never reaches the other.
   */
  public static final int xhs_theme_icon_down_arrow_grey_15 = 0x7f08155e;
  public static final int xhs_theme_icon_down_gray_18 = 0x7f08155f;
  public static final int xhs_theme_icon_downarrow_grey_15 = 0x7f081560;
  public static final int xhs_theme_icon_downarrow_grey_17 = 0x7f081561;
  /**
   * This final field, 0x7f081562, is the largest number in the class, 2,747 above the first field,
   * 0x7f080aa7. An array indexed by id minus 0x7f080aa7 would need 2,748 slots to hold the 662
   * fields declared here.
   */
  public static final int xhs_theme_icon_downarrow_white_15 = 0x7f081562;
}
