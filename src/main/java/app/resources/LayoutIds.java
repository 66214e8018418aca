package app.resources;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutIds.
 */
public final class LayoutIds {
  public static final int cashback_fragment = R.layout.cashback_fragment;
  public static final int view_cashback = R.layout.view_cashback;
  public static final int view_cashback_card = R.layout.view_cashback_card;
  public static final int view_casino_mini_card = R.layout.view_casino_mini_card;

  private LayoutIds() {
  }
}
