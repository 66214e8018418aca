package resources;

import org.melvorix.games.R;

/**
 * Re-exports the style resource ids that this package's callers read through StyleRes.
 */
public final class StyleRes {
  public static final int AppTheme_Light = R.style.AppTheme_Light;
  public static final int AppTheme_Night = R.style.AppTheme_Night;

  private StyleRes() {
  }
}
