package iy;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through ColorRes.
 */
public final class ColorRes {
  public static final int primary_color_new = R.color.primary_color_new;
  public static final int white = R.color.white;

  private ColorRes() {
  }
}
