/*
 * Republishes the module's R.animator resource ids as public static int fields of the same names,
 * in alphabetical order, inside a class that cannot be instantiated. These are property-animator
 * resources, separate from the R.anim ids in AnimationResources. Each value is copied from
 * R.animator when the class initializes.
 */
package org.melvorix.ui_common;

public final class AnimatorResources {
  /**
   * Load these ids with AnimatorInflater.loadAnimator(context, id) and start the result on a
   * target. AnimationUtils.loadAnimation is for R.anim resources and does not apply here.
   */
  public static final int appbar_not_elevated = R.animator.appbar_not_elevated;
  public static final int card_flip_left_in = R.animator.card_flip_left_in;
  public static final int card_flip_left_out = R.animator.card_flip_left_out;
  public static final int change_alpha = R.animator.change_alpha;
  /**
   * Where one of these ids is a state-list animator, load it with
   * AnimatorInflater.loadStateListAnimator and attach it with View.setStateListAnimator. This
   * applies to this entry and to the later names containing state_list.
   */
  public static final int design_appbar_state_list_animator = R.animator.design_appbar_state_list_animator;
  public static final int design_fab_hide_motion_spec = R.animator.design_fab_hide_motion_spec;
  public static final int design_fab_show_motion_spec = R.animator.design_fab_show_motion_spec;
  /**
   * The fragment_close, fragment_fade and fragment_open ids come in enter and exit pairs.
   * FragmentTransaction.setCustomAnimations takes the enter id first and the exit id second, so
   * pass each pair in that order.
   */
  public static final int fragment_close_enter = R.animator.fragment_close_enter;
  public static final int fragment_close_exit = R.animator.fragment_close_exit;
  public static final int fragment_fade_enter = R.animator.fragment_fade_enter;
  public static final int fragment_fade_exit = R.animator.fragment_fade_exit;
  public static final int fragment_open_enter = R.animator.fragment_open_enter;
  public static final int fragment_open_exit = R.animator.fragment_open_exit;
  public static final int lift_on_touch = R.animator.lift_on_touch;
  public static final int lift_on_touch_scale = R.animator.lift_on_touch_scale;
  /**
   * Like every field here, each of these four mirrors its R.animator namesake, so a renamed
   * resource must be renamed here too or the reference will not compile.
   */
  public static final int linear_indeterminate_line1_head_interpolator = R.animator.linear_indeterminate_line1_head_interpolator;
  public static final int linear_indeterminate_line1_tail_interpolator = R.animator.linear_indeterminate_line1_tail_interpolator;
  public static final int linear_indeterminate_line2_head_interpolator = R.animator.linear_indeterminate_line2_head_interpolator;
  public static final int linear_indeterminate_line2_tail_interpolator = R.animator.linear_indeterminate_line2_tail_interpolator;
  public static final int lucky_card_state_list = R.animator.lucky_card_state_list;
  public static final int m3_btn_elevated_btn_state_list_anim = R.animator.m3_btn_elevated_btn_state_list_anim;
  public static final int m3_btn_state_list_anim = R.animator.m3_btn_state_list_anim;
  public static final int m3_card_elevated_state_list_anim = R.animator.m3_card_elevated_state_list_anim;
  public static final int m3_card_state_list_anim = R.animator.m3_card_state_list_anim;
  public static final int m3_chip_state_list_anim = R.animator.m3_chip_state_list_anim;
  public static final int m3_elevated_chip_state_list_anim = R.animator.m3_elevated_chip_state_list_anim;
  public static final int mtrl_btn_state_list_anim = R.animator.mtrl_btn_state_list_anim;
  public static final int mtrl_btn_unelevated_state_list_anim = R.animator.mtrl_btn_unelevated_state_list_anim;
  public static final int mtrl_card_state_list_anim = R.animator.mtrl_card_state_list_anim;
  public static final int mtrl_chip_state_list_anim = R.animator.mtrl_chip_state_list_anim;
  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = R.animator.mtrl_extended_fab_change_size_collapse_motion_spec;
  public static final int mtrl_extended_fab_change_size_expand_motion_spec = R.animator.mtrl_extended_fab_change_size_expand_motion_spec;
  public static final int mtrl_extended_fab_hide_motion_spec = R.animator.mtrl_extended_fab_hide_motion_spec;
  public static final int mtrl_extended_fab_show_motion_spec = R.animator.mtrl_extended_fab_show_motion_spec;
  public static final int mtrl_extended_fab_state_list_animator = R.animator.mtrl_extended_fab_state_list_animator;
  public static final int mtrl_fab_hide_motion_spec = R.animator.mtrl_fab_hide_motion_spec;
  public static final int mtrl_fab_show_motion_spec = R.animator.mtrl_fab_show_motion_spec;
  public static final int mtrl_fab_transformation_sheet_collapse_spec = R.animator.mtrl_fab_transformation_sheet_collapse_spec;
  public static final int mtrl_fab_transformation_sheet_expand_spec = R.animator.mtrl_fab_transformation_sheet_expand_spec;
  public static final int pinned_state_list = R.animator.pinned_state_list;
  public static final int scale_with_alpha = R.animator.scale_with_alpha;
  public static final int scale_with_alpha_50 = R.animator.scale_with_alpha_50;
  public static final int selectable_state_list_animator = R.animator.selectable_state_list_animator;

  /**
   * Private, so no instance can be created outside the class, which exists only to group the
   * static ids.
   */
  private AnimatorResources() {
  }
}
