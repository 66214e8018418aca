package app.ui.ids;

/**
 * Static resource identifier constants used to look up views by id.
 */
public final class ViewIds {
  /**
   * Every initialized field here is a compile-time constant, so Java copies its value into each
   * class that reads it when that class is compiled. A changed number only reaches callers once
   * they are recompiled; a caller built earlier keeps looking up the old id.
   */
  public static final int frame_1_6 = 2131363295;

  /**
   * Values rise by exactly one from field to field: frame_1_6 is 2131363295 and frame_2 is
   * 2131363296. Because every step is positive, no two initialized fields share a value, so each
   * id finds one view.
   */
  public static final int frame_2 = 2131363296;

  public static final int frame_3 = 2131363297;

  public static final int frame_4 = 2131363298;

  public static final int frame_5 = 2131363299;

  public static final int frame_6 = 2131363300;

  public static final int frame_7 = 2131363301;

  public static final int frame_7_12 = 2131363302;

  public static final int frame_8 = 2131363303;

  public static final int frame_9 = 2131363304;

  public static final int frame_black = 2131363305;

  public static final int frame_btn_chat = 2131363306;

  public static final int frame_container = 2131363307;

  public static final int frame_first = 2131363308;

  public static final int frame_hi = 2131363309;

  public static final int frame_lo = 2131363310;

  public static final int frame_mid = 2131363311;

  public static final int frame_red = 2131363312;

  public static final int frame_scroll_content = 2131363313;

  public static final int frame_second = 2131363314;

  public static final int lanmeNo = 2131363315;

  public static final int front_layout;

  public static final int frost = 2131363317;

  public static final int fruit_cocktail_carousel_view = 2131363318;

  public static final int fruit_cocktail_container = 2131363319;

  public static final int fruit_cocktail_slot_1 = 2131363320;

  public static final int fruit_cocktail_slot_2 = 2131363321;

  public static final int fruit_cocktail_slot_3 = 2131363322;

  public static final int fruit_field = 2131363323;

  public static final int fullScreen = 2131363324;

  public static final int full_face_key = 2131363325;

  public static final int fullscreen_header = 2131363326;

  public static final int gallery_image;

  public static final int gallery_image_choose;

  public static final int gallery_image_choose_container = 2131363329;

  public static final int gallery_indicator = 2131363330;

  public static final int gallery_view_pager = 2131363331;

  /**
   * The order follows character codes, not dictionary order. Uppercase 'C' (67) sorts before '_'
   * (95), so gameContainer (2131363333) follows game (2131363332) but comes before game_activate.
   * A new name placed by this rule keeps the ascending run intact.
   */
  public static final int game = 2131363332;

  public static final int gameContainer = 2131363333;

  public static final int gameField = 2131363334;

  public static final int gameFieldBack = 2131363335;

  public static final int gameFieldView = 2131363336;

  public static final int gameRootView = 2131363337;

  public static final int gameView = 2131363338;

  public static final int gameWidget = 2131363339;

  public static final int game_activate;

  public static final int game_column = 2131363341;

  public static final int game_container = 2131363342;

  public static final int game_count = 2131363343;

  public static final int game_descr = 2131363344;

  public static final int game_ended_description_text = 2131363345;

  public static final int game_ended_title_text = 2131363346;

  public static final int game_field = 2131363347;

  public static final int game_field_view = 2131363348;

  public static final int game_first = 2131363349;

  public static final int game_holder_toolbar = 2131363350;

  public static final int game_id = 2131363351;

  public static final int game_image = 2131363352;

  public static final int game_info;

  public static final int game_second = 2131363354;

  public static final int game_status = 2131363355;

  public static final int game_timer_view = 2131363356;

  public static final int game_title = 2131363357;

  public static final int game_toolbar = 2131363358;

  public static final int game_view = 2131363359;

  public static final int gamesCountsRv = 2131363360;

  public static final int games_count = 2131363361;

  public static final int games_item;

  public static final int games_item_image;

  public static final int games_item_title;

  public static final int games_mania_container = 2131363365;

  /**
   * Within each line the puzzle ids are ordered as text: fifth, first, fourth, second, third.
   * first_line_first_puzzle is 2131363367, one above first_line_fifth_puzzle at 2131363366. The
   * lines are not adjacent either, since games_mania_ok and games_mania_table sit between them. A
   * puzzle position therefore cannot be found by adding an offset to a base id.
   */
  public static final int games_mania_first_line_fifth_puzzle = 2131363366;

