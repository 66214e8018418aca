package resources;

import org.melvorix.games.R;

/**
 * Re-exports the dimension resource ids that this package's callers read through Dimens.
 */
public final class Dimens {
  public static final int padding = R.dimen.padding;

  private Dimens() {
  }
}
