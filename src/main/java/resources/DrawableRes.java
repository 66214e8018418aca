package resources;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through DrawableRes.
 */
public final class DrawableRes {
  public static final int black_rectangle = R.drawable.black_rectangle;
  public static final int cashback_empty_view_redesign = R.drawable.cashback_empty_view_redesign;
  public static final int green_rectangle = R.drawable.green_rectangle;
  public static final int ic_games_square = R.drawable.ic_games_square;
  public static final int red_rectangle = R.drawable.red_rectangle;
  public static final int transparent_rectangle = R.drawable.transparent_rectangle;

  private DrawableRes() {
  }
}