  public static final int games_mania_first_line_first_puzzle = 2131363367;

  public static final int games_mania_first_line_fourth_puzzle = 2131363368;

  public static final int games_mania_first_line_second_puzzle = 2131363369;

  public static final int games_mania_first_line_third_puzzle = 2131363370;

  public static final int games_mania_ok = 2131363371;

  public static final int games_mania_second_line_fifth_puzzle = 2131363372;

  public static final int games_mania_second_line_first_puzzle = 2131363373;

  public static final int games_mania_second_line_fourth_puzzle = 2131363374;

  public static final int games_mania_second_line_second_puzzle = 2131363375;

  public static final int games_mania_second_line_third_puzzle = 2131363376;

  public static final int games_mania_table = 2131363377;

  public static final int games_mania_third_line_fifth_puzzle = 2131363378;

  public static final int games_mania_third_line_first_puzzle = 2131363379;

  public static final int games_mania_third_line_fourth_puzzle = 2131363380;

  public static final int games_mania_third_line_second_puzzle = 2131363381;

  public static final int games_mania_third_line_third_puzzle = 2131363382;

  public static final int games_recycler_view;

  public static final int geo_progress_parent = 2131363384;

  public static final int getBonusCheckBall = 2131363385;

  public static final int getBonusField = 2131363386;

  public static final int getBonusPreview = 2131363387;

  public static final int getBonusPreviewGroup = 2131363388;

  public static final int getMoney = 2131363389;

  public static final int get_bonus;

  public static final int get_money = 2131363391;

  public static final int ghost_view = 2131363392;

  public static final int ghost_view_holder = 2131363393;

  public static final int girlCoefView = 2131363394;

  public static final int glBottom = 2131363395;

  public static final int glCenter = 2131363396;

  public static final int glTop = 2131363397;

  public static final int gl_bottom = 2131363398;

  public static final int gl_end = 2131363399;

  public static final int gl_start = 2131363400;

  public static final int gl_top = 2131363401;

  public static final int glide_custom_view_target_tag = 2131363402;

  public static final int goldIv = 2131363403;

  public static final int soltaVexGameField = 2131363404;

  public static final int soltaVexPreview = 2131363405;

  public static final int soltaVexPreviewScrollView = 2131363406;

  public static final int gone = 2131363407;

  public static final int google_container;

  public static final int gradientTopLayout = 2131363409;

  public static final int gradient_bottom_layout = 2131363410;

  public static final int gradient_top_layout = 2131363411;

  public static final int grape = 2131363412;

  public static final int grapeCoefView = 2131363413;

  public static final int grapes = 2131363414;

  public static final int graph = 2131363415;

  public static final int graph_wrap = 2131363416;

  public static final int green = 2131363417;

  public static final int greenCrystal = 2131363418;

  public static final int groupHurryUp = 2131363419;

  public static final int groupNotAvailable = 2131363420;

  public static final int group_divider = 2131363421;

  public static final int group_incomplete = 2131363422;

  public static final int group_leaders;

  public static final int group_menu = 2131363424;

  public static final int group_timer;

  public static final int group_title = 2131363426;

  public static final int grouping = 2131363427;

  public static final int groups = 2131363428;

  public static final int guide_horizontal_1 = 2131363429;

  public static final int guide_horizontal_2 = 2131363430;

  public static final int guide_line_1 = 2131363431;

  public static final int guide_line_2 = 2131363432;

  public static final int guide_line_27 = 2131363433;

  public static final int guide_line_72 = 2131363434;

  public static final int guide_line_90 = 2131363435;

  /**
   * Only win lines 4 through 9 have _bottom and _top companions. Each such triple is contiguous;
   * line 4 runs 2131363439, 2131363440, 2131363441 for plain, bottom and top.
   */
  public static final int guide_line_win_line_1 = 2131363436;

  public static final int guide_line_win_line_2 = 2131363437;

  public static final int guide_line_win_line_3 = 2131363438;

  public static final int guide_line_win_line_4 = 2131363439;

  public static final int guide_line_win_line_4_bottom = 2131363440;

  public static final int guide_line_win_line_4_top = 2131363441;

  public static final int guide_line_win_line_5 = 2131363442;

