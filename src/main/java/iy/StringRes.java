package iy;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringRes.
 */
public final class StringRes {
  public static final int games_autobet_checkbos = R.string.games_autobet_checkbos;
  public static final int games_autobet_stop = R.string.games_autobet_stop;

  private StringRes() {
  }
}
