package app.resources.animation;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through DrawableRes.
 */
public final class DrawableRes {
  public static final int ic_games_square = R.drawable.ic_games_square;

  private DrawableRes() {
  }
}
