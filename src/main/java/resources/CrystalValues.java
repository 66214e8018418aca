package resources;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through CrystalValues.
 */
public final class CrystalValues {
  public static final int crystal_blue = R.color.crystal_blue;
  public static final int crystal_diamond = R.color.crystal_diamond;
  public static final int crystal_green = R.color.crystal_green;
  public static final int crystal_orange = R.color.crystal_orange;
  public static final int crystal_purple = R.color.crystal_purple;
  public static final int crystal_red = R.color.crystal_red;
  public static final int white = R.color.white;

  private CrystalValues() {
  }
}