  public static final int guide_line_win_line_5_bottom = 2131363443;

  public static final int guide_line_win_line_5_top = 2131363444;

  public static final int guide_line_win_line_6 = 2131363445;

  public static final int guide_line_win_line_6_bottom = 2131363446;

  public static final int guide_line_win_line_6_top = 2131363447;

  public static final int guide_line_win_line_7 = 2131363448;

  public static final int guide_line_win_line_7_bottom = 2131363449;

  public static final int guide_line_win_line_7_top = 2131363450;

  public static final int guide_line_win_line_8 = 2131363451;

  public static final int guide_line_win_line_8_bottom = 2131363452;

  public static final int guide_line_win_line_8_top = 2131363453;

  public static final int guide_line_win_line_9 = 2131363454;

  public static final int guide_line_win_line_9_bottom = 2131363455;

  public static final int guide_line_win_line_9_top = 2131363456;

  public static final int guide_vertical_1 = 2131363457;

  public static final int guide_vertical_2 = 2131363458;

  public static final int guideline = 2131363459;

  /**
   * Digits sort before letters and '_', so guideline0_2 sits directly after guideline: 2131363459
   * + 1 = 2131363460.
   */
  public static final int guideline0_2 = 2131363460;

  public static final int guideline0_6 = 2131363461;

  public static final int guideline1 = 2131363462;

  public static final int guideline2 = 2131363463;

  public static final int guideline26 = 2131363464;

  public static final int guideline3 = 2131363465;

  public static final int guideline30percent = 2131363466;

  public static final int guideline4 = 2131363467;

  public static final int guideline40percent = 2131363468;

  public static final int guideline5 = 2131363469;

  public static final int guideline6 = 2131363470;

  public static final int guideline60percent = 2131363471;

  public static final int guideline70percent = 2131363472;

  public static final int guideline90percent = 2131363473;

  /**
   * Numeric suffixes are ordered as text, giving guideline_1, guideline_10, guideline_2 at
   * 2131363474, 2131363475 and 2131363476. The number in a name says nothing about where its value
   * falls.
   */
  public static final int guideline_1 = 2131363474;

  public static final int guideline_10 = 2131363475;

  public static final int guideline_2 = 2131363476;

  public static final int guideline_3 = 2131363477;

  public static final int guideline_30_percent = 2131363478;

  public static final int guideline_40_percent = 2131363479;

  public static final int guideline_45 = 2131363480;

  public static final int guideline_50 = 2131363481;

  public static final int guideline_55 = 2131363482;

  public static final int guideline_55_percent = 2131363483;

  public static final int guideline_70_percent = 2131363484;

  public static final int guideline_85 = 2131363485;

  public static final int guideline_85_percent = 2131363486;

  public static final int guideline_95 = 2131363487;

  /**
   * Uppercase sorts first, so guideline_End and guideline_Start (2131363488, 2131363489) come
   * before the lowercase guideline_bottom_ names. They are distinct ids from guideline_end
   * (2131363504) and guideline_start (2131363526). Java names are case-sensitive, so changing the
   * case of a reference selects a different view.
   */
  public static final int guideline_End = 2131363488;

  public static final int guideline_Start = 2131363489;

  public static final int guideline_bottom_cherry_constraint = 2131363490;

  public static final int guideline_bottom_cherry_image = 2131363491;

  public static final int guideline_bottom_lemon_constraint = 2131363492;

  public static final int guideline_bottom_lemon_image = 2131363493;

  public static final int guideline_bottom_view_cherry = 2131363494;

  public static final int guideline_bottom_view_lemon = 2131363495;

  public static final int guideline_bottom_view_watermelon = 2131363496;

  public static final int guideline_bottom_watermelon_constraint = 2131363497;

  public static final int guideline_bottom_watermelon_image = 2131363498;

  public static final int guideline_center = 2131363499;

  public static final int guideline_center_horizontal = 2131363500;

  public static final int guideline_chest = 2131363501;

  public static final int guideline_description_1 = 2131363502;

  public static final int guideline_description_2 = 2131363503;

  public static final int guideline_end = 2131363504;

  public static final int guideline_first = 2131363505;

  public static final int guideline_game_result_end = 2131363506;

  public static final int guideline_game_result_start = 2131363507;

  public static final int guideline_h = 2131363508;

  public static final int guideline_horizontal = 2131363509;

