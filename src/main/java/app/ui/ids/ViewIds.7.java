package app.ui.ids;

// Resource ids of views.
public final class ViewIds {
    /**
     * Each value is one more than the one above it, counting every declared name in order. So
     * settings_text at 2131364784 and tvCombinationName at 2131365297 span 514 names in 513 steps.
     * A name with no value written here still takes its step: settings_view is 2131364785 and
     * seven_check_box is 2131364787.
     */
    public static final int settings_text = 2131364784;

    public static final int settings_view = 2131364785;

    public static final int seven_button;

    public static final int seven_check_box = 2131364787;

    public static final int seven_win_line = 2131364788;

    public static final int seven_win_line_color = 2131364789;

    public static final int shadow;

    /**
     * shadow1 to shadow3 are 2131364791 to 2131364793. The unsuffixed shadow above them is a
     * separate field and is not part of this run.
     */
    public static final int shadow1 = 2131364791;

    public static final int shadow2 = 2131364792;

    public static final int shadow3 = 2131364793;

    /**
     * shape_1 to shape_3 run 2131364794 to 2131364796, so shape_n equals shape_1 + n − 1.
     */
    public static final int shape_1 = 2131364794;

    public static final int shape_2 = 2131364795;

    public static final int shape_3 = 2131364796;

    public static final int sharedValueSet = 2131364797;

    public static final int sharedValueUnset = 2131364798;

    /**
     * The nine keys form an unbroken run from 2131364799 to 2131364807, so key n equals
     * sherlock_secret_key_1 + n − 1. For example, sherlock_secret_key_5 is 2131364799 + 4 =
     * 2131364803.
     */
    public static final int sherlock_secret_key_1 = 2131364799;

    public static final int sherlock_secret_key_2 = 2131364800;

    public static final int sherlock_secret_key_3 = 2131364801;

    public static final int sherlock_secret_key_4 = 2131364802;

    public static final int sherlock_secret_key_5 = 2131364803;

    public static final int sherlock_secret_key_6 = 2131364804;

    public static final int sherlock_secret_key_7 = 2131364805;

    public static final int sherlock_secret_key_8 = 2131364806;

    public static final int sherlock_secret_key_9 = 2131364807;

    public static final int shimmer_view;

    public static final int ships_holder = 2131364809;

    public static final int shortcut = 2131364810;

    public static final int showCustom = 2131364811;

    public static final int showHome = 2131364812;

    public static final int showTitle = 2131364813;

    public static final int show_all_prises;

    public static final int show_card = 2131364815;

    public static final int show_end_game_message = 2131364816;

    public static final int show_only_test_banner;

    public static final int show_settings_button = 2131364818;

    public static final int showcase_divider = 2131364819;

    public static final int showcase_recycler_view = 2131364820;

    public static final int showcase_title_content = 2131364821;

    public static final int showcase_title_view = 2131364822;

    public static final int signal;

    public static final int simple = 2131364824;

    public static final int sin = 2131364825;

    public static final int sip_keyboard;

    public static final int siteButton;

    public static final int six_button;

    public static final int six_win_line = 2131364829;

    public static final int six_win_line_color = 2131364830;

    public static final int skip = 2131364831;

    public static final int skipCollapsed = 2131364832;

    public static final int skipped = 2131364833;

    public static final int skullView = 2131364834;

    public static final int slide = 2131364835;

    public static final int slide_view;

    public static final int slot_image = 2131364837;

    public static final int slot_view = 2131364838;

    public static final int slots = 2131364839;

    public static final int slots_burning_hot = 2131364840;

    public static final int slots_constraint = 2131364841;

    public static final int slots_container = 2131364842;

    public static final int slots_frame = 2131364843;

    public static final int slots_frame_bottom = 2131364844;

    public static final int slots_frame_end = 2131364845;

    public static final int slots_frame_start = 2131364846;

    public static final int slots_frame_top = 2131364847;

    public static final int slots_item;

    public static final int slots_item_image;

    public static final int slots_item_title;

    public static final int slots_pandora_slots = 2131364851;

    public static final int slots_western_slot = 2131364852;

    public static final int small_bet_button = 2131364853;

    public static final int small_bet_value = 2131364854;

    public static final int sms_code;

    public static final int sms_code_input;

    public static final int sms_code_number;

