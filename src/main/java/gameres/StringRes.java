package gameres;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringRes.
 */
public final class StringRes {
  public static final int battle_city_banner_title = R.string.battle_city_banner_title;
  public static final int bura_bot_bura = R.string.bura_bot_bura;
  public static final int bura_bot_molodka = R.string.bura_bot_molodka;
  public static final int bura_bot_moscow = R.string.bura_bot_moscow;
  public static final int bura_player_bura = R.string.bura_player_bura;
  public static final int bura_player_molodka = R.string.bura_player_molodka;
  public static final int bura_player_moscow = R.string.bura_player_moscow;

  private StringRes() {
  }
}
