package app.core.resources;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutIds.
 */
public final class LayoutIds {
  public static final int view_thimbles_game = R.layout.view_thimbles_game;

  private LayoutIds() {
  }
}
