package res;

import org.melvorix.games.R;

/**
 * Re-exports the styleable resource ids that this package's callers read through StyleableIds.
 */
public final class StyleableIds {
  public static final int[] AltaRexWidget = R.styleable.AltaRexWidget;
  public static final int AltaRexWidget_card_count = R.styleable.AltaRexWidget_card_count;

  private StyleableIds() {
  }
}
