package app.ui.ids;

/**
 * Holds only int view ids as static final fields. Fields set from a literal are compile-time
 * constants, so a class compiled against them keeps the number itself. Changing a value here has
 * no effect on such a class until it is recompiled.
 */
public final class ViewIds {
    /**
     * Each initialized value is one more than the initialized value above it, in declaration
     * order. This entry is 2131362266 and bottomIv is 2131362267. Keep the values distinct,
     * because two case labels with the same constant in one switch do not compile.
     */
    public static final int bottomImageBackground = 2131362266;
    public static final int bottomIv = 2131362267;
    public static final int bottomLine = 2131362268;
    public static final int bottomNumber = 2131362269;
    public static final int bottomRecycler = 2131362270;
    public static final int bottomUserCircle2 = 2131362271;
    public static final int bottomUserCircle3 = 2131362272;
    public static final int bottomUserCircle4 = 2131362273;
    public static final int bottomUserCircle5 = 2131362274;
    public static final int bottomUserField = 2131362275;
    public static final int bottomView = 2131362276;
    public static final int bottom_1 = 2131362277;
    public static final int bottom_2 = 2131362278;
    public static final int bottom_3 = 2131362279;
    public static final int bottom_4 = 2131362280;
    public static final int bottom_back = 2131362281;
    public static final int bottom_button;
    public static final int bottom_cancel_icon = 2131362283;
    public static final int bottom_cancel_label = 2131362284;
    public static final int bottom_cancel_layout;
    public static final int bottom_coeff_guideline = 2131362286;
    public static final int bottom_coeff_products = 2131362287;
    public static final int bottom_container = 2131362288;
    public static final int bottom_delete_wallet_icon = 2131362289;
    public static final int bottom_delete_wallet_label = 2131362290;
    public static final int bottom_delete_wallet_layout;
    public static final int bottom_divider = 2131362292;
    public static final int bottom_guideline = 2131362293;
    public static final int bottom_horizontal_guideline = 2131362294;
    /**
     * This is a separate id from bottomImageBackground, with 2131362295 here against 2131362266
     * there. Code that names the wrong spelling still compiles but addresses the other id.
     */
    public static final int bottom_image_background = 2131362295;
    public static final int bottom_item = 2131362296;
    public static final int bottom_line_5 = 2131362297;
    public static final int bottom_make_active_icon = 2131362298;
    public static final int bottom_make_active_label = 2131362299;
    public static final int bottom_make_active_layout;
    public static final int bottom_menu;
    public static final int bottom_navigation = 2131362302;
    public static final int bottom_number_bg = 2131362303;
    public static final int bottom_poker_field = 2131362304;
    public static final int bottom_separator = 2131362305;
    public static final int bottom_sheet;
    public static final int bottom_title = 2131362307;
    public static final int bottom_to_top = 2131362308;
    public static final int bottom_wallet_balance;
    public static final int bottom_wallet_balance_currency;
    public static final int bottom_wallet_id;
    public static final int bottom_wallet_name;
    public static final int boughtContainer = 2131362313;
    public static final int bounce = 2131362314;
    public static final int bounceBoth = 2131362315;
    public static final int bounceEnd = 2131362316;
    public static final int bounceStart = 2131362317;
    public static final int box_constraint = 2131362318;
    public static final int box_item = 2131362319;
    public static final int browser_actions_header_text = 2131362320;
    public static final int browser_actions_menu_item_icon = 2131362321;
    public static final int browser_actions_menu_item_text = 2131362322;
    public static final int browser_actions_menu_items = 2131362323;
    public static final int browser_actions_menu_view = 2131362324;
    public static final int btFinishGame = 2131362325;
    public static final int bt_bonus_game = 2131362326;
    /**
     * The bt_ and btn_ forms are separate ids. bt_less is 2131362329 and btn_less is 2131362373,
     * and bt_get_money and btn_get_money also differ. Only the prefix tells them apart.
     */
    public static final int bt_equals = 2131362327;
    public static final int bt_get_money = 2131362328;
    public static final int bt_less = 2131362329;
    public static final int bt_more = 2131362330;
    public static final int btnAction = 2131362331;
    public static final int btnBottomRate = 2131362332;
    public static final int btnConfirm = 2131362333;
    public static final int btnNewGame = 2131362334;
    public static final int btnNewRate = 2131362335;
    public static final int btnOpenCards = 2131362336;
    public static final int btnOpenContacts;
    public static final int btnPay = 2131362338;
    public static final int btnPlay = 2131362339;
    /**
     * This is a separate id from btn_play_again, with 2131362340 here against 2131362387 there.
     */
    public static final int btnPlayAgain = 2131362340;
    public static final int btnResume = 2131362341;
    public static final int btnRules = 2131362342;
    public static final int btnSkip = 2131362343;
    public static final int btnTakeMoney = 2131362344;
    /**
     * btnTakePrise and btnTakePrize are two ids that differ by one letter, 2131362345 and
     * 2131362346. Swapping them compiles without complaint.
     */
    public static final int btnTakePrise = 2131362345;
    public static final int btnTakePrize = 2131362346;
    public static final int btnThrowDices = 2131362347;
    public static final int btnTopRate = 2131362348;
    public static final int btn_accept = 2131362349;
    public static final int btn_apply_category;
    public static final int btn_back = 2131362351;
    public static final int btn_bonus;
    public static final int btn_cancel = 2131362353;
    public static final int btn_change_bet = 2131362354;
    public static final int btn_chat = 2131362355;
    public static final int btn_choice = 2131362356;
    public static final int btn_choose_view = 2131362357;
    public static final int btn_clear = 2131362358;
    public static final int btn_close = 2131362359;
    public static final int btn_close_confirm_dialog = 2131362360;
    public static final int btn_confirm = 2131362361;
    public static final int btn_continue = 2131362362;
    public static final int btn_favorite = 2131362363;
    public static final int btn_first_new = 2131362364;
    public static final int btn_forward = 2131362365;
    public static final int btn_free_play = 2131362366;
    public static final int btn_get_gift;
    public static final int btn_get_money = 2131362368;
    public static final int btn_go_to_deposit;
    public static final int btn_google = 2131362370;
    public static final int btn_image = 2131362371;
    public static final int btn_left;
    public static final int btn_less = 2131362373;
    public static final int btn_less_or_equal = 2131362374;
    public static final int btn_mailru;
    public static final int btn_more = 2131362376;
    public static final int btn_more_or_equal = 2131362377;
    public static final int btn_neutral_new = 2131362378;
    public static final int btn_newbet = 2131362379;
    public static final int btn_next = 2131362380;
    public static final int btn_not_now;
    public static final int btn_notification = 2131362382;
    public static final int btn_ok;
    public static final int btn_open_contacts = 2131362384;
    public static final int btn_pause;
    public static final int btn_play;
    public static final int btn_play_again = 2131362387;
    public static final int btn_promo;
    public static final int btn_random = 2131362389;
    public static final int btn_refresh_data = 2131362390;
    public static final int btn_right;
    public static final int btn_save = 2131362392;
    public static final int btn_second_new = 2131362393;
    public static final int btn_set_filter;
    public static final int btn_skip = 2131362395;
    public static final int btn_spin_and_win = 2131362396;
    public static final int btn_start = 2131362397;
    public static final int btn_start_game = 2131362398;
    public static final int btn_take_cashback = 2131362399;
    public static final int btn_telegram;
    public static final int btn_text = 2131362401;
    public static final int btn_tournament_enter;
    public static final int btn_tournament_rules;
    public static final int btn_up_image = 2131362404;
    public static final int btn_update = 2131362405;
    public static final int btn_video = 2131362406;
    public static final int btn_vk;
    public static final int btn_yandex;
    public static final int btn_yes;
    public static final int bulletBackground = 2131362410;
    public static final int bulletField = 2131362411;
    public static final int bulletImage = 2131362412;
    public static final int buraResultView = 2131362413;
    public static final int burning_hot_lines = 2131362414;
    public static final int button = 2131362415;
    public static final int buttonBack = 2131362416;
    public static final int buttonOpen = 2131362417;
    public static final int buttonPanel = 2131362418;
    public static final int button_buy;
    public static final int button_cancel;
    public static final int button_container;
    public static final int button_hide_keyboard;
    public static final int button_navigation;
    public static final int button_rating;
    public static final int button_resend;
    public static final int button_show_keyboard;
    public static final int button_start_call;
    public static final int buttons = 2131362428;
    public static final int buttonsLayout = 2131362429;
    public static final int buttons_divider_1 = 2131362430;
    public static final int buttons_divider_2 = 2131362431;
    public static final int buttons_divider_3 = 2131362432;
    public static final int buttons_group = 2131362433;
    public static final int buttons_layout = 2131362434;
    public static final int buyContainer = 2131362435;
    public static final int buyForBtn = 2131362436;
    public static final int buyGameView = 2131362437;
    public static final int buy_button = 2131362438;
    public static final int buy_card = 2131362439;
    public static final int buy_game;
    public static final int buy_ticket = 2131362441;
    public static final int by_categories_text = 2131362442;
    public static final int by_providers_text = 2131362443;
    public static final int cLayout2 = 2131362444;
    public static final int cLparent = 2131362445;
    public static final int cache_measures = 2131362446;
    public static final int calendarView = 2131362447;
    public static final int callMeasure = 2131362448;
    public static final int call_button = 2131362449;
    public static final int call_cancel;
    public static final int call_image;
    public static final int call_number;
    public static final int call_result;
    public static final int call_time;
    public static final int call_to_action_view = 2131362455;
    public static final int call_view;
    public static final int cancel;
    public static final int cancel_button = 2131362458;
    public static final int cancel_text_view;
    public static final int card = 2131362460;
    /**
     * This is a separate id from card_holder, with 2131362461 here against 2131362475. The same
     * holds for cardOnDeckText and card_on_deck_text, cardView and card_view, and cardsField and
     * cards_field.
     */
    public static final int cardHolder = 2131362461;
    public static final int cardOnDeckText = 2131362462;
    public static final int cardView = 2131362463;
    public static final int card_1 = 2131362464;
    public static final int card_2 = 2131362465;
    public static final int card_3 = 2131362466;
    public static final int card_4 = 2131362467;
    public static final int card_5 = 2131362468;
    public static final int card_6 = 2131362469;
    public static final int card_action = 2131362470;
    public static final int card_back = 2131362471;
    public static final int card_cashback_output;
    public static final int card_cashback_progressbar = 2131362473;
    public static final int card_cashback_title;
    public static final int card_holder = 2131362475;
    public static final int card_image = 2131362476;
    public static final int card_layout = 2131362477;
    public static final int card_on_deck_text = 2131362478;
    public static final int card_tournament = 2131362479;
    public static final int card_view = 2131362480;
    public static final int card_war_possible_win_tv = 2131362481;
    public static final int cardsField = 2131362482;
    public static final int cardsView = 2131362483;
    public static final int cards_container = 2131362484;
    public static final int cards_field = 2131362485;
    public static final int carousel_view_bottom = 2131362486;
    public static final int carousel_view_end = 2131362487;
    public static final int carousel_view_start = 2131362488;
    public static final int carousel_view_top = 2131362489;
    public static final int carryVelocity = 2131362490;
    /**
     * Entries are in string order, not numeric order, so caseView10 (2131362492) sits between
     * caseView1 (2131362491) and caseView2 (2131362493). The numeric suffix cannot be turned into
     * an id by adding it to caseView1.
     */
    public static final int caseView1 = 2131362491;
    public static final int caseView10 = 2131362492;
    public static final int caseView2 = 2131362493;
    public static final int caseView3 = 2131362494;
    public static final int caseView4 = 2131362495;
    public static final int caseView5 = 2131362496;
    public static final int caseView6 = 2131362497;
    public static final int caseView7 = 2131362498;
    public static final int caseView8 = 2131362499;
    public static final int caseView9 = 2131362500;
    public static final int case_view = 2131362501;
    public static final int cases = 2131362502;
    public static final int cases_carousel_view = 2131362503;
    /**
     * The numbered blocks follow string order too, so cases_frame_10 is 2131362505 right after
     * cases_frame_1, and cases_frame_2 is 2131362515 after cases_frame_19. Adding N - 1 to
     * cases_frame_1 therefore gives the wrong entry for any N above 1. For example, cases_frame_1
     * plus 1 is cases_frame_10, not cases_frame_2.
     */
    public static final int cases_frame_1 = 2131362504;
    public static final int cases_frame_10 = 2131362505;
    public static final int cases_frame_11 = 2131362506;
    public static final int cases_frame_12 = 2131362507;
    public static final int cases_frame_13 = 2131362508;
    public static final int cases_frame_14 = 2131362509;
    public static final int cases_frame_15 = 2131362510;
    public static final int cases_frame_16 = 2131362511;
    public static final int cases_frame_17 = 2131362512;
    public static final int cases_frame_18 = 2131362513;
    public static final int cases_frame_19 = 2131362514;
    public static final int cases_frame_2 = 2131362515;
    public static final int cases_frame_20 = 2131362516;
    public static final int cases_frame_21 = 2131362517;
    public static final int cases_frame_22 = 2131362518;
    public static final int cases_frame_23 = 2131362519;
    public static final int cases_frame_24 = 2131362520;
    public static final int cases_frame_25 = 2131362521;
    public static final int cases_frame_26 = 2131362522;
    public static final int cases_frame_27 = 2131362523;
    public static final int cases_frame_28 = 2131362524;
    public static final int cases_frame_29 = 2131362525;
    public static final int cases_frame_3 = 2131362526;
    public static final int cases_frame_30 = 2131362527;
    public static final int cases_frame_4 = 2131362528;
    public static final int cases_frame_5 = 2131362529;
    public static final int cases_frame_6 = 2131362530;
    public static final int cases_frame_7 = 2131362531;
    public static final int cases_frame_8 = 2131362532;
    public static final int cases_frame_9 = 2131362533;
    /**
     * The frame, present and text blocks each hold 30 entries in the same suffix order. For every
     * N, cases_present_N equals cases_frame_N + 30 and cases_text_N equals cases_frame_N + 60. For
     * N = 9 that gives 2131362533, 2131362563 and 2131362593. Any arithmetic between the blocks
     * depends on all three keeping the same count and order.
     */
    public static final int cases_present_1 = 2131362534;
    public static final int cases_present_10 = 2131362535;
    public static final int cases_present_11 = 2131362536;
    public static final int cases_present_12 = 2131362537;
    public static final int cases_present_13 = 2131362538;
    public static final int cases_present_14 = 2131362539;
    public static final int cases_present_15 = 2131362540;
    public static final int cases_present_16 = 2131362541;
    public static final int cases_present_17 = 2131362542;
    public static final int cases_present_18 = 2131362543;
    public static final int cases_present_19 = 2131362544;
    public static final int cases_present_2 = 2131362545;
    public static final int cases_present_20 = 2131362546;
    public static final int cases_present_21 = 2131362547;
    public static final int cases_present_22 = 2131362548;
    public static final int cases_present_23 = 2131362549;
    public static final int cases_present_24 = 2131362550;
    public static final int cases_present_25 = 2131362551;
    public static final int cases_present_26 = 2131362552;
    public static final int cases_present_27 = 2131362553;
    public static final int cases_present_28 = 2131362554;
    public static final int cases_present_29 = 2131362555;
    public static final int cases_present_3 = 2131362556;
    public static final int cases_present_30 = 2131362557;
    public static final int cases_present_4 = 2131362558;
    public static final int cases_present_5 = 2131362559;
    public static final int cases_present_6 = 2131362560;
    public static final int cases_present_7 = 2131362561;
    public static final int cases_present_8 = 2131362562;
    public static final int cases_present_9 = 2131362563;
    /**
     * This has the same layout as the frame and present blocks. cases_text_1 is 2131362564, 60
     * above cases_frame_1.
     */
    public static final int cases_text_1 = 2131362564;
    public static final int cases_text_10 = 2131362565;
    public static final int cases_text_11 = 2131362566;
    public static final int cases_text_12 = 2131362567;
    public static final int cases_text_13 = 2131362568;
    public static final int cases_text_14 = 2131362569;
    public static final int cases_text_15 = 2131362570;
    public static final int cases_text_16 = 2131362571;
    public static final int cases_text_17 = 2131362572;
    public static final int cases_text_18 = 2131362573;
    public static final int cases_text_19 = 2131362574;
    public static final int cases_text_2 = 2131362575;
    public static final int cases_text_20 = 2131362576;
    public static final int cases_text_21 = 2131362577;
    public static final int cases_text_22 = 2131362578;
    public static final int cases_text_23 = 2131362579;
    public static final int cases_text_24 = 2131362580;
    public static final int cases_text_25 = 2131362581;
    public static final int cases_text_26 = 2131362582;
    public static final int cases_text_27 = 2131362583;
    public static final int cases_text_28 = 2131362584;
    public static final int cases_text_29 = 2131362585;
    public static final int cases_text_3 = 2131362586;
    public static final int cases_text_30 = 2131362587;
    public static final int cases_text_4 = 2131362588;
    public static final int cases_text_5 = 2131362589;
    public static final int cases_text_6 = 2131362590;
    public static final int cases_text_7 = 2131362591;
    public static final int cases_text_8 = 2131362592;
    public static final int cases_text_9 = 2131362593;
    public static final int cash_back;
    public static final int cash_back_3;
    public static final int cash_back_5;
    public static final int cash_back_by_company;
    public static final int cash_back_container_timer;
    public static final int cash_back_group_money = 2131362599;
    public static final int cash_back_loader = 2131362600;
    public static final int cash_back_pay_out;
    public static final int cash_back_progress = 2131362602;
    public static final int cash_back_progress_text = 2131362603;
    public static final int cash_back_root;
    public static final int cash_back_sum;
    public static final int cash_back_unauth_banner;
    public static final int cashback;
    public static final int cashback_coeef_descr = 2131362608;
    public static final int cashback_coeff;
    public static final int cashback_coeff_container = 2131362610;
    public static final int cashback_descr = 2131362611;
    public static final int cashback_exp;
    public static final int cashback_exp_descr = 2131362613;
    public static final int cashback_first;
    public static final int cashback_game_descr;
    public static final int cashback_game_image;
    public static final int cashback_info = 2131362617;
    public static final int cashback_item;
    public static final int cashback_item_image;
    public static final int cashback_item_title;
    public static final int cashback_progress;
    public static final int cashback_second;
    public static final int cashback_select_game;
    public static final int cashback_star;
    public static final int cashback_status_image;
    public static final int cashback_status_name;
    public static final int cashback_title;
    public static final int cashback_user_choice = 2131362628;
    public static final int cashback_xbet_choice = 2131362629;
    public static final int casinoMitaVia = 2131362630;
    public static final int casinoMitaViaNew = 2131362631;
    public static final int casino_container;
    public static final int casino_item;
    public static final int casino_item_image;
    public static final int casino_item_title;
    public static final int categoriesBarLayout = 2131362636;
    public static final int categories_recycler_view;
    public static final int category_chip;
    public static final int category_games_count;
    public static final int category_title;
    public static final int cellBackground = 2131362641;
    public static final int cellConstraintLayout = 2131362642;
    public static final int cellImage = 2131362643;
    public static final int cellText = 2131362644;
    /**
     * cell_0 comes first, and the rest follow string order. cell_10 to cell_12 come right after
     * cell_1, then cell_1_6 at 2131362650, then cell_2 at 2131362651. cell_7_12 sits between
     * cell_7 and cell_8.
     */
    public static final int cell_0 = 2131362645;
    public static final int cell_1 = 2131362646;
    public static final int cell_10 = 2131362647;
    public static final int cell_11 = 2131362648;
    public static final int cell_12 = 2131362649;
    public static final int cell_1_6 = 2131362650;
    public static final int cell_2 = 2131362651;
    public static final int cell_3 = 2131362652;
    public static final int cell_4 = 2131362653;
    public static final int cell_5 = 2131362654;
    public static final int cell_6 = 2131362655;
    public static final int cell_7 = 2131362656;
    public static final int cell_7_12 = 2131362657;
    public static final int cell_8 = 2131362658;
    public static final int cell_9 = 2131362659;
    public static final int cell_background = 2131362660;
    public static final int cell_black = 2131362661;
    public static final int cell_hi = 2131362662;
    public static final int cell_image = 2131362663;
    public static final int cell_lo = 2131362664;
    public static final int cell_mid = 2131362665;
    public static final int cell_red = 2131362666;
    public static final int center = 2131362667;
    public static final int centerCrop = 2131362668;
    public static final int centerInside = 2131362669;
    public static final int center_horizontal = 2131362670;
    public static final int center_of_circle = 2131362671;
    public static final int center_vertical = 2131362672;
    public static final int center_vertical_line = 2131362673;
    public static final int centre_guideline = 2131362674;
    public static final int chain = 2131362675;
    public static final int chain2 = 2131362676;
    public static final int chains = 2131362677;
    public static final int chance = 2131362678;
    public static final int chance_title = 2131362679;
    public static final int chance_tv = 2131362680;
    public static final int change_bet_button = 2131362681;
    public static final int change_orientation = 2131362682;
    public static final int characterCharacteristicsTable = 2131362683;
    public static final int characteristic = 2131362684;
    public static final int characteristic_bonus_view = 2131362685;
    public static final int characters_layout = 2131362686;
    public static final int chat_button;
    public static final int chat_consultant_container = 2131362688;
    public static final int check = 2131362689;
    public static final int check_box_ban_email_auth;
    public static final int check_box_group = 2131362691;
    public static final int check_box_linked = 2131362692;
    public static final int check_geo;
    public static final int check_item_game;
    public static final int checkable_layout;
    public static final int checkbox = 2131362696;
    public static final int checked = 2131362697;
    public static final int checker = 2131362698;
    public static final int cherry = 2131362699;
    public static final int cherry_coeff_container = 2131362700;
    public static final int chest = 2131362701;
    public static final int chest_lock = 2131362702;
    public static final int chest_top = 2131362703;
    public static final int chests = 2131362704;
    public static final int chip;
    /**
     * chip1 to chip3 are consecutive at 2131362706 to 2131362708. They are separate from
     * chip_group, chip_image, chip_layout and chip_name, which come later in the file with larger
     * values.
     */
    public static final int chip1 = 2131362706;
    public static final int chip2 = 2131362707;
    public static final int chip3 = 2131362708;
    public static final int chip_bonus_start;
    public static final int chip_for_account;
    public static final int chip_for_game;
    public static final int chip_for_wager;
    public static final int chip_for_wagering;
    public static final int chip_group = 2131362714;
    public static final int chip_image = 2131362715;
    public static final int chip_layout = 2131362716;
    public static final int chip_name = 2131362717;
    public static final int chip_recycler_view;
    public static final int chip_rest_of;
    public static final int chip_timer;
    public static final int chip_wagering;
    public static final int chips_recycler_view;
    public static final int choice = 2131362723;
    public static final int choiceView = 2131362724;
    public static final int choice_button = 2131362725;
    public static final int choice_container = 2131362726;
    public static final int choice_suit = 2131362727;
    public static final int chooseLines = 2131362728;
    public static final int choose_container;
    public static final int choose_players_view = 2131362730;
    public static final int choose_product;
    public static final int choose_support_view;
    public static final int chronometer = 2131362733;
    public static final int cigarCoef = 2131362734;
    public static final int circleView = 2131362735;
    public static final int circle_big = 2131362736;
    public static final int circle_center = 2131362737;
    public static final int circle_container_1 = 2131362738;
    public static final int circle_container_2 = 2131362739;
    public static final int circle_container_3 = 2131362740;
    public static final int circle_control = 2131362741;
    public static final int circle_control_canvas = 2131362742;
    public static final int circle_full_canvas = 2131362743;
    public static final int circle_full_canvas_end_color = 2131362744;
    public static final int circle_icon = 2131362745;
    public static final int circle_small = 2131362746;
    public static final int circles_bottom = 2131362747;
    public static final int circles_start = 2131362748;
    public static final int circles_top = 2131362749;
    public static final int city;
    public static final int city_container;
    /**
     * The cl-prefixed camelCase ids run in their own consecutive range, for example clBalance is
     * 2131362752. The cl_ ids follow after it, for example cl_daily_winner is 2131362766.
     */
    public static final int clBalance = 2131362752;
    public static final int clBetContainer = 2131362753;
    public static final int clFilter = 2131362754;
    public static final int clText = 2131362755;
    public static final int clTimerLayout;
    public static final int clWallet = 2131362757;
    public static final int clWinnerResults = 2131362758;
    public static final int cl_connect_google;
    public static final int cl_connect_mail_ru;
    public static final int cl_connect_ok;
    public static final int cl_connect_telegram;
    public static final int cl_connect_twitter;
    public static final int cl_connect_vk;
    public static final int cl_connect_yandex;
    /**
     * cl_daily_winner through cl_pay_in are consecutive at 2131362766 to 2131362769. clear starts
     * again at 2131362770.
     */
    public static final int cl_daily_winner = 2131362766;
    public static final int cl_empty_search = 2131362767;
    public static final int cl_error_data = 2131362768;
    public static final int cl_pay_in = 2131362769;
    public static final int clear = 2131362770;
    public static final int clear_text = 2131362771;
    public static final int clip_horizontal = 2131362772;
    public static final int clip_vertical = 2131362773;
    public static final int clockwise = 2131362774;
    public static final int close;
    public static final int closeBtn;
    /**
     * This is the last entry in the file, so a new field appended after it would follow 2131362777
     * in the sequence.
     */
    public static final int closeKeyboardArea = 2131362777;
}