  public static final int guideline_horizontal_2 = 2131363510;

  public static final int guideline_horizontal_3 = 2131363511;

  public static final int guideline_horizontal_center = 2131363512;

  public static final int guideline_horizontal_first = 2131363513;

  public static final int guideline_horizontal_progress_bar_bottom = 2131363514;

  public static final int guideline_horizontal_progress_bar_top = 2131363515;

  public static final int guideline_horizontal_second = 2131363516;

  public static final int guideline_horzontal = 2131363517;

  public static final int guideline_second = 2131363518;

  public static final int guideline_shape_1_end = 2131363519;

  public static final int guideline_shape_1_start = 2131363520;

  public static final int guideline_shape_2_end = 2131363521;

  public static final int guideline_shape_2_start = 2131363522;

  public static final int guideline_shape_3_end = 2131363523;

  public static final int guideline_shape_3_start = 2131363524;

  public static final int guideline_shape_bottom = 2131363525;

  public static final int guideline_start = 2131363526;

  public static final int guideline_start_image = 2131363527;

  public static final int guideline_start_shape_1 = 2131363528;

  public static final int guideline_start_view_cherry_1 = 2131363529;

  public static final int guideline_start_view_cherry_2 = 2131363530;

  public static final int guideline_start_view_lemon_1 = 2131363531;

  public static final int guideline_start_view_lemon_2 = 2131363532;

  public static final int guideline_start_view_watermelon_1 = 2131363533;

  public static final int guideline_start_view_watermelon_2 = 2131363534;

  public static final int guideline_third = 2131363535;

  public static final int guideline_top = 2131363536;

  public static final int guideline_top_cherry_constraint = 2131363537;

  public static final int guideline_top_cherry_image = 2131363538;

  public static final int guideline_top_lemon_constraint = 2131363539;

  public static final int guideline_top_lemon_image = 2131363540;

  public static final int guideline_top_shape = 2131363541;

  public static final int guideline_top_view_cherry = 2131363542;

  public static final int guideline_top_view_lemon = 2131363543;

  public static final int guideline_top_view_watermelon = 2131363544;

  public static final int guideline_top_watermelon_constraint = 2131363545;

  public static final int guideline_top_watermelon_image = 2131363546;

  public static final int guideline_tv_cherry_1_start = 2131363547;

  public static final int guideline_tv_lemon_1_start = 2131363548;

  public static final int guideline_tv_watermelon_1_start = 2131363549;

  public static final int guideline_v = 2131363550;

  public static final int guideline_vertical = 2131363551;

  public static final int guideline_vertical_1 = 2131363552;

  public static final int guideline_vertical_2 = 2131363553;

  public static final int guideline_vertical_3 = 2131363554;

  public static final int guideline_vertical_4 = 2131363555;

  public static final int guideline_vertical_5 = 2131363556;

  public static final int guideline_vertical_6 = 2131363557;

  public static final int guideline_vertical_7 = 2131363558;

  public static final int guideline_vertical_center = 2131363559;

  public static final int guideline_vertical_first = 2131363560;

  public static final int guideline_vertical_lighting = 2131363561;

  public static final int guideline_vertical_lighting_end = 2131363562;

  public static final int guideline_vertical_progress_bar_end = 2131363563;

  public static final int guideline_vertical_second = 2131363564;

  /**
   * The guideline_ run ends here, and the next prefix starts one higher: guideline_vertical_second
   * is 2131363564 and handContainer is 2131363565. Ids grouped by prefix are still part of one
   * unbroken sequence.
   */
  public static final int handContainer = 2131363565;

  public static final int hardware = 2131363566;

  public static final int hash = 2131363567;

  public static final int hash_button;

  public static final int hash_input_text = 2131363569;

  public static final int hash_text_view = 2131363570;

  public static final int hash_view = 2131363571;

  public static final int hdpi_line = 2131363572;

  public static final int head_tail_picker_x = 2131363573;

  public static final int header = 2131363574;

  public static final int header_icon = 2131363575;

  public static final int header_image;

  public static final int header_separator_1 = 2131363577;

  public static final int header_separator_2 = 2131363578;

  public static final int header_title = 2131363579;

  public static final int header_view_image;

  public static final int header_view_pager;

  public static final int header_view_title;

  /**
   * heart_off and heart_on are adjacent only because "off" sorts before "on". Their values,
   * 2131363583 and 2131363584, encode no on/off meaning.
   */
  public static final int heart_off = 2131363583;

