package org.melvorix.ui_common;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutRes.
 */
public final class LayoutRes {
  public static final int activity_progress = R.layout.activity_progress;
  public static final int balance_view = R.layout.balance_view;
  public static final int base_bottom_sheet_dialog_layout = R.layout.base_bottom_sheet_dialog_layout;
  public static final int casino_app_bar_view = R.layout.casino_app_bar_view;
  public static final int chip_tab = R.layout.chip_tab;
  public static final int dialog_base_action_new = R.layout.dialog_base_action_new;
  public static final int dual_phone_choice_mask_view = R.layout.dual_phone_choice_mask_view;
  public static final int dual_phone_choice_mask_view_new = R.layout.dual_phone_choice_mask_view_new;
  public static final int dual_phone_choice_view = R.layout.dual_phone_choice_view;
  public static final int empty_frame_layout = R.layout.empty_frame_layout;
  public static final int gallery_item = R.layout.gallery_item;
  public static final int gallery_view = R.layout.gallery_view;
  public static final int image_view_circle_border = R.layout.image_view_circle_border;
  public static final int layout_new_snackbar = R.layout.layout_new_snackbar;
  public static final int layout_new_snackbar_view = R.layout.layout_new_snackbar_view;
  public static final int login_registration_buttons = R.layout.login_registration_buttons;
  public static final int number_item_view = R.layout.number_item_view;
  public static final int number_keyboard_view = R.layout.number_keyboard_view;
  public static final int plus_minus_edit_text_layout = R.layout.plus_minus_edit_text_layout;
  public static final int progress_bar_game_pad = R.layout.progress_bar_game_pad;
  public static final int progress_bar_sand_clock_new = R.layout.progress_bar_sand_clock_new;
  public static final int showcase_item_layout = R.layout.showcase_item_layout;
  public static final int showcase_title_layout = R.layout.showcase_title_layout;
  public static final int tab_layout_cusom_view = R.layout.tab_layout_cusom_view;
  public static final int ticket_divider_with_shadow_layout = R.layout.ticket_divider_with_shadow_layout;
  public static final int view_bottom_nav = R.layout.view_bottom_nav;
  public static final int view_choice_country_new = R.layout.view_choice_country_new;
  public static final int view_circle_counter = R.layout.view_circle_counter;
  public static final int view_empty_search = R.layout.view_empty_search;
  public static final int view_empty_search_new = R.layout.view_empty_search_new;
  public static final int view_error_info = R.layout.view_error_info;
  public static final int view_linked_check_box = R.layout.view_linked_check_box;
  public static final int view_loader = R.layout.view_loader;
  public static final int view_office_item_view = R.layout.view_office_item_view;
  public static final int view_password_requirement_new = R.layout.view_password_requirement_new;
  public static final int view_search_chips = R.layout.view_search_chips;
  public static final int view_sex_selector = R.layout.view_sex_selector;
  public static final int view_sub_games_counter = R.layout.view_sub_games_counter;
  public static final int view_ticket_confirm_new = R.layout.view_ticket_confirm_new;

  private LayoutRes() {
  }
}
