package resources;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through RDrawableNew.
 */
public final class RDrawableNew {
  public static final int ic_favorite_active_dialog_new = R.drawable.ic_favorite_active_dialog_new;
  public static final int ic_favorite_inactive_dialog_new = R.drawable.ic_favorite_inactive_dialog_new;

  private RDrawableNew() {
  }
}
