package org.melvorix.ui_common;

/**
 * Re-exports the string resource ids that this package's callers read through StringResources.
 */
public final class StringResources {
  public static final int code = R.string.code;
  public static final int deeplink_scheme = R.string.deeplink_scheme;
  public static final int eight_button_alphabet_ = R.string.eight_button_alphabet_;
  public static final int five_button_alphabet_ = R.string.five_button_alphabet_;
  public static final int four_button_alphabet_ = R.string.four_button_alphabet_;
  public static final int nine_button_alphabet_ = R.string.nine_button_alphabet_;
  public static final int no_connection_check_network = R.string.no_connection_check_network;
  public static final int norm_phone_number = R.string.norm_phone_number;
  public static final int nothing_found = R.string.nothing_found;
  public static final int one_button_alphabet_ = R.string.one_button_alphabet_;
  public static final int popular_search = R.string.popular_search;
  public static final int service_is_unavailable = R.string.service_is_unavailable;
  public static final int seven_button_alphabet_ = R.string.seven_button_alphabet_;
  public static final int six_button_alphabet_ = R.string.six_button_alphabet_;
  public static final int three_button_alphabet_ = R.string.three_button_alphabet_;
  public static final int two_button_alphabet_ = R.string.two_button_alphabet_;
  public static final int unknown_error = R.string.unknown_error;
  public static final int unknown_service_error = R.string.unknown_service_error;
  public static final int zero_button_alphabet_ = R.string.zero_button_alphabet_;

  private StringResources() {
  }
}
