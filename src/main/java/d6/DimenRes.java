package d6;

import org.melvorix.games.R;

/**
 * Re-exports the dimension resource ids that this package's callers read through DimenRes.
 */
public final class DimenRes {
  public static final int padding = R.dimen.padding;

  private DimenRes() {
  }
}
