package resources;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through Colors. Theme colours
 * that callers resolve as attributes point at R.attr.
 */
public final class Colors {
  public static final int primaryColor_to_dark = R.attr.primaryColor_to_dark;

  private Colors() {
  }
}
