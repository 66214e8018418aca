package app.core.resources;

import org.melvorix.games.R;

/**
 * Re-exports the theme attribute resource ids that this package's callers read through AttrRes.
 */
public final class AttrRes {
  public static final int primaryTextColor = R.attr.primaryTextColor;

  private AttrRes() {
  }
}
