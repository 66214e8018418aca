package resources;

import org.melvorix.games.R;

/**
 * Re-exports the dimension resource ids that this package's callers read through DimenRes.
 */
public final class DimenRes {
  public static final int keno_cell_text_size = R.dimen.keno_cell_text_size;
  public static final int text_12 = R.dimen.text_12;
  public static final int text_8 = R.dimen.text_8;

  private DimenRes() {
  }
}
