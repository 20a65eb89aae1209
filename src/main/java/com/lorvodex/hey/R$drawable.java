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
    // aapt resource value: 0x7f081559
    public static final int xhs_theme_icon_coupon_grey_20 = 0x7f081559;

    // aapt resource value: 0x7f08155a
    public static final int xhs_theme_icon_crop_grey_30 = 0x7f08155a;

    // aapt resource value: 0x7f08155b
    public static final int xhs_theme_icon_delete_grey_15 = 0x7f08155b;

    // aapt resource value: 0x7f08155c
    public static final int xhs_theme_icon_delete_grey_15_night = 0x7f08155c;

    // aapt resource value: 0x7f08155d
    public static final int xhs_theme_icon_delete_grey_17 = 0x7f08155d;

    // aapt resource value: 0x7f08155e
    public static final int xhs_theme_icon_down_arrow_grey_15 = 0x7f08155e;

    // aapt resource value: 0x7f08155f
    public static final int xhs_theme_icon_down_gray_18 = 0x7f08155f;

    // aapt resource value: 0x7f081560
    public static final int xhs_theme_icon_downarrow_grey_15 = 0x7f081560;

    // aapt resource value: 0x7f081561
    public static final int xhs_theme_icon_downarrow_grey_17 = 0x7f081561;

    // aapt resource value: 0x7f081562
    public static final int xhs_theme_icon_downarrow_white_15 = 0x7f081562;

    // aapt resource value: 0x7f081563
    public static final int xhs_theme_icon_download_blue_18 = 0x7f081563;

    // aapt resource value: 0x7f081564
    public static final int xhs_theme_icon_download_grey_18 = 0x7f081564;

    // aapt resource value: 0x7f081565
    public static final int xhs_theme_icon_edit_grey_17 = 0x7f081565;

    // aapt resource value: 0x7f081566
    public static final int xhs_theme_icon_emoji_grey_24 = 0x7f081566;

    // aapt resource value: 0x7f081567
    public static final int xhs_theme_icon_exchange_white_15 = 0x7f081567;

    // aapt resource value: 0x7f081568
    public static final int xhs_theme_icon_following_grey_20 = 0x7f081568;

    // aapt resource value: 0x7f081569
    public static final int xhs_theme_icon_forwardarrow_grey_15 = 0x7f081569;

    // aapt resource value: 0x7f08156a
    public static final int xhs_theme_icon_forwardarrow_white_15 = 0x7f08156a;

    // aapt resource value: 0x7f08156b
    public static final int xhs_theme_icon_friend_address_42 = 0x7f08156b;

    // aapt resource value: 0x7f08156c
    public static final int xhs_theme_icon_friend_grey_15 = 0x7f08156c;

    // aapt resource value: 0x7f08156d
    public static final int xhs_theme_icon_friend_wechat_42 = 0x7f08156d;

    // aapt resource value: 0x7f08156e
    public static final int xhs_theme_icon_friend_weibo_42 = 0x7f08156e;

    // aapt resource value: 0x7f08156f
    public static final int xhs_theme_icon_fullscreen_white_15 = 0x7f08156f;

    // aapt resource value: 0x7f081570
    public static final int xhs_theme_icon_gender_boy_25 = 0x7f081570;

    // aapt resource value: 0x7f081571
    public static final int xhs_theme_icon_gender_girl_25 = 0x7f081571;

    // aapt resource value: 0x7f081572
    public static final int xhs_theme_icon_goods_coming_big = 0x7f081572;

    // aapt resource value: 0x7f081573
    public static final int xhs_theme_icon_goods_coming_small = 0x7f081573;

    // aapt resource value: 0x7f081574
    public static final int xhs_theme_icon_goods_offsell_big = 0x7f081574;

    // aapt resource value: 0x7f081575
    public static final int xhs_theme_icon_goods_offsell_small = 0x7f081575;

    // aapt resource value: 0x7f081576
    public static final int xhs_theme_icon_hashsign_black_17 = 0x7f081576;

    // aapt resource value: 0x7f081577
    public static final int xhs_theme_icon_hashsign_blue_17 = 0x7f081577;

    // aapt resource value: 0x7f081578
    public static final int xhs_theme_icon_hashsign_grey_24 = 0x7f081578;

    // aapt resource value: 0x7f081579
    public static final int xhs_theme_icon_hashsign_white_17 = 0x7f081579;

    // aapt resource value: 0x7f08157a
    public static final int xhs_theme_icon_illegal_info = 0x7f08157a;

    // aapt resource value: 0x7f08157b
    public static final int xhs_theme_icon_info_grey_15 = 0x7f08157b;

    // aapt resource value: 0x7f08157c
    public static final int xhs_theme_icon_inputcancel_grey_14 = 0x7f08157c;

    // aapt resource value: 0x7f08157d
    public static final int xhs_theme_icon_inputcancel_white_14 = 0x7f08157d;

    // aapt resource value: 0x7f08157e
    public static final int xhs_theme_icon_instagram_grey_42 = 0x7f08157e;

    // aapt resource value: 0x7f08157f
    public static final int xhs_theme_icon_invisible_grey_20 = 0x7f08157f;

    // aapt resource value: 0x7f081580
    public static final int xhs_theme_icon_level_grey_15 = 0x7f081580;

    // aapt resource value: 0x7f081581
    public static final int xhs_theme_icon_lightoff_white_50 = 0x7f081581;

    // aapt resource value: 0x7f081582
    public static final int xhs_theme_icon_lighton_white_50 = 0x7f081582;

    // aapt resource value: 0x7f081583
    public static final int xhs_theme_icon_like_grey_15 = 0x7f081583;

    // aapt resource value: 0x7f081584
    public static final int xhs_theme_icon_like_grey_20 = 0x7f081584;

    // aapt resource value: 0x7f081585
    public static final int xhs_theme_icon_like_grey_20_darkmode = 0x7f081585;

    // aapt resource value: 0x7f081586
    public static final int xhs_theme_icon_like_grey_20_night = 0x7f081586;

    // aapt resource value: 0x7f081587
    public static final int xhs_theme_icon_like_grey_90 = 0x7f081587;

    // aapt resource value: 0x7f081588
    public static final int xhs_theme_icon_like_red_90 = 0x7f081588;

    // aapt resource value: 0x7f081589
    public static final int xhs_theme_icon_like_white_20 = 0x7f081589;

    // aapt resource value: 0x7f08158a
    public static final int xhs_theme_icon_liked_red_15 = 0x7f08158a;

    // aapt resource value: 0x7f08158b
    public static final int xhs_theme_icon_liked_red_20 = 0x7f08158b;

    // aapt resource value: 0x7f08158c
    public static final int xhs_theme_icon_liked_red_20_darkmode = 0x7f08158c;

    // aapt resource value: 0x7f08158d
    public static final int xhs_theme_icon_location_blue_13 = 0x7f08158d;

    // aapt resource value: 0x7f08158e
    public static final int xhs_theme_icon_location_blue_17 = 0x7f08158e;

    // aapt resource value: 0x7f08158f
    public static final int xhs_theme_icon_location_grey_13 = 0x7f08158f;

    // aapt resource value: 0x7f081590
    public static final int xhs_theme_icon_location_grey_13_night = 0x7f081590;

    // aapt resource value: 0x7f081591
    public static final int xhs_theme_icon_location_grey_15 = 0x7f081591;

    // aapt resource value: 0x7f081592
    public static final int xhs_theme_icon_location_white_15 = 0x7f081592;

    // aapt resource value: 0x7f081593
    public static final int xhs_theme_icon_longnote_white_20 = 0x7f081593;

    // aapt resource value: 0x7f081594
    public static final int xhs_theme_icon_menu_grey_25 = 0x7f081594;

    // aapt resource value: 0x7f081595
    public static final int xhs_theme_icon_message_comment_42 = 0x7f081595;

    // aapt resource value: 0x7f081596
    public static final int xhs_theme_icon_message_friend_42 = 0x7f081596;

    // aapt resource value: 0x7f081597
    public static final int xhs_theme_icon_message_like_42 = 0x7f081597;

    // aapt resource value: 0x7f081598
    public static final int xhs_theme_icon_message_notification_42 = 0x7f081598;

    // aapt resource value: 0x7f081599
    public static final int xhs_theme_icon_moment_grey_18 = 0x7f081599;

    // aapt resource value: 0x7f08159a
    public static final int xhs_theme_icon_moment_multicolor_18 = 0x7f08159a;

    // aapt resource value: 0x7f08159b
    public static final int xhs_theme_icon_more_cover_55 = 0x7f08159b;

    // aapt resource value: 0x7f08159c
    public static final int xhs_theme_icon_more_grey_25 = 0x7f08159c;

    // aapt resource value: 0x7f08159d
    public static final int xhs_theme_icon_more_link_55 = 0x7f08159d;

    // aapt resource value: 0x7f08159e
    public static final int xhs_theme_icon_more_moment_55 = 0x7f08159e;

    // aapt resource value: 0x7f08159f
    public static final int xhs_theme_icon_more_pic_55 = 0x7f08159f;

    // aapt resource value: 0x7f0815a0
    public static final int xhs_theme_icon_more_qq_55 = 0x7f0815a0;

    // aapt resource value: 0x7f0815a1
    public static final int xhs_theme_icon_more_report_55 = 0x7f0815a1;

    // aapt resource value: 0x7f0815a2
    public static final int xhs_theme_icon_more_wechat_55 = 0x7f0815a2;

    // aapt resource value: 0x7f0815a3
    public static final int xhs_theme_icon_more_weibo_55 = 0x7f0815a3;

    // aapt resource value: 0x7f0815a4
    public static final int xhs_theme_icon_more_white_25 = 0x7f0815a4;

    // aapt resource value: 0x7f0815a5
    public static final int xhs_theme_icon_multipicture_white_17 = 0x7f0815a5;

    // aapt resource value: 0x7f0815a6
    public static final int xhs_theme_icon_nearby_loc = 0x7f0815a6;

    // aapt resource value: 0x7f0815a7
    public static final int xhs_theme_icon_nextvideo_white_24 = 0x7f0815a7;

    // aapt resource value: 0x7f0815a8
    public static final int xhs_theme_icon_none_note = 0x7f0815a8;

    // aapt resource value: 0x7f0815a9
    public static final int xhs_theme_icon_notification_community_42 = 0x7f0815a9;

    // aapt resource value: 0x7f0815aa
    public static final int xhs_theme_icon_notification_order_42 = 0x7f0815aa;

    // aapt resource value: 0x7f0815ab
    public static final int xhs_theme_icon_notification_system_42 = 0x7f0815ab;

    // aapt resource value: 0x7f0815ac
    public static final int xhs_theme_icon_notification_yellow_17 = 0x7f0815ac;

    // aapt resource value: 0x7f0815ad
    public static final int xhs_theme_icon_order_green_24 = 0x7f0815ad;

    // aapt resource value: 0x7f0815ae
    public static final int xhs_theme_icon_order_grey_20 = 0x7f0815ae;

    // aapt resource value: 0x7f0815af
    public static final int xhs_theme_icon_pause_white_10 = 0x7f0815af;

    // aapt resource value: 0x7f0815b0
    public static final int xhs_theme_icon_pause_white_15 = 0x7f0815b0;

    // aapt resource value: 0x7f0815b1
    public static final int xhs_theme_icon_pin_share_arrow = 0x7f0815b1;

    // aapt resource value: 0x7f0815b2
    public static final int xhs_theme_icon_play_white_10 = 0x7f0815b2;

    // aapt resource value: 0x7f0815b3
    public static final int xhs_theme_icon_play_white_15 = 0x7f0815b3;

    // aapt resource value: 0x7f0815b4
    public static final int xhs_theme_icon_play_white_65 = 0x7f0815b4;

    // aapt resource value: 0x7f0815b5
    public static final int xhs_theme_icon_post_grey_25 = 0x7f0815b5;

    // aapt resource value: 0x7f0815b6
    public static final int xhs_theme_icon_post_note_68 = 0x7f0815b6;

    // aapt resource value: 0x7f0815b7
    public static final int xhs_theme_icon_post_video_68 = 0x7f0815b7;

    // aapt resource value: 0x7f0815b8
    public static final int xhs_theme_icon_post_white_24 = 0x7f0815b8;

    // aapt resource value: 0x7f0815b9
    public static final int xhs_theme_icon_profile_grey_20 = 0x7f0815b9;

    // aapt resource value: 0x7f0815ba
    public static final int xhs_theme_icon_qq_blue_18 = 0x7f0815ba;

    // aapt resource value: 0x7f0815bb
    public static final int xhs_theme_icon_qq_blue_48 = 0x7f0815bb;

    // aapt resource value: 0x7f0815bc
    public static final int xhs_theme_icon_qq_grey_18 = 0x7f0815bc;

    // aapt resource value: 0x7f0815bd
    public static final int xhs_theme_icon_qzone_grey_18 = 0x7f0815bd;

    // aapt resource value: 0x7f0815be
    public static final int xhs_theme_icon_qzone_yellow_18 = 0x7f0815be;

    // aapt resource value: 0x7f0815bf
    public static final int xhs_theme_icon_rank_goldrose_logo = 0x7f0815bf;

    // aapt resource value: 0x7f0815c0
    public static final int xhs_theme_icon_rank_grey_logo = 0x7f0815c0;

    // aapt resource value: 0x7f0815c1
    public static final int xhs_theme_icon_recommend_grey_15 = 0x7f0815c1;

    // aapt resource value: 0x7f0815c2
    public static final int xhs_theme_icon_refresh_blue_15 = 0x7f0815c2;

    // aapt resource value: 0x7f0815c3
    public static final int xhs_theme_icon_refreshup_white_15 = 0x7f0815c3;

    // aapt resource value: 0x7f0815c4
    public static final int xhs_theme_icon_replay_white_24 = 0x7f0815c4;

    // aapt resource value: 0x7f0815c5
    public static final int xhs_theme_icon_saturation_grey_30 = 0x7f0815c5;

    // aapt resource value: 0x7f0815c6
    public static final int xhs_theme_icon_search_grey_17 = 0x7f0815c6;

    // aapt resource value: 0x7f0815c7
    public static final int xhs_theme_icon_search_grey_25 = 0x7f0815c7;

    // aapt resource value: 0x7f0815c8
    public static final int xhs_theme_icon_searchatsign_grey_17 = 0x7f0815c8;

    // aapt resource value: 0x7f0815c9
    public static final int xhs_theme_icon_searchhashsign_grey_17 = 0x7f0815c9;

    // aapt resource value: 0x7f0815ca
    public static final int xhs_theme_icon_select_red_24 = 0x7f0815ca;

    // aapt resource value: 0x7f0815cb
    public static final int xhs_theme_icon_selected_red_17 = 0x7f0815cb;

    // aapt resource value: 0x7f0815cc
    public static final int xhs_theme_icon_setting_grey_20 = 0x7f0815cc;

    // aapt resource value: 0x7f0815cd
    public static final int xhs_theme_icon_setting_grey_25 = 0x7f0815cd;

    // aapt resource value: 0x7f0815ce
    public static final int xhs_theme_icon_setting_white_25 = 0x7f0815ce;

    // aapt resource value: 0x7f0815cf
    public static final int xhs_theme_icon_share_grey_25 = 0x7f0815cf;

    // aapt resource value: 0x7f0815d0
    public static final int xhs_theme_icon_share_white_25 = 0x7f0815d0;

    // aapt resource value: 0x7f0815d1
    public static final int xhs_theme_icon_shoppingbag_blue_17 = 0x7f0815d1;

    // aapt resource value: 0x7f0815d2
    public static final int xhs_theme_icon_shoppingbag_blue_20 = 0x7f0815d2;

    // aapt resource value: 0x7f0815d3
    public static final int xhs_theme_icon_shoppingbag_grey_20 = 0x7f0815d3;

    // aapt resource value: 0x7f0815d4
    public static final int xhs_theme_icon_shoppingbag_white_15 = 0x7f0815d4;

    // aapt resource value: 0x7f0815d5
    public static final int xhs_theme_icon_shoppingcart_blue_20 = 0x7f0815d5;

    // aapt resource value: 0x7f0815d6
    public static final int xhs_theme_icon_shoppingcart_grey_20 = 0x7f0815d6;

    // aapt resource value: 0x7f0815d7
    public static final int xhs_theme_icon_shoppingcart_grey_24 = 0x7f0815d7;

    // aapt resource value: 0x7f0815d8
    public static final int xhs_theme_icon_soldout_big = 0x7f0815d8;

    // aapt resource value: 0x7f0815d9
    public static final int xhs_theme_icon_spread_grey_15 = 0x7f0815d9;

    // aapt resource value: 0x7f0815da
    public static final int xhs_theme_icon_tagnote_white_20 = 0x7f0815da;

    // aapt resource value: 0x7f0815db
    public static final int xhs_theme_icon_tick_green_15 = 0x7f0815db;

    // aapt resource value: 0x7f0815dc
    public static final int xhs_theme_icon_trans_cancel = 0x7f0815dc;

    // aapt resource value: 0x7f0815dd
    public static final int xhs_theme_icon_trans_cancel_night = 0x7f0815dd;

    // aapt resource value: 0x7f0815de
    public static final int xhs_theme_icon_unselect_white_24 = 0x7f0815de;

    // aapt resource value: 0x7f0815df
    public static final int xhs_theme_icon_uparrow_grey_15 = 0x7f0815df;

    // aapt resource value: 0x7f0815e0
    public static final int xhs_theme_icon_uparrow_grey_17 = 0x7f0815e0;

    // aapt resource value: 0x7f0815e1
    public static final int xhs_theme_icon_uparrow_white_15 = 0x7f0815e1;

    // aapt resource value: 0x7f0815e2
    public static final int xhs_theme_icon_videonote_white_20 = 0x7f0815e2;

    // aapt resource value: 0x7f0815e3
    public static final int xhs_theme_icon_view_white_15 = 0x7f0815e3;

    // aapt resource value: 0x7f0815e4
    public static final int xhs_theme_icon_vip_grey_20 = 0x7f0815e4;

    // aapt resource value: 0x7f0815e5
    public static final int xhs_theme_icon_visible_grey_20 = 0x7f0815e5;

    // aapt resource value: 0x7f0815e6
    public static final int xhs_theme_icon_wechat_green_18 = 0x7f0815e6;

    // aapt resource value: 0x7f0815e7
    public static final int xhs_theme_icon_wechat_green_48 = 0x7f0815e7;

    // aapt resource value: 0x7f0815e8
    public static final int xhs_theme_icon_wechat_green_48_night = 0x7f0815e8;

    // aapt resource value: 0x7f0815e9
    public static final int xhs_theme_icon_wechat_grey_18 = 0x7f0815e9;

    // aapt resource value: 0x7f0815ea
    public static final int xhs_theme_icon_wechat_grey_42 = 0x7f0815ea;

    // aapt resource value: 0x7f0815eb
    public static final int xhs_theme_icon_weibo_grey_18 = 0x7f0815eb;

    // aapt resource value: 0x7f0815ec
    public static final int xhs_theme_icon_weibo_grey_42 = 0x7f0815ec;

    // aapt resource value: 0x7f0815ed
    public static final int xhs_theme_icon_weibo_red_18 = 0x7f0815ed;

    // aapt resource value: 0x7f0815ee
    public static final int xhs_theme_icon_weibo_red_48 = 0x7f0815ee;

    // aapt resource value: 0x7f0815ef
    public static final int xhs_theme_icon_zoom_red_20 = 0x7f0815ef;

    // aapt resource value: 0x7f0815f0
    public static final int xhs_theme_shadow_bottom = 0x7f0815f0;

    // aapt resource value: 0x7f0815f1
    public static final int xhs_theme_shadow_left = 0x7f0815f1;

    // aapt resource value: 0x7f0815f2
    public static final int xhs_theme_shadow_right = 0x7f0815f2;

    // aapt resource value: 0x7f0815f3
    public static final int xhs_theme_user_goods_empty_img = 0x7f0815f3;

    // aapt resource value: 0x7f0815f4
    public static final int xhs_theme_xy_emo_buman = 0x7f0815f4;

    // aapt resource value: 0x7f0815f5
    public static final int xhs_theme_xy_emo_deyi = 0x7f0815f5;

    // aapt resource value: 0x7f0815f6
    public static final int xhs_theme_xy_emo_fanu = 0x7f0815f6;

    // aapt resource value: 0x7f0815f7
    public static final int xhs_theme_xy_emo_fuhei = 0x7f0815f7;

    // aapt resource value: 0x7f0815f8
    public static final int xhs_theme_xy_emo_haipa = 0x7f0815f8;

    // aapt resource value: 0x7f0815f9
    public static final int xhs_theme_xy_emo_huoli = 0x7f0815f9;

    // aapt resource value: 0x7f0815fa
    public static final int xhs_theme_xy_emo_keshui = 0x7f0815fa;

    // aapt resource value: 0x7f0815fb
    public static final int xhs_theme_xy_emo_koubi = 0x7f0815fb;

    // aapt resource value: 0x7f0815fc
    public static final int xhs_theme_xy_emo_kuku = 0x7f0815fc;

    // aapt resource value: 0x7f0815fd
    public static final int xhs_theme_xy_emo_shaonv = 0x7f0815fd;

    // aapt resource value: 0x7f0815fe
    public static final int xhs_theme_xy_emo_shengqi = 0x7f0815fe;

    // aapt resource value: 0x7f0815ff
    public static final int xhs_theme_xy_emo_shihua = 0x7f0815ff;

    // aapt resource value: 0x7f081600
    public static final int xhs_theme_xy_emo_taoyan = 0x7f081600;

    // aapt resource value: 0x7f081601
    public static final int xhs_theme_xy_emo_weiqu = 0x7f081601;

    // aapt resource value: 0x7f081602
    public static final int xhs_theme_xy_emo_wuyu = 0x7f081602;

    // aapt resource value: 0x7f081603
    public static final int xhs_theme_xy_emo_xihuan = 0x7f081603;

    // aapt resource value: 0x7f081604
    public static final int xhs_theme_xy_emo_zhuangku = 0x7f081604;

    // aapt resource value: 0x7f081605
    public static final int xhs_theme_xy_emotion_redclub_anzhongguancha_new = 0x7f081605;

    // aapt resource value: 0x7f081606
    public static final int xhs_theme_xy_emotion_redclub_anzhongguancha_v2 = 0x7f081606;

    // aapt resource value: 0x7f081607
    public static final int xhs_theme_xy_emotion_redclub_baji_new = 0x7f081607;

    // aapt resource value: 0x7f081608
    public static final int xhs_theme_xy_emotion_redclub_baji_v2 = 0x7f081608;

    // aapt resource value: 0x7f081609
    public static final int xhs_theme_xy_emotion_redclub_bishi_new = 0x7f081609;

    // aapt resource value: 0x7f08160a
    public static final int xhs_theme_xy_emotion_redclub_bishi_v2 = 0x7f08160a;

    // aapt resource value: 0x7f08160b
    public static final int xhs_theme_xy_emotion_redclub_chigua_new = 0x7f08160b;

    // aapt resource value: 0x7f08160c
    public static final int xhs_theme_xy_emotion_redclub_chigua_v2 = 0x7f08160c;

    // aapt resource value: 0x7f08160d
    public static final int xhs_theme_xy_emotion_redclub_daxiao_new = 0x7f08160d;

    // aapt resource value: 0x7f08160e
    public static final int xhs_theme_xy_emotion_redclub_daxiao_v2 = 0x7f08160e;

    // aapt resource value: 0x7f08160f
    public static final int xhs_theme_xy_emotion_redclub_deyi_new = 0x7f08160f;

    // aapt resource value: 0x7f081610
    public static final int xhs_theme_xy_emotion_redclub_deyi_v2 = 0x7f081610;

    // aapt resource value: 0x7f081611
    public static final int xhs_theme_xy_emotion_redclub_doge = 0x7f081611;

    // aapt resource value: 0x7f081612
    public static final int xhs_theme_xy_emotion_redclub_feiwen_new = 0x7f081612;

    // aapt resource value: 0x7f081613
    public static final int xhs_theme_xy_emotion_redclub_feiwen_v2 = 0x7f081613;

    // aapt resource value: 0x7f081614
    public static final int xhs_theme_xy_emotion_redclub_fuqiang_new = 0x7f081614;

    // aapt resource value: 0x7f081615
    public static final int xhs_theme_xy_emotion_redclub_fuqiang_v2 = 0x7f081615;

    // aapt resource value: 0x7f081616
    public static final int xhs_theme_xy_emotion_redclub_haixiu_new = 0x7f081616;

    // aapt resource value: 0x7f081617
    public static final int xhs_theme_xy_emotion_redclub_haixiu_v2 = 0x7f081617;

    // aapt resource value: 0x7f081618
    public static final int xhs_theme_xy_emotion_redclub_half_chelian_new = 0x7f081618;

    // aapt resource value: 0x7f081619
    public static final int xhs_theme_xy_emotion_redclub_half_chelian_v2 = 0x7f081619;

    // aapt resource value: 0x7f08161a
    public static final int xhs_theme_xy_emotion_redclub_half_jing_new = 0x7f08161a;

    // aapt resource value: 0x7f08161b
    public static final int xhs_theme_xy_emotion_redclub_half_tushetou_new = 0x7f08161b;

    // aapt resource value: 0x7f08161c
    public static final int xhs_theme_xy_emotion_redclub_half_tushetou_v2 = 0x7f08161c;

    // aapt resource value: 0x7f08161d
    public static final int xhs_theme_xy_emotion_redclub_hanbao_new = 0x7f08161d;

    // aapt resource value: 0x7f08161e
    public static final int xhs_theme_xy_emotion_redclub_hanyan_new = 0x7f08161e;

    // aapt resource value: 0x7f08161f
    public static final int xhs_theme_xy_emotion_redclub_hanyan_v2 = 0x7f08161f;

    // aapt resource value: 0x7f081620
    public static final int xhs_theme_xy_emotion_redclub_heishuwenhao_new = 0x7f081620;

    // aapt resource value: 0x7f081621
    public static final int xhs_theme_xy_emotion_redclub_heishuwenhao_v2 = 0x7f081621;

    // aapt resource value: 0x7f081622
    public static final int xhs_theme_xy_emotion_redclub_henaicha_new = 0x7f081622;

    // aapt resource value: 0x7f081623
    public static final int xhs_theme_xy_emotion_redclub_henaicha_v2 = 0x7f081623;

    // aapt resource value: 0x7f081624
    public static final int xhs_theme_xy_emotion_redclub_huangjinshu_new = 0x7f081624;

    // aapt resource value: 0x7f081625
    public static final int xhs_theme_xy_emotion_redclub_huangjinshu_v2 = 0x7f081625;

    // aapt resource value: 0x7f081626
    public static final int xhs_theme_xy_emotion_redclub_jingkong_new = 0x7f081626;

    // aapt resource value: 0x7f081627
    public static final int xhs_theme_xy_emotion_redclub_jingkong_v2 = 0x7f081627;

    // aapt resource value: 0x7f081628
    public static final int xhs_theme_xy_emotion_redclub_kele_new = 0x7f081628;

    // aapt resource value: 0x7f081629
    public static final int xhs_theme_xy_emotion_redclub_kelian_new = 0x7f081629;

    // aapt resource value: 0x7f08162a
    public static final int xhs_theme_xy_emotion_redclub_kelian_v2 = 0x7f08162a;

    // aapt resource value: 0x7f08162b
    public static final int xhs_theme_xy_emotion_redclub_koubi_new = 0x7f08162b;

    // aapt resource value: 0x7f08162c
    public static final int xhs_theme_xy_emotion_redclub_koubi_v2 = 0x7f08162c;

    // aapt resource value: 0x7f08162d
    public static final int xhs_theme_xy_emotion_redclub_kure_new = 0x7f08162d;

    // aapt resource value: 0x7f08162e
    public static final int xhs_theme_xy_emotion_redclub_kure_v2 = 0x7f08162e;

    // aapt resource value: 0x7f08162f
    public static final int xhs_theme_xy_emotion_redclub_maibao_new = 0x7f08162f;

    // aapt resource value: 0x7f081630
    public static final int xhs_theme_xy_emotion_redclub_maibao_v2 = 0x7f081630;

    // aapt resource value: 0x7f081631
    public static final int xhs_theme_xy_emotion_redclub_mengmengda_new = 0x7f081631;

    // aapt resource value: 0x7f081632
    public static final int xhs_theme_xy_emotion_redclub_mengmengda_v2 = 0x7f081632;

    // aapt resource value: 0x7f081633
    public static final int xhs_theme_xy_emotion_redclub_naicha_new = 0x7f081633;

    // aapt resource value: 0x7f081634
    public static final int xhs_theme_xy_emotion_redclub_nidongde_new = 0x7f081634;

    // aapt resource value: 0x7f081635
    public static final int xhs_theme_xy_emotion_redclub_nidongde_v2 = 0x7f081635;

    // aapt resource value: 0x7f081636
    public static final int xhs_theme_xy_emotion_redclub_paidui_new = 0x7f081636;

    // aapt resource value: 0x7f081637
    public static final int xhs_theme_xy_emotion_redclub_paidui_v2 = 0x7f081637;

    // aapt resource value: 0x7f081638
    public static final int xhs_theme_xy_emotion_redclub_sang_new = 0x7f081638;

    // aapt resource value: 0x7f081639
    public static final int xhs_theme_xy_emotion_redclub_sang_v2 = 0x7f081639;

    // aapt resource value: 0x7f08163a
    public static final int xhs_theme_xy_emotion_redclub_sese_new = 0x7f08163a;

    // aapt resource value: 0x7f08163b
    public static final int xhs_theme_xy_emotion_redclub_sese_v2 = 0x7f08163b;

    // aapt resource value: 0x7f08163c
    public static final int xhs_theme_xy_emotion_redclub_shengqi_new = 0x7f08163c;

    // aapt resource value: 0x7f08163d
    public static final int xhs_theme_xy_emotion_redclub_shengqi_v2 = 0x7f08163d;

    // aapt resource value: 0x7f08163e
    public static final int xhs_theme_xy_emotion_redclub_shihua_new = 0x7f08163e;

    // aapt resource value: 0x7f08163f
    public static final int xhs_theme_xy_emotion_redclub_shihua_v2 = 0x7f08163f;

    // aapt resource value: 0x7f081640
    public static final int xhs_theme_xy_emotion_redclub_shiwang_new = 0x7f081640;

    // aapt resource value: 0x7f081641
    public static final int xhs_theme_xy_emotion_redclub_shiwang_v2 = 0x7f081641;

    // aapt resource value: 0x7f081642
    public static final int xhs_theme_xy_emotion_redclub_shuijiao_new = 0x7f081642;

    // aapt resource value: 0x7f081643
    public static final int xhs_theme_xy_emotion_redclub_shuijiao_v2 = 0x7f081643;

    // aapt resource value: 0x7f081644
    public static final int xhs_theme_xy_emotion_redclub_shupian_new = 0x7f081644;

    // aapt resource value: 0x7f081645
    public static final int xhs_theme_xy_emotion_redclub_shuquan_new = 0x7f081645;

    // aapt resource value: 0x7f081646
    public static final int xhs_theme_xy_emotion_redclub_shutiao_new = 0x7f081646;

    // aapt resource value: 0x7f081647
    public static final int xhs_theme_xy_emotion_redclub_tanqi_new = 0x7f081647;

    // aapt resource value: 0x7f081648
    public static final int xhs_theme_xy_emotion_redclub_tanqi_v2 = 0x7f081648;

    // aapt resource value: 0x7f081649
    public static final int xhs_theme_xy_emotion_redclub_tiantong_new = 0x7f081649;

    // aapt resource value: 0x7f08164a
    public static final int xhs_theme_xy_emotion_redclub_touxiao_new = 0x7f08164a;

    // aapt resource value: 0x7f08164b
    public static final int xhs_theme_xy_emotion_redclub_touxiao_v2 = 0x7f08164b;

    // aapt resource value: 0x7f08164c
    public static final int xhs_theme_xy_emotion_redclub_wa_new = 0x7f08164c;

    // aapt resource value: 0x7f08164d
    public static final int xhs_theme_xy_emotion_redclub_wa_v2 = 0x7f08164d;

    // aapt resource value: 0x7f08164e
    public static final int xhs_theme_xy_emotion_redclub_weixiao_new = 0x7f08164e;

    // aapt resource value: 0x7f08164f
    public static final int xhs_theme_xy_emotion_redclub_weixiao_v2 = 0x7f08164f;

    // aapt resource value: 0x7f081650
    public static final int xhs_theme_xy_emotion_redclub_wulian_new = 0x7f081650;

    // aapt resource value: 0x7f081651
    public static final int xhs_theme_xy_emotion_redclub_wulian_v2 = 0x7f081651;

    // aapt resource value: 0x7f081652
    public static final int xhs_theme_xy_emotion_redclub_xiaohonghe_new = 0x7f081652;

    // aapt resource value: 0x7f081653
    public static final int xhs_theme_xy_emotion_redclub_xiaoku_new = 0x7f081653;

    // aapt resource value: 0x7f081654
    public static final int xhs_theme_xy_emotion_redclub_xiaoku_v2 = 0x7f081654;

    // aapt resource value: 0x7f081655
    public static final int xhs_theme_xy_emotion_redclub_zaijian_new = 0x7f081655;

    // aapt resource value: 0x7f081656
    public static final int xhs_theme_xy_emotion_redclub_zaijian_v2 = 0x7f081656;

    // aapt resource value: 0x7f081657
    public static final int xhs_theme_xy_emotion_redclub_zan_new = 0x7f081657;

    // aapt resource value: 0x7f081658
    public static final int xhs_theme_xy_emotion_redclub_zan_v2 = 0x7f081658;

    // aapt resource value: 0x7f081659
    public static final int xhs_theme_xy_emotion_redclub_zhuakuang_new = 0x7f081659;

    // aapt resource value: 0x7f08165a
    public static final int xhs_theme_xy_emotion_redclub_zhuakuang_v2 = 0x7f08165a;

    // aapt resource value: 0x7f08165b
    public static final int xhs_theme_xy_emotion_redclub_zipai_new = 0x7f08165b;

    // aapt resource value: 0x7f08165c
    public static final int xhs_theme_xy_emotion_redclub_zipai_v2 = 0x7f08165c;

    // aapt resource value: 0x7f081668
    public static final int xhswebview_web_progressbar_style_night = 0x7f081668;

    // aapt resource value: 0x7f08167c
    public static final int xyvg_placeholder_emptyboard_night = 0x7f08167c;

    // aapt resource value: 0x7f08167d
    public static final int xywebview_icon_more_copy_night = 0x7f08167d;

    // aapt resource value: 0x7f08167e
    public static final int xywebview_icon_more_explorer_night = 0x7f08167e;

    // aapt resource value: 0x7f08167f
    public static final int xywebview_icon_more_reload_night = 0x7f08167f;

    // aapt resource value: 0x7f081680
    public static final int xywebview_web_progressbar_style_night = 0x7f081680;
}
