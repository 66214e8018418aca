package gameres;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through AppResources.
 */
public final class AppResources {
  public static final int battle_city_enemy_tank = R.drawable.battle_city_enemy_tank;
  public static final int battle_city_star = R.drawable.battle_city_star;
  public static final int battle_city_wall = R.drawable.battle_city_wall;
  public static final int battle_city_wall_active = R.drawable.battle_city_wall_active;
  public static final int battle_city_wall_shadowed = R.drawable.battle_city_wall_shadowed;
  public static final int card_back = R.drawable.card_back;

  private AppResources() {
  }
}
