package org.melvorix.ui_common;

/**
 * Re-exports the drawable resource ids that this package's callers read through DrawableResources.
 */
public final class DrawableResources {
  public static final int bg_bottom_sheet = R.drawable.bg_bottom_sheet;
  public static final int divider_password_requirements = R.drawable.divider_password_requirements;
  public static final int ic_broken_image = R.drawable.ic_broken_image;
  public static final int ic_snack_info = R.drawable.ic_snack_info;
  public static final int primary_cursor_new = R.drawable.primary_cursor_new;
  public static final int rectangle_tab_shape = R.drawable.rectangle_tab_shape;
  public static final int shape_sex_selector_checked = R.drawable.shape_sex_selector_checked;
  public static final int shape_sex_selector_unchecked = R.drawable.shape_sex_selector_unchecked;
  public static final int white_radius = R.drawable.white_radius;

  private DrawableResources() {
  }
}
