package r8;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through ColorRes.
 */
public final class ColorRes {
  public static final int keno_cell_stroke_default = R.color.keno_cell_stroke_default;

  private ColorRes() {
  }
}
