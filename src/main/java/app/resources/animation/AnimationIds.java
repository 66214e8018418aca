/*
 * Holds integer ids for animation resources as public static final fields, one per animation, with
 * a private constructor so the class is never instantiated. The values rise by one from 0x7f010000
 * to 0x7f010042 in the order the fields are declared, and that order follows the alphabetical
 * order of their names. Every field gets its value in its declaration except header_refresh, which
 * is set in the static initializer.
 */
package app.resources.animation;

/**
 * Animation resource ids.
 */
public final class AnimationIds {

  /**
   * Values assigned in declarations are compile-time constants, so Java copies them into the code
   * that reads them; code compiled against an older value keeps that value until it is recompiled.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int alpha_repeat_animation = 0x7f01000c;

  public static final int balance_hide = 0x7f01000d;

  public static final int balance_show = 0x7f01000e;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;

  public static final int capcha_refresh = 0x7f01001b;

  public static final int cell_show = 0x7f01001c;

  public static final int design_bottom_sheet_slide_in = 0x7f01001d;

  public static final int design_bottom_sheet_slide_out = 0x7f01001e;

  public static final int design_snackbar_in = 0x7f01001f;

  public static final int design_snackbar_out = 0x7f010020;

  public static final int fab_in = 0x7f010021;

  public static final int fab_out = 0x7f010022;

  public static final int fade_in = 0x7f010023;

  public static final int fade_in_bottom = 0x7f010024;

  public static final int fade_in_medium = 0x7f010025;

  public static final int fade_out = 0x7f010026;

  public static final int fade_out_bottom = 0x7f010027;

  public static final int fade_out_medium = 0x7f010028;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010029;

  /**
   * This field has no initializer, so unlike the other ids it is not a compile-time constant:
   * reads go through the field at run time, and it cannot serve as a case label in a switch.
   */
  public static final int header_refresh;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f01002b;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f01002c;

  public static final int mtrl_card_lowers_interpolator = 0x7f01002d;

  public static final int nav_default_enter_anim = 0x7f01002e;

  public static final int nav_default_exit_anim = 0x7f01002f;

  public static final int nav_default_pop_enter_anim = 0x7f010030;

  public static final int nav_default_pop_exit_anim = 0x7f010031;

  public static final int number_in = 0x7f010032;

  public static final int number_out = 0x7f010033;

  public static final int popup_in = 0x7f010034;

  public static final int popup_out = 0x7f010035;

  public static final int rotate = 0x7f010036;

  public static final int santa_shake = 0x7f010037;

  public static final int santa_shake_interpolator = 0x7f010038;

  public static final int shake = 0x7f010039;

  public static final int shake_interpolator = 0x7f01003a;

  public static final int shake_long = 0x7f01003b;

  public static final int slide_bottom_in = 0x7f01003c;

  public static final int slide_bottom_out = 0x7f01003d;

  public static final int slide_in = 0x7f01003e;

  public static final int slide_out = 0x7f01003f;

  public static final int slide_pop_in = 0x7f010040;

  public static final int slide_pop_out = 0x7f010041;

  public static final int sport_game_show = 0x7f010042;

  static {
    // 0x7f01002a falls between fragment_fast_out_extra_slow_in (0x7f010029) and
    // mtrl_bottom_sheet_slide_in (0x7f01002b), so the sequence has no gap or repeat. The field is
    // set once, when the class is initialized, which happens before any read of it.
    header_refresh = 0x7f01002a;
  }

  /**
   * Private and empty, so the class serves only as a holder of static ids.
   */
  private AnimationIds() {
  }
}
