package app.core.resources;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through ColorRes.
 */
public final class ColorRes {
  public static final int select_game_type_back = R.color.select_game_type_back;
  public static final int white = R.color.white;

  private ColorRes() {
  }
}
