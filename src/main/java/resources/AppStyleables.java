package resources;

import org.melvorix.games.R;

/**
 * Re-exports the styleable resource ids that this package's callers read through AppStyleables.
 */
public final class AppStyleables {
  public static final int[] AppTextInputLayout = R.styleable.AppTextInputLayout;

  private AppStyleables() {
  }
}
