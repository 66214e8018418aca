package u9;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through Drawables.
 */
public final class Drawables {
  public static final int card_back = R.drawable.card_back;
  public static final int moreless_blue = R.drawable.moreless_blue;
  public static final int moreless_green = R.drawable.moreless_green;
  public static final int moreless_red = R.drawable.moreless_red;

  private Drawables() {
  }
}
