package res;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutRes.
 */
public final class LayoutRes {
  public static final int fragment_promo_fg = R.layout.fragment_promo_fg;
  public static final int one_x_games_cash_back_fg = R.layout.one_x_games_cash_back_fg;

  private LayoutRes() {
  }
}
