package res;

import org.melvorix.games.R;

/**
 * Re-exports the integer resource ids that this package's callers read through IntegerIds.
 */
public final class IntegerIds {
  public static final int get_bonus_ball_count = R.integer.get_bonus_ball_count;
  public static final int get_bonus_bonus_ball_size_coeff = R.integer.get_bonus_bonus_ball_size_coeff;
  public static final int get_bonus_main_ball_size_coeff = R.integer.get_bonus_main_ball_size_coeff;
  public static final int get_bonus_row_count = R.integer.get_bonus_row_count;
  public static final int get_bonus_row_max_ball_count = R.integer.get_bonus_row_max_ball_count;

  private IntegerIds() {
  }
}
