/*
 * Holds integer view identifiers as public static final int fields of one class that cannot be
 * instantiated. Most fields take their value in the declaration. Hundreds of others are blank
 * finals, and the static initializer at the end sets them once, when the class is first
 * initialized. In most runs the values climb by one as the names sort by character code: uppercase
 * names come before lowercase ones, and numbered suffixes follow string order rather than numeric
 * order. Fields with a constant initializer are compile-time constants that javac inlines into
 * callers and that can label switch cases; the blank ones are read at run time and cannot label
 * cases.
 */
package app.ui.ids;

/**
 * The class is final and its constructor is private, so it can be neither subclassed nor
 * instantiated; callers only read ViewIds.NAME. ALT is the first declared field at 2131361792 and
 * zxing_viewfinder_view the last at 2131365780, a span of 3989 values. A constant-initialized
 * value is copied into every class that reads it at compile time, so changing one here takes
 * effect in those classes only after they are recompiled.
 */
public final class ViewIds {
    /**
     * The uppercase names open the list because uppercase letters sort below lowercase ones: 'A'
     * is 65 and 'a' is 97. ALT at 2131361792 therefore comes before above_1, and TOP_START
     * (2131361805) is directly followed by above_1 (2131361806).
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
     * above_1 to above_4 are consecutive, so above_N equals 2131361805 + N. For example, above_3
     * is 2131361805 + 3 = 2131361808.
     */
    public static final int above_1 = 2131361806;
    public static final int above_2 = 2131361807;
    public static final int above_3 = 2131361808;
    public static final int above_4 = 2131361809;
    public static final int accelerate = 2131361810;
    public static final int accessibility_action_clickable_span = 2131361811;
    /**
     * The accessibility_custom_action suffixes follow string order, not number order: _0, _1, then
     * _10 to _19, then _2, _20 to _29, then _3, _30, _31, and last _4 to _9. A value therefore
     * cannot be found by adding the suffix to _0 (2131361812). _9 is 2131361843, thirty-one above
     * _0 rather than nine.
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
     * _2 comes after _19 (2131361823) because the character '2' sorts after every name that starts
     * "_1". Its value, 2131361824, is eleven above _1 (2131361813), not one.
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
    /**
     * _30 and _31 sit between _3 (2131361835) and _4 (2131361838), at 2131361836 and 2131361837. A
     * name sorts directly after the shorter name it extends.
     */
    public static final int accessibility_custom_action_30 = 2131361836;
    public static final int accessibility_custom_action_31 = 2131361837;
    public static final int accessibility_custom_action_4 = 2131361838;
    public static final int accessibility_custom_action_5 = 2131361839;
    public static final int accessibility_custom_action_6 = 2131361840;
    public static final int accessibility_custom_action_7 = 2131361841;
    public static final int accessibility_custom_action_8 = 2131361842;
    public static final int accessibility_custom_action_9 = 2131361843;
    /**
     * accountNameTv, accountSpinner and account_filter differ at their eighth character: 'N' (78),
     * 'S' (83) and '_' (95). That gives them 2131361844, 2131361845 and 2131361846, and the static
     * block supplies the third.
     */
    public static final int accountNameTv = 2131361844;
    public static final int accountSpinner = 2131361845;
    /**
     * A blank final, assigned 2131361846 in the static block, one above accountSpinner. Without a
     * constant initializer it is not a constant variable: it cannot be used as a switch case
     * label, and other classes read the field when they run instead of copying the number in when
     * they compile.
     */
    public static final int account_filter;
    /**
     * The static block sets it to 2131361847. Its _image and _title siblings follow at 2131361848
     * and 2131361849, so the three differ from one another by one and two.
     */
    public static final int account_games_item;
    public static final int account_games_item_image;
    public static final int account_games_item_title;
    /**
     * A blank final set to 2131361850 in the static block, between account_games_item_title
     * (2131361849) and account_item (2131361851).
     */
    public static final int account_id;
    /**
     * The static block sets account_item to 2131361851, account_item_image to 2131361852 and
     * account_item_title to 2131361853.
     */
    public static final int account_item;
    public static final int account_item_image;
    public static final int account_item_title;
    /**
     * Assigned 2131361854 in the static block; being blank it cannot label a switch case, unlike
     * its constant neighbour account_unauthorized_label.
     */
    public static final int account_profile_card;
    /**
     * The static block sets it to 2131361855.
     */
    public static final int account_recycler_view;
    /**
     * The static block sets it to 2131361856. "banner_view" here and "banner" in the next name
     * differ from "unauthorized" at their seventh character, 'h' against 'o', so this one sorts
     * first.
     */
    public static final int account_unauth_banner_view;
    /**
     * The static block sets it to 2131361857, one below account_unauthorized_label (2131361858),
     * which is constant-initialized. Blank and constant fields share one numeric run, so a new
     * value cannot be added between them without moving the others.
     */
    public static final int account_unauthorized_banner;
    public static final int account_unauthorized_label = 2131361858;
    /**
     * Assigned 2131361859 in the static block. It closes the account_ run from 2131361846 to
     * 2131361859; only 2131361858 in that range belongs to a constant-initialized field.
     */
    public static final int account_unauthorized_message;
    /**
     * 's' (115) sorts after '_' (95), so accountsRv (2131361860) follows every name that starts
     * "account_".
     */
    public static final int accountsRv = 2131361860;
    public static final int action = 2131361861;
    public static final int actionButton = 2131361862;
    public static final int actionDown = 2131361863;
    public static final int actionDownUp = 2131361864;
    /**
     * A blank final; the static block sets 2131361865, between actionDownUp (2131361864) and
     * actionLabel (2131361866). A switch over view ids can use actionLabel as a case label but not
     * actionIcon.
     */
    public static final int actionIcon;
    public static final int actionLabel = 2131361866;
    public static final int actionUp = 2131361867;
    public static final int action_account = 2131361868;
    /**
     * The static block sets it to 2131361869, one below action_bar (2131361870).
     */
    public static final int action_balance;
    /**
     * action_bar (2131361870) comes before action_bar_activity_content and the other action_bar_
     * names, up to action_bar_title (2131361876), because a name sorts before any longer name that
     * starts with it.
     */
    public static final int action_bar = 2131361870;
    public static final int action_bar_activity_content = 2131361871;
    public static final int action_bar_container = 2131361872;
    public static final int action_bar_root = 2131361873;
    public static final int action_bar_spinner = 2131361874;
    public static final int action_bar_subtitle = 2131361875;
    public static final int action_bar_title = 2131361876;
    /**
     * The static block sets it to 2131361877, right after action_bar_title.
     */
    public static final int action_button;
    public static final int action_cashback = 2131361878;
    public static final int action_clear = 2131361879;
    public static final int action_container = 2131361880;
    public static final int action_context_bar = 2131361881;
    public static final int action_delete_coupon = 2131361882;
    public static final int action_divider = 2131361883;
    public static final int action_edit_profile = 2131361884;
    public static final int action_favourites = 2131361885;
    /**
     * The static block sets it to 2131361886, between action_favourites (2131361885) and
     * action_game (2131361887).
     */
    public static final int action_filter;
    public static final int action_game = 2131361887;
    public static final int action_home = 2131361888;
    public static final int action_image = 2131361889;
    /**
     * The static block sets it to 2131361890.
     */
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
    /**
     * The static block sets it to 2131361904, between action_promo and action_search.
     */
    public static final int action_rules;
    public static final int action_search = 2131361905;
    /**
     * The static block sets it to 2131361906, so action_sort (2131361907) follows it.
     */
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
    /**
     * activate and the next two ids come from the static block: 2131361916, 2131361917 for
     * activation_close_view, and 2131361919 for activation_view. activation_message holds
     * 2131361918 as a constant in between.
     */
    public static final int activate;
    public static final int activation_close_view;
    public static final int activation_message = 2131361918;
    public static final int activation_view;
    /**
     * The static block sets active_balance to 2131361920, active_balance_currency_symbol to
     * 2131361921 and active_wallet_card to 2131361922.
     */
    public static final int active_balance;
    public static final int active_balance_currency_symbol;
    public static final int active_wallet_card;
    public static final int active_wallet_label = 2131361923;
    /**
     * The static block sets it to 2131361924, after active_wallet_label (2131361923).
     */
    public static final int active_wallet_title;
    public static final int activity_chooser_view_content = 2131361925;
    public static final int add = 2131361926;
    public static final int addIconIv = 2131361927;
    /**
     * The static block sets it to 2131361928.
     */
    public static final int add_games;
    public static final int add_image = 2131361929;
    /**
     * The static block sets add_or_remove_favorite to 2131361930 and add_shortcut to 2131361931.
     */
    public static final int add_or_remove_favorite;
    public static final int add_shortcut;
    public static final int add_text = 2131361932;
    /**
     * The static block sets add_wallet_button to 2131361933 and add_wallet_label to 2131361934.
     */
    public static final int add_wallet_button;
    public static final int add_wallet_label;
    public static final int added_to_coupon_fav = 2131361935;
    /**
     * The static block sets it to 2131361936. "add_" sorts before "addr" because '_' (95) is below
     * 'r' (114), which is why the add_ names come first.
     */
    public static final int address_of_registration;
    public static final int adjust_height = 2131361937;
    public static final int adjust_width = 2131361938;
    public static final int african_roulette_table = 2131361939;
    public static final int alertTitle = 2131361940;
    public static final int alert_back = 2131361941;
    public static final int alert_black_back = 2131361942;
    /**
     * The four alert_ blank finals get consecutive values in the static block: alert_description
     * 2131361943, alert_dialog_left_button 2131361944, alert_dialog_right_button 2131361945 and
     * alert_title 2131361946.
     */
    public static final int alert_description;
    public static final int alert_dialog_left_button;
    public static final int alert_dialog_right_button;
    public static final int alert_title;
    public static final int aligned = 2131361947;
    public static final int all = 2131361948;
    public static final int allStates = 2131361949;
    public static final int all_games = 2131361950;
    /**
     * The static block sets it to 2131361951. The names around it run all (2131361948), allStates,
     * all_games, all_time, all_time_title, all_view (2131361953), since 'S' (83) sorts below '_'
     * (95).
     */
    public static final int all_time;
    public static final int all_time_title = 2131361952;
    public static final int all_view = 2131361953;
    /**
     * The static block sets it to 2131361954.
     */
    public static final int allow_permissions_button;
    public static final int alternative_action_button = 2131361955;
    public static final int always = 2131361956;
    public static final int amountTv = 2131361957;
    public static final int androidx_window_activity_scope = 2131361958;
    /**
     * The anim_bonus_coef names form a grid with rows 1 to 5 and columns 1 to 3:
     * anim_bonus_coef_r_c = 2131361959 + 3(r-1) + (c-1). For example, anim_bonus_coef_4_2 =
     * 2131361959 + 9 + 1 = 2131361969.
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
     * The coin grid starts right after the coef grid: anim_bonus_coin_r_c = 2131361974 + 3(r-1) +
     * (c-1), so anim_bonus_coin_5_3 = 2131361974 + 12 + 2 = 2131361988.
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
     * The frame grid continues the same numbering: anim_bonus_frame_r_c = 2131361989 + 3(r-1) +
     * (c-1). anim_bonus_frame_5_3 = 2131361989 + 14 = 2131362003, the last value of the three
     * grids.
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
    public static final int animatedCard = 2131362010;
    public static final int animated_card = 2131362011;
    /**
     * A blank final; the static block sets 2131362012, after animated_card (2131362011).
     */
    public static final int answer;
    public static final int answer_container = 2131362013;
    /**
     * The static block sets it to 2131362014, after answer_container.
     */
    public static final int answer_layout;
    public static final int antiClockwise = 2131362015;
    public static final int anticipate = 2131362016;
    public static final int appBarLayout = 2131362017;
    public static final int appCompatImageView = 2131362018;
    public static final int app_activity_content_id = 2131362019;
    public static final int app_bar = 2131362020;
    /**
     * The static block sets it to 2131362021. app_bar (2131362020) precedes it because a name
     * sorts before any longer name that starts with it.
     */
    public static final int app_bar_layout;
    public static final int app_progress = 2131362022;
    public static final int apple_coeff_container = 2131362023;
    public static final int apply = 2131362024;
    /**
     * The static block sets it to 2131362025, one above apply (2131362024).
     */
    public static final int apply_button;
    public static final int arc = 2131362026;
    public static final int arrow = 2131362027;
    public static final int arrowExpand = 2131362028;
    public static final int arrow_bottom = 2131362029;
    /**
     * The static block sets it to 2131362030.
     */
    public static final int arrow_image;
    public static final int arrow_left = 2131362031;
    public static final int asConfigured = 2131362032;
    public static final int ascending = 2131362033;
    public static final int async = 2131362034;
    /**
     * The static block sets authButton to 2131362035, auth_device to 2131362036, auth_time to
     * 2131362037 and authorize_button to 2131362038. 'B' (66) sorts below '_' (95), so authButton
     * comes first.
     */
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
    /**
     * The static block sets back to 2131362050, one below backImageWheel (2131362051).
     */
    public static final int back;
    public static final int backImageWheel = 2131362051;
    public static final int backOverlapView = 2131362052;
    public static final int back_alert_image = 2131362053;
    public static final int back_end = 2131362054;
    /**
     * The static block sets back_image to 2131362055 and back_layout to 2131362056.
     */
    public static final int back_image;
    public static final int back_layout;
    public static final int back_overlap_view = 2131362057;
    public static final int back_room = 2131362058;
    public static final int back_start = 2131362059;
    public static final int back_tree = 2131362060;
    public static final int back_view = 2131362061;
    public static final int background = 2131362062;
    /**
     * The static block sets it to 2131362063, one below backgroundImageView (2131362064).
     */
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
    /**
     * The static block sets backspace to 2131362074 and balance to 2131362075. balance1
     * (2131362076) then follows, because '1' (49) is below 'T' (84) and '_' (95).
     */
    public static final int backspace;
    public static final int balance;
    public static final int balance1 = 2131362076;
    public static final int balanceTextView = 2131362077;
    /**
     * The static block sets balance_currency_symbol to 2131362078, balance_text_view to 2131362079
     * and balance_value to 2131362080.
     */
    public static final int balance_currency_symbol;
    public static final int balance_text_view;
    public static final int balance_value;
    public static final int balance_view = 2131362081;
    public static final int ball = 2131362082;
    /**
     * ball1 to ball3 are consecutive from 2131362083, so ballN equals 2131362082 + N, where
     * 2131362082 is ball.
     */
    public static final int ball1 = 2131362083;
    public static final int ball2 = 2131362084;
    public static final int ball3 = 2131362085;
    public static final int ballImage = 2131362086;
    public static final int banana_coeff_container = 2131362087;
    public static final int bangBackground = 2131362088;
    public static final int bangImage = 2131362089;
    public static final int bangLayer = 2131362090;
    /**
     * The static block sets it to 2131362091.
     */
    public static final int bank_account;
    public static final int banker_checkbox = 2131362092;
    public static final int banker_counter_view = 2131362093;
    public static final int banker_text_view = 2131362094;
    public static final int banner_login = 2131362095;
    public static final int banner_title = 2131362096;
    /**
     * The static block sets banners_list to 2131362097 and banners_recycler_view to 2131362098.
     */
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
    /**
     * The static block sets it to 2131362139.
     */
    public static final int bg;
    public static final int bingo_card = 2131362140;
    /**
     * The static block sets bingo_progress to 2131362141, bingo_timer to 2131362142 and birth_date
     * to 2131362143.
     */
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
     * bonus_1 to bonus_8 are consecutive, so bonus_N equals 2131362162 + N. bonus_8 is 2131362170.
     */
    public static final int bonus_1 = 2131362163;
    public static final int bonus_2 = 2131362164;
    public static final int bonus_3 = 2131362165;
    public static final int bonus_4 = 2131362166;
    public static final int bonus_5 = 2131362167;
    public static final int bonus_6 = 2131362168;
    public static final int bonus_7 = 2131362169;
    public static final int bonus_8 = 2131362170;
    /**
     * The static block sets it to 2131362171.
     */
    public static final int bonus_activate;
    public static final int bonus_animal = 2131362172;
    public static final int bonus_animals = 2131362173;
    /**
     * The static block sets it to 2131362174.
     */
    public static final int bonus_balance;
    public static final int bonus_button = 2131362175;
    public static final int bonus_card_view = 2131362176;
    /**
     * The bonus_coef grid has rows 0 to 4 and columns 0 to 2, numbered row by row: bonus_coef_r_c
     * = 2131362177 + 3r + c. For example, bonus_coef_3_1 = 2131362177 + 9 + 1 = 2131362187.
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
     * bonus_coin_r_c = 2131362192 + 3r + c, starting right after bonus_coef_4_2. For example,
     * bonus_coin_2_2 = 2131362192 + 6 + 2 = 2131362200.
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
    /**
     * bonus_count (2131362207) and bonus_delete (2131362208) are blank finals set in the static
     * block. Their values sit between the coin grid, which ends at 2131362206, and the frame grid,
     * which starts at 2131362209.
     */
    public static final int bonus_count;
    public static final int bonus_delete;
    /**
     * bonus_frame_r_c = 2131362209 + 3r + c, so bonus_frame_4_2 = 2131362209 + 14 = 2131362223.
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
    /**
     * The static block sets bonus_game_image to 2131362224 and bonus_image to 2131362225.
     */
    public static final int bonus_game_image;
    public static final int bonus_image;
    public static final int bonus_plt = 2131362226;
    /**
     * The static block sets it to 2131362227.
     */
    public static final int bonus_progress_bar;
    public static final int bonus_result_dialog = 2131362228;
    public static final int bonus_screen = 2131362229;
    public static final int bonus_start = 2131362230;
    public static final int bonus_status = 2131362231;
    /**
     * The static block sets it to 2131362232.
     */
    public static final int bonus_subtitle;
    public static final int bonus_text = 2131362233;
    /**
     * The static block sets it to 2131362234.
     */
    public static final int bonus_title;
    public static final int bonus_toolbar = 2131362235;
    public static final int bonus_view = 2131362236;
    /**
     * The four bonus_wallet_ blank finals take consecutive values in the static block: balance
     * 2131362237, click 2131362238, id 2131362239 and name 2131362240.
     */
    public static final int bonus_wallet_balance;
    public static final int bonus_wallet_click;
    public static final int bonus_wallet_id;
    public static final int bonus_wallet_name;
    /**
     * The static block sets bonuses to 2131362241 and bonuses_title to 2131362243. bonuses_icon
     * holds 2131362242 as a constant between them.
     */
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
     * bottomDealerCircle1 to 5 are consecutive, so bottomDealerCircleN equals 2131362258 + N.
     */
    public static final int bottomDealerCircle1 = 2131362259;
    public static final int bottomDealerCircle2 = 2131362260;
    public static final int bottomDealerCircle3 = 2131362261;
    public static final int bottomDealerCircle4 = 2131362262;
    public static final int bottomDealerCircle5 = 2131362263;
    public static final int bottomDealerField = 2131362264;
    public static final int bottomImage = 2131362265;

