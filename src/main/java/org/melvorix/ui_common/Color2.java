package org.melvorix.ui_common;

/**
 * Re-exports the colour resource ids that this package's view components read through Color2.
 */
public final class Color2 {
  public static final int gray_dark = R.color.gray_dark;
  public static final int red_soft = R.color.red_soft;
  public static final int red_soft_new = R.color.red_soft_new;
  public static final int separator_new = R.color.separator_new;
  public static final int white = R.color.white;
  public static final int white_50 = R.color.white_50;
  public static final int white_50_new = R.color.white_50_new;
  public static final int white_new = R.color.white_new;
}
