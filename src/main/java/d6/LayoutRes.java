package d6;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutRes.
 */
public final class LayoutRes {
  public static final int fragment_torsaria_daily_quest_fg = R.layout.fragment_torsaria_daily_quest_fg;

  private LayoutRes() {
  }
}
