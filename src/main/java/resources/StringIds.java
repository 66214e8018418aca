package resources;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringIds.
 */
public final class StringIds {
  public static final int buy_for = R.string.buy_for;
  public static final int congratulations = R.string.congratulations;
  public static final int dealer = R.string.dealer;
  public static final int dragon_gold_tagline = R.string.dragon_gold_tagline;
  public static final int drow_title = R.string.drow_title;
  public static final int eastnen_night_tagline = R.string.eastnen_night_tagline;
  public static final int enter_general_rate_sum = R.string.enter_general_rate_sum;
  public static final int factor = R.string.factor;
  public static final int fruit_blast_win_desc = R.string.fruit_blast_win_desc;
  public static final int game_bad_luck = R.string.game_bad_luck;
  public static final int game_lose_status = R.string.game_lose_status;
  public static final int game_try_again = R.string.game_try_again;
  public static final int jungle_secret_win_status = R.string.jungle_secret_win_status;
  public static final int lines_count = R.string.lines_count;
  public static final int lucky_wheel_free_spin_with_count = R.string.lucky_wheel_free_spin_with_count;
  public static final int lucky_wheel_spin_for_money = R.string.lucky_wheel_spin_for_money;
  public static final int minesweeper_banner_title = R.string.minesweeper_banner_title;
  public static final int new_year_end_game_win_status = R.string.new_year_end_game_win_status;
  public static final int ok = R.string.ok;
  public static final int ok_new = R.string.ok_new;
  public static final int one_x_dice_message_dealer = R.string.one_x_dice_message_dealer;
  public static final int one_x_dice_message_you = R.string.one_x_dice_message_you;
  public static final int one_x_dice_you_win_message = R.string.one_x_dice_you_win_message;
  public static final int pandora_slots_attempts = R.string.pandora_slots_attempts;
  public static final int play_more = R.string.play_more;
  public static final int prize_twenty_one_message = R.string.prize_twenty_one_message;
  public static final int swamp_land_banner_title = R.string.swamp_land_banner_title;
  public static final int win_title = R.string.win_title;
  public static final int witch_banner_title = R.string.witch_banner_title;
  public static final int you = R.string.you;

  private StringIds() {
  }
}
