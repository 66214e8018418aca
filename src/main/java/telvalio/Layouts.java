package telvalio;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through Layouts.
 */
public final class Layouts {
  public static final int fragment_one_x_game_bonuses = R.layout.fragment_one_x_game_bonuses;

  private Layouts() {
  }
}
