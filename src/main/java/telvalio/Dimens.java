package telvalio;

import org.melvorix.games.R;

/**
 * Re-exports the dimension resource ids that this package's callers read through Dimens.
 */
public final class Dimens {
  public static final int space_8 = R.dimen.space_8;

  private Dimens() {
  }
}
