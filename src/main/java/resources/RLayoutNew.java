package resources;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through RLayoutNew.
 */
public final class RLayoutNew {
  public static final int fragment_one_x_games_filter = R.layout.fragment_one_x_games_filter;

  private RLayoutNew() {
  }
}
