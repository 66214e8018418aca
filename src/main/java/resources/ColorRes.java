package resources;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through ColorRes. Theme
 * colours that callers resolve as attributes point at R.attr.
 */
public final class ColorRes {
  public static final int backgroundNew = R.attr.backgroundNew;
  public static final int cases_1 = R.color.cases_1;
  public static final int cases_2 = R.color.cases_2;
  public static final int cases_3 = R.color.cases_3;
  public static final int cases_4 = R.color.cases_4;
  public static final int cases_5 = R.color.cases_5;
  public static final int cases_6 = R.color.cases_6;
  public static final int cases_7 = R.color.cases_7;
  public static final int cases_8 = R.color.cases_8;
  public static final int crystal_blue = R.color.crystal_blue;
  public static final int crystal_diamond = R.color.crystal_diamond;
  public static final int crystal_green = R.color.crystal_green;
  public static final int crystal_orange = R.color.crystal_orange;
  public static final int crystal_purple = R.color.crystal_purple;
  public static final int crystal_red = R.color.crystal_red;
  public static final int keno_cell_background_default = R.color.keno_cell_background_default;
  public static final int keno_cell_background_not_guessed = R.color.keno_cell_background_not_guessed;
  public static final int keno_cell_number_default = R.color.keno_cell_number_default;
  public static final int keno_cell_stroke_default = R.color.keno_cell_stroke_default;
  public static final int keno_guessed_cell_color = R.color.keno_guessed_cell_color;
  public static final int primaryColorDark = R.attr.primaryColorDark;
  public static final int primaryColorNew = R.attr.primaryColorNew;
  public static final int primaryColor_to_dark = R.attr.primaryColor_to_dark;
  public static final int statusBarColorNew = R.attr.statusBarColorNew;
  public static final int white = R.color.white;
  public static final int white_15 = R.color.white_15;

  private ColorRes() {
  }
}
