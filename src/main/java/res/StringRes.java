package res;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringRes.
 */
public final class StringRes {
  public static final int apple_fortune_banner_title = R.string.apple_fortune_banner_title;
  public static final int battle_city_banner_title = R.string.battle_city_banner_title;
  public static final int bonus_free_play = R.string.bonus_free_play;
  public static final int cases_item_open_button_text = R.string.cases_item_open_button_text;
  public static final int cases_item_winning_inside = R.string.cases_item_winning_inside;
  public static final int cashback = R.string.cashback;
  public static final int dragon_gold_tagline = R.string.dragon_gold_tagline;
  public static final int drow = R.string.drow;
  public static final int drow_title = R.string.drow_title;
  public static final int empty_favorites_slots = R.string.empty_favorites_slots;
  public static final int enter_bet_sum = R.string.enter_bet_sum;
  public static final int erase_protective = R.string.erase_protective;
  public static final int factor = R.string.factor;
  public static final int game_bad_luck = R.string.game_bad_luck;
  public static final int game_is_available = R.string.game_is_available;
  public static final int game_lose_status = R.string.game_lose_status;
  public static final int game_try_again = R.string.game_try_again;
  public static final int games_mania_puzzle_exists_text = R.string.games_mania_puzzle_exists_text;
  public static final int get_balance_list_error = R.string.get_balance_list_error;
  public static final int gold_of_west_banner_title = R.string.gold_of_west_banner_title;
  public static final int gold_of_west_button = R.string.gold_of_west_button;
  public static final int guess_card_equals = R.string.guess_card_equals;
  public static final int guess_card_less = R.string.guess_card_less;
  public static final int guess_card_more = R.string.guess_card_more;
  public static final int iphone_prize = R.string.iphone_prize;
  public static final int island_title = R.string.island_title;
  public static final int kamikaze_title = R.string.kamikaze_title;
  public static final int killer_clubs_coeff = R.string.killer_clubs_coeff;
  public static final int killer_clubs_is_open = R.string.killer_clubs_is_open;
  public static final int killer_clubs_last = R.string.killer_clubs_last;
  public static final int less_value = R.string.less_value;
  public static final int lottie_data_error = R.string.lottie_data_error;
  public static final int lottie_favorites_empty = R.string.lottie_favorites_empty;
  public static final int lucky_wheel_free_spin = R.string.lucky_wheel_free_spin;
  public static final int make_bet = R.string.make_bet;
  public static final int max_bet_sum_error = R.string.max_bet_sum_error;
  public static final int max_sum = R.string.max_sum;
  public static final int min_sum = R.string.min_sum;
  public static final int minesweeper_banner_title = R.string.minesweeper_banner_title;
  public static final int more_value = R.string.more_value;
  public static final int new_year_end_game_win_status = R.string.new_year_end_game_win_status;
  public static final int notebook = R.string.notebook;
  public static final int ok = R.string.ok;
  public static final int phone = R.string.phone;
  public static final int play_button = R.string.play_button;
  public static final int play_more = R.string.play_more;
  public static final int possible_win_str = R.string.possible_win_str;
  public static final int request_error = R.string.request_error;
  public static final int santa_points = R.string.santa_points;
  public static final int scratch_lottery_opens_message = R.string.scratch_lottery_opens_message;
  public static final int select_case = R.string.select_case;
  public static final int tablet = R.string.tablet;
  public static final int unauthorized_cachback_desc = R.string.unauthorized_cachback_desc;
  public static final int win = R.string.win;
  public static final int win_message = R.string.win_message;
  public static final int win_status = R.string.win_status;
  public static final int win_title = R.string.win_title;
  public static final int witch_banner_title = R.string.witch_banner_title;
  public static final int you_lose_try_again = R.string.you_lose_try_again;

  private StringRes() {
  }
}
