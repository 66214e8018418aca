package resources;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through CrystalStrings.
 */
public final class CrystalStrings {
  public static final int current_win_two_lines = R.string.current_win_two_lines;
  public static final int factor = R.string.factor;
  public static final int game_lose_status = R.string.game_lose_status;

  private CrystalStrings() {
  }
}
