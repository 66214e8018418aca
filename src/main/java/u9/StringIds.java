package u9;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringIds.
 */
public final class StringIds {
  public static final int bonus = R.string.bonus;
  public static final int bonus_free_play = R.string.bonus_free_play;
  public static final int bura_opponent_opens = R.string.bura_opponent_opens;
  public static final int drow_title = R.string.drow_title;
  public static final int fool_end_your_turn = R.string.fool_end_your_turn;
  public static final int fool_loading = R.string.fool_loading;
  public static final int fool_take_cards = R.string.fool_take_cards;
  public static final int fool_your_turn = R.string.fool_your_turn;
  public static final int game_lose_status = R.string.game_lose_status;
  public static final int lucky_slot_bet_sum_for_line = R.string.lucky_slot_bet_sum_for_line;
  public static final int make_bet_for_start_game = R.string.make_bet_for_start_game;
  public static final int new_bet = R.string.new_bet;
  public static final int new_year_end_game_win_status = R.string.new_year_end_game_win_status;
  public static final int ok = R.string.ok;
  public static final int opponent = R.string.opponent;
  public static final int play = R.string.play;
  public static final int play_more = R.string.play_more;
  public static final int play_one_more_time = R.string.play_one_more_time;
  public static final int pts_symbol = R.string.pts_symbol;
  public static final int slots_your_combination = R.string.slots_your_combination;
  public static final int sum_bet = R.string.sum_bet;
  public static final int telrarel_start_text = R.string.telrarel_start_text;
  public static final int win_status = R.string.win_status;
  public static final int win_twenty_one_message = R.string.win_twenty_one_message;
  public static final int you = R.string.you;
  public static final int your_win = R.string.your_win;

  private StringIds() {
  }
}