    public static final int bottomImageBackground = 2131362266;
    public static final int bottomIv = 2131362267;
    public static final int bottomLine = 2131362268;
    public static final int bottomNumber = 2131362269;
    public static final int bottomRecycler = 2131362270;
    /**
     * bottomUserCircleN equals 2131362269 + N for N from 2 to 5. bottomUserCircle5 is 2131362274.
     */
    public static final int bottomUserCircle2 = 2131362271;
    public static final int bottomUserCircle3 = 2131362272;
    public static final int bottomUserCircle4 = 2131362273;
    public static final int bottomUserCircle5 = 2131362274;
    public static final int bottomUserField = 2131362275;
    public static final int bottomView = 2131362276;
    /**
     * bottom_1 to bottom_4 are consecutive, so bottom_N equals 2131362276 + N.
     */
    public static final int bottom_1 = 2131362277;
    public static final int bottom_2 = 2131362278;
    public static final int bottom_3 = 2131362279;
    public static final int bottom_4 = 2131362280;
    public static final int bottom_back = 2131362281;
    /**
     * The static block sets it to 2131362282.
     */
    public static final int bottom_button;
    public static final int bottom_cancel_icon = 2131362283;
    public static final int bottom_cancel_label = 2131362284;
    /**
     * The static block sets it to 2131362285, after bottom_cancel_label.
     */
    public static final int bottom_cancel_layout;
    public static final int bottom_coeff_guideline = 2131362286;
    public static final int bottom_coeff_products = 2131362287;
    public static final int bottom_container = 2131362288;
    public static final int bottom_delete_wallet_icon = 2131362289;
    public static final int bottom_delete_wallet_label = 2131362290;
    /**
     * The static block sets it to 2131362291.
     */
    public static final int bottom_delete_wallet_layout;
    public static final int bottom_divider = 2131362292;
    public static final int bottom_guideline = 2131362293;
    public static final int bottom_horizontal_guideline = 2131362294;
    public static final int bottom_image_background = 2131362295;
    public static final int bottom_item = 2131362296;
    public static final int bottom_line_5 = 2131362297;
    public static final int bottom_make_active_icon = 2131362298;
    public static final int bottom_make_active_label = 2131362299;
    /**
     * The static block sets bottom_make_active_layout to 2131362300 and bottom_menu to 2131362301.
     */
    public static final int bottom_make_active_layout;
    public static final int bottom_menu;
    public static final int bottom_navigation = 2131362302;
    public static final int bottom_number_bg = 2131362303;
    public static final int bottom_poker_field = 2131362304;
    public static final int bottom_separator = 2131362305;
    /**
     * The static block sets it to 2131362306.
     */
    public static final int bottom_sheet;
    public static final int bottom_title = 2131362307;
    public static final int bottom_to_top = 2131362308;
    /**
     * The four bottom_wallet_ blank finals take consecutive values in the static block: balance
     * 2131362309, balance_currency 2131362310, id 2131362311 and name 2131362312.
     */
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
    /**
     * The static block sets it to 2131362337, between btnOpenCards and btnPay.
     */
    public static final int btnOpenContacts;
    public static final int btnPay = 2131362338;
    public static final int btnPlay = 2131362339;
    public static final int btnPlayAgain = 2131362340;
    public static final int btnResume = 2131362341;
    public static final int btnRules = 2131362342;
    public static final int btnSkip = 2131362343;
    public static final int btnTakeMoney = 2131362344;
    public static final int btnTakePrise = 2131362345;
    public static final int btnTakePrize = 2131362346;
    public static final int btnThrowDices = 2131362347;
    public static final int btnTopRate = 2131362348;
    public static final int btn_accept = 2131362349;
    /**
     * The static block sets it to 2131362350.
     */
    public static final int btn_apply_category;
    public static final int btn_back = 2131362351;
    /**
     * The static block sets it to 2131362352.
     */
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
    /**
     * The static block sets it to 2131362367.
     */
    public static final int btn_get_gift;
    public static final int btn_get_money = 2131362368;
    /**
     * The static block sets it to 2131362369.
     */
    public static final int btn_go_to_deposit;
    public static final int btn_google = 2131362370;
    public static final int btn_image = 2131362371;
    /**
     * The static block sets it to 2131362372.
     */
    public static final int btn_left;
    public static final int btn_less = 2131362373;
    public static final int btn_less_or_equal = 2131362374;
    public static final int btn_mailru;
    public static final int btn_more = 2131362376;
    public static final int btn_more_or_equal = 2131362377;
    public static final int btn_neutral_new = 2131362378;
    public static final int btn_newbet = 2131362379;
    public static final int btn_next = 2131362380;
    /**
     * The static block sets it to 2131362381.
     */
    public static final int btn_not_now;
    public static final int btn_notification = 2131362382;
    /**
     * The static block sets it to 2131362383.
     */
    public static final int btn_ok;
    public static final int btn_open_contacts = 2131362384;
    /**
     * The static block sets btn_pause to 2131362385 and btn_play to 2131362386. btn_play_again is
     * constant-initialized at 2131362387.
     */
    public static final int btn_pause;
    public static final int btn_play;
    public static final int btn_play_again = 2131362387;
    /**
     * The static block sets it to 2131362388.
     */
    public static final int btn_promo;
    public static final int btn_random = 2131362389;
    public static final int btn_refresh_data = 2131362390;
    /**
     * The static block sets it to 2131362391.
     */
    public static final int btn_right;
    public static final int btn_save = 2131362392;
    public static final int btn_second_new = 2131362393;
    /**
     * The static block sets it to 2131362394.
     */
    public static final int btn_set_filter;
    public static final int btn_skip = 2131362395;
    public static final int btn_spin_and_win = 2131362396;
    public static final int btn_start = 2131362397;
    public static final int btn_start_game = 2131362398;
    public static final int btn_take_cashback = 2131362399;
    public static final int btn_telegram;
    public static final int btn_text = 2131362401;
    /**
     * The static block sets btn_tournament_enter to 2131362402 and btn_tournament_rules to
     * 2131362403.
     */
    public static final int btn_tournament_enter;
    public static final int btn_tournament_rules;
    public static final int btn_up_image = 2131362404;
    public static final int btn_update = 2131362405;
    public static final int btn_video = 2131362406;
    public static final int btn_vk;
    public static final int btn_yandex;
    /**
     * The static block sets it to 2131362409, the last btn_ value.
     */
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
    /**
     * The nine button_ blank finals from button_buy to button_start_call take consecutive values
     * in the static block, 2131362419 to 2131362427. buttons then resumes constant initialization
     * at 2131362428.
     */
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
    /**
     * buttons_divider_1 to 3 are consecutive, so buttons_divider_N equals 2131362429 + N.
     */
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
    /**
     * The static block sets it to 2131362440.
     */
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
    /**
     * call_cancel, call_image, call_number, call_result and call_time are blank finals set in the
     * static block to 2131362450 through 2131362454.
     */
    public static final int call_cancel;
    public static final int call_image;
    public static final int call_number;
    public static final int call_result;
    public static final int call_time;
    public static final int call_to_action_view = 2131362455;
    /**
     * The static block sets call_view to 2131362456, cancel to 2131362457 and cancel_text_view to
     * 2131362459. call_to_action_view (2131362455) and cancel_button (2131362458) are constants in
     * between.
     */
    public static final int call_view;
    public static final int cancel;
    public static final int cancel_button = 2131362458;
    public static final int cancel_text_view;
    public static final int card = 2131362460;
    public static final int cardHolder = 2131362461;
    public static final int cardOnDeckText = 2131362462;
    public static final int cardView = 2131362463;
    /**
     * card_1 to card_6 are consecutive, so card_N equals 2131362463 + N.
     */
    public static final int card_1 = 2131362464;
    public static final int card_2 = 2131362465;
    public static final int card_3 = 2131362466;
    public static final int card_4 = 2131362467;
    public static final int card_5 = 2131362468;
    public static final int card_6 = 2131362469;
    public static final int card_action = 2131362470;
    public static final int card_back = 2131362471;
    /**
     * The static block sets card_cashback_output to 2131362472 and card_cashback_title to
     * 2131362474.
     */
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
     * The caseView suffixes sort as strings: caseView1 is 2131362491, caseView10 is 2131362492,
     * and caseView2 to caseView9 follow from 2131362493 to 2131362500. So for N from 2 to 9,
     * caseViewN equals 2131362491 + N.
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
     * The cases_frame suffixes follow string order: _1, _10 to _19, _2, _20 to _29, _3, _30, then
     * _4 to _9. So cases_frame_2 is 2131362515, eleven above _1 (2131362504), and _9 is
     * 2131362533.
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
     * cases_present uses the same suffix order as cases_frame, starting at 2131362534. It is
     * therefore cases_frame with the same suffix plus 30: cases_present_2 = 2131362515 + 30 =
     * 2131362545.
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
     * cases_text continues the pattern from 2131362564, 60 above cases_frame with the same suffix:
     * cases_text_9 = 2131362533 + 60 = 2131362593.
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
    /**
     * The static block sets the blank cash_back fields to cash_back 2131362594, cash_back_3
     * 2131362595, cash_back_5 2131362596, cash_back_by_company 2131362597 and
     * cash_back_container_timer 2131362598. Digits sort below letters, so _3 and _5 come before
     * _by_company.
     */
    public static final int cash_back;
    public static final int cash_back_3;
    public static final int cash_back_5;
    public static final int cash_back_by_company;
    public static final int cash_back_container_timer;
    public static final int cash_back_group_money = 2131362599;
    public static final int cash_back_loader = 2131362600;
    /**
     * The static block sets it to 2131362601.
     */
    public static final int cash_back_pay_out;
    public static final int cash_back_progress = 2131362602;
    public static final int cash_back_progress_text = 2131362603;
    /**
     * The static block sets cash_back_root to 2131362604, cash_back_sum to 2131362605 and
     * cash_back_unauth_banner to 2131362606.
     */
    public static final int cash_back_root;
    public static final int cash_back_sum;
    public static final int cash_back_unauth_banner;
    /**
     * The static block sets cashback to 2131362607. "cash_back" sorts before "cashback" because
     * '_' (95) is below 'b' (98).
     */
    public static final int cashback;
    public static final int cashback_coeef_descr = 2131362608;
    /**
     * The static block sets it to 2131362609.
     */
    public static final int cashback_coeff;
    public static final int cashback_coeff_container = 2131362610;
    public static final int cashback_descr = 2131362611;
    /**
     * The static block sets it to 2131362612.
     */
    public static final int cashback_exp;
    public static final int cashback_exp_descr = 2131362613;
    /**
     * The static block sets cashback_first to 2131362614, cashback_game_descr to 2131362615 and
     * cashback_game_image to 2131362616.
     */
    public static final int cashback_first;
    public static final int cashback_game_descr;
    public static final int cashback_game_image;
    public static final int cashback_info = 2131362617;
    /**
     * The static block sets cashback_item to 2131362618, its _image to 2131362619 and its _title
     * to 2131362620.
     */
    public static final int cashback_item;
    public static final int cashback_item_image;
    public static final int cashback_item_title;
    /**
     * The seven blank finals from cashback_progress to cashback_title take 2131362621 to
     * 2131362627 in the static block. cashback_user_choice then resumes constant initialization at
     * 2131362628.
     */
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
    /**
     * The static block sets casino_container to 2131362632, and casino_item, casino_item_image and
     * casino_item_title to 2131362633 through 2131362635.
     */
    public static final int casino_container;
    public static final int casino_item;
    public static final int casino_item_image;
    public static final int casino_item_title;
    public static final int categoriesBarLayout = 2131362636;
    /**
     * The static block sets categories_recycler_view to 2131362637, category_chip to 2131362638,
     * category_games_count to 2131362639 and category_title to 2131362640.
     */
    public static final int categories_recycler_view;
    public static final int category_chip;
    public static final int category_games_count;
    public static final int category_title;
    public static final int cellBackground = 2131362641;
    public static final int cellConstraintLayout = 2131362642;
    public static final int cellImage = 2131362643;
    public static final int cellText = 2131362644;
    /**
     * The cell_ suffixes sort as strings, with '_' (95) above every digit: cell_0, cell_1,
     * cell_10, cell_11, cell_12, cell_1_6, then cell_2 and up. So cell_1_6 is 2131362650 and
     * cell_2 is 2131362651, not 2131362647.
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
    /**
     * cell_7_12 (2131362657) sits directly after cell_7 (2131362656) because it extends that name.
     */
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
    /**
     * The static block sets it to 2131362687.
     */
    public static final int chat_button;
    public static final int chat_consultant_container = 2131362688;
    public static final int check = 2131362689;
    /**
     * The static block sets it to 2131362690.
     */
    public static final int check_box_ban_email_auth;
    public static final int check_box_group = 2131362691;
    public static final int check_box_linked = 2131362692;
    /**
     * The static block sets check_geo to 2131362693, check_item_game to 2131362694 and
     * checkable_layout to 2131362695.
     */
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
    /**
     * The static block sets chip to 2131362705. chip1 to chip3 then follow at 2131362706 to
     * 2131362708, so chipN equals chip + N.
     */
    public static final int chip;
    public static final int chip1 = 2131362706;
    public static final int chip2 = 2131362707;
    public static final int chip3 = 2131362708;
    /**
     * The five blank finals from chip_bonus_start to chip_for_wagering take 2131362709 to
     * 2131362713 in the static block, ahead of the constant chip_group (2131362714).
     */
    public static final int chip_bonus_start;
    public static final int chip_for_account;
    public static final int chip_for_game;
    public static final int chip_for_wager;
    public static final int chip_for_wagering;
    public static final int chip_group = 2131362714;
    public static final int chip_image = 2131362715;
    public static final int chip_layout = 2131362716;
    public static final int chip_name = 2131362717;
    /**
     * The five blank finals from chip_recycler_view to chips_recycler_view take 2131362718 to
     * 2131362722 in the static block. chips_ sorts after chip_ because 's' (115) is above '_'
     * (95).
     */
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
    /**
     * The static block sets it to 2131362729.
     */
    public static final int choose_container;
    public static final int choose_players_view = 2131362730;
    /**
     * The static block sets choose_product to 2131362731 and choose_support_view to 2131362732.
     */
    public static final int choose_product;
    public static final int choose_support_view;
    public static final int chronometer = 2131362733;
    public static final int cigarCoef = 2131362734;
    public static final int circleView = 2131362735;
    public static final int circle_big = 2131362736;
    public static final int circle_center = 2131362737;
    /**
     * circle_container_1 to 3 are consecutive, so circle_container_N equals 2131362737 + N.
     */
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
    /**
     * The static block sets city to 2131362750 and city_container to 2131362751.
     */
    public static final int city;
    public static final int city_container;
    public static final int clBalance = 2131362752;
    public static final int clBetContainer = 2131362753;
    public static final int clFilter = 2131362754;
    public static final int clText = 2131362755;
    /**
     * The static block sets it to 2131362756, between clText and clWallet.
     */
    public static final int clTimerLayout;
    public static final int clWallet = 2131362757;
    public static final int clWinnerResults = 2131362758;
    /**
     * The seven cl_connect_ fields are blank finals given consecutive values in the static block,
     * in declaration order, from 2131362759 to 2131362765.
     */
    public static final int cl_connect_google;
    public static final int cl_connect_mail_ru;
    public static final int cl_connect_ok;
    public static final int cl_connect_telegram;
    public static final int cl_connect_twitter;
    public static final int cl_connect_vk;
    public static final int cl_connect_yandex;
    public static final int cl_daily_winner = 2131362766;
    public static final int cl_empty_search = 2131362767;
    public static final int cl_error_data = 2131362768;
    public static final int cl_pay_in = 2131362769;
    public static final int clear = 2131362770;
    public static final int clear_text = 2131362771;
    public static final int clip_horizontal = 2131362772;
    public static final int clip_vertical = 2131362773;
    public static final int clockwise = 2131362774;
    /**
     * The static block sets close to 2131362775 and closeBtn to 2131362776. The names around them
     * run close, closeBtn, closeKeyboardArea (2131362777), close_bet, close_btn, closest
     * (2131362780), because 'B' (66) < 'K' (75) < '_' (95) < 's' (115).
     */
    public static final int close;
    public static final int closeBtn;
    public static final int closeKeyboardArea = 2131362777;

/**
 * Resource ids of views.
 */
	
