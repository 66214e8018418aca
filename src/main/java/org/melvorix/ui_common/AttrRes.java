package org.melvorix.ui_common;

/**
 * Re-exports the theme attribute resource ids that this package's callers read through AttrRes.
 */
public final class AttrRes {
  public static final int backgroundNew = R.attr.backgroundNew;
  public static final int black_and_white_15 = R.attr.black_and_white_15;
  public static final int card_background = R.attr.card_background;
  public static final int contentBackgroundNew = R.attr.contentBackgroundNew;
  public static final int controlsBackgroundNew = R.attr.controlsBackgroundNew;
  public static final int primaryColorNew = R.attr.primaryColorNew;
  public static final int primaryTextColor = R.attr.primaryTextColor;
  public static final int secondaryColor = R.attr.secondaryColor;
  public static final int textColorPrimaryNew = R.attr.textColorPrimaryNew;
  public static final int textColorSecondaryNew = R.attr.textColorSecondaryNew;

  private AttrRes() {
  }
}
