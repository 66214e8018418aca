package res;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through Drawables.
 */
public final class Drawables {
  public static final int card_back = R.drawable.card_back;
  public static final int fruit_cocktail_slot_back = R.drawable.fruit_cocktail_slot_back;

  private Drawables() {
  }
}
