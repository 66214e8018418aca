package com.melvorix.torsaria.features.altarex;

import com.melvorix.torsaria.features.altarex.presenters.AltaRexPresenter;

public final class AltaRexActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectAltaRexPresenter(AltaRexActivity instance, AltaRexPresenter presenter) {
    instance.presenter = presenter;
  }
}
