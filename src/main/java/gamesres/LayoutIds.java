package gamesres;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutIds.
 */
public final class LayoutIds {
  public static final int activity_zenlarel_x = R.layout.activity_zenlarel_x;

  private LayoutIds() {
  }
}
