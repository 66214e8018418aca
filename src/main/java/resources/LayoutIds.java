package resources;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutIds.
 */
public final class LayoutIds {
  public static final int activity_dice_x = R.layout.activity_dice_x;
  public static final int activity_hi_lo_triple = R.layout.activity_hi_lo_triple;
  public static final int activity_jungle_secret = R.layout.activity_jungle_secret;
  public static final int activity_left_right_hand_x = R.layout.activity_left_right_hand_x;
  public static final int activity_lucky_card_x = R.layout.activity_lucky_card_x;
  public static final int activity_lucky_wheel_x = R.layout.activity_lucky_wheel_x;
  public static final int activity_odyssey = R.layout.activity_odyssey;
  public static final int activity_party_x = R.layout.activity_party_x;
  public static final int activity_solitaire = R.layout.activity_solitaire;
  public static final int activity_stepbystep_x = R.layout.activity_stepbystep_x;
  public static final int activity_twenty_one_x = R.layout.activity_twenty_one_x;
  public static final int bet_action_button = R.layout.bet_action_button;
  public static final int bet_buttons_controller_view = R.layout.bet_buttons_controller_view;
  public static final int bet_sum_new_layout = R.layout.bet_sum_new_layout;
  public static final int dialog_bet_game_shop = R.layout.dialog_bet_game_shop;
  public static final int pandora_slots_activity = R.layout.pandora_slots_activity;
  public static final int stepbystep_pesron_layout = R.layout.stepbystep_pesron_layout;
  public static final int stepbystep_second_life_view = R.layout.stepbystep_second_life_view;
  public static final int stepbystep_stage1_row_view = R.layout.stepbystep_stage1_row_view;
  public static final int view_bonus_popup = R.layout.view_bonus_popup;
  public static final int view_hilo_royal = R.layout.view_hilo_royal;
  public static final int view_keno_coeffs_table = R.layout.view_keno_coeffs_table;
  public static final int view_wild_fruits_game = R.layout.view_wild_fruits_game;

  private LayoutIds() {
  }
}
