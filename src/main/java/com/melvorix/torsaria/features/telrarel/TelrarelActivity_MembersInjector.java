package com.melvorix.torsaria.features.telrarel;

import com.melvorix.torsaria.features.telrarel.presenters.TelrarelPresenter;

public final class TelrarelActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectTelrarelPresenter(TelrarelActivity instance, TelrarelPresenter presenter) {
    instance.presenter = presenter;
  }
}
