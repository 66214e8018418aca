package res;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through DoNotBelieveResIds.
 */
public final class DoNotBelieveResIds {
  public static final int i_do_not_believe_black_choice = R.string.i_do_not_believe_black_choice;
  public static final int i_do_not_believe_clubs_choice = R.string.i_do_not_believe_clubs_choice;
  public static final int i_do_not_believe_diamonds_choice = R.string.i_do_not_believe_diamonds_choice;
  public static final int i_do_not_believe_hearts_choice = R.string.i_do_not_believe_hearts_choice;
  public static final int i_do_not_believe_red_choice = R.string.i_do_not_believe_red_choice;
  public static final int i_do_not_believe_spades_choice = R.string.i_do_not_believe_spades_choice;

  private DoNotBelieveResIds() {
  }
}
