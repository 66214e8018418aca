/*
 * Named int constants for menus, one per field, held in a class that cannot be instantiated.
 */
package app.menu.ids;

public final class MenuIds {
    /**
     * Every field is a compile-time constant, so javac copies its value into each class that reads
     * it. A changed value takes effect there only after those classes are recompiled. The values
     * are all distinct, so comparing an id against them picks out at most one menu.
     */
    public static final int authenticator_menu = 2131623936;
    public static final int bet_bottom_navigation_menu = 2131623937;
    public static final int bet_fab_menu = 2131623938;
    public static final int bet_info_menu = 2131623939;
    public static final int coupon_menu = 2131623941;
    public static final int edit_coupon_menu = 2131623942;
    public static final int edit_ok_menu = 2131623943;
    public static final int favorite_menu = 2131623944;
    public static final int menu_app_and_win = 2131623950;
    public static final int menu_bet_activity = 2131623952;
    public static final int menu_cashback = 2131623953;
    public static final int menu_change_favorites = 2131623954;
    public static final int menu_day_express = 2131623955;
    public static final int menu_last_actions_fragment = 2131623960;
    public static final int menu_message = 2131623961;
    public static final int menu_office = 2131623962;
    public static final int menu_one_x_games_fg = 2131623963;
    public static final int menu_promo_check = 2131623966;
    public static final int menu_provably_statistic = 2131623968;
    public static final int menu_sport_game = 2131623971;
    public static final int menu_subscriptions = 2131623974;
    public static final int one_x_games_bottom_menu_fg = 2131623975;
    public static final int one_x_search_menu = 2131623976;
    public static final int provably_fair_menu = 2131623977;
    public static final int showcase_search_menu = 2131623978;
    public static final int single_bet_menu = 2131623979;
    public static final int sport_game_fab_menu = 2131623980;
    public static final int privelio_chat_menu = 2131623981;
    public static final int text_broadcast_menu = 2131623982;

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private MenuIds() {
    }
}
