package resources;

import org.melvorix.games.R;

/**
 * Re-exports the drawable resource ids that this package's callers read through IconResources.
 */
public final class IconResources {
  public static final int ic_info_about = R.drawable.ic_info_about;
  public static final int ic_info_awards = R.drawable.ic_info_awards;
  public static final int ic_info_casino_bonus = R.drawable.ic_info_casino_bonus;
  public static final int ic_info_contact = R.drawable.ic_info_contact;
  public static final int ic_info_how_to_bet = R.drawable.ic_info_how_to_bet;
  public static final int ic_info_licence = R.drawable.ic_info_licence;
  public static final int ic_info_partners = R.drawable.ic_info_partners;
  public static final int ic_info_payment = R.drawable.ic_info_payment;
  public static final int ic_info_pps = R.drawable.ic_info_pps;
  public static final int ic_info_rules = R.drawable.ic_info_rules;
  public static final int ic_info_social = R.drawable.ic_info_social;

  private IconResources() {
  }
}
