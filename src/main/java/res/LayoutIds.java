package res;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutIds.
 */
public final class LayoutIds {
  public static final int activity_games_mania = R.layout.activity_games_mania;
  public static final int activity_getbonus_game = R.layout.activity_getbonus_game;
  public static final int activity_guess_card_x = R.layout.activity_guess_card_x;
  public static final int activity_hi_lo_royal = R.layout.activity_hi_lo_royal;
  public static final int activity_killer_clubs = R.layout.activity_killer_clubs;
  public static final int activity_nerves_of_steal = R.layout.activity_nerves_of_steal;
  public static final int activity_party_x = R.layout.activity_party_x;
  public static final int activity_rock_paper_scissors_x = R.layout.activity_rock_paper_scissors_x;
  public static final int activity_santa = R.layout.activity_santa;
  public static final int activity_scratch_card_game = R.layout.activity_scratch_card_game;
  public static final int activity_war = R.layout.activity_war;
  public static final int activity_wild_fruits = R.layout.activity_wild_fruits;
  public static final int bet_sum_layout_x = R.layout.bet_sum_layout_x;
  public static final int change_balance_dialog_alternate = R.layout.change_balance_dialog_alternate;
  public static final int dot_view_x = R.layout.dot_view_x;
  public static final int expand_button_view = R.layout.expand_button_view;
  public static final int fragment_one_x_games_bonuses_fg = R.layout.fragment_one_x_games_bonuses_fg;
  public static final int item_rain = R.layout.item_rain;
  public static final int pandora_slots_recycler_view_waterfall = R.layout.pandora_slots_recycler_view_waterfall;
  public static final int santa_game_field_view = R.layout.santa_game_field_view;
  public static final int santa_info_view = R.layout.santa_info_view;
  public static final int satta_matka_card = R.layout.satta_matka_card;
  public static final int satta_matka_cards_board = R.layout.satta_matka_cards_board;
  public static final int satta_matka_info_board = R.layout.satta_matka_info_board;
  public static final int scratch_lottery_activity_x = R.layout.scratch_lottery_activity_x;
  public static final int secret_case_activity = R.layout.secret_case_activity;
  public static final int slots_coefficient_view_x = R.layout.slots_coefficient_view_x;
  public static final int slots_view_coeficents = R.layout.slots_view_coeficents;
  public static final int view_ball = R.layout.view_ball;
  public static final int view_bonus_ball = R.layout.view_bonus_ball;
  public static final int view_card_button_x = R.layout.view_card_button_x;
  public static final int view_cases_categories = R.layout.view_cases_categories;
  public static final int view_cases_current_item = R.layout.view_cases_current_item;
  public static final int view_cases_item = R.layout.view_cases_item;
  public static final int view_casino_games_bet_x_new = R.layout.view_casino_games_bet_x_new;
  public static final int view_cell_new = R.layout.view_cell_new;
  public static final int view_coeffs = R.layout.view_coeffs;
  public static final int view_i_do_not_belive_card_choice = R.layout.view_i_do_not_belive_card_choice;
  public static final int view_santa_control = R.layout.view_santa_control;
  public static final int western_slot_activity = R.layout.western_slot_activity;

  private LayoutIds() {
  }
}
