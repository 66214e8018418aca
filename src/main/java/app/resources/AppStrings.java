package app.resources;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through AppStrings.
 */
public final class AppStrings {
  public static final int app_name = R.string.app_name;
  public static final int cashback = R.string.cashback;
  public static final int cashback_end_value = R.string.cashback_end_value;
  public static final int cashback_start_value = R.string.cashback_start_value;
  public static final int choose_cashback = R.string.choose_cashback;
  public static final int congratulations = R.string.congratulations;
  public static final int data_retrieval_error = R.string.data_retrieval_error;
  public static final int euro_sign = R.string.euro_sign;
  public static final int game_not_available = R.string.game_not_available;
  public static final int get_balance_list_error = R.string.get_balance_list_error;
  public static final int lottie_data_error = R.string.lottie_data_error;
  public static final int lottie_favorites_empty = R.string.lottie_favorites_empty;
  public static final int lucky_wheel_free_spin_message = R.string.lucky_wheel_free_spin_message;
  public static final int ok = R.string.ok;
  public static final int promo_lucky_wheel = R.string.promo_lucky_wheel;
  public static final int request_error = R.string.request_error;
  public static final int unauthorized_cachback_desc = R.string.unauthorized_cachback_desc;
  public static final int upper_cashback = R.string.upper_cashback;

  private AppStrings() {
  }
}