    public static final int sms_hint = 2131364858;

    public static final int snackContainer = 2131364859;

    public static final int snackbar_action = 2131364860;

    public static final int snackbar_text = 2131364861;

    public static final int snap = 2131364862;

    public static final int snapMargins = 2131364863;

    public static final int social;

    public static final int social_block = 2131364865;

    public static final int social_layout;

    public static final int social_view;

    public static final int software = 2131364868;

    public static final int solitaire_bet = 2131364869;

    public static final int solitaire_button_auto_finish = 2131364870;

    public static final int solitaire_button_auto_house = 2131364871;

    public static final int solitaire_button_capitulate = 2131364872;

    public static final int solitaire_buttons = 2131364873;

    public static final int solitaire_piles = 2131364874;

    public static final int solitaire_start_text = 2131364875;

    public static final int solitaire_text_moves = 2131364876;

    public static final int south = 2131364877;

    public static final int spGame = 2131364878;

    public static final int spaceAfterLogos = 2131364879;

    public static final int space_around = 2131364880;

    public static final int space_between = 2131364881;

    public static final int space_evenly = 2131364882;

    public static final int space_view = 2131364883;

    public static final int spacer = 2131364884;

    public static final int spades = 2131364885;

    public static final int spadesOrClubs = 2131364886;

    public static final int spadesOrDiamonds = 2131364887;

    public static final int special_effects_controller_view_tag = 2131364888;

    public static final int speed_state = 2131364889;

    public static final int spinButton = 2131364890;

    /**
     * Character order puts spin_5 after spin_25, so the values do not rise with the number in the
     * name. spin_10 is 2131364891, spin_25 is 2131364892, spin_5 is 2131364893 and spin_50 is
     * 2131364894. Code that maps a spin count to an id has to name each field rather than compute
     * it.
     */
    public static final int spin_10 = 2131364891;

    public static final int spin_25 = 2131364892;

    public static final int spin_5 = 2131364893;

    public static final int spin_50 = 2131364894;

    public static final int spin_and_win_bet_view = 2131364895;

    public static final int spin_and_win_btn_image = 2131364896;

    public static final int spin_and_win_close = 2131364897;

    public static final int spin_and_win_screen = 2131364898;

    public static final int spin_button_choice_view = 2131364899;

    public static final int spin_endless = 2131364900;

    public static final int spin_wheel = 2131364901;

    public static final int spin_wheel_cover = 2131364902;

    public static final int spin_wheel_view = 2131364903;

    public static final int spinner = 2131364904;

    public static final int spinner_container = 2131364905;

    public static final int spinner_game = 2131364906;

    public static final int spins = 2131364907;

    /**
     * splashLayout (2131364908) and splash_layout (2131364910) are separate fields with different
     * values. The same holds for startScreen and start_screen, subGames and sub_games, and
     * teamTwoLogoTwo and team_two_logo_two. Writing the other spelling still compiles but yields a
     * different id.
     */
    public static final int splashLayout = 2131364908;

    public static final int splash_container;

    public static final int splash_layout = 2131364910;

    public static final int splash_logo;

    public static final int splash_screen_view = 2131364912;

    public static final int spline = 2131364913;

    public static final int split_action_bar = 2131364914;

    public static final int sport_title = 2131364915;

    public static final int spread = 2131364916;

    public static final int spread_inside = 2131364917;

    public static final int spring = 2131364918;

    public static final int square = 2131364919;

    public static final int src_atop = 2131364920;

    public static final int src_in = 2131364921;

    public static final int src_over = 2131364922;

    public static final int standard = 2131364923;

    /**
     * star_1 to star_5 are unbroken, so star_n equals star_1 + n − 1. For example, star_5 is
     * 2131364924 + 4 = 2131364928.
     */
    public static final int star_1 = 2131364924;

    public static final int star_2 = 2131364925;

    public static final int star_3 = 2131364926;

    public static final int star_4 = 2131364927;

    public static final int star_5 = 2131364928;

    public static final int star_button;

    public static final int stars;

    public static final int start = 2131364931;

    public static final int startAnimationLayout = 2131364932;

    public static final int startZenviTraBtn = 2131364933;

    public static final int startDealerField = 2131364934;

    public static final int startHorizontal = 2131364935;

    public static final int startPlaceholder = 2131364936;

