package res;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through ColorRes. Theme
 * colours that callers resolve as attributes point at R.attr.
 */
public final class ColorRes {
  public static final int backgroundNew = R.attr.backgroundNew;
  public static final int black = R.color.black;
  public static final int odyssey_progress_tint_blue = R.color.odyssey_progress_tint_blue;
  public static final int odyssey_progress_tint_green = R.color.odyssey_progress_tint_green;
  public static final int odyssey_progress_tint_pink = R.color.odyssey_progress_tint_pink;
  public static final int odyssey_progress_tint_purple = R.color.odyssey_progress_tint_purple;
  public static final int odyssey_progress_tint_red = R.color.odyssey_progress_tint_red;
  public static final int odyssey_progress_tint_yellow = R.color.odyssey_progress_tint_yellow;
  public static final int primaryColorLight = R.attr.primaryColorLight;
  public static final int primaryColorNew = R.attr.primaryColorNew;
  public static final int red_soft = R.color.red_soft;
  public static final int satta_matka_text = R.color.satta_matka_text;
  public static final int statusBarColorNew = R.attr.statusBarColorNew;
  public static final int wheel_dark = R.color.wheel_dark;
  public static final int wheel_light = R.color.wheel_light;
  public static final int white = R.color.white;

  private ColorRes() {
  }
}
