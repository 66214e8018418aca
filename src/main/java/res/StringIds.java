package res;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringIds.
 */
public final class StringIds {
  public static final int believe = R.string.believe;
  public static final int coefficients = R.string.coefficients;
  public static final int dealer_field_name = R.string.dealer_field_name;
  public static final int drow = R.string.drow;
  public static final int enter_your_rate_for_one_line = R.string.enter_your_rate_for_one_line;
  public static final int fruit_blast_win_desc = R.string.fruit_blast_win_desc;
  public static final int game_bad_luck = R.string.game_bad_luck;
  public static final int game_try_again = R.string.game_try_again;
  public static final int get_balance_list_error = R.string.get_balance_list_error;
  public static final int lines_count = R.string.lines_count;
  public static final int lose = R.string.lose;
  public static final int lottie_data_error = R.string.lottie_data_error;
  public static final int lottie_universal_error = R.string.lottie_universal_error;
  public static final int not_believe = R.string.not_believe;
  public static final int ok = R.string.ok;
  public static final int play_more = R.string.play_more;
  public static final int possible_win_str = R.string.possible_win_str;
  public static final int rock_paper_scissors_choose_value = R.string.rock_paper_scissors_choose_value;
  public static final int santa_points = R.string.santa_points;
  public static final int user_field_name = R.string.user_field_name;
  public static final int win = R.string.win;

  private StringIds() {
  }
}
