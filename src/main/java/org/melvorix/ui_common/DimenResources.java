package org.melvorix.ui_common;

/**
 * Re-exports the dimension resource ids that this package's callers read through DimenResources.
 */
public final class DimenResources {
  public static final int bottom_navigation_view_full_height = R.dimen.bottom_navigation_view_full_height;
  public static final int fifty = R.dimen.fifty;
  public static final int popup_width = R.dimen.popup_width;
  public static final int space_16 = R.dimen.space_16;
  public static final int space_32 = R.dimen.space_32;
  public static final int space_4 = R.dimen.space_4;
  public static final int space_8 = R.dimen.space_8;

  private DimenResources() {
  }
}