    public static final int startScreen = 2131364937;

    public static final int startSkullIv = 2131364938;

    public static final int startToEnd = 2131364939;

    public static final int startUserField = 2131364940;

    public static final int startVertical = 2131364941;

    public static final int start_description = 2131364942;

    public static final int start_dialog = 2131364943;

    public static final int start_game;

    public static final int start_guideline = 2131364945;

    public static final int start_guideline_coef = 2131364946;

    public static final int start_guideline_products_field = 2131364947;

    public static final int start_image = 2131364948;

    public static final int start_mute;

    public static final int start_screen = 2131364950;

    public static final int start_speaker;

    public static final int start_text = 2131364952;

    public static final int state_icon;

    public static final int staticLayout = 2131364954;

    public static final int staticPostLayout = 2131364955;

    public static final int statistic_error = 2131364956;

    public static final int statistic_game_preview = 2131364957;

    public static final int statistic_head_2_head = 2131364958;

    public static final int statistic_item = 2131364959;

    public static final int statistic_lineups = 2131364960;

    public static final int statistic_rating_table = 2131364961;

    public static final int statistic_results = 2131364962;

    public static final int statistic_stage_games = 2131364963;

    public static final int statistic_stage_net = 2131364964;

    public static final int statistic_stage_table = 2131364965;

    public static final int statistic_statistic = 2131364966;

    public static final int statistic_text_broadcast = 2131364967;

    public static final int statistic_toolbar = 2131364968;

    public static final int statistic_web_statistic = 2131364969;

    public static final int stats_text = 2131364970;

    public static final int status = 2131364971;

    public static final int statusContainer = 2131364972;

    public static final int status_view_image;

    public static final int step_1;

    public static final int stick;

    public static final int stock_game_title;

    public static final int stocks_tab_layout = 2131364977;

    public static final int stone = 2131364978;

    public static final int stop = 2131364979;

    public static final int stop_button = 2131364980;

    public static final int stop_conditions = 2131364981;

    public static final int stop_game_button = 2131364982;

    public static final int strawberry = 2131364983;

    public static final int stretch = 2131364984;

    public static final int stroke = 2131364985;

    public static final int subGames = 2131364986;

    public static final int subGamesRv = 2131364987;

    public static final int sub_action_button = 2131364988;

    public static final int sub_counter_view = 2131364989;

    public static final int sub_games = 2131364990;

    public static final int sub_title;

    public static final int submarine = 2131364992;

    /**
     * The bare name sorts first, so submarine_n equals submarine + n. For example, submarine_1 is
     * 2131364992 + 1 = 2131364993 and submarine_4 is 2131364996.
     */
    public static final int submarine_1 = 2131364993;

    public static final int submarine_2 = 2131364994;

    public static final int submarine_3 = 2131364995;

    public static final int submarine_4 = 2131364996;

    public static final int submenuarrow = 2131364997;

    public static final int submit_area = 2131364998;

    public static final int subtitle = 2131364999;

    public static final int subtitle_game = 2131365000;

    public static final int sum = 2131365001;

    public static final int sumBet = 2131365002;

    public static final int sumMessage = 2131365003;

    public static final int sum_balance;

    public static final int sum_edit_text;

    public static final int sum_points;

    public static final int sum_text_layout;

    public static final int sumsContainer = 2131365008;

    public static final int sumsScrollView = 2131365009;

    public static final int privelio_chat_toolbar;

    public static final int privelio_toolbar = 2131365011;

    public static final int supportScrollUp = 2131365012;

    public static final int support_btn;

    public static final int support_container;

    public static final int support_frame = 2131365015;

    public static final int support_icon = 2131365016;

    public static final int support_subtitle = 2131365017;

    public static final int support_text;

    public static final int support_title = 2131365019;

    public static final int surrender_button = 2131365020;

    public static final int surrender_war_button = 2131365021;

    public static final int swampLandGameField = 2131365022;

    public static final int swipeBack = 2131365023;

    public static final int swipeRefreshView;

    public static final int swipe_refresh_view;

    public static final int switchWidget = 2131365026;

    public static final int t1 = 2131365027;

    public static final int t2 = 2131365028;

    public static final int t3 = 2131365029;

    public static final int tabIcon = 2131365030;

    public static final int tabLayout = 2131365031;

