package com.melvorix.torsaria.features.talritec;

import com.melvorix.torsaria.features.talritec.presenters.TalriTecPresenter;

public final class TalriTecActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectTalriTecPresenter(TalriTecActivity instance, TalriTecPresenter presenter) {
    instance.talriTecPresenter = presenter;
  }
}
