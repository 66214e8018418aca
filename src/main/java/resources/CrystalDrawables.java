package resources;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through CrystalDrawables.
 */
public final class CrystalDrawables {
  public static final int crystal_blue = R.drawable.crystal_blue;
  public static final int crystal_diamond = R.drawable.crystal_diamond;
  public static final int crystal_green = R.drawable.crystal_green;
  public static final int crystal_orange = R.drawable.crystal_orange;
  public static final int crystal_purple = R.drawable.crystal_purple;
  public static final int crystal_red = R.drawable.crystal_red;
  public static final int crystal_wild_coin = R.drawable.crystal_wild_coin;
  public static final int rectangle_rounded_black_15 = R.drawable.rectangle_rounded_black_15;
  public static final int transparent = R.drawable.transparent;

  private CrystalDrawables() {
  }
}
