package r8;

import org.melvorix.games.R;

/**
 * Re-exports the dimension resource ids that this package's callers read through DimenRes.
 */
public final class DimenRes {
  public static final int keno_cell_text_size = R.dimen.keno_cell_text_size;

  private DimenRes() {
  }
}
