package com.lorvodex.matrix;

/**
 * Generated class holding integer resource identifiers for drawable resources,
 * such as the night-mode chat and login images and the matrix background,
 * border and icon drawables.
 */
public final class R$drawable {
        /**
         * Each value is an Android resource ID in the 0xPPTTEEEE layout: package byte, type byte,
         * then a 16-bit entry index. For 0x7f080aa7 that is package 0x7f, type 0x08 and entry
         * 0x0aa7 (2727). Every field here shares type 0x08, so IDs from this class refer to
         * drawables only. Passing one to a lookup for a different resource type does not resolve
         * to a drawable with that name.
         */
        public static final int im_chat_plus_ic_night=0x7f080aa7;
        /**
         * The entry indices are not contiguous, so no ID can be derived from a neighbour by adding
         * an offset. This field is 0x7f080aa9, two above the previous 0x7f080aa7, not one. Always
         * refer to each drawable through its own field.
         */
        public static final int im_chat_plus_item_bg_night=0x7f080aa9;
        /**
         * These are static final int fields with constant initializers. Java therefore copies the
         * literal value into every class that reads them at compile time. If a value here changes,
         * classes compiled against the old value keep using the old number until they are
         * recompiled.
         */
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
        public static final int im_creat_chat_empty_ic_night=0x7f080ad9;
        public static final int im_follow_ic_night=0x7f080adc;
        public static final int im_more_ic_night=0x7f080aef;
        public static final int im_select_emoji_ic_night=0x7f080af3;
        public static final int im_share_im_input_bg_night=0x7f080af5;
        public static final int im_store_channel_area_bg_night=0x7f080af7;
        /**
         * Names without a module prefix, such as info_circle, live in the same drawable type and
         * numbering as the prefixed ones. The prefix is only part of the name and has no effect on
         * how the ID is resolved.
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
         * like, like_b and like_s_b are three separate entries with three separate IDs. Suffixes
         * such as _b, _s_b and _f are part of the name, not variants the resource system picks
         * between. Code must name the exact field it wants.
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
        public static final int loading_m=0x7f080b0f;
        public static final int location_b=0x7f080b10;
        public static final int location_big=0x7f080b11;
        public static final int location_circle_f=0x7f080b12;
        public static final int location_f=0x7f080b13;
        public static final int location_small=0x7f080b14;
        public static final int location_small_s=0x7f080b15;
        /**
         * A name ending in _night is an ordinary, separate entry with its own ID. The platform's
         * -night configuration qualifier switches files behind a single ID, so it never swaps
         * between two differently named fields. Whichever ID is passed is the one that is drawn.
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
        public static final int matrix_ar=0x7f080bac;
        public static final int matrix_arrow_circle_right=0x7f080bad;
        public static final int matrix_arrow_down=0x7f080bae;
        public static final int matrix_arrow_down_double=0x7f080baf;
        public static final int matrix_arrow_down_m=0x7f080bb0;
        public static final int matrix_arrow_down_m_dark=0x7f080bb1;
        public static final int matrix_arrow_down_m_light=0x7f080bb2;
        public static final int matrix_arrow_down_night=0x7f080bb3;
        public static final int matrix_arrow_right_m=0x7f080bb4;
        public static final int matrix_arrow_right_mini=0x7f080bb5;
        public static final int matrix_arrow_up=0x7f080bb6;
        public static final int matrix_arrow_up_m=0x7f080bb7;
        public static final int matrix_arrow_up_m_dark=0x7f080bb8;
        public static final int matrix_arrow_up_night=0x7f080bb9;
        public static final int matrix_at_manage_new_bg=0x7f080bba;
        /**
         * The _night entry here gets the next ID after its base entry: 0x7f080bba for
         * matrix_at_manage_new_bg and 0x7f080bbb for this one. The pairing follows from name order
         * only. Not every pair in this class is adjacent; matrix_arrow_down is 0x7f080bae and
         * matrix_arrow_down_night is 0x7f080bb3. So a night ID must never be computed as base + 1.
         */
        public static final int matrix_at_manage_new_bg_night=0x7f080bbb;
        public static final int matrix_author_like_gray_border_bg=0x7f080bbc;
        public static final int matrix_author_like_gray_border_bg_night=0x7f080bbd;
        public static final int matrix_avatar_camera_bg=0x7f080bbe;
        public static final int matrix_avatar_camera_bg_night=0x7f080bbf;
        public static final int matrix_back_ic=0x7f080bc0;
        public static final int matrix_back_ic_night=0x7f080bc1;
        /**
         * Names like this one embed digit groups and radius numbers, but the integer value carries
         * none of that. Nothing about the drawable's colour, shape or size can be read from the
         * ID. The name is the only link to the resource.
         */
        public static final int matrix_bg_26000000_radius_2=0x7f080bc2;
        public static final int matrix_bg_33ffffff_radius_12=0x7f080bc3;
        public static final int matrix_bg_33ffffff_radius_16=0x7f080bc4;
        public static final int matrix_bg_4c333333_shape_circle=0x7f080bc5;
        /**
         * Entries ending in _no_darkmode are still plain drawable IDs. Whether they look the same
         * in both modes depends on the drawable itself, not on anything in this field.
         */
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
        /**
         * Field names equal the resource entry names. A lookup by name at runtime, for example
         * Resources.getIdentifier(name, "drawable", packageName), must therefore use the spelling
         * exactly as shown, such as matrix_board_item_palceholder. A different spelling returns 0,
         * meaning no resource.
         */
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
        public static final int matrix_collection_add_text_bg=0x7f080c28;
        /**
         * matrix_collection_add_text_bg_color and its _disable and _night variants are four
         * separate entries. Their IDs follow name order: 0x7f080c29, 0x7f080c2a, 0x7f080c2b, then
         * the base _night at 0x7f080c2c. Each state has to be referenced by its own field.
         */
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
         * The seekbar progress drawable and its _night variant are distinct IDs (0x7f080c55 and
         * 0x7f080c56). A view that must follow the display mode has to be given the matching one;
         * the other is not applied automatically.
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
        /**
         * Every value in this class lies between 0x7f080aa7 and 0x7f080c92. All of them share the
         * top 16 bits 0x7f08, so (id >>> 16) == 0x7f08 holds for each field. They are also all
         * positive as Java ints, because the top byte 0x7f is below 0x80. None of them is 0, the
         * value Resources treats as no resource (Resources.ID_NULL). So 0 can safely mark "no
         * drawable" next to these fields without colliding with any of them.
         */
        public static final int matrix_minezo_bg_red_ffd4d9_semi_circle=0x7f080c92;
}
