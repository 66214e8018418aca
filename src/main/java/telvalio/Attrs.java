package telvalio;

import org.melvorix.games.R;

/**
 * Re-exports the theme attribute resource ids that this package's callers read through Attrs.
 */
public final class Attrs {
  public static final int statusBarColorNew = R.attr.statusBarColorNew;

  private Attrs() {
  }
}
