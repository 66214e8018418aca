/*
 * Holds a table of integer identifiers as public static final int fields on a final class that
 * cannot be instantiated, with no methods and no mutable state. Most fields are set inline to
 * literal values, so they are compile-time constants that the compiler copies into calling code
 * and that may serve as switch case labels. The rest are blank finals filled in by the static
 * initializer, so they are read from this class at run time, and the first such read initializes
 * the class. Values from both groups share one ascending sequence that follows the sorted order of
 * the field names.
 */
package org.melvorix.ui_common;

/**
 * Callers reach ids only through the class name, for example UiCommonIds.back. The final modifier
 * blocks subclassing, and the private constructor at the bottom blocks instances, so no caller can
 * add or shadow ids. Two ids are compared as plain ints, and two different names never point to
 * the same object here, only to numbers. Ids written inline and ids written in the static block
 * are read the same way in source, but they differ when compiled, as the later comments explain.
 */
public final class UiCommonIds {
    /**
     * Upper-case names such as BOTTOM_END sort before every lower-case name in character-code
     * order, so they come first in the file and hold the lowest values. BOTTOM_END, at 2131361793,
     * is the smallest number in the class. Because it is a literal initializer, code that uses it
     * gets 2131361793 compiled directly into it. If this value is edited, callers in other
     * compiled units keep the old number until they are recompiled too.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The numbering has gaps. BOTTOM_START is 2131361794 and NO_DEBUG is 2131361798, so three
     * values in between belong to no field here. Do not work out how many ids exist from the
     * spread between the first and last values. Do not treat a value that falls in a gap as an id
     * of this class either.
     */
    public static final int NO_DEBUG = 2131361798;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    public static final int accelerate = 2131361810;
    public static final int accessibility_action_clickable_span = 2131361811;
    /**
     * The 32 fields accessibility_custom_action_0 through _31 fill the contiguous range 2131361812
     * to 2131361843. Their values follow the text order of the names, not the numeric suffix.
     * After _1 (2131361813) comes _10 (2131361814), and _2 is 2131361824, which is _0 plus 12, not
     * _0 plus 2. So the id for action N cannot be computed as a base value plus N. A lookup must
     * name each field or use an explicit array built from them.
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
    /**
     * accountSpinner (2131361845) follows accessibility_custom_action_9 (2131361843) with one
     * value skipped. It comes before the action names because "acc" sorts before "act". This is a
     * small example of how a value's position is set by its name's sort position and not by any
     * grouping of meaning.
     */
    public static final int accountSpinner = 2131361845;
    /**
     * The camel-case names actionButton, actionDown, actionDownUp and actionUp sort ahead of every
     * action_ name. Upper-case letters have lower character codes than the underscore, so they get
     * the smaller values 2131361862 to 2131361867. That run itself skips 2131361865 and
     * 2131361866.
     */
    public static final int actionButton = 2131361862;
    public static final int actionDown = 2131361863;
    public static final int actionDownUp = 2131361864;
    public static final int actionUp = 2131361867;
    public static final int action_bar = 2131361870;
    public static final int action_bar_activity_content = 2131361871;
    public static final int action_bar_container = 2131361872;
    public static final int action_bar_root = 2131361873;
    public static final int action_bar_spinner = 2131361874;
    public static final int action_bar_subtitle = 2131361875;
    public static final int action_bar_title = 2131361876;
    /**
     * action_button (2131361877) and actionButton (2131361862) are separate ids with different
     * values, even though their names differ only in separator style. Code that mixes them up
     * compiles without complaint, because both are ints, but it compares against or looks up a
     * different number. The same trap exists for other twins further down, such as mainContainer
     * and main_container.
     */
    public static final int action_button = 2131361877;
    public static final int action_clear = 2131361879;
    public static final int action_container = 2131361880;
    public static final int action_context_bar = 2131361881;
    public static final int action_delete_coupon = 2131361882;
    public static final int action_divider = 2131361883;
    public static final int action_game = 2131361887;
    public static final int action_image = 2131361889;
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
    public static final int action_settings = 2131361906;
    public static final int action_statistic = 2131361908;
    public static final int action_stop = 2131361909;
    public static final int action_stop_video = 2131361910;
    public static final int action_stop_zone = 2131361911;
    public static final int action_text = 2131361912;
    public static final int action_video = 2131361913;
    public static final int action_zone = 2131361914;
    public static final int actions = 2131361915;
    public static final int activity_chooser_view_content = 2131361925;
    public static final int add = 2131361926;
    public static final int added_to_coupon_fav = 2131361935;
    public static final int alertTitle = 2131361940;
    public static final int aligned = 2131361947;
    public static final int allStates = 2131361949;
    /**
     * all_view is the first blank final in the class. Its value, 2131361953, is set in the static
     * block and falls between allStates (2131361949) and alternative_action_button (2131361955).
     * That shows the static-block ids take their place in the same ascending numbering as the
     * inline ones. Reading UiCommonIds.all_view from other code initializes this class first,
     * which runs the whole static block.
     */
    public static final int all_view;
    public static final int alternative_action_button = 2131361955;
    public static final int always = 2131361956;
    public static final int animateToEnd = 2131362008;
    public static final int animateToStart = 2131362009;
    public static final int antiClockwise = 2131362015;
    public static final int anticipate = 2131362016;
    public static final int app_activity_content_id = 2131362019;
    public static final int app_bar_layout = 2131362021;
    /**
     * app_progress gets 2131362022 in the static block, one above app_bar_layout (2131362021),
     * which is inline. Because it is not a constant expression, a switch statement over ids cannot
     * use app_progress as a case label. Code comparing against it must use an if test or a map key
     * instead.
     */
    public static final int app_progress;
    public static final int arc = 2131362026;
    /**
     * arrow (2131362027) and arrowExpand (2131362028) are both blank finals, sitting right after
     * the inline arc (2131362026). Moving a field between the inline form and the static-block
     * form changes only how callers compile, not the number it holds, as long as the literal is
     * copied over unchanged.
     */
    public static final int arrow;
    public static final int arrowExpand;
    public static final int asConfigured = 2131362032;
    public static final int ascending = 2131362033;
    public static final int async = 2131362034;
    public static final int auto = 2131362039;
    public static final int autoComplete = 2131362040;
    public static final int autoCompleteToEnd = 2131362041;
    public static final int autoCompleteToStart = 2131362042;
    public static final int back = 2131362050;
    public static final int background = 2131362062;
    public static final int balance = 2131362075;
    /**
     * balanceTextView (2131362077, static block) and balance (2131362075, inline) are two ids, not
     * aliases. Only balance is a compile-time constant.
     */
    public static final int balanceTextView;
    public static final int barrier = 2131362099;
    public static final int baseline = 2131362103;
    public static final int battleship = 2131362106;
    public static final int beginning = 2131362109;
    public static final int bestChoice = 2131362111;
    public static final int bet = 2131362112;
    public static final int betContainer = 2131362113;
    public static final int bet_group = 2131362122;
    public static final int bet_recycler = 2131362125;
    public static final int bet_text_input_layout = 2131362132;
    public static final int bet_title = 2131362133;
    public static final int blocking = 2131362151;
    public static final int blue = 2131362152;
    public static final int blueberry = 2131362154;
    public static final int bonus = 2131362155;
    public static final int bottom = 2131362256;
    public static final int bottom_divider;
    public static final int bottom_title = 2131362307;
    public static final int bottom_to_top = 2131362308;
    public static final int bounce = 2131362314;
    public static final int browser_actions_header_text = 2131362320;
    public static final int browser_actions_menu_item_icon = 2131362321;
    public static final int browser_actions_menu_item_text = 2131362322;
    public static final int browser_actions_menu_items = 2131362323;
    public static final int browser_actions_menu_view = 2131362324;
    public static final int btn_accept = 2131362349;
    /**
     * Among the btn_ ids, btn_close_confirm_dialog, btn_confirm, btn_first_new, btn_neutral_new,
     * btn_refresh_data and btn_second_new are blank finals. btn_accept, btn_ok, btn_next and the
     * others in this run are inline. A single switch over button ids can use only the inline ones
     * as case labels, so the blank ones need a separate comparison.
     */
    public static final int btn_close_confirm_dialog;
    public static final int btn_confirm;
    public static final int btn_favorite = 2131362363;
    public static final int btn_first_new;
    public static final int btn_google = 2131362370;
    public static final int btn_neutral_new;
    public static final int btn_next = 2131362380;
    public static final int btn_notification = 2131362382;
    public static final int btn_ok = 2131362383;
    public static final int btn_refresh_data;
    public static final int btn_second_new;
    public static final int btn_skip = 2131362395;
    public static final int btn_update = 2131362405;
    public static final int btn_video = 2131362406;
    public static final int btn_vk = 2131362407;
    /**
     * button (2131362415), buttonPanel (2131362418) and buttons (2131362428) are three distinct
     * ids whose names share a stem. Only button is set in the static block.
     */
    public static final int button;
    public static final int buttonPanel = 2131362418;
    public static final int buttons = 2131362428;
    /**
     * buttons_divider_1 to _3 hold the consecutive values 2131362430, 2131362431 and 2131362432.
     * For these three, divider N equals buttons_divider_1 plus N minus 1. That works only because
     * the suffixes are single digits and no other name sorts between them, so it does not carry
     * over to groups like the accessibility actions.
     */
    public static final int buttons_divider_1;
    public static final int buttons_divider_2;
    public static final int buttons_divider_3;
    public static final int calendarView = 2131362447;
    public static final int callMeasure = 2131362448;
    public static final int cancel = 2131362457;
    public static final int cancel_button = 2131362458;
    public static final int carryVelocity = 2131362490;
    public static final int cashback_info = 2131362617;
    public static final int center = 2131362667;
    public static final int centerCrop = 2131362668;
    public static final int centerInside = 2131362669;
    public static final int center_vertical_line = 2131362673;
    public static final int chain = 2131362675;
    public static final int chain2 = 2131362676;
    /**
     * check_box_linked (2131362692), checkbox (2131362696), checked (2131362697) and checker
     * (2131362698) are four different ids with similar spellings. check_box_linked and checker are
     * blank finals, while checkbox and checked are inline constants.
     */
    public static final int check_box_linked;
    public static final int checkbox = 2131362696;
    public static final int checked = 2131362697;
    public static final int checker;
    public static final int cherry = 2131362699;
    public static final int chip = 2131362705;
    /**
     * chip (2131362705) and chip1, chip2, chip3 (2131362706 to 2131362708) are consecutive.
     * chip_group (2131362714), chip_layout and chip_name come later, because the underscore sorts
     * after digits.
     */
    public static final int chip1 = 2131362706;
    public static final int chip2 = 2131362707;
    public static final int chip3 = 2131362708;
    public static final int chip_group = 2131362714;
    public static final int chip_layout;
    public static final int chip_name;
    public static final int chronometer = 2131362733;
    public static final int circle_center = 2131362737;
    /**
     * clTimerLayout (2131362756) comes before cl_empty_search (2131362767) because the upper-case
     * T sorts ahead of the underscore. That sort order decides where a new name would land in the
     * sequence.
     */
    public static final int clTimerLayout;
    public static final int cl_empty_search = 2131362767;
    public static final int cl_error_data;
    public static final int clear = 2131362770;
    public static final int clear_text = 2131362771;
    public static final int clockwise = 2131362774;
    public static final int closeKeyboardArea = 2131362777;
    public static final int closest = 2131362780;
    public static final int coefficient = 2131362821;
    public static final int coefficient_text = 2131362823;
    public static final int collapseActionView = 2131362856;
    public static final int collapsingToolbarLayout;
    public static final int column = 2131362862;
    public static final int column_reverse = 2131362863;
    public static final int compress = 2131362866;
    public static final int confirm_button = 2131362867;
    public static final int constraint = 2131362873;
    /**
     * container is a blank final (2131362881). The nearby content (2131362896), contentPanel and
     * content_progress are different ids, and content_progress is also assigned in the static
     * block.
     */
    public static final int container;
    public static final int content = 2131362896;
    public static final int contentPanel = 2131362898;
    public static final int content_progress;
    public static final int contiguous = 2131362905;
    public static final int continuousVelocity = 2131362906;
    public static final int coordinator = 2131362910;
    public static final int cos = 2131362913;
    public static final int counterTv;
    public static final int counterclockwise = 2131362925;
    public static final int country_ball;
    public static final int country_info;
    public static final int coupon_bottom;
    public static final int cruiser = 2131362934;
    public static final int currentState = 2131362953;
    public static final int custom = 2131362966;
    public static final int customPanel = 2131362967;
    public static final int cut = 2131362968;
    public static final int date_picker_actions = 2131362977;
    /**
     * The time-unit ids come in sets. days, daysDelimiter and daysText; hours, hoursDelimiter and
     * hoursText; and minutes, minutesDelimiter and minutesText each have three fields. For
     * seconds, only seconds and secondsText appear in this class. All eleven are blank finals, so
     * none can be used as a switch case label.
     */
    public static final int days;
    public static final int daysDelimiter;
    public static final int daysText;
    public static final int decelerate = 2131362986;
    public static final int decelerateAndComplete = 2131362987;
    public static final int decor_content_parent = 2131363005;
    public static final int default_activity_button = 2131363013;
    public static final int deltaRelative = 2131363016;
    public static final int descending = 2131363019;
    public static final int descriptionTextView = 2131363024;
    public static final int design_bottom_sheet = 2131363028;
    public static final int design_menu_item_action_area = 2131363029;
    public static final int design_menu_item_action_area_stub = 2131363030;
    public static final int design_menu_item_text = 2131363031;
    public static final int design_navigation_view = 2131363032;
    public static final int destroyer = 2131363033;
    public static final int dialog_button = 2131363038;
    public static final int dialog_recycler = 2131363045;
    /**
     * digit_item_view (2131363054) and letters_item_view (2131363907) are both set in the static
     * block and are far apart, because their values follow name order only.
     */
    public static final int digit_item_view;
    public static final int disableHome = 2131363058;
    public static final int disjoint = 2131363063;
    public static final int divider = 2131363065;
    public static final int dragAnticlockwise = 2131363077;
    public static final int dragClockwise = 2131363078;
    public static final int dragDown = 2131363079;
    public static final int dragEnd = 2131363080;
    public static final int dragLeft = 2131363081;
    public static final int dragRight = 2131363082;
    public static final int dragStart = 2131363083;
    public static final int dragUp = 2131363084;
    public static final int dropdown_editable = 2131363087;
    public static final int dropdown_menu = 2131363088;
    public static final int dropdown_noneditable = 2131363089;
    public static final int easeIn = 2131363091;
    public static final int easeInOut = 2131363092;
    public static final int easeOut = 2131363093;
    public static final int east = 2131363094;
    public static final int edit_info = 2131363101;
    public static final int edit_query = 2131363102;
    public static final int edittext_dropdown_editable = 2131363103;
    public static final int edittext_dropdown_noneditable = 2131363104;
    /**
     * The digit buttons zero_button to nine_button are all blank finals, and their values follow
     * the spelled-out names, not the digits. For example, five_button is 2131363239, below
     * four_button at 2131363276, and one_button (2131364250) is above both. Mapping a digit to its
     * button id therefore needs an explicit table, not arithmetic on the digit.
     */
    public static final int eight_button;
    public static final int elastic = 2131363110;
    public static final int emptyToolbar = 2131363118;
    public static final int empty_container_with_button = 2131363120;
    public static final int empty_search_view = 2131363127;
    public static final int empty_view = 2131363129;
    public static final int end = 2131363132;
    public static final int endToStart = 2131363137;
    public static final int end_game = 2131363139;
    public static final int erase_button;
    public static final int error_view;
    public static final int et_bet;
    public static final int expand = 2131363173;
    public static final int expand_activities_button = 2131363174;
    public static final int expanded_menu = 2131363177;
    public static final int external_circle;
    public static final int extra_text = 2131363179;
    public static final int fade = 2131363184;
    public static final int fake_back = 2131363186;
    public static final int favorite_icon = 2131363191;
    public static final int fill = 2131363208;
    public static final int filled = 2131363211;
    public static final int filter = 2131363212;
    public static final int fingerprint_button;
    public static final int first_column_name = 2131363226;
    public static final int fitCenter = 2131363233;
    public static final int fitEnd = 2131363234;
    public static final int fitStart = 2131363235;
    public static final int fitXY = 2131363237;
    public static final int five_button;
    public static final int fixed = 2131363243;
    /**
     * flImageContainer (2131363246) and fl_image_container (2131363259) are different ids for
     * names that differ only in style. Pick the one that matches the spelling you need, because a
     * mismatch still compiles.
     */
    public static final int flImageContainer = 2131363246;
    public static final int fl_buttons_container = 2131363248;
    public static final int fl_close;
    public static final int fl_coupon;
    public static final int fl_image_container = 2131363259;
    public static final int flex_end = 2131363265;
    public static final int flex_start = 2131363266;
    public static final int flip = 2131363270;
    public static final int floating = 2131363272;
    public static final int forever = 2131363275;
    public static final int four_button;
    public static final int fragmentContainer = 2131363282;
    public static final int fragment_container_view_tag = 2131363283;
    public static final int fragment_frame = 2131363284;
    public static final int frame_container = 2131363307;
    public static final int frame_first = 2131363308;
    public static final int frame_second = 2131363314;
    public static final int frost = 2131363317;
    /**
     * fruit_cocktail_slot_1 to _3 hold consecutive values, 2131363320 to 2131363322, so here the
     * slot index maps to the id by simple offset.
     */
    public static final int fruit_cocktail_slot_1 = 2131363320;
    public static final int fruit_cocktail_slot_2 = 2131363321;
    public static final int fruit_cocktail_slot_3 = 2131363322;
    public static final int fullScreen = 2131363324;
    public static final int fullscreen_header = 2131363326;
    public static final int gallery_indicator;
    public static final int gallery_view_pager;
    public static final int game_column = 2131363341;
    public static final int game_field_view = 2131363348;
    public static final int game_first = 2131363349;
    public static final int game_info = 2131363353;
    public static final int game_second = 2131363354;
    public static final int game_timer_view = 2131363356;
    public static final int ghost_view = 2131363392;
    public static final int ghost_view_holder = 2131363393;
    public static final int glide_custom_view_target_tag = 2131363402;
    public static final int gone = 2131363407;
    public static final int grape = 2131363412;
    public static final int grapes = 2131363414;
    public static final int green = 2131363417;
    public static final int group_divider = 2131363421;
    public static final int group_title = 2131363426;
    public static final int guideline = 2131363459;
    /**
     * guideline_1 is 2131363474 and guideline_2 is 2131363476, not adjacent, so an offset of one
     * from guideline_1 does not give guideline_2. Each numbered name here must be referenced
     * directly.
     */
    public static final int guideline_1 = 2131363474;
    public static final int guideline_2 = 2131363476;
    public static final int guideline_horizontal = 2131363509;
    public static final int guideline_vertical = 2131363551;
    public static final int header = 2131363574;
    public static final int header_icon = 2131363575;
    public static final int header_image = 2131363576;
    public static final int header_title = 2131363579;
    public static final int height = 2131363588;
    public static final int hint;
    public static final int home = 2131363595;
    public static final int homeAsUp = 2131363596;
    public static final int honorRequest = 2131363600;
    public static final int horizontal = 2131363601;
    public static final int horizontal_only = 2131363612;
    public static final int hours;
    public static final int hoursDelimiter;
    public static final int hoursText;
    public static final int icon;
    /**
     * Several ids share an icon stem but hold different values: icon (2131363624, static block),
     * iconImageView (2131363628), ivIcon (2131363739, static block), iv_icon (2131363820) and
     * icon_group (2131363632).
     */
    public static final int iconImageView = 2131363628;
    public static final int icon_group = 2131363632;
    public static final int ifRoom = 2131363638;
    public static final int ignore = 2131363639;
    public static final int ignoreRequest = 2131363640;
    public static final int image;
    public static final int immediateStop = 2131363667;
    public static final int important = 2131363668;
    public static final int included = 2131363671;
    public static final int indicator = 2131363680;
    public static final int info = 2131363681;
    public static final int info_set = 2131363688;
    public static final int internal_circle;
    public static final int invisible = 2131363704;
    public static final int inward = 2131363705;
    public static final int italic = 2131363709;
    public static final int item = 2131363710;
    public static final int itemTitle = 2131363713;
    public static final int item_model = 2131363718;
    public static final int item_touch_helper_previous_elevation = 2131363720;
    public static final int ivCouponMarker = 2131363735;
    public static final int ivIcon;
    public static final int ivIconBackground = 2131363740;
    public static final int ivProgress;
    public static final int ivSandClock;
    public static final int iv_arrow = 2131363791;
    public static final int iv_call = 2131363794;
    public static final int iv_close = 2131363797;
    public static final int iv_coupon;
    public static final int iv_coupon_back;
    public static final int iv_coupon_back_disabled;
    public static final int iv_coupon_border;
    public static final int iv_empty_search = 2131363810;
    public static final int iv_end_call = 2131363811;
    public static final int iv_error_data = 2131363812;
    public static final int iv_favorite;
    public static final int iv_first_logo = 2131363814;
    public static final int iv_game_icon = 2131363816;
    public static final int iv_game_pad = 2131363817;
    public static final int iv_history;
    public static final int iv_history_label;
    public static final int iv_icon = 2131363820;
    public static final int iv_icon_background = 2131363821;
    public static final int iv_loader;
    public static final int iv_logo = 2131363826;
    public static final int iv_man;
    public static final int iv_menu;
    public static final int iv_menu_label;
    public static final int iv_popular;
    public static final int iv_promo_image = 2131363834;
    public static final int iv_second_logo = 2131363842;
    public static final int iv_title;
    public static final int iv_type = 2131363848;
    public static final int iv_vip_club_background = 2131363849;
    public static final int iv_woman;
    public static final int jumpToEnd = 2131363857;
    public static final int jumpToStart = 2131363858;
    public static final int k = 2131363860;
    public static final int kiwi = 2131363878;
    public static final int labeled = 2131363883;
    public static final int layout = 2131363887;
    public static final int left = 2131363892;
    public static final int leftToRight = 2131363895;
    public static final int left_to_right = 2131363902;
    public static final int lemon = 2131363904;
    public static final int letters_item_view;
    /**
     * line1 (2131363913) and line3 (2131363914) are adjacent values with no line2 between them, so
     * a numeric suffix does not mean a full run of names exists.
     */
    public static final int line1 = 2131363913;
    public static final int line3 = 2131363914;
    /**
     * line_1 to line_8 fill the consecutive range 2131363916 to 2131363923. For example, line_5 is
     * 2131363916 plus 4, which is 2131363920. This simple offset holds for these eight values as
     * written.
     */
    public static final int line_1 = 2131363916;
    public static final int line_2 = 2131363917;
    public static final int line_3 = 2131363918;
    public static final int line_4 = 2131363919;
    public static final int line_5 = 2131363920;
    public static final int line_6 = 2131363921;
    public static final int line_7 = 2131363922;
    public static final int line_8 = 2131363923;
    public static final int line_error_data_bottom = 2131363933;
    public static final int line_error_data_left = 2131363934;
    public static final int line_error_data_right = 2131363935;
    public static final int line_error_data_top = 2131363936;
    public static final int line_game_counter_view = 2131363937;
    public static final int line_left = 2131363945;
    public static final int line_right = 2131363950;
    public static final int line_vertical = 2131363957;
    public static final int linear = 2131363972;
    public static final int listMode = 2131363977;
    public static final int list_item = 2131363978;
    public static final int ll_header = 2131363985;
    public static final int ll_limits;
    public static final int ll_min_max = 2131363988;
    public static final int ll_showcase_item_container = 2131363990;
    public static final int ll_title = 2131363992;
    public static final int loaderWrapper;
    public static final int lock_icon = 2131364000;
    public static final int login_button;
    public static final int lottie_layer_name = 2131364019;
    public static final int lottie_view;
    /**
     * mainContainer (2131364026, inline) and main_container (2131364030, static block) are
     * distinct. Only mainContainer can appear as a switch case label.
     */
    public static final int mainContainer = 2131364026;
    public static final int main_container;
    public static final int make_bet = 2131364048;
    public static final int man;
    public static final int mario_run = 2131364055;
    public static final int market_1 = 2131364058;
    public static final int market_2 = 2131364059;
    public static final int masked = 2131364061;
    public static final int match_constraint = 2131364062;
    public static final int match_parent = 2131364063;
    /**
     * The material_ ids from material_clock_display (2131364064) to material_value_index
     * (2131364082) are consecutive. The inline matrix follows at 2131364083, so an added name that
     * sorts into this run would not fit without renumbering.
     */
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
    public static final int max_value = 2131364089;
    public static final int mcv_container;
    public static final int menu_expand = 2131364095;
    public static final int menu_item_conceded = 2131364096;
    public static final int menu_item_points = 2131364097;
    public static final int menu_item_rules = 2131364098;
    public static final int message;
    public static final int message_text_view;
    public static final int middle = 2131364117;
    public static final int min_value = 2131364124;
    public static final int mini = 2131364125;
    public static final int minus_button = 2131364127;
    public static final int minutes;
    public static final int minutesDelimiter;
    public static final int minutesText;
    public static final int month_grid = 2131364133;
    public static final int month_navigation_bar = 2131364134;
    public static final int month_navigation_fragment_toggle = 2131364135;
    public static final int month_navigation_next = 2131364136;
    public static final int month_navigation_previous = 2131364137;
    public static final int month_title = 2131364138;
    public static final int motion_base = 2131364141;
    /**
     * The mtrl_ ids run without gaps from mtrl_anchor_parent (2131364144) to
     * mtrl_view_tag_bottom_padding (2131364166).
     */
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
    public static final int multiply = 2131364171;
    public static final int nav_progress;
    public static final int navigation_all = 2131364180;
    /**
     * The six navigation_bar_item_ ids hold 2131364181 to 2131364186 in sort order. navigation_all
     * (2131364180) comes just before them, and navigation_header_container comes just after.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131364181;
    public static final int navigation_bar_item_icon_container = 2131364182;
    public static final int navigation_bar_item_icon_view = 2131364183;
    public static final int navigation_bar_item_labels_group = 2131364184;
    public static final int navigation_bar_item_large_label_view = 2131364185;
    public static final int navigation_bar_item_small_label_view = 2131364186;
    public static final int navigation_header_container = 2131364187;
    public static final int navigation_my = 2131364188;
    public static final int navigation_popular = 2131364189;
    public static final int nested_view = 2131364193;
    public static final int never = 2131364195;
    public static final int neverCompleteToEnd = 2131364196;
    public static final int neverCompleteToStart = 2131364197;
    public static final int nine_button;
    public static final int noState = 2131364216;
    public static final int none = 2131364219;
    public static final int normal = 2131364220;
    public static final int north = 2131364221;
    public static final int notification_background = 2131364225;
    public static final int notification_main_column = 2131364226;
    public static final int notification_main_column_container = 2131364227;
    public static final int notifications_icon = 2131364228;
    public static final int nowrap = 2131364230;
    public static final int numbers_text = 2131364240;
    public static final int off = 2131364245;
    public static final int ok = 2131364246;
    public static final int on = 2131364248;
    /**
     * one_button is 2131364250, set in the static block. It is higher than four_button,
     * five_button and eight_button, but lower than two_button and three_button.
     */
    public static final int one_button;
    public static final int one_x_rules = 2131364257;
    public static final int options = 2131364283;
    public static final int orange = 2131364284;
    public static final int outline = 2131364292;
    public static final int outward = 2131364293;
    public static final int overshoot = 2131364297;
    public static final int packed = 2131364299;
    public static final int parallax = 2131364324;
    public static final int parent = 2131364325;
    public static final int parentLayout = 2131364326;
    public static final int parentPanel = 2131364327;
    public static final int parentRelative = 2131364328;
    public static final int parent_matrix = 2131364333;
    public static final int passwordRequirementContainer = 2131364340;
    public static final int password_toggle = 2131364341;
    public static final int path = 2131364343;
    public static final int pathRelative = 2131364344;
    public static final int pay_in = 2131364345;
    public static final int pay_in_item = 2131364346;
    public static final int pay_out = 2131364348;
    public static final int pay_out_item = 2131364349;
    public static final int percent = 2131364356;
    public static final int period = 2131364357;
    public static final int period_column = 2131364358;
    public static final int period_first = 2131364359;
    public static final int period_second = 2131364360;
    public static final int phone_body;
    public static final int phone_body_mask;
    public static final int phone_head;
    public static final int pin = 2131364379;
    public static final int pink = 2131364380;
    public static final int placeHolder;
    public static final int playersBarrier = 2131364402;
    public static final int plum = 2131364403;
    public static final int plus_button = 2131364406;
    public static final int position = 2131364410;
    public static final int postLayout = 2131364411;
    public static final int progress = 2131364475;
    public static final int progressShape = 2131364477;
    /**
     * progressView (2131364478) is a blank final. It sits among the inline ids progress
     * (2131364475), progressShape (2131364477) and progress_circular (2131364480), which are all
     * separate numbers.
     */
    public static final int progressView;
    public static final int progress_circular = 2131364480;
    public static final int progress_horizontal = 2131364484;
    public static final int promo_check = 2131364493;
    public static final int purple = 2131364516;
    public static final int quick_bet = 2131364536;
    public static final int radial = 2131364538;
    public static final int radio = 2131364539;
    public static final int rectangles = 2131364564;
    public static final int recyclerBet = 2131364566;
    /**
     * recyclerView (2131364567, static block), recyclerBet (2131364566), recycler_items
     * (2131364574) and recycler_view (2131364576) are four distinct ids, so take care to name the
     * one intended.
     */
    public static final int recyclerView;
    public static final int recycler_items = 2131364574;
    public static final int recycler_view = 2131364576;
    public static final int red = 2131364582;
    public static final int red_card_team_first = 2131364584;
    public static final int red_card_team_second = 2131364585;
    public static final int registration_button;
    public static final int restart = 2131364598;
    public static final int reverse = 2131364609;
    public static final int reverseSawtooth = 2131364610;
    public static final int right = 2131364616;
    public static final int rightToLeft = 2131364619;
    public static final int right_icon = 2131364627;
    public static final int right_side = 2131364628;
    public static final int right_to_left = 2131364629;
    public static final int root = 2131364633;
    public static final int root_container;
    public static final int rounded = 2131364649;
    public static final int row = 2131364650;
    public static final int row_index_key = 2131364651;
    public static final int row_reverse = 2131364652;
    public static final int rules = 2131364654;
    public static final int rv_games = 2131364664;
    public static final int rv_menu_content = 2131364665;
    public static final int save_non_transition_alpha = 2131364683;
    public static final int save_overlay_view = 2131364684;
    public static final int save_settings = 2131364685;
    public static final int sawtooth = 2131364686;
    public static final int scale = 2131364687;
    public static final int score = 2131364689;
    public static final int screen = 2131364703;
    public static final int scrollIndicatorDown = 2131364708;
    public static final int scrollIndicatorUp = 2131364709;
    public static final int scrollView = 2131364710;
    public static final int scrollable = 2131364716;
    public static final int search = 2131364717;
    public static final int search_badge = 2131364718;
    public static final int search_bar = 2131364719;
    public static final int search_button = 2131364720;
    /**
     * The search_ ids are split. search_close_btn, search_edit_frame, search_mag_icon,
     * search_plate and search_src_text are blank finals. search_badge, search_bar, search_button,
     * search_go_btn and search_voice_btn are inline constants. Only the latter group can be switch
     * case labels.
     */
    public static final int search_close_btn;
    public static final int search_edit_frame;
    public static final int search_go_btn = 2131364723;
    public static final int search_mag_icon;
    public static final int search_plate;
    public static final int search_src_text;
    public static final int search_voice_btn = 2131364729;
    public static final int seconds;
    public static final int secondsText;
    public static final int security_toolbar = 2131364746;
    public static final int select_dialog_listview = 2131364755;
    public static final int selected = 2131364757;
    public static final int selectedTextAlignCenter = 2131364758;
    public static final int selectedTextAlignLeft = 2131364759;
    public static final int selectedTextAlignRight = 2131364760;
    public static final int selection_type = 2131364764;
    public static final int serve_first = 2131364775;
    public static final int serve_second = 2131364776;
    public static final int settings = 2131364779;
    public static final int seven_button;
    public static final int shadow;
    public static final int sharedValueSet = 2131364797;
    public static final int sharedValueUnset = 2131364798;
    public static final int shortcut = 2131364810;
    public static final int showCustom = 2131364811;
    public static final int showHome = 2131364812;
    public static final int showTitle = 2131364813;
    public static final int showcase_divider = 2131364819;
    public static final int showcase_recycler_view;
    public static final int showcase_title_content;
    public static final int showcase_title_view;
    public static final int simple = 2131364824;
    public static final int sin = 2131364825;
    public static final int six_button;
    public static final int skipped = 2131364833;
    public static final int slide = 2131364835;
    public static final int snackbar_action = 2131364860;
    public static final int snackbar_text = 2131364861;
    public static final int south = 2131364877;
    public static final int spaceAfterLogos = 2131364879;
    public static final int space_around = 2131364880;
    public static final int space_between = 2131364881;
    public static final int space_evenly = 2131364882;
    public static final int spacer = 2131364884;
    public static final int special_effects_controller_view_tag = 2131364888;
    public static final int spinner_container = 2131364905;
    public static final int spline = 2131364913;
    public static final int split_action_bar = 2131364914;
    public static final int spread = 2131364916;
    public static final int spread_inside = 2131364917;
    public static final int spring = 2131364918;
    public static final int square = 2131364919;
    public static final int src_atop = 2131364920;
    public static final int src_in = 2131364921;
    public static final int src_over = 2131364922;
    public static final int standard = 2131364923;
    public static final int start = 2131364931;
    public static final int startHorizontal = 2131364935;
    public static final int startToEnd = 2131364939;
    public static final int startVertical = 2131364941;
    public static final int staticLayout = 2131364954;
    public static final int staticPostLayout = 2131364955;
    /**
     * The statistic_ ids run consecutively from statistic_error (2131364956) to
     * statistic_text_broadcast (2131364967). statistic_web_statistic then skips to 2131364969, so
     * the run is not a full range.
     */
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
    public static final int statistic_web_statistic = 2131364969;
    public static final int stop = 2131364979;
    public static final int strawberry = 2131364983;
    public static final int stretch = 2131364984;
    public static final int subGames = 2131364986;
    public static final int subGamesRv = 2131364987;
    public static final int sub_action_button = 2131364988;
    public static final int sub_counter_view = 2131364989;
    public static final int sub_games = 2131364990;
    public static final int sub_title = 2131364991;
    public static final int submarine = 2131364992;
    public static final int submenuarrow = 2131364997;
    public static final int submit_area = 2131364998;
    public static final int subtitle = 2131364999;
    public static final int support_frame = 2131365015;
    public static final int support_icon;
    public static final int support_subtitle;
    public static final int support_title;
    public static final int swipeBack;
    public static final int swipeRefreshView = 2131365024;
    public static final int tabIcon = 2131365030;
    public static final int tabMode = 2131365032;
    public static final int tabName = 2131365033;
    /**
     * The tag_ ids fill the consecutive range 2131365038 to 2131365056, nineteen values in name
     * order.
     */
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
    public static final int tankAnimation = 2131365059;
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
    public static final int test_checkbox_android_button_tint = 2131365080;
    public static final int test_checkbox_app_button_tint = 2131365081;
    public static final int test_radiobutton_android_button_tint = 2131365082;
    public static final int test_radiobutton_app_button_tint = 2131365083;
    /**
     * text (2131365085), text1 (2131365086) and text2 (2131365087) are consecutive. The middle
     * one, text1, is a blank final set in the static block, while its neighbours are inline.
     */
    public static final int text = 2131365085;
    public static final int text1;
    public static final int text2 = 2131365087;
    public static final int textAlignCenter = 2131365088;
    public static final int textAlignLeft = 2131365089;
    public static final int textAlignRight = 2131365090;
    public static final int textSpacerNoButtons = 2131365092;
    public static final int textSpacerNoTitle = 2131365093;
    public static final int text_counter;
    public static final int text_input_end_icon = 2131365108;
    public static final int text_input_error_icon = 2131365109;
    public static final int text_input_start_icon = 2131365110;
    public static final int text_view_linked;
    /**
     * The textinput_ ids run consecutively from textinput_counter (2131365120) to
     * textinput_suffix_text (2131365125). They are separate from the text_input_ ids above, whose
     * values run from 2131365108 to 2131365110.
     */
    public static final int textinput_counter = 2131365120;
    public static final int textinput_error = 2131365121;
    public static final int textinput_helper_text = 2131365122;
    public static final int textinput_placeholder = 2131365123;
    public static final int textinput_prefix_text = 2131365124;
    public static final int textinput_suffix_text = 2131365125;
    public static final int third_action_button = 2131365129;
    public static final int three_button;
    public static final int til_bet;
    public static final int time = 2131365148;
    /**
     * Many title ids coexist: title (2131365158), titleTv (2131365164), titleTextView
     * (2131365163), title_view (2131365177), tvTitle (2131365351), tv_title (2131365472) and
     * tv_title_new (2131365473). Of these, only titleTextView is inline.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131365162;
    public static final int titleTextView = 2131365163;
    public static final int titleTv;
    public static final int title_bet = 2131365168;
    public static final int title_logo = 2131365172;
    public static final int title_template = 2131365175;
    public static final int title_view;
    public static final int tl_bottom_sheet = 2131365179;
    public static final int tl_tips = 2131365180;
    public static final int toolbar;
    public static final int toolbar_new;
    public static final int toolbar_spinner = 2131365230;
    public static final int top = 2131365237;
    public static final int topPanel = 2131365248;
    public static final int top_to_bottom = 2131365265;
    public static final int top_view;
    public static final int total_first = 2131365267;
    public static final int total_second = 2131365268;
    public static final int touch_outside = 2131365270;
    public static final int transition_current_scene = 2131365277;
    public static final int transition_layout_save = 2131365278;
    public static final int transition_position = 2131365279;
    public static final int transition_scene_layoutid_cache = 2131365280;
    public static final int transition_transform = 2131365281;
    public static final int triangle = 2131365283;
    public static final int tvBetTitle = 2131365286;
    public static final int tvCoefficient = 2131365294;
    public static final int tvCollapsingSubtitle;
    public static final int tvCollapsingTitle;
    public static final int tvExtra;
    public static final int tvSubTitle = 2131365342;
    public static final int tvTeamFirstLogoOne = 2131365344;
    public static final int tvTeamFirstLogoTwo = 2131365345;
    public static final int tvTeamFirstName = 2131365346;
    public static final int tvTeamSecondName = 2131365347;
    public static final int tvTeamTwoLogoOne = 2131365348;
    public static final int tvTime = 2131365349;
    public static final int tvTimer = 2131365350;
    public static final int tvTitle;
    public static final int tvVersus = 2131365357;
    public static final int tv_coupon;
    public static final int tv_coupon_counter;
    public static final int tv_description = 2131365397;
    public static final int tv_empty_search_info;
    public static final int tv_error_data;
    public static final int tv_favorite;
    public static final int tv_game_title = 2131365404;
    public static final int tv_history;
    public static final int tv_man;
    public static final int tv_max;
    public static final int tv_menu;
    public static final int tv_message;
    public static final int tv_message_new;
    public static final int tv_min;
    public static final int tv_minus;
    public static final int tv_more = 2131365428;
    public static final int tv_negative = 2131365429;
    public static final int tv_plus;
    public static final int tv_popular;
    public static final int tv_positive = 2131365440;
    public static final int tv_sub_games_counter = 2131365466;
    public static final int tv_sub_title;
    public static final int tv_timer = 2131365470;
    public static final int tv_title;
    public static final int tv_title_new;
    public static final int tv_vs = 2131365484;
    public static final int tv_woman;
    /**
     * two_button (2131365526) is the highest of the digit button ids after zero_button.
     */
    public static final int two_button;
    public static final int type_container = 2131365537;
    public static final int unchecked = 2131365540;
    public static final int uniform = 2131365542;
    public static final int unlabeled = 2131365543;
    public static final int up = 2131365544;
    public static final int useLogo = 2131365545;
    public static final int v_progress;
    public static final int v_send_clock;
    public static final int v_text_background = 2131365576;
    public static final int verify_item = 2131365579;
    public static final int vertical = 2131365581;
    public static final int vertical_only = 2131365606;
    public static final int video_indicator = 2131365608;
    public static final int view_background;
    public static final int view_coupon;
    public static final int view_favorite;
    public static final int view_history;
    public static final int view_menu;
    public static final int view_offset_helper = 2131365641;
    public static final int view_popular;
    public static final int view_rounded = 2131365646;
    public static final int view_shadow;
    public static final int view_transition = 2131365650;
    public static final int view_tree_lifecycle_owner = 2131365651;
    public static final int view_tree_saved_state_registry_owner = 2131365652;
    public static final int view_tree_view_model_store_owner = 2131365653;
    public static final int visible = 2131365655;
    public static final int visible_removing_fragment_view_tag = 2131365656;
    public static final int vp_bottom_sheet = 2131365661;
    public static final int vp_tips = 2131365662;
    public static final int vp_vip_cards = 2131365663;
    public static final int watermelon = 2131365683;
    public static final int wave_image = 2131365687;
    public static final int web_progress;
    public static final int web_view;
    public static final int west = 2131365699;
    public static final int width = 2131365710;
    public static final int withText = 2131365737;
    public static final int withinBounds = 2131365739;
    public static final int woman;
    public static final int wrap = 2131365741;
    public static final int wrap_content = 2131365742;
    public static final int wrap_content_constrained = 2131365743;
    public static final int wrap_reverse = 2131365744;
    public static final int x_left = 2131365746;
    public static final int x_right = 2131365747;
    public static final int yellow = 2131365754;
    /**
     * zero_button (2131365766) is the last blank final declared. zero_corner_chip, on the next
     * line, holds 2131365767, the largest value in the class.
     */
    public static final int zero_button;
    public static final int zero_corner_chip = 2131365767;

