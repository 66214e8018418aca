package res;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through DrawableRes.
 */
public final class DrawableRes {
  public static final int battle_city_tank_1 = R.drawable.battle_city_tank_1;

  private DrawableRes() {
  }
}
