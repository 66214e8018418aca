package app.ui.ids;

/**
 * Resource ids of views.
 */
public final class ViewIds {
	
    /**
     * The assigned values rise by one per declaration, in declaration order. For example,
     * close_bet=2131362778 and closest=2131362780 are two declarations apart and differ by two.
     * Because the values only ever increase down the list, no two assigned values here are equal.
     * Adding, removing or moving a name without renumbering the entries after it breaks this
     * pattern.
     */
    public static final int close_bet=2131362778;
    public static final int close_btn;
    public static final int closest=2131362780;
    /**
     * Declaration order is the names' string order by character code, so uppercase letters come
     * before '_', which comes before lowercase letters. That is why clubs, clubsCard, clubsText,
     * clubs_card and clubs_text take 2131362781 through 2131362785 in that order.
     */
    public static final int clubs=2131362781;
    public static final int clubsCard=2131362782;
    public static final int clubsText=2131362783;
    /**
     * clubs_card (2131362784) and clubsCard (2131362782) are separate ids. A lookup by one never
     * finds a view tagged with the other, so the spelling has to match the layout exactly. The
     * same holds for pairs like coef_tv/coefTv, deck_card_1/deckCard1 and
     * finish_dialog/finishDialog.
     */
    public static final int clubs_card=2131362784;
    public static final int clubs_text=2131362785;
    public static final int cocktailCoefView=2131362786;
    public static final int cocktail_coeff_container=2131362787;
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
     * Names compare character by character, not as numbers. So coef_x20=2131362801 falls between
     * coef_x2=2131362800 and coef_x3=2131362802. Code that steps through these by arithmetic on
     * the multiplier would land on the wrong view.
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
     * The coin_i_j names form a 5 by 3 grid, with i from 0 to 4 and j from 0 to 2, and the values
     * run row by row. Each value is 2131362836 + 3*i + j. For example, coin_2_1 = 2131362836 + 7 =
     * 2131362843 and coin_4_2 = 2131362850.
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
     * Three consecutive values follow the grid: coin_in_container_1 to _3 are 2131362851 to
     * 2131362853.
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
    public static final int confirm_code_text_layout;
    public static final int confirm_password;
    public static final int confirm_password_layout;
    public static final int confirm_password_wrapper;
    public static final int constrain;
    public static final int constraint=2131362873;
    public static final int constraintLayout=2131362874;
    public static final int constraint_2=2131362875;
    public static final int constraint_cashback_info;
    public static final int constraint_cherry=2131362877;
    public static final int constraint_clubs=2131362878;
    public static final int constraint_lemon=2131362879;
    public static final int constraint_watermelon=2131362880;
    public static final int container;
    public static final int containerBraviVik=2131362882;
    public static final int containerGameButtons=2131362883;
    public static final int containerView=2131362884;
    public static final int container_banners;
    public static final int container_card_view=2131362886;
    public static final int container_confirm;
    public static final int container_layout=2131362888;
    public static final int container_login=2131362889;
    public static final int container_message=2131362890;
    public static final int container_not_confirm;
    public static final int container_play;
    public static final int container_play_free;
    public static final int container_progress_descr=2131362894;
    public static final int container_select_provider;
    public static final int content=2131362896;
    public static final int contentLayout=2131362897;
    public static final int contentPanel=2131362898;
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
    public static final int count_points;
    public static final int count_text=2131362918;
    public static final int counter;
    public static final int counterTv=2131362920;
    public static final int counter_minus;
    public static final int counter_plus;
    public static final int counter_text;
    public static final int counter_view=2131362924;
    public static final int counterclockwise=2131362925;
    public static final int country;
    public static final int country_ball=2131362927;
    public static final int country_image;
    public static final int country_info=2131362929;
    public static final int country_wrapper;
    public static final int coupon_bottom=2131362931;
    public static final int create_card;
    public static final int garroToBottomPadding=2131362933;
    /**
     * cruiser comes before cruiser_1 and cruiser_2 because a name sorts before any longer name
     * that starts with it. The values are 2131362934, 2131362935 and 2131362936.
     */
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
    public static final int current_password;
    public static final int current_password_wrapper;
    public static final int current_prize=2131362961;
    public static final int current_rank_text=2131362962;
    public static final int current_state_text_view=2131362963;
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
    public static final int date;
    public static final int date_picker_actions=2131362977;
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
     * deckCard1 to deckCard4 are 2131362989 to 2131362992, one apart. deckPreviewCard1 to 4 are
     * the next four values, from 2131362993. These are a different set of ids from deck_card_1 to
     * _4, which are 2131362999 to 2131363002.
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
    public static final int deposit_title;
    public static final int descending=2131363019;
    public static final int descr_2fa=2131363020;
    public static final int descr_choose_cashback=2131363021;
    public static final int descr_google;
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
    /**
     * destroyer, destroyer_1, destroyer_2 and destroyer_3 take 2131363033 to 2131363036. This is
     * the same bare-name-first order as cruiser.
     */
    public static final int destroyer=2131363033;
    public static final int destroyer_1=2131363034;
    public static final int destroyer_2=2131363035;
    public static final int destroyer_3=2131363036;
    public static final int dialog_bonus=2131363037;
    public static final int dialog_button=2131363038;
    public static final int dialog_cancel_button;
    public static final int dialog_container=2131363040;
    public static final int dialog_default=2131363041;
    public static final int dialog_message;
    public static final int dialog_message_button;
    public static final int dialog_message_image;
    public static final int dialog_recycler=2131363045;
    public static final int dialog_title;
    public static final int diamonds=2131363047;
    public static final int dice=2131363048;
    public static final int diceLayout=2131363049;
    public static final int dice_container=2131363050;
    public static final int dice_layout=2131363051;
    public static final int dicesCombination=2131363052;
    public static final int dices_combination=2131363053;
    public static final int digit_item_view=2131363054;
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
    public static final int divider;
    public static final int divider_bottom;
    public static final int divider_error=2131363067;
    public static final int divider_ok=2131363068;
    public static final int divider_top;
    public static final int do_not_change_bet=2131363070;
    public static final int document;
    public static final int domino_view=2131363072;
    public static final int doorIv=2131363073;
    public static final int dotIndicator=2131363074;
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
     * edit_bottom_1 to edit_bottom_5 are 2131363096 to 2131363100, so edit_bottom_n = 2131363095 +
     * n.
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
    public static final int eight_button;
    public static final int eight_win_line=2131363108;
    public static final int eight_win_line_color=2131363109;
    public static final int elastic=2131363110;
    public static final int element_characteristic=2131363111;
    public static final int element_coef=2131363112;
    public static final int email;
    public static final int email_code;
    public static final int email_field;
    public static final int email_field_input=2131363116;
    public static final int empty;
    public static final int emptyToolbar=2131363118;
    public static final int emptyView=2131363119;
    public static final int empty_container_with_button=2131363120;
    public static final int empty_content;
    public static final int empty_content_descr=2131363122;
    public static final int empty_history_block;
    public static final int empty_history_filter=2131363124;
    public static final int empty_messages;
    public static final int empty_orders=2131363126;
    public static final int empty_search_view=2131363127;
    public static final int empty_text_view=2131363128;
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
    public static final int enter_button;
    public static final int equals=2131363151;
    public static final int erasableContainer=2131363152;
    public static final int erasable_view=2131363153;
    /**
     * erasable_view_n = 2131363153 + n for n from 1 to 9. For example, erasable_view_9 =
     * 2131363162. The bare erasable_view takes 2131363153, just before erasable_view_1. A tenth
     * entry named erasable_view_10 would sort between _1 and _2 and shift every later value.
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
    public static final int etCode;
    public static final int etCodeLayout;
    public static final int et_bet=2131363167;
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
    public static final int favorite_icon;
    public static final int favorites=2131363192;
    public static final int favourite_title;
    public static final int favourites_empty_desc;
    public static final int favourites_empty_title;
    public static final int favourites_item;
    public static final int favourites_item_image;
    public static final int favourites_item_title;
    public static final int favourites_recycler_view;
    public static final int favourites_tab_layout=2131363200;
    public static final int field_content;
    public static final int field_label;
    /**
     * The puzzle guideline names sort by their ordinal word, so fifth_ comes before first_ and
     * fourth_. Their values therefore do not follow puzzle position.
     */
    public static final int fifth_puzzle_start_line_vertical=2131363203;
    public static final int fifth_puzzle_start_second_line_vertical=2131363204;
    public static final int file_image=2131363205;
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
    public static final int fl_fake_connect_google;
    public static final int fl_fake_connect_mail_ru;
    public static final int fl_fake_connect_ok;
    public static final int fl_fake_connect_telegram;
    public static final int fl_fake_connect_twitter;
    public static final int fl_fake_connect_vk;
    public static final int fl_fake_connect_yandex;
    public static final int fl_image_container=2131363259;
    public static final int flag_1;
    public static final int flag_2;
    public static final int flag_3;
    public static final int flag_barrier=2131363263;
    public static final int flag_description;
    public static final int flex_end=2131363265;
    public static final int flex_start=2131363266;
    public static final int flexbox_categories;
    public static final int flexbox_games;
    public static final int flexbox_products;
    public static final int flip=2131363270;
    public static final int flip_card=2131363271;
    public static final int floating=2131363272;
    public static final int for_account=2131363273;
    public static final int for_wagering=2131363274;
    public static final int forever=2131363275;
    public static final int four_button;
    public static final int four_win_line=2131363277;
    public static final int four_win_line_circle=2131363278;
    public static final int four_win_line_color=2131363279;
    public static final int fourth_puzzle_end_line_vertical=2131363280;
    public static final int fourth_puzzle_start_line_vertical=2131363281;
    public static final int fragmentContainer=2131363282;
    public static final int fragment_container_view_tag=2131363283;
    public static final int fragment_frame=2131363284;
    public static final int fragment_view_pager;
    public static final int frame=2131363286;
    public static final int frameLayout;
    public static final int frameLayoutBan;
    public static final int frameLayoutServerError;
    /**
     * frame_0, frame_1, frame_10, frame_11 and frame_12 take 2131363290 to 2131363294 in string
     * order. A frame_2 would sort after frame_12, so the frame number cannot be turned into an id
     * by adding it to frame_0.
     */
    public static final int frame_0=2131363290;
    public static final int frame_1=2131363291;
    public static final int frame_10=2131363292;
    public static final int frame_11=2131363293;
    public static final int frame_12=2131363294;
	
}
