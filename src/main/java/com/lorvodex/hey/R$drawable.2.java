package com.lorvodex.hey;

public final class R$drawable {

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
