package resources;

import org.melvorix.games.R;

/**
 * Re-exports the colour resource ids that this package's callers read through ColorIds.
 */
public final class ColorIds {
  public static final int pandora_slots_win_line_1 = R.color.pandora_slots_win_line_1;
  public static final int pandora_slots_win_line_2 = R.color.pandora_slots_win_line_2;
  public static final int pandora_slots_win_line_3 = R.color.pandora_slots_win_line_3;
  public static final int pandora_slots_win_line_4 = R.color.pandora_slots_win_line_4;
  public static final int pandora_slots_win_line_5 = R.color.pandora_slots_win_line_5;
  public static final int pandora_slots_win_line_6 = R.color.pandora_slots_win_line_6;
  public static final int pandora_slots_win_line_7 = R.color.pandora_slots_win_line_7;
  public static final int pandora_slots_win_line_8 = R.color.pandora_slots_win_line_8;
  public static final int pandora_slots_win_line_9 = R.color.pandora_slots_win_line_9;
  public static final int pandora_slots_win_line_default = R.color.pandora_slots_win_line_default;

  private ColorIds() {
  }
}
