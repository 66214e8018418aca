package gameresources;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through AppResources.
 */
public final class AppResources {
  public static final int eastern_night_arrow = R.drawable.eastern_night_arrow;
  public static final int eastern_night_arrow_active = R.drawable.eastern_night_arrow_active;
  public static final int eastern_night_lose = R.drawable.eastern_night_lose;
  public static final int eastern_night_win = R.drawable.eastern_night_win;
  public static final int eastern_nigth_empty = R.drawable.eastern_nigth_empty;
  public static final int ic_frog = R.drawable.ic_frog;
  public static final int ic_lillie = R.drawable.ic_lillie;

  private AppResources() {
  }
}
