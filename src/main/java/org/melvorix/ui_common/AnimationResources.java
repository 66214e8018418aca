/*
 * Republishes the module's R.anim resource ids as public static int fields with identical names,
 * in a class whose private constructor blocks instantiation. Each field copies its R.anim value
 * when the class initializes, so callers reach animations through AnimationResources without
 * touching R directly. The fields hold ids only, and the class has no state or behaviour beyond
 * them.
 */
package org.melvorix.ui_common;

public final class AnimationResources {
  /**
   * Fields are kept in alphabetical order, with the abc_ entries first. Add new ids at their
   * sorted position and use exactly the R.anim name, so the mapping stays one to one.
   */
  public static final int abc_fade_in = R.anim.abc_fade_in;
  public static final int abc_fade_out = R.anim.abc_fade_out;
  /**
   * A non-interpolator id here becomes an Animation through AnimationUtils.loadAnimation(context,
   * id), for example loadAnimation(context, AnimationResources.abc_fade_in), which is then started
   * on a view.
   */
  public static final int abc_grow_fade_in_from_bottom = R.anim.abc_grow_fade_in_from_bottom;
  public static final int abc_popup_enter = R.anim.abc_popup_enter;
  public static final int abc_popup_exit = R.anim.abc_popup_exit;
  public static final int abc_shrink_fade_out_from_bottom = R.anim.abc_shrink_fade_out_from_bottom;
  public static final int abc_slide_in_bottom = R.anim.abc_slide_in_bottom;
  public static final int abc_slide_in_top = R.anim.abc_slide_in_top;
  public static final int abc_slide_out_bottom = R.anim.abc_slide_out_bottom;
  public static final int abc_slide_out_top = R.anim.abc_slide_out_top;
  public static final int abc_tooltip_enter = R.anim.abc_tooltip_enter;
  public static final int abc_tooltip_exit = R.anim.abc_tooltip_exit;
  /**
   * Resource ids are assigned at build time and can change between builds, so store the resource
   * name, not this int, if a choice must survive an app update.
   */
  public static final int alpha_repeat_animation = R.anim.alpha_repeat_animation;
  public static final int balance_hide = R.anim.balance_hide;
  public static final int balance_show = R.anim.balance_show;
  /**
   * Each btn_checkbox and btn_radio id names one element of a checkbox or radio-button state
   * change, such as the inner box, the check icon, the dot group or the outer ring.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = R.anim.btn_checkbox_to_checked_box_inner_merged_animation;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
  public static final int btn_checkbox_to_checked_icon_null_animation = R.anim.btn_checkbox_to_checked_icon_null_animation;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = R.anim.btn_checkbox_to_unchecked_icon_null_animation;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = R.anim.btn_radio_to_off_mtrl_dot_group_animation;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = R.anim.btn_radio_to_on_mtrl_dot_group_animation;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
  public static final int capcha_refresh = R.anim.capcha_refresh;
  public static final int cell_show = R.anim.cell_show;
  public static final int design_bottom_sheet_slide_in = R.anim.design_bottom_sheet_slide_in;
  public static final int design_bottom_sheet_slide_out = R.anim.design_bottom_sheet_slide_out;
  public static final int design_snackbar_in = R.anim.design_snackbar_in;
  public static final int design_snackbar_out = R.anim.design_snackbar_out;
  public static final int fab_in = R.anim.fab_in;
  public static final int fab_out = R.anim.fab_out;
  public static final int fade_in = R.anim.fade_in;
  public static final int fade_in_bottom = R.anim.fade_in_bottom;
  public static final int fade_in_medium = R.anim.fade_in_medium;
  public static final int fade_out = R.anim.fade_out;
  public static final int fade_out_bottom = R.anim.fade_out_bottom;
  public static final int fade_out_medium = R.anim.fade_out_medium;
  public static final int fragment_fast_out_extra_slow_in = R.anim.fragment_fast_out_extra_slow_in;
  public static final int header_refresh = R.anim.header_refresh;
  public static final int mtrl_bottom_sheet_slide_in = R.anim.mtrl_bottom_sheet_slide_in;
  public static final int mtrl_bottom_sheet_slide_out = R.anim.mtrl_bottom_sheet_slide_out;
  /**
   * This id and the santa_shake_interpolator and shake_interpolator ids also sit in R.anim. When
   * such an id refers to an interpolator, load it with AnimationUtils.loadInterpolator, because
   * loadAnimation expects an animation resource.
   */
  public static final int mtrl_card_lowers_interpolator = R.anim.mtrl_card_lowers_interpolator;
  /**
   * The four nav_default ids map by name onto the enter, exit, pop enter and pop exit slots that
   * navigation transitions take.
   */
  public static final int nav_default_enter_anim = R.anim.nav_default_enter_anim;
  public static final int nav_default_exit_anim = R.anim.nav_default_exit_anim;
  public static final int nav_default_pop_enter_anim = R.anim.nav_default_pop_enter_anim;
  public static final int nav_default_pop_exit_anim = R.anim.nav_default_pop_exit_anim;
  public static final int number_in = R.anim.number_in;
  public static final int number_out = R.anim.number_out;
  public static final int popup_in = R.anim.popup_in;
  public static final int popup_out = R.anim.popup_out;
  public static final int rotate = R.anim.rotate;
  public static final int santa_shake = R.anim.santa_shake;
  public static final int santa_shake_interpolator = R.anim.santa_shake_interpolator;
  public static final int shake = R.anim.shake;
  public static final int shake_interpolator = R.anim.shake_interpolator;
  public static final int shake_long = R.anim.shake_long;
  public static final int slide_bottom_in = R.anim.slide_bottom_in;
  public static final int slide_bottom_out = R.anim.slide_bottom_out;
  public static final int slide_in = R.anim.slide_in;
  public static final int slide_out = R.anim.slide_out;
  public static final int slide_pop_in = R.anim.slide_pop_in;
  public static final int slide_pop_out = R.anim.slide_pop_out;
  public static final int sport_game_show = R.anim.sport_game_show;

  /**
   * Private and empty, so the class cannot be instantiated and serves only as a namespace for the
   * ids.
   */
  private AnimationResources() {
  }
}
