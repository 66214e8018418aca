/*
 * Stores the given presenter in the dialog's presenter field. It overwrites any previous value and
 * does not check for null.
 */
package com.melvorix.torsaria.features.dalvoto.ui;

import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter;

public final class BoughtBonusGamesDialog_MembersInjector {
  public static void injectPresenter(BoughtBonusGamesDialog instance,
      BoughtBonusGamesPresenter presenter) {
    instance.presenter = presenter;
  }
}
