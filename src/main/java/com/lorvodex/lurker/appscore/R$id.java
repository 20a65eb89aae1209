/*
 * Holds compile-time int constants, one per public static final field, that name view and tag
 * identifiers; there are no methods, no mutable state and no required call order. Each field is a
 * constant variable under Java rules, so the compiler copies its value into every class that
 * refers to it, and a changed value only reaches those classes once they are rebuilt. Apart from
 * the first four entries, values rise down the list as the names sort in character-code order. The
 * numbers have gaps, so arithmetic between two fields gives a correct result only inside a run
 * that has no gap.
 */
package com.lorvodex.lurker.appscore;

/**
 * Only static constants live here, so nothing needs an instance, and because the values are
 * compile-time constants any of them can serve as a case label in a switch over an int id.
 */
public final class R$id {

    /**
     * These four entries are not listed in value order. By value the order is BOTTOM_END
     * 2131296259, BOTTOM_START 2131296260, TOP_END 2131296284, TOP_START 2131296285, which matches
     * their names sorted as text, so declaration order gives no clue to numeric order.
     */
    public static final int TOP_START = 2131296285;
    public static final int TOP_END = 2131296284;
    public static final int BOTTOM_END = 2131296259;
    public static final int BOTTOM_START = 2131296260;
    /**
     * This value, 2131296287, sits two above TOP_START (2131296285), one example of the gaps that
     * rule out deriving one id from another by offset.
     */
    public static final int accessibility_action_clickable_span = 2131296287;
    /**
     * The 32 custom action entries from _0 to _31 fill 2131296288 to 2131296319 with no gap, but
     * they are numbered in text order of their names, not numeric order. Adding the suffix to _0
     * works only for _0 and _1: for _2, 2131296288 + 2 = 2131296290, which is _10. _2 is really
     * 2131296300.
     */
    public static final int accessibility_custom_action_0 = 2131296288;
    public static final int accessibility_custom_action_1 = 2131296289;
    /**
     * _10 through _19 take the ten values right after _1 (2131296290 to 2131296299), because "10"
     * sorts before "2" as text.
     */
    public static final int accessibility_custom_action_10 = 2131296290;
    public static final int accessibility_custom_action_11 = 2131296291;
    public static final int accessibility_custom_action_12 = 2131296292;
    public static final int accessibility_custom_action_13 = 2131296293;
    public static final int accessibility_custom_action_14 = 2131296294;
    public static final int accessibility_custom_action_15 = 2131296295;
    public static final int accessibility_custom_action_16 = 2131296296;
    public static final int accessibility_custom_action_17 = 2131296297;
    public static final int accessibility_custom_action_18 = 2131296298;
    public static final int accessibility_custom_action_19 = 2131296299;
    /**
     * _2 is 2131296300, placed after all ten _1x entries. _20 to _29 follow it in the same way.
     */
    public static final int accessibility_custom_action_2 = 2131296300;
    public static final int accessibility_custom_action_20 = 2131296301;
    public static final int accessibility_custom_action_21 = 2131296302;
    public static final int accessibility_custom_action_22 = 2131296303;
    public static final int accessibility_custom_action_23 = 2131296304;
    public static final int accessibility_custom_action_24 = 2131296305;
    public static final int accessibility_custom_action_25 = 2131296306;
    public static final int accessibility_custom_action_26 = 2131296307;
    public static final int accessibility_custom_action_27 = 2131296308;
    public static final int accessibility_custom_action_28 = 2131296309;
    public static final int accessibility_custom_action_29 = 2131296310;
    /**
     * _3 is 2131296311, after the _2x block. Only _30 and _31 come after it before _4.
     */
    public static final int accessibility_custom_action_3 = 2131296311;
    public static final int accessibility_custom_action_30 = 2131296312;
    public static final int accessibility_custom_action_31 = 2131296313;
    /**
     * From _4 to _9 text order and numeric order agree again, giving 2131296314 to 2131296319, one
     * apart each.
     */
    public static final int accessibility_custom_action_4 = 2131296314;
    public static final int accessibility_custom_action_5 = 2131296315;
    public static final int accessibility_custom_action_6 = 2131296316;
    public static final int accessibility_custom_action_7 = 2131296317;
    public static final int accessibility_custom_action_8 = 2131296318;
    public static final int accessibility_custom_action_9 = 2131296319;
    /**
     * A gap of 13 separates accessibility_custom_action_9 (2131296319) from this value,
     * 2131296332. The action_bar entries then run without a break up to action_bar_title
     * (2131296338), and action_container skips 2131296339.
     */
    public static final int action_bar = 2131296332;
    public static final int action_bar_activity_content = 2131296333;
    public static final int action_bar_container = 2131296334;
    public static final int action_bar_root = 2131296335;
    public static final int action_bar_spinner = 2131296336;
    public static final int action_bar_subtitle = 2131296337;
    public static final int action_bar_title = 2131296338;
    public static final int action_container = 2131296340;
    public static final int action_context_bar = 2131296341;
    public static final int action_divider = 2131296342;
    public static final int action_image = 2131296343;
    public static final int action_menu_divider = 2131296344;
    public static final int action_menu_presenter = 2131296345;
    public static final int action_mode_bar = 2131296346;
    public static final int action_mode_bar_stub = 2131296347;
    public static final int action_mode_close_button = 2131296348;
    public static final int action_text = 2131296349;
    public static final int actions = 2131296351;
    public static final int activity_chooser_view_content = 2131296355;
    /**
     * add is 2131296370 and alertTitle is 2131296551, a jump of 181, the widest step in this
     * stretch of the list.
     */
    public static final int add = 2131296370;
    public static final int alertTitle = 2131296551;
    public static final int all = 2131296578;
    public static final int always = 2131296601;
    public static final int async = 2131296650;
    public static final int auto = 2131296696;
    public static final int automatic = 2131296700;
    public static final int avatar_layout = 2131296715;
    public static final int bgFrameLayout = 2131296805;
    public static final int big_img = 2131296824;
    public static final int blocking = 2131296839;
    public static final int bottom = 2131296848;
    /**
     * The three btn_ entries are 2131296957, 2131296960 and 2131296964, so one cannot be reached
     * from another by a fixed step.
     */
    public static final int btn_add_fouce = 2131296957;
    public static final int btn_cancel = 2131296960;
    public static final int btn_delete = 2131296964;
    /**
     * Names beginning with btn sort before those beginning with button because 't' has a lower
     * code than 'u'. That is why buttonGroupLinearLayout (2131296992) comes after btn_delete
     * (2131296964).
     */
    public static final int buttonGroupLinearLayout = 2131296992;
    public static final int buttonPanel = 2131296993;
    /**
     * cancelButton (2131297026) comes before cancel_button (2131297043) because 'B' has a lower
     * code than '_'. Capital letters sort ahead of the underscore here.
     */
    public static final int cancelButton = 2131297026;
    public static final int cancel_button = 2131297043;
    /**
     * center, centerCrop and centerInside are 2131297184, 2131297188 and 2131297190, not adjacent
     * even though their names share a prefix.
     */
    public static final int center = 2131297184;
    public static final int centerCrop = 2131297188;
    public static final int centerInside = 2131297190;
    public static final int changing = 2131297207;
    public static final int checkbox = 2131297256;
    public static final int checked = 2131297258;
    public static final int chip = 2131297264;
    public static final int chip_group = 2131297265;
    public static final int chronometer = 2131297274;
    public static final int clear_text = 2131297288;
    public static final int confirm_button = 2131297475;
    public static final int container = 2131297479;
    public static final int content = 2131297486;
    public static final int contentPanel = 2131297496;
    public static final int content_container = 2131297503;
    public static final int coordinator = 2131297517;
    public static final int crop_image = 2131297599;
    public static final int custom = 2131297625;
    public static final int customPanel = 2131297626;
    public static final int cut = 2131297627;
    public static final int date_picker_actions = 2131297648;
    public static final int decor_content_parent = 2131297657;
    public static final int default_activity_button = 2131297661;
    public static final int desc = 2131297672;
    /**
     * The five design_ entries form an unbroken run, 2131297689 to 2131297693.
     */
    public static final int design_bottom_sheet = 2131297689;
    public static final int design_menu_item_action_area = 2131297690;
    public static final int design_menu_item_action_area_stub = 2131297691;
    public static final int design_menu_item_text = 2131297692;
    public static final int design_navigation_view = 2131297693;
    public static final int dialog_button = 2131297717;
    public static final int dividerView = 2131297758;
    public static final int done_cancel_bar = 2131297773;
    public static final int dropdown_menu = 2131297830;
    public static final int edit_query = 2131297915;
    public static final int end = 2131297973;
    public static final int expand_activities_button = 2131298021;
    public static final int expandableBody = 2131298022;
    public static final int expandableHeader = 2131298023;
    public static final int expanded_menu = 2131298026;
    public static final int fade = 2131298048;
    public static final int fill = 2131298088;
    public static final int filled = 2131298091;
    public static final int filter_chip = 2131298143;
    /**
     * The fit entries run 2131298157 to 2131298160, and then fitXY skips to 2131298162.
     */
    public static final int fitBottomStart = 2131298157;
    public static final int fitCenter = 2131298158;
    public static final int fitEnd = 2131298159;
    public static final int fitStart = 2131298160;
    public static final int fitXY = 2131298162;
    public static final int fixed = 2131298163;
    public static final int focusCrop = 2131298189;
    /**
     * follow is 2131298192 and follow01 to follow07 run on from it without a gap. Here the suffix
     * is a true offset: follow05 = 2131298192 + 5 = 2131298197.
     */
    public static final int follow = 2131298192;
    public static final int follow01 = 2131298193;
    public static final int follow02 = 2131298194;
    public static final int follow03 = 2131298195;
    public static final int follow04 = 2131298196;
    public static final int follow05 = 2131298197;
    public static final int follow06 = 2131298198;
    public static final int follow07 = 2131298199;
    /**
     * followed sits exactly 46 above follow (2131298238 - 2131298192), and each followed0n is 46
     * above the matching follow0n. For example, followed03 2131298241 minus follow03 2131298195 is
     * 46. This holds only for the values as written here.
     */
    public static final int followed = 2131298238;
    public static final int followed01 = 2131298239;
    public static final int followed02 = 2131298240;
    public static final int followed03 = 2131298241;
    public static final int followed04 = 2131298242;
    public static final int followed05 = 2131298243;
    public static final int followed06 = 2131298244;
    public static final int followed07 = 2131298245;
    public static final int forever = 2131298247;
    /**
     * ghost_view and ghost_view_holder are adjacent, 2131298277 and 2131298278.
     */
    public static final int ghost_view = 2131298277;
    public static final int ghost_view_holder = 2131298278;
    public static final int gone = 2131298322;
    public static final int grey = 2131298388;
    public static final int greyPersonal = 2131298389;
    public static final int group_divider = 2131298417;
    public static final int guideUserToMarketDesc = 2131298431;
    public static final int guideUserToMarketTitle = 2131298432;
    public static final int guide_tips = 2131298433;
    public static final int hardware = 2131298445;
    /**
     * The four hollow entries and home form one unbroken run, 2131298560 to 2131298564.
     */
    public static final int hollowGrey = 2131298560;
    public static final int hollowGreyPersonal = 2131298561;
    public static final int hollowRed = 2131298562;
    public static final int hollowWhite = 2131298563;
    public static final int home = 2131298564;
    public static final int horizontal = 2131298573;
    public static final int icon = 2131298606;
    public static final int icon_group = 2131298612;
    public static final int id_tv_loadingmsg = 2131298623;
    public static final int image = 2131298638;
    /**
     * imageView1 to imageView4 are contiguous, so imageViewN equals 2131298704 + N - 1; imageView3
     * is 2131298704 + 2 = 2131298706. image_1 then skips to 2131298711.
     */
    public static final int imageView1 = 2131298704;
    public static final int imageView2 = 2131298705;
    public static final int imageView3 = 2131298706;
    public static final int imageView4 = 2131298707;
    public static final int image_1 = 2131298711;
    public static final int info = 2131298757;
    public static final int invisible = 2131298802;
    public static final int italic = 2131298818;
    public static final int item_touch_helper_previous_elevation = 2131298847;
    public static final int iv_bg = 2131298882;
    public static final int iv_icon = 2131298913;
    public static final int iv_image = 2131298914;
    public static final int iv_ischoose = 2131298915;
    public static final int iv_spit = 2131298948;
    public static final int labeled = 2131298988;
    public static final int large = 2131298992;
    public static final int largeLabel = 2131298993;
    public static final int layout_wrapper = 2131299087;
    public static final int left = 2131299095;
    /**
     * line1 and line3 are adjacent values, 2131299152 and 2131299153. The gap in their names has
     * no matching gap in the numbers.
     */
    public static final int line1 = 2131299152;
    public static final int line3 = 2131299153;
    public static final int listMode = 2131299182;
    public static final int list_item = 2131299186;
    public static final int ll_tipview = 2131299278;
    public static final int ll_tipview_root = 2131299279;
    public static final int lottie_layer_name = 2131299402;
    /**
     * lv_phone (2131299409) and the four ly_ entries form one run up to ly_text, 2131299413.
     */
    public static final int lv_phone = 2131299409;
    public static final int ly_bottom = 2131299410;
    public static final int ly_content = 2131299411;
    public static final int ly_parent = 2131299412;
    public static final int ly_text = 2131299413;
    /**
     * Names made of a lowercase m and then a capital sort by that capital letter. mDescTextView
     * comes before mEmptyDesc because 'D' is below 'E', and every such entry comes before
     * markScore because capitals sort ahead of 'a'.
     */
    public static final int mDescTextView = 2131299483;
    public static final int mEmptyDesc = 2131299497;
    public static final int mEmptyImage = 2131299498;
    public static final int mFootViewContainer = 2131299510;
    public static final int mGlobalLoadingAnimationView = 2131299514;
    public static final int mGlobalLoadingListenBackKeyPressEditText = 2131299515;
    /**
     * The three mGuideAppMarket entries are contiguous, 2131299576 to 2131299578.
     */
    public static final int mGuideAppMarketLlStarContainer = 2131299576;
    public static final int mGuideAppMarketTvGoMarket = 2131299577;
    public static final int mGuideAppMarketTvNext = 2131299578;
    public static final int mImageBannerView = 2131299587;
    public static final int mLoadMoreTestRoot = 2131299608;
    public static final int mLoadMoreView = 2131299609;
    public static final int mNegativeTextView = 2131299624;
    public static final int mPositiveTextView = 2131299677;
    /**
     * mSwipeRefresh (2131299835) and the two mTitle entries (2131299845, 2131299846) are close but
     * not adjacent.
     */
    public static final int mSwipeRefresh = 2131299835;
    public static final int mTitleIconImageView = 2131299845;
    public static final int mTitleTextView = 2131299846;
    /**
     * The three markScore entries are contiguous, 2131299907 to 2131299909.
     */
    public static final int markScoreLlContainer = 2131299907;
    public static final int markScoreTvDesc = 2131299908;
    public static final int markScoreTvTitle = 2131299909;
    public static final int masked = 2131299925;
    public static final int message = 2131300051;
    public static final int mini = 2131300065;
    /**
     * The six month_ entries run 2131300080 to 2131300085 with no gap.
     */
    public static final int month_grid = 2131300080;
    public static final int month_navigation_bar = 2131300081;
    public static final int month_navigation_fragment_toggle = 2131300082;
    public static final int month_navigation_next = 2131300083;
    public static final int month_navigation_previous = 2131300084;
    public static final int month_title = 2131300085;
    /**
     * The 20 mtrl_ entries from here to mtrl_picker_title_text form one unbroken run, 2131300176
     * to 2131300195. Within it the calendar entries take 2131300176 to 2131300183 and the picker
     * entries take 2131300187 to 2131300195.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131300176;
    public static final int mtrl_calendar_days_of_week = 2131300177;
    public static final int mtrl_calendar_frame = 2131300178;
    public static final int mtrl_calendar_main_pane = 2131300179;
    public static final int mtrl_calendar_months = 2131300180;
    public static final int mtrl_calendar_selection_frame = 2131300181;
    public static final int mtrl_calendar_text_input_frame = 2131300182;
    public static final int mtrl_calendar_year_selector_frame = 2131300183;
    public static final int mtrl_card_checked_layer_id = 2131300184;
    public static final int mtrl_child_content_container = 2131300185;
    public static final int mtrl_internal_children_alpha_tag = 2131300186;
    public static final int mtrl_picker_fullscreen = 2131300187;
    public static final int mtrl_picker_header = 2131300188;
    public static final int mtrl_picker_header_selection_text = 2131300189;
    public static final int mtrl_picker_header_title_and_selection = 2131300190;
    public static final int mtrl_picker_header_toggle = 2131300191;
    public static final int mtrl_picker_text_input_date = 2131300192;
    public static final int mtrl_picker_text_input_range_end = 2131300193;
    public static final int mtrl_picker_text_input_range_start = 2131300194;
    public static final int mtrl_picker_title_text = 2131300195;
    public static final int multiply = 2131300204;
    public static final int navigation_header_container = 2131300278;
    public static final int never = 2131300297;
    public static final int none = 2131300348;
    public static final int normal = 2131300349;
    /**
     * The four notification_ entries are contiguous, 2131300495 to 2131300498.
     */
    public static final int notification_background = 2131300495;
    public static final int notification_icon_Decoration = 2131300496;
    public static final int notification_main_column = 2131300497;
    public static final int notification_main_column_container = 2131300498;
    /**
     * off, okButton and on are 2131300506, 2131300508 and 2131300513. okButton sorts between them
     * because 'k' falls between 'f' and 'n'.
     */
    public static final int off = 2131300506;
    public static final int okButton = 2131300508;
    public static final int on = 2131300513;
    public static final int outline = 2131300587;
    public static final int packed = 2131300592;
    public static final int parallax = 2131300616;
    public static final int parent = 2131300623;
    public static final int parentPanel = 2131300628;
    public static final int parent_matrix = 2131300630;
    public static final int password_toggle = 2131300633;
    public static final int pb_loading = 2131300638;
    public static final int percent = 2131300641;
    public static final int pin = 2131300673;
    public static final int privateMessage = 2131300778;
    public static final int progress_circular = 2131300847;
    public static final int progress_horizontal = 2131300849;
    public static final int progressbar = 2131300852;
    /**
     * radio (2131300936) and red (2131301031) are 95 apart, another wide gap.
     */
    public static final int radio = 2131300936;
    public static final int red = 2131301031;
    public static final int restart = 2131301140;
    public static final int reverse = 2131301145;
    public static final int right = 2131301148;
    public static final int right_btn = 2131301181;
    public static final int right_icon = 2131301187;
    public static final int right_side = 2131301189;
    public static final int rl_content = 2131301195;
    public static final int rl_end = 2131301197;
    public static final int rl_parent = 2131301201;
    /**
     * rootFrameLayout and rounded are 2131301237 and 2131301245. 't' sorts before 'u', so the
     * names order the same way as the values.
     */
    public static final int rootFrameLayout = 2131301237;
    public static final int rounded = 2131301245;
    public static final int save_non_transition_alpha = 2131301313;
    public static final int save_overlay_view = 2131301314;
    public static final int scale = 2131301318;
    public static final int screen = 2131301346;
    /**
     * scrollView (2131301358) comes before scrollable (2131301362) because the capital 'V' sorts
     * ahead of the lowercase 'a'.
     */
    public static final int scrollIndicatorDown = 2131301356;
    public static final int scrollIndicatorUp = 2131301357;
    public static final int scrollView = 2131301358;
    public static final int scrollable = 2131301362;
    /**
     * The search_ entries break into pieces: 2131301379 to 2131301383, then search_go_btn at
     * 2131301385, then 2131301392 to 2131301394, then search_voice_btn at 2131301403.
     */
    public static final int search_badge = 2131301379;
    public static final int search_bar = 2131301380;
    public static final int search_button = 2131301381;
    public static final int search_close_btn = 2131301382;
    public static final int search_edit_frame = 2131301383;
    public static final int search_go_btn = 2131301385;
    public static final int search_mag_icon = 2131301392;
    public static final int search_plate = 2131301393;
    public static final int search_src_text = 2131301394;
    public static final int search_voice_btn = 2131301403;
    public static final int select_dialog_listview = 2131301450;
    public static final int selected = 2131301455;
    public static final int shortcut = 2131301527;
    /**
     * slide, small and smallLabel are 2131301560, 2131301565 and 2131301567, and the snackbar pair
     * that follows is adjacent at 2131301571 and 2131301572.
     */
    public static final int slide = 2131301560;
    public static final int small = 2131301565;
    public static final int smallLabel = 2131301567;
    public static final int snackbar_action = 2131301571;
    public static final int snackbar_text = 2131301572;
    public static final int software = 2131301580;
    public static final int solidRed = 2131301582;
    public static final int space_bottom = 2131301593;
    public static final int space_top = 2131301595;
    public static final int spacer = 2131301596;
    public static final int split_action_bar = 2131301617;
    /**
     * spread and spread_inside are adjacent (2131301619, 2131301620), and the three src_ entries
     * run 2131301628 to 2131301630.
     */
    public static final int spread = 2131301619;
    public static final int spread_inside = 2131301620;
    public static final int src_atop = 2131301628;
    public static final int src_in = 2131301629;
    public static final int src_over = 2131301630;
    public static final int start = 2131301636;
    public static final int stretch = 2131301703;
    public static final int submenuarrow = 2131301730;
    public static final int submit_area = 2131301735;
    public static final int swipe = 2131301778;
    public static final int tabMode = 2131301805;
    /**
     * The four tag_accessibility entries are contiguous, 2131301836 to 2131301839. The later tag_
     * entries sit at 2131301843, 2131301845, 2131301846 and 2131301847.
     */
    public static final int tag_accessibility_actions = 2131301836;
    public static final int tag_accessibility_clickable_spans = 2131301837;
    public static final int tag_accessibility_heading = 2131301838;
    public static final int tag_accessibility_pane_title = 2131301839;
    public static final int tag_screen_reader_focusable = 2131301843;
    public static final int tag_transition_group = 2131301845;
    public static final int tag_unhandled_key_event_manager = 2131301846;
    public static final int tag_unhandled_key_listeners = 2131301847;
    /**
     * The two test_checkbox entries, text and text2 form one run, 2131301890 to 2131301893.
     */
    public static final int test_checkbox_android_button_tint = 2131301890;
    public static final int test_checkbox_app_button_tint = 2131301891;
    public static final int text = 2131301892;
    public static final int text2 = 2131301893;
    public static final int textSpacerNoButtons = 2131301957;
    public static final int textSpacerNoTitle = 2131301958;
    public static final int textView1 = 2131301983;
    public static final int text_1 = 2131301995;
    /**
     * The text_input_ pair (2131302005, 2131302006) comes before the textinput_ triple (2131302013
     * to 2131302015) because '_' has a lower code than 'i'.
     */
    public static final int text_input_end_icon = 2131302005;
    public static final int text_input_start_icon = 2131302006;
    public static final int textinput_counter = 2131302013;
    public static final int textinput_error = 2131302014;
    public static final int textinput_helper_text = 2131302015;
    /**
     * The three theme_guide entries are contiguous, 2131302019 to 2131302021.
     */
    public static final int theme_guide_cancel = 2131302019;
    public static final int theme_guide_image = 2131302020;
    public static final int theme_guide_ok = 2131302021;
    public static final int time = 2131302043;
    public static final int tipsText = 2131302092;
    public static final int title = 2131302095;
    public static final int titleDividerNoCustom = 2131302108;
    public static final int titleText = 2131302125;
    public static final int title_template = 2131302134;
    public static final int top = 2131302166;
    public static final int topPanel = 2131302210;
    public static final int touch_outside = 2131302285;
    /**
     * The five transition_ entries run 2131302294 to 2131302298 with no gap.
     */
    public static final int transition_current_scene = 2131302294;
    public static final int transition_layout_save = 2131302295;
    public static final int transition_position = 2131302296;
    public static final int transition_scene_layoutid_cache = 2131302297;
    public static final int transition_transform = 2131302298;
    /**
     * The tv_ entries are scattered from 2131302402 to 2131302575. Only tv_tips and tv_tipview are
     * adjacent (2131302572, 2131302573), so no tv_ id can be computed from another.
     */
    public static final int tv_cancel = 2131302402;
    public static final int tv_confirm = 2131302423;
    public static final int tv_count = 2131302426;
    public static final int tv_end = 2131302460;
    public static final int tv_left = 2131302493;
    public static final int tv_load = 2131302497;
    public static final int tv_right = 2131302538;
    public static final int tv_select = 2131302545;
    public static final int tv_tips = 2131302572;
    public static final int tv_tipview = 2131302573;
    public static final int tv_title = 2131302575;
    public static final int unchecked = 2131302604;
    public static final int uniform = 2131302607;
    public static final int unlabeled = 2131302611;
    public static final int up = 2131302612;
    public static final int vertical = 2131302715;
    public static final int view = 2131302831;
    public static final int view_arrow = 2131302847;
    /**
     * view_circle, view_circle_inner and view_circle_outer are consecutive, 2131302851 to
     * 2131302853.
     */
    public static final int view_circle = 2131302851;
    public static final int view_circle_inner = 2131302852;
    public static final int view_circle_outer = 2131302853;
    public static final int view_offset_helper = 2131302868;
    public static final int view_slide = 2131302872;
    public static final int visible = 2131302898;
    /**
     * white (2131302957) starts an unbroken run that goes through all 24 widgets_ entries to
     * widgets_tv_left at 2131302981. Inside that run any entry equals
     * widgets_commonAdapter_item_tag_id plus its position.
     */
    public static final int white = 2131302957;
    public static final int widgets_commonAdapter_item_tag_id = 2131302958;
    public static final int widgets_commonAdapter_tag_item = 2131302959;
    public static final int widgets_common_btn_comment_info = 2131302960;
    public static final int widgets_common_btn_copy = 2131302961;
    public static final int widgets_common_btn_del = 2131302962;
    public static final int widgets_common_btn_like = 2131302963;
    public static final int widgets_common_btn_look = 2131302964;
    public static final int widgets_common_btn_rep = 2131302965;
    public static final int widgets_common_btn_report = 2131302966;
    public static final int widgets_continue_cancel = 2131302967;
    public static final int widgets_continue_edit = 2131302968;
    public static final int widgets_edit_cover = 2131302969;
    public static final int widgets_edit_pic = 2131302970;
    public static final int widgets_from_draft = 2131302971;
    public static final int widgets_id_autolayout = 2131302972;
    public static final int widgets_id_tag_pageset = 2131302973;
    public static final int widgets_id_toolbar_left = 2131302974;
    public static final int widgets_id_toolbar_right = 2131302975;
    public static final int widgets_post_note = 2131302976;
    public static final int widgets_remove_pic = 2131302977;
    public static final int widgets_replace_cover = 2131302978;
    public static final int widgets_save_to_draft = 2131302979;
    public static final int widgets_toast_identifier = 2131302980;
    public static final int widgets_tv_left = 2131302981;
    /**
     * wrap and wrap_content are adjacent (2131302991, 2131302992), and xLarge then skips to
     * 2131302996.
     */
    public static final int wrap = 2131302991;
    public static final int wrap_content = 2131302992;
    public static final int xLarge = 2131302996;
    /**
     * These twelve entries are contiguous, 2131303003 to 2131303014, so the position of each one
     * from the first gives its offset.
     */
    public static final int xhs_theme_actionBar = 2131303003;
    public static final int xhs_theme_right_btn = 2131303004;
    public static final int xhs_theme_rl_parents_linear = 2131303005;
    public static final int xhs_theme_skin_adapter = 2131303006;
    public static final int xhs_theme_skin_current = 2131303007;
    public static final int xhs_theme_skin_default_attr_provider = 2131303008;
    public static final int xhs_theme_skin_dispatch_interceptor = 2131303009;
    public static final int xhs_theme_skin_skip_for_maker = 2131303010;
    public static final int xhs_theme_skin_svg_data = 2131303011;
    public static final int xhs_theme_skin_value = 2131303012;
    public static final int xhs_theme_tv_left = 2131303013;
    public static final int xhs_theme_tv_title = 2131303014;
    /**
     * xxLarge (2131303021) and the six xyDialog entries form one run to 2131303027. They sort by
     * second letter, 'x' before 'y'.
     */
    public static final int xxLarge = 2131303021;
    public static final int xyDialogButtonDivider = 2131303022;
    public static final int xyDialogButtonLayout = 2131303023;
    public static final int xyDialogIconDivider = 2131303024;
    public static final int xyDialogIconView = 2131303025;
    public static final int xyDialogMessageView = 2131303026;
    public static final int xyDialogTitleView = 2131303027;
    /**
     * The last three entries, 2131303031 to 2131303033, hold the largest value here. That is
     * 16,180,614 below Integer.MAX_VALUE (2147483647), and only 6,774 above the smallest value,
     * BOTTOM_END 2131296259.
     */
    public static final int xy_notification_content = 2131303031;
    public static final int xy_notification_icon = 2131303032;
    public static final int xy_notification_title = 2131303033;
}
