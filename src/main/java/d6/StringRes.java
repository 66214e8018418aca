package d6;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringRes.
 */
public final class StringRes {
  public static final int get_balance_list_error = R.string.get_balance_list_error;
  public static final int promo_daily_quest = R.string.promo_daily_quest;

  private StringRes() {
  }
}
