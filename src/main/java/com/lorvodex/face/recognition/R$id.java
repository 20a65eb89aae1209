/*
 * Declares a fixed table of named int identifiers as public static final fields of a class with no
 * methods, so other code reads them as R$id.name instead of writing the numbers. Each field is
 * initialized with a constant expression, so each is a compile-time constant: the Java compiler
 * copies the literal into every class that names it, and any of them can serve as a switch case
 * label. The fields are listed in character-code order of their names, capitals first, and their
 * values rise strictly in that same order. Every value shares the high sixteen bits 0x7f09, so
 * only the low half tells them apart.
 */
package com.lorvodex.face.recognition;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, but every member is static and is reached through the class name, not an
 * instance. Because the values are inlined where used, changing one here has no effect on a class
 * compiled earlier until that class is compiled again.
 */
public final class R$id {
    /**
     * Uppercase letters come before every lowercase letter by character code, so these four names
     * sort first and hold the lowest values in the table, 0x7f090003 to 0x7f09001d. BOTTOM_END and
     * BOTTOM_START differ by one, as do TOP_END and TOP_START, but the two pairs sit 0x18 apart,
     * so no pair can be reached from the other by adding a fixed step.
     */
    public static final int  BOTTOM_END = 0x7f090003;
    public static final int  BOTTOM_START = 0x7f090004;
    public static final int  TOP_END = 0x7f09001c;
    public static final int  TOP_START = 0x7f09001d;
    public static final int  accessibility_action_clickable_span = 0x7f09001f;
    /**
     * The numeric suffixes sort as text, not as numbers, so the order runs 0, 1, 10 to 19, 2, 20
     * to 29, 3, 30, 31, 4 to 9, and the values follow that text order. The 32 fields fill
     * 0x7f090020 to 0x7f09003f with no gap, yet index n does not map to 0x7f090020 + n: for n = 2
     * that sum is 0x7f090022, which is accessibility_custom_action_10, while
     * accessibility_custom_action_2 is 0x7f09002c.
     */
    public static final int  accessibility_custom_action_0 = 0x7f090020;
    public static final int  accessibility_custom_action_1 = 0x7f090021;
    public static final int  accessibility_custom_action_10 = 0x7f090022;
    public static final int  accessibility_custom_action_11 = 0x7f090023;
    public static final int  accessibility_custom_action_12 = 0x7f090024;
    public static final int  accessibility_custom_action_13 = 0x7f090025;
    public static final int  accessibility_custom_action_14 = 0x7f090026;
    public static final int  accessibility_custom_action_15 = 0x7f090027;
    public static final int  accessibility_custom_action_16 = 0x7f090028;
    public static final int  accessibility_custom_action_17 = 0x7f090029;
    public static final int  accessibility_custom_action_18 = 0x7f09002a;
    public static final int  accessibility_custom_action_19 = 0x7f09002b;
    public static final int  accessibility_custom_action_2 = 0x7f09002c;
    public static final int  accessibility_custom_action_20 = 0x7f09002d;
    public static final int  accessibility_custom_action_21 = 0x7f09002e;
    public static final int  accessibility_custom_action_22 = 0x7f09002f;
    public static final int  accessibility_custom_action_23 = 0x7f090030;
    public static final int  accessibility_custom_action_24 = 0x7f090031;
    public static final int  accessibility_custom_action_25 = 0x7f090032;
    public static final int  accessibility_custom_action_26 = 0x7f090033;
    public static final int  accessibility_custom_action_27 = 0x7f090034;
    public static final int  accessibility_custom_action_28 = 0x7f090035;
    public static final int  accessibility_custom_action_29 = 0x7f090036;
    public static final int  accessibility_custom_action_3 = 0x7f090037;
    public static final int  accessibility_custom_action_30 = 0x7f090038;
    public static final int  accessibility_custom_action_31 = 0x7f090039;
    public static final int  accessibility_custom_action_4 = 0x7f09003a;
    public static final int  accessibility_custom_action_5 = 0x7f09003b;
    public static final int  accessibility_custom_action_6 = 0x7f09003c;
    public static final int  accessibility_custom_action_7 = 0x7f09003d;
    public static final int  accessibility_custom_action_8 = 0x7f09003e;
    public static final int  accessibility_custom_action_9 = 0x7f09003f;
    /**
     * The values stop being consecutive here: accessibility_custom_action_9 ends at 0x7f09003f
     * while action_bar is 0x7f09004c, and action_text at 0x7f09005d is followed by actions at
     * 0x7f09005f. Gaps of this kind recur through the rest of the table, so no field's value can
     * be derived from a neighbour's.
     */
    public static final int  action_bar = 0x7f09004c;
    public static final int  action_bar_activity_content = 0x7f09004d;
    public static final int  action_bar_container = 0x7f09004e;
    public static final int  action_bar_root = 0x7f09004f;
    public static final int  action_bar_spinner = 0x7f090050;
    public static final int  action_bar_subtitle = 0x7f090051;
    public static final int  action_bar_title = 0x7f090052;
    public static final int  action_container = 0x7f090054;
    public static final int  action_context_bar = 0x7f090055;
    public static final int  action_divider = 0x7f090056;
    public static final int  action_image = 0x7f090057;
    public static final int  action_menu_divider = 0x7f090058;
    public static final int  action_menu_presenter = 0x7f090059;
    public static final int  action_mode_bar = 0x7f09005a;
    public static final int  action_mode_bar_stub = 0x7f09005b;
    public static final int  action_mode_close_button = 0x7f09005c;
    public static final int  action_text = 0x7f09005d;
    public static final int  actions = 0x7f09005f;
    public static final int  activity_chooser_view_content = 0x7f090063;
    /**
     * Short single-word names such as add, all, always, async and auto are still separate values,
     * and the jumps between neighbours can be large: add is 0x7f090072 while alertTitle is
     * 0x7f090127.
     */
    public static final int  add = 0x7f090072;
    public static final int  alertTitle = 0x7f090127;
    public static final int  all = 0x7f090142;
    public static final int  always = 0x7f090159;
    public static final int  async = 0x7f09018a;
    public static final int  auto = 0x7f0901b8;
    public static final int  automatic = 0x7f0901bc;
    public static final int  avatar_layout = 0x7f0901cb;
    public static final int  bgFrameLayout = 0x7f090225;
    public static final int  big_img = 0x7f090238;
    public static final int  blocking = 0x7f090247;
    public static final int  bottom = 0x7f090250;
    public static final int  btn_add_fouce = 0x7f0902bd;
    public static final int  btn_cancel = 0x7f0902c0;
    public static final int  btn_delete = 0x7f0902c4;
    public static final int  buttonGroupLinearLayout = 0x7f0902e0;
    public static final int  buttonPanel = 0x7f0902e1;
    /**
     * cancelButton (0x7f090302) and cancel_button (0x7f090313) differ only in naming style but
     * hold different values, so writing one where the other is meant makes a comparison match a
     * different identifier. confirm_button (0x7f0904c3), okButton (0x7f09109c), tv_cancel
     * (0x7f091802) and tv_confirm (0x7f091817) are likewise four distinct values.
     */
    public static final int  cancelButton = 0x7f090302;
    public static final int  cancel_button = 0x7f090313;
    public static final int  center = 0x7f0903a0;
    public static final int  centerCrop = 0x7f0903a4;
    public static final int  centerInside = 0x7f0903a6;
    public static final int  changing = 0x7f0903b7;
    public static final int  checkbox = 0x7f0903e8;
    public static final int  checked = 0x7f0903ea;
    public static final int  chip = 0x7f0903f0;
    public static final int  chip_group = 0x7f0903f1;
    public static final int  chronometer = 0x7f0903fa;
    public static final int  clear_text = 0x7f090408;
    public static final int  confirm_button = 0x7f0904c3;
    public static final int  container = 0x7f0904c7;
    /**
     * content, contentPanel and content_container show the ordering rule at work: an exact prefix
     * sorts first, then 'P' sorts ahead of '_', giving 0x7f0904ce, 0x7f0904d8 and 0x7f0904df.
     */
    public static final int  content = 0x7f0904ce;
    public static final int  contentPanel = 0x7f0904d8;
    public static final int  content_container = 0x7f0904df;
    public static final int  coordinator = 0x7f0904ed;
    public static final int  crop_image = 0x7f09053f;
    public static final int  custom = 0x7f090559;
    public static final int  customPanel = 0x7f09055a;
    public static final int  cut = 0x7f09055b;
    public static final int  date_picker_actions = 0x7f090570;
    public static final int  decor_content_parent = 0x7f090579;
    public static final int  default_activity_button = 0x7f09057d;
    public static final int  desc = 0x7f090588;
    public static final int  design_bottom_sheet = 0x7f090599;
    public static final int  design_menu_item_action_area = 0x7f09059a;
    public static final int  design_menu_item_action_area_stub = 0x7f09059b;
    public static final int  design_menu_item_text = 0x7f09059c;
    public static final int  design_navigation_view = 0x7f09059d;
    public static final int  dialog_button = 0x7f0905b5;
    public static final int  dividerView = 0x7f0905de;
    public static final int  done_cancel_bar = 0x7f0905ed;
    public static final int  dropdown_menu = 0x7f090626;
    public static final int  edit_query = 0x7f09067b;
    public static final int  end = 0x7f0906b5;
    public static final int  expand_activities_button = 0x7f0906e5;
    public static final int  expandableBody = 0x7f0906e6;
    public static final int  expandableHeader = 0x7f0906e7;
    public static final int  expanded_menu = 0x7f0906ea;
    public static final int  fade = 0x7f090700;
    public static final int  fill = 0x7f090728;
    public static final int  filled = 0x7f09072b;
    public static final int  filter_chip = 0x7f09075f;
    public static final int  fitBottomStart = 0x7f09076d;
    public static final int  fitCenter = 0x7f09076e;
    public static final int  fitEnd = 0x7f09076f;
    public static final int  fitStart = 0x7f090770;
    public static final int  fitXY = 0x7f090772;
    public static final int  fixed = 0x7f090773;
    public static final int  focusCrop = 0x7f09078d;
    public static final int  follow = 0x7f090790;
    /**
     * follow01 to follow07 fill 0x7f090791 to 0x7f090797 directly after follow at 0x7f090790, so
     * in the values as written follow0n equals follow + n. For example, follow05 is 0x7f090790 + 5
     * = 0x7f090795. Code that relied on this sum would be tied to these exact literals, not to the
     * names.
     */
    public static final int  follow01 = 0x7f090791;
    public static final int  follow02 = 0x7f090792;
    public static final int  follow03 = 0x7f090793;
    public static final int  follow04 = 0x7f090794;
    public static final int  follow05 = 0x7f090795;
    public static final int  follow06 = 0x7f090796;
    public static final int  follow07 = 0x7f090797;
    /**
     * followed01 to followed07 run from 0x7f0907bf to 0x7f0907c5 directly after followed at
     * 0x7f0907be, so followed03 is 0x7f0907be + 3 = 0x7f0907c1. The follow and followed runs are
     * 0x2e apart; follow01 and followed01 are not linked by any one step shared with other pairs.
     */
    public static final int  followed = 0x7f0907be;
    public static final int  followed01 = 0x7f0907bf;
    public static final int  followed02 = 0x7f0907c0;
    public static final int  followed03 = 0x7f0907c1;
    public static final int  followed04 = 0x7f0907c2;
    public static final int  followed05 = 0x7f0907c3;
    public static final int  followed06 = 0x7f0907c4;
    public static final int  followed07 = 0x7f0907c5;
    public static final int  forever = 0x7f0907c7;
    public static final int  ghost_view = 0x7f0907e5;
    public static final int  ghost_view_holder = 0x7f0907e6;
    public static final int  gone = 0x7f090812;
    /**
     * grey, greyPersonal and the hollow variants are separate constants even where names overlap;
     * hollowGrey (0x7f090900) and hollowGreyPersonal (0x7f090901) are adjacent values, but grey
     * (0x7f090854) and hollowGrey are not.
     */
    public static final int  grey = 0x7f090854;
    public static final int  greyPersonal = 0x7f090855;
    public static final int  group_divider = 0x7f090871;
    public static final int  guide_tips = 0x7f090881;
    public static final int  hardware = 0x7f09088d;
    public static final int  hollowGrey = 0x7f090900;
    public static final int  hollowGreyPersonal = 0x7f090901;
    public static final int  hollowRed = 0x7f090902;
    public static final int  hollowWhite = 0x7f090903;
    public static final int  home = 0x7f090904;
    public static final int  horizontal = 0x7f09090d;
    public static final int  icon = 0x7f09092e;
    public static final int  icon_group = 0x7f090934;
    public static final int  id_tv_loadingmsg = 0x7f09093f;
    public static final int  image = 0x7f09094e;
    /**
     * imageView1 to imageView4 hold the consecutive values 0x7f090990 to 0x7f090993. image_1 sorts
     * after them because '_' follows 'V' by character code, and its value is 0x7f090997. image, at
     * 0x7f09094e, is unrelated to both.
     */
    public static final int  imageView1 = 0x7f090990;
    public static final int  imageView2 = 0x7f090991;
    public static final int  imageView3 = 0x7f090992;
    public static final int  imageView4 = 0x7f090993;
    public static final int  image_1 = 0x7f090997;
    public static final int  info = 0x7f0909c5;
    public static final int  invisible = 0x7f0909f2;
    public static final int  italic = 0x7f090a02;
    public static final int  item_touch_helper_previous_elevation = 0x7f090a1f;
    public static final int  iv_bg = 0x7f090a42;
    public static final int  iv_icon = 0x7f090a61;
    public static final int  iv_image = 0x7f090a62;
    public static final int  iv_ischoose = 0x7f090a63;
    public static final int  iv_spit = 0x7f090a84;
    public static final int  labeled = 0x7f090aac;
    public static final int  large = 0x7f090ab0;
    public static final int  largeLabel = 0x7f090ab1;
    public static final int  layout_wrapper = 0x7f090b0f;
    public static final int  left = 0x7f090b17;
    public static final int  leftImageView = 0x7f090b24;
    /**
     * line3 is line1 + 1 (0x7f090b50 then 0x7f090b51), not line1 + 2, so the number in a name does
     * not predict the value.
     */
    public static final int  line1 = 0x7f090b50;
    public static final int  line3 = 0x7f090b51;
    public static final int  listMode = 0x7f090b6e;
    public static final int  list_item = 0x7f090b72;
    public static final int  ll_tipview = 0x7f090bce;
    public static final int  ll_tipview_root = 0x7f090bcf;
    public static final int  lottie_layer_name = 0x7f090c4a;
    public static final int  lv_phone = 0x7f090c51;
    public static final int  ly_bottom = 0x7f090c52;
    public static final int  ly_content = 0x7f090c53;
    public static final int  ly_parent = 0x7f090c54;
    public static final int  ly_text = 0x7f090c55;
    /**
     * Names starting with a lowercase m followed by a capital sort ahead of masked, because 'D'
     * through 'T' come before 'a'. That places mDescTextView through mTitleTextView at 0x7f090c9b
     * to 0x7f090e06, below masked at 0x7f090e55.
     */
    public static final int  mDescTextView = 0x7f090c9b;
    public static final int  mEmptyDesc = 0x7f090ca9;
    public static final int  mEmptyImage = 0x7f090caa;
    public static final int  mFootViewContainer = 0x7f090cb6;
    public static final int  mGlobalLoadingAnimationView = 0x7f090cba;
    public static final int  mGlobalLoadingListenBackKeyPressEditText = 0x7f090cbb;
    public static final int  mImageBannerView = 0x7f090d03;
    public static final int  mLoadMoreTestRoot = 0x7f090d18;
    public static final int  mLoadMoreView = 0x7f090d19;
    public static final int  mNegativeTextView = 0x7f090d28;
    public static final int  mPositiveTextView = 0x7f090d5d;
    public static final int  mSwipeRefresh = 0x7f090dfb;
    public static final int  mTitleIconImageView = 0x7f090e05;
    public static final int  mTitleTextView = 0x7f090e06;
    public static final int  masked = 0x7f090e55;
    public static final int  message = 0x7f090ed3;
    public static final int  mini = 0x7f090ee1;
    public static final int  month_grid = 0x7f090ef0;
    public static final int  month_navigation_bar = 0x7f090ef1;
    public static final int  month_navigation_fragment_toggle = 0x7f090ef2;
    public static final int  month_navigation_next = 0x7f090ef3;
    public static final int  month_navigation_previous = 0x7f090ef4;
    public static final int  month_title = 0x7f090ef5;
    /**
     * The twenty mtrl_ fields occupy 0x7f090f50 to 0x7f090f63 with no gap, in the text order of
     * their names. For example, mtrl_calendar_frame is 0x7f090f52 and mtrl_picker_title_text
     * closes the run at 0x7f090f63.
     */
    public static final int  mtrl_calendar_day_selector_frame = 0x7f090f50;
    public static final int  mtrl_calendar_days_of_week = 0x7f090f51;
    public static final int  mtrl_calendar_frame = 0x7f090f52;
    public static final int  mtrl_calendar_main_pane = 0x7f090f53;
    public static final int  mtrl_calendar_months = 0x7f090f54;
    public static final int  mtrl_calendar_selection_frame = 0x7f090f55;
    public static final int  mtrl_calendar_text_input_frame = 0x7f090f56;
    public static final int  mtrl_calendar_year_selector_frame = 0x7f090f57;
    public static final int  mtrl_card_checked_layer_id = 0x7f090f58;
    public static final int  mtrl_child_content_container = 0x7f090f59;
    public static final int  mtrl_internal_children_alpha_tag = 0x7f090f5a;
    public static final int  mtrl_picker_fullscreen = 0x7f090f5b;
    public static final int  mtrl_picker_header = 0x7f090f5c;
    public static final int  mtrl_picker_header_selection_text = 0x7f090f5d;
    public static final int  mtrl_picker_header_title_and_selection = 0x7f090f5e;
    public static final int  mtrl_picker_header_toggle = 0x7f090f5f;
    public static final int  mtrl_picker_text_input_date = 0x7f090f60;
    public static final int  mtrl_picker_text_input_range_end = 0x7f090f61;
    public static final int  mtrl_picker_text_input_range_start = 0x7f090f62;
    public static final int  mtrl_picker_title_text = 0x7f090f63;
    public static final int  multiply = 0x7f090f6c;
    public static final int  navigation_header_container = 0x7f090fb6;
    public static final int  never = 0x7f090fc9;
    public static final int  none = 0x7f090ffc;
    public static final int  normal = 0x7f090ffd;
    /**
     * The four notification_ fields are consecutive, 0x7f09108f to 0x7f091092. The
     * xy_notification_ fields near the end of the table form a separate run and share no values
     * with these.
     */
    public static final int  notification_background = 0x7f09108f;
    public static final int  notification_icon_Decoration = 0x7f091090;
    public static final int  notification_main_column = 0x7f091091;
    public static final int  notification_main_column_container = 0x7f091092;
    public static final int  off = 0x7f09109a;
    public static final int  okButton = 0x7f09109c;
    public static final int  on = 0x7f0910a1;
    public static final int  outline = 0x7f0910eb;
    public static final int  packed = 0x7f0910f0;
    public static final int  parallax = 0x7f091108;
    public static final int  parent = 0x7f09110f;
    public static final int  parentPanel = 0x7f091114;
    public static final int  parent_matrix = 0x7f091116;
    public static final int  password_toggle = 0x7f091119;
    public static final int  pb_loading = 0x7f09111e;
    public static final int  percent = 0x7f091121;
    public static final int  pin = 0x7f091141;
    public static final int  privateMessage = 0x7f0911aa;
    public static final int  progress_circular = 0x7f0911ef;
    public static final int  progress_horizontal = 0x7f0911f1;
    public static final int  progressbar = 0x7f0911f4;
    public static final int  radio = 0x7f091248;
    public static final int  red = 0x7f0912a7;
    public static final int  restart = 0x7f091314;
    public static final int  reverse = 0x7f091319;
    public static final int  right = 0x7f09131c;
    public static final int  right_btn = 0x7f09133d;
    public static final int  right_icon = 0x7f091343;
    public static final int  right_side = 0x7f091345;
    public static final int  rl_content = 0x7f09134b;
    public static final int  rl_end = 0x7f09134d;
    public static final int  rl_parent = 0x7f091351;
    public static final int  rootFrameLayout = 0x7f091375;
    public static final int  rounded = 0x7f09137d;
    public static final int  save_non_transition_alpha = 0x7f0913c1;
    public static final int  save_overlay_view = 0x7f0913c2;
    public static final int  scale = 0x7f0913c6;
    public static final int  screen = 0x7f0913e2;
    public static final int  scrollIndicatorDown = 0x7f0913ec;
    public static final int  scrollIndicatorUp = 0x7f0913ed;
    public static final int  scrollView = 0x7f0913ee;
    public static final int  scrollable = 0x7f0913f2;
    /**
     * The search_ fields are not consecutive: search_edit_frame is 0x7f091407 and search_go_btn is
     * 0x7f091409, and search_src_text at 0x7f091412 is followed by search_voice_btn at 0x7f09141b.
     * A loop from search_badge to search_voice_btn would therefore pass through values that no
     * field in this group holds.
     */
    public static final int  search_badge = 0x7f091403;
    public static final int  search_bar = 0x7f091404;
    public static final int  search_button = 0x7f091405;
    public static final int  search_close_btn = 0x7f091406;
    public static final int  search_edit_frame = 0x7f091407;
    public static final int  search_go_btn = 0x7f091409;
    public static final int  search_mag_icon = 0x7f091410;
    public static final int  search_plate = 0x7f091411;
    public static final int  search_src_text = 0x7f091412;
    public static final int  search_voice_btn = 0x7f09141b;
    public static final int  select_dialog_listview = 0x7f09144a;
    public static final int  selected = 0x7f09144f;
    public static final int  shortcut = 0x7f091497;
    public static final int  slide = 0x7f0914b8;
    public static final int  small = 0x7f0914bd;
    public static final int  smallLabel = 0x7f0914bf;
    public static final int  snackbar_action = 0x7f0914c3;
    public static final int  snackbar_text = 0x7f0914c4;
    public static final int  software = 0x7f0914cc;
    public static final int  solidRed = 0x7f0914ce;
    public static final int  space_bottom = 0x7f0914d9;
    public static final int  space_top = 0x7f0914db;
    public static final int  spacer = 0x7f0914dc;
    public static final int  split_action_bar = 0x7f0914f1;
    public static final int  spread = 0x7f0914f3;
    public static final int  spread_inside = 0x7f0914f4;
    /**
     * src_atop, src_in and src_over hold 0x7f0914fc, 0x7f0914fd and 0x7f0914fe, in the text order
     * of their suffixes.
     */
    public static final int  src_atop = 0x7f0914fc;
    public static final int  src_in = 0x7f0914fd;
    public static final int  src_over = 0x7f0914fe;
    public static final int  start = 0x7f091504;
    public static final int  stretch = 0x7f091547;
    public static final int  submenuarrow = 0x7f091562;
    public static final int  submit_area = 0x7f091567;
    public static final int  swipe = 0x7f091592;
    public static final int  tabMode = 0x7f0915ad;
    /**
     * The tag_accessibility_ fields run consecutively from 0x7f0915cc to 0x7f0915cf. The remaining
     * tag_ fields jump to 0x7f0915d3, 0x7f0915d5, 0x7f0915d6 and 0x7f0915d7, so the tag_ group as
     * a whole is not contiguous.
     */
    public static final int  tag_accessibility_actions = 0x7f0915cc;
    public static final int  tag_accessibility_clickable_spans = 0x7f0915cd;
    public static final int  tag_accessibility_heading = 0x7f0915ce;
    public static final int  tag_accessibility_pane_title = 0x7f0915cf;
    public static final int  tag_screen_reader_focusable = 0x7f0915d3;
    public static final int  tag_transition_group = 0x7f0915d5;
    public static final int  tag_unhandled_key_event_manager = 0x7f0915d6;
    public static final int  tag_unhandled_key_listeners = 0x7f0915d7;
    public static final int  test_checkbox_android_button_tint = 0x7f091602;
    public static final int  test_checkbox_app_button_tint = 0x7f091603;
    /**
     * The text variants follow character-code order: the bare name first, then '2', 'S', 'V', '_',
     * and last lowercase 'i'. That gives text 0x7f091604, text2 0x7f091605, textSpacerNoButtons
     * 0x7f091645, textView1 0x7f09165f, text_1 0x7f09166b, text_input_end_icon 0x7f091675 and
     * textinput_counter 0x7f09167d.
     */
    public static final int  text = 0x7f091604;
    public static final int  text2 = 0x7f091605;
    public static final int  textSpacerNoButtons = 0x7f091645;
    public static final int  textSpacerNoTitle = 0x7f091646;
    public static final int  textView1 = 0x7f09165f;
    public static final int  text_1 = 0x7f09166b;
    public static final int  text_input_end_icon = 0x7f091675;
    public static final int  text_input_start_icon = 0x7f091676;
    public static final int  textinput_counter = 0x7f09167d;
    public static final int  textinput_error = 0x7f09167e;
    public static final int  textinput_helper_text = 0x7f09167f;
    public static final int  theme_guide_cancel = 0x7f091683;
    public static final int  theme_guide_image = 0x7f091684;
    public static final int  theme_guide_ok = 0x7f091685;
    public static final int  time = 0x7f09169b;
    public static final int  tipsText = 0x7f0916cc;
    /**
     * title, titleDividerNoCustom, titleText, titleView and title_template are five distinct
     * values, 0x7f0916cf to 0x7f0916f6. mTitleTextView, tv_title and xhs_theme_tv_title are
     * further separate values elsewhere in the table.
     */
    public static final int  title = 0x7f0916cf;
    public static final int  titleDividerNoCustom = 0x7f0916dc;
    public static final int  titleText = 0x7f0916ed;
    public static final int  titleView = 0x7f0916f0;
    public static final int  title_template = 0x7f0916f6;
    public static final int  top = 0x7f091716;
    public static final int  topPanel = 0x7f091742;
    public static final int  touch_outside = 0x7f09178d;
    /**
     * The five transition_ fields are consecutive, 0x7f091796 to 0x7f09179a.
     */
    public static final int  transition_current_scene = 0x7f091796;
    public static final int  transition_layout_save = 0x7f091797;
    public static final int  transition_position = 0x7f091798;
    public static final int  transition_scene_layoutid_cache = 0x7f091799;
    public static final int  transition_transform = 0x7f09179a;
    /**
     * Plain tv_ names are separate from the prefixed ones that look similar. tv_left is 0x7f09185d
     * while widgets_tv_left is 0x7f091a45 and xhs_theme_tv_left is 0x7f091a65, so choosing the
     * wrong prefix yields a different identifier without any compile error.
     */
    public static final int  tv_cancel = 0x7f091802;
    public static final int  tv_confirm = 0x7f091817;
    public static final int  tv_count = 0x7f09181a;
    public static final int  tv_end = 0x7f09183c;
    public static final int  tv_left = 0x7f09185d;
    public static final int  tv_load = 0x7f091861;
    public static final int  tv_right = 0x7f09188a;
    public static final int  tv_select = 0x7f091891;
    public static final int  tv_tips = 0x7f0918ac;
    public static final int  tv_tipview = 0x7f0918ad;
    public static final int  tv_title = 0x7f0918af;
    public static final int  unchecked = 0x7f0918cc;
    public static final int  uniform = 0x7f0918cf;
    public static final int  unlabeled = 0x7f0918d3;
    public static final int  up = 0x7f0918d4;
    public static final int  vertical = 0x7f09193b;
    public static final int  view = 0x7f0919af;
    /**
     * view_circle, view_circle_inner and view_circle_outer are consecutive at 0x7f0919c3 to
     * 0x7f0919c5, but view_arrow (0x7f0919bf) and view_slide (0x7f0919d8) lie outside that run.
     */
    public static final int  view_arrow = 0x7f0919bf;
    public static final int  view_circle = 0x7f0919c3;
    public static final int  view_circle_inner = 0x7f0919c4;
    public static final int  view_circle_outer = 0x7f0919c5;
    public static final int  view_offset_helper = 0x7f0919d4;
    public static final int  view_slide = 0x7f0919d8;
    public static final int  visible = 0x7f0919f2;
    public static final int  webview = 0x7f091a1b;
    public static final int  white = 0x7f091a2d;
    /**
     * The 24 widgets_ fields fill 0x7f091a2e to 0x7f091a45 with no gap, ordered by the text after
     * the prefix. Inside the run, capital 'A' makes widgets_commonAdapter_ sort ahead of
     * widgets_common_.
     */
    public static final int  widgets_commonAdapter_item_tag_id = 0x7f091a2e;
    public static final int  widgets_commonAdapter_tag_item = 0x7f091a2f;
    public static final int  widgets_common_btn_comment_info = 0x7f091a30;
    public static final int  widgets_common_btn_copy = 0x7f091a31;
    public static final int  widgets_common_btn_del = 0x7f091a32;
    public static final int  widgets_common_btn_like = 0x7f091a33;
    public static final int  widgets_common_btn_look = 0x7f091a34;
    public static final int  widgets_common_btn_rep = 0x7f091a35;
    public static final int  widgets_common_btn_report = 0x7f091a36;
    public static final int  widgets_continue_cancel = 0x7f091a37;
    public static final int  widgets_continue_edit = 0x7f091a38;
    public static final int  widgets_edit_cover = 0x7f091a39;
    public static final int  widgets_edit_pic = 0x7f091a3a;
    public static final int  widgets_from_draft = 0x7f091a3b;
    public static final int  widgets_id_autolayout = 0x7f091a3c;
    public static final int  widgets_id_tag_pageset = 0x7f091a3d;
    public static final int  widgets_id_toolbar_left = 0x7f091a3e;
    public static final int  widgets_id_toolbar_right = 0x7f091a3f;
    public static final int  widgets_post_note = 0x7f091a40;
    public static final int  widgets_remove_pic = 0x7f091a41;
    public static final int  widgets_replace_cover = 0x7f091a42;
    public static final int  widgets_save_to_draft = 0x7f091a43;
    public static final int  widgets_toast_identifier = 0x7f091a44;
    public static final int  widgets_tv_left = 0x7f091a45;
    public static final int  wrap = 0x7f091a4f;
    public static final int  wrap_content = 0x7f091a50;
    /**
     * xLarge sorts before the xhs_ names because 'L' comes before 'h', giving 0x7f091a54. xxLarge
     * sorts after them and before the xy names because 'x' lies between 'h' and 'y', giving
     * 0x7f091a6d.
     */
    public static final int  xLarge = 0x7f091a54;
    /**
     * The twelve xhs_theme_ fields are consecutive, 0x7f091a5b to 0x7f091a66.
     */
    public static final int  xhs_theme_actionBar = 0x7f091a5b;
    public static final int  xhs_theme_right_btn = 0x7f091a5c;
    public static final int  xhs_theme_rl_parents_linear = 0x7f091a5d;
    public static final int  xhs_theme_skin_adapter = 0x7f091a5e;
    public static final int  xhs_theme_skin_current = 0x7f091a5f;
    public static final int  xhs_theme_skin_default_attr_provider = 0x7f091a60;
    public static final int  xhs_theme_skin_dispatch_interceptor = 0x7f091a61;
    public static final int  xhs_theme_skin_skip_for_maker = 0x7f091a62;
    public static final int  xhs_theme_skin_svg_data = 0x7f091a63;
    public static final int  xhs_theme_skin_value = 0x7f091a64;
    public static final int  xhs_theme_tv_left = 0x7f091a65;
    public static final int  xhs_theme_tv_title = 0x7f091a66;
    public static final int  xxLarge = 0x7f091a6d;
    /**
     * The six xyDialog fields are consecutive, 0x7f091a6e to 0x7f091a73. They come before the
     * xy_notification_ fields because 'D' sorts ahead of '_'.
     */
    public static final int  xyDialogButtonDivider = 0x7f091a6e;
    public static final int  xyDialogButtonLayout = 0x7f091a6f;
    public static final int  xyDialogIconDivider = 0x7f091a70;
    public static final int  xyDialogIconView = 0x7f091a71;
    public static final int  xyDialogMessageView = 0x7f091a72;
    public static final int  xyDialogTitleView = 0x7f091a73;
    public static final int  xy_notification_content = 0x7f091a77;
    public static final int  xy_notification_icon = 0x7f091a78;
    /**
     * This is the last and largest value, 0x7f091a79. Since every value's top byte is 0x7f, the
     * sign bit is clear throughout, so all values are positive ints and signed comparison or
     * sorting ranks them in the same order as the declarations.
     */
    public static final int  xy_notification_title = 0x7f091a79;
}
