package d6;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through ColorRes. Theme
 * colours that callers resolve as attributes point at R.attr.
 */
public final class ColorRes {
  public static final int primaryColorLight = R.attr.primaryColorLight;
  public static final int statusBarColorNew = R.attr.statusBarColorNew;

  private ColorRes() {
  }
}