    public static final int tabMode = 2131365032;

    public static final int tabName = 2131365033;

    public static final int tab_layout;

    public static final int table = 2131365035;

    public static final int table_header = 2131365036;

    public static final int tabs;

    public static final int tag_accessibility_actions = 2131365038;

    public static final int tag_accessibility_clickable_spans = 2131365039;

    public static final int tag_accessibility_heading = 2131365040;

    public static final int tag_accessibility_pane_title = 2131365041;

    public static final int tag_current_offset = 2131365042;

    public static final int tag_id = 2131365043;

    public static final int tag_object = 2131365044;

    public static final int tag_on_apply_window_listener = 2131365045;

    public static final int tag_on_receive_content_listener = 2131365046;

    public static final int tag_on_receive_content_mime_types = 2131365047;

    public static final int tag_player = 2131365048;

    public static final int tag_position = 2131365049;

    public static final int tag_screen_reader_focusable = 2131365050;

    public static final int tag_state_description = 2131365051;

    public static final int tag_team = 2131365052;

    public static final int tag_transition_group = 2131365053;

    public static final int tag_unhandled_key_event_manager = 2131365054;

    public static final int tag_unhandled_key_listeners = 2131365055;

    public static final int tag_window_insets_animation_callback = 2131365056;

    public static final int take = 2131365057;

    public static final int take_part = 2131365058;

    public static final int tankAnimation = 2131365059;

    public static final int tankBackground = 2131365060;

    public static final int tankImage = 2131365061;

    public static final int teamTwoLogoTwo = 2131365062;

    public static final int team_first_logo = 2131365063;

    public static final int team_first_logo_first = 2131365064;

    public static final int team_first_logo_one = 2131365065;

    public static final int team_first_logo_second = 2131365066;

    public static final int team_first_logo_two = 2131365067;

    public static final int team_first_name = 2131365068;

    public static final int team_name = 2131365069;

    public static final int team_second_logo = 2131365070;

    public static final int team_second_logo_first = 2131365071;

    public static final int team_second_logo_second = 2131365072;

    public static final int team_second_name = 2131365073;

    public static final int team_two_logo_one = 2131365074;

    public static final int team_two_logo_two = 2131365075;

    public static final int teamsBarrier = 2131365076;

    public static final int tel_code;

    public static final int terminate_session = 2131365078;

    public static final int terminate_session_description = 2131365079;

    public static final int test_checkbox_android_button_tint = 2131365080;

    public static final int test_checkbox_app_button_tint = 2131365081;

    public static final int test_radiobutton_android_button_tint = 2131365082;

    public static final int test_radiobutton_app_button_tint = 2131365083;

    public static final int test_server_switch;

    public static final int text;

    public static final int text1 = 2131365086;

    public static final int text2 = 2131365087;

    public static final int textAlignCenter = 2131365088;

    public static final int textAlignLeft = 2131365089;

    public static final int textAlignRight = 2131365090;

    public static final int textEnd = 2131365091;

    public static final int textSpacerNoButtons = 2131365092;

    public static final int textSpacerNoTitle = 2131365093;

    public static final int textStart = 2131365094;

    public static final int textTop = 2131365095;

    /**
     * There is no textView3 here. textView, textView2 and textView4 are 2131365096, 2131365097 and
     * 2131365098, so textView4 is textView2 + 1, not + 2. Arithmetic on the name's digit would
     * land on textView_for_timer.
     */
    public static final int textView = 2131365096;

    public static final int textView2 = 2131365097;

    public static final int textView4 = 2131365098;

    public static final int textView_for_timer = 2131365099;

    public static final int textWin = 2131365100;

    public static final int text_activation = 2131365101;

    public static final int text_bet = 2131365102;

    public static final int text_choose_providers;

    public static final int text_counter = 2131365104;

    public static final int text_date_view;

    public static final int text_end = 2131365106;

    public static final int text_info = 2131365107;

    public static final int text_input_end_icon = 2131365108;

    public static final int text_input_error_icon = 2131365109;

    public static final int text_input_start_icon = 2131365110;

    public static final int text_message;

    public static final int text_prize_name = 2131365112;

    public static final int text_simply;

    public static final int text_start = 2131365114;

    public static final int text_title = 2131365115;