    public static final int close_bet=2131362778;
    /**
     * The static block sets it to 2131362779, between close_bet and closest.
     */
    public static final int close_btn;
    public static final int closest=2131362780;
    public static final int clubs=2131362781;
    public static final int clubsCard=2131362782;
    public static final int clubsText=2131362783;
    public static final int clubs_card=2131362784;
    public static final int clubs_text=2131362785;
    public static final int cocktailCoefView=2131362786;
    public static final int cocktail_coeff_container=2131362787;
    /**
     * The static block sets it to 2131362788, one below coef (2131362789).
     */
    public static final int code;
    public static final int coef=2131362789;
    public static final int coefButton=2131362790;
    public static final int coefTv=2131362791;
    public static final int coef_container=2131362792;
    public static final int coef_description=2131362793;
    public static final int coef_text=2131362794;
    public static final int coef_title=2131362795;
    public static final int coef_tv=2131362796;
    public static final int coef_value=2131362797;
    public static final int coef_view=2131362798;
    /**
     * The coef_x suffixes sort as strings: x1 is 2131362799, x2 is 2131362800, x20 is 2131362801,
     * then x3, x4 and x5 run from 2131362802 to 2131362804. So x20 sits between x2 and x3.
     */
    public static final int coef_x1=2131362799;
    public static final int coef_x2=2131362800;
    public static final int coef_x20=2131362801;
    public static final int coef_x3=2131362802;
    public static final int coef_x4=2131362803;
    public static final int coef_x5=2131362804;
    public static final int coeff=2131362805;
    public static final int coeffHintsRecyclerView=2131362806;
    public static final int coeffImage=2131362807;
    public static final int coeffRecyclerView=2131362808;
    public static final int coeffText=2131362809;
    public static final int coeffToolbar=2131362810;
    public static final int coeffTv=2131362811;
    public static final int coeff_blueberry=2131362812;
    public static final int coeff_bonus=2131362813;
    public static final int coeff_border=2131362814;
    public static final int coeff_cherry=2131362815;
    public static final int coeff_grapes=2131362816;
    public static final int coeff_lemon=2131362817;
    public static final int coeff_strawberry=2131362818;
    public static final int coeff_text=2131362819;
    public static final int coefficent=2131362820;
    public static final int coefficient=2131362821;
    public static final int coefficientGroup=2131362822;
    public static final int coefficient_text=2131362823;
    public static final int coefficient_text_win_item=2131362824;
    public static final int coefficient_view_x=2131362825;
    public static final int coeffsBackgroundImageView=2131362826;
    public static final int coeffsLinkTextView=2131362827;
    public static final int coeffsRootView=2131362828;
    public static final int coeffs_first_line_bottom=2131362829;
    public static final int coeffs_line_end_1=2131362830;
    public static final int coeffs_line_end_2=2131362831;
    public static final int coeffs_line_start_1=2131362832;
    public static final int coeffs_line_start_2=2131362833;
    public static final int coeffs_second_line_bottom=2131362834;
    public static final int coeffs_view=2131362835;
    /**
     * The coin grid has rows 0 to 4 and columns 0 to 2: coin_r_c = 2131362836 + 3r + c. For
     * example, coin_3_1 = 2131362836 + 9 + 1 = 2131362846.
     */
    public static final int coin_0_0=2131362836;
    public static final int coin_0_1=2131362837;
    public static final int coin_0_2=2131362838;
    public static final int coin_1_0=2131362839;
    public static final int coin_1_1=2131362840;
    public static final int coin_1_2=2131362841;
    public static final int coin_2_0=2131362842;
    public static final int coin_2_1=2131362843;
    public static final int coin_2_2=2131362844;
    public static final int coin_3_0=2131362845;
    public static final int coin_3_1=2131362846;
    public static final int coin_3_2=2131362847;
    public static final int coin_4_0=2131362848;
    public static final int coin_4_1=2131362849;
    public static final int coin_4_2=2131362850;
    /**
     * coin_in_container_1 to 3 are consecutive, so coin_in_container_N equals 2131362850 + N.
     */
    public static final int coin_in_container_1=2131362851;
    public static final int coin_in_container_2=2131362852;
    public static final int coin_in_container_3=2131362853;
    public static final int coin_view=2131362854;
    public static final int coins_container=2131362855;
    public static final int collapseActionView=2131362856;
    public static final int collapsingToolbarLayout=2131362857;
    public static final int collapsing_toolbar=2131362858;
    public static final int collectCrystalsTv=2131362859;
    public static final int color=2131362860;
    public static final int colors=2131362861;
    public static final int column=2131362862;
    public static final int column_reverse=2131362863;
    public static final int comboContainer=2131362864;
    public static final int comment=2131362865;
    public static final int compress=2131362866;
    public static final int confirm_button=2131362867;
    /**
     * The static block sets confirm_code_text_layout to 2131362868, then confirm_password, _layout
     * and _wrapper to 2131362869 through 2131362871, and constrain to 2131362872.
     */
    public static final int confirm_code_text_layout;
    public static final int confirm_password;
    public static final int confirm_password_layout;
    public static final int confirm_password_wrapper;
    public static final int constrain;
    public static final int constraint=2131362873;
    public static final int constraintLayout=2131362874;
    public static final int constraint_2=2131362875;
    /**
     * The static block sets it to 2131362876.
     */
    public static final int constraint_cashback_info;
    public static final int constraint_cherry=2131362877;
    public static final int constraint_clubs=2131362878;
    public static final int constraint_lemon=2131362879;
    public static final int constraint_watermelon=2131362880;
    /**
     * The static block sets container to 2131362881, between constraint_watermelon and
     * containerBraviVik.
     */
    public static final int container;
    public static final int containerBraviVik=2131362882;
    public static final int containerGameButtons=2131362883;
    public static final int containerView=2131362884;
    /**
     * The static block sets it to 2131362885.
     */
    public static final int container_banners;
    public static final int container_card_view=2131362886;
    /**
     * The static block sets it to 2131362887.
     */
    public static final int container_confirm;
    public static final int container_layout=2131362888;
    public static final int container_login=2131362889;
    public static final int container_message=2131362890;
    /**
     * The static block sets container_not_confirm to 2131362891, container_play to 2131362892 and
     * container_play_free to 2131362893.
     */
    public static final int container_not_confirm;
    public static final int container_play;
    public static final int container_play_free;
    public static final int container_progress_descr=2131362894;
    /**
     * The static block sets it to 2131362895.
     */
    public static final int container_select_provider;
    public static final int content=2131362896;
    public static final int contentLayout=2131362897;
    public static final int contentPanel=2131362898;
    /**
     * The static block sets it to 2131362899.
     */
    public static final int content_card;
    public static final int content_cards=2131362900;
    public static final int content_fr=2131362901;
    public static final int content_game=2131362902;
    public static final int content_progress=2131362903;
    public static final int content_transparent=2131362904;
    public static final int contiguous=2131362905;
    public static final int continuousVelocity=2131362906;
    public static final int controlArrowField=2131362907;
    public static final int control_arrow=2131362908;
    public static final int control_view=2131362909;
    public static final int coordinator=2131362910;
    public static final int coordinatorLayout=2131362911;
    public static final int copy=2131362912;
    public static final int cos=2131362913;
    public static final int count=2131362914;
    public static final int countTv=2131362915;
    public static final int count_message=2131362916;
    /**
     * The static block sets it to 2131362917.
     */
    public static final int count_points;
    public static final int count_text=2131362918;
    /**
     * The static block sets counter to 2131362919, and counter_minus, counter_plus and
     * counter_text to 2131362921 through 2131362923. counterTv holds 2131362920 as a constant
     * between them.
     */
    public static final int counter;
    public static final int counterTv=2131362920;
    public static final int counter_minus;
    public static final int counter_plus;
    public static final int counter_text;
    public static final int counter_view=2131362924;
    public static final int counterclockwise=2131362925;
    /**
     * The static block sets country to 2131362926, country_image to 2131362928 and country_wrapper
     * to 2131362930.
     */
    public static final int country;
    public static final int country_ball=2131362927;
    public static final int country_image;
    public static final int country_info=2131362929;
    public static final int country_wrapper;
    public static final int coupon_bottom=2131362931;
    /**
     * The static block sets it to 2131362932.
     */
    public static final int create_card;
    public static final int garroToBottomPadding=2131362933;
    public static final int cruiser=2131362934;
    public static final int cruiser_1=2131362935;
    public static final int cruiser_2=2131362936;
    public static final int crystalBackground=2131362937;
    public static final int crystalCoeffBackground=2131362938;
    public static final int crystalCoeffText=2131362939;
    public static final int crystalCoeffs=2131362940;
    public static final int crystalField=2131362941;
    public static final int crystalGameContainer=2131362942;
    public static final int crystalImage=2131362943;
    public static final int crystalIv=2131362944;
    public static final int crystalStatus=2131362945;
    public static final int crystalsCount=2131362946;
    /**
     * The four currency blank finals take consecutive values in the static block: currency
     * 2131362947, currency_symbol 2131362948, currency_title 2131362949 and currency_wrapper
     * 2131362950.
     */
    public static final int currency;
    public static final int currency_symbol;
    public static final int currency_title;
    public static final int currency_wrapper;
    public static final int currentItem=2131362951;
    public static final int currentMoney=2131362952;
    public static final int currentState=2131362953;
    public static final int currentStatusView=2131362954;
    public static final int currentWinTextView=2131362955;
    public static final int current_balance_text=2131362956;
    public static final int current_bet=2131362957;
    public static final int current_coeff=2131362958;
    /**
     * The static block sets current_password to 2131362959 and current_password_wrapper to
     * 2131362960.
     */
    public static final int current_password;
    public static final int current_password_wrapper;
    public static final int current_prize=2131362961;
    public static final int current_rank_text=2131362962;
    public static final int current_state_text_view=2131362963;
    /**
     * The static block sets it to 2131362964.
     */
    public static final int current_text;
    public static final int current_win_text=2131362965;
    public static final int custom=2131362966;
    public static final int customPanel=2131362967;
    public static final int cut=2131362968;
    public static final int daily_prize_divider=2131362969;
    public static final int daily_prize_shadow=2131362970;
    public static final int daily_winner_divider=2131362971;
    public static final int daily_winner_shadow=2131362972;
    public static final int dark=2131362973;
    public static final int darkBgView=2131362974;
    public static final int dark_inner_bg=2131362975;
    /**
     * The static block sets it to 2131362976.
     */
    public static final int date;
    public static final int date_picker_actions=2131362977;
    /**
     * The static block sets day to 2131362978 and days to 2131362979. daysText is set to
     * 2131362982, after daysDelimiter and daysProgressView, because 'T' (84) is above 'D' (68) and
     * 'P' (80).
     */
    public static final int day;
    public static final int days;
    public static final int daysDelimiter=2131362980;
    public static final int daysProgressView=2131362981;
    public static final int daysText;
    public static final int dealer_card=2131362983;
    public static final int dealer_title=2131362984;
    public static final int dealer_twenty_one_view=2131362985;
    public static final int decelerate=2131362986;
    public static final int decelerateAndComplete=2131362987;
    public static final int deck=2131362988;
    /**
     * deckCard1 to 4 (2131362989 to 2131362992) and deckPreviewCard1 to 4 (2131362993 to
     * 2131362996) are separate runs. deck_card_1 to 4 come later, at 2131362999 to 2131363002,
     * because '_' sorts above uppercase letters.
     */
    public static final int deckCard1=2131362989;
    public static final int deckCard2=2131362990;
    public static final int deckCard3=2131362991;
    public static final int deckCard4=2131362992;
    public static final int deckPreviewCard1=2131362993;
    public static final int deckPreviewCard2=2131362994;
    public static final int deckPreviewCard3=2131362995;
    public static final int deckPreviewCard4=2131362996;
    public static final int deckView=2131362997;
    public static final int deck_card=2131362998;
    public static final int deck_card_1=2131362999;
    public static final int deck_card_2=2131363000;
    public static final int deck_card_3=2131363001;
    public static final int deck_card_4=2131363002;
    public static final int deck_cards_view=2131363003;
    public static final int decor=2131363004;
    public static final int decor_content_parent=2131363005;
    public static final int decrease_bet=2131363006;
    public static final int decrease_bet_edit_text=2131363007;
    public static final int decrease_bet_layout=2131363008;
    public static final int decrease_break=2131363009;
    public static final int decrease_break_edit_text=2131363010;
    public static final int decrease_break_layout=2131363011;
    public static final int defaultBgIv=2131363012;
    public static final int default_activity_button=2131363013;
    public static final int del_text=2131363014;
    public static final int delete=2131363015;
    public static final int deltaRelative=2131363016;
    public static final int dependency_ordering=2131363017;
    /**
     * The static block sets it to 2131363018.
     */
    public static final int deposit_title;
    public static final int descending=2131363019;
    public static final int descr_2fa=2131363020;
    public static final int descr_choose_cashback=2131363021;
    public static final int descr_google;
    /**
     * The static block sets it to 2131363023.
     */
    public static final int description;
    public static final int descriptionTextView=2131363024;
    public static final int descriptionTv=2131363025;
    public static final int description_layout=2131363026;
    public static final int descriptions=2131363027;
    public static final int design_bottom_sheet=2131363028;
    public static final int design_menu_item_action_area=2131363029;
    public static final int design_menu_item_action_area_stub=2131363030;
    public static final int design_menu_item_text=2131363031;
    public static final int design_navigation_view=2131363032;
    public static final int destroyer=2131363033;
    /**
     * destroyer_1 to 3 are consecutive after destroyer (2131363033), so destroyer_N equals
     * 2131363033 + N.
     */
    public static final int destroyer_1=2131363034;
    public static final int destroyer_2=2131363035;
    public static final int destroyer_3=2131363036;
    public static final int dialog_bonus=2131363037;
    public static final int dialog_button=2131363038;
    /**
     * The static block sets it to 2131363039.
     */
    public static final int dialog_cancel_button;
    public static final int dialog_container=2131363040;
    public static final int dialog_default=2131363041;
    /**
     * The static block sets dialog_message to 2131363042, dialog_message_button to 2131363043 and
     * dialog_message_image to 2131363044.
     */
    public static final int dialog_message;
    public static final int dialog_message_button;
    public static final int dialog_message_image;
    public static final int dialog_recycler=2131363045;
    /**
     * The static block sets it to 2131363046.
     */
    public static final int dialog_title;
    public static final int diamonds=2131363047;
    public static final int dice=2131363048;
    public static final int diceLayout=2131363049;
    public static final int dice_container=2131363050;
    public static final int dice_layout=2131363051;
    public static final int dicesCombination=2131363052;
    public static final int dices_combination=2131363053;
    public static final int digit_item_view=2131363054;
    /**
     * The static block sets it to 2131363055.
     */
    public static final int dim_background;
    public static final int dimensions=2131363056;
    public static final int direct=2131363057;
    public static final int disableHome=2131363058;
    public static final int disableIntraAutoTransition=2131363059;
    public static final int disablePostScroll=2131363060;
    public static final int disableScroll=2131363061;
    public static final int disableView=2131363062;
    public static final int disjoint=2131363063;
    public static final int divide_button=2131363064;
    /**
     * The static block sets divider to 2131363065, divider_bottom to 2131363066 and divider_top to
     * 2131363069. divider_error and divider_ok are constants between them.
     */
    public static final int divider;
    public static final int divider_bottom;
    public static final int divider_error=2131363067;
    public static final int divider_ok=2131363068;
    public static final int divider_top;
    public static final int do_not_change_bet=2131363070;
    /**
     * The static block sets it to 2131363071.
     */
    public static final int document;
    public static final int domino_view=2131363072;
    public static final int doorIv=2131363073;
    public static final int dotIndicator=2131363074;
    /**
     * The static block sets download_all_history_btn to 2131363075 and download_images to
     * 2131363076.
     */
    public static final int download_all_history_btn;
    public static final int download_images;
    public static final int dragAnticlockwise=2131363077;
    public static final int dragClockwise=2131363078;
    public static final int dragDown=2131363079;
    public static final int dragEnd=2131363080;
    public static final int dragLeft=2131363081;
    public static final int dragRight=2131363082;
    public static final int dragStart=2131363083;
    public static final int dragUp=2131363084;
    public static final int draw_description_bet_field=2131363085;
    public static final int drawable=2131363086;
    public static final int dropdown_editable=2131363087;
    public static final int dropdown_menu=2131363088;
    public static final int dropdown_noneditable=2131363089;
    public static final int dropped_animal=2131363090;
    public static final int easeIn=2131363091;
    public static final int easeInOut=2131363092;
    public static final int easeOut=2131363093;
    public static final int east=2131363094;
    public static final int edit_bet=2131363095;
    /**
     * edit_bottom_1 to 5 are consecutive, so edit_bottom_N equals 2131363095 + N.
     */
    public static final int edit_bottom_1=2131363096;
    public static final int edit_bottom_2=2131363097;
    public static final int edit_bottom_3=2131363098;
    public static final int edit_bottom_4=2131363099;
    public static final int edit_bottom_5=2131363100;
    public static final int edit_info=2131363101;
    public static final int edit_query=2131363102;
    public static final int edittext_dropdown_editable=2131363103;
    public static final int edittext_dropdown_noneditable=2131363104;
    public static final int edtReview=2131363105;
    public static final int edtReviewL=2131363106;
    /**
     * The static block sets it to 2131363107, the lowest of the ten digit-word button ids.
     */
    public static final int eight_button;
    public static final int eight_win_line=2131363108;
    public static final int eight_win_line_color=2131363109;
    public static final int elastic=2131363110;
    public static final int element_characteristic=2131363111;
    public static final int element_coef=2131363112;
    /**
     * The static block sets email to 2131363113, email_code to 2131363114 and email_field to
     * 2131363115. email_field_input holds 2131363116 as a constant.
     */
    public static final int email;
    public static final int email_code;
    public static final int email_field;
    public static final int email_field_input=2131363116;
    /**
     * The static block sets it to 2131363117.
     */
    public static final int empty;
    public static final int emptyToolbar=2131363118;
    public static final int emptyView=2131363119;
    public static final int empty_container_with_button=2131363120;
    /**
     * The static block sets it to 2131363121.
     */
    public static final int empty_content;
    public static final int empty_content_descr=2131363122;
    /**
     * The static block sets it to 2131363123.
     */
    public static final int empty_history_block;
    public static final int empty_history_filter=2131363124;
    /**
     * The static block sets it to 2131363125.
     */
    public static final int empty_messages;
    public static final int empty_orders=2131363126;
    public static final int empty_search_view=2131363127;
    public static final int empty_text_view=2131363128;
    /**
     * The static block sets it to 2131363129.
     */
    public static final int empty_view;
    public static final int empty_view_error=2131363130;
    public static final int enable_service_text=2131363131;
    public static final int end=2131363132;
    public static final int endAnimationLayout=2131363133;
    public static final int endDealerField=2131363134;
    public static final int endGameButton=2131363135;
    public static final int endSkullIv=2131363136;
    public static final int endToStart=2131363137;
    public static final int endUserField=2131363138;
    public static final int end_game=2131363139;
    public static final int end_game_button=2131363140;
    public static final int end_game_message=2131363141;
    public static final int end_game_text_message=2131363142;
    public static final int end_game_view=2131363143;
    public static final int end_guideline=2131363144;
    public static final int end_guideline_coef=2131363145;
    public static final int end_guideline_products_field=2131363146;
    public static final int enlargeSum=2131363147;
    public static final int enterAlways=2131363148;
    public static final int enterAlwaysCollapsed=2131363149;
    /**
     * The static block sets it to 2131363150.
     */
    public static final int enter_button;
    public static final int equals=2131363151;
    public static final int erasableContainer=2131363152;
    public static final int erasable_view=2131363153;
    /**
     * erasable_view_N equals erasable_view (2131363153) plus N for N from 1 to 9. For example,
     * erasable_view_9 is 2131363162.
     */
    public static final int erasable_view_1=2131363154;
    public static final int erasable_view_2=2131363155;
    public static final int erasable_view_3=2131363156;
    public static final int erasable_view_4=2131363157;
    public static final int erasable_view_5=2131363158;
    public static final int erasable_view_6=2131363159;
    public static final int erasable_view_7=2131363160;
    public static final int erasable_view_8=2131363161;
    public static final int erasable_view_9=2131363162;
    public static final int erase_button=2131363163;
    public static final int error_view=2131363164;
    /**
     * The static block sets etCode to 2131363165 and etCodeLayout to 2131363166. et_bet is a
     * constant at 2131363167 because '_' sorts above 'C'.
     */
    public static final int etCode;
    public static final int etCodeLayout;
    public static final int et_bet=2131363167;
    /**
     * The static block sets et_nickname to 2131363168, et_password to 2131363169 and et_promocode
     * to 2131363170.
     */
    public static final int et_nickname;
    public static final int et_password;
    public static final int et_promocode;
    public static final int even=2131363171;
    public static final int exitUntilCollapsed=2131363172;
    public static final int expand=2131363173;
    public static final int expand_activities_button=2131363174;
    public static final int expandableCoeffs=2131363175;
    public static final int expandable_view=2131363176;
    public static final int expanded_menu=2131363177;
    public static final int external_circle=2131363178;
    public static final int extra_text=2131363179;
    /**
     * The static block sets fab to 2131363180 and fab_download_images to 2131363181.
     */
    public static final int fab;
    public static final int fab_download_images;
    public static final int face=2131363182;
    public static final int face_view=2131363183;
    public static final int fade=2131363184;
    public static final int fakeBetCountView=2131363185;
    public static final int fake_back=2131363186;
    public static final int fake_view=2131363187;
    public static final int faq_container_group=2131363188;
    public static final int fast_open_switch=2131363189;
    public static final int favorite=2131363190;
    /**
     * The static block sets it to 2131363191.
     */
    public static final int favorite_icon;
    public static final int favorites=2131363192;
    /**
     * The static block sets favourite_title to 2131363193. The six favourites_ blank finals after
     * it take 2131363194 to 2131363199, ending at favourites_recycler_view.
     */
    public static final int favourite_title;
    public static final int favourites_empty_desc;
    public static final int favourites_empty_title;
    public static final int favourites_item;
    public static final int favourites_item_image;
    public static final int favourites_item_title;
    public static final int favourites_recycler_view;
    public static final int favourites_tab_layout=2131363200;
    /**
     * The static block sets field_content to 2131363201 and field_label to 2131363202.
     */
    public static final int field_content;
    public static final int field_label;
    public static final int fifth_puzzle_start_line_vertical=2131363203;
    public static final int fifth_puzzle_start_second_line_vertical=2131363204;
    public static final int file_image=2131363205;
    /**
     * The static block sets file_name to 2131363206 and file_size to 2131363207.
     */
    public static final int file_name;
    public static final int file_size;
    public static final int fill=2131363208;
    public static final int fill_horizontal=2131363209;
    public static final int fill_vertical=2131363210;
    public static final int filled=2131363211;
    public static final int filter=2131363212;
    public static final int filterButton=2131363213;
    public static final int fingerprint_button=2131363214;
    public static final int finishDialog=2131363215;
    public static final int finishInfoTv=2131363216;
    public static final int finishScreen=2131363217;
    public static final int finishTv=2131363218;
    public static final int finish_desc=2131363219;
    public static final int finish_dialog=2131363220;
    public static final int finish_info=2131363221;
    public static final int finish_screen=2131363222;
    public static final int first_bet_text=2131363223;
    public static final int first_cash_back=2131363224;
    public static final int first_circles_bottom=2131363225;
    public static final int first_column_name=2131363226;
    public static final int first_element=2131363227;
    public static final int first_line_convex_puzzle_horizontal=2131363228;
    /**
     * The static block sets it to 2131363229.
     */
    public static final int first_name;
    public static final int first_puzzle_end_line_vertical=2131363230;
    public static final int first_puzzle_end_second_line_vertical=2131363231;
    public static final int first_screen=2131363232;
    public static final int fitCenter=2131363233;
    public static final int fitEnd=2131363234;
    public static final int fitStart=2131363235;
    public static final int fitToContents=2131363236;
    public static final int fitXY=2131363237;
    public static final int ixlaVelLayout=2131363238;
    /**
     * The static block sets it to 2131363239.
     */
    public static final int five_button;
    public static final int five_win_line=2131363240;
    public static final int five_win_line_circle=2131363241;
    public static final int five_win_line_color=2131363242;
    public static final int fixed=2131363243;
    public static final int flBan=2131363244;
    public static final int flContainer=2131363245;
    public static final int flImageContainer=2131363246;
    public static final int flUpdateBalance=2131363247;
    public static final int fl_buttons_container=2131363248;
    public static final int fl_chip_container=2131363249;
    public static final int fl_close=2131363250;
    public static final int fl_coupon=2131363251;
    /**
     * The seven fl_fake_connect_ blank finals get consecutive values in the static block, from
     * 2131363252 to 2131363258, in declaration order.
     */
    public static final int fl_fake_connect_google;
    public static final int fl_fake_connect_mail_ru;
    public static final int fl_fake_connect_ok;
    public static final int fl_fake_connect_telegram;
    public static final int fl_fake_connect_twitter;
    public static final int fl_fake_connect_vk;
    public static final int fl_fake_connect_yandex;
    public static final int fl_image_container=2131363259;
    /**
     * The static block sets flag_1, flag_2 and flag_3 to 2131363260 through 2131363262, so flag_N
     * equals 2131363259 + N. flag_description is set to 2131363264.
     */
    public static final int flag_1;
    public static final int flag_2;
    public static final int flag_3;
    public static final int flag_barrier=2131363263;
    public static final int flag_description;
    public static final int flex_end=2131363265;
    public static final int flex_start=2131363266;
    /**
     * The static block sets flexbox_categories, flexbox_games and flexbox_products to 2131363267
     * through 2131363269.
     */
    public static final int flexbox_categories;
    public static final int flexbox_games;
    public static final int flexbox_products;
    public static final int flip=2131363270;
    public static final int flip_card=2131363271;
    public static final int floating=2131363272;
    public static final int for_account=2131363273;
    public static final int for_wagering=2131363274;
    public static final int forever=2131363275;
    /**
     * The static block sets it to 2131363276.
     */
    public static final int four_button;
    public static final int four_win_line=2131363277;
    public static final int four_win_line_circle=2131363278;
    public static final int four_win_line_color=2131363279;
    public static final int fourth_puzzle_end_line_vertical=2131363280;
    public static final int fourth_puzzle_start_line_vertical=2131363281;
    public static final int fragmentContainer=2131363282;
    public static final int fragment_container_view_tag=2131363283;
    public static final int fragment_frame=2131363284;
    /**
     * The static block sets it to 2131363285.
     */
    public static final int fragment_view_pager;
    public static final int frame=2131363286;
    /**
     * The static block sets frameLayout to 2131363287, frameLayoutBan to 2131363288 and
     * frameLayoutServerError to 2131363289.
     */
    public static final int frameLayout;
    public static final int frameLayoutBan;
    public static final int frameLayoutServerError;
    /**
     * The numbered frame_ names use the same string order as the cell_ names: frame_0, _1, _10,
     * _11, _12, _1_6, then _2 up to _9, running from 2131363290 to 2131363304. So frame_2 is
     * 2131363296, not 2131363292.
     */
    public static final int frame_0=2131363290;
    public static final int frame_1=2131363291;
    public static final int frame_10=2131363292;
    public static final int frame_11=2131363293;
    public static final int frame_12=2131363294;
	

/**
 * Static resource identifier constants used to look up views by id.
 */
  public static final int frame_1_6 = 2131363295;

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

