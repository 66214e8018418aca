package app.resources.animation;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through ColorRes.
 */
public final class ColorRes {
  public static final int green_new = R.color.green_new;
  public static final int red_soft_new = R.color.red_soft_new;

  private ColorRes() {
  }
}
