package app.ui.ids;

/**
 * View identifier constants for images, lines, layouts and labels.
 */
public final class ViewIds {
    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it.
     * Changing a value here has no effect on those classes until they are recompiled. Because they
     * are constants, these fields can also serve as switch case labels, and two fields with the
     * same value would then fail to compile as duplicate labels. Every assigned value in this
     * class is distinct and rises by exactly one in declaration order, and the names are sorted by
     * ASCII code. Keep a new entry unique: a value shared by two names would make them impossible
     * to tell apart. In this block the ids follow iv_r_c = 2131363765 + 5*r + c, so iv_1_0 =
     * 2131363765 + 5 = 2131363770. There is no iv_0_0, which would be 2131363765.
     */
    public static final int iv_0_1 = 2131363766;
    public static final int iv_0_2 = 2131363767;
    public static final int iv_0_3 = 2131363768;
    public static final int iv_0_4 = 2131363769;
    /**
     * Each row of the grid starts five above the last one, for example iv_2_0 = 2131363775 and
     * iv_3_0 = 2131363780. Any arithmetic over this grid holds only while all of its entries stay
     * in this order with no gaps.
     */
    public static final int iv_1_0 = 2131363770;
    public static final int iv_1_1 = 2131363771;
    public static final int iv_1_2 = 2131363772;
    public static final int iv_1_3 = 2131363773;
    public static final int iv_1_4 = 2131363774;
    public static final int iv_2_0 = 2131363775;
    public static final int iv_2_1 = 2131363776;
    public static final int iv_2_2 = 2131363777;
    public static final int iv_2_3 = 2131363778;
    public static final int iv_2_4 = 2131363779;
    public static final int iv_3_0 = 2131363780;
    public static final int iv_3_1 = 2131363781;
    public static final int iv_3_2 = 2131363782;
    public static final int iv_3_3 = 2131363783;
    public static final int iv_3_4 = 2131363784;
    public static final int iv_4_0 = 2131363785;
    public static final int iv_4_1 = 2131363786;
    public static final int iv_4_2 = 2131363787;
    public static final int iv_4_3 = 2131363788;
    /**
     * iv_4_4 is the last grid id, at 2131363765 + 5*4 + 4 = 2131363789. The next value goes to the
     * unrelated iv_arow_jungle_secret.
     */
    public static final int iv_4_4 = 2131363789;
    /**
     * This name is spelled iv_arow_jungle_secret and is a different id from iv_arrow just below,
     * so a lookup has to use the exact name.
     */
    public static final int iv_arow_jungle_secret = 2131363790;
    public static final int iv_arrow = 2131363791;
    public static final int iv_background = 2131363792;
    public static final int iv_bonus_active = 2131363793;
    public static final int iv_call = 2131363794;
    public static final int iv_cashback = 2131363795;
    public static final int iv_cherry = 2131363796;
    public static final int iv_close;
    public static final int iv_connect_google = 2131363798;
    public static final int iv_connect_mail_ru = 2131363799;
    public static final int iv_connect_ok = 2131363800;
    public static final int iv_connect_telegram = 2131363801;
    public static final int iv_connect_twitter = 2131363802;
    public static final int iv_connect_vk = 2131363803;
    public static final int iv_connect_yandex = 2131363804;
    public static final int iv_coupon = 2131363805;
    public static final int iv_coupon_back = 2131363806;
    public static final int iv_coupon_back_disabled = 2131363807;
    public static final int iv_coupon_border = 2131363808;
    public static final int iv_empty = 2131363809;
    public static final int iv_empty_search = 2131363810;
    public static final int iv_end_call = 2131363811;
    public static final int iv_error_data = 2131363812;
    public static final int iv_favorite = 2131363813;
    public static final int iv_first_logo = 2131363814;
    public static final int iv_foreground = 2131363815;
    public static final int iv_game_icon = 2131363816;
    public static final int iv_game_pad = 2131363817;
    public static final int iv_history = 2131363818;
    public static final int iv_history_label = 2131363819;
    public static final int iv_icon = 2131363820;
    public static final int iv_icon_background = 2131363821;
    public static final int iv_info = 2131363822;
    public static final int iv_lemon = 2131363823;
    public static final int iv_lighting_sector = 2131363824;
    public static final int iv_loader;
    public static final int iv_logo = 2131363826;
    public static final int iv_man = 2131363827;
    public static final int iv_menu = 2131363828;
    public static final int iv_menu_label = 2131363829;
    public static final int iv_no_result;
    public static final int iv_pay_in = 2131363831;
    public static final int iv_popular = 2131363832;
    public static final int iv_profile;
    public static final int iv_promo_image = 2131363834;
    public static final int iv_promocode_empty;
    public static final int iv_promocode_icon;
    public static final int iv_prophylaxis_logo = 2131363837;
    public static final int iv_rating = 2131363838;
    public static final int iv_ribbon = 2131363839;
    public static final int iv_ribbon_background = 2131363840;
    public static final int iv_rules = 2131363841;
    public static final int iv_second_logo = 2131363842;
    public static final int iv_select = 2131363843;
    public static final int iv_select_account;
    public static final int iv_service = 2131363845;
    public static final int iv_title = 2131363846;
    public static final int iv_tournament;
    public static final int iv_type = 2131363848;
    public static final int iv_vip_club_background = 2131363849;
    public static final int iv_watermelon = 2131363850;
    public static final int iv_woman = 2131363851;
    public static final int jackpot_container = 2131363852;
    public static final int jackpot_items;
    public static final int jackpot_sum;
    public static final int jackpot_text_container = 2131363855;
    public static final int jackpot_text_description = 2131363856;
    public static final int jumpToEnd = 2131363857;
    public static final int jumpToStart = 2131363858;
    public static final int jungle_secret_bonus_back = 2131363859;
    public static final int k = 2131363860;
    public static final int kamikazeGameField = 2131363861;
    public static final int keno_coeffs = 2131363862;
    public static final int keno_coeffs_table = 2131363863;
    public static final int keno_line3 = 2131363864;
    public static final int keno_not_guessed_cells_view = 2131363865;
    public static final int keno_orientation_line = 2131363866;
    public static final int keno_orientation_line_choose_numbers = 2131363867;
    public static final int keno_orientation_line_table = 2131363868;
    /**
     * The first and second ids are adjacent, 2131363869 and 2131363870, because of the name sort
     * and not because of any pairing in this class.
     */
    public static final int keno_rolling_circles_first = 2131363869;
    public static final int keno_rolling_circles_second = 2131363870;
    public static final int keno_table = 2131363871;
    public static final int key = 2131363872;
    public static final int key_background = 2131363873;
    public static final int key_bottom = 2131363874;
    public static final int key_top = 2131363875;
    public static final int keyboard = 2131363876;
    public static final int keys_field = 2131363877;
    public static final int kiwi = 2131363878;
    public static final int kiwiCoefView = 2131363879;
    public static final int kiwi_coeff_container = 2131363880;
    public static final int label = 2131363881;
    public static final int label_text;
    public static final int labeled = 2131363883;
    public static final int lang_description = 2131363884;
    public static final int lang_view;
    public static final int last_name;
    public static final int layout = 2131363887;
    public static final int layout_no_game_selected = 2131363888;
    public static final int layout_question_etCode = 2131363889;
    public static final int layout_server_error = 2131363890;
    public static final int leaders_header;
    public static final int left = 2131363892;
    /**
     * Names sort by ASCII code, so an uppercase letter comes before '_' and '_' comes before a
     * lowercase letter. That is why leftClubs (2131363893) sits before left_back (2131363896), and
     * left_back sits before left_clubs (2131363899).
     */
    public static final int leftClubs = 2131363893;
    public static final int leftHandView = 2131363894;
    /**
     * leftToRight (2131363895) and left_to_right (2131363902) hold different values. They are
     * separate ids, and a view tagged with one will not be found by the other.
     */
    public static final int leftToRight = 2131363895;
    public static final int left_back = 2131363896;
    public static final int left_button = 2131363897;
    public static final int left_card = 2131363898;
    public static final int left_clubs = 2131363899;
    public static final int left_coin = 2131363900;
    public static final int left_guideline = 2131363901;
    public static final int left_to_right = 2131363902;
    public static final int legacy = 2131363903;
    public static final int lemon = 2131363904;
    public static final int lemon_coeff_container = 2131363905;
    public static final int less = 2131363906;
    public static final int letters_item_view = 2131363907;
    public static final int level_description;
    public static final int level_title;
    public static final int light = 2131363910;
    public static final int lighting = 2131363911;
    public static final int line = 2131363912;
    /**
     * line1 and line3 are adjacent values, 2131363913 and 2131363914, with no line2 between them.
     * The digit in the name is therefore not an offset from line1.
     */
    public static final int line1 = 2131363913;
    public static final int line3 = 2131363914;
    /**
     * lineVertical (2131363915) and line_vertical (2131363957) are distinct ids. They are not
     * interchangeable.
     */
    public static final int lineVertical = 2131363915;
    /**
     * In this run, line_n = 2131363915 + n for n from 1 to 8, so line_5 = 2131363920.
     */
    public static final int line_1 = 2131363916;
    public static final int line_2 = 2131363917;
    public static final int line_3 = 2131363918;
    public static final int line_4 = 2131363919;
    public static final int line_5 = 2131363920;
    public static final int line_6 = 2131363921;
    public static final int line_7 = 2131363922;
    public static final int line_8 = 2131363923;
    public static final int line_bonus_end = 2131363924;
    public static final int line_bonus_plt_top = 2131363925;
    public static final int line_bonus_start = 2131363926;
    public static final int line_bottom = 2131363927;
    public static final int line_bottom_third_circles = 2131363928;
    public static final int line_bottom_view_group = 2131363929;
    public static final int line_coeffs_center = 2131363930;
    public static final int line_concave_puzzle_horizontal = 2131363931;
    public static final int line_end = 2131363932;
    public static final int line_error_data_bottom = 2131363933;
    public static final int line_error_data_left = 2131363934;
    public static final int line_error_data_right = 2131363935;
    public static final int line_error_data_top = 2131363936;
    public static final int line_game_counter_view = 2131363937;
    /**
     * In this run, line_horizontal_n = 2131363937 + n for n from 1 to 3.
     */
    public static final int line_horizontal_1 = 2131363938;
    public static final int line_horizontal_2 = 2131363939;
    public static final int line_horizontal_3 = 2131363940;
    /**
     * The card run begins at 3, and line_horizontal_card_n = 2131363938 + n, so card_3 =
     * 2131363941 and card_6 = 2131363944. There are no card_1 or card_2 entries in this class.
     */
    public static final int line_horizontal_card_3 = 2131363941;
    public static final int line_horizontal_card_4 = 2131363942;
    public static final int line_horizontal_card_5 = 2131363943;
    public static final int line_horizontal_card_6 = 2131363944;
    public static final int line_left = 2131363945;
    public static final int line_puzzle_bottom = 2131363946;
    public static final int line_puzzle_end = 2131363947;
    public static final int line_puzzle_start = 2131363948;
    public static final int line_puzzle_top = 2131363949;
    public static final int line_right = 2131363950;
    public static final int line_start = 2131363951;
    public static final int line_start_dialog_top = 2131363952;
    public static final int line_text_end = 2131363953;
    public static final int line_text_start = 2131363954;
    public static final int line_top = 2131363955;
    public static final int line_top_view_group = 2131363956;
    public static final int line_vertical = 2131363957;
    public static final int line_vertical_1 = 2131363958;
    public static final int line_vertical_2 = 2131363959;
    /**
     * In this run, line_vertical_bottom_item_n = 2131363959 + n for n from 1 to 6, so item_4 =
     * 2131363963.
     */
    public static final int line_vertical_bottom_item_1 = 2131363960;
    public static final int line_vertical_bottom_item_2 = 2131363961;
    public static final int line_vertical_bottom_item_3 = 2131363962;
    public static final int line_vertical_bottom_item_4 = 2131363963;
    public static final int line_vertical_bottom_item_5 = 2131363964;
    public static final int line_vertical_bottom_item_6 = 2131363965;
    /**
     * In this run, line_vertical_card_n = 2131363965 + n for n from 1 to 6, so card_6 =
     * 2131363971. This holds only while the six entries stay consecutive.
     */
    public static final int line_vertical_card_1 = 2131363966;
    public static final int line_vertical_card_2 = 2131363967;
    public static final int line_vertical_card_3 = 2131363968;
    public static final int line_vertical_card_4 = 2131363969;
    public static final int line_vertical_card_5 = 2131363970;
    public static final int line_vertical_card_6 = 2131363971;
    public static final int linear = 2131363972;
    /**
     * linearLayout, linearLayout2 and linearLayout3 are consecutive, from 2131363973 to
     * 2131363975. There is no linearLayout1, so the unnumbered name fills the first slot.
     */
    public static final int linearLayout = 2131363973;
    public static final int linearLayout2 = 2131363974;
    public static final int linearLayout3 = 2131363975;
    public static final int listMessages;
    public static final int listMode = 2131363977;
    public static final int list_item = 2131363978;
    /**
     * llBan (2131363979) and llayoutBan (2131363994) are separate ids. The names are not aliases
     * for each other.
     */
    public static final int llBan = 2131363979;
    public static final int llBetInfo = 2131363980;
    public static final int llFirstStage = 2131363981;
    public static final int llGameResult = 2131363982;
    public static final int llMessage;
    public static final int llSecondStage = 2131363984;
    public static final int ll_header = 2131363985;
    public static final int ll_indicator;
    public static final int ll_limits = 2131363987;
    public static final int ll_min_max = 2131363988;
    public static final int ll_qualify_games;
    public static final int ll_showcase_item_container = 2131363990;
    public static final int ll_time = 2131363991;
    public static final int ll_title = 2131363992;
    public static final int ll_took_part;
    public static final int llayoutBan = 2131363994;
    /**
     * loaderView (2131363995), loaderWrapper and loader_view (2131363997) are three distinct ids.
     * Each view lookup matches only its own value.
     */
    public static final int loaderView = 2131363995;
    public static final int loaderWrapper = 2131363996;
    public static final int loader_view = 2131363997;
    public static final int locale = 2131363998;
    public static final int lock = 2131363999;
    public static final int lock_icon = 2131364000;
    public static final int lock_image = 2131364001;
    public static final int log;
    public static final int login_button = 2131364003;
    public static final int login_info = 2131364004;
    public static final int login_text = 2131364005;
    public static final int login_type;
    public static final int logo = 2131364007;
    /**
     * loseField (2131364008) and lose_field (2131364010) differ by the camelCase and underscore
     * spelling alone, but they hold different values.
     */
    public static final int loseField = 2131364008;
    public static final int lose_case = 2131364009;
    public static final int lose_field = 2131364010;
    public static final int lose_screen = 2131364011;
    public static final int lose_text_view = 2131364012;
    public static final int lottery = 2131364013;
    public static final int lotteryTicketIv = 2131364014;
    public static final int lottery_soon_container;
    public static final int lottie_empty_view = 2131364016;
    public static final int lottie_error = 2131364017;
    public static final int lottie_error_view = 2131364018;
    public static final int lottie_layer_name = 2131364019;
    public static final int lottie_view = 2131364020;
    public static final int ltr = 2131364021;
    public static final int luckyWheel = 2131364022;
    public static final int luckyWheelActiveSection = 2131364023;
    public static final int lucky_wheel_banner;
    public static final int lucky_wheel_christmas_gradient = 2131364025;
    /**
     * mainContainer (2131364026) and main_container (2131364030) are distinct ids. Code using one
     * will not find a view tagged with the other.
     */
    public static final int mainContainer = 2131364026;
    public static final int main_burning_hot = 2131364027;
    public static final int main_cashback_exp;
    public static final int main_cashback_status_image;
    public static final int main_container = 2131364030;
    public static final int main_frame = 2131364031;
    public static final int main_games_mania = 2131364032;
    public static final int main_group = 2131364033;
    public static final int main_keno = 2131364034;
    public static final int main_layout;
    public static final int main_lucky_slot = 2131364036;
    public static final int main_money_wheel = 2131364037;
    public static final int main_pandora_slots = 2131364038;
    public static final int main_recycler_view;
    public static final int main_satta_matka = 2131364040;
    public static final int main_wallet_balance;
    public static final int main_wallet_click;
    public static final int main_wallet_id;
    public static final int main_wallet_name;
    public static final int main_western_slot = 2131364045;
    public static final int main_whild_frutis = 2131364046;
    public static final int makeBetTv = 2131364047;
    public static final int make_bet = 2131364048;
    public static final int make_bet_button = 2131364049;
    public static final int make_bet_for_start_game = 2131364050;
    public static final int make_bet_text_view = 2131364051;
    public static final int make_call;
    public static final int man = 2131364053;
    public static final int mario_person = 2131364054;
    public static final int mario_run = 2131364055;
    public static final int mario_view = 2131364056;
    public static final int market = 2131364057;
    /**
     * market_1 and market_2 follow market by one and two: 2131364057, 2131364058 and 2131364059.
     */
    public static final int market_1 = 2131364058;
    public static final int market_2 = 2131364059;
    public static final int mask = 2131364060;
    public static final int masked = 2131364061;
    /**
     * match_constraint and match_parent are ordinary entries in the same run of ids, at 2131364062
     * and 2131364063. In this class they carry no meaning beyond being view identifiers.
     */
    public static final int match_constraint = 2131364062;
    public static final int match_parent = 2131364063;
    public static final int material_clock_display = 2131364064;
    public static final int material_clock_face = 2131364065;
    public static final int material_clock_hand = 2131364066;
    public static final int material_clock_period_am_button = 2131364067;
    public static final int material_clock_period_pm_button = 2131364068;
    public static final int material_clock_period_toggle = 2131364069;
    public static final int material_hour_text_input = 2131364070;
    public static final int material_hour_tv = 2131364071;
    public static final int material_label = 2131364072;
    public static final int material_minute_text_input = 2131364073;
    public static final int material_minute_tv = 2131364074;
    public static final int material_textinput_timepicker = 2131364075;
    public static final int material_timepicker_cancel_button = 2131364076;
    public static final int material_timepicker_container = 2131364077;
    public static final int material_timepicker_edit_text = 2131364078;
    public static final int material_timepicker_mode_button = 2131364079;
    public static final int material_timepicker_ok_button = 2131364080;
    public static final int material_timepicker_view = 2131364081;
    public static final int material_value_index = 2131364082;
    public static final int matrix = 2131364083;
    public static final int max = 2131364084;
    public static final int max_bet_button = 2131364085;
    public static final int max_bet_value = 2131364086;
    public static final int max_button = 2131364087;
    public static final int max_text;
    public static final int max_value = 2131364089;
    public static final int telrarel_end_game_message = 2131364090;
    public static final int mcv_container = 2131364091;
    public static final int memories = 2131364092;
    public static final int memoriesView = 2131364093;
    public static final int menu_delete = 2131364094;
    public static final int menu_expand = 2131364095;
    public static final int menu_item_conceded = 2131364096;
    public static final int menu_item_points = 2131364097;
    public static final int menu_item_rules = 2131364098;
    public static final int message;
    public static final int message_date;
    public static final int message_description;
    public static final int message_error;
    public static final int message_group;
    public static final int message_notification_view;
    public static final int message_rating;
    public static final int message_text;
    public static final int message_text_view = 2131364107;
    public static final int message_title;
    public static final int message_value;
    public static final int metal_backside = 2131364110;
    public static final int metal_bottom = 2131364111;
    public static final int metal_top = 2131364112;
    public static final int mic_button = 2131364113;
    public static final int mid = 2131364114;
    public static final int mid_bet_button = 2131364115;
    public static final int mid_bet_value = 2131364116;
    public static final int middle = 2131364117;
    public static final int middle_name;
    public static final int min = 2131364119;
    public static final int minMaxBet = 2131364120;
    public static final int min_bet_alert = 2131364121;
    public static final int min_button = 2131364122;
    public static final int min_max_values = 2131364123;
    public static final int min_value = 2131364124;
    public static final int mini = 2131364125;
    public static final int minus = 2131364126;
    public static final int minus_button = 2131364127;
    public static final int minus_image = 2131364128;
    public static final int minutes;
    public static final int minutesDelimiter = 2131364130;
    public static final int minutesText;
    public static final int month;
    public static final int month_grid = 2131364133;
    public static final int month_navigation_bar = 2131364134;
    public static final int month_navigation_fragment_toggle = 2131364135;
    public static final int month_navigation_next = 2131364136;
    public static final int month_navigation_previous = 2131364137;
    public static final int month_title = 2131364138;
    public static final int more;
    public static final int more_button = 2131364140;
    public static final int motion_base = 2131364141;
    public static final int move_card = 2131364142;
    public static final int move_to_category;
    public static final int mtrl_anchor_parent = 2131364144;
    public static final int mtrl_calendar_day_selector_frame = 2131364145;
    public static final int mtrl_calendar_days_of_week = 2131364146;
    public static final int mtrl_calendar_frame = 2131364147;
    public static final int mtrl_calendar_main_pane = 2131364148;
    public static final int mtrl_calendar_months = 2131364149;
    public static final int mtrl_calendar_selection_frame = 2131364150;
    public static final int mtrl_calendar_text_input_frame = 2131364151;
    public static final int mtrl_calendar_year_selector_frame = 2131364152;
    public static final int mtrl_card_checked_layer_id = 2131364153;
    public static final int mtrl_child_content_container = 2131364154;
    public static final int mtrl_internal_children_alpha_tag = 2131364155;
    public static final int mtrl_motion_snapshot_view = 2131364156;
    public static final int mtrl_picker_fullscreen = 2131364157;
    public static final int mtrl_picker_header = 2131364158;
    public static final int mtrl_picker_header_selection_text = 2131364159;
    public static final int mtrl_picker_header_title_and_selection = 2131364160;
    public static final int mtrl_picker_header_toggle = 2131364161;
    public static final int mtrl_picker_text_input_date = 2131364162;
    public static final int mtrl_picker_text_input_range_end = 2131364163;
    public static final int mtrl_picker_text_input_range_start = 2131364164;
    public static final int mtrl_picker_title_text = 2131364165;
    public static final int mtrl_view_tag_bottom_padding = 2131364166;
    public static final int multi_counter_view = 2131364167;
    public static final int multiplier_background = 2131364168;
    public static final int multiplier_layout = 2131364169;
    public static final int multiplier_text = 2131364170;
    public static final int multiply = 2131364171;
    public static final int multiply_button = 2131364172;
    public static final int mushroom_item = 2131364173;
    public static final int name;
    public static final int nameCategory = 2131364175;
    public static final int name_container = 2131364176;
    public static final int name_lang;
    public static final int name_win_text = 2131364178;
    public static final int nav_progress = 2131364179;
    public static final int navigation_all = 2131364180;
    public static final int navigation_bar_item_active_indicator_view = 2131364181;
    public static final int navigation_bar_item_icon_container = 2131364182;
    public static final int navigation_bar_item_icon_view = 2131364183;
    public static final int navigation_bar_item_labels_group = 2131364184;
    public static final int navigation_bar_item_large_label_view = 2131364185;
    public static final int navigation_bar_item_small_label_view = 2131364186;
    public static final int navigation_header_container = 2131364187;
    public static final int navigation_my = 2131364188;
    public static final int navigation_popular = 2131364189;
    public static final int navigation_view = 2131364190;
    /**
     * nestedScrollView (2131364191), nested_scroll_view (2131364192) and nested_view (2131364193)
     * are three separate ids, even though they are adjacent.
     */
    public static final int nestedScrollView = 2131364191;
    public static final int nested_scroll_view = 2131364192;
    public static final int nested_view = 2131364193;
    public static final int neutral_button;
    public static final int never = 2131364195;
    public static final int neverCompleteToEnd = 2131364196;
    public static final int neverCompleteToStart = 2131364197;
    /**
     * newBetBtn (2131364198), newBetButton (2131364199) and new_bet (2131364201) are distinct ids.
     * Picking the wrong spelling gives a different view, or none at all.
     */
    public static final int newBetBtn = 2131364198;
    public static final int newBetButton = 2131364199;
    public static final int newBgIv = 2131364200;
    public static final int new_bet = 2131364201;
    public static final int new_message;
    public static final int new_password;
    public static final int new_password_layout;
    public static final int new_password_wrapper;
    public static final int new_promotions;
    public static final int next_card_text = 2131364207;
    public static final int next_level;
    public static final int next_level_container = 2131364209;
    public static final int next_level_descr = 2131364210;
    public static final int nick_name = 2131364211;
    public static final int nine_button;
    public static final int nine_win_line = 2131364213;
    public static final int nine_win_line_color = 2131364214;
    public static final int noScroll = 2131364215;
    public static final int noState = 2131364216;
    public static final int no_cashBack;
    public static final int no_selected_group;
    public static final int none = 2131364219;
    public static final int normal = 2131364220;
    public static final int north = 2131364221;
    public static final int notRaising = 2131364222;
    public static final int not_believe = 2131364223;
    public static final int nothing_found;
    public static final int notification_background = 2131364225;
    public static final int notification_main_column = 2131364226;
    public static final int notification_main_column_container = 2131364227;
    public static final int notifications_icon = 2131364228;
    public static final int notify_by_email;
    public static final int nowrap = 2131364230;
    public static final int np__numberpicker_input = 2131364231;
    public static final int num = 2131364232;
    public static final int number;
    /**
     * numberPicker (2131364234) and number_picker (2131364237) hold different values, so they are
     * not interchangeable.
     */
    public static final int numberPicker = 2131364234;
    public static final int number_code_view;
    public static final int number_keyboard_view;
    public static final int number_picker = 2131364237;
    public static final int number_rolls_edit_text = 2131364238;
    public static final int number_wallet;
    public static final int numbers_text = 2131364240;
    public static final int odd = 2131364241;
    public static final int odds = 2131364242;
    public static final int odds_title = 2131364243;
    public static final int odysseyProgress = 2131364244;
    /**
     * off and on are plain identifiers here, at 2131364245 and 2131364248. Their values are not a
     * boolean flag or a pair of adjacent states.
     */
    public static final int off = 2131364245;
    public static final int ok = 2131364246;
    public static final int old_fragment_frame = 2131364247;
    public static final int on = 2131364248;
    public static final int onInterceptTouchReturnSwipe = 2131364249;
    public static final int one_button;
    public static final int one_more = 2131364251;
    public static final int one_win_line = 2131364252;
    public static final int one_win_line_circle = 2131364253;
    public static final int one_win_line_color = 2131364254;
    public static final int one_x_bet_choice = 2131364255;
    public static final int one_x_choise = 2131364256;
    public static final int one_x_rules = 2131364257;
    public static final int symeMexCoeffs = 2131364258;
}