    public static final int text_transfer_activation = 2131365116;

    public static final int text_view;

    public static final int text_view_id;

    public static final int text_view_linked = 2131365119;

    public static final int textinput_counter = 2131365120;

    public static final int textinput_error = 2131365121;

    public static final int textinput_helper_text = 2131365122;

    public static final int textinput_placeholder = 2131365123;

    public static final int textinput_prefix_text = 2131365124;

    public static final int textinput_suffix_text = 2131365125;

    public static final int tfa_code;

    public static final int tfa_description = 2131365127;

    public static final int the_battle_begins = 2131365128;

    public static final int third_action_button = 2131365129;

    public static final int third_circles_top = 2131365130;

    public static final int third_element = 2131365131;

    public static final int third_line_convex_puzzle_horizontal_top = 2131365132;

    public static final int third_puzzle_end_line_vertical = 2131365133;

    public static final int third_puzzle_end_second_line_vertical = 2131365134;

    public static final int third_puzzle_start_line_vertical = 2131365135;

    public static final int third_puzzle_start_second_line_vertical = 2131365136;

    public static final int three_button;

    public static final int three_win_line = 2131365138;

    public static final int three_win_line_circle = 2131365139;

    public static final int three_win_line_color = 2131365140;

    public static final int ticket;

    public static final int ticketIv = 2131365142;

    public static final int ticket_confirm_view;

    public static final int ticket_number;

    public static final int tie_checkbox = 2131365145;

    public static final int tie_text_view = 2131365146;

    public static final int til_bet = 2131365147;

    public static final int time;

    public static final int time_image = 2131365149;

    public static final int time_view;

    public static final int timer;

    public static final int timerLabel = 2131365152;

    public static final int timerLuckyWheel = 2131365153;

    public static final int timerView = 2131365154;

    public static final int timer_last = 2131365155;

    public static final int timer_text;

    public static final int timer_tournament;

    public static final int title;

    /**
     * title1 to title3 are 2131365159 to 2131365161. The unsuffixed title above them is a separate
     * field.
     */
    public static final int title1 = 2131365159;

    public static final int title2 = 2131365160;

    public static final int title3 = 2131365161;

    public static final int titleDividerNoCustom = 2131365162;

    public static final int titleTextView = 2131365163;

    public static final int titleTv = 2131365164;

    public static final int titleView;

    public static final int title_balance;

    public static final int title_ban_email_auth = 2131365167;

    public static final int title_bet = 2131365168;

    public static final int title_category;

    public static final int title_category_container;

    public static final int title_game;

    public static final int title_logo = 2131365172;

    public static final int title_result_container = 2131365173;

    public static final int title_result_product;

    public static final int title_template = 2131365175;

    public static final int title_text_view = 2131365176;

    public static final int title_view;

    public static final int tlNewsTabLayout;

    public static final int tl_bottom_sheet = 2131365179;

    public static final int tl_tips = 2131365180;

    public static final int to_continue = 2131365181;

    public static final int to_raise = 2131365182;

    public static final int toggle = 2131365183;

    public static final int toolbar;

    public static final int toolbarContainer = 2131365185;

    public static final int toolbarNews = 2131365186;

    public static final int toolbar_account = 2131365187;

    public static final int toolbar_add_wallet;

    public static final int toolbar_bingo;

    public static final int toolbar_bingo_games;

    public static final int toolbar_bonus;

    public static final int toolbar_callback;

    public static final int toolbar_casino;

    public static final int toolbar_casino_filter;

    public static final int toolbar_casino_products;

    public static final int toolbar_casino_result_filter;

    public static final int toolbar_casino_search_result;

    public static final int toolbar_container = 2131365198;

    public static final int toolbar_content_layout = 2131365199;

    public static final int toolbar_daily_quest;

    public static final int toolbar_daily_tournament;

    public static final int toolbar_daily_tournament_winner;

    public static final int toolbar_favorite;

    public static final int toolbar_filter_by_product;

    public static final int toolbar_filter_pay_bonus_history;

    public static final int toolbar_game_category;

    public static final int toolbar_game_main;

    public static final int toolbar_games_cashback;

    public static final int toolbar_gift_and_bonuses;

    public static final int toolbar_home;

    public static final int toolbar_jackpot;

    public static final int toolbar_login;

    public static final int toolbar_logo;

