package gamesres;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringIds.
 */
public final class StringIds {
  public static final int zenlarel_banker_score = R.string.zenlarel_banker_score;
  public static final int zenlarel_choose_text = R.string.zenlarel_choose_text;
  public static final int zenlarel_player_score = R.string.zenlarel_player_score;

  private StringIds() {
  }
}
