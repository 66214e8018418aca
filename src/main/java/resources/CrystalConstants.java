package resources;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through CrystalConstants.
 */
public final class CrystalConstants {
  public static final int crystal_win_line_coeff = R.layout.crystal_win_line_coeff;

  private CrystalConstants() {
  }
}
