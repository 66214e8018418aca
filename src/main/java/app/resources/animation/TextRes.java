package app.resources.animation;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through TextRes.
 */
public final class TextRes {
  public static final int bingo_bonus_not_supported = R.string.bingo_bonus_not_supported;
  public static final int bingo_bonus_used = R.string.bingo_bonus_used;
  public static final int daily_quest_completed = R.string.daily_quest_completed;

  private TextRes() {
  }
}
