package ids;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutIds.
 */
public final class LayoutIds {
  public static final int casino_chests_x = R.layout.casino_chests_x;

  private LayoutIds() {
  }
}
