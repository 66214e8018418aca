package com.melvorix.torsaria.features.ixlatra;

import com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter;

public final class IxlaTraActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(IxlaTraActivity instance, IxlaTraPresenter presenter) {
    instance.presenter = presenter;
  }
}
