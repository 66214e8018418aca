/*
 * Writes a RenvoVelPresenter into the renvoVelPresenter field of a RenvoVelFragment, so that field
 * must stay non-private.
 */
package com.melvorix.torsaria.features.renvovel;

import com.melvorix.torsaria.features.renvovel.presenter.RenvoVelPresenter;

public final class RenvoVelActivity_MembersInjector {
  public static void injectRenvoVelPresenter(RenvoVelFragment instance,
      RenvoVelPresenter renvoVelPresenter) {
    instance.renvoVelPresenter = renvoVelPresenter;
  }
}
