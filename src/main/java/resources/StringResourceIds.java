package resources;

import org.melvorix.games.R;

/**
 * Re-exports the string resource ids that this package's callers read through StringResourceIds.
 */
public final class StringResourceIds {
  public static final int info_about = R.string.info_about;
  public static final int info_awards = R.string.info_awards;
  public static final int info_betting_procedures = R.string.info_betting_procedures;
  public static final int info_contact = R.string.info_contact;
  public static final int info_licence = R.string.info_licence;
  public static final int info_map = R.string.info_map;
  public static final int info_partner = R.string.info_partner;
  public static final int info_payment = R.string.info_payment;
  public static final int info_personal_data_policy = R.string.info_personal_data_policy;
  public static final int info_privacy_policy = R.string.info_privacy_policy;
  public static final int info_question = R.string.info_question;
  public static final int info_request_policy = R.string.info_request_policy;
  public static final int info_responsible_gaming = R.string.info_responsible_gaming;
  public static final int info_social_title = R.string.info_social_title;
  public static final int rules = R.string.rules;
  public static final int stop_list_wagering = R.string.stop_list_wagering;

  private StringResourceIds() {
  }
}
