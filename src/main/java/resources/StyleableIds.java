package resources;

import org.melvorix.games.R;

/**
 * Re-exports the styleable resource ids that this package's callers read through StyleableIds.
 */
public final class StyleableIds {
  public static final int[] DiceLayout = R.styleable.DiceLayout;
  public static final int DiceLayout_initial_count = R.styleable.DiceLayout_initial_count;
  public static final int DiceLayout_twice_color_preview = R.styleable.DiceLayout_twice_color_preview;

  private StyleableIds() {
  }
}
