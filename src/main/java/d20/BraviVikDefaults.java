package d20;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through BraviVikDefaults.
 */
public final class BraviVikDefaults {
  public static final int five_dice_poker_default_color = R.color.five_dice_poker_default_color;
  public static final int five_dice_poker_default_text_color = R.color.five_dice_poker_default_text_color;

  private BraviVikDefaults() {
  }
}