  /**
   * The static block sets it to 2131363316.
   */
  public static final int front_layout;

  public static final int frost = 2131363317;

  public static final int fruit_cocktail_carousel_view = 2131363318;

  public static final int fruit_cocktail_container = 2131363319;

  /**
   * fruit_cocktail_slot_1 to 3 are consecutive, so fruit_cocktail_slot_N equals 2131363319 + N.
   */
  public static final int fruit_cocktail_slot_1 = 2131363320;

  public static final int fruit_cocktail_slot_2 = 2131363321;

  public static final int fruit_cocktail_slot_3 = 2131363322;

  public static final int fruit_field = 2131363323;

  public static final int fullScreen = 2131363324;

  public static final int full_face_key = 2131363325;

  public static final int fullscreen_header = 2131363326;

  /**
   * The static block sets gallery_image to 2131363327 and gallery_image_choose to 2131363328.
   */
  public static final int gallery_image;

  public static final int gallery_image_choose;

  public static final int gallery_image_choose_container = 2131363329;

  public static final int gallery_indicator = 2131363330;

  public static final int gallery_view_pager = 2131363331;

  public static final int game = 2131363332;

  public static final int gameContainer = 2131363333;

  public static final int gameField = 2131363334;

  public static final int gameFieldBack = 2131363335;

  public static final int gameFieldView = 2131363336;

  public static final int gameRootView = 2131363337;

  public static final int gameView = 2131363338;

  public static final int gameWidget = 2131363339;

  /**
   * The static block sets it to 2131363340.
   */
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

  /**
   * The static block sets it to 2131363353.
   */
  public static final int game_info;

  public static final int game_second = 2131363354;

  public static final int game_status = 2131363355;

  public static final int game_timer_view = 2131363356;

  public static final int game_title = 2131363357;

  public static final int game_toolbar = 2131363358;

  public static final int game_view = 2131363359;

  public static final int gamesCountsRv = 2131363360;

  public static final int games_count = 2131363361;

  /**
   * The static block sets games_item, games_item_image and games_item_title to 2131363362 through
   * 2131363364.
   */
  public static final int games_item;

  public static final int games_item_image;

  public static final int games_item_title;

  public static final int games_mania_container = 2131363365;

  /**
   * Within each games_mania line, the ordinal words sort alphabetically: fifth, first, fourth,
   * second, third. So games_mania_first_line_first_puzzle is 2131363367, one above the fifth
   * (2131363366). games_mania_ok (2131363371) falls between the first-line and second-line runs.
   */
  public static final int games_mania_first_line_fifth_puzzle = 2131363366;

  public static final int games_mania_first_line_first_puzzle = 2131363367;

  public static final int games_mania_first_line_fourth_puzzle = 2131363368;

  public static final int games_mania_first_line_second_puzzle = 2131363369;

  public static final int games_mania_first_line_third_puzzle = 2131363370;

  public static final int games_mania_ok = 2131363371;

  /**
   * The second line uses the same word order, from 2131363372 for fifth to 2131363376 for third.
   * games_mania_table (2131363377) then precedes the third-line run, since "ta" sorts below "th".
   */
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

  /**
   * The static block sets it to 2131363383.
   */
  public static final int games_recycler_view;

  public static final int geo_progress_parent = 2131363384;

  public static final int getBonusCheckBall = 2131363385;

  public static final int getBonusField = 2131363386;

  public static final int getBonusPreview = 2131363387;

  public static final int getBonusPreviewGroup = 2131363388;

  public static final int getMoney = 2131363389;

  /**
   * The static block sets it to 2131363390.
   */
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

  /**
   * The static block sets group_leaders to 2131363423 and group_timer to 2131363425.
   */
  public static final int group_leaders;

  public static final int group_menu = 2131363424;

  public static final int group_timer;

  public static final int group_title = 2131363426;

  public static final int grouping = 2131363427;

  public static final int groups = 2131363428;

  public static final int guide_horizontal_1 = 2131363429;

  public static final int guide_horizontal_2 = 2131363430;

  /**
   * guide_line_1, 2, 27, 72 and 90 run from 2131363431 to 2131363435. Here string order happens to
   * match numeric order.
   */
  public static final int guide_line_1 = 2131363431;

  public static final int guide_line_2 = 2131363432;

  public static final int guide_line_27 = 2131363433;

  public static final int guide_line_72 = 2131363434;

  public static final int guide_line_90 = 2131363435;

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
   * The unsuffixed guideline names sort as strings: guideline0_2, guideline0_6, guideline1,
   * guideline2, guideline26, guideline3, and so on. So guideline26 (2131363464) falls between
   * guideline2 and guideline3.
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
   * guideline_End and guideline_Start (2131363488 and 2131363489) precede
   * guideline_bottom_cherry_constraint because 'E' (69) and 'S' (83) are below 'b' (98).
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

  /**
   * guideline_end (2131363504) is a separate field from guideline_End (2131363488), because Java
   * names are case-sensitive. Choosing the wrong case silently picks the other id.
   */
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

  public static final int handContainer = 2131363565;

  public static final int hardware = 2131363566;

  public static final int hash = 2131363567;

  /**
   * The static block sets it to 2131363568.
   */
  public static final int hash_button;

  public static final int hash_input_text = 2131363569;

  public static final int hash_text_view = 2131363570;

  public static final int hash_view = 2131363571;

  public static final int hdpi_line = 2131363572;

  public static final int head_tail_picker_x = 2131363573;

  public static final int header = 2131363574;

  public static final int header_icon = 2131363575;

  /**
   * The static block sets header_image to 2131363576, and header_view_image, header_view_pager and
   * header_view_title to 2131363580 through 2131363582.
   */
  public static final int header_image;

  public static final int header_separator_1 = 2131363577;

  public static final int header_separator_2 = 2131363578;

  public static final int header_title = 2131363579;

  public static final int header_view_image;

  public static final int header_view_pager;

  public static final int header_view_title;

  public static final int heart_off = 2131363583;

  public static final int heart_on = 2131363584;

  public static final int hearts = 2131363585;

  public static final int heartsOrClubs = 2131363586;

  public static final int heartsOrDiamonds = 2131363587;

  public static final int height = 2131363588;

  public static final int hello_text = 2131363589;

  public static final int hideable = 2131363590;

  /**
   * The static block sets it to 2131363591.
   */
  public static final int hint;

  public static final int hintText = 2131363592;

  public static final int hint_score = 2131363593;

  public static final int holder = 2131363594;

  public static final int home = 2131363595;

  public static final int homeAsUp = 2131363596;

  /**
   * The static block sets home_item, home_item_image and home_item_title to 2131363597 through
   * 2131363599.
   */
  public static final int home_item;

  public static final int home_item_image;

  public static final int home_item_title;

  public static final int honorRequest = 2131363600;

  public static final int horizontal = 2131363601;

  public static final int horizontal_center_guideline = 2131363602;

  /**
   * The horizontal_guideline suffixes sort as strings: _1, _17, _2, _25, _55, _70, _85, at
   * 2131363603 to 2131363609. So _17 falls before _2.
   */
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

  public static final int hot_dice_1 = 2131363613;

  public static final int hot_dice_2 = 2131363614;

  public static final int hot_dice_container_view = 2131363615;

  public static final int hot_dice_flare = 2131363616;

  public static final int hot_dice_info_text = 2131363617;

  public static final int hot_dice_view = 2131363618;

  /**
   * The static block sets hour to 2131363619, hours to 2131363620 and hoursText to 2131363623.
   * hoursDelimiter and hoursDelimiters are constants between them.
   */
  public static final int hour;

  public static final int hours;

  public static final int hoursDelimiter = 2131363621;

  public static final int hoursDelimiters = 2131363622;

  public static final int hoursText;

  /**
   * The static block sets icon to 2131363624, just before icon1 (2131363625).
   */
  public static final int icon;

  public static final int icon1 = 2131363625;

  public static final int icon2 = 2131363626;

  public static final int iconCategory = 2131363627;

  public static final int iconImageView = 2131363628;

  /**
   * The static block sets icon_add_wallet to 2131363629 and icon_close to 2131363630.
   */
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

  /**
   * The static block sets it to 2131363641.
   */
  public static final int iin;

  public static final int image = 2131363642;

  public static final int imageCategory = 2131363643;

  public static final int imageDetail = 2131363644;

  public static final int imageDices = 2131363645;

  public static final int imageScore = 2131363646;

  public static final int imageTitle = 2131363647;

  /**
   * The static block sets it to 2131363648.
   */
  public static final int imageView;

  public static final int image_background = 2131363649;

  public static final int image_bonus = 2131363650;

  public static final int image_cashback_3 = 2131363651;

  public static final int image_desc = 2131363652;

  /**
   * The static block sets image_descr to 2131363653, image_flag to 2131363654 and image_gallery to
   * 2131363655.
   */
  public static final int image_descr;

  public static final int image_flag;

  public static final int image_gallery;

  public static final int image_google = 2131363656;

  public static final int image_layout = 2131363657;

  public static final int image_prize = 2131363658;

  public static final int image_qr = 2131363659;

  public static final int image_qr_descr = 2131363660;

  /**
   * The static block sets image_tournament to 2131363661, image_view to 2131363662 and
   * image_view_social to 2131363663. image_view is separate from imageView (2131363648).
   */
  public static final int image_tournament;

  public static final int image_view;

  public static final int image_view_social;

  public static final int image_with_pick = 2131363664;

  public static final int imgChip = 2131363665;

  public static final int imgClose = 2131363666;

  public static final int immediateStop = 2131363667;

  public static final int important = 2131363668;

  /**
   * The static block sets it to 2131363669.
   */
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

  /**
   * The static block sets indicator to 2131363680 and info to 2131363681.
   */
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

  /**
   * The static block sets inn to 2131363692 and inputEmail to 2131363693.
   */
  public static final int inn;

  public static final int inputEmail;

  public static final int inputLayoutCode = 2131363694;

  public static final int input_code_field = 2131363695;

  /**
   * The static block sets input_login to 2131363696, input_promocode to 2131363697 and
   * input_sms_code_field to 2131363698.
   */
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

  /**
   * The static block sets issued_by to 2131363707 and issued_date to 2131363708.
   */
  public static final int issued_by;

  public static final int issued_date;

  public static final int italic = 2131363709;

  public static final int item = 2131363710;

  public static final int itemBackground = 2131363711;

  public static final int itemImage = 2131363712;

  public static final int itemTitle = 2131363713;

  /**
   * The static block sets item_balance_currency_symbol to 2131363714 and item_balance_value to
   * 2131363715.
   */
  public static final int item_balance_currency_symbol;

  public static final int item_balance_value;

  public static final int item_icon_wallet = 2131363716;

  public static final int item_layout = 2131363717;

  public static final int item_model = 2131363718;

  /**
   * The static block sets it to 2131363719.
   */
  public static final int item_switch;

  public static final int item_touch_helper_previous_elevation = 2131363720;

  /**
   * The static block sets item_wallet_id to 2131363721 and item_wallet_title to 2131363722.
   */
  public static final int item_wallet_id;

  public static final int item_wallet_title;

  public static final int iv1 = 2131363723;

  public static final int iv2 = 2131363724;

  public static final int iv3 = 2131363725;

  public static final int ivBackground = 2131363726;

  /**
   * The static block sets it to 2131363727, one below ivBanner2.
   */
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

  /**
   * The static block sets it to 2131363737.
   */
  public static final int ivError;

  public static final int ivFirstItem = 2131363738;

  public static final int ivIcon = 2131363739;

  public static final int ivIconBackground = 2131363740;

  /**
   * The static block sets it to 2131363741.
   */
  public static final int ivImage;

  public static final int ivKey = 2131363742;

  public static final int ivLock = 2131363743;

  public static final int ivObject = 2131363744;

  public static final int ivOpened = 2131363745;

  public static final int ivPlus = 2131363746;

  public static final int ivProgress = 2131363747;