    // Assigned here rather than inline so these ids are not compile-time constants.
    static {
        // The Java language requires each blank static final above to be assigned exactly once in
        // this block. Leaving one out, or assigning one twice, is a compile error, so adding a
        // blank declaration means adding its line here. This block runs once, the first time code
        // reads one of these blank fields or otherwise initializes the class. Reading an inline
        // constant does not trigger it, because the value is already compiled into the caller.
        all_view = 2131361953;
        app_progress = 2131362022;
        arrow = 2131362027;
        arrowExpand = 2131362028;
        balanceTextView = 2131362077;
        bottom_divider = 2131362292;
        btn_close_confirm_dialog = 2131362360;
        btn_confirm = 2131362361;
        btn_first_new = 2131362364;
        btn_neutral_new = 2131362378;
        btn_refresh_data = 2131362390;
        btn_second_new = 2131362393;
        button = 2131362415;
        buttons_divider_1 = 2131362430;
        buttons_divider_2 = 2131362431;
        buttons_divider_3 = 2131362432;
        check_box_linked = 2131362692;
        checker = 2131362698;
        chip_layout = 2131362716;
        chip_name = 2131362717;
        clTimerLayout = 2131362756;
        cl_error_data = 2131362768;
        collapsingToolbarLayout = 2131362857;
        container = 2131362881;
        content_progress = 2131362903;
        counterTv = 2131362920;
        country_ball = 2131362927;
        country_info = 2131362929;
        coupon_bottom = 2131362931;
        days = 2131362979;
        daysDelimiter = 2131362980;
        daysText = 2131362982;
        digit_item_view = 2131363054;
        eight_button = 2131363107;
        erase_button = 2131363163;
        error_view = 2131363164;
        et_bet = 2131363167;
        external_circle = 2131363178;
        fingerprint_button = 2131363214;
        five_button = 2131363239;
        fl_close = 2131363250;
        fl_coupon = 2131363251;
        four_button = 2131363276;
        gallery_indicator = 2131363330;
        gallery_view_pager = 2131363331;
        // hint (2131363591) is one of the fields assigned here, and its value fits between height
        // (2131363588) and home (2131363595) in the shared sequence.
        hint = 2131363591;
        hours = 2131363620;
        hoursDelimiter = 2131363621;
        hoursText = 2131363623;
        icon = 2131363624;
        image = 2131363642;
        internal_circle = 2131363703;
        ivIcon = 2131363739;
        ivProgress = 2131363747;
        ivSandClock = 2131363753;
        iv_coupon = 2131363805;
        iv_coupon_back = 2131363806;
        iv_coupon_back_disabled = 2131363807;
        iv_coupon_border = 2131363808;
        iv_favorite = 2131363813;
        iv_history = 2131363818;
        iv_history_label = 2131363819;
        iv_loader = 2131363825;
        iv_man = 2131363827;
        iv_menu = 2131363828;
        iv_menu_label = 2131363829;
        iv_popular = 2131363832;
        iv_title = 2131363846;
        iv_woman = 2131363851;
        letters_item_view = 2131363907;
        ll_limits = 2131363987;
        loaderWrapper = 2131363996;
        login_button = 2131364003;
        lottie_view = 2131364020;
        main_container = 2131364030;
        man = 2131364053;
        mcv_container = 2131364091;
        message = 2131364099;
        message_text_view = 2131364107;
        minutes = 2131364129;
        minutesDelimiter = 2131364130;
        minutesText = 2131364131;
        nav_progress = 2131364179;
        nine_button = 2131364212;
        one_button = 2131364250;
        phone_body = 2131364364;
        phone_body_mask = 2131364366;
        phone_head = 2131364369;
        placeHolder = 2131364384;
        progressView = 2131364478;
        recyclerView = 2131364567;
        registration_button = 2131364590;
        root_container = 2131364637;
        search_close_btn = 2131364721;
        search_edit_frame = 2131364722;
        search_mag_icon = 2131364724;
        search_plate = 2131364725;
        search_src_text = 2131364726;
        // seconds and secondsText are set here, at 2131364741 and 2131364743. No delimiter field
        // is assigned for that unit.
        seconds = 2131364741;
        secondsText = 2131364743;
        seven_button = 2131364786;
        shadow = 2131364790;
        showcase_recycler_view = 2131364820;
        showcase_title_content = 2131364821;
        showcase_title_view = 2131364822;
        six_button = 2131364828;
        support_icon = 2131365016;
        support_subtitle = 2131365017;
        support_title = 2131365019;
        swipeBack = 2131365023;
        // text1 gets 2131365086, the value between the inline text and text2.
        text1 = 2131365086;
        text_counter = 2131365104;
        text_view_linked = 2131365119;
        three_button = 2131365137;
        til_bet = 2131365147;
        title = 2131365158;
        titleTv = 2131365164;
        title_view = 2131365177;
        toolbar = 2131365184;
        toolbar_new = 2131365219;
        top_view = 2131365266;
        tvCollapsingSubtitle = 2131365295;
        tvCollapsingTitle = 2131365296;
        tvExtra = 2131365306;
        // tvTitle is assigned here, but tvSubTitle, tvTime and tvVersus are inline. A switch over
        // the tv ids can only use the inline ones.
        tvTitle = 2131365351;
        tv_coupon = 2131365395;
        tv_coupon_counter = 2131365396;
        tv_empty_search_info = 2131365399;
        tv_error_data = 2131365400;
        tv_favorite = 2131365401;
        tv_history = 2131365409;
        tv_man = 2131365420;
        tv_max = 2131365422;
        tv_menu = 2131365423;
        tv_message = 2131365424;
        tv_message_new = 2131365425;
        tv_min = 2131365426;
        tv_minus = 2131365427;
        tv_plus = 2131365436;
        tv_popular = 2131365439;
        tv_sub_title = 2131365467;
        tv_title = 2131365472;
        tv_title_new = 2131365473;
        tv_woman = 2131365486;
        two_button = 2131365526;
        v_progress = 2131365574;
        v_send_clock = 2131365575;
        view_background = 2131365632;
        view_coupon = 2131365636;
        view_favorite = 2131365637;
        view_history = 2131365639;
        view_menu = 2131365640;
        view_popular = 2131365645;
        view_shadow = 2131365648;
        web_progress = 2131365695;
        web_view = 2131365696;
        woman = 2131365740;
        // zero_button is set last. Because assignments here are independent literals, the order of
        // the lines in this block does not affect any value.
        zero_button = 2131365766;
    }

    /**
     * The private constructor, together with the final class modifier, means the only use of this
     * class is reading its static fields.
     */
    private UiCommonIds() {
    }
}
