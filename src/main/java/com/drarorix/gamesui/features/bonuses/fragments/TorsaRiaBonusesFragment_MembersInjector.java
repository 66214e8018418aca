/*
 * Writes a TorsaRiaBonusesFragment's two injected fields in place: a Dagger Lazy holding the
 * bonuses presenter, which is built on its first get(), and the casino URL data source, stored as
 * passed.
 */
package com.drarorix.gamesui.features.bonuses.fragments;

import com.drarorix.gamesui.features.bonuses.presenters.OneXBonusesPresenter;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import dagger.Lazy;

public final class TorsaRiaBonusesFragment_MembersInjector {
  public static void injectPresenterLazy(TorsaRiaBonusesFragment instance,
      Lazy<OneXBonusesPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectCasinoUrlDataSource(TorsaRiaBonusesFragment instance,
      CasinoUrlDataSource casinoUrlDataSource) {
    instance.casinoUrlDataSource = casinoUrlDataSource;
  }
}
