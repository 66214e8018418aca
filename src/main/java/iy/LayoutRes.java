package iy;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutRes.
 */
public final class LayoutRes {
  public static final int fragment_games_options = R.layout.fragment_games_options;

  private LayoutRes() {
  }
}