  public static final int heart_on = 2131363584;

  public static final int hearts = 2131363585;

  public static final int heartsOrClubs = 2131363586;

  public static final int heartsOrDiamonds = 2131363587;

  public static final int height = 2131363588;

  public static final int hello_text = 2131363589;

  public static final int hideable = 2131363590;

  public static final int hint;

  public static final int hintText = 2131363592;

  public static final int hint_score = 2131363593;

  public static final int holder = 2131363594;

  public static final int home = 2131363595;

  public static final int homeAsUp = 2131363596;

  public static final int home_item;

  public static final int home_item_image;

  public static final int home_item_title;

  public static final int honorRequest = 2131363600;

  public static final int horizontal = 2131363601;

  public static final int horizontal_center_guideline = 2131363602;

  public static final int horizontal_guideline_1 = 2131363603;

  public static final int horizontal_guideline_17 = 2131363604;

  public static final int horizontal_guideline_2 = 2131363605;

  public static final int horizontal_guideline_25 = 2131363606;

  public static final int horizontal_guideline_55 = 2131363607;

  public static final int horizontal_guideline_70 = 2131363608;

  public static final int horizontal_guideline_85 = 2131363609;

  public static final int horizontal_line = 2131363610;

  public static final int horizontal_line1 = 2131363611;

  public static final int horizontal_only = 2131363612;

  /**
   * hot_dice_1 and hot_dice_2 are consecutive (2131363613, 2131363614), but the container, flare,
   * info text and view ids follow by name order. Only the two numbered ids form an index-like
   * pair.
   */
  public static final int hot_dice_1 = 2131363613;

  public static final int hot_dice_2 = 2131363614;

  public static final int hot_dice_container_view = 2131363615;

  public static final int hot_dice_flare = 2131363616;

  public static final int hot_dice_info_text = 2131363617;

  public static final int hot_dice_view = 2131363618;

  public static final int hour;

  public static final int hours;

  public static final int hoursDelimiter = 2131363621;

  public static final int hoursDelimiters = 2131363622;

  public static final int hoursText;

  public static final int icon;

  public static final int icon1 = 2131363625;

  public static final int icon2 = 2131363626;

  public static final int iconCategory = 2131363627;

  public static final int iconImageView = 2131363628;

  public static final int icon_add_wallet;

  public static final int icon_close;

  public static final int icon_frame = 2131363631;

  public static final int icon_group = 2131363632;

  public static final int icon_only = 2131363633;

  public static final int icon_profile = 2131363634;

  public static final int icon_text = 2131363635;

  public static final int icon_wallet = 2131363636;

  public static final int id = 2131363637;

  public static final int ifRoom = 2131363638;

  public static final int ignore = 2131363639;

  public static final int ignoreRequest = 2131363640;

  public static final int iin;

  public static final int image = 2131363642;

  public static final int imageCategory = 2131363643;

  public static final int imageDetail = 2131363644;

  public static final int imageDices = 2131363645;

  public static final int imageScore = 2131363646;

  public static final int imageTitle = 2131363647;

  public static final int imageView;

  public static final int image_background = 2131363649;

  public static final int image_bonus = 2131363650;

  public static final int image_cashback_3 = 2131363651;

  public static final int image_desc = 2131363652;

  public static final int image_descr;

  public static final int image_flag;

  public static final int image_gallery;

  public static final int image_google = 2131363656;

  public static final int image_layout = 2131363657;

  public static final int image_prize = 2131363658;

  public static final int image_qr = 2131363659;

  public static final int image_qr_descr = 2131363660;

  public static final int image_tournament;

  public static final int image_view;

  public static final int image_view_social;

  public static final int image_with_pick = 2131363664;

  public static final int imgChip = 2131363665;

  public static final int imgClose = 2131363666;

  public static final int immediateStop = 2131363667;

  public static final int important = 2131363668;

  public static final int inactive_wallets_recycler_view;

  public static final int includeMainContent = 2131363670;

  public static final int included = 2131363671;

  public static final int increase_bet = 2131363672;

  public static final int increase_bet_edit_text = 2131363673;

  public static final int increase_bet_layout = 2131363674;

  public static final int increase_break = 2131363675;

  public static final int increase_break_edit_text = 2131363676;

  public static final int increase_break_layout = 2131363677;

