package resources;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through Layouts.
 */
public final class Layouts {
  public static final int bingo_item_small_fg = R.layout.bingo_item_small_fg;
  public static final int dialog_bingo_sheet = R.layout.dialog_bingo_sheet;
  public static final int view_bingo_info = R.layout.view_bingo_info;

  private Layouts() {
  }
}