  /**
   * The static block sets it to 2131363748.
   */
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
   * The iv_ grid has rows 0 to 4 and columns 0 to 4, numbered row by row: iv_r_c = 2131363765 + 5r
   * + c.
   */
  public static final int iv_0_0 = 2131363765;

/**
 * View identifier constants for images, lines, layouts and labels.
 */
    public static final int iv_0_1 = 2131363766;
    /**
     * For example, iv_3_2 = 2131363765 + 15 + 2 = 2131363782, and iv_4_4 = 2131363765 + 24 =
     * 2131363789.
     */
    public static final int iv_0_2 = 2131363767;
    public static final int iv_0_3 = 2131363768;
    public static final int iv_0_4 = 2131363769;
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
    public static final int iv_4_4 = 2131363789;
    public static final int iv_arow_jungle_secret = 2131363790;
    public static final int iv_arrow = 2131363791;
    public static final int iv_background = 2131363792;
    public static final int iv_bonus_active = 2131363793;
    public static final int iv_call = 2131363794;
    public static final int iv_cashback = 2131363795;
    public static final int iv_cherry = 2131363796;
    /**
     * The static block sets it to 2131363797.
     */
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
    /**
     * The static block sets it to 2131363825.
     */
    public static final int iv_loader;
    public static final int iv_logo = 2131363826;
    public static final int iv_man = 2131363827;
    public static final int iv_menu = 2131363828;
    public static final int iv_menu_label = 2131363829;
    /**
     * The static block sets it to 2131363830.
     */
    public static final int iv_no_result;
    public static final int iv_pay_in = 2131363831;
    public static final int iv_popular = 2131363832;
    /**
     * The static block sets it to 2131363833.
     */
    public static final int iv_profile;
    public static final int iv_promo_image = 2131363834;
    /**
     * The static block sets iv_promocode_empty to 2131363835 and iv_promocode_icon to 2131363836.
     */
    public static final int iv_promocode_empty;
    public static final int iv_promocode_icon;
    public static final int iv_prophylaxis_logo = 2131363837;
    public static final int iv_rating = 2131363838;
    public static final int iv_ribbon = 2131363839;
    public static final int iv_ribbon_background = 2131363840;
    public static final int iv_rules = 2131363841;
    public static final int iv_second_logo = 2131363842;
    public static final int iv_select = 2131363843;
    /**
     * The static block sets it to 2131363844.
     */
    public static final int iv_select_account;
    public static final int iv_service = 2131363845;
    public static final int iv_title = 2131363846;
    /**
     * The static block sets it to 2131363847.
     */
    public static final int iv_tournament;
    public static final int iv_type = 2131363848;
    public static final int iv_vip_club_background = 2131363849;
    public static final int iv_watermelon = 2131363850;
    public static final int iv_woman = 2131363851;
    public static final int jackpot_container = 2131363852;
    /**
     * The static block sets jackpot_items to 2131363853 and jackpot_sum to 2131363854.
     */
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
    /**
     * The static block sets it to 2131363882.
     */
    public static final int label_text;
    public static final int labeled = 2131363883;
    public static final int lang_description = 2131363884;
    /**
     * The static block sets lang_view to 2131363885 and last_name to 2131363886.
     */
    public static final int lang_view;
    public static final int last_name;
    public static final int layout = 2131363887;
    public static final int layout_no_game_selected = 2131363888;
    public static final int layout_question_etCode = 2131363889;
    public static final int layout_server_error = 2131363890;
    /**
     * The static block sets it to 2131363891.
     */
    public static final int leaders_header;
    public static final int left = 2131363892;
    public static final int leftClubs = 2131363893;
    public static final int leftHandView = 2131363894;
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
    /**
     * The static block sets level_description to 2131363908 and level_title to 2131363909.
     */
    public static final int level_description;
    public static final int level_title;
    public static final int light = 2131363910;
    public static final int lighting = 2131363911;
    public static final int line = 2131363912;
    public static final int line1 = 2131363913;
    public static final int line3 = 2131363914;
    public static final int lineVertical = 2131363915;
    /**
     * line_1 to line_8 are consecutive, so line_N equals 2131363915 + N.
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
    public static final int line_horizontal_1 = 2131363938;
    public static final int line_horizontal_2 = 2131363939;
    public static final int line_horizontal_3 = 2131363940;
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
    public static final int line_vertical_bottom_item_1 = 2131363960;
    public static final int line_vertical_bottom_item_2 = 2131363961;
    public static final int line_vertical_bottom_item_3 = 2131363962;
    public static final int line_vertical_bottom_item_4 = 2131363963;
    public static final int line_vertical_bottom_item_5 = 2131363964;
    public static final int line_vertical_bottom_item_6 = 2131363965;
    public static final int line_vertical_card_1 = 2131363966;
    public static final int line_vertical_card_2 = 2131363967;
    public static final int line_vertical_card_3 = 2131363968;
    public static final int line_vertical_card_4 = 2131363969;
    public static final int line_vertical_card_5 = 2131363970;
    public static final int line_vertical_card_6 = 2131363971;
    public static final int linear = 2131363972;
    public static final int linearLayout = 2131363973;
    public static final int linearLayout2 = 2131363974;
    public static final int linearLayout3 = 2131363975;
    /**
     * The static block sets it to 2131363976.
     */
    public static final int listMessages;
    public static final int listMode = 2131363977;
    public static final int list_item = 2131363978;
    public static final int llBan = 2131363979;
    public static final int llBetInfo = 2131363980;
    public static final int llFirstStage = 2131363981;
    public static final int llGameResult = 2131363982;
    /**
     * The static block sets it to 2131363983.
     */
    public static final int llMessage;
    public static final int llSecondStage = 2131363984;
    public static final int ll_header = 2131363985;
    /**
     * The static block sets it to 2131363986.
     */
    public static final int ll_indicator;
    public static final int ll_limits = 2131363987;
    public static final int ll_min_max = 2131363988;
    /**
     * The static block sets it to 2131363989.
     */
    public static final int ll_qualify_games;
    public static final int ll_showcase_item_container = 2131363990;
    public static final int ll_time = 2131363991;
    public static final int ll_title = 2131363992;
    /**
     * The static block sets it to 2131363993.
     */
    public static final int ll_took_part;
    public static final int llayoutBan = 2131363994;
    public static final int loaderView = 2131363995;
    public static final int loaderWrapper = 2131363996;
    public static final int loader_view = 2131363997;
    public static final int locale = 2131363998;
    public static final int lock = 2131363999;
    public static final int lock_icon = 2131364000;
    public static final int lock_image = 2131364001;
    /**
     * The static block sets it to 2131364002.
     */
    public static final int log;
    public static final int login_button = 2131364003;
    public static final int login_info = 2131364004;
    public static final int login_text = 2131364005;
    /**
     * The static block sets it to 2131364006.
     */
    public static final int login_type;
    public static final int logo = 2131364007;
    public static final int loseField = 2131364008;
    public static final int lose_case = 2131364009;
    public static final int lose_field = 2131364010;
    public static final int lose_screen = 2131364011;
    public static final int lose_text_view = 2131364012;
    public static final int lottery = 2131364013;
    public static final int lotteryTicketIv = 2131364014;
    /**
     * The static block sets it to 2131364015.
     */
    public static final int lottery_soon_container;
    public static final int lottie_empty_view = 2131364016;
    public static final int lottie_error = 2131364017;
    public static final int lottie_error_view = 2131364018;
    public static final int lottie_layer_name = 2131364019;
    public static final int lottie_view = 2131364020;
    public static final int ltr = 2131364021;
    public static final int luckyWheel = 2131364022;
    public static final int luckyWheelActiveSection = 2131364023;
    /**
     * The static block sets it to 2131364024.
     */
    public static final int lucky_wheel_banner;
    public static final int lucky_wheel_christmas_gradient = 2131364025;
    public static final int mainContainer = 2131364026;
    public static final int main_burning_hot = 2131364027;
    /**
     * The static block sets main_cashback_exp to 2131364028 and main_cashback_status_image to
     * 2131364029.
     */
    public static final int main_cashback_exp;
    public static final int main_cashback_status_image;
    public static final int main_container = 2131364030;
    public static final int main_frame = 2131364031;
    public static final int main_games_mania = 2131364032;
    public static final int main_group = 2131364033;
    public static final int main_keno = 2131364034;
    /**
     * The static block sets it to 2131364035.
     */
    public static final int main_layout;
    public static final int main_lucky_slot = 2131364036;
    public static final int main_money_wheel = 2131364037;
    public static final int main_pandora_slots = 2131364038;
    /**
     * The static block sets it to 2131364039.
     */
    public static final int main_recycler_view;
    public static final int main_satta_matka = 2131364040;
    /**
     * The four main_wallet_ blank finals take consecutive values in the static block: balance
     * 2131364041, click 2131364042, id 2131364043 and name 2131364044.
     */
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
    /**
     * The static block sets it to 2131364052.
     */
    public static final int make_call;
    public static final int man = 2131364053;
    public static final int mario_person = 2131364054;
    public static final int mario_run = 2131364055;
    public static final int mario_view = 2131364056;
    public static final int market = 2131364057;
    public static final int market_1 = 2131364058;
    public static final int market_2 = 2131364059;
    public static final int mask = 2131364060;
    public static final int masked = 2131364061;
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
    /**
     * The static block sets it to 2131364088.
     */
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
    /**
     * message and the nine message_ blank finals run from 2131364099 (message) to 2131364109
     * (message_value). message_text_view is a constant at 2131364107 inside that run.
     */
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
    /**
     * The static block sets it to 2131364118.
     */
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
    /**
     * The static block sets minutes to 2131364129, minutesText to 2131364131 and month to
     * 2131364132.
     */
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
    /**
     * The static block sets it to 2131364139.
     */
    public static final int more;
    public static final int more_button = 2131364140;
    public static final int motion_base = 2131364141;
    public static final int move_card = 2131364142;
    /**
     * The static block sets it to 2131364143.
     */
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
    /**
     * The static block sets it to 2131364174.
     */
    public static final int name;
    public static final int nameCategory = 2131364175;
    public static final int name_container = 2131364176;
    /**
     * The static block sets it to 2131364177.
     */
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
    public static final int nestedScrollView = 2131364191;
    public static final int nested_scroll_view = 2131364192;
    public static final int nested_view = 2131364193;
    /**
     * The static block sets it to 2131364194.
     */
    public static final int neutral_button;
    public static final int never = 2131364195;
    public static final int neverCompleteToEnd = 2131364196;
    public static final int neverCompleteToStart = 2131364197;
    public static final int newBetBtn = 2131364198;
    public static final int newBetButton = 2131364199;
    public static final int newBgIv = 2131364200;
    public static final int new_bet = 2131364201;
    /**
     * The static block sets new_message to 2131364202, then new_password, _layout and _wrapper to
     * 2131364203 through 2131364205, and new_promotions to 2131364206.
     */
    public static final int new_message;
    public static final int new_password;
    public static final int new_password_layout;
    public static final int new_password_wrapper;
    public static final int new_promotions;
    public static final int next_card_text = 2131364207;
    /**
     * The static block sets it to 2131364208.
     */
    public static final int next_level;
    public static final int next_level_container = 2131364209;
    public static final int next_level_descr = 2131364210;
    public static final int nick_name = 2131364211;
    /**
     * The static block sets it to 2131364212.
     */
    public static final int nine_button;
    public static final int nine_win_line = 2131364213;
    public static final int nine_win_line_color = 2131364214;
    public static final int noScroll = 2131364215;
    public static final int noState = 2131364216;
    /**
     * The static block sets no_cashBack to 2131364217 and no_selected_group to 2131364218.
     */
    public static final int no_cashBack;
    public static final int no_selected_group;
    public static final int none = 2131364219;
    public static final int normal = 2131364220;
    public static final int north = 2131364221;
    public static final int notRaising = 2131364222;
    public static final int not_believe = 2131364223;
    /**
     * The static block sets it to 2131364224.
     */
    public static final int nothing_found;
    public static final int notification_background = 2131364225;
    public static final int notification_main_column = 2131364226;
    public static final int notification_main_column_container = 2131364227;
    public static final int notifications_icon = 2131364228;
    /**
     * The static block sets it to 2131364229.
     */
    public static final int notify_by_email;
    public static final int nowrap = 2131364230;
    public static final int np__numberpicker_input = 2131364231;
    public static final int num = 2131364232;
    /**
     * The static block sets number to 2131364233, number_code_view to 2131364235 and
     * number_keyboard_view to 2131364236. numberPicker (2131364234) sits between them because 'P'
     * (80) is below '_' (95).
     */
    public static final int number;
    public static final int numberPicker = 2131364234;
    public static final int number_code_view;
    public static final int number_keyboard_view;
    public static final int number_picker = 2131364237;
    public static final int number_rolls_edit_text = 2131364238;
    /**
     * The static block sets it to 2131364239.
     */
    public static final int number_wallet;
    public static final int numbers_text = 2131364240;
    public static final int odd = 2131364241;
    public static final int odds = 2131364242;
    public static final int odds_title = 2131364243;
    public static final int odysseyProgress = 2131364244;
    public static final int off = 2131364245;
    public static final int ok = 2131364246;
    public static final int old_fragment_frame = 2131364247;
    public static final int on = 2131364248;
    public static final int onInterceptTouchReturnSwipe = 2131364249;
    /**
     * The static block sets it to 2131364250. The digit-word button ids follow where each word
     * sorts, not the digit: one_button is higher than nine_button (2131364212) and lower than
     * two_button (2131365526).
     */
    public static final int one_button;
    public static final int one_more = 2131364251;
    public static final int one_win_line = 2131364252;
    public static final int one_win_line_circle = 2131364253;
    public static final int one_win_line_color = 2131364254;
    public static final int one_x_bet_choice = 2131364255;
    public static final int one_x_choise = 2131364256;
    public static final int one_x_rules = 2131364257;
    public static final int symeMexCoeffs = 2131364258;

/**
 * View id constants, from the onex holders through the settings views.
 */

    public static final int onexHolderCoeffsDataContainer = 2131364259;
    /**
     * From onexHolderCoeffsDataContainer to settings_root every declaration carries its own
     * constant, so none of these ids appear in the static block.
     */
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
     * This id is 2131364322; it follows pandora_slots_recycler_view directly.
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
    public static final int placeHolder = 2131364384;
    public static final int place_birth = 2131364385;
    public static final int placeholder = 2131364386;
    public static final int play = 2131364387;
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
    // radio_group, radio_group1 and radio_group2 are separate ids; the numbered ones are not
    // indexes into the first.
    public static final int radio_group1 = 2131364543;
    public static final int radio_group2 = 2131364544;
    /**
     * raising10, raising20 and raising30 are consecutive: 2131364545 to 2131364547.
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
     * The rbFrom suffixes sort as strings: rbFrom10 is 2131364556, rbFrom100 is 2131364557 and
     * rbFrom2 is 2131364558.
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
     * satta_matka_card_0 to 4 are consecutive, so satta_matka_card_N equals 2131364678 + N.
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
     * The separator suffixes sort as strings: _0 (2131364770), _0_5 (2131364771), _2, _3, _4
     * (2131364774). separator itself is 2131364769.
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
    public static final int settings_root = 2131364783;

// Resource ids of views.
    public static final int settings_text = 2131364784;

    /**
     * The constant-initialized settings_view (2131364785) comes directly before seven_button,
     * whose value 2131364786 comes from the static block.
     */
    public static final int settings_view = 2131364785;

    /**
     * The static block sets it to 2131364786.
     */
    public static final int seven_button;

    public static final int seven_check_box = 2131364787;

    public static final int seven_win_line = 2131364788;

    public static final int seven_win_line_color = 2131364789;

    /**
     * The static block sets shadow to 2131364790; shadow1 to shadow3 follow at 2131364791 to
     * 2131364793, so shadowN equals shadow + N.
     */
    public static final int shadow;

    public static final int shadow1 = 2131364791;

    public static final int shadow2 = 2131364792;

    public static final int shadow3 = 2131364793;

    /**
     * shape_1 to shape_3 are consecutive, so shape_N equals 2131364793 + N.
     */
    public static final int shape_1 = 2131364794;

    public static final int shape_2 = 2131364795;

    public static final int shape_3 = 2131364796;

    public static final int sharedValueSet = 2131364797;

    public static final int sharedValueUnset = 2131364798;

    /**
     * sherlock_secret_key_1 to 9 are consecutive, so sherlock_secret_key_N equals 2131364798 + N.
     * For example, _9 is 2131364807.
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

    /**
     * The static block sets it to 2131364808.
     */
    public static final int shimmer_view;

    public static final int ships_holder = 2131364809;

    public static final int shortcut = 2131364810;

    public static final int showCustom = 2131364811;

    public static final int showHome = 2131364812;

    public static final int showTitle = 2131364813;

    /**
     * The static block sets it to 2131364814.
     */
    public static final int show_all_prises;

    public static final int show_card = 2131364815;

    public static final int show_end_game_message = 2131364816;

    /**
     * The static block sets it to 2131364817.
     */
    public static final int show_only_test_banner;

    public static final int show_settings_button = 2131364818;

    public static final int showcase_divider = 2131364819;

    public static final int showcase_recycler_view = 2131364820;

    public static final int showcase_title_content = 2131364821;

    public static final int showcase_title_view = 2131364822;

    /**
     * The static block sets it to 2131364823.
     */
    public static final int signal;

    public static final int simple = 2131364824;

    public static final int sin = 2131364825;

    /**
     * The static block sets sip_keyboard to 2131364826, siteButton to 2131364827 and six_button to
     * 2131364828.
     */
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

    /**
     * The static block sets it to 2131364836.
     */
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

    /**
     * The static block sets slots_item, slots_item_image and slots_item_title to 2131364848
     * through 2131364850.
     */
    public static final int slots_item;

    public static final int slots_item_image;

    public static final int slots_item_title;

    public static final int slots_pandora_slots = 2131364851;

    public static final int slots_western_slot = 2131364852;

    public static final int small_bet_button = 2131364853;

    public static final int small_bet_value = 2131364854;

    /**
     * The static block sets sms_code to 2131364855, sms_code_input to 2131364856 and
     * sms_code_number to 2131364857.
     */
    public static final int sms_code;

    public static final int sms_code_input;

    public static final int sms_code_number;

    public static final int sms_hint = 2131364858;

    public static final int snackContainer = 2131364859;

    public static final int snackbar_action = 2131364860;

    public static final int snackbar_text = 2131364861;

    public static final int snap = 2131364862;

    public static final int snapMargins = 2131364863;

    /**
     * The static block sets social to 2131364864, social_layout to 2131364866 and social_view to
     * 2131364867. social_block is a constant at 2131364865.
     */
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
     * The spin_ suffixes sort as strings: spin_10 (2131364891), spin_25, spin_5, spin_50
     * (2131364894). So spin_5 falls after spin_25 and before spin_50.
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

    public static final int splashLayout = 2131364908;

    /**
     * The static block sets splash_container to 2131364909 and splash_logo to 2131364911.
     */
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
     * star_1 to star_5 are consecutive, so star_N equals 2131364923 + N.
     */
    public static final int star_1 = 2131364924;

    public static final int star_2 = 2131364925;

    public static final int star_3 = 2131364926;

    public static final int star_4 = 2131364927;

    public static final int star_5 = 2131364928;

    /**
     * The static block sets star_button to 2131364929 and stars to 2131364930.
     */
    public static final int star_button;

    public static final int stars;

    public static final int start = 2131364931;

    public static final int startAnimationLayout = 2131364932;

    /**
     * This id is 2131364933; it follows startAnimationLayout (2131364932) and precedes
     * startDealerField (2131364934).
     */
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

    /**
     * The static block sets it to 2131364944.
     */
    public static final int start_game;

    public static final int start_guideline = 2131364945;

    public static final int start_guideline_coef = 2131364946;

    public static final int start_guideline_products_field = 2131364947;

    public static final int start_image = 2131364948;

    /**
     * The static block sets start_mute to 2131364949 and start_speaker to 2131364951.
     */
    public static final int start_mute;

    public static final int start_screen = 2131364950;

    public static final int start_speaker;

    public static final int start_text = 2131364952;

    /**
     * The static block sets it to 2131364953.
     */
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

    /**
     * The static block sets status_view_image to 2131364973, step_1 to 2131364974, stick to
     * 2131364975 and stock_game_title to 2131364976.
     */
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

    /**
     * The static block sets it to 2131364991.
     */
    public static final int sub_title;

    public static final int submarine = 2131364992;

    /**
     * submarine_1 to submarine_4 follow submarine (2131364992), so submarine_N equals submarine +
     * N.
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

    /**
     * The four sum_ blank finals take consecutive values in the static block: sum_balance
     * 2131365004, sum_edit_text 2131365005, sum_points 2131365006 and sum_text_layout 2131365007.
     */
    public static final int sum_balance;

    public static final int sum_edit_text;

    public static final int sum_points;

    public static final int sum_text_layout;

    public static final int sumsContainer = 2131365008;

    public static final int sumsScrollView = 2131365009;

