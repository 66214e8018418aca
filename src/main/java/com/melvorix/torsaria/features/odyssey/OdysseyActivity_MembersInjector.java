package com.melvorix.torsaria.features.odyssey;

import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter;

public final class OdysseyActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(OdysseyActivity instance, OdysseyPresenter presenter) {
    instance.odysseyPresenter = presenter;
  }
}
