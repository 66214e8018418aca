package org.melvorix.ui_common;

/**
 * Re-exports the style resource ids that this package's callers read through TextAppearanceRes.
 */
public final class TextAppearanceRes {
  public static final int AppTheme_Dialog_FullScreen = R.style.AppTheme_Dialog_FullScreen;
  public static final int AppTheme_Light = R.style.AppTheme_Light;
  public static final int AppTheme_Night = R.style.AppTheme_Night;
  public static final int TextAppearance_AppTheme_Caption_Light = R.style.TextAppearance_AppTheme_Caption_Light;
  public static final int TextAppearance_AppTheme_New_Caption = R.style.TextAppearance_AppTheme_New_Caption;
  public static final int ThemeOverlay_AppTheme_MaterialAlertDialog = R.style.ThemeOverlay_AppTheme_MaterialAlertDialog;
  public static final int ThemeOverlay_AppTheme_MaterialAlertDialog_Rounded_New = R.style.ThemeOverlay_AppTheme_MaterialAlertDialog_Rounded_New;
  public static final int ThemeOverlay_AppTheme_MaterialAlertDialog_Transparent = R.style.ThemeOverlay_AppTheme_MaterialAlertDialog_Transparent;

  private TextAppearanceRes() {
  }
}
