package res;

import org.melvorix.games.R;

/**
 * Re-exports the theme attribute resource ids that this package's callers read through AttrRes.
 */
public final class AttrRes {
  public static final int card_background = R.attr.card_background;
  public static final int divider = R.attr.divider;
  public static final int primaryTextColor = R.attr.primaryTextColor;

  private AttrRes() {
  }
}
