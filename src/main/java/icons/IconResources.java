package icons;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through IconResources.
 */
public final class IconResources {
  public static final int ic_showcase_line = R.drawable.ic_showcase_line;
  public static final int ic_showcase_live = R.drawable.ic_showcase_live;
  public static final int ic_showcase_live_casino = R.drawable.ic_showcase_live_casino;
  public static final int ic_showcase_one_x_games = R.drawable.ic_showcase_one_x_games;
  public static final int ic_showcase_slots = R.drawable.ic_showcase_slots;

  private IconResources() {
  }
}
