package res;

import org.melvorix.games.R;

/**
 * Re-exports the theme attribute resource ids that this package's callers read through
 * ColorAttrIds.
 */
public final class ColorAttrIds {
  public static final int backgroundNew = R.attr.backgroundNew;
  public static final int primaryColorNew = R.attr.primaryColorNew;
  public static final int statusBarColorNew = R.attr.statusBarColorNew;

  private ColorAttrIds() {
  }
}
