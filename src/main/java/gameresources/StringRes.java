package gameresources;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringRes.
 */
public final class StringRes {
  public static final int eastnen_night_tagline = R.string.eastnen_night_tagline;
  public static final int swamp_land_banner_title = R.string.swamp_land_banner_title;

  private StringRes() {
  }
}
