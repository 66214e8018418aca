package r8;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutIds.
 */
public final class LayoutIds {
  public static final int activity_left_right_hand_x = R.layout.activity_left_right_hand_x;
  public static final int activity_money_wheel_x = R.layout.activity_money_wheel_x;
  public static final int activity_odyssey = R.layout.activity_odyssey;
  public static final int activity_red_dog = R.layout.activity_red_dog;
  public static final int activity_spin_and_win = R.layout.activity_spin_and_win;
  public static final int check_hash_dialog = R.layout.check_hash_dialog;
  public static final int item_bottom_slot_view = R.layout.item_bottom_slot_view;
  public static final int item_top_slot_view = R.layout.item_top_slot_view;
  public static final int provably_fair_settings_view_x = R.layout.provably_fair_settings_view_x;
  public static final int telrarel_bottom_edit_view = R.layout.telrarel_bottom_edit_view;
  public static final int telrarel_one_item = R.layout.telrarel_one_item;
  public static final int widget_rus_roulette_bullet_x = R.layout.widget_rus_roulette_bullet_x;

  private LayoutIds() {
  }
}