    /**
     * The static block sets it to 2131365010.
     */
    public static final int privelio_chat_toolbar;

    public static final int privelio_toolbar = 2131365011;

    public static final int supportScrollUp = 2131365012;

    /**
     * The static block sets support_btn to 2131365013 and support_container to 2131365014.
     */
    public static final int support_btn;

    public static final int support_container;

    public static final int support_frame = 2131365015;

    public static final int support_icon = 2131365016;

    public static final int support_subtitle = 2131365017;

    /**
     * The static block sets it to 2131365018.
     */
    public static final int support_text;

    public static final int support_title = 2131365019;

    public static final int surrender_button = 2131365020;

    public static final int surrender_war_button = 2131365021;

    public static final int swampLandGameField = 2131365022;

    public static final int swipeBack = 2131365023;

    /**
     * The static block sets swipeRefreshView to 2131365024 and swipe_refresh_view to 2131365025.
     * They are two separate fields with different values.
     */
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

    /**
     * The static block sets it to 2131365034.
     */
    public static final int tab_layout;

    public static final int table = 2131365035;

    public static final int table_header = 2131365036;

    /**
     * The static block sets it to 2131365037.
     */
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

    /**
     * The static block sets it to 2131365077.
     */
    public static final int tel_code;

    public static final int terminate_session = 2131365078;

    public static final int terminate_session_description = 2131365079;

    public static final int test_checkbox_android_button_tint = 2131365080;

    public static final int test_checkbox_app_button_tint = 2131365081;

    public static final int test_radiobutton_android_button_tint = 2131365082;

    public static final int test_radiobutton_app_button_tint = 2131365083;

    /**
     * The static block sets test_server_switch to 2131365084 and text to 2131365085.
     */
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

    public static final int textView = 2131365096;

    public static final int textView2 = 2131365097;

    public static final int textView4 = 2131365098;

    public static final int textView_for_timer = 2131365099;

    public static final int textWin = 2131365100;

    public static final int text_activation = 2131365101;

    public static final int text_bet = 2131365102;

    /**
     * The static block sets it to 2131365103.
     */
    public static final int text_choose_providers;

    public static final int text_counter = 2131365104;

    /**
     * The static block sets it to 2131365105.
     */
    public static final int text_date_view;

    public static final int text_end = 2131365106;

    public static final int text_info = 2131365107;

    public static final int text_input_end_icon = 2131365108;

    public static final int text_input_error_icon = 2131365109;

    public static final int text_input_start_icon = 2131365110;

    /**
     * The static block sets it to 2131365111.
     */
    public static final int text_message;

    public static final int text_prize_name = 2131365112;

    /**
     * The static block sets it to 2131365113.
     */
    public static final int text_simply;

    public static final int text_start = 2131365114;

    public static final int text_title = 2131365115;

    public static final int text_transfer_activation = 2131365116;

    /**
     * The static block sets text_view to 2131365117 and text_view_id to 2131365118.
     */
    public static final int text_view;

    public static final int text_view_id;

    public static final int text_view_linked = 2131365119;

    public static final int textinput_counter = 2131365120;

    public static final int textinput_error = 2131365121;

    public static final int textinput_helper_text = 2131365122;

    public static final int textinput_placeholder = 2131365123;

    public static final int textinput_prefix_text = 2131365124;

    public static final int textinput_suffix_text = 2131365125;

    /**
     * The static block sets it to 2131365126.
     */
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

    /**
     * The static block sets it to 2131365137.
     */
    public static final int three_button;

    public static final int three_win_line = 2131365138;

    public static final int three_win_line_circle = 2131365139;

    public static final int three_win_line_color = 2131365140;

    /**
     * The static block sets ticket to 2131365141, ticket_confirm_view to 2131365143 and
     * ticket_number to 2131365144.
     */
    public static final int ticket;

    public static final int ticketIv = 2131365142;

    public static final int ticket_confirm_view;

    public static final int ticket_number;

    public static final int tie_checkbox = 2131365145;

    public static final int tie_text_view = 2131365146;

    public static final int til_bet = 2131365147;

    /**
     * The static block sets time to 2131365148, time_view to 2131365150 and timer to 2131365151.
     */
    public static final int time;

    public static final int time_image = 2131365149;

    public static final int time_view;

    public static final int timer;

    public static final int timerLabel = 2131365152;

    public static final int timerLuckyWheel = 2131365153;

    public static final int timerView = 2131365154;

    public static final int timer_last = 2131365155;

    /**
     * The static block sets timer_text to 2131365156, timer_tournament to 2131365157 and title to
     * 2131365158.
     */
    public static final int timer_text;

    public static final int timer_tournament;

    public static final int title;

    public static final int title1 = 2131365159;

    public static final int title2 = 2131365160;

    public static final int title3 = 2131365161;

    public static final int titleDividerNoCustom = 2131365162;

    public static final int titleTextView = 2131365163;

    public static final int titleTv = 2131365164;

    /**
     * The static block sets it to 2131365165.
     */
    public static final int titleView;

    /**
     * The static block sets it to 2131365166.
     */
    public static final int title_balance;

    public static final int title_ban_email_auth = 2131365167;

    public static final int title_bet = 2131365168;

    /**
     * The static block sets title_category to 2131365169, title_category_container to 2131365170
     * and title_game to 2131365171.
     */
    public static final int title_category;

    public static final int title_category_container;

    public static final int title_game;

    public static final int title_logo = 2131365172;

    public static final int title_result_container = 2131365173;

    /**
     * The static block sets it to 2131365174.
     */
    public static final int title_result_product;

    public static final int title_template = 2131365175;

    public static final int title_text_view = 2131365176;

    /**
     * The static block sets title_view to 2131365177 and tlNewsTabLayout to 2131365178.
     */
    public static final int title_view;

    public static final int tlNewsTabLayout;

    public static final int tl_bottom_sheet = 2131365179;

    public static final int tl_tips = 2131365180;

    public static final int to_continue = 2131365181;

    public static final int to_raise = 2131365182;

    public static final int toggle = 2131365183;

    /**
     * The static block sets it to 2131365184.
     */
    public static final int toolbar;

    public static final int toolbarContainer = 2131365185;

    public static final int toolbarNews = 2131365186;

    public static final int toolbar_account = 2131365187;

    /**
     * The ten blank finals from toolbar_add_wallet to toolbar_casino_search_result take 2131365188
     * to 2131365197 in the static block. toolbar_container and toolbar_content_layout then hold
     * 2131365198 and 2131365199 as constants.
     */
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

    /**
     * From toolbar_daily_quest (2131365200) on, the static block sets the blank toolbar_ ids one
     * apart. The run skips 2131365219, held by the constant toolbar_new, and 2131365230, held by
     * toolbar_spinner, and ends with toolbar_wallet at 2131365235.
     */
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

    /**
     * The static block sets it to 2131365285.
     */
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

