package com.melvorix.torsaria.features.belrerex;

import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter;

public final class BelreRexActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(BelreRexActivity instance, BelreRexPresenter presenter) {
    instance.presenter = presenter;
  }
}
