/*
 * Stores the given presenter in the activity's casinoChestsPresenter field. It replaces any
 * earlier value and does not check for null.
 */
package com.melvorix.torsaria.features.chests.common;

import com.melvorix.torsaria.features.chests.common.presenters.CasinoChestsPresenter;

public final class CasinoChestsActivity_MembersInjector {
  public static void injectCasinoChestsPresenter(CasinoChestsActivity instance,
      CasinoChestsPresenter casinoChestsPresenter) {
    instance.casinoChestsPresenter = casinoChestsPresenter;
  }
}
