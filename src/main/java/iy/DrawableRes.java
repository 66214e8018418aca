package iy;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through DrawableRes.
 */
public final class DrawableRes {
  public static final int background_round_solid_primary_light = R.drawable.background_round_solid_primary_light;
  public static final int background_round_stroke_blue = R.drawable.background_round_stroke_blue;
  public static final int ic_one_click_bet_office = R.drawable.ic_one_click_bet_office;
  public static final int ic_one_click_bet_office_white = R.drawable.ic_one_click_bet_office_white;

  private DrawableRes() {
  }
}
