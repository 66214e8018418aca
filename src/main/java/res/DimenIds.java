package res;

import org.melvorix.games.R;

/**
 * Re-exports the dimension resource ids that this package's callers read through DimenIds.
 */
public final class DimenIds {
  public static final int space_4 = R.dimen.space_4;

  private DimenIds() {
  }
}
