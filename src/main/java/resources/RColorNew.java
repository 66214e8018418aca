package resources;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through RColorNew. Theme
 * colours that callers resolve as attributes point at R.attr.
 */
public final class RColorNew {
  public static final int contentBackgroundNew = R.attr.contentBackgroundNew;
  public static final int statusBarColorNew = R.attr.statusBarColorNew;

  private RColorNew() {
  }
}
