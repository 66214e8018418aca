package resources;

import org.melvorix.games.R;

/**
 * Re-exports the style resource ids that this package's callers read through StyleIds.
 */
public final class StyleIds {
  public static final int ThemeOverlay_AppTheme_MaterialAlertDialog = R.style.ThemeOverlay_AppTheme_MaterialAlertDialog;

  private StyleIds() {
  }
}