    public static final int tvCombinationName = 2131365297;

// View resource identifiers.
    public static final int tvCombinationTitle = 2131365298;
    public static final int tvCompleted = 2131365299;
    public static final int tvCongratulations = 2131365300;
    public static final int tvCurrentWin = 2131365301;
    public static final int tvDay = 2131365302;
    public static final int tvDayOfDay = 2131365303;
    public static final int tvDayTitle = 2131365304;
    public static final int tvDescription = 2131365305;
    public static final int tvExtra = 2131365306;
    public static final int tvFreeRotationMessageBody = 2131365307;
    public static final int tvFreeRotationMessageTitle = 2131365308;
    public static final int tvGameResult = 2131365309;
    public static final int tvGameResultBonus = 2131365310;
    public static final int tvHint = 2131365311;
    /**
     * The static block sets it to 2131365312.
     */
    public static final int tvHref;
    public static final int tvHurryUp = 2131365313;
    public static final int tvMakeBet = 2131365314;
    public static final int tvMaybeWin = 2131365315;
    public static final int tvMessage = 2131365316;
    public static final int tvMessage2 = 2131365317;
    public static final int tvNextCard = 2131365318;
    public static final int tvNextWin = 2131365319;
    public static final int tvNotAvailable = 2131365320;
    public static final int tvNotAvailableDescription = 2131365321;
    /**
     * The static block sets tvOperatorName to 2131365322 and tvOperatorTime to 2131365323.
     */
    public static final int tvOperatorName;
    public static final int tvOperatorTime;
    public static final int tvPlace = 2131365324;
    public static final int tvPlaceValue = 2131365325;
    public static final int tvPlayerPoints = 2131365326;
    public static final int tvPoints = 2131365327;
    public static final int tvPointsValue = 2131365328;
    public static final int tvRate = 2131365329;
    public static final int tvRemove = 2131365330;
    public static final int tvRepeat = 2131365331;
    public static final int tvResultMessage = 2131365332;
    public static final int tvResultPoints = 2131365333;
    /**
     * The static block sets it to 2131365334.
     */
    public static final int tvRuleText;
    public static final int tvScore = 2131365335;
    public static final int tvSecondLifeText = 2131365336;
    public static final int tvSelectDices = 2131365337;
    public static final int tvServerError = 2131365338;
    public static final int tvSort = 2131365339;
    public static final int tvStartDescription = 2131365340;
    public static final int tvStartTitle = 2131365341;
    public static final int tvSubTitle = 2131365342;
    public static final int tvSumBet = 2131365343;
    public static final int tvTeamFirstLogoOne = 2131365344;
    public static final int tvTeamFirstLogoTwo = 2131365345;
    public static final int tvTeamFirstName = 2131365346;
    public static final int tvTeamSecondName = 2131365347;
    public static final int tvTeamTwoLogoOne = 2131365348;
    public static final int tvTime = 2131365349;
    /**
     * The static block sets tvTimer to 2131365350, tvTotalSum to 2131365353 and tvUserSum to
     * 2131365356.
     */
    public static final int tvTimer;
    public static final int tvTitle = 2131365351;
    public static final int tvTopRate = 2131365352;
    public static final int tvTotalSum;
    public static final int tvTypeGame = 2131365354;
    public static final int tvUser = 2131365355;
    public static final int tvUserSum;
    public static final int tvVersus = 2131365357;
    public static final int tvWallet = 2131365358;
    public static final int tvWinCoef = 2131365359;
    /**
     * The static block sets it to 2131365360.
     */
    public static final int tv_account_id;
    public static final int tv_action = 2131365361;
    public static final int tv_action_favorite = 2131365362;
    public static final int tv_add_to_home_screen = 2131365363;
    /**
     * The static block sets tv_answer_question to 2131365364 and tv_app_version to 2131365365.
     */
    public static final int tv_answer_question;
    public static final int tv_app_version;
    public static final int tv_bonus_info = 2131365366;
    /**
     * The static block sets it to 2131365367.
     */
    public static final int tv_bytes;
    public static final int tv_cash_all = 2131365368;
    public static final int tv_cash_current = 2131365369;
    public static final int tv_cashback = 2131365370;
    public static final int tv_cashback_getting = 2131365371;
    /**
     * The static block sets it to 2131365372.
     */
    public static final int tv_cashback_interval;
    public static final int tv_cashback_text = 2131365373;
    public static final int tv_chip = 2131365374;
    public static final int tv_choose_cards = 2131365375;
    public static final int tv_choose_numbers = 2131365376;
    public static final int tv_coef = 2131365377;
    public static final int tv_coeff = 2131365378;
    public static final int tv_combination_name = 2131365379;
    /**
     * The tv_connect_ fields come in seven pairs. Each blank base name gets an even value from
     * 2131365380 to 2131365392 in the static block, and its _name partner holds the next odd value
     * as a constant.
     */
    public static final int tv_connect_google;
    public static final int tv_connect_google_name = 2131365381;
    public static final int tv_connect_mail_ru;
    public static final int tv_connect_mail_ru_name = 2131365383;
    public static final int tv_connect_ok;
    public static final int tv_connect_ok_name = 2131365385;
    public static final int tv_connect_telegram;
    public static final int tv_connect_telegram_name = 2131365387;
    public static final int tv_connect_twitter;
    public static final int tv_connect_twitter_name = 2131365389;
    public static final int tv_connect_vk;
    public static final int tv_connect_vk_name = 2131365391;
    public static final int tv_connect_yandex;
    public static final int tv_connect_yandex_name = 2131365393;
    public static final int tv_count = 2131365394;
    public static final int tv_coupon = 2131365395;
    public static final int tv_coupon_counter = 2131365396;
    public static final int tv_description = 2131365397;
    /**
     * The static block sets it to 2131365398.
     */
    public static final int tv_details;
    public static final int tv_empty_search_info = 2131365399;
    public static final int tv_error_data = 2131365400;
    public static final int tv_favorite = 2131365401;
    public static final int tv_five = 2131365402;
    public static final int tv_from_percent = 2131365403;
    public static final int tv_game_title = 2131365404;
    /**
     * The static block sets tv_games to 2131365405 and tv_games_count to 2131365406.
     */
    public static final int tv_games;
    public static final int tv_games_count;
    public static final int tv_general_rate_text = 2131365407;
    public static final int tv_general_rate_value = 2131365408;
    public static final int tv_history = 2131365409;
    /**
     * The static block sets it to 2131365410.
     */
    public static final int tv_id_mask;
    public static final int tv_info = 2131365411;
    public static final int tv_jackpot = 2131365412;
    public static final int tv_jackpot_description = 2131365413;
    public static final int tv_jackpot_info = 2131365414;
    public static final int tv_last = 2131365415;
    public static final int tv_lines = 2131365416;
    public static final int tv_lucky_slot_info_text = 2131365417;
    public static final int tv_make_bet = 2131365418;
    public static final int tv_make_bet_title = 2131365419;
    public static final int tv_man = 2131365420;
    public static final int tv_matching_elements = 2131365421;
    public static final int tv_max = 2131365422;
    public static final int tv_menu = 2131365423;
    /**
     * The static block sets it to 2131365424.
     */
    public static final int tv_message;
    public static final int tv_message_new = 2131365425;
    public static final int tv_min = 2131365426;
    public static final int tv_minus = 2131365427;
    public static final int tv_more = 2131365428;
    public static final int tv_negative = 2131365429;
    public static final int tv_nickname = 2131365430;
    /**
     * The static block sets it to 2131365431.
     */
    public static final int tv_no_result;
    public static final int tv_number = 2131365432;
    public static final int tv_pay_in = 2131365433;
    /**
     * The static block sets tv_place to 2131365434, tv_place_value to 2131365435, tv_points to
     * 2131365437 and tv_points_value to 2131365438.
     */
    public static final int tv_place;
    public static final int tv_place_value;
    public static final int tv_plus = 2131365436;
    public static final int tv_points;
    public static final int tv_points_value;
    public static final int tv_popular = 2131365439;
    public static final int tv_positive = 2131365440;
    public static final int tv_price = 2131365441;
    /**
     * The static block sets tv_prize to 2131365442, tv_prize_fund_value to 2131365444,
     * tv_prize_value to 2131365445 and tv_products to 2131365446.
     */
    public static final int tv_prize;
    public static final int tv_prize_fund = 2131365443;
    public static final int tv_prize_fund_value;
    public static final int tv_prize_value;
    public static final int tv_products;
    public static final int tv_progress = 2131365447;
    /**
     * The five tv_promocode blank finals take 2131365448 to 2131365452 in the static block, from
     * tv_promocode to tv_promocode_info.
     */
    public static final int tv_promocode;
    public static final int tv_promocode_description;
    public static final int tv_promocode_empty;
    public static final int tv_promocode_empty_check;
    public static final int tv_promocode_info;
    public static final int tv_prompt = 2131365453;
    /**
     * The static block sets it to 2131365454.
     */
    public static final int tv_prophylaxis_message;
    public static final int tv_prophylaxis_title = 2131365455;
    /**
     * The static block sets tv_question to 2131365456, tv_resend to 2131365457 and tv_resend_sms
     * to 2131365458.
     */
    public static final int tv_question;
    public static final int tv_resend;
    public static final int tv_resend_sms;
    public static final int tv_result = 2131365459;
    public static final int tv_ribbon_percent = 2131365460;
    public static final int tv_save = 2131365461;
    public static final int tv_shape_1 = 2131365462;
    public static final int tv_shape_2 = 2131365463;
    public static final int tv_shape_3 = 2131365464;
    /**
     * The static block sets it to 2131365465.
     */
    public static final int tv_status;
    public static final int tv_sub_games_counter = 2131365466;
    public static final int tv_sub_title = 2131365467;
    public static final int tv_sum = 2131365468;
    public static final int tv_text_placeholder = 2131365469;
    public static final int tv_timer = 2131365470;
    /**
     * The static block sets tv_timer_end to 2131365471 and tv_title to 2131365472.
     */
    public static final int tv_timer_end;
    public static final int tv_title;
    public static final int tv_title_new = 2131365473;
    public static final int tv_to_percent = 2131365474;
    public static final int tv_tournament_discipline = 2131365475;
    public static final int tv_tournament_leaders = 2131365476;
    /**
     * The static block sets tv_tournament_leaders_show, tv_tournament_name and
     * tv_tournament_period to 2131365477 through 2131365479.
     */
    public static final int tv_tournament_leaders_show;
    public static final int tv_tournament_name;
    public static final int tv_tournament_period;
    public static final int tv_tournament_prizes = 2131365480;
    /**
     * The static block sets tv_tournament_soon_message, tv_tournament_soon_title and
     * tv_tournament_start_end to 2131365481 through 2131365483.
     */
    public static final int tv_tournament_soon_message;
    public static final int tv_tournament_soon_title;
    public static final int tv_tournament_start_end;
    public static final int tv_vs = 2131365484;
    public static final int tv_win_lose = 2131365485;
    public static final int tv_woman = 2131365486;
    public static final int tv_your_win = 2131365487;
    public static final int twThimbles = 2131365488;
    /**
     * The tw__ names with a double underscore sort after twThimbles (2131365488), because 'T' (84)
     * is below '_' (95). They also sort before tweet_media_view (2131365524), because '_' is below
     * 'e' (101).
     */
    public static final int tw__aspect_ratio_media_container = 2131365489;
    public static final int tw__author_attribution = 2131365490;
    public static final int tw__author_avatar = 2131365491;
    public static final int tw__char_count = 2131365492;
    public static final int tw__composer_close = 2131365493;
    public static final int tw__composer_header = 2131365494;
    public static final int tw__composer_profile_divider = 2131365495;
    public static final int tw__composer_scroll_view = 2131365496;
    public static final int tw__composer_toolbar = 2131365497;
    public static final int tw__composer_toolbar_divider = 2131365498;
    public static final int tw__composer_view = 2131365499;
    public static final int tw__current_time = 2131365500;
    public static final int tw__duration = 2131365501;
    public static final int tw__edit_tweet = 2131365502;
    public static final int tw__entity_index = 2131365503;
    public static final int tw__gif_badge = 2131365504;
    public static final int tw__image_view = 2131365505;
    public static final int tw__post_tweet = 2131365506;
    public static final int tw__progress = 2131365507;
    public static final int tw__spinner = 2131365508;
    public static final int tw__state_control = 2131365509;
    public static final int tw__tweet_action_bar = 2131365510;
    public static final int tw__tweet_author_avatar = 2131365511;
    public static final int tw__tweet_author_full_name = 2131365512;
    public static final int tw__tweet_author_screen_name = 2131365513;
    public static final int tw__tweet_like_button = 2131365514;
    public static final int tw__tweet_media_badge = 2131365515;
    public static final int tw__tweet_retweeted_by = 2131365516;
    public static final int tw__tweet_share_button = 2131365517;
    public static final int tw__tweet_text = 2131365518;
    public static final int tw__tweet_timestamp = 2131365519;
    public static final int tw__twitter_logo = 2131365520;
    public static final int tw__video_duration = 2131365521;
    public static final int tw__view_pager = 2131365522;
    public static final int tw__web_view = 2131365523;
    public static final int tweet_media_view = 2131365524;
    public static final int twenty_one_end_game_message = 2131365525;
    /**
     * The static block sets two_button to 2131365526 and two_weeks to 2131365527.
     */
    public static final int two_button;
    public static final int two_weeks;
    public static final int two_weeks_title = 2131365528;
    public static final int two_win_line = 2131365529;
    public static final int two_win_line_circle = 2131365530;
    public static final int two_win_line_color = 2131365531;
    public static final int txtBet = 2131365532;
    public static final int txtBetSum = 2131365533;
    public static final int txtCell = 2131365534;
    public static final int txtChooseSector = 2131365535;
    public static final int txt_description = 2131365536;
    public static final int type_container = 2131365537;
    /**
     * The static block sets type_wallet to 2131365538 and unauth_banner to 2131365539.
     */
    public static final int type_wallet;
    public static final int unauth_banner;
    public static final int unchecked = 2131365540;
    public static final int under_check_box = 2131365541;
    public static final int uniform = 2131365542;
    public static final int unlabeled = 2131365543;
    public static final int up = 2131365544;
    public static final int useLogo = 2131365545;
    public static final int use_case_content = 2131365546;
    public static final int use_promocode = 2131365547;
    public static final int user_cards = 2131365548;
    public static final int user_cards_board = 2131365549;
    public static final int user_choice_card = 2131365550;
    public static final int user_choice_field = 2131365551;
    public static final int user_choise = 2131365552;
    public static final int user_description = 2131365553;
    public static final int user_field = 2131365554;
    public static final int user_lock = 2131365555;
    /**
     * The static block sets user_name to 2131365556, user_point to 2131365558 and user_prize to
     * 2131365559.
     */
    public static final int user_name;
    public static final int user_name_lock = 2131365557;
    public static final int user_point;
    public static final int user_prize;
    public static final int user_table_name = 2131365560;
    /**
     * The static block sets username to 2131365561 and username_wrapper to 2131365562. user_ names
     * sort first because '_' (95) is below 'n' (110).
     */
    public static final int username;
    public static final int username_wrapper;
    public static final int vAttempts = 2131365563;
    public static final int vDiceView = 2131365564;
    public static final int vField = 2131365565;
    public static final int vHiLoSlotsView = 2131365566;
    public static final int vResultSuits = 2131365567;
    public static final int vSuit = 2131365568;
    public static final int vSuits = 2131365569;
    public static final int v_bonus_main = 2131365570;
    public static final int v_bottom = 2131365571;
    public static final int v_head_bonus = 2131365572;
    public static final int v_horizontal_bonus_guideline = 2131365573;
    public static final int v_progress = 2131365574;
    public static final int v_send_clock = 2131365575;
    public static final int v_text_background = 2131365576;
    public static final int v_top = 2131365577;
    public static final int value = 2131365578;
    public static final int verify_item = 2131365579;
    /**
     * The static block sets it to 2131365580.
     */
    public static final int version;
    public static final int vertical = 2131365581;
    public static final int verticalLineDeck1 = 2131365582;
    public static final int verticalLineDeck2 = 2131365583;
    public static final int verticalLineDeck3 = 2131365584;
    public static final int verticalLinePreviewDeck1 = 2131365585;
    public static final int verticalLinePreviewDeck2 = 2131365586;
    public static final int verticalPreviewLineDeck3 = 2131365587;
    public static final int vertical_guideline_1 = 2131365588;
    public static final int vertical_guideline_102 = 2131365589;
    public static final int vertical_guideline_105 = 2131365590;
    public static final int vertical_guideline_2 = 2131365591;
    public static final int vertical_guideline_70 = 2131365592;
    public static final int vertical_guideline_74 = 2131365593;
    public static final int vertical_guideline_78 = 2131365594;
    public static final int vertical_guideline_first = 2131365595;
    public static final int vertical_guideline_second = 2131365596;
    public static final int vertical_line = 2131365597;
    public static final int vertical_line1 = 2131365598;
    public static final int vertical_line2 = 2131365599;
    public static final int vertical_line_deck_1 = 2131365600;
    public static final int vertical_line_deck_2 = 2131365601;
    public static final int vertical_line_deck_3 = 2131365602;
    public static final int vertical_line_preview_deck_1 = 2131365603;
    public static final int vertical_line_preview_deck_2 = 2131365604;
    public static final int vertical_line_preview_deck_3 = 2131365605;
    public static final int vertical_only = 2131365606;
    public static final int video_control_view = 2131365607;
    public static final int video_indicator = 2131365608;
    public static final int video_progress_view = 2131365609;
    public static final int video_view = 2131365610;
    public static final int view = 2131365611;
    public static final int view1 = 2131365612;
    public static final int view2 = 2131365613;
    /**
     * viewDealerDice1 to 5 run from 2131365614 to 2131365618, and viewUserDice1 to 5 from
     * 2131365627 to 2131365631. The same die number is 13 apart: viewUserDice3 = viewDealerDice3 +
     * 13.
     */
    public static final int viewDealerDice1 = 2131365614;
    public static final int viewDealerDice2 = 2131365615;
    public static final int viewDealerDice3 = 2131365616;
    public static final int viewDealerDice4 = 2131365617;
    public static final int viewDealerDice5 = 2131365618;
    public static final int viewDice = 2131365619;
    public static final int viewDiceBack = 2131365620;
    public static final int viewDiceHighlightBack = 2131365621;
    public static final int viewPerson = 2131365622;
    public static final int viewRowStage1 = 2131365623;
    public static final int viewRowStage2 = 2131365624;
    public static final int viewSecondLife = 2131365625;
    public static final int viewSeparator = 2131365626;
    public static final int viewUserDice1 = 2131365627;
    public static final int viewUserDice2 = 2131365628;
    public static final int viewUserDice3 = 2131365629;
    public static final int viewUserDice4 = 2131365630;
    public static final int viewUserDice5 = 2131365631;
    public static final int view_background = 2131365632;
    public static final int view_bingo_card = 2131365633;
    public static final int view_cashback = 2131365634;
    public static final int view_cashback_choice = 2131365635;
    public static final int view_coupon = 2131365636;
    public static final int view_favorite = 2131365637;
    public static final int view_group_container = 2131365638;
    public static final int view_history = 2131365639;
    public static final int view_menu = 2131365640;
    public static final int view_offset_helper = 2131365641;
    public static final int view_overlap = 2131365642;
    /**
     * The static block sets it to 2131365643.
     */
    public static final int view_pager;
    public static final int view_place = 2131365644;
    public static final int view_popular = 2131365645;
    public static final int view_rounded = 2131365646;
    public static final int view_separator = 2131365647;
    public static final int view_shadow = 2131365648;
    public static final int view_solitaire_x = 2131365649;
    public static final int view_transition = 2131365650;
    public static final int view_tree_lifecycle_owner = 2131365651;
    public static final int view_tree_saved_state_registry_owner = 2131365652;
    public static final int view_tree_view_model_store_owner = 2131365653;
    /**
     * The static block sets viewpager to 2131365654, a field separate from view_pager
     * (2131365643).
     */
    public static final int viewpager;
    public static final int visible = 2131365655;
    public static final int visible_removing_fragment_view_tag = 2131365656;
    /**
     * The static block sets it to 2131365657.
     */
    public static final int voice_end_group;
    public static final int volume_button = 2131365658;
    public static final int vpDays = 2131365659;
    /**
     * The static block sets it to 2131365660.
     */
    public static final int vpNewsViewPager;
    public static final int vp_bottom_sheet = 2131365661;
    public static final int vp_tips = 2131365662;
    public static final int vp_vip_cards = 2131365663;
    /**
     * The static block sets it to 2131365664.
     */
    public static final int wager;
    public static final int wagering = 2131365665;
    /**
     * The static block sets wait_message to 2131365666, wallet_active_balance to 2131365667 and
     * wallet_active_balance_currency_symbol to 2131365668.
     */
    public static final int wait_message;
    public static final int wallet_active_balance;
    public static final int wallet_active_balance_currency_symbol;
    public static final int wallet_active_wallet_card = 2131365669;
    /**
     * The static block sets it to 2131365670.
     */
    public static final int wallet_active_wallet_id;
    public static final int wallet_active_wallet_label = 2131365671;
    /**
     * The static block sets wallet_active_wallet_title to 2131365672, wallet_container to
     * 2131365673 and wallet_currency to 2131365674.
     */
    public static final int wallet_active_wallet_title;
    public static final int wallet_container;
    public static final int wallet_currency;
    public static final int wallet_currency_input = 2131365675;
    public static final int wallet_icon_active_wallet = 2131365676;
    /**
     * The static block sets it to 2131365677.
     */
    public static final int wallet_inactive_wallet_card;
    public static final int wallet_inactive_wallet_label = 2131365678;
    /**
     * The static block sets it to 2131365679.
     */
    public static final int wallet_name;
    public static final int wallet_name_input = 2131365680;
    public static final int war_button = 2131365681;
    public static final int water_fall_layout = 2131365682;
    public static final int watermelon = 2131365683;
    public static final int watermelonCoefView = 2131365684;
    public static final int watermelon_coeff_container = 2131365685;
    public static final int wave = 2131365686;
    public static final int wave_image = 2131365687;
    public static final int webGameBonuses = 2131365688;
    public static final int webGameView = 2131365689;
    public static final int webView = 2131365690;
    public static final int web_balance_layout = 2131365691;
    public static final int web_balance_title = 2131365692;
    public static final int web_balance_value = 2131365693;
    public static final int web_bonus_button = 2131365694;
    public static final int web_progress = 2131365695;
    public static final int web_view = 2131365696;
    /**
     * The static block sets it to 2131365697.
     */
    public static final int week;
    public static final int welcome_text = 2131365698;
    public static final int west = 2131365699;
    public static final int western_slot_alpha = 2131365700;
    public static final int western_slot_win_lines = 2131365701;
    public static final int wheel = 2131365702;
    public static final int wheelArrow = 2131365703;
    public static final int wheelCover = 2131365704;
    public static final int wheelGroup = 2131365705;
    public static final int wheelView = 2131365706;
    public static final int wheel_constraint_guideline = 2131365707;
    public static final int wheel_view = 2131365708;
    public static final int wide = 2131365709;
    public static final int width = 2131365710;
    public static final int wifeCoefView = 2131365711;
    public static final int winAmount = 2131365712;
    public static final int winImage = 2131365713;
    public static final int win_case = 2131365714;
    public static final int win_description = 2131365715;
    public static final int win_description_bet_field = 2131365716;
    public static final int win_info_text = 2131365717;
    /**
     * win_line_1 to win_line_9 are consecutive, so win_line_N equals 2131365717 + N.
     */
    public static final int win_line_1 = 2131365718;
    public static final int win_line_2 = 2131365719;
    public static final int win_line_3 = 2131365720;
    public static final int win_line_4 = 2131365721;
    public static final int win_line_5 = 2131365722;
    public static final int win_line_6 = 2131365723;
    public static final int win_line_7 = 2131365724;
    public static final int win_line_8 = 2131365725;
    public static final int win_line_9 = 2131365726;
    public static final int win_screen = 2131365727;
    public static final int win_sum_text_view = 2131365728;
    public static final int win_text = 2131365729;
    public static final int win_text_bonus = 2131365730;
    public static final int win_text_view = 2131365731;
    public static final int winning_gift = 2131365732;
    public static final int winning_table = 2131365733;
    public static final int winning_table_bottom = 2131365734;
    public static final int winning_table_container = 2131365735;
    public static final int winning_table_half = 2131365736;
    public static final int withText = 2131365737;
    public static final int withdraw = 2131365738;
    public static final int withinBounds = 2131365739;
    public static final int woman = 2131365740;
    public static final int wrap = 2131365741;
    public static final int wrap_content = 2131365742;
    public static final int wrap_content_constrained = 2131365743;
    public static final int wrap_reverse = 2131365744;
    /**
     * The static block sets it to 2131365745.
     */
    public static final int wv_answer;
    public static final int x_left = 2131365746;
    public static final int x_right = 2131365747;
    public static final int xgames_auto_spin_comment = 2131365748;
    public static final int xgames_auto_spin_settings_layout = 2131365749;
    public static final int xgames_auto_spin_subtitle = 2131365750;
    public static final int xgames_current_limits = 2131365751;
    public static final int xgames_quick_bet_subtitle = 2131365752;
    public static final int yahtzee = 2131365753;
    public static final int yellow = 2131365754;
    public static final int yellowCrystal = 2131365755;
    public static final int you = 2131365756;
    public static final int youDiscardPile = 2131365757;
    public static final int you_twenty_one_view = 2131365758;
    public static final int your_cards_view = 2131365759;
    public static final int your_hand = 2131365760;
    /**
     * The static block sets your_place to 2131365761, your_point to 2131365763 and your_tickets to
     * 2131365765.
     */
    public static final int your_place;
    public static final int your_place_text = 2131365762;
    public static final int your_point;
    public static final int your_point_text = 2131365764;
    public static final int your_tickets;
    /**
     * The static block sets it to 2131365766, the highest of the ten digit-word button ids.
     * eight_button (2131363107) is the lowest, so a button's id cannot be computed from its digit.
     */
    public static final int zero_button;
    public static final int zero_corner_chip = 2131365767;
    /**
     * The zxing_ run holds the last declared values, from 2131365768 to 2131365780.
     */
    public static final int zxing_back_button = 2131365768;
    public static final int zxing_barcode_scanner = 2131365769;
    public static final int zxing_barcode_surface = 2131365770;
    public static final int zxing_camera_closed = 2131365771;
    public static final int zxing_camera_error = 2131365772;
    public static final int zxing_decode = 2131365773;
    public static final int zxing_decode_failed = 2131365774;
    public static final int zxing_decode_succeeded = 2131365775;
    public static final int zxing_possible_result_points = 2131365776;
    public static final int zxing_preview_failed = 2131365777;
    public static final int zxing_prewiew_size_ready = 2131365778;
    public static final int zxing_status_view = 2131365779;
    public static final int zxing_viewfinder_view = 2131365780;

// Resource identifiers of the app's views.

