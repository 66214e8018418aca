package com.melvorix.torsaria.features.evbetix;

import com.melvorix.torsaria.features.evbetix.EvbeTixPresenter;

public final class EvbeTixActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(EvbeTixActivity instance, EvbeTixPresenter presenter) {
    instance.evbeTixPresenter = presenter;
  }
}
