package telvalio;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through Drawables.
 */
public final class Drawables {
  public static final int bet_game_shop_dot = R.drawable.bet_game_shop_dot;
  public static final int bet_game_shop_dot_highlight = R.drawable.bet_game_shop_dot_highlight;

  private Drawables() {
  }
}