  public static final int indian_poker_flip_card = 2131363678;

  public static final int indian_poker_status_field = 2131363679;

  public static final int indicator;

  public static final int info;

  public static final int infoTv = 2131363682;

  public static final int infoView = 2131363683;

  public static final int info_ban_email_auth = 2131363684;

  public static final int info_board = 2131363685;

  public static final int info_container = 2131363686;

  public static final int info_message = 2131363687;

  public static final int info_set = 2131363688;

  public static final int info_text = 2131363689;

  public static final int info_text_end_game = 2131363690;

  public static final int info_title = 2131363691;

  public static final int inn;

  public static final int inputEmail;

  public static final int inputLayoutCode = 2131363694;

  public static final int input_code_field = 2131363695;

  public static final int input_login;

  public static final int input_promocode;

  public static final int input_sms_code_field;

  public static final int instant_bet = 2131363699;

  public static final int instant_bet_icon = 2131363700;

  public static final int instant_bet_root = 2131363701;

  public static final int instant_bet_text = 2131363702;

  public static final int internal_circle = 2131363703;

  public static final int invisible = 2131363704;

  public static final int inward = 2131363705;

  public static final int islandGameField = 2131363706;

  public static final int issued_by;

  public static final int issued_date;

  public static final int italic = 2131363709;

  public static final int item = 2131363710;

  public static final int itemBackground = 2131363711;

  public static final int itemImage = 2131363712;

  public static final int itemTitle = 2131363713;

  public static final int item_balance_currency_symbol;

  public static final int item_balance_value;

  public static final int item_icon_wallet = 2131363716;

  public static final int item_layout = 2131363717;

  public static final int item_model = 2131363718;

  public static final int item_switch;

  public static final int item_touch_helper_previous_elevation = 2131363720;

  public static final int item_wallet_id;

  public static final int item_wallet_title;

  /**
   * iv1, iv2 and iv3 run 2131363723 to 2131363725, so iv1 + n reaches ivN for n of 0 to 2. That
   * holds only while no new name sorts between them, and ivBackground already follows iv3
   * directly.
   */
  public static final int iv1 = 2131363723;

  public static final int iv2 = 2131363724;

  public static final int iv3 = 2131363725;

  public static final int ivBackground = 2131363726;

  public static final int ivBanner;

  public static final int ivBanner2 = 2131363728;

  public static final int ivBoltLeft = 2131363729;

  public static final int ivBoltRight = 2131363730;

  public static final int ivBullet = 2131363731;

  public static final int ivClearRate = 2131363732;

  public static final int ivClosed = 2131363733;

  public static final int ivCoin = 2131363734;

  public static final int ivCouponMarker = 2131363735;

  public static final int ivDayBackground = 2131363736;

  public static final int ivError;

  public static final int ivFirstItem = 2131363738;

  public static final int ivIcon = 2131363739;

  public static final int ivIconBackground = 2131363740;

  public static final int ivImage;

  public static final int ivKey = 2131363742;

  public static final int ivLock = 2131363743;

  public static final int ivObject = 2131363744;

  public static final int ivOpened = 2131363745;

  public static final int ivPlus = 2131363746;

  public static final int ivProgress = 2131363747;

  public static final int ivQr;

  public static final int ivResidentMenImage = 2131363749;

  public static final int ivRibbon = 2131363750;

  public static final int ivRing1 = 2131363751;

  public static final int ivRing2 = 2131363752;

  public static final int ivSandClock = 2131363753;

  public static final int ivSearch = 2131363754;

  public static final int ivSecondItem = 2131363755;

  public static final int ivSecondLifeImage = 2131363756;

  public static final int ivShadow = 2131363757;

  public static final int ivShowWallets = 2131363758;

  public static final int ivStage2ClosedView = 2131363759;

  public static final int ivStepByStepSecondLifeImage = 2131363760;

  public static final int ivSuitImage = 2131363761;

  public static final int ivThirdItem = 2131363762;

  public static final int ivUpdateBalance = 2131363763;

  public static final int ivWallet = 2131363764;

  /**
   * This is the highest value in the class. The remaining room below Integer.MAX_VALUE is
   * 2147483647 - 2131363765 = 16119882, so continuing the run by one per field cannot overflow int
   * for any realistic number of additions.
   */
  public static final int iv_0_0 = 2131363765;
}
