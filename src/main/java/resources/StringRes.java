package resources;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringRes.
 */
public final class StringRes {
  public static final int app_name = R.string.app_name;
  public static final int apple_fortune_banner_title = R.string.apple_fortune_banner_title;
  public static final int are_you_sure = R.string.are_you_sure;
  public static final int bonus = R.string.bonus;
  public static final int bura_choose_card = R.string.bura_choose_card;
  public static final int cancel = R.string.cancel;
  public static final int cases_casino = R.string.cases_casino;
  public static final int cases_cats = R.string.cases_cats;
  public static final int cases_cyber = R.string.cases_cyber;
  public static final int cases_dogs = R.string.cases_dogs;
  public static final int cases_dota = R.string.cases_dota;
  public static final int cases_mems = R.string.cases_mems;
  public static final int cases_personality = R.string.cases_personality;
  public static final int cashback_end_value = R.string.cashback_end_value;
  public static final int cashback_start_value = R.string.cashback_start_value;
  public static final int cell_bet = R.string.cell_bet;
  public static final int choose_cashback = R.string.choose_cashback;
  public static final int concede = R.string.concede;
  public static final int connection_error = R.string.connection_error;
  public static final int eastnen_night_tagline = R.string.eastnen_night_tagline;
  public static final int error = R.string.error;
  public static final int error_check_input = R.string.error_check_input;
  public static final int euro_sign = R.string.euro_sign;
  public static final int fenlelia_concede_message = R.string.fenlelia_concede_message;
  public static final int flush = R.string.flush;
  public static final int increase_bet = R.string.increase_bet;
  public static final int island_title = R.string.island_title;
  public static final int jungle_secret_bonus_game = R.string.jungle_secret_bonus_game;
  public static final int jungle_secret_win_status = R.string.jungle_secret_win_status;
  public static final int keno_choose_numbers_for_bet = R.string.keno_choose_numbers_for_bet;
  public static final int make_bet = R.string.make_bet;
  public static final int minesweeper_banner_title = R.string.minesweeper_banner_title;
  public static final int muffins_choose_bush = R.string.muffins_choose_bush;
  public static final int muffins_choose_furnace = R.string.muffins_choose_furnace;
  public static final int no_more_throwable_cards = R.string.no_more_throwable_cards;
  public static final int not_enough_cash = R.string.not_enough_cash;
  public static final int play_more = R.string.play_more;
  public static final int red_dog_kind = R.string.red_dog_kind;
  public static final int red_dog_pair = R.string.red_dog_pair;
  public static final int resident_choose_door = R.string.resident_choose_door;
  public static final int resident_choose_safe = R.string.resident_choose_safe;
  public static final int resident_extinguisher_description = R.string.resident_extinguisher_description;
  public static final int resident_finish_game = R.string.resident_finish_game;
  public static final int resident_sum_bet = R.string.resident_sum_bet;
  public static final int slots_your_combination = R.string.slots_your_combination;
  public static final int solitaire_win_status = R.string.solitaire_win_status;
  public static final int straight = R.string.straight;
  public static final int straight_flush = R.string.straight_flush;
  public static final int swamp_land_banner_title = R.string.swamp_land_banner_title;
  public static final int upper_cashback = R.string.upper_cashback;
  public static final int your_bet = R.string.your_bet;

  private StringRes() {
  }
}
