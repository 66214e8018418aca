package u9;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutIds.
 */
public final class LayoutIds {
  public static final int activity_bura_x = R.layout.activity_bura_x;
  public static final int activity_chests_x = R.layout.activity_chests_x;
  public static final int activity_fenlelia_x = R.layout.activity_fenlelia_x;
  public static final int activity_satta_matka_x = R.layout.activity_satta_matka_x;
  public static final int activity_telrarel = R.layout.activity_telrarel;
  public static final int activity_thimbles_x = R.layout.activity_thimbles_x;
  public static final int fruit_cocktail_activity_x = R.layout.fruit_cocktail_activity_x;
  public static final int lucky_slot_activity = R.layout.lucky_slot_activity;

  private LayoutIds() {
  }
}
