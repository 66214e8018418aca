package app.core.resources;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringRes.
 */
public final class StringRes {
  public static final int one_ball = R.string.one_ball;
  public static final int thimbless_factors = R.string.thimbless_factors;
  public static final int two_ball = R.string.two_ball;

  private StringRes() {
  }
}
