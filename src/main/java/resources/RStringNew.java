package resources;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through RStringNew.
 */
public final class RStringNew {
  public static final int all = R.string.all;
  public static final int favorites_add = R.string.favorites_add;
  public static final int favorites_remove = R.string.favorites_remove;
  public static final int select_action = R.string.select_action;
  public static final int show = R.string.show;

  private RStringNew() {
  }
}
