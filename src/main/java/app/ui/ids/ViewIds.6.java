package app.ui.ids;

/**
 * View id constants, from the onex holders through the settings views.
 */
public final class ViewIds {

    /**
     * Values run from 2131364259 on this line to 2131364783 on the last, rising by exactly one per
     * line with no gap or repeat. The 525 names (783 - 259 + 1) therefore map to 525 distinct
     * ints.
     */
    public static final int onexHolderCoeffsDataContainer = 2131364259;
    public static final int onex_game_balance = 2131364260;
    public static final int onex_game_menu = 2131364261;
    public static final int onex_holder_balance_container = 2131364262;
    public static final int onex_holder_bet_container = 2131364263;
    public static final int onex_holder_bonus_free_game_container = 2131364264;
    public static final int onex_holder_end_game_container = 2131364265;
    public static final int onex_holder_game_container = 2131364266;
    public static final int onex_holder_game_title_container = 2131364267;
    public static final int onex_holder_instant_bet_container = 2131364268;
    public static final int onex_holder_menu_container = 2131364269;
    public static final int onex_holder_options_container = 2131364270;
    public static final int onex_menu_restart_options = 2131364271;
    public static final int openButton = 2131364272;
    public static final int openText = 2131364273;
    public static final int open_filter = 2131364274;
    public static final int open_rule = 2131364275;
    public static final int operator_hint = 2131364276;
    public static final int opponent = 2131364277;
    public static final int opponentDiscardPile = 2131364278;
    public static final int opponent_cards_view = 2131364279;
    public static final int opponent_hand = 2131364280;
    public static final int option_icon = 2131364281;
    public static final int option_text = 2131364282;
    public static final int options = 2131364283;
    public static final int orange = 2131364284;
    public static final int orangeCoefView = 2131364285;
    public static final int orange_coeff_container = 2131364286;
    public static final int orientation_line = 2131364287;
    public static final int orientation_line_coeffs = 2131364288;
    public static final int orientation_slots_line = 2131364289;
    public static final int out_pay_holder = 2131364290;
    public static final int out_pay_progress = 2131364291;
    public static final int outline = 2131364292;
    public static final int outward = 2131364293;
    public static final int over_check_box = 2131364294;
    /**
     * overlapView (2131364295) and overlap_view (2131364296) are separate ids. Choosing one
     * spelling over the other selects a different value, not an alias.
     */
    public static final int overlapView = 2131364295;
    public static final int overlap_view = 2131364296;
    public static final int overshoot = 2131364297;
    public static final int p_boxes = 2131364298;
    public static final int packed = 2131364299;
    public static final int paidOut = 2131364300;
    public static final int pandora_slots_alpha = 2131364301;
    public static final int pandora_slots_bonus_level = 2131364302;
    public static final int pandora_slots_bonus_win = 2131364303;
    public static final int pandora_slots_coins = 2131364304;
    /**
     * pandora_slots_line_1 to _3 (2131364305 to 2131364307) are contiguous, so line N is
     * 2131364304 + N. The same holds for line_vert_1 to _4: line_vert N is 2131364314 + N, giving
     * 2131364318 for line_vert_4.
     */
    public static final int pandora_slots_line_1 = 2131364305;
    public static final int pandora_slots_line_2 = 2131364306;
    public static final int pandora_slots_line_3 = 2131364307;
    public static final int pandora_slots_line_bottom_water_fall = 2131364308;
    public static final int pandora_slots_line_end = 2131364309;
    public static final int pandora_slots_line_end_water_fall = 2131364310;
    public static final int pandora_slots_line_start = 2131364311;
    public static final int pandora_slots_line_start_water_fall = 2131364312;
    public static final int pandora_slots_line_top = 2131364313;
    public static final int pandora_slots_line_top_water_fall = 2131364314;
    public static final int pandora_slots_line_vert_1 = 2131364315;
    public static final int pandora_slots_line_vert_2 = 2131364316;
    public static final int pandora_slots_line_vert_3 = 2131364317;
    public static final int pandora_slots_line_vert_4 = 2131364318;
    public static final int pandora_slots_lines = 2131364319;
    public static final int pandora_slots_overlap_view = 2131364320;
    public static final int pandora_slots_recycler_view = 2131364321;
    /**
     * The letter after "pandora_slots_" here is not the Latin "c". A reference typed with a Latin
     * "c" does not resolve to this field. That letter's code point lies above every Latin letter,
     * which is why the field sorts after pandora_slots_recycler_view rather than next to
     * pandora_slots_coins.
     */
    public static final int pandora_slots_сongratulate = 2131364322;
    public static final int paper = 2131364323;
    public static final int parallax = 2131364324;
    public static final int parent = 2131364325;
    public static final int parentLayout = 2131364326;
    public static final int parentPanel = 2131364327;
    public static final int parentRelative = 2131364328;
    public static final int parentView = 2131364329;
    public static final int parent_cases = 2131364330;
    public static final int parent_content = 2131364331;
    public static final int parent_frame_layout = 2131364332;
    public static final int parent_matrix = 2131364333;
    public static final int particleBottom = 2131364334;
    public static final int particleTop = 2131364335;
    public static final int passport_details = 2131364336;
    public static final int passport_number = 2131364337;
    public static final int passport_series = 2131364338;
    public static final int password = 2131364339;
    public static final int passwordRequirementContainer = 2131364340;
    public static final int password_toggle = 2131364341;
    public static final int password_wrapper = 2131364342;
    public static final int path = 2131364343;
    public static final int pathRelative = 2131364344;
    public static final int pay_in = 2131364345;
    public static final int pay_in_item = 2131364346;
    public static final int pay_in_text_view = 2131364347;
    public static final int pay_out = 2131364348;
    public static final int pay_out_item = 2131364349;
    public static final int pay_out_text_view = 2131364350;
    public static final int pazzle = 2131364351;
    public static final int pbHorizontal = 2131364352;
    public static final int pb_text_max = 2131364353;
    public static final int pb_text_min = 2131364354;
    public static final int peekHeight = 2131364355;
    public static final int percent = 2131364356;
    public static final int period = 2131364357;
    public static final int period_column = 2131364358;
    public static final int period_first = 2131364359;
    public static final int period_second = 2131364360;
    public static final int pharaohs_manage_layout = 2131364361;
    public static final int pharaohs_table = 2131364362;
    public static final int phone = 2131364363;
    public static final int phone_body = 2131364364;
    public static final int phone_body_layout = 2131364365;
    public static final int phone_body_mask = 2131364366;
    public static final int phone_field = 2131364367;
    public static final int phone_field_layout = 2131364368;
    public static final int phone_head = 2131364369;
    public static final int phone_head_layout = 2131364370;
    public static final int phone_input = 2131364371;
    public static final int phone_input_edit = 2131364372;
    public static final int phone_number = 2131364373;
    public static final int phone_or_email = 2131364374;
    public static final int pick_image = 2131364375;
    public static final int pick_image_choose = 2131364376;
    public static final int picked_count = 2131364377;
    public static final int picture_iv = 2131364378;
    public static final int pin = 2131364379;
    public static final int pink = 2131364380;
    public static final int pinkCrystal = 2131364381;
    public static final int place = 2131364382;
    public static final int placeDetail = 2131364383;
    /**
     * placeHolder and placeholder differ only in letter case, and Java treats them as two fields:
     * 2131364384 and 2131364386. place_birth sits between them because '_' sorts above 'H' and
     * below 'h'.
     */
    public static final int placeHolder = 2131364384;
    public static final int place_birth = 2131364385;
    public static final int placeholder = 2131364386;
    public static final int play = 2131364387;
    /**
     * playAgainBtn, playAgainButton, play_again and play_again_button are four distinct values:
     * 2131364388, 2131364389, 2131364393 and 2131364394. None of them is an alias for another.
     */
    public static final int playAgainBtn = 2131364388;
    public static final int playAgainButton = 2131364389;
    public static final int playBtn = 2131364390;
    public static final int playButton = 2131364391;
    public static final int playMoreBtn = 2131364392;
    public static final int play_again = 2131364393;
    public static final int play_again_button = 2131364394;
    public static final int play_button = 2131364395;
    public static final int play_free_button = 2131364396;
    public static final int play_more = 2131364397;
    public static final int player_checkbox = 2131364398;
    public static final int player_counter_view = 2131364399;
    public static final int player_hint_text_view = 2131364400;
    public static final int player_text_view = 2131364401;
    public static final int playersBarrier = 2131364402;
    public static final int plum = 2131364403;
    public static final int plumCoefView = 2131364404;
    public static final int plus = 2131364405;
    public static final int plus_button = 2131364406;
    public static final int point = 2131364407;
    public static final int points = 2131364408;
    public static final int points_field = 2131364409;
    public static final int position = 2131364410;
    public static final int postLayout = 2131364411;
    public static final int preferences_detail = 2131364412;
    public static final int preferences_header = 2131364413;
    public static final int preferences_sliding_pane_layout = 2131364414;
    public static final int previewCrystalField = 2131364415;
    public static final int previewDeck = 2131364416;
    public static final int previewGroup = 2131364417;
    public static final int previewImage = 2131364418;
    public static final int previewText = 2131364419;
    public static final int previewTextView = 2131364420;
    public static final int preview_deck = 2131364421;
    /**
     * preview_deck_card_1 to _4 follow directly on preview_deck, so card N equals preview_deck +
     * N. For example, card 3 is 2131364421 + 3 = 2131364424.
     */
    public static final int preview_deck_card_1 = 2131364422;
    public static final int preview_deck_card_2 = 2131364423;
    public static final int preview_deck_card_3 = 2131364424;
    public static final int preview_deck_card_4 = 2131364425;
    public static final int preview_image = 2131364426;
    public static final int prizeDetail = 2131364427;
    public static final int prizeHolder = 2131364428;
    public static final int prizeImage = 2131364429;
    public static final int prizeName = 2131364430;
    public static final int prize_description = 2131364431;
    public static final int prize_detail = 2131364432;
    public static final int prize_image = 2131364433;
    public static final int prize_text = 2131364434;
    public static final int prize_value = 2131364435;
    public static final int product = 2131364436;
    public static final int productIv = 2131364437;
    /**
     * The product_N fields are in text order, so product_10 through product_19 sit between
     * product_1 and product_2. The number in a name is not its offset: product_1 is 2131364438,
     * product_10 is 2131364439 and product_2 is 2131364449. Adding N to a base value does not
     * yield product_N.
     */
    public static final int product_1 = 2131364438;
    public static final int product_10 = 2131364439;
    public static final int product_11 = 2131364440;
    public static final int product_12 = 2131364441;
    public static final int product_13 = 2131364442;
    public static final int product_14 = 2131364443;
    public static final int product_15 = 2131364444;
    public static final int product_16 = 2131364445;
    public static final int product_17 = 2131364446;
    public static final int product_18 = 2131364447;
    public static final int product_19 = 2131364448;
    public static final int product_2 = 2131364449;
    public static final int product_20 = 2131364450;
    public static final int product_21 = 2131364451;
    public static final int product_22 = 2131364452;
    public static final int product_23 = 2131364453;
    public static final int product_24 = 2131364454;
    public static final int product_25 = 2131364455;
    public static final int product_3 = 2131364456;
    public static final int product_4 = 2131364457;
    public static final int product_5 = 2131364458;
    public static final int product_6 = 2131364459;
    public static final int product_7 = 2131364460;
    public static final int product_8 = 2131364461;
    public static final int product_9 = 2131364462;
    public static final int product_back = 2131364463;
    public static final int product_logo = 2131364464;
    public static final int product_name = 2131364465;
    public static final int products_field_container = 2131364466;
    public static final int profile_account_number = 2131364467;
    public static final int profile_balance = 2131364468;
    public static final int profile_balance_currency_symbol = 2131364469;
    public static final int profile_go_to_profile = 2131364470;
    public static final int profile_info_card = 2131364471;
    public static final int profile_info_label = 2131364472;
    public static final int profile_info_recycler_view = 2131364473;
    public static final int profile_name = 2131364474;
    public static final int progress = 2131364475;
    public static final int progressBar = 2131364476;
    public static final int progressShape = 2131364477;
    public static final int progressView = 2131364478;
    public static final int progress_bar = 2131364479;
    public static final int progress_circular = 2131364480;
    public static final int progress_container = 2131364481;
    public static final int progress_content = 2131364482;
    public static final int progress_descr = 2131364483;
    public static final int progress_horizontal = 2131364484;
    public static final int progress_percent = 2131364485;
    public static final int progress_text = 2131364486;
    public static final int progress_view = 2131364487;
    public static final int progressbar_back = 2131364488;
    public static final int progressive_progress_bar = 2131364489;
    public static final int promo = 2131364490;
    public static final int promo_actions_recycler_view = 2131364491;
    public static final int promo_bonus = 2131364492;
    public static final int promo_check = 2131364493;
    public static final int promo_content = 2131364494;
    public static final int promo_icon = 2131364495;
    public static final int promo_image = 2131364496;
    public static final int promo_item = 2131364497;
    public static final int promo_item_image = 2131364498;
    public static final int promo_item_title = 2131364499;
    public static final int promo_lucky_bg = 2131364500;
    public static final int promo_min_bet = 2131364501;
    public static final int promo_name = 2131364502;
    public static final int promo_points = 2131364503;
    public static final int promo_subtitle = 2131364504;
    public static final int promo_text_Info = 2131364505;
    public static final int promo_text_for_game = 2131364506;
    public static final int promo_title = 2131364507;
    public static final int promocode = 2131364508;
    public static final int promocode_input = 2131364509;
    public static final int promotions_item = 2131364510;
    public static final int promotions_item_image = 2131364511;
    public static final int promotions_item_title = 2131364512;
    public static final int prompt_back = 2131364513;
    public static final int prompt_back_inner = 2131364514;
    public static final int protectiveLayer = 2131364515;
    public static final int purple = 2131364516;
    public static final int purpleCrystal = 2131364517;
    public static final int puzzleDialog = 2131364518;
    public static final int puzzle_textview_first_line = 2131364519;
    public static final int puzzle_textview_second_line = 2131364520;
    public static final int puzzle_view = 2131364521;
    public static final int qr_container = 2131364522;
    public static final int quest_image = 2131364523;
    public static final int quest_points = 2131364524;
    public static final int quest_progress = 2131364525;
    public static final int quest_progress_group = 2131364526;
    public static final int quest_seek_bar = 2131364527;
    public static final int quest_status = 2131364528;
    public static final int quest_text = 2131364529;
    public static final int question = 2131364530;
    public static final int question_etCode = 2131364531;
    public static final int question_own_text = 2131364532;
    public static final int question_own_text_layout = 2131364533;
    public static final int question_text = 2131364534;
    public static final int question_text_layout = 2131364535;
    public static final int quick_bet = 2131364536;
    public static final int quote_tweet_holder = 2131364537;
    public static final int radial = 2131364538;
    public static final int radio = 2131364539;
    public static final int radioGroup = 2131364540;
    public static final int radio_button = 2131364541;
    public static final int radio_group = 2131364542;
    /**
     * radio_group1 and radio_group2 are consecutive, at 2131364543 and 2131364544. Both differ
     * from radioGroup (2131364540) and radio_group (2131364542).
     */
    public static final int radio_group1 = 2131364543;
    public static final int radio_group2 = 2131364544;
    /**
     * raising10, raising20 and raising30 step by one, from 2131364545 to 2131364547, not by ten.
     * The suffix is not a value offset.
     */
    public static final int raising10 = 2131364545;
    public static final int raising20 = 2131364546;
    public static final int raising30 = 2131364547;
    public static final int rateButton = 2131364548;
    public static final int ratio = 2131364549;
    public static final int rb = 2131364550;
    public static final int rbAny = 2131364551;
    public static final int rbByAlpha = 2131364552;
    public static final int rbByCoefToMax = 2131364553;
    public static final int rbByCoefToMin = 2131364554;
    public static final int rbByPopular = 2131364555;
    /**
     * rbFrom10, rbFrom100 and rbFrom2 are in text order, not numeric order. rbFrom10 has the
     * smallest value (2131364556) and rbFrom2 the largest (2131364558).
     */
    public static final int rbFrom10 = 2131364556;
    public static final int rbFrom100 = 2131364557;
    public static final int rbFrom2 = 2131364558;
    public static final int rb_alphabetically = 2131364559;
    public static final int rb_alphabetically_reverse = 2131364560;
    public static final int ready_for_anything_checkbox = 2131364561;
    public static final int ready_for_anything_checkbox_text = 2131364562;
    public static final int receive_ad_letters = 2131364563;
    public static final int rectangles = 2131364564;
    public static final int recycler = 2131364565;
    public static final int recyclerBet = 2131364566;
    /**
     * recyclerView (2131364567) and recycler_view (2131364576) are different ids. The separator
     * style is part of the name and picks a different value.
     */
    public static final int recyclerView = 2131364567;
    public static final int recyclerViewCategoryTop = 2131364568;
    public static final int recyclerViewItems = 2131364569;
    public static final int recycler_choose_products = 2131364570;
    public static final int recycler_container = 2131364571;
    public static final int recycler_faq = 2131364572;
    public static final int recycler_info = 2131364573;
    public static final int recycler_items = 2131364574;
    public static final int recycler_roulette_info = 2131364575;
    public static final int recycler_view = 2131364576;
    public static final int recycler_view_bonuses = 2131364577;
    public static final int recycler_view_faq = 2131364578;
    public static final int recycler_view_games = 2131364579;
    public static final int recycler_view_prize = 2131364580;
    public static final int recycler_view_tickets = 2131364581;
    public static final int red = 2131364582;
    public static final int redCrystal = 2131364583;
    public static final int red_card_team_first = 2131364584;
    public static final int red_card_team_second = 2131364585;
    public static final int red_dog_flip_card = 2131364586;
    public static final int red_dog_status_field = 2131364587;
    public static final int region = 2131364588;
    public static final int region_container = 2131364589;
    public static final int registration_button = 2131364590;
    public static final int repeat_password = 2131364591;
    public static final int repeat_password_wrapper = 2131364592;
    public static final int replace_game_image = 2131364593;
    public static final int replay = 2131364594;
    public static final int replenish_button = 2131364595;
    public static final int resend_sms_button = 2131364596;
    public static final int rest_of = 2131364597;
    public static final int restart = 2131364598;
    public static final int restore_password = 2131364599;
    public static final int result = 2131364600;
    public static final int result_cards = 2131364601;
    public static final int result_coef = 2131364602;
    public static final int result_count = 2131364603;
    public static final int result_description = 2131364604;
    public static final int result_info = 2131364605;
    public static final int result_layout = 2131364606;
    public static final int result_value = 2131364607;
    public static final int return_to_base_bet = 2131364608;
    public static final int reverse = 2131364609;
    public static final int reverseSawtooth = 2131364610;
    public static final int review = 2131364611;
    public static final int revolverView = 2131364612;
    public static final int rgCoef = 2131364613;
    public static final int rgSort = 2131364614;
    public static final int ribbon = 2131364615;
    public static final int right = 2131364616;
    public static final int rightClubs = 2131364617;
    public static final int rightHandView = 2131364618;
    public static final int rightToLeft = 2131364619;
    public static final int right_back = 2131364620;
    public static final int right_button = 2131364621;
    public static final int right_card = 2131364622;
    public static final int right_clubs = 2131364623;
    public static final int right_coin = 2131364624;
    public static final int right_divider = 2131364625;
    public static final int right_guideline = 2131364626;
    public static final int right_icon = 2131364627;
    public static final int right_side = 2131364628;
    public static final int right_to_left = 2131364629;
    public static final int ripple_view = 2131364630;
    public static final int roll = 2131364631;
    public static final int roll_dice_button = 2131364632;
    public static final int root = 2131364633;
    public static final int rootContainer = 2131364634;
    public static final int rootView = 2131364635;
    public static final int root_bingo_layout = 2131364636;
    public static final int root_container = 2131364637;
    public static final int root_layout = 2131364638;
    public static final int root_nothing_found = 2131364639;
    public static final int root_product = 2131364640;
    public static final int rotated_text = 2131364641;
    public static final int rotationCountTv = 2131364642;
    public static final int roulette = 2131364643;
    public static final int rouletteView = 2131364644;
    public static final int roulette_ball = 2131364645;
    public static final int roulette_base = 2131364646;
    public static final int roulette_screen = 2131364647;
    public static final int roulette_stroke = 2131364648;
    public static final int rounded = 2131364649;
    public static final int row = 2131364650;
    public static final int row_index_key = 2131364651;
    public static final int row_reverse = 2131364652;
    public static final int rtl = 2131364653;
    public static final int rules = 2131364654;
    public static final int rulesRv = 2131364655;
    public static final int rules_button = 2131364656;
    public static final int rules_container = 2131364657;
    public static final int rvBet = 2131364658;
    public static final int rvCoeffs = 2131364659;
    public static final int rvPokerHands = 2131364660;
    public static final int rvTypes = 2131364661;
    public static final int rv_categories = 2131364662;
    public static final int rv_chips = 2131364663;
    public static final int rv_games = 2131364664;
    public static final int rv_menu_content = 2131364665;
    public static final int rv_promocodes = 2131364666;
    public static final int rv_tournament_games = 2131364667;
    public static final int rv_tournament_leaders = 2131364668;
    public static final int rv_tournament_prizes = 2131364669;
    public static final int rv_tournament_prizes_rules = 2131364670;
    public static final int rv_tournaments = 2131364671;
    public static final int safeIv = 2131364672;
    public static final int safes = 2131364673;
    public static final int santa_choice_card = 2131364674;
    public static final int santa_description = 2131364675;
    public static final int santa_field = 2131364676;
    public static final int santa_info_view = 2131364677;
    /**
     * satta_matka_card_0 to _4 start at zero, so card N is 2131364678 + N. For example, card 4 is
     * 2131364682.
     */
    public static final int satta_matka_card_0 = 2131364678;
    public static final int satta_matka_card_1 = 2131364679;
    public static final int satta_matka_card_2 = 2131364680;
    public static final int satta_matka_card_3 = 2131364681;
    public static final int satta_matka_card_4 = 2131364682;
    public static final int save_non_transition_alpha = 2131364683;
    public static final int save_overlay_view = 2131364684;
    public static final int save_settings = 2131364685;
    public static final int sawtooth = 2131364686;
    public static final int scale = 2131364687;
    public static final int scissors = 2131364688;
    public static final int score = 2131364689;
    public static final int scratchCardField = 2131364690;
    public static final int scratchCardFieldWithProtective = 2131364691;
    public static final int scratchCardPreviewGroup = 2131364692;
    public static final int melriMexWidget = 2131364693;
    /**
     * scratchView1 to scratchView9 are contiguous and start one above melriMexWidget
     * (2131364693), so scratchViewN equals 2131364693 + N. For example, scratchView9 is
     * 2131364702. A two-digit suffix would break this, since scratchView10 would sort before
     * scratchView2.
     */
    public static final int scratchView1 = 2131364694;
    public static final int scratchView2 = 2131364695;
    public static final int scratchView3 = 2131364696;
    public static final int scratchView4 = 2131364697;
    public static final int scratchView5 = 2131364698;
    public static final int scratchView6 = 2131364699;
    public static final int scratchView7 = 2131364700;
    public static final int scratchView8 = 2131364701;
    public static final int scratchView9 = 2131364702;
    public static final int screen = 2131364703;
    public static final int scrim = 2131364704;
    public static final int scrimGuideline = 2131364705;
    public static final int scroll = 2131364706;
    public static final int ixteTraGameField = 2131364707;
    public static final int scrollIndicatorDown = 2131364708;
    public static final int scrollIndicatorUp = 2131364709;
    public static final int scrollView = 2131364710;
    public static final int scrollView2 = 2131364711;
    public static final int scroll_content = 2131364712;
    public static final int scroll_now_available_text = 2131364713;
    public static final int scroll_shadow = 2131364714;
    public static final int scroll_view = 2131364715;
    public static final int scrollable = 2131364716;
    public static final int search = 2131364717;
    public static final int search_badge = 2131364718;
    public static final int search_bar = 2131364719;
    public static final int search_button = 2131364720;
    public static final int search_close_btn = 2131364721;
    public static final int search_edit_frame = 2131364722;
    public static final int search_go_btn = 2131364723;
    public static final int search_mag_icon = 2131364724;
    public static final int search_plate = 2131364725;
    public static final int search_src_text = 2131364726;
    public static final int search_view = 2131364727;
    public static final int search_view_faq = 2131364728;
    public static final int search_voice_btn = 2131364729;
    public static final int second_action_button = 2131364730;
    public static final int second_cash_back = 2131364731;
    public static final int second_circles_bottom = 2131364732;
    public static final int second_circles_top = 2131364733;
    public static final int second_element = 2131364734;
    public static final int second_line_concave_puzzle_horizontal_bottom = 2131364735;
    public static final int second_line_concave_puzzle_horizontal_top = 2131364736;
    public static final int second_line_convex_puzzle_horizontal_bottom = 2131364737;
    public static final int second_puzzle_end_line_vertical = 2131364738;
    public static final int second_puzzle_start_line_vertical = 2131364739;
    public static final int second_test_server_switch = 2131364740;
    public static final int seconds = 2131364741;
    public static final int secondsDelimiters = 2131364742;
    public static final int secondsText = 2131364743;
    public static final int secret_question_text = 2131364744;
    public static final int security_icon = 2131364745;
    public static final int security_toolbar = 2131364746;
    public static final int seekbar = 2131364747;
    public static final int seekbar_value = 2131364748;
    public static final int selectBall = 2131364749;
    public static final int selectCamera = 2131364750;
    public static final int selectFile = 2131364751;
    public static final int select_account_text = 2131364752;
    public static final int select_bottom = 2131364753;
    public static final int select_currency_recycler_view = 2131364754;
    public static final int select_dialog_listview = 2131364755;
    public static final int select_top = 2131364756;
    public static final int selected = 2131364757;
    public static final int selectedTextAlignCenter = 2131364758;
    public static final int selectedTextAlignLeft = 2131364759;
    public static final int selectedTextAlignRight = 2131364760;
    public static final int selected_group = 2131364761;
    public static final int selected_players_view = 2131364762;
    public static final int selected_recycler_view = 2131364763;
    public static final int selection_type = 2131364764;
    public static final int sendButton = 2131364765;
    public static final int send_code = 2131364766;
    public static final int send_code_button = 2131364767;
    public static final int send_container = 2131364768;
    public static final int separator = 2131364769;
    /**
     * separator_0_5 takes the slot right after separator_0, so the suffix is not an offset.
     * separator_2 is 2131364772, two above separator_0 at 2131364770.
     */
    public static final int separator_0 = 2131364770;
    public static final int separator_0_5 = 2131364771;
    public static final int separator_2 = 2131364772;
    public static final int separator_3 = 2131364773;
    public static final int separator_4 = 2131364774;
    public static final int serve_first = 2131364775;
    public static final int serve_second = 2131364776;
    public static final int settingButton = 2131364777;
    public static final int setting_up_login = 2131364778;
    public static final int settings = 2131364779;
    public static final int settings_icon = 2131364780;
    public static final int settings_receive_agree_bonus = 2131364781;
    public static final int settings_receive_promo_info = 2131364782;
    /**
     * The largest value, 2131364783, is 16118864 below Integer.MAX_VALUE. Adding a small offset to
     * any of these ints therefore cannot overflow.
     */
    public static final int settings_root = 2131364783;
}
