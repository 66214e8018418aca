package app.ui.ids;

/**
 * Integer IDs, one per name. In every assignment shown, the values rise by exactly one in
 * declaration order, and declarations follow plain string order of the names. Because these are
 * static final ints with constant initializers, Java inlines them into the classes that use them,
 * and they can serve as switch case labels. If a value changes, every class that reads it must be
 * recompiled, or it keeps the old number.
 */
public final class ViewIds {
    /**
     * Upper-case names come first because string order compares character codes: 'A' is 65 and 'a'
     * is 97, so TOP_START (2131361805) sits just before above_1 (2131361806).
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int NO_DEBUG = 2131361798;
    public static final int SHIFT = 2131361799;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int SYM = 2131361803;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * above_1 to above_4 are consecutive, 2131361806 to 2131361809. The ID for above_n is
     * 2131361805 + n, but only while no name that sorts between them is added.
     */
    public static final int above_1 = 2131361806;
    public static final int above_2 = 2131361807;
    public static final int above_3 = 2131361808;
    public static final int above_4 = 2131361809;
    public static final int accelerate = 2131361810;
    public static final int accessibility_action_clickable_span = 2131361811;
    /**
     * The suffixes are ordered as strings, not as numbers, so the ID of
     * accessibility_custom_action_n cannot be worked out as a base plus n. _0 is 2131361812, _1 is
     * 2131361813, _10 is 2131361814, and _19 is 2131361823. Code that maps an action number to an
     * ID has to list the constants by name.
     */
    public static final int accessibility_custom_action_0 = 2131361812;
    public static final int accessibility_custom_action_1 = 2131361813;
    public static final int accessibility_custom_action_10 = 2131361814;
    public static final int accessibility_custom_action_11 = 2131361815;
    public static final int accessibility_custom_action_12 = 2131361816;
    public static final int accessibility_custom_action_13 = 2131361817;
    public static final int accessibility_custom_action_14 = 2131361818;
    public static final int accessibility_custom_action_15 = 2131361819;
    public static final int accessibility_custom_action_16 = 2131361820;
    public static final int accessibility_custom_action_17 = 2131361821;
    public static final int accessibility_custom_action_18 = 2131361822;
    public static final int accessibility_custom_action_19 = 2131361823;
    /**
     * _2 (2131361824) comes after _19 and not after _1. The same skip happens at _3 (2131361835,
     * after _29) and at _4 (2131361838, after _31). _9 ends the block at 2131361843.
     */
    public static final int accessibility_custom_action_2 = 2131361824;
    public static final int accessibility_custom_action_20 = 2131361825;
    public static final int accessibility_custom_action_21 = 2131361826;
    public static final int accessibility_custom_action_22 = 2131361827;
    public static final int accessibility_custom_action_23 = 2131361828;
    public static final int accessibility_custom_action_24 = 2131361829;
    public static final int accessibility_custom_action_25 = 2131361830;
    public static final int accessibility_custom_action_26 = 2131361831;
    public static final int accessibility_custom_action_27 = 2131361832;
    public static final int accessibility_custom_action_28 = 2131361833;
    public static final int accessibility_custom_action_29 = 2131361834;
    public static final int accessibility_custom_action_3 = 2131361835;
    public static final int accessibility_custom_action_30 = 2131361836;
    public static final int accessibility_custom_action_31 = 2131361837;
    public static final int accessibility_custom_action_4 = 2131361838;
    public static final int accessibility_custom_action_5 = 2131361839;
    public static final int accessibility_custom_action_6 = 2131361840;
    public static final int accessibility_custom_action_7 = 2131361841;
    public static final int accessibility_custom_action_8 = 2131361842;
    public static final int accessibility_custom_action_9 = 2131361843;
    public static final int accountNameTv = 2131361844;
    public static final int accountSpinner = 2131361845;
    public static final int account_filter;
    public static final int account_games_item;
    public static final int account_games_item_image;
    public static final int account_games_item_title;
    public static final int account_id;
    public static final int account_item;
    public static final int account_item_image;
    public static final int account_item_title;
    public static final int account_profile_card;
    public static final int account_recycler_view;
    public static final int account_unauth_banner_view;
    public static final int account_unauthorized_banner;
    public static final int account_unauthorized_label = 2131361858;
    public static final int account_unauthorized_message;
    public static final int accountsRv = 2131361860;
    public static final int action = 2131361861;
    public static final int actionButton = 2131361862;
    public static final int actionDown = 2131361863;
    public static final int actionDownUp = 2131361864;
    public static final int actionIcon;
    public static final int actionLabel = 2131361866;
    public static final int actionUp = 2131361867;
    public static final int action_account = 2131361868;
    public static final int action_balance;
    public static final int action_bar = 2131361870;
    public static final int action_bar_activity_content = 2131361871;
    public static final int action_bar_container = 2131361872;
    public static final int action_bar_root = 2131361873;
    public static final int action_bar_spinner = 2131361874;
    public static final int action_bar_subtitle = 2131361875;
    public static final int action_bar_title = 2131361876;
    public static final int action_button;
    public static final int action_cashback = 2131361878;
    public static final int action_clear = 2131361879;
    public static final int action_container = 2131361880;
    public static final int action_context_bar = 2131361881;
    public static final int action_delete_coupon = 2131361882;
    public static final int action_divider = 2131361883;
    public static final int action_edit_profile = 2131361884;
    public static final int action_favourites = 2131361885;
    public static final int action_filter;
    public static final int action_game = 2131361887;
    public static final int action_home = 2131361888;
    public static final int action_image = 2131361889;
    public static final int action_login;
    public static final int action_logout = 2131361891;
    public static final int action_menu_divider = 2131361892;
    public static final int action_menu_presenter = 2131361893;
    public static final int action_mode_bar = 2131361894;
    public static final int action_mode_bar_stub = 2131361895;
    public static final int action_mode_close_button = 2131361896;
    public static final int action_more = 2131361897;
    public static final int action_notification = 2131361898;
    public static final int action_operator_rating = 2131361899;
    public static final int action_pin = 2131361900;
    public static final int action_play_video = 2131361901;
    public static final int action_play_zone = 2131361902;
    public static final int action_promo = 2131361903;
    public static final int action_rules;
    public static final int action_search = 2131361905;
    public static final int action_settings;
    public static final int action_sort = 2131361907;
    public static final int action_statistic = 2131361908;
    public static final int action_stop = 2131361909;
    public static final int action_stop_video = 2131361910;
    public static final int action_stop_zone = 2131361911;
    public static final int action_text = 2131361912;
    public static final int action_video = 2131361913;
    public static final int action_zone = 2131361914;
    public static final int actions = 2131361915;
    public static final int activate;
    public static final int activation_close_view;
    public static final int activation_message = 2131361918;
    public static final int activation_view;
    public static final int active_balance;
    public static final int active_balance_currency_symbol;
    public static final int active_wallet_card;
    public static final int active_wallet_label = 2131361923;
    public static final int active_wallet_title;
    public static final int activity_chooser_view_content = 2131361925;
    public static final int add = 2131361926;
    public static final int addIconIv = 2131361927;
    public static final int add_games;
    public static final int add_image = 2131361929;
    public static final int add_or_remove_favorite;
    public static final int add_shortcut;
    public static final int add_text = 2131361932;
    public static final int add_wallet_button;
    public static final int add_wallet_label;
    public static final int added_to_coupon_fav = 2131361935;
    public static final int address_of_registration;
    public static final int adjust_height = 2131361937;
    public static final int adjust_width = 2131361938;
    public static final int african_roulette_table = 2131361939;
    public static final int alertTitle = 2131361940;
    public static final int alert_back = 2131361941;
    public static final int alert_black_back = 2131361942;
    public static final int alert_description;
    public static final int alert_dialog_left_button;
    public static final int alert_dialog_right_button;
    public static final int alert_title;
    public static final int aligned = 2131361947;
    public static final int all = 2131361948;
    public static final int allStates = 2131361949;
    public static final int all_games = 2131361950;
    public static final int all_time;
    public static final int all_time_title = 2131361952;
    public static final int all_view = 2131361953;
    public static final int allow_permissions_button;
    public static final int alternative_action_button = 2131361955;
    public static final int always = 2131361956;
    public static final int amountTv = 2131361957;
    public static final int androidx_window_activity_scope = 2131361958;
    /**
     * This is a 5 by 3 grid with 1-based indices, laid out row after row. anim_bonus_coef_r_c
     * equals 2131361959 + (r - 1) * 3 + (c - 1). For example, 3_2 is 2131361959 + 6 + 1 =
     * 2131361966, and 5_3 is 2131361973. Only the shown values support this formula. Adding any
     * name that sorts inside the block shifts every ID after it, so callers should use the named
     * constants.
     */
    public static final int anim_bonus_coef_1_1 = 2131361959;
    public static final int anim_bonus_coef_1_2 = 2131361960;
    public static final int anim_bonus_coef_1_3 = 2131361961;
    public static final int anim_bonus_coef_2_1 = 2131361962;
    public static final int anim_bonus_coef_2_2 = 2131361963;
    public static final int anim_bonus_coef_2_3 = 2131361964;
    public static final int anim_bonus_coef_3_1 = 2131361965;
    public static final int anim_bonus_coef_3_2 = 2131361966;
    public static final int anim_bonus_coef_3_3 = 2131361967;
    public static final int anim_bonus_coef_4_1 = 2131361968;
    public static final int anim_bonus_coef_4_2 = 2131361969;
    public static final int anim_bonus_coef_4_3 = 2131361970;
    public static final int anim_bonus_coef_5_1 = 2131361971;
    public static final int anim_bonus_coef_5_2 = 2131361972;
    public static final int anim_bonus_coef_5_3 = 2131361973;
    /**
     * The coin grid follows straight after the coef grid, with the same 1-based layout.
     * anim_bonus_coin_r_c equals 2131361974 + (r - 1) * 3 + (c - 1), so 5_3 is 2131361988.
     */
    public static final int anim_bonus_coin_1_1 = 2131361974;
    public static final int anim_bonus_coin_1_2 = 2131361975;
    public static final int anim_bonus_coin_1_3 = 2131361976;
    public static final int anim_bonus_coin_2_1 = 2131361977;
    public static final int anim_bonus_coin_2_2 = 2131361978;
    public static final int anim_bonus_coin_2_3 = 2131361979;
    public static final int anim_bonus_coin_3_1 = 2131361980;
    public static final int anim_bonus_coin_3_2 = 2131361981;
    public static final int anim_bonus_coin_3_3 = 2131361982;
    public static final int anim_bonus_coin_4_1 = 2131361983;
    public static final int anim_bonus_coin_4_2 = 2131361984;
    public static final int anim_bonus_coin_4_3 = 2131361985;
    public static final int anim_bonus_coin_5_1 = 2131361986;
    public static final int anim_bonus_coin_5_2 = 2131361987;
    public static final int anim_bonus_coin_5_3 = 2131361988;
    /**
     * The frame grid has the same layout again. anim_bonus_frame_r_c equals 2131361989 + (r - 1) *
     * 3 + (c - 1), so 5_3 is 2131362003. The three anim_bonus grids together fill 45 consecutive
     * IDs, 2131361959 to 2131362003.
     */
    public static final int anim_bonus_frame_1_1 = 2131361989;
    public static final int anim_bonus_frame_1_2 = 2131361990;
    public static final int anim_bonus_frame_1_3 = 2131361991;
    public static final int anim_bonus_frame_2_1 = 2131361992;
    public static final int anim_bonus_frame_2_2 = 2131361993;
    public static final int anim_bonus_frame_2_3 = 2131361994;
    public static final int anim_bonus_frame_3_1 = 2131361995;
    public static final int anim_bonus_frame_3_2 = 2131361996;
    public static final int anim_bonus_frame_3_3 = 2131361997;
    public static final int anim_bonus_frame_4_1 = 2131361998;
    public static final int anim_bonus_frame_4_2 = 2131361999;
    public static final int anim_bonus_frame_4_3 = 2131362000;
    public static final int anim_bonus_frame_5_1 = 2131362001;
    public static final int anim_bonus_frame_5_2 = 2131362002;
    public static final int anim_bonus_frame_5_3 = 2131362003;
    public static final int animal = 2131362004;
    public static final int animal_bonus_back = 2131362005;
    public static final int animal_bonus_view = 2131362006;
    public static final int animals = 2131362007;
    public static final int animateToEnd = 2131362008;
    public static final int animateToStart = 2131362009;
    /**
     * animatedCard (2131362010) and animated_card (2131362011) are two separate IDs, not aliases.
     * Names that differ only in case or underscores never share a value here, so swapping one for
     * the other points at a different view.
     */
    public static final int animatedCard = 2131362010;
    public static final int animated_card = 2131362011;
    public static final int answer;
    public static final int answer_container = 2131362013;
    public static final int answer_layout;
    public static final int antiClockwise = 2131362015;
    public static final int anticipate = 2131362016;
    public static final int appBarLayout = 2131362017;
    public static final int appCompatImageView = 2131362018;
    public static final int app_activity_content_id = 2131362019;
    public static final int app_bar = 2131362020;
    public static final int app_bar_layout;
    public static final int app_progress = 2131362022;
    public static final int apple_coeff_container = 2131362023;
    public static final int apply = 2131362024;
    public static final int apply_button;
    public static final int arc = 2131362026;
    public static final int arrow = 2131362027;
    public static final int arrowExpand = 2131362028;
    public static final int arrow_bottom = 2131362029;
    public static final int arrow_image;
    public static final int arrow_left = 2131362031;
    public static final int asConfigured = 2131362032;
    public static final int ascending = 2131362033;
    public static final int async = 2131362034;
    public static final int authButton;
    public static final int auth_device;
    public static final int auth_time;
    public static final int authorize_button;
    public static final int auto = 2131362039;
    public static final int autoComplete = 2131362040;
    public static final int autoCompleteToEnd = 2131362041;
    public static final int autoCompleteToStart = 2131362042;
    public static final int auto_place = 2131362043;
    public static final int automatic = 2131362044;
    public static final int autospin = 2131362045;
    public static final int autospin_amount_icon = 2131362046;
    public static final int autospin_amount_text = 2131362047;
    public static final int autospin_text = 2131362048;
    public static final int availableGamesTv = 2131362049;
    public static final int back;
    public static final int backImageWheel = 2131362051;
    public static final int backOverlapView = 2131362052;
    public static final int back_alert_image = 2131362053;
    public static final int back_end = 2131362054;
    public static final int back_image;
    public static final int back_layout;
    /**
     * back_overlap_view (2131362057) is a different ID from backOverlapView (2131362052).
     */
    public static final int back_overlap_view = 2131362057;
    public static final int back_room = 2131362058;
    public static final int back_start = 2131362059;
    public static final int back_tree = 2131362060;
    public static final int back_view = 2131362061;
    public static final int background = 2131362062;
    public static final int backgroundImage;
    public static final int backgroundImageView = 2131362064;
    public static final int backgroundIv = 2131362065;
    public static final int backgroundView = 2131362066;
    public static final int background_image = 2131362067;
    public static final int background_image_burning_hot = 2131362068;
    public static final int background_image_lucky_slot = 2131362069;
    public static final int background_image_pandora_slots = 2131362070;
    public static final int background_image_western_slot = 2131362071;
    public static final int background_place = 2131362072;
    public static final int background_progress = 2131362073;
    public static final int backspace;
    public static final int balance;
    public static final int balance1 = 2131362076;
    public static final int balanceTextView = 2131362077;
    public static final int balance_currency_symbol;
    public static final int balance_text_view;
    public static final int balance_value;
    public static final int balance_view = 2131362081;
    public static final int ball = 2131362082;
    /**
     * ball1 to ball3 are consecutive, 2131362083 to 2131362085, so ballN equals 2131362082 + N.
     * That is the same value as ball for N = 0, but no ball0 exists.
     */
    public static final int ball1 = 2131362083;
    public static final int ball2 = 2131362084;
    public static final int ball3 = 2131362085;
    public static final int ballImage = 2131362086;
    public static final int banana_coeff_container = 2131362087;
    public static final int bangBackground = 2131362088;
    public static final int bangImage = 2131362089;
    public static final int bangLayer = 2131362090;
    public static final int bank_account;
    public static final int banker_checkbox = 2131362092;
    public static final int banker_counter_view = 2131362093;
    public static final int banker_text_view = 2131362094;
    public static final int banner_login = 2131362095;
    public static final int banner_title = 2131362096;
    public static final int banners_list;
    public static final int banners_recycler_view;
    public static final int barrier = 2131362099;
    public static final int barrier2 = 2131362100;
    public static final int base_lock = 2131362101;
    public static final int base_wheel = 2131362102;
    public static final int baseline = 2131362103;
    public static final int zalmeTiaGameField = 2131362104;
    public static final int battlefield = 2131362105;
    public static final int battleship = 2131362106;
    public static final int battleship_1 = 2131362107;
    public static final int beginOnFirstDraw = 2131362108;
    public static final int beginning = 2131362109;
    public static final int believe = 2131362110;
    public static final int bestChoice = 2131362111;
    public static final int bet = 2131362112;
    public static final int betContainer = 2131362113;
    public static final int dalvoVexButton = 2131362114;
    /**
     * betSum (2131362115) and bet_sum (2131362128) are unrelated IDs. The same holds for betType
     * (2131362116) and bet_type (2131362134), and for betContainer (2131362113) and bet_container
     * (2131362120).
     */
    public static final int betSum = 2131362115;
    public static final int betType = 2131362116;
    public static final int bet_action_button = 2131362117;
    public static final int bet_button = 2131362118;
    public static final int bet_buttons = 2131362119;
    public static final int bet_container = 2131362120;
    public static final int bet_currency = 2131362121;
    public static final int bet_group = 2131362122;
    public static final int bet_info = 2131362123;
    public static final int bet_layout = 2131362124;
    public static final int bet_recycler = 2131362125;
    public static final int bet_root = 2131362126;
    public static final int bet_roulette_info = 2131362127;
    public static final int bet_sum = 2131362128;
    public static final int bet_sum_new_draw = 2131362129;
    public static final int bet_sum_new_win = 2131362130;
    public static final int bet_sum_view_x = 2131362131;
    public static final int bet_text_input_layout = 2131362132;
    public static final int bet_title = 2131362133;
    public static final int bet_type = 2131362134;
    public static final int bet_value = 2131362135;
    public static final int bet_value_container = 2131362136;
    public static final int bet_view = 2131362137;
    public static final int bets_scroll_view = 2131362138;
    public static final int bg;
    public static final int bingo_card = 2131362140;
    public static final int bingo_progress;
    public static final int bingo_timer;
    public static final int birth_date;
    public static final int black = 2131362144;
    public static final int black_view = 2131362145;
    public static final int blackout = 2131362146;
    public static final int blockCategory = 2131362147;
    public static final int blockScreenView = 2131362148;
    public static final int blockTouchView = 2131362149;
    public static final int blocked_view = 2131362150;
    public static final int blocking = 2131362151;
    public static final int blue = 2131362152;
    public static final int blueCrystal = 2131362153;
    public static final int blueberry = 2131362154;
    public static final int bonus = 2131362155;
    public static final int bonusCountTv = 2131362156;
    public static final int bonusCountView = 2131362157;
    public static final int bonusDialog = 2131362158;
    public static final int bonusImage = 2131362159;
    public static final int bonusIv = 2131362160;
    public static final int bonusText = 2131362161;
    public static final int bonusView = 2131362162;
    /**
     * bonus_1 to bonus_8 are consecutive, 2131362163 to 2131362170, so bonus_n equals 2131362162 +
     * n. That is the value of bonusView for n = 0. Nine or more entries would break the mapping,
     * because bonus_10 would sort between bonus_1 and bonus_2.
     */
    public static final int bonus_1 = 2131362163;
    public static final int bonus_2 = 2131362164;
    public static final int bonus_3 = 2131362165;
    public static final int bonus_4 = 2131362166;
    public static final int bonus_5 = 2131362167;
    public static final int bonus_6 = 2131362168;
    public static final int bonus_7 = 2131362169;
    public static final int bonus_8 = 2131362170;
    public static final int bonus_activate;
    public static final int bonus_animal = 2131362172;
    public static final int bonus_animals = 2131362173;
    public static final int bonus_balance;
    public static final int bonus_button = 2131362175;
    public static final int bonus_card_view = 2131362176;
    /**
     * Unlike the anim_bonus grids, this grid is 0-based: rows 0 to 4 and columns 0 to 2, still 15
     * entries laid out row after row. bonus_coef_r_c equals 2131362177 + r * 3 + c, so 4_2 is
     * 2131362177 + 12 + 2 = 2131362191. Mixing the 1-based and 0-based formulas gives a
     * neighbouring cell's ID, not an error.
     */
    public static final int bonus_coef_0_0 = 2131362177;
    public static final int bonus_coef_0_1 = 2131362178;
    public static final int bonus_coef_0_2 = 2131362179;
    public static final int bonus_coef_1_0 = 2131362180;
    public static final int bonus_coef_1_1 = 2131362181;
    public static final int bonus_coef_1_2 = 2131362182;
    public static final int bonus_coef_2_0 = 2131362183;
    public static final int bonus_coef_2_1 = 2131362184;
    public static final int bonus_coef_2_2 = 2131362185;
    public static final int bonus_coef_3_0 = 2131362186;
    public static final int bonus_coef_3_1 = 2131362187;
    public static final int bonus_coef_3_2 = 2131362188;
    public static final int bonus_coef_4_0 = 2131362189;
    public static final int bonus_coef_4_1 = 2131362190;
    public static final int bonus_coef_4_2 = 2131362191;
    /**
     * This grid follows straight after the coef grid. bonus_coin_r_c equals 2131362192 + r * 3 +
     * c, so 4_2 is 2131362206.
     */
    public static final int bonus_coin_0_0 = 2131362192;
    public static final int bonus_coin_0_1 = 2131362193;
    public static final int bonus_coin_0_2 = 2131362194;
    public static final int bonus_coin_1_0 = 2131362195;
    public static final int bonus_coin_1_1 = 2131362196;
    public static final int bonus_coin_1_2 = 2131362197;
    public static final int bonus_coin_2_0 = 2131362198;
    public static final int bonus_coin_2_1 = 2131362199;
    public static final int bonus_coin_2_2 = 2131362200;
    public static final int bonus_coin_3_0 = 2131362201;
    public static final int bonus_coin_3_1 = 2131362202;
    public static final int bonus_coin_3_2 = 2131362203;
    public static final int bonus_coin_4_0 = 2131362204;
    public static final int bonus_coin_4_1 = 2131362205;
    public static final int bonus_coin_4_2 = 2131362206;
    public static final int bonus_count;
    public static final int bonus_delete;
    /**
     * bonus_frame_r_c equals 2131362209 + r * 3 + c, so 0_0 is 2131362209 and 4_2 is 2131362223.
     * The base is stated from the values shown on these lines and does not follow on directly from
     * the coin grid's last value, 2131362206.
     */
    public static final int bonus_frame_0_0 = 2131362209;
    public static final int bonus_frame_0_1 = 2131362210;
    public static final int bonus_frame_0_2 = 2131362211;
    public static final int bonus_frame_1_0 = 2131362212;
    public static final int bonus_frame_1_1 = 2131362213;
    public static final int bonus_frame_1_2 = 2131362214;
    public static final int bonus_frame_2_0 = 2131362215;
    public static final int bonus_frame_2_1 = 2131362216;
    public static final int bonus_frame_2_2 = 2131362217;
    public static final int bonus_frame_3_0 = 2131362218;
    public static final int bonus_frame_3_1 = 2131362219;
    public static final int bonus_frame_3_2 = 2131362220;
    public static final int bonus_frame_4_0 = 2131362221;
    public static final int bonus_frame_4_1 = 2131362222;
    public static final int bonus_frame_4_2 = 2131362223;
    public static final int bonus_game_image;
    public static final int bonus_image;
    public static final int bonus_plt = 2131362226;
    public static final int bonus_progress_bar;
    public static final int bonus_result_dialog = 2131362228;
    public static final int bonus_screen = 2131362229;
    public static final int bonus_start = 2131362230;
    public static final int bonus_status = 2131362231;
    public static final int bonus_subtitle;
    public static final int bonus_text = 2131362233;
    public static final int bonus_title;
    public static final int bonus_toolbar = 2131362235;
    public static final int bonus_view = 2131362236;
    public static final int bonus_wallet_balance;
    public static final int bonus_wallet_click;
    public static final int bonus_wallet_id;
    public static final int bonus_wallet_name;
    public static final int bonuses;
    public static final int bonuses_icon = 2131362242;
    public static final int bonuses_title;
    public static final int bonuses_toolbar = 2131362244;
    public static final int book_of_ra_slot = 2131362245;
    public static final int book_of_ra_win_lines = 2131362246;
    public static final int border = 2131362247;
    public static final int bot = 2131362248;
    public static final int botTakeCards = 2131362249;
    public static final int bot_field = 2131362250;
    public static final int bot_lock = 2131362251;
    public static final int bot_name_lock = 2131362252;
    public static final int bot_table_name = 2131362253;
    public static final int bottleCoefView = 2131362254;
    public static final int bottleCrashCoefView = 2131362255;
    public static final int bottom = 2131362256;
    public static final int bottomAnimationLayout = 2131362257;
    public static final int bottomBorder = 2131362258;
    /**
     * bottomDealerCircle1 to bottomDealerCircle5 are consecutive, so bottomDealerCircleN equals
     * 2131362258 + N. For N = 0 that is bottomBorder's value, so a loop over N has to start at 1.
     */
    public static final int bottomDealerCircle1 = 2131362259;
    public static final int bottomDealerCircle2 = 2131362260;
    public static final int bottomDealerCircle3 = 2131362261;
    public static final int bottomDealerCircle4 = 2131362262;
    public static final int bottomDealerCircle5 = 2131362263;
    public static final int bottomDealerField = 2131362264;
    public static final int bottomImage = 2131362265;
}
