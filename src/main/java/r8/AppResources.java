package r8;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through AppResources.
 */
public final class AppResources {
  public static final int card_back = R.drawable.card_back;
  public static final int fruit_blast_blueberries_coeff_icon = R.drawable.fruit_blast_blueberries_coeff_icon;
  public static final int fruit_blast_blueberries_color = R.drawable.fruit_blast_blueberries_color;
  public static final int fruit_blast_blueberries_field_highlighted_icon = R.drawable.fruit_blast_blueberries_field_highlighted_icon;
  public static final int fruit_blast_blueberries_field_icon = R.drawable.fruit_blast_blueberries_field_icon;
  public static final int fruit_blast_bonus_coeff_icon = R.drawable.fruit_blast_bonus_coeff_icon;
  public static final int fruit_blast_bonus_color = R.drawable.fruit_blast_bonus_color;
  public static final int fruit_blast_bonus_field_icon = R.drawable.fruit_blast_bonus_field_icon;
  public static final int fruit_blast_bonus_highlighted_field_icon = R.drawable.fruit_blast_bonus_highlighted_field_icon;
  public static final int fruit_blast_cherry_coeff_icon = R.drawable.fruit_blast_cherry_coeff_icon;
  public static final int fruit_blast_cherry_color = R.drawable.fruit_blast_cherry_color;
  public static final int fruit_blast_cherry_field_highlighted_icon = R.drawable.fruit_blast_cherry_field_highlighted_icon;
  public static final int fruit_blast_cherry_field_icon = R.drawable.fruit_blast_cherry_field_icon;
  public static final int fruit_blast_grape_coeff_icon = R.drawable.fruit_blast_grape_coeff_icon;
  public static final int fruit_blast_grape_color = R.drawable.fruit_blast_grape_color;
  public static final int fruit_blast_grape_field_highlighted_icon = R.drawable.fruit_blast_grape_field_highlighted_icon;
  public static final int fruit_blast_grape_field_icon = R.drawable.fruit_blast_grape_field_icon;
  public static final int fruit_blast_lemon_coeff_icon = R.drawable.fruit_blast_lemon_coeff_icon;
  public static final int fruit_blast_lemon_color = R.drawable.fruit_blast_lemon_color;
  public static final int fruit_blast_lemon_field_icon = R.drawable.fruit_blast_lemon_field_icon;
  public static final int fruit_blast_lemon_highlighted_field_icon = R.drawable.fruit_blast_lemon_highlighted_field_icon;
  public static final int fruit_blast_strawberry_coeff_icon = R.drawable.fruit_blast_strawberry_coeff_icon;
  public static final int fruit_blast_strawberry_color = R.drawable.fruit_blast_strawberry_color;
  public static final int fruit_blast_strawberry_field_highlighted_icon = R.drawable.fruit_blast_strawberry_field_highlighted_icon;
  public static final int fruit_blast_strawberry_field_icon = R.drawable.fruit_blast_strawberry_field_icon;
  public static final int ic_hi_lo_slot_background = R.drawable.ic_hi_lo_slot_background;
  public static final int keno_ball = R.drawable.keno_ball;
  public static final int keno_ball_guessed = R.drawable.keno_ball_guessed;
  public static final int keno_not_guessed_cell = R.drawable.keno_not_guessed_cell;
  public static final int merry_christmas_0_wand = R.drawable.merry_christmas_0_wand;
  public static final int merry_christmas_10_candy = R.drawable.merry_christmas_10_candy;
  public static final int merry_christmas_11_star = R.drawable.merry_christmas_11_star;
  public static final int merry_christmas_1_human = R.drawable.merry_christmas_1_human;
  public static final int merry_christmas_2_christmas_tree = R.drawable.merry_christmas_2_christmas_tree;
  public static final int merry_christmas_3_house = R.drawable.merry_christmas_3_house;
  public static final int merry_christmas_4_candle = R.drawable.merry_christmas_4_candle;
  public static final int merry_christmas_5_milk = R.drawable.merry_christmas_5_milk;
  public static final int merry_christmas_6_lollipop = R.drawable.merry_christmas_6_lollipop;
  public static final int merry_christmas_7_boot = R.drawable.merry_christmas_7_boot;
  public static final int merry_christmas_8_bell = R.drawable.merry_christmas_8_bell;
  public static final int merry_christmas_9_santa_claus = R.drawable.merry_christmas_9_santa_claus;
  public static final int rus_roulette_bullet = R.drawable.rus_roulette_bullet;
  public static final int rus_roulette_revolver = R.drawable.rus_roulette_revolver;
  public static final int rus_roulette_shadow = R.drawable.rus_roulette_shadow;
  public static final int rus_roulette_smoke = R.drawable.rus_roulette_smoke;

  private AppResources() {
  }
}
