package app.resources;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through AppColors.
 */
public final class AppColors {
  public static final int purple_new = R.color.purple_new;
  public static final int red_soft_new = R.color.red_soft_new;

  private AppColors() {
  }
}
