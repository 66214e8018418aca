package gamesres;

import org.melvorix.games.R;

/**
 * Re-exports the dimension resource ids that this package's callers read through DimenIds.
 */
public final class DimenIds {
  public static final int padding_double = R.dimen.padding_double;
  public static final int zenlarel_field_offset = R.dimen.zenlarel_field_offset;

  private DimenIds() {
  }
}
