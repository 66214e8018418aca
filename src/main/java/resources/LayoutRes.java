package resources;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutRes.
 */
public final class LayoutRes {
  public static final int activity_browser = R.layout.activity_browser;
  public static final int item_african_roulette_bet = R.layout.item_african_roulette_bet;
  public static final int view_cashback = R.layout.view_cashback;
  public static final int view_casino_mini_card = R.layout.view_casino_mini_card;

  private LayoutRes() {
  }
}
