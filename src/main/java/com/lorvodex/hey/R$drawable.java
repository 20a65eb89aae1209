package com.lorvodex.hey;

/**
 * Drawable resource ids.
 */
public final class R$drawable {

  /**
   * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x08 (the drawable type in this table), then a 16-bit entry index. For example, 0x7f08059a
   * splits into package 0x7f, type 0x08 and entry 0x059a, which is 1434. Every field here shares
   * the upper half 0x7f08. An int with different upper bits did not come from this table. Because
   * every field is a static final int set to a constant, javac copies the literal into each class
   * that reads it. A changed value here reaches only classes compiled again against it. The same
   * fact lets these names appear as case labels in a switch.
   */
  public static final int capa_bg_common_next_button_night=0x7f08059a;
  public static final int capa_bg_dialog_exit_album_cancel_night=0x7f08059d;
  public static final int capa_bg_dialog_exit_album_stay_night=0x7f08059f;
  public static final int capa_bg_gradient_size35_night=0x7f0805a4;
  public static final int capa_bg_guide_line_night=0x7f0805a6;
  public static final int capa_bg_light_size36_night=0x7f0805ad;
  public static final int capa_bg_light_size60_night=0x7f0805af;
  public static final int capa_bg_note_title_night=0x7f0805b5;
  public static final int capa_bg_photo_night=0x7f0805b7;
  public static final int capa_bg_poi_text_night=0x7f0805b9;
  public static final int capa_bg_push_video_unselect_night=0x7f0805bc;
  public static final int capa_bg_red_dot_night=0x7f0805bf;
  public static final int capa_bg_select_location_night=0x7f0805c2;
  public static final int capa_bg_smart_music_cover_night=0x7f0805c8;
  public static final int capa_bg_split_video_line_night=0x7f0805cb;
  public static final int capa_bg_topic_guide_night=0x7f0805cf;
  public static final int capa_bg_topic_night=0x7f0805d0;
  public static final int capa_bg_topic_suggestion_night=0x7f0805d2;
  public static final int capa_bg_use_btn_dark_night=0x7f0805d5;
  public static final int capa_bg_use_btn_night=0x7f0805d6;
  public static final int capa_bg_video_edit_slice_item_select_night=0x7f0805dd;
  public static final int capa_btn_bg_publish_note_video_new_night=0x7f0805ed;
  public static final int capa_btn_bg_publish_note_video_normal_night=0x7f0805ef;
  public static final int capa_btn_bg_save_draft_night=0x7f0805f2;
  public static final int capa_btn_follow_disselected_night=0x7f0805f4;
  public static final int capa_btn_follow_selected_night=0x7f0805f6;
  public static final int capa_cam_focus_night=0x7f0805fb;
  public static final int capa_common_bg_round_white_night=0x7f080610;
  /**
   * This id, 0x7f080618, is a separate entry from common_white_to_gray_night at 0x7f0808b3. Names
   * that differ only by the capa_ prefix point at different drawables, and swapping one for the
   * other changes which resource loads.
   */
  public static final int capa_common_white_to_gray_night=0x7f080618;
  public static final int capa_core_audio_bg_progressbar=0x7f08061b;
  public static final int capa_core_ic_launcher=0x7f08061c;
  public static final int capa_dialog_bg_red_btn_night=0x7f080638;
  public static final int capa_dialog_bg_white_circle_night=0x7f08063a;
  public static final int capa_entrance_bottom_indicator_night=0x7f080651;
  public static final int capa_fg_shape_ic_photo_night=0x7f080655;
  public static final int capa_filter_collect_black_night=0x7f080658;
  public static final int capa_filter_dialog_colllect_bg_night=0x7f08065d;
  public static final int capa_filter_entrance_bg_night=0x7f080662;
  public static final int capa_ic_cancel_topic_night=0x7f08067f;
  public static final int capa_ic_common_add_night=0x7f080683;
  public static final int capa_ic_enter_night=0x7f080692;
  public static final int capa_ic_float_add_topic_v2_night=0x7f080699;
  public static final int capa_ic_publish_poi_night=0x7f0806a7;
  public static final int capa_ic_publish_poi_selected_night=0x7f0806a9;
  public static final int capa_ic_publish_topic_night=0x7f0806ab;
  public static final int capa_ic_publish_topic_selected_night=0x7f0806ad;
  public static final int capa_ic_topic_night=0x7f0806bd;
  public static final int capa_ic_topic_num_night=0x7f0806bf;
  public static final int capa_icon_add_more_topic_black_14_night=0x7f0806ed;
  public static final int capa_icon_add_more_topic_grey_14_night=0x7f0806ee;
  public static final int capa_icon_add_more_topic_selector_night=0x7f0806ef;
  public static final int capa_icon_float_at_friend_v2_night=0x7f080711;
  public static final int capa_icon_float_expression_normal_v2_night=0x7f080714;
  public static final int capa_icon_float_keyboard_normal_v2_night=0x7f080717;
  public static final int capa_icon_more_topic_item_del_night=0x7f08071a;
  public static final int capa_icon_more_topic_item_night=0x7f08071b;
  public static final int capa_indicator_round_red_default_night=0x7f08074b;
  public static final int capa_line_v_night=0x7f080755;
  public static final int capa_music_progress_bg_night=0x7f080764;
  public static final int capa_net_error_btn_bg_night=0x7f08076b;
  public static final int capa_new_ic_close=0x7f08076f;
  public static final int capa_new_post_cancel_night=0x7f080771;
  public static final int capa_note_tip_icon_night=0x7f080778;
  public static final int capa_post_bg_float_keyboard_night=0x7f080787;
  public static final int capa_post_bg_rectangle_gray_night=0x7f080788;
  public static final int capa_post_bg_rectangle_red_night=0x7f080789;
  public static final int capa_post_big_bg_rectangle_red_night=0x7f08078b;
  public static final int capa_post_note_at_bg_night=0x7f08078d;
  public static final int capa_post_page_save_album_checked_night=0x7f08078f;
  public static final int capa_post_page_save_album_unchecked_night=0x7f080792;
  public static final int capa_post_progress_view_night=0x7f080799;
  public static final int capa_progress_create_video_night=0x7f08079d;
  public static final int capa_publish_note_image_item_place_holder_round_night=0x7f0807a3;
  public static final int capa_publish_note_image_item_round_night=0x7f0807a5;
  public static final int capa_round_video_text_card_bg_selected_night=0x7f0807ac;
  public static final int capa_save_album_night=0x7f0807b0;
  public static final int capa_save_draft_night=0x7f0807b2;
  public static final int capa_select_video_page_go_next_select_bg_night=0x7f0807b7;
  public static final int capa_shape_bg_item_filter_night=0x7f0807ce;
  public static final int capa_shape_bg_item_filter_selected_night=0x7f0807d0;
  public static final int capa_shape_bg_item_video_text_selected_night=0x7f0807d4;
  public static final int capa_shape_bg_oval_red_night=0x7f0807d6;
  public static final int capa_shape_bg_video_text_line_night=0x7f0807d9;
  public static final int capa_shape_filter_item_selected_night=0x7f0807db;
  public static final int capa_shape_push_video_btn_default_night=0x7f0807e0;
  public static final int capa_shape_tip_down_triangle_night=0x7f0807e3;
  public static final int capa_shape_tip_oval_night=0x7f0807e5;
  public static final int capa_shape_white_oval_night=0x7f0807ea;
  public static final int capa_text_bg_beauty_level_selector_night=0x7f0807fb;
  public static final int capa_title_frame_night=0x7f0807fc;
  public static final int capa_video_beauty_filter_tab_night=0x7f080804;
  public static final int capa_video_edit_break_bg_night=0x7f08080e;
  public static final int capa_video_edit_break_grey_bg_night=0x7f080810;
  public static final int capa_video_edit_cover_view_bg_night=0x7f080814;
  public static final int capa_video_edit_seek_bar_bg_night=0x7f08083e;
  public static final int capa_video_edit_slice_transition_select_night=0x7f080841;
  public static final int capa_video_edit_transition_select_night=0x7f08084a;
  public static final int capa_video_section_guide_point_bg_night=0x7f080851;
  public static final int capa_video_sticker_loadbar_cornet_night=0x7f080854;
  public static final int capa_video_sticker_loadbar_load_bg_night=0x7f080856;
  public static final int capa_video_title_four_bg_inner_night=0x7f080862;
  public static final int capa_video_title_four_bg_night=0x7f080863;
  public static final int cart=0x7f080877;
  public static final int cart_b=0x7f080878;
  public static final int cellphone_f=0x7f080879;
  public static final int chat=0x7f08087d;
  public static final int chat_b=0x7f08087e;
  public static final int chat_f=0x7f08087f;
  public static final int chat_s_b=0x7f080880;
  public static final int checked_circle_f=0x7f080881;
  public static final int clock=0x7f080882;
  public static final int clock_f=0x7f080883;
  public static final int close=0x7f080884;
  public static final int close_b=0x7f080885;
  public static final int close_circle=0x7f080886;
  public static final int close_f=0x7f080887;
  /**
   * A name ending in _night is an entry of its own with its own id, here 0x7f080888 against
   * 0x7f080884 for close. Android's night-mode folder qualifier does not switch between them. A
   * caller that wants the night look must pick this id itself.
   */
  public static final int close_night=0x7f080888;
  public static final int close_s_b=0x7f080889;
  public static final int coin=0x7f08088a;
  public static final int collect=0x7f08088b;
  public static final int collect_b=0x7f08088c;
  public static final int collect_s_b=0x7f08088d;
  public static final int collected_f=0x7f08088e;
  public static final int collected_s_f=0x7f08088f;
  public static final int collection_done_b=0x7f080890;
  public static final int collection_todo_b=0x7f080891;
  public static final int common_bg_round_gray_96_night=0x7f08089a;
  public static final int common_bg_round_white_8_night=0x7f08089e;
  public static final int common_bg_round_white_night=0x7f08089f;
  public static final int common_bg_round_white_small_night=0x7f0808a0;
  public static final int common_bottom_round_white_night=0x7f0808a4;
  public static final int common_head_share_night=0x7f0808a8;
  public static final int common_red_round_night=0x7f0808ad;
  public static final int common_top_round_white_night=0x7f0808b1;
  public static final int common_white_to_gray_night=0x7f0808b3;
  public static final int company_b=0x7f0808b4;
  public static final int compensate_b=0x7f0808b5;
  public static final int compilations_b=0x7f0808b6;
  public static final int complaint_b=0x7f0808b7;
  public static final int copy=0x7f0808b8;
  public static final int coupon=0x7f0808bd;
  public static final int coupon_slant=0x7f0808be;
  public static final int coupon_slant_b=0x7f0808bf;
  public static final int course=0x7f0808c0;
  public static final int creator_b=0x7f0808c1;
  public static final int custom_seekbar_progress_night=0x7f0808cb;
  public static final int custom_seekbar_thumb_night=0x7f0808cd;
  public static final int customer_service_b=0x7f0808ce;
  public static final int customs=0x7f0808cf;
  public static final int customs_declaration=0x7f0808d0;
  /**
   * The plain and _night forms of this name sit next to each other, at 0x7f0808d2 and 0x7f0808d3.
   * Callers still have to name each one explicitly.
   */
  public static final int dark_compat_mode_dialog_material_background=0x7f0808d2;
  public static final int dark_compat_mode_dialog_material_background_night=0x7f0808d3;
  public static final int dark_compat_mode_dialog_store_popup_background=0x7f0808d4;
  public static final int dark_compat_mode_divider_horizon_line=0x7f0808d5;
  public static final int dark_compat_mode_divider_horizon_line_night=0x7f0808d6;
  public static final int delete=0x7f0808d7;
  public static final int delete_b=0x7f0808d8;
  public static final int delete_back_b=0x7f0808d9;
  public static final int delete_back_s_b=0x7f0808da;
  public static final int delete_s_b=0x7f0808db;
  public static final int descending_m=0x7f0808dc;
  public static final int design_bottom_navigation_item_background=0x7f0808dd;
  public static final int design_fab_background=0x7f0808de;
  public static final int design_ic_visibility=0x7f0808df;
  public static final int design_ic_visibility_off=0x7f0808e0;
  public static final int design_password_eye=0x7f0808e1;
  public static final int design_snackbar_background=0x7f0808e2;
  public static final int details=0x7f0808e3;
  public static final int devkit_arrow_icon_right=0x7f0808e4;
  public static final int devkit_divider_line=0x7f0808e5;
  public static final int devkit_divider_line_night=0x7f0808e6;
  public static final int devkit_white_to_gray=0x7f0808e9;
  public static final int devkit_white_to_gray_night=0x7f0808ea;
  public static final int divider_horizon_line_night=0x7f0808ec;
  public static final int done=0x7f0808ed;
  public static final int done_b=0x7f0808ee;
  public static final int done_circle=0x7f0808ef;
  public static final int done_f=0x7f0808f0;
  public static final int done_mini_m=0x7f0808f1;
  public static final int done_s_b=0x7f0808f2;
  public static final int down_f=0x7f0808f3;
  public static final int download_b=0x7f0808f4;
  public static final int download_s_b=0x7f0808f5;
  public static final int drafts=0x7f0808f6;
  public static final int earth=0x7f0808f7;
  public static final int edit=0x7f0808f8;
  public static final int empty_placeholder_board=0x7f0808f9;
  public static final int empty_placeholder_comment=0x7f0808fa;
  public static final int empty_placeholder_default=0x7f0808fb;
  public static final int empty_placeholder_fans=0x7f0808fc;
  public static final int empty_placeholder_fans_view=0x7f0808fd;
  public static final int empty_placeholder_liked_note=0x7f0808fe;
  public static final int empty_placeholder_location=0x7f0808ff;
  public static final int empty_placeholder_message_liked=0x7f080900;
  public static final int empty_placeholder_order=0x7f080901;
  public static final int empty_placeholder_search_goods=0x7f080902;
  public static final int empty_placeholder_search_note=0x7f080903;
  public static final int empty_placeholder_store=0x7f080904;
  public static final int empty_placeholder_tag=0x7f080905;
  public static final int empty_placeholder_user=0x7f080906;
  /**
   * The ids rise in the same order the names sort character by character. Names starting with
   * "empyt" come after every name starting with "empty" because 't' sorts before 'y'. That is why
   * 0x7f080907 follows 0x7f080906.
   */
  public static final int empyt_placeholder_blacklist=0x7f080907;
  public static final int empyt_placeholder_draft_note=0x7f080908;
  public static final int empyt_placeholder_network_grey_90=0x7f080909;
  public static final int empyt_placeholder_shop_coupon_empty=0x7f08090a;
  public static final int empyt_placeholder_store_close=0x7f08090b;
  public static final int empyt_placeholder_store_update=0x7f08090c;
  public static final int exclamation_marks=0x7f08090e;
  public static final int exclamation_marks_b=0x7f08090f;
  public static final int exclamation_marks_f=0x7f080910;
  public static final int telmero_bg_normal_note_night=0x7f080911;
  public static final int express_distribution=0x7f080912;
  public static final int express_distribution_f=0x7f080913;
  public static final int expression_b=0x7f080914;
  public static final int failed_refresh_f=0x7f080915;
  public static final int fans_ascending=0x7f080916;
  public static final int fans_descending=0x7f080917;
  public static final int fans_f=0x7f080918;
  public static final int fans_persona=0x7f080919;
  public static final int fill_m=0x7f08091a;
  public static final int filters_b=0x7f08091b;
  public static final int filters_s_b=0x7f08091c;
  public static final int filtrate=0x7f08091d;
  public static final int fit_m=0x7f08091e;
  public static final int flash_auto_b=0x7f08091f;
  public static final int flash_auto_s_b=0x7f080920;
  public static final int flash_off_b=0x7f080921;
  public static final int flash_off_s_b=0x7f080922;
  public static final int flash_on_b=0x7f080923;
  public static final int flash_on_s_b=0x7f080924;
  public static final int flip_b=0x7f080925;
  public static final int flip_s_b=0x7f080926;
  public static final int flow_free=0x7f080927;
  public static final int folder_f=0x7f080928;
  public static final int minezo_bg_f5f8fa_circle_night=0x7f080929;
  public static final int minezo_comment_reply_bg_night=0x7f08092a;
  public static final int minezo_ic_comment_emotion_night=0x7f08092b;
  public static final int minezo_ic_comment_keyboard_night=0x7f08092c;
  public static final int minezo_recommend_user_follow_button_selected_night=0x7f08092d;
  public static final int minezo_recommend_user_follow_button_unselected_night=0x7f08092e;
  public static final int minezo_topic_icon_note_new_night=0x7f08092f;
  public static final int forbid_b=0x7f080930;
  public static final int funnel_f=0x7f080931;
  public static final int genuine=0x7f080932;
  public static final int genuine_f=0x7f080933;
  public static final int gift=0x7f080934;
  public static final int gift_b=0x7f080935;
  public static final int gift_f=0x7f080936;
  public static final int goods=0x7f080937;
  public static final int goods_b=0x7f080938;
  public static final int goods_f=0x7f080939;
  public static final int goods_s=0x7f08093a;
  public static final int goods_unclaimed=0x7f08093b;
  public static final int guidance=0x7f08093c;
  public static final int guidance_f=0x7f08093d;
  public static final int guide_permission_bg=0x7f08093e;
  public static final int guide_permission_finger=0x7f08093f;
  public static final int heart_xhx_f=0x7f080940;
  public static final int hey_background_clockin_location=0x7f080941;
  public static final int hey_background_post=0x7f080942;
  public static final int hey_background_search_sticker=0x7f080943;
  public static final int hey_background_self_decor_view=0x7f080944;
  public static final int hey_beautify_off=0x7f080945;
  public static final int hey_beautify_on=0x7f080946;
  public static final int hey_bg_color_white_radius_2_stroke_3=0x7f080947;
  public static final int hey_bg_color_white_radius_8=0x7f080948;
  public static final int hey_bg_color_yellow_radius_15=0x7f080949;
  public static final int hey_bg_color_yellow_stroke_1=0x7f08094a;
  public static final int hey_bg_item_media_checked=0x7f08094b;
  public static final int hey_bg_white40_radius_15=0x7f08094c;
  public static final int hey_button_clockin=0x7f08094d;
  public static final int hey_button_signin=0x7f08094e;
  public static final int hey_char=0x7f08094f;
  public static final int hey_checked_yellow=0x7f080950;
  public static final int hey_clockin=0x7f080951;
  public static final int hey_clockin_days_indicator_bg=0x7f080952;
  public static final int hey_clockin_right_arrow=0x7f080953;
  public static final int hey_collapse=0x7f080954;
  public static final int hey_create_clockin_cursor=0x7f080955;
  public static final int hey_delete=0x7f080956;
  public static final int hey_detail_cancel=0x7f080957;
  public static final int hey_detail_clockin_custom=0x7f080958;
  public static final int hey_detail_comment=0x7f080959;
  public static final int hey_detail_comment_bg=0x7f08095a;
  public static final int hey_detail_comment_bg_night=0x7f08095b;
  public static final int hey_detail_comment_bubble_item_bg=0x7f08095c;
  public static final int hey_detail_comment_bubble_item_radius_20_bg=0x7f08095d;
  public static final int hey_detail_comment_cursor_bg=0x7f08095e;
  public static final int hey_detail_comment_item_state=0x7f08095f;
  public static final int hey_detail_comment_item_state_night=0x7f080960;
  public static final int hey_detail_count_num=0x7f080961;
  public static final int hey_detail_dark_change_down_bg=0x7f080962;
  public static final int hey_detail_dark_change_up_bg=0x7f080963;
  public static final int hey_detail_delete_comment_bg=0x7f080964;
  public static final int hey_detail_delete_comment_bg_night=0x7f080965;
  public static final int hey_detail_edit_appointment_cmt=0x7f080966;
  public static final int hey_detail_edit_bg=0x7f080967;
  public static final int hey_detail_emoji_share=0x7f080968;
  /**
   * The numbered expression names sort as text, not as numbers. After _1 (0x7f080969) come _10
   * through _19 (0x7f08096a to 0x7f080973), and only then _2 (0x7f080974). Computing expression_1
   * + (n - 1) gives the wrong drawable. With n = 2 it yields 0x7f08096a, which is _10. A lookup by
   * number has to list these fields one by one.
   */
  public static final int hey_detail_expression_1=0x7f080969;
  public static final int hey_detail_expression_10=0x7f08096a;
  public static final int hey_detail_expression_11=0x7f08096b;
  public static final int hey_detail_expression_12=0x7f08096c;
  public static final int hey_detail_expression_13=0x7f08096d;
  public static final int hey_detail_expression_14=0x7f08096e;
  public static final int hey_detail_expression_15=0x7f08096f;
  public static final int hey_detail_expression_16=0x7f080970;
  public static final int hey_detail_expression_17=0x7f080971;
  public static final int hey_detail_expression_18=0x7f080972;
  public static final int hey_detail_expression_19=0x7f080973;
  /**
   * This is the first entry after the teens. Its id, 0x7f080974, is eleven more than expression_1,
   * even though the number in its name is only one more.
   */
  public static final int hey_detail_expression_2=0x7f080974;
  public static final int hey_detail_expression_3=0x7f080975;
  public static final int hey_detail_expression_4=0x7f080976;
  public static final int hey_detail_expression_5=0x7f080977;
  public static final int hey_detail_expression_6=0x7f080978;
  public static final int hey_detail_expression_7=0x7f080979;
  public static final int hey_detail_expression_8=0x7f08097a;
  /**
   * _9 ends the numbered run at 0x7f08097b. The nineteen entries fill the indexes 0x0969 through
   * 0x097b with no gaps. A range check on that span covers all of them, but only in the text order
   * shown above.
   */
  public static final int hey_detail_expression_9=0x7f08097b;
  public static final int hey_detail_firsthey_add=0x7f08097c;
  public static final int hey_detail_guide_click_next=0x7f08097d;
  public static final int hey_detail_guide_click_prev=0x7f08097e;
  public static final int hey_detail_leave_comment_content_border=0x7f08097f;
  public static final int hey_detail_leave_comment_content_dark_border=0x7f080980;
  public static final int hey_detail_leave_comment_content_light_border=0x7f080981;
  public static final int hey_detail_leave_comment_gradient_bg=0x7f080982;
  public static final int hey_detail_more_action_icon=0x7f080983;
  public static final int hey_detail_msg_send=0x7f080984;
  public static final int hey_detail_progress_bar=0x7f080985;
  public static final int hey_detail_v_onlyme_icon=0x7f080986;
  public static final int hey_detail_watermark=0x7f080987;
  public static final int hey_diary_bg=0x7f080988;
  public static final int hey_divider_album_pop_list=0x7f080989;
  public static final int hey_edit_clockin_create_bg=0x7f08098a;
  public static final int hey_edit_clockin_mine_item_bg=0x7f08098b;
  public static final int hey_edit_clockin_popular_item_bg=0x7f08098c;
  public static final int hey_edit_gradient_bg=0x7f08098d;
  public static final int hey_edit_location_img_bg=0x7f08098e;
  public static final int hey_edit_location_permission_bg=0x7f08098f;
  public static final int hey_edit_music_item_bg=0x7f080990;
  public static final int hey_edit_music_item_reload_bg=0x7f080991;
  public static final int hey_edit_music_layout_bg=0x7f080992;
  public static final int hey_edittext_clear=0x7f080993;
  public static final int hey_exit=0x7f080994;
  public static final int hey_expand=0x7f080995;
  public static final int hey_flashon_off=0x7f080996;
  public static final int hey_flashon_on=0x7f080997;
  public static final int hey_gallery_choose_type=0x7f080998;
  public static final int hey_gen_detail_bg_post_note=0x7f080999;
  public static final int hey_gen_detail_bg_save_album=0x7f08099a;
  public static final int hey_gen_detail_bg_save_album_white=0x7f08099b;
  public static final int hey_gen_detail_post_note=0x7f08099c;
  public static final int hey_gen_detail_save_album=0x7f08099d;
  public static final int hey_guide_check_in=0x7f08099e;
  public static final int hey_guide_clock_in=0x7f08099f;
  public static final int hey_guide_scale_text=0x7f0809a0;
  public static final int hey_guide_shoot=0x7f0809a1;
  public static final int hey_guide_slide_text=0x7f0809a2;
  public static final int hey_guide_switch_template=0x7f0809a3;
  public static final int hey_ic_reload=0x7f0809a4;
  public static final int hey_ic_soundtrack_checked=0x7f0809a5;
  public static final int hey_ic_soundtrack_uncheck=0x7f0809a6;
  public static final int hey_icon_cancel_grey=0x7f0809a7;
  public static final int hey_icon_down_gray=0x7f0809a8;
  public static final int hey_icon_no_pic=0x7f0809a9;
  public static final int hey_icon_photo_size_unequal2=0x7f0809aa;
  public static final int hey_icon_selected_photo=0x7f0809ab;
  public static final int hey_icon_unselected_photo=0x7f0809ac;
  public static final int hey_in=0x7f0809ad;
  public static final int hey_in_press=0x7f0809ae;
  public static final int hey_layout_indicator_bg=0x7f0809af;
  public static final int hey_live_preview_sticker_bg=0x7f0809b0;
  public static final int hey_loading_progress=0x7f0809b1;
  /**
   * This entry, 0x7f0809b2 or index 2482, holds the highest id in this table. Every other field
   * here has a lower entry index.
   */
  public static final int hey_loading_progress_bg=0x7f0809b2;
}
