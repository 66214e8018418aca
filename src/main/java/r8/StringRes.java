package r8;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringRes.
 */
public final class StringRes {
  public static final int bd_btn_one = R.string.bd_btn_one;
  public static final int cancel = R.string.cancel;
  public static final int current_money_win = R.string.current_money_win;
  public static final int empty_field = R.string.empty_field;
  public static final int error_check_input = R.string.error_check_input;
  public static final int error_range = R.string.error_range;
  public static final int factor = R.string.factor;
  public static final int fruit_blast_win_desc = R.string.fruit_blast_win_desc;
  public static final int game_lose_status = R.string.game_lose_status;
  public static final int left_right_hand_choose_hand = R.string.left_right_hand_choose_hand;
  public static final int mario_bet_hint = R.string.mario_bet_hint;
  public static final int pf_auto_bet = R.string.pf_auto_bet;
  public static final int pf_bet_check = R.string.pf_bet_check;
  public static final int pf_range_error = R.string.pf_range_error;
  public static final int play_more = R.string.play_more;
  public static final int win_status = R.string.win_status;
  public static final int your_bet = R.string.your_bet;

  private StringRes() {
  }
}