    public static final int toolbar_lottery;

    public static final int toolbar_lottery_winners;

    public static final int toolbar_main_stocks;

    public static final int toolbar_messages;

    public static final int toolbar_navigation_stocks;

    public static final int toolbar_new = 2131365219;

    public static final int toolbar_news;

    public static final int toolbar_office_support;

    public static final int toolbar_profile;

    public static final int toolbar_profile_edit;

    public static final int toolbar_registration;

    public static final int toolbar_rules;

    public static final int toolbar_security;

    public static final int toolbar_security_section;

    public static final int toolbar_settings;

    public static final int toolbar_social;

    public static final int toolbar_spinner = 2131365230;

    public static final int toolbar_support_faq;

    public static final int toolbar_test_section;

    public static final int toolbar_title;

    public static final int toolbar_transaction_history;

    public static final int toolbar_wallet;

    public static final int tools = 2131365236;

    public static final int top = 2131365237;

    public static final int topAnimationLayout = 2131365238;

    /**
     * The four dealer circles run 2131365239 to 2131365242, and topDealerField follows at
     * 2131365243. The user circles further down number five, from 2131365250 to 2131365254. A loop
     * that gave both sets the user bound would step from topDealerCircle4 onto topDealerField.
     */
    public static final int topDealerCircle1 = 2131365239;

    public static final int topDealerCircle2 = 2131365240;

    public static final int topDealerCircle3 = 2131365241;

    public static final int topDealerCircle4 = 2131365242;

    public static final int topDealerField = 2131365243;

    public static final int topImage = 2131365244;

    public static final int topIv = 2131365245;

    public static final int topLine = 2131365246;

    public static final int topNumber = 2131365247;

    public static final int topPanel = 2131365248;

    public static final int topRecycler = 2131365249;

    public static final int topUserCircle1 = 2131365250;

    public static final int topUserCircle2 = 2131365251;

    public static final int topUserCircle3 = 2131365252;

    public static final int topUserCircle4 = 2131365253;

    public static final int topUserCircle5 = 2131365254;

    public static final int topUserField = 2131365255;

    public static final int top_coeff_products = 2131365256;

    public static final int top_container = 2131365257;

    public static final int top_first_coeff_guideline = 2131365258;

    public static final int top_guideline = 2131365259;

    public static final int top_guideline_products_field = 2131365260;

    public static final int top_horizontal_guideline = 2131365261;

    public static final int top_image_background = 2131365262;

    public static final int top_line_4 = 2131365263;

    public static final int top_poker_field = 2131365264;

    public static final int top_to_bottom = 2131365265;

    public static final int top_view = 2131365266;

    public static final int total_first = 2131365267;

    public static final int total_second = 2131365268;

    public static final int totemIv = 2131365269;

    public static final int touch_outside = 2131365270;

    public static final int track_arrow = 2131365271;

    public static final int transaction_container;

    public static final int transaction_title = 2131365273;

    public static final int transactions;

    public static final int transitionToEnd = 2131365275;

    public static final int transitionToStart = 2131365276;

    public static final int transition_current_scene = 2131365277;

    public static final int transition_layout_save = 2131365278;

    public static final int transition_position = 2131365279;

    public static final int transition_scene_layoutid_cache = 2131365280;

    public static final int transition_transform = 2131365281;

    public static final int treasureIv = 2131365282;

    public static final int triangle = 2131365283;

    public static final int tvBalance = 2131365284;

    public static final int tvBanTime;

    public static final int tvBetTitle = 2131365286;

    public static final int tvBonus = 2131365287;

    public static final int tvBot = 2131365288;

    public static final int tvBotPoints = 2131365289;

    public static final int tvBottomRate = 2131365290;

    public static final int tvCardOpened = 2131365291;

    public static final int tvChooseFirstStageTitle = 2131365292;

    public static final int tvCoeff = 2131365293;

    public static final int tvCoefficient = 2131365294;

    public static final int tvCollapsingSubtitle = 2131365295;

    public static final int tvCollapsingTitle = 2131365296;

    /**
     * This is the highest value here. It leaves 2147483647 − 2131365297 = 16118350 steps before an
     * int would pass Integer.MAX_VALUE and wrap to a negative number.
     */
    public static final int tvCombinationName = 2131365297;
}