    static {
        // The static initializer runs once, when the class is initialized. Java requires it to
        // assign each blank final field exactly once: leaving one out, or assigning one twice,
        // stops the compile. The assignments follow the declaration order. The compiler does not
        // check that two ids differ.
        account_filter = 2131361846;
        account_games_item = 2131361847;
        account_games_item_image = 2131361848;
        account_games_item_title = 2131361849;
        account_id = 2131361850;
        account_item = 2131361851;
        account_item_image = 2131361852;
        account_item_title = 2131361853;
        account_profile_card = 2131361854;
        account_recycler_view = 2131361855;
        account_unauth_banner_view = 2131361856;
        account_unauthorized_banner = 2131361857;
        // Here the sequence skips 2131361858, which account_unauthorized_label holds as a
        // constant, so the account_ assignments cover 2131361846 to 2131361859 apart from that one
        // value.
        account_unauthorized_message = 2131361859;
        actionIcon = 2131361865;
        action_balance = 2131361869;
        action_button = 2131361877;
        action_filter = 2131361886;
        action_login = 2131361890;
        action_rules = 2131361904;
        action_settings = 2131361906;
        activate = 2131361916;
        activation_close_view = 2131361917;
        activation_view = 2131361919;
        active_balance = 2131361920;
        active_balance_currency_symbol = 2131361921;
        active_wallet_card = 2131361922;
        active_wallet_title = 2131361924;
        add_games = 2131361928;
        add_or_remove_favorite = 2131361930;
        add_shortcut = 2131361931;
        add_wallet_button = 2131361933;
        add_wallet_label = 2131361934;
        address_of_registration = 2131361936;
        alert_description = 2131361943;
        alert_dialog_left_button = 2131361944;
        alert_dialog_right_button = 2131361945;
        alert_title = 2131361946;
        all_time = 2131361951;
        allow_permissions_button = 2131361954;
        answer = 2131362012;
        answer_layout = 2131362014;
        app_bar_layout = 2131362021;
        apply_button = 2131362025;
        arrow_image = 2131362030;
        authButton = 2131362035;
        auth_device = 2131362036;
        auth_time = 2131362037;
        authorize_button = 2131362038;
        back = 2131362050;
        back_image = 2131362055;
        back_layout = 2131362056;
        backgroundImage = 2131362063;
        backspace = 2131362074;
        balance = 2131362075;
        balance_currency_symbol = 2131362078;
        balance_text_view = 2131362079;
        balance_value = 2131362080;
        bank_account = 2131362091;
        banners_list = 2131362097;
        banners_recycler_view = 2131362098;
        bg = 2131362139;
        bingo_progress = 2131362141;
        bingo_timer = 2131362142;
        birth_date = 2131362143;
        // These assignments fill the blank bonus_ fields between the grids. bonus_count and
        // bonus_delete take 2131362207 and 2131362208, right between the coin and frame grids.
        bonus_activate = 2131362171;
        bonus_balance = 2131362174;
        bonus_count = 2131362207;
        bonus_delete = 2131362208;
        bonus_game_image = 2131362224;
        bonus_image = 2131362225;
        bonus_progress_bar = 2131362227;
        bonus_subtitle = 2131362232;
        bonus_title = 2131362234;
        bonus_wallet_balance = 2131362237;
        bonus_wallet_click = 2131362238;
        bonus_wallet_id = 2131362239;
        bonus_wallet_name = 2131362240;
        bonuses = 2131362241;
        bonuses_title = 2131362243;
        bottom_button = 2131362282;
        bottom_cancel_layout = 2131362285;
        bottom_delete_wallet_layout = 2131362291;
        bottom_make_active_layout = 2131362300;
        bottom_menu = 2131362301;
        bottom_sheet = 2131362306;
        bottom_wallet_balance = 2131362309;
        bottom_wallet_balance_currency = 2131362310;
        bottom_wallet_id = 2131362311;
        bottom_wallet_name = 2131362312;
        btnOpenContacts = 2131362337;
        btn_apply_category = 2131362350;
        btn_bonus = 2131362352;
        btn_get_gift = 2131362367;
        btn_go_to_deposit = 2131362369;
        btn_left = 2131362372;
        btn_mailru = 2131362375;
        btn_not_now = 2131362381;
        btn_ok = 2131362383;
        btn_pause = 2131362385;
        btn_play = 2131362386;
        btn_promo = 2131362388;
        btn_right = 2131362391;
        btn_set_filter = 2131362394;
        btn_telegram = 2131362400;
        btn_tournament_enter = 2131362402;
        btn_tournament_rules = 2131362403;
        btn_vk = 2131362407;
        btn_yandex = 2131362408;
        btn_yes = 2131362409;
        button_buy = 2131362419;
        button_cancel = 2131362420;
        button_container = 2131362421;
        button_hide_keyboard = 2131362422;
        button_navigation = 2131362423;
        button_rating = 2131362424;
        button_resend = 2131362425;
        button_show_keyboard = 2131362426;
        button_start_call = 2131362427;
        buy_game = 2131362440;
        call_cancel = 2131362450;
        call_image = 2131362451;
        call_number = 2131362452;
        call_result = 2131362453;
        call_time = 2131362454;
        call_view = 2131362456;
        cancel = 2131362457;
        cancel_text_view = 2131362459;
        card_cashback_output = 2131362472;
        card_cashback_title = 2131362474;
        cash_back = 2131362594;
        cash_back_3 = 2131362595;
        cash_back_5 = 2131362596;
        cash_back_by_company = 2131362597;
        cash_back_container_timer = 2131362598;
        cash_back_pay_out = 2131362601;
        cash_back_root = 2131362604;
        cash_back_sum = 2131362605;
        cash_back_unauth_banner = 2131362606;
        cashback = 2131362607;
        cashback_coeff = 2131362609;
        cashback_exp = 2131362612;
        cashback_first = 2131362614;
        cashback_game_descr = 2131362615;
        cashback_game_image = 2131362616;
        cashback_item = 2131362618;
        cashback_item_image = 2131362619;
        cashback_item_title = 2131362620;
        cashback_progress = 2131362621;
        cashback_second = 2131362622;
        cashback_select_game = 2131362623;
        cashback_star = 2131362624;
        cashback_status_image = 2131362625;
        cashback_status_name = 2131362626;
        cashback_title = 2131362627;
        casino_container = 2131362632;
        casino_item = 2131362633;
        casino_item_image = 2131362634;
        casino_item_title = 2131362635;
        categories_recycler_view = 2131362637;
        category_chip = 2131362638;
        category_games_count = 2131362639;
        category_title = 2131362640;
        chat_button = 2131362687;
        check_box_ban_email_auth = 2131362690;
        check_geo = 2131362693;
        check_item_game = 2131362694;
        checkable_layout = 2131362695;
        chip = 2131362705;
        chip_bonus_start = 2131362709;
        chip_for_account = 2131362710;
        chip_for_game = 2131362711;
        chip_for_wager = 2131362712;
        chip_for_wagering = 2131362713;
        chip_recycler_view = 2131362718;
        chip_rest_of = 2131362719;
        chip_timer = 2131362720;
        chip_wagering = 2131362721;
        chips_recycler_view = 2131362722;
        choose_container = 2131362729;
        choose_product = 2131362731;
        choose_support_view = 2131362732;
        city = 2131362750;
        city_container = 2131362751;
        clTimerLayout = 2131362756;
        // The seven cl_connect_ values are consecutive, 2131362759 to 2131362765.
        cl_connect_google = 2131362759;
        cl_connect_mail_ru = 2131362760;
        cl_connect_ok = 2131362761;
        cl_connect_telegram = 2131362762;
        cl_connect_twitter = 2131362763;
        cl_connect_vk = 2131362764;
        cl_connect_yandex = 2131362765;
        close = 2131362775;
        closeBtn = 2131362776;
        close_btn = 2131362779;
        code = 2131362788;
        confirm_code_text_layout = 2131362868;
        confirm_password = 2131362869;
        confirm_password_layout = 2131362870;
        confirm_password_wrapper = 2131362871;
        constrain = 2131362872;
        constraint_cashback_info = 2131362876;
        container = 2131362881;
        container_banners = 2131362885;
        container_confirm = 2131362887;
        container_not_confirm = 2131362891;
        container_play = 2131362892;
        container_play_free = 2131362893;
        container_select_provider = 2131362895;
        content_card = 2131362899;
        count_points = 2131362917;
        counter = 2131362919;
        counter_minus = 2131362921;
        counter_plus = 2131362922;
        counter_text = 2131362923;
        country = 2131362926;
        country_image = 2131362928;
        country_wrapper = 2131362930;
        create_card = 2131362932;
        currency = 2131362947;
        currency_symbol = 2131362948;
        currency_title = 2131362949;
        currency_wrapper = 2131362950;
        current_password = 2131362959;
        current_password_wrapper = 2131362960;
        current_text = 2131362964;
        date = 2131362976;
        day = 2131362978;
        days = 2131362979;
        daysText = 2131362982;
        deposit_title = 2131363018;
        descr_google = 2131363022;
        description = 2131363023;
        dialog_cancel_button = 2131363039;
        dialog_message = 2131363042;
        dialog_message_button = 2131363043;
        dialog_message_image = 2131363044;
        dialog_title = 2131363046;
        dim_background = 2131363055;
        divider = 2131363065;
        divider_bottom = 2131363066;
        divider_top = 2131363069;
        document = 2131363071;
        download_all_history_btn = 2131363075;
        download_images = 2131363076;
        // Each digit-word button is assigned where its word falls in sort order. This is the first
        // of them, eight_button at 2131363107; five, four, nine, one, seven, six, three, two and
        // zero follow at higher values.
        eight_button = 2131363107;
        email = 2131363113;
        email_code = 2131363114;
        email_field = 2131363115;
        empty = 2131363117;
        empty_content = 2131363121;
        empty_history_block = 2131363123;
        empty_messages = 2131363125;
        empty_view = 2131363129;
        enter_button = 2131363150;
        etCode = 2131363165;
        etCodeLayout = 2131363166;
        et_nickname = 2131363168;
        et_password = 2131363169;
        et_promocode = 2131363170;
        fab = 2131363180;
        fab_download_images = 2131363181;
        favorite_icon = 2131363191;
        favourite_title = 2131363193;
        favourites_empty_desc = 2131363194;
        favourites_empty_title = 2131363195;
        favourites_item = 2131363196;
        favourites_item_image = 2131363197;
        favourites_item_title = 2131363198;
        favourites_recycler_view = 2131363199;
        field_content = 2131363201;
        field_label = 2131363202;
        file_name = 2131363206;
        file_size = 2131363207;
        first_name = 2131363229;
        five_button = 2131363239;
        fl_fake_connect_google = 2131363252;
        fl_fake_connect_mail_ru = 2131363253;
        fl_fake_connect_ok = 2131363254;
        fl_fake_connect_telegram = 2131363255;
        fl_fake_connect_twitter = 2131363256;
        fl_fake_connect_vk = 2131363257;
        fl_fake_connect_yandex = 2131363258;
        flag_1 = 2131363260;
        flag_2 = 2131363261;
        flag_3 = 2131363262;
        flag_description = 2131363264;
        flexbox_categories = 2131363267;
        flexbox_games = 2131363268;
        flexbox_products = 2131363269;
        four_button = 2131363276;
        fragment_view_pager = 2131363285;
        frameLayout = 2131363287;
        frameLayoutBan = 2131363288;
        frameLayoutServerError = 2131363289;
        front_layout = 2131363316;
        gallery_image = 2131363327;
        gallery_image_choose = 2131363328;
        game_activate = 2131363340;
        game_info = 2131363353;
        games_item = 2131363362;
        games_item_image = 2131363363;
        games_item_title = 2131363364;
        games_recycler_view = 2131363383;
        get_bonus = 2131363390;
        google_container = 2131363408;
        group_leaders = 2131363423;
        group_timer = 2131363425;
        hash_button = 2131363568;
        header_image = 2131363576;
        header_view_image = 2131363580;
        header_view_pager = 2131363581;
        header_view_title = 2131363582;
        hint = 2131363591;
        home_item = 2131363597;
        home_item_image = 2131363598;
        home_item_title = 2131363599;
        hour = 2131363619;
        hours = 2131363620;
        hoursText = 2131363623;
        icon = 2131363624;
        icon_add_wallet = 2131363629;
        icon_close = 2131363630;
        iin = 2131363641;
        imageView = 2131363648;
        image_descr = 2131363653;
        image_flag = 2131363654;
        image_gallery = 2131363655;
        image_tournament = 2131363661;
        image_view = 2131363662;
        image_view_social = 2131363663;
        inactive_wallets_recycler_view = 2131363669;
        indicator = 2131363680;
        info = 2131363681;
        inn = 2131363692;
        inputEmail = 2131363693;
        input_login = 2131363696;
        input_promocode = 2131363697;
        input_sms_code_field = 2131363698;
        issued_by = 2131363707;
        issued_date = 2131363708;
        item_balance_currency_symbol = 2131363714;
        item_balance_value = 2131363715;
        item_switch = 2131363719;
        item_wallet_id = 2131363721;
        item_wallet_title = 2131363722;
        ivBanner = 2131363727;
        ivError = 2131363737;
        ivImage = 2131363741;
        ivQr = 2131363748;
        iv_close = 2131363797;
        iv_loader = 2131363825;
        iv_no_result = 2131363830;
        iv_profile = 2131363833;
        iv_promocode_empty = 2131363835;
        iv_promocode_icon = 2131363836;
        iv_select_account = 2131363844;
        iv_tournament = 2131363847;
        jackpot_items = 2131363853;
        jackpot_sum = 2131363854;
        label_text = 2131363882;
        lang_view = 2131363885;
        last_name = 2131363886;
        leaders_header = 2131363891;
        level_description = 2131363908;
        level_title = 2131363909;
        listMessages = 2131363976;
        llMessage = 2131363983;
        ll_indicator = 2131363986;
        ll_qualify_games = 2131363989;
        ll_took_part = 2131363993;
        log = 2131364002;
        login_type = 2131364006;
        lottery_soon_container = 2131364015;
        lucky_wheel_banner = 2131364024;
        main_cashback_exp = 2131364028;
        main_cashback_status_image = 2131364029;
        main_layout = 2131364035;
        main_recycler_view = 2131364039;
        main_wallet_balance = 2131364041;
        main_wallet_click = 2131364042;
        main_wallet_id = 2131364043;
        main_wallet_name = 2131364044;
        make_call = 2131364052;
        max_text = 2131364088;
        message = 2131364099;
        message_date = 2131364100;
        message_description = 2131364101;
        message_error = 2131364102;
        message_group = 2131364103;
        message_notification_view = 2131364104;
        message_rating = 2131364105;
        message_text = 2131364106;
        message_title = 2131364108;
        message_value = 2131364109;
        middle_name = 2131364118;
        minutes = 2131364129;
        minutesText = 2131364131;
        month = 2131364132;
        more = 2131364139;
        move_to_category = 2131364143;
        name = 2131364174;
        name_lang = 2131364177;
        neutral_button = 2131364194;
        new_message = 2131364202;
        new_password = 2131364203;
        new_password_layout = 2131364204;
        new_password_wrapper = 2131364205;
        new_promotions = 2131364206;
        next_level = 2131364208;
        nine_button = 2131364212;
        no_cashBack = 2131364217;
        no_selected_group = 2131364218;
        nothing_found = 2131364224;
        notify_by_email = 2131364229;
        number = 2131364233;
        number_code_view = 2131364235;
        number_keyboard_view = 2131364236;
        number_wallet = 2131364239;
        // The jump from one_button (2131364250) to seven_button (2131364786) matches the
        // declarations: between those two fields every declared id carries a constant initializer.
        one_button = 2131364250;
        seven_button = 2131364786;
        shadow = 2131364790;
        shimmer_view = 2131364808;
        show_all_prises = 2131364814;
        show_only_test_banner = 2131364817;
        signal = 2131364823;
        sip_keyboard = 2131364826;
        siteButton = 2131364827;
        six_button = 2131364828;
        slide_view = 2131364836;
        slots_item = 2131364848;
        slots_item_image = 2131364849;
        slots_item_title = 2131364850;
        sms_code = 2131364855;
        sms_code_input = 2131364856;
        sms_code_number = 2131364857;
        social = 2131364864;
        social_layout = 2131364866;
        social_view = 2131364867;
        splash_container = 2131364909;
        splash_logo = 2131364911;
        star_button = 2131364929;
        stars = 2131364930;
        start_game = 2131364944;
        start_mute = 2131364949;
        start_speaker = 2131364951;
        state_icon = 2131364953;
        status_view_image = 2131364973;
        step_1 = 2131364974;
        stick = 2131364975;
        stock_game_title = 2131364976;
        sub_title = 2131364991;
        sum_balance = 2131365004;
        sum_edit_text = 2131365005;
        sum_points = 2131365006;
        sum_text_layout = 2131365007;
        privelio_chat_toolbar = 2131365010;
        support_btn = 2131365013;
        support_container = 2131365014;
        support_text = 2131365018;
        swipeRefreshView = 2131365024;
        swipe_refresh_view = 2131365025;
        tab_layout = 2131365034;
        tabs = 2131365037;
        tel_code = 2131365077;
        test_server_switch = 2131365084;
        text = 2131365085;
        text_choose_providers = 2131365103;
        text_date_view = 2131365105;
        text_message = 2131365111;
        text_simply = 2131365113;
        text_view = 2131365117;
        text_view_id = 2131365118;
        tfa_code = 2131365126;
        three_button = 2131365137;
        ticket = 2131365141;
        ticket_confirm_view = 2131365143;
        ticket_number = 2131365144;
        time = 2131365148;
        time_view = 2131365150;
        timer = 2131365151;
        timer_text = 2131365156;
        timer_tournament = 2131365157;
        title = 2131365158;
        titleView = 2131365165;
        title_balance = 2131365166;
        title_category = 2131365169;
        title_category_container = 2131365170;
        title_game = 2131365171;
        title_result_product = 2131365174;
        title_view = 2131365177;
        tlNewsTabLayout = 2131365178;
        // The toolbar_ assignments run from 2131365184 to 2131365235. The gaps at 2131365198,
        // 2131365199, 2131365219 and 2131365230 belong to constant-initialized toolbar fields.
        toolbar = 2131365184;
        toolbar_add_wallet = 2131365188;
        toolbar_bingo = 2131365189;
        toolbar_bingo_games = 2131365190;
        toolbar_bonus = 2131365191;
        toolbar_callback = 2131365192;
        toolbar_casino = 2131365193;
        toolbar_casino_filter = 2131365194;
        toolbar_casino_products = 2131365195;
        toolbar_casino_result_filter = 2131365196;
        toolbar_casino_search_result = 2131365197;
        toolbar_daily_quest = 2131365200;
        toolbar_daily_tournament = 2131365201;
        toolbar_daily_tournament_winner = 2131365202;
        toolbar_favorite = 2131365203;
        toolbar_filter_by_product = 2131365204;
        toolbar_filter_pay_bonus_history = 2131365205;
        toolbar_game_category = 2131365206;
        toolbar_game_main = 2131365207;
        toolbar_games_cashback = 2131365208;
        toolbar_gift_and_bonuses = 2131365209;
        toolbar_home = 2131365210;
        toolbar_jackpot = 2131365211;
        toolbar_login = 2131365212;
        toolbar_logo = 2131365213;
        toolbar_lottery = 2131365214;
        toolbar_lottery_winners = 2131365215;
        toolbar_main_stocks = 2131365216;
        toolbar_messages = 2131365217;
        toolbar_navigation_stocks = 2131365218;
        toolbar_news = 2131365220;
        toolbar_office_support = 2131365221;
        toolbar_profile = 2131365222;
        toolbar_profile_edit = 2131365223;
        toolbar_registration = 2131365224;
        toolbar_rules = 2131365225;
        toolbar_security = 2131365226;
        toolbar_security_section = 2131365227;
        toolbar_settings = 2131365228;
        toolbar_social = 2131365229;
        toolbar_support_faq = 2131365231;
        toolbar_test_section = 2131365232;
        toolbar_title = 2131365233;
        toolbar_transaction_history = 2131365234;
        toolbar_wallet = 2131365235;
        transaction_container = 2131365272;
        transactions = 2131365274;
        tvBanTime = 2131365285;
        tvHref = 2131365312;
        tvOperatorName = 2131365322;
        tvOperatorTime = 2131365323;
        tvRuleText = 2131365334;
        tvTimer = 2131365350;
        tvTotalSum = 2131365353;
        tvUserSum = 2131365356;
        tv_account_id = 2131365360;
        tv_answer_question = 2131365364;
        tv_app_version = 2131365365;
        tv_bytes = 2131365367;
        tv_cashback_interval = 2131365372;
        // The seven tv_connect_ base ids are assigned the even values 2131365380 to 2131365392,
        // each one below its _name partner.
        tv_connect_google = 2131365380;
        tv_connect_mail_ru = 2131365382;
        tv_connect_ok = 2131365384;
        tv_connect_telegram = 2131365386;
        tv_connect_twitter = 2131365388;
        tv_connect_vk = 2131365390;
        tv_connect_yandex = 2131365392;
        tv_details = 2131365398;
        tv_games = 2131365405;
        tv_games_count = 2131365406;
        tv_id_mask = 2131365410;
        tv_message = 2131365424;
        tv_no_result = 2131365431;
        tv_place = 2131365434;
        tv_place_value = 2131365435;
        tv_points = 2131365437;
        tv_points_value = 2131365438;
        tv_prize = 2131365442;
        tv_prize_fund_value = 2131365444;
        tv_prize_value = 2131365445;
        tv_products = 2131365446;
        tv_promocode = 2131365448;
        tv_promocode_description = 2131365449;
        tv_promocode_empty = 2131365450;
        tv_promocode_empty_check = 2131365451;
        tv_promocode_info = 2131365452;
        tv_prophylaxis_message = 2131365454;
        tv_question = 2131365456;
        tv_resend = 2131365457;
        tv_resend_sms = 2131365458;
        tv_status = 2131365465;
        tv_timer_end = 2131365471;
        tv_title = 2131365472;
        tv_tournament_leaders_show = 2131365477;
        tv_tournament_name = 2131365478;
        tv_tournament_period = 2131365479;
        tv_tournament_soon_message = 2131365481;
        tv_tournament_soon_title = 2131365482;
        tv_tournament_start_end = 2131365483;
        two_button = 2131365526;
        two_weeks = 2131365527;
        type_wallet = 2131365538;
        unauth_banner = 2131365539;
        user_name = 2131365556;
        user_point = 2131365558;
        user_prize = 2131365559;
        username = 2131365561;
        username_wrapper = 2131365562;
        version = 2131365580;
        view_pager = 2131365643;
        viewpager = 2131365654;
        voice_end_group = 2131365657;
        vpNewsViewPager = 2131365660;
        wager = 2131365664;
        wait_message = 2131365666;
        wallet_active_balance = 2131365667;
        wallet_active_balance_currency_symbol = 2131365668;
        wallet_active_wallet_id = 2131365670;
        wallet_active_wallet_title = 2131365672;
        wallet_container = 2131365673;
        wallet_currency = 2131365674;
        wallet_inactive_wallet_card = 2131365677;
        wallet_name = 2131365679;
        week = 2131365697;
        wv_answer = 2131365745;
        your_place = 2131365761;
        your_point = 2131365763;
        your_tickets = 2131365765;
        // zero_button takes 2131365766, the last value the static block assigns.
        zero_button = 2131365766;
    }

    /**
     * The private constructor stops code outside the class from creating instances, since the
     * class holds only static ids.
     */
    private ViewIds() {
    }
}
