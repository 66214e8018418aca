package app.resources;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through AppDrawables.
 */
public final class AppDrawables {
  public static final int cashback_empty_view_redesign = R.drawable.cashback_empty_view_redesign;
  public static final int ic_games_square = R.drawable.ic_games_square;

  private AppDrawables() {
  }
}
