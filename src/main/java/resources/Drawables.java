package resources;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through Drawables.
 */
public final class Drawables {
  public static final int bet_game_shop_dot = R.drawable.bet_game_shop_dot;
  public static final int bet_game_shop_dot_highlight = R.drawable.bet_game_shop_dot_highlight;
  public static final int dice_background = R.drawable.dice_background;
  public static final int dice_black_1 = R.drawable.dice_black_1;
  public static final int dice_black_2 = R.drawable.dice_black_2;
  public static final int dice_black_3 = R.drawable.dice_black_3;
  public static final int dice_black_4 = R.drawable.dice_black_4;
  public static final int dice_black_5 = R.drawable.dice_black_5;
  public static final int dice_black_6 = R.drawable.dice_black_6;
  public static final int dice_red_1 = R.drawable.dice_red_1;
  public static final int dice_red_2 = R.drawable.dice_red_2;
  public static final int dice_red_3 = R.drawable.dice_red_3;
  public static final int dice_red_4 = R.drawable.dice_red_4;
  public static final int dice_red_5 = R.drawable.dice_red_5;
  public static final int dice_red_6 = R.drawable.dice_red_6;
  public static final int divider_bet_game_count = R.drawable.divider_bet_game_count;
  public static final int dragon_gold_coin = R.drawable.dragon_gold_coin;
  public static final int dragon_rock_empty = R.drawable.dragon_rock_empty;
  public static final int dynamite = R.drawable.dynamite;
  public static final int eastern_night_win = R.drawable.eastern_night_win;
  public static final int eastern_nigth_empty = R.drawable.eastern_nigth_empty;
  public static final int ic_cube_anchor = R.drawable.ic_cube_anchor;
  public static final int ic_cube_clubs = R.drawable.ic_cube_clubs;
  public static final int ic_cube_crown = R.drawable.ic_cube_crown;
  public static final int ic_cube_diamonds = R.drawable.ic_cube_diamonds;
  public static final int ic_cube_hearts = R.drawable.ic_cube_hearts;
  public static final int ic_cube_spades = R.drawable.ic_cube_spades;
  public static final int ic_frog = R.drawable.ic_frog;
  public static final int ic_games_square = R.drawable.ic_games_square;
  public static final int ic_hot_dice_1 = R.drawable.ic_hot_dice_1;
  public static final int ic_hot_dice_2 = R.drawable.ic_hot_dice_2;
  public static final int ic_hot_dice_3 = R.drawable.ic_hot_dice_3;
  public static final int ic_hot_dice_4 = R.drawable.ic_hot_dice_4;
  public static final int ic_hot_dice_5 = R.drawable.ic_hot_dice_5;
  public static final int ic_hot_dice_6 = R.drawable.ic_hot_dice_6;
  public static final int ic_lillie = R.drawable.ic_lillie;
  public static final int ic_party_cocktail = R.drawable.ic_party_cocktail;
  public static final int iron_field = R.drawable.iron_field;
  public static final int shape_yahtzee_dice = R.drawable.shape_yahtzee_dice;
  public static final int wheel_arrow = R.drawable.wheel_arrow;
  public static final int wheel_cover = R.drawable.wheel_cover;
  public static final int witch_bottle = R.drawable.witch_bottle;
  public static final int witch_rock_empty = R.drawable.witch_rock_empty;
  public static final int yahtzee_dice_1 = R.drawable.yahtzee_dice_1;
  public static final int yahtzee_dice_1_active = R.drawable.yahtzee_dice_1_active;
  public static final int yahtzee_dice_2 = R.drawable.yahtzee_dice_2;
  public static final int yahtzee_dice_2_active = R.drawable.yahtzee_dice_2_active;
  public static final int yahtzee_dice_3 = R.drawable.yahtzee_dice_3;
  public static final int yahtzee_dice_3_active = R.drawable.yahtzee_dice_3_active;
  public static final int yahtzee_dice_4 = R.drawable.yahtzee_dice_4;
  public static final int yahtzee_dice_4_active = R.drawable.yahtzee_dice_4_active;
  public static final int yahtzee_dice_5 = R.drawable.yahtzee_dice_5;
  public static final int yahtzee_dice_5_active = R.drawable.yahtzee_dice_5_active;
  public static final int yahtzee_dice_6 = R.drawable.yahtzee_dice_6;
  public static final int yahtzee_dice_6_active = R.drawable.yahtzee_dice_6_active;

  private Drawables() {
  }
}
