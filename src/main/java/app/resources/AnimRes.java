/*
 * Holds int identifiers for animation resources as 67 public static final constants in a
 * non-instantiable class. The values rise by one in declaration order, from 2130771968 for
 * abc_fade_in to 2130772034 for sport_game_show. header_refresh is filled in by the static block
 * rather than at its declaration.
 */
package app.resources;

/**
 * Every constant except header_refresh is a compile-time constant, so Java copies its value into
 * any class that uses it. Changing a value here requires recompiling those classes.
 */
public final class AnimRes {
  /**
   * Start of the run: each following constant is one greater than the one before, for example
   * abc_fade_out is 2130771969.
   */
  public static final int abc_fade_in = 2130771968;

  public static final int abc_fade_out = 2130771969;

  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  public static final int abc_popup_enter = 2130771971;

  public static final int abc_popup_exit = 2130771972;

  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  public static final int abc_slide_in_bottom = 2130771974;

  public static final int abc_slide_in_top = 2130771975;

  public static final int abc_slide_out_bottom = 2130771976;

  public static final int abc_slide_out_top = 2130771977;

  public static final int abc_tooltip_enter = 2130771978;

  public static final int abc_tooltip_exit = 2130771979;

  public static final int alpha_repeat_animation = 2130771980;

  public static final int balance_hide = 2130771981;

  public static final int balance_show = 2130771982;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;

  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;

  public static final int capcha_refresh = 2130771995;

  public static final int cell_show = 2130771996;

  public static final int design_bottom_sheet_slide_in = 2130771997;

  public static final int design_bottom_sheet_slide_out = 2130771998;

  public static final int design_snackbar_in = 2130771999;

  public static final int design_snackbar_out = 2130772000;

  public static final int fab_in = 2130772001;

  public static final int fab_out = 2130772002;

  public static final int fade_in = 2130772003;

  public static final int fade_in_bottom = 2130772004;

  public static final int fade_in_medium = 2130772005;

  public static final int fade_out = 2130772006;

  public static final int fade_out_bottom = 2130772007;

  public static final int fade_out_medium = 2130772008;

  public static final int fragment_fast_out_extra_slow_in = 2130772009;

  /**
   * Declared blank final and set in the static block, so it is not a constant expression. Other
   * classes read it at run time, and it cannot serve as a switch case label. Its value 2130772010
   * fills the slot between fragment_fast_out_extra_slow_in (2130772009) and
   * mtrl_bottom_sheet_slide_in (2130772011).
   */
  public static final int header_refresh;

  public static final int mtrl_bottom_sheet_slide_in = 2130772011;

  public static final int mtrl_bottom_sheet_slide_out = 2130772012;

  public static final int mtrl_card_lowers_interpolator = 2130772013;

  public static final int nav_default_enter_anim = 2130772014;

  public static final int nav_default_exit_anim = 2130772015;

  public static final int nav_default_pop_enter_anim = 2130772016;

  public static final int nav_default_pop_exit_anim = 2130772017;

  public static final int number_in = 2130772018;

  public static final int number_out = 2130772019;

  public static final int popup_in = 2130772020;

  public static final int popup_out = 2130772021;

  public static final int rotate = 2130772022;

  public static final int santa_shake = 2130772023;

  public static final int santa_shake_interpolator = 2130772024;

  public static final int shake = 2130772025;

  public static final int shake_interpolator = 2130772026;

  public static final int shake_long = 2130772027;

  public static final int slide_bottom_in = 2130772028;

  public static final int slide_bottom_out = 2130772029;

  public static final int slide_in = 2130772030;

  public static final int slide_out = 2130772031;

  public static final int slide_pop_in = 2130772032;

  public static final int slide_pop_out = 2130772033;

  public static final int sport_game_show = 2130772034;

  static {
    // Runs once during class initialisation. Any read of header_refresh, including from another
    // class, triggers that initialisation first, so ordinary readers see 2130772010.
    header_refresh = 2130772010;
  }

  /**
   * Private and empty, so no instances are created; the class only carries its static fields.
   */
  private AnimRes() {
  }
}
