/*
 * Stores the given presenter in the activity's teldeRioPresenter field. It replaces any earlier
 * value and does not check for null.
 */
package com.melvorix.torsaria.features.telderio;

import com.melvorix.torsaria.features.telderio.presenter.TeldeRioPresenter;

public final class TeldeRioActivity_MembersInjector {
  public static void injectTeldeRioPresenter(TeldeRioActivity instance,
      TeldeRioPresenter teldeRioPresenter) {
    instance.teldeRioPresenter = teldeRioPresenter;
  }
}
