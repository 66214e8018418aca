package com.melvorix.torsaria.features.ixvitec;

import com.melvorix.torsaria.features.ixvitec.presenters.IxviTecPresenter;

public final class IxviTecActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPresenter(IxviTecActivity instance, IxviTecPresenter presenter) {
    instance.presenter = presenter;
  }
}
