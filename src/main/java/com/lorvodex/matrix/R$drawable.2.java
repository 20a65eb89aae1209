package com.lorvodex.matrix;

/**
* Drawable resource IDs.
*/
public final class R$drawable {
  /**
   * Each value is a compile-time constant. Java copies it into every class that references it, so
   * a caller compiled against an older value keeps that value until it is recompiled. Because the
   * field is final, it can also serve as a switch case label. The high 16 bits are 0x7f08
   * throughout this class; the low 16 bits are the entry index, for example thumb_up = 0x7f081448,
   * entry 0x1448 = 5192. The value must match the app's compiled resource table, or a lookup fails
   * or returns a different drawable.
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
   * The digits 0 to 9 run contiguously here, from 0x7f081404 to 0x7f08140d, so tags_style4_0 + 7 =
   * 0x7f08140b = tags_style4_7. Nothing in this class guarantees that spacing will hold. A table
   * indexed by digit stays correct if the values shift, while base-plus-offset arithmetic silently
   * picks the wrong drawable.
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
  public static final int tags_style4_am = 0x7f08140e;
  public static final int tags_style4_colon = 0x7f08140f;
  /**
   * Month suffixes sort as text, so month_10, month_11 and month_12 sit between month_1 and
   * month_2. Don't compute a month's ID as month_1 plus (month - 1). For month 2 that gives
   * 0x7f081410 + 1 = 0x7f081411, which is month_10; the real month_2 is 0x7f081414. Map months to
   * these constants explicitly, for example with a 12-entry array in calendar order.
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
  public static final int tags_style4_pm = 0x7f08141c;
  public static final int tags_tag_audio_bg_progressbar_night = 0x7f08141d;
  public static final int tags_tag_audio_btn_box = 0x7f08141e;
  public static final int tags_tag_audio_btn_box_night = 0x7f08141f;
  public static final int tags_tag_guide_point_bg = 0x7f081420;
  public static final int tags_tag_guide_point_bg_night = 0x7f081421;
  /**
   * The spelled-out month names are ordered by spelling, not by month. tags_ten_month (0x7f081422)
   * comes before tags_two_month (0x7f081439), and tags_twelve_month falls between them. Their IDs
   * carry no calendar order.
   */
  public static final int tags_ten_month = 0x7f081422;
  /**
   * The digits 0 to 9 are contiguous here, from 0x7f081423 to 0x7f08142c, so digit d currently
   * maps to 0x7f081423 + d. As with tags_style4, only this list establishes that spacing, so an
   * explicit per-digit table is the robust choice.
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
   * This set of ten runs from 0x7f08142d to 0x7f081436 and directly follows tags_text_9
   * (0x7f08142c). An index of 10 past tags_text_0 therefore yields tags_text_style_0 rather than
   * failing. Bounds must be checked by the caller, since no lookup here rejects out-of-range
   * digits.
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
  /**
   * The values are not consecutive across the whole list. thumb_up_f is 0x7f081449 while tool_b is
   * 0x7f08144b, and up_f is 0x7f081472 while upload_f is 0x7f08147b. A neighbouring name is
   * therefore no basis for working out an ID; always reference the named constant.
   */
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
  /**
   * A name and its _night twin are separate IDs with separate values. This class does nothing to
   * choose between them, so the caller decides which one applies to the current mode. Renaming or
   * removing one half of a pair leaves the other untouched.
   */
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
   * There are 19 animation frames, 00000 through 00018, at 0x7f0814f9 through 0x7f08150b. The zero
   * padding makes text order match frame order, so frame n is 0x7f0814f9 + n for n in 0..18. Index
   * 19 would land on widgets_search_icon_dark, not on an error. Any frame loop must stop at 18 and
   * must be updated if the frame count changes.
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
  public static final int xhs_theme_icon_down_arrow_grey_15 = 0x7f08155e;
  public static final int xhs_theme_icon_down_gray_18 = 0x7f08155f;
  public static final int xhs_theme_icon_downarrow_grey_15 = 0x7f081560;
  public static final int xhs_theme_icon_downarrow_grey_17 = 0x7f081561;
  public static final int xhs_theme_icon_downarrow_white_15 = 0x7f081562;
}
