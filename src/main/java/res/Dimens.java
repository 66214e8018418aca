package res;

import org.melvorix.games.R;

/**
 * Re-exports the dimension resource ids that this package's callers read through Dimens.
 */
public final class Dimens {
  public static final int fruit_cocktail_slot_padding = R.dimen.fruit_cocktail_slot_padding;

  private Dimens() {
  }
}
